/*
 * Dialog listing RegionItems by name, reporting the tapped item to an OnRegionSelectedListener.
 * The constructor inflates the layout, finds the RecyclerView and then sets up the list, so
 * context and recyclerView must be assigned before setupRecyclerView runs. The dialog keeps its
 * own copy of the list, and the adapter is bound to that copy, so updateCities can refill it in
 * place.
 */
package com.syvofen.module.lockcar;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.region.model.RegionItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.view.RecycleViewDivider;
import com.meltevel.door.R;

import java.util.ArrayList;
import java.util.List;

public class RegionPickerDialog extends Dialog {

  public interface OnRegionSelectedListener {
    void onCityChosen(RegionItem regionItem);
  }

  OnRegionSelectedListener listener;
  private CityAdapter cityAdapter;
  private Context context;
  private List<RegionItem> cities;
  private View contentView;
  private RecyclerView recyclerView;
  public RegionPickerDialog(Context context, List<RegionItem> cities, OnRegionSelectedListener listener) {
    super(context, R.style.DialogTheme);
    setCanceledOnTouchOutside(true);
    this.context = context;
    this.listener = listener;
    contentView = getLayoutInflater().inflate(com.syvofen.tenet.R.layout.dialog_city_choice, null);
    recyclerView = contentView.findViewById(com.syvofen.tenet.R.id.city_dialog_recyclerView);
    setContentView(contentView);
    setupRecyclerView(cities);
  }

  class CityAdapter extends BaseQuickAdapter<RegionItem, BaseViewHolder> {
    public CityAdapter(List<RegionItem> cities, Context context) {
      super(com.syvofen.tenet.R.layout.item_list_dialog_city, cities);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionItem item) {
      helper.setText(com.syvofen.tenet.R.id.city_name, item.getName());
    }
  }

  /**
   * Copies the given items into a new list so later changes to the caller's list do not reach the
   * adapter; a null list throws here.
   */
  private void setupRecyclerView(List<RegionItem> cities) {
    this.cities = new ArrayList<>();
    this.cities.clear();
    this.cities.addAll(cities);

    RecycleViewDivider mItemDecoration = new RecycleViewDivider(context, 0, com.meltevel.web.R.drawable.divider);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.addItemDecoration(mItemDecoration);
    cityAdapter = new CityAdapter(this.cities, context);
    recyclerView.setAdapter(cityAdapter);
    cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks with no listener are ignored; the item is read from the dialog's own list, which
        // is the list the adapter shows.
        if (listener != null) {
          listener.onCityChosen(RegionPickerDialog.this.cities.get(position));
        }
      }
    });
  }

  /**
   * A null list is ignored; otherwise the shared list is refilled and the adapter redrawn, keeping
   * the same listener.
   */
  public void updateCities(List<RegionItem> cities) {
    if (cities == null) return;
    this.cities.clear();
    this.cities.addAll(cities);
    cityAdapter.notifyDataSetChanged();
  }
}
