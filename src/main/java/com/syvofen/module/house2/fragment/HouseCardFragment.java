/*
 * Shows one house as a card with unit and room names, and offers delete, open-door record,
 * call-info and password actions. A house and its list position arrive through newInstance
 * arguments and are read back in onCreate. Butter Knife binds the views in onCreateView and
 * releases them in onDestroyView. The dialog binders read the package-visible house field. A
 * password change comes back through onActivityResult with request code 100, which updates this
 * card's house and tells the host activity which position changed.
 */
package com.syvofen.module.house2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syvofen.base.BaseFragment;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.module.house2.activity.House2MainActivity;
import com.syvofen.module.house2.activity.HouseOpenDoorRecordListActivity;
import com.syvofen.tenet.R;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.dialog.v3.CommonDialog;

public class HouseCardFragment extends BaseFragment {

    @BindView(R.id.cardView)
    View mCardView;
    @BindView(R.id.unitName)
    TextView mUnitNameText;
    @BindView(R.id.delete)
    ImageView mDelete;
    @BindView(R.id.roomName)
    TextView mRoomNameText;
    private View rootView;

    /**
     * Storing the values in arguments lets the fragment rebuild them after it is re-created; the
     * house must be Serializable for putSerializable.
     */
    public static HouseCardFragment newInstance(int position,HouseBean house) {
        HouseCardFragment fragment = new HouseCardFragment();
        Bundle args = new Bundle();
        args.putInt("position",position);
        args.putSerializable("house",house);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Index of this card in the host's list, passed back to House2MainActivity.updateHouseCode so
     * it knows which entry changed.
     */
    private int position;
    /**
     * Package-visible so the dialog binders and PasswordSetListener can read it; it may be null.
     */
    HouseBean house;
    Unbinder unbinder;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is set only by newInstance, so a fragment built another way would fail
        // here on a null bundle.
        position = getArguments().getInt("position");
        house = (HouseBean) getArguments().getSerializable("house");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_house_card,container,false);
        // The returned Unbinder must be kept so onDestroyView can clear the bound views and click
        // listeners.
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the @BindView fields are null, so nothing may touch the views once the view
        // is destroyed.
        unbinder.unbind();
    }

    @Override
    public void initData() {
        bindHouseInfo();
    }

    private void bindHouseInfo(){
        // A null house leaves a blank card and hides the delete icon; INVISIBLE keeps its space in
        // the layout, where GONE would not.
        if(house == null){
            mUnitNameText.setText("");
            mRoomNameText.setText("");
            mDelete.setVisibility(View.INVISIBLE);
            return;
        }
        mUnitNameText.setText(house.getPunitName());
        mRoomNameText.setText(house.getHinfo());
    }

    /**
     * Gives callers the root card view of this page.
     */
    public View getCardView(){
        return mCardView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one PasswordSetListener uses when it opens HouseCodeActivity,
        // and the new password comes back in the "code" extra.
        if(resultCode == Activity.RESULT_OK && requestCode == 100){//开启开门密码
            String houseCode = data.getStringExtra("code");
            if(house == null)return;

            // The local house is updated first, so a password dialog shown again afterwards shows
            // the new code.
            house.setHouseCode(houseCode);
            // Only a House2MainActivity host is told of the change; under any other host, only the
            // local house is updated.
            if(getActivity() instanceof House2MainActivity){
                ((House2MainActivity) getActivity()).updateHouseCode(position,houseCode);
            }
        }
    }

    @OnClick({R.id.delete, R.id.applyForRecord, R.id.callRecord, R.id.password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // Every action needs a house; each one does nothing on a null house.
                if(house == null)return;
                // Deleting is left to the host activity, which is handed the house to confirm and
                // remove.
                if(getActivity() instanceof House2MainActivity){//确认删除房屋
                    ((House2MainActivity) getActivity()).confirmDeleteHouse(house);
                }
                break;
            case R.id.applyForRecord:
                if(house == null)return;
                // The punit id is turned into a String by joining it with an empty string.
                startActivity(HouseOpenDoorRecordListActivity.newIntent(getActivity(),house.getPunitId()+""));
                break;
            case R.id.callRecord:
                // The null-house check for this action and the next lives inside the show methods.
                showCallInfoDialog();
                break;
            case R.id.password:
                showPasswordDialog();
                break;
        }
    }

    /**
     * 显示呼叫配置信息
     */
    private void showCallInfoDialog(){
        if(house == null)return;
        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        CommonDialog dialog = CommonDialog.show((AppCompatActivity) getActivity(),R.layout.dialog_house_call_info,new CallInfoDialogBinder(this));
        dialog.setAlign(BaseDialog.ALIGN.DEFAULT);
        // The dialog is set not cancelable; the close view that the binder wires is what dismisses
        // it.
        dialog.setCancelable(false);
    }

    /**
     * 显示开门密码
     */
    private void showPasswordDialog(){
        if(house == null)return;
        // PasswordDialogBinder fills the dialog based on whether the house has the password
        // service and a code.
        CommonDialog dialog = CommonDialog.show((AppCompatActivity) getActivity(),R.layout.dialog_house_password,new PasswordDialogBinder(this));
        dialog.setAlign(BaseDialog.ALIGN.DEFAULT);
        dialog.setCancelable(false);
    }
}
