/*
 * Opens the photo preview for one timeline row. It copies that row's picture URLs into a new list
 * and always starts at index 0.
 */
package com.syvofen.module.worklist.adapter;

import android.view.View;

import java.util.ArrayList;

class JobTrackPhotoClickListener implements View.OnClickListener {
    final JobTrackAdapter adapter;
    final int position;

    JobTrackPhotoClickListener(JobTrackAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> urlList = new ArrayList<>();
        // The row is looked up when the click happens, so it sees the adapter's list as it is at
        // that moment.
        if(adapter.processes.get(position).getPicList() != null && adapter.processes.get(position).getPicList().size() > 0){
            urlList.addAll(adapter.processes.get(position).getPicList());

            adapter.openPhotoPreview(0,urlList);
        }
    }
}
