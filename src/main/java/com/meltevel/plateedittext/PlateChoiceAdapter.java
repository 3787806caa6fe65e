/*
 * Supplies a list of strings to an Android AdapterView, one row per string, with each row's id
 * equal to its position. getView inflates item_plate_choice only when no recycled row is passed
 * in, caches the row's TextView in a ViewHolder stored as the view's tag, and then sets the colour
 * and text on every bind.
 */
package com.meltevel.plateedittext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class PlateChoiceAdapter extends BaseAdapter {

    /**
     * The list is held by reference, not copied, so later changes to it show up in getCount and
     * getView after the view refreshes.
     */
    private ArrayList<String> items;
    private LayoutInflater inflater;
    private Context context;

    public PlateChoiceAdapter(ArrayList<String> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view = convertView;
        // A null convertView means there is no row to reuse; the new row keeps its holder in the
        // tag so reused rows skip findViewById.
        if (view == null) {
            view = inflater.inflate(R.layout.item_plate_choice, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.plateText = (TextView) view.findViewById(R.id.item_plate_choice_plate);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The colour is set again on every bind, so a reused row never keeps styling from an
        // earlier item.
        viewHolder.plateText.setTextColor(context.getResources().getColor(R.color.color_333333));
        viewHolder.plateText.setText(items.get(position));
        return view;
    }


    class ViewHolder {
        TextView plateText;
    }

}
