/*
 * Offers car parks to pick from in two ways: the first location fix from LocationHelper queries by
 * coordinates, and the search button queries by name. Both replies come through showParkingList or
 * onParkingFailed, and each is moved onto the UI thread before it touches views. One list is
 * shared with the adapter, which holds it by reference, so refilling it and calling
 * notifyDataSetChanged redraws the rows. Tapping a row opens FindCarActivity with that car park's
 * id, and onDestroy releases the location helper.
 */
package com.syvofen.module.querycar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.ParkBean;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityChoiceParkingBinding;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 寻车导航: lists the car parks near the current location, or those found by name, through
 * ChoiceParkingPresenter.
 */
public class ChoiceParkingActivity extends BaseActivity2<ActivityChoiceParkingBinding> implements ParkingView {
    private ButtonTitleBar titleBar;
    private ChoiceParkingPresenter presenter;
    /**
     * Shared by reference with the adapter; it is only changed on the UI thread, and each change
     * is followed by notifyDataSetChanged.
     */
    private final List<ParkBean> parks = new ArrayList<>();
    private ParkingListAdapter adapter;
    /**
     * Only the first location fix asks for nearby car parks.
     */
    private boolean firstLocate = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("寻车导航");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        presenter = new ChoiceParkingPresenter(this, this);
        binding.parkingRv.setLayoutManager(new LinearLayoutManager(this));
        binding.parkingRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        adapter = new ParkingListAdapter(parks);
        binding.parkingRv.setAdapter(adapter);

        binding.seachParkingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                // The province, city and area pickers need the region data, which is not in the
                // app; without them the search is by name alone.
                params.put("proCode", "");
                params.put("cityCode", "");
                params.put("areaCode", "");
                // Sent as typed and untrimmed, so an empty name is sent as well.
                params.put("punitName", binding.parkingNameEt.getText().toString());
                presenter.queryParkingList(params);
            }
        });

        LocationHelper.getInstance(this).startLocation(new LocationHelper.LocationCallback() {
            @Override
            public void onLocation(com.baidu.location.BDLocation location) {
                // Later fixes are ignored, so the list is not replaced while the user browses it
                // or after a search.
                if (!firstLocate) {
                    return;
                }
                firstLocate = false;
                HashMap<String, String> params = new HashMap<>();
                // Coordinates are sent as strings by concatenation, so a longitude of 116.4
                // becomes "116.4".
                params.put("lng", location.getLongitude() + "");
                params.put("lat", location.getLatitude() + "");
                presenter.queryParkingStatus(params);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location stops with the screen, so no fix arrives after the activity is gone.
        LocationHelper.getInstance(this).release();
    }

    @Override
    public void onParkingFailed(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty message falls back to the generic network-unavailable text.
                showToast7(msg.isEmpty() ? getString(R.string.net_unavailable) : msg);
            }
        });
    }

    @Override
    public void showParkingList(List<ParkBean> parkBeens) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each reply replaces the whole list; a null list leaves it empty.
                parks.clear();
                if (parkBeens != null) {
                    parks.addAll(parkBeens);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * One row per car park: its name and address in item_list_parking; a row opens the find-car
     * screen for that car park.
     */
    static class ParkingListAdapter extends RecyclerView.Adapter<ParkingListAdapter.ParkHolder> {
        private final List<ParkBean> parks;

        ParkingListAdapter(List<ParkBean> parks) {
            // Keeps the caller's list itself, not a copy, so the activity's refills show after it
            // notifies.
            this.parks = parks;
        }

        @NonNull
        @Override
        public ParkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ParkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_parking, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ParkHolder holder, int position) {
            holder.name.setText(parks.get(position).getPunitName());
            holder.address.setText(parks.get(position).getAddr());
            // ParkBean holds the id as a String; it must be numeric, since it is parsed to a long
            // when the row is tapped.
            final String punitId = parks.get(position).getPunitId();
            // A new listener is set on every bind and captures this row's id, so a recycled row
            // opens the car park it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), FindCarActivity.class);
                    intent.putExtra("punitId", Long.parseLong(punitId));
                    // Started from the row's own context, so the adapter needs no reference to the
                    // activity.
                    v.getContext().startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return parks.size();
        }

        static class ParkHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView address;

            ParkHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.parking_name);
                address = itemView.findViewById(R.id.address);
            }
        }
    }
}
