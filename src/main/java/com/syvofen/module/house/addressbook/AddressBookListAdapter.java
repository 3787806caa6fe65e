/*
 * Shows contacts in a RecyclerView and filters them. allMembers holds every entry and
 * visibleMembers holds the rows currently shown; setData makes both refer to the same list. Each
 * getFilter call builds a Filter that computes matches in performFiltering and swaps them in
 * through publishResults. From then on the row count, bindings and click positions follow the
 * filtered list. Row taps go through ThrottledClickListener to the registered OnItemClickListener.
 */
package com.syvofen.module.house.addressbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.house.HouseMember;
import com.syvofen.tenet.R;

import java.util.ArrayList;
import java.util.List;

class AddressBookListAdapter extends RecyclerView.Adapter<AddressBookListAdapter.ItemViewHolder> implements Filterable {

    public List<HouseMember> allMembers = new ArrayList<>();
    /**
     * visibleMembers is the only list read by bindings, counts and click handlers, and it is the
     * same instance as allMembers whenever the filter text is empty.
     */
    public List<HouseMember> visibleMembers = new ArrayList<>();
    private Context context;


    /**
     * Stores references without copying, so later additions to dataList show up here. It must be
     * called before any row is created, because onCreateViewHolder inflates with this context.
     */
    public void setData(List<HouseMember> dataList, Context context) {
        this.allMembers = dataList;
        this.visibleMembers = dataList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.nameView.setText(visibleMembers.get(position).getRealName());
        holder.phoneView.setText(visibleMembers.get(position).getMobile());

        // A click handler is attached only if a listener was registered before this row was bound.
        if (clickListener != null) {
            // A new listener is created on each bind; it looks up the row position when tapped,
            // not now.
            holder.itemView.setOnClickListener(new ThrottledClickListener(this, holder));
        }
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address_book, parent, false));
    }


    OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String keyword = charSequence.toString();
                List<HouseMember> result;

                // Empty text yields allMembers itself, so clearing the search restores the full
                // list.
                if (keyword.isEmpty()) {
                    result = allMembers;
                } else {
                    List<HouseMember> filteredList = new ArrayList<>();

                    for (HouseMember addressBook : allMembers) {
                        // A case-sensitive substring test on name or mobile; for example, "5"
                        // keeps mobile "555 0100", but "5550" does not, because the stored number
                        // still contains a space.
                        if (addressBook.getRealName().contains(keyword) || addressBook.getMobile().contains(keyword)) {
                            filteredList.add(addressBook);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // visibleMembers is assigned only in publishResults, on the main thread.
                filterResults.values = result;
                return filterResults;
            }


            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast needs an ArrayList in values: the filtered branch builds one, and the
                // activity passes one as allMembers.
                visibleMembers = (ArrayList<HouseMember>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts only the visible rows, so the count shrinks while a filter is active.
        return visibleMembers.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView phoneView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_tv);
            phoneView = itemView.findViewById(R.id.phone_tv);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int pos);
    }
}
