/*
 * Shows a list of property fee tips in a dialog. When one is picked, it switches the user's
 * current property unit if needed and opens the unpaid-bill screen. The constructor builds the
 * CommonDialog with a DialogInitListener, which later reads activity and feeTips and wires the
 * close and row clicks back into this object. release shows the dialog, while onTipSelected and
 * dismissIfShowing close it. The package-private fields are the state shared with those listener
 * classes.
 */
package com.syvofen.module.pay.paytip.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvofen.App;
import com.syvofen.bean.BleEventType;
import com.syvofen.bean.EventBle;
import com.syvofen.bean.PropFeeTipsBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.event.beta.EventBetaExtra;
import com.syvofen.module.pay.propfee.activity.PropFeeBillUnPaidActivity;
import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.dialog.v3.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayTipDialog {
	CommonDialog dialog;
	AppCompatActivity activity;
	List<PropFeeTipsBean.FeeTip> feeTips;

	public PayTipDialog(AppCompatActivity activity, List<PropFeeTipsBean.FeeTip> data){
		this.activity = activity;
		this.feeTips = data;
		initDialog();
	}

	private void initDialog() {
		CommonDialog dialog = CommonDialog.build(activity, R.layout.pay_tip_layout_main, new DialogInitListener(this));
		dialog.setAlign(BaseDialog.ALIGN.DEFAULT);
		this.dialog = dialog;
	}

	static class ContainerViewHolder {

		@BindView(R.id.recyTip)
		RecyclerView recyTip;
		@BindView(R.id.srlTip)
		SmartRefreshLayout srlTip;
		@BindView(com.meltevel.web.R.id.ivClose)
		ImageView ivClose;

		ContainerViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Does nothing without a current user; otherwise it persists the new unit id and name through
	 * UserManager, then posts a GUARD_CHANNEL event and an EventBetaExtra to the default EventBus.
	 */
	private void savePunit(String punitId, String punitName){
		User user = App.getInstance().getUser();
		if(user == null) return ;
		user.setPunitId(punitId);
		user.setPunitName(punitName);
		UserManager.getInstance(activity).updateUser(user);
		EventBus.getDefault().post(new EventBle(BleEventType.GUARD_CHANNEL));
		EventBus.getDefault().post(new EventBetaExtra());
	}

	public void onTipSelected(PropFeeTipsBean.FeeTip item){
		Intent intent = new Intent(activity, PropFeeBillUnPaidActivity.class);
		// The punitId extra is added only when the chosen unit differs from the current one;
		// picking the current unit opens the screen without it.
		if(!item.getPunitId().equals(App.getInstance().getUser().getPunitId())){
			savePunit(item.getPunitId(), item.getUnitName());
			intent.putExtra("punitId", item.getPunitId());
		}
		activity.startActivity(intent);
		dismissIfShowing();
	}

	public void dismissIfShowing(){
		if(dialog != null){
			if(dialog.isShowing){
				dialog.dismiss();
			}
		}
	}

	/**
	 * Shows the dialog built in the constructor, if there is one.
	 */
	public void release(){
		if(dialog != null){
			dialog.show();
		}
	}
}
