/*
 * Keeps a local table of door devices for the door controller and reports each open attempt
 * through a presenter. On start the stored table is emptied; each device later passed to
 * onMacChosen is inserted unless a stored row's serial already contains its serial, and
 * getGuardMacs returns the stored rows whose Dtype is not "6". Errors are handed to the presenter
 * together with the stored "NumByte" preference. Results become an OpenDoorInfo for upload, and
 * setCallback also asks the presenter for the current unit's door channel.
 */
package com.syvofen.module.door;

import com.syvofen.App;
import com.syvofen.db.bean.GuardMacBean;
import com.syvofen.db.gen.GuardMacBeanDao;
import com.syvofen.module.door.presenter.OpenDoorPresenterImpl;
import com.syvofen.module.door.view.DoorView;
import com.syvofen.module.door.view.OpenDoorPresenter;
import com.syvofen.util2.PrefUtils;
import com.meltevel.door.DoorController;
import com.meltevel.door.bean.GuardMac;
import com.meltevel.door.bean.OpenDoorInfo;
import com.meltevel.door.bean.OpenDoorResult;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 开门后上报
 */
public class DoorHelper extends DoorController implements DoorView {

	/**
	 * The presenter receives this object so it can call back into the DoorView methods.
	 */
	private OpenDoorPresenter view = new OpenDoorPresenterImpl(this);

	@Override
	public void onStart() {
		super.onStart();
		// Runs after the parent's start, so the device list is rebuilt from the devices chosen
		// after this point.
		App.getInstance().getDaoSession().getGuardMacBeanDao().deleteAll();
	}

	/**
	 * 过滤设备类型为 6 的门禁
	 */
	@Override
	public List<GuardMac> getGuardMacs() {
		QueryBuilder<GuardMacBean> qb = App.getInstance().getDaoSession().getGuardMacBeanDao().queryBuilder();
		// Dtype is compared as text, so the row must hold the string "6" to be dropped.
		qb.where(GuardMacBeanDao.Properties.Dtype.notEq("6"));
		List<GuardMac> list = GuardMacBean.formatGuardMacList(qb.build().list());
		return list;
	}

	@Override
	public void onMacChosen(GuardMac mac) {
		super.onMacChosen(mac);
		AbstractDao dao = App.getInstance().getDaoSession().getGuardMacBeanDao();
		QueryBuilder qb = dao.queryBuilder();
		// The pattern matches anywhere in the stored serial; for example, chosen serial "AB12"
		// finds a stored "XAB12Y", and then nothing is inserted.
		qb.where(GuardMacBeanDao.Properties.Sn.like("%" + mac.getSn() + "%"));
		// Every field of the chosen device is copied into a new row only when the query finds
		// nothing.
		if (qb.list() == null || qb.list().size() == 0) {
			GuardMacBean macBean = new GuardMacBean();
			macBean.setBuName(mac.getBuName());
			macBean.setDcn(mac.getDcn());
			macBean.setDcName(mac.getDcName());
			macBean.setDeviceId(mac.getDeviceId());
			macBean.setDeviceName(mac.getDeviceName());
			macBean.setDname(mac.getDname());
			macBean.setSn(mac.getSn());
			macBean.setDtype(mac.getDtype());
			macBean.setYzxUserId(mac.getYzxUserId());
			macBean.setHobotType(mac.getHobotType());
			macBean.setMun(mac.getMun());
			dao.insert(macBean);
		}
	}

	@Override
	public void onError(String msg) {
		super.onError(msg);
		// Falls back to 0 when the preference has never been written.
		int numByte = PrefUtils.getInt("NumByte", 0);
		view.openDoor(msg, numByte);
	}

	@Override
	public void setCallback(DoorController.DoorCallback callback) {
		super.setCallback(callback);
		view.requestCurUnitDoorChannel(callback);
	}

	@Override
	public void onResult(OpenDoorResult result) {
		super.onResult(result);
		OpenDoorInfo info = new OpenDoorInfo();
		// Colons are stripped from the MAC, so "AA:BB:CC" becomes "AABBCC".
		info.setBleMac(result.getBleMac().replace(":", ""));
		// Open time is sent in whole seconds since the epoch, not milliseconds.
		info.setOpenTime(System.currentTimeMillis() / 1000);
		info.setMobile(App.getInstance().getUser().getMobile());
		info.setOpenStatus(result.getOpenStatus().getVal());
		view.uploadOpenDoorInfo(info);
	}
}
