/*
 * Searches for a car by plate in one car park and lists each lot where it stands, then hands a
 * chosen lot to the navigation screen. initData sets up the title bar, the list and the search
 * button, and asks at once for the park's beacon list. The presenter's callbacks post onto the UI
 * thread and fill three shared fields: devices, found and lots. The adapter draws its rows from
 * lots, found and the typed plate. A row click passes found, the row index and devices to
 * BleNaviActivity.
 */
package com.syvofen.module.querycar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.permission.PermissionDialog;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.DeviceListBeanNew;
import com.syvofen.bean.PlateListBeanNew;
import com.syvofen.bean.PlateLot;
import com.syvofen.bean.PlatePlace;
import com.syvofen.feedback.callback.FindCarPermission;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityFindCarBinding;
import com.syvofen.tenet.databinding.ItemFindCarBinding;
import com.syvofen.util2.ImageLoader;
import com.syvofen.view.ButtonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 场内寻车: finds the car by its plate in the car park chosen on ChoiceParkingActivity
 * (extra "punitId", a long) through FindCarPresenter, and lists the lots where it stands. A row
 * opens BleNaviActivity once the find-car permissions are on.
 */
public class FindCarActivity extends BaseActivity2<ActivityFindCarBinding> implements FindCarView2 {
    private FindCarPresenter presenter;
    private long punitId;
    private String plate;
    /**
     * Last successful lookup, null until onCarFound runs; lots stays empty until then, so the
     * adapter never reads this while it is null.
     */
    private PlateListBeanNew found;
    /**
     * Kept as an ArrayList so that openNavigation can put it into the Intent as one Serializable
     * extra.
     */
    private final ArrayList<DeviceListBeanNew> devices = new ArrayList<>();
    private final List<PlateLot> lots = new ArrayList<>();
    private LotAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        ButtonTitleBar titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("场内寻车");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        // 0 when the extra is absent; the same id is sent with the beacon request and with every
        // plate search.
        punitId = getIntent().getLongExtra("punitId", 0);
        presenter = new FindCarPresenter(this, this);
        adapter = new LotAdapter();
        binding.findCarRv.setLayoutManager(new LinearLayoutManager(this));
        binding.findCarRv.setAdapter(adapter);
        binding.findCarBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Held in a field because every row shows this plate; it is read again on each
                // bind, not only when the result arrives.
                plate = binding.plateNum.getText().toString().trim();
                presenter.requestCarByPlate(punitId, plate);
            }
        });
        // The beacons of the car park, with their places on the floor plans.
        presenter.requestDeviceList(punitId);
    }

    @Override
    public void onDevicesLoaded(final List<DeviceListBeanNew> loaded) {
        // The list is changed only on the UI thread, as the other callbacks do; it is replaced,
        // not appended, so a second load does not duplicate beacons.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                devices.clear();
                devices.addAll(loaded);
            }
        });
    }

    @Override
    public void onLoadFailed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty message falls back to the net-unavailable string.
                showToast7(msg.isEmpty() ? getString(R.string.net_unavailable) : msg);
            }
        });
    }

    @Override
    public void onCarFound(final PlateListBeanNew plateListBeanNew) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // found is set before lots is refilled, so every row bound afterwards looks up its
                // place in the matching result.
                found = plateListBeanNew;
                lots.clear();
                lots.addAll(plateListBeanNew.data.lots);
                binding.linearHint.setVisibility(View.GONE);
                binding.linearHint1.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFailure(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The previous plate's lots are dropped, so a failed search never leaves old rows
                // under the new hint; found keeps its old value.
                lots.clear();
                adapter.notifyDataSetChanged();
                binding.linearHint1.setText(msg);
                binding.linearHint.setVisibility(View.VISIBLE);
                binding.linearHint1.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * position is the index in lots and goes to BleNaviActivity as "lot"; the Intent is built only
     * inside the callback, with the devices list as it stands then.
     */
    private void openNavigation(final int position) {
        new PermissionDialog(this).show(new FindCarPermission(new ActionCallback() {
            @Override
            public void onAction() {
                Intent intent = new Intent(FindCarActivity.this, BleNaviActivity.class);
                intent.putExtra("punitId", punitId);
                intent.putExtra("data", found);
                intent.putExtra("lot", position);
                intent.putExtra("devices", devices);
                startActivity(intent);
            }
        }));
    }

    /**
     * One row per lot where the car stands: the plate, the floor's name and picture.
     */
    class LotAdapter extends RecyclerView.Adapter<LotAdapter.LotHolder> {

        @NonNull
        @Override
        public LotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LotHolder(ItemFindCarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LotHolder holder, int position) {
            // Each lot names a placeId, which is resolved against the places of the same result to
            // get the floor's name and picture.
            PlatePlace place = PlatePlace.getPlatePlace(lots.get(position).getPlaceId(), found.data.places);
            holder.item.plateText.setText(plate);
            // With no name only the prompt shows; with name B2 the text reads "位于B2，点击导航到车位".
            holder.item.plateHint.setText(place.getName() == null ? "点击导航到车位" : "位于" + place.getName() + "，点击导航到车位");
            // seek_car is the placeholder while the picture loads or when it cannot be shown.
            ImageLoader.display(FindCarActivity.this, holder.item.plateImg, place.getPic(), R.mipmap.seek_car);
            // The index is copied into a final local so the anonymous listener can capture it.
            final int row = position;
            holder.item.all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNavigation(row);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lots.size();
        }

        class LotHolder extends RecyclerView.ViewHolder {
            final ItemFindCarBinding item;

            LotHolder(ItemFindCarBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
