/*
 * Shows a house's members in a list that the user reorders by dragging each row's R.id.sort
 * handle. initListeners reads punitId and burId, wires the adapter and drag helper, and then asks
 * the presenter to load with addMemberRecord. The loaded list arrives in showMembers. When a drag
 * ends, the members field is handed to presenter.showMemberList. showRoomError shows a message,
 * requests the list again and posts a member-list refresh event for other screens.
 */
package com.syvofen.module.house2.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.house.presenter.MemberSortPresenter;
import com.syvofen.house.view.HouseMemberListPresenter;
import com.syvofen.house.view.MemberListView;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.module.house2.adapter.House2MemberSortAdapter;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class House2MemberSortActivity extends BaseActivity implements MemberListView{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_hint_linear)
    LinearLayout mTipLayout;
    @BindView(R.id.tipMessage)
    TextView mTipMessageText;

    /**
     * Starts empty so the adapter has a list before loading, and is replaced by showMembers; it is
     * this field, not a copy, that onItemDragEnd passes to the presenter.
     */
    private List<HouseMember> members = new ArrayList<>();
    private ButtonTitleBar titleBar;
    private HouseMemberListPresenter presenter;
    /**
     * Taken from the intent and reused for every load and order request; null if an extra is
     * missing.
     */
    private String punitId,burId;
    private House2MemberSortAdapter adapter;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_house2_member_sort);
    }

    @Override
    public void showHouseOwner(String msg) {
        showToast6(msg);
    }

    @Override
    public void showMembers(List<HouseMember> data) {
        // A null result becomes an empty list, so neither the adapter nor the drag callback is
        // given null.
        members = data;
        if (members == null)
            members = new ArrayList<>();
        adapter.setNewData(members);
    }

    @Override
    public void showOwnerName(String msg) {
        showToast6(msg);
    }

    @Override
    public void dismissLoading() {
        dismissLoading2();
    }

    @Override
    public void showToast(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("成员排序");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        mTipMessageText.setText("长按排序按钮上下拖动排序。");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No null check is made here, so this relies on initListeners having created the
        // presenter.
        presenter.onDestroy();
    }

    @OnClick(R.id.tipClose)
    public void onViewClicked() {
        mTipLayout.setVisibility(View.GONE);
    }

    /**
     * The layout manager, drag helper and adapter are all set up before the first load request, so
     * showMembers always finds an adapter.
     */
    @Override
    protected void initListeners() {
        punitId = getIntent().getStringExtra("punitId");
        burId = getIntent().getStringExtra("burId");
        presenter = new MemberSortPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider uses a transparent drawable, so it spaces the rows without drawing a line.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this,0,R.drawable.divider_transparent));
        adapter = new House2MemberSortAdapter(R.layout.item_house2_member_sort,members);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        // Dragging is started only from the R.id.sort view, and the true flag makes it begin on a
        // long press, which matches the tip text.
        adapter.enableDragItem(itemTouchHelper, R.id.sort,true);
        adapter.setOnItemDragListener(new OnItemDragListener() {

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                // submit the new order once dragging stops
                presenter.showMemberList(punitId,burId,members);
            }
        });
        mRecyclerView.setAdapter(adapter);
        // The first load; the result is delivered through showMembers.
        presenter.addMemberRecord(punitId,burId);
    }

    @Override
    public void showRoomError(String msg) {
        showToast6(msg);
        // The same load is requested again so the list is rebuilt from what the presenter returns,
        // and the event lets other member lists reload too.
        presenter.addMemberRecord(punitId,burId);
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
    }

    @Override
    public Context getContext() {
        return this;
    }
}
