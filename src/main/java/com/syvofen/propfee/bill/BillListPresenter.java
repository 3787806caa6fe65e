package com.syvofen.propfee.bill;

import com.syvofen.base.listener.DestroyListener;

/**
 * 物业费缴费记录，账单列表接口
 *
 */
public interface BillListPresenter extends DestroyListener {

    /**
     * 加载账单列表
     * @param punitId 物业ID
     * @param page    页码
     * @param showLoading 是否显示提示信息
     */
    void loadBills(String punitId, int page, boolean showLoading);
}
