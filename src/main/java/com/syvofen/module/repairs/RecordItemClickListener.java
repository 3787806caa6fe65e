/*
 * Click handler for one repair record row: a tap starts RepairDetailsActivity1 through the
 * adapter's context5, passing the row's RepairBean and its repair id as extras.
 */
package com.syvofen.module.repairs;

import android.content.Intent;
import android.view.View;

import com.syvofen.bean.RepairBean;

class RecordItemClickListener  implements View.OnClickListener {

    final RepairRecordAdapter adapter;
    final RepairBean bean;

    RecordItemClickListener(RepairRecordAdapter adapter, RepairBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }


    @Override
    public void onClick(View v) {
        startRepairDetails(this, v);
    }

    private static void startRepairDetails(RecordItemClickListener listener, View v) {
        RepairBean detailsBean = listener.bean;
        // detailsBean is the same object as bean, so getId is copied into the row's own bean
        // before both extras are written.
        detailsBean.setRepairId(listener. bean.getId());
        Intent intent=new Intent(listener.adapter. context5, RepairDetailsActivity1.class);
        intent.putExtra("RepairBean", listener.bean);
        intent. putExtra("repairId",  listener.bean.getRepairId());
        listener.adapter. context5.startActivity(intent);
    }
}
