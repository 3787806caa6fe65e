/*
 * Shows a list of SortModel entries as city rows, each with a name and a letter header that
 * appears only on the first row of its letter group. getView takes a row's section from the first
 * character of its sort letters, then asks getPositionForSection for the first row carrying that
 * character. The header is shown only when the two positions match, so the list must already be
 * ordered by sort letters. setData swaps the backing list and redraws.
 */
package com.syvofen.module.house;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.syvofen.db.bean.SortModel;
import com.syvofen.tenet.R;

import java.util.List;

/**
 * List adapter for cities, grouped by the first letter of their sort key.
 */
public class CitySortAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Backing list read by every method; each entry's sort letters must be non-empty, since
     * charAt(0) is taken on them.
     */
    private List<SortModel> sortModels = null;
    private Context context;

    public CitySortAdapter(Context context, List<SortModel> sortModels) {
        this.context = context;
        this.sortModels = sortModels;
    }

    /**
     * Replaces the list reference as a whole and notifies, so headers and rows are recomputed from
     * the new list.
     */
    public void setData(List<SortModel> sortModels) {
        this.sortModels = sortModels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.sortModels.size();
    }

    @Override
    public Object getItem(int position) {
        return sortModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        CityViewHolder cityViewHolder;
        final SortModel mContent = sortModels.get(position);
        // Inflates a row only when no recycled view is offered, caching its two text views in the
        // tag for reuse.
        if (view == null) {
            cityViewHolder = new CityViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_city_selecter, null);
            cityViewHolder.titleText = (TextView) view.findViewById(R.id.title);
            cityViewHolder.catalogText = (TextView) view.findViewById(R.id.catalog);
            view.setTag(cityViewHolder);
        } else {
            cityViewHolder = (CityViewHolder) view.getTag();
        }
        // 根据position获取分类的首字母的char ascii值
        int section = getSectionForPosition(position);
        // 如果当前位置等于该分类首字母的Char的位置，说明是该首字母的第一个，则需要显示首字母
        if (position == getPositionForSection(section)) {
            cityViewHolder.catalogText.setVisibility(View.VISIBLE);
            cityViewHolder.catalogText.setText(mContent.getSortLetters());
        } else {
            cityViewHolder.catalogText.setVisibility(View.GONE);
        }

        // Entries in the # group still get their header but show an empty name.
        if ("#".equals(mContent.getSortLetters())) {
            cityViewHolder.titleText.setText("");
        } else {
            cityViewHolder.titleText.setText(sortModels.get(position).getName());
        }

        return view;

    }

    @Override
    public int getPositionForSection(int sectionIndex) {

        // Scans from the top and returns the first match: sort letters A, A, B give 2 for section
        // 66 ('B') and -1 for a letter not present.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = sortModels.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the raw char code of the first letter, not uppercased; a row with "A"
        // gives 65.
        return sortModels.get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    static final class CityViewHolder {
        TextView catalogText;
        TextView titleText;
    }
}
