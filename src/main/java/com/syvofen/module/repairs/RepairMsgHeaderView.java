/*
 * Header for a repair details message list, showing the repair text, its images in a grid and a
 * relative creation time. The layout is inflated with no parent and is not added to this
 * LinearLayout, so callers place the result of getView themselves. bind refills the pics list and
 * refreshes the grid adapter.
 */
package com.syvofen.module.repairs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syvofen.bean.PicBean;
import com.syvofen.bean.RepairBean;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.tenet.R;

import java.util.ArrayList;
import java.util.List;

public class RepairMsgHeaderView extends LinearLayout {

    private View rootView;
    private Context context;
    private LayoutInflater inflater;
    TextView contentView;
    RecyclerView imageGrid;
    TextView timeView;
    private List<PicBean> pics=new ArrayList<>();
    private MsgImgAdapter imageAdapter;
    private String content="";


    public RepairMsgHeaderView(Context context) {
        super(context);
        RepairBean bean=new RepairBean();
        this.context = context;
        Activity activity = (Activity) context;
        // initRootView must run first, because initViews looks up every child inside rootView.
        initRootView();
        initViews();
    }
    private void initViews(){
        ImageView avatarView=rootView.findViewById(R.id.head_msg_img);
        contentView=rootView.findViewById(R.id.head_msg_text);
        imageGrid=rootView.findViewById(R.id.head_msg_grid);
        timeView=rootView.findViewById(R.id.head_msg_time);
        // Four columns, filled vertically.
        imageGrid.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        imageAdapter=new MsgImgAdapter(pics,context);
        imageGrid.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
    }

    private void initRootView() {
        inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.activity_repair_details_msg_head, null);
    }

    /**
     * pics is refilled in place rather than replaced, so the list instance given to MsgImgAdapter
     * in initViews is the one that changes before notifyDataSetChanged.
     */
    public void  bind(RepairBean bean){
        pics.clear();
        pics.addAll(bean.getImgs());

        // The image grid is hidden when the repair has no images.
        if (pics == null || pics.size() == 0) {
            imageGrid.setVisibility(View.GONE);
        } else {
            imageGrid.setVisibility(View.VISIBLE);
        }
        this.content=bean.getRepairContent();
        contentView.setText(content);
        // The creation date is turned into a string by concatenation before relative formatting.
        timeView.setText(StringTimeUtils.formatRelativeTimeFromString(bean.getRepairCreateDate()+""));

        imageAdapter.notifyDataSetChanged();
    }

    public View getView() {
        return rootView;
    }
}
