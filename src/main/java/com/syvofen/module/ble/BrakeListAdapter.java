/*
 * Lists scanned barrier gate devices in a RecyclerView and turns each row's open tap into a
 * Handler message carrying that device's address. The actual connect is left to the code that owns
 * the handler.
 */
package com.syvofen.module.ble;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.MyDevice;
import com.syvofen.tenet.R;

import java.util.ArrayList;

/**
 * 扫描到的道闸：名称、地址；点“开闸”向 handler 发 what=1、obj=设备地址
 */
public class BrakeListAdapter extends RecyclerView.Adapter<BrakeListAdapter.BrakeHolder> {

    private final Activity activity;
    private final Handler handler;
    /**
     * setDevices replaces this reference without copying and does not notify the adapter, so
     * callers must call notifyDataSetChanged themselves.
     */
    private ArrayList<MyDevice> devices = new ArrayList<>();

    public BrakeListAdapter(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void setDevices(ArrayList<MyDevice> devices) {
        this.devices = devices;
    }

    @Override
    public BrakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrakeHolder(LayoutInflater.from(activity).inflate(R.layout.item_brake, parent, false));
    }

    @Override
    public void onBindViewHolder(BrakeHolder holder, int position) {
        // Declared final so the click listener uses the device bound at this position.
        final MyDevice device = devices.get(position);
        holder.nameText.setText(device.getBrakeName());
        holder.macText.setText(device.getDeviceAdress());
        holder.openText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = handler.obtainMessage(1, device.getDeviceAdress());
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    public int getItemCount() {
        // After setDevices(null) the list shows as empty instead of crashing.
        return devices == null ? 0 : devices.size();
    }

    static class BrakeHolder extends RecyclerView.ViewHolder {
        final TextView openText;
        final TextView nameText;
        final TextView macText;

        BrakeHolder(View itemView) {
            super(itemView);
            openText = itemView.findViewById(R.id.brake_open_tv);
            nameText = itemView.findViewById(R.id.device_name_tv);
            macText = itemView.findViewById(R.id.mac_tv);
        }
    }
}
