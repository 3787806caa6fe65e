/*
 * Groups the parts of one work record: a BaseInfoBean, a WorkDetailBean, and lists of ProcessBean
 * and BtnBean entries, each stored and returned as given.
 */
package com.syvofen.bean;

import java.io.Serializable;
import java.util.List;

public class WorkDataBean implements Serializable {

    private BaseInfoBean base;
    private WorkDetailBean detail;
    private List<ProcessBean> process;
    private List<BtnBean> btn;

    public BaseInfoBean getBase() {
        return base;
    }

    public List<BtnBean> getBtn() {
        return btn;
    }

    public WorkDetailBean getDetail() {
        return detail;
    }

    public List<ProcessBean> getProcess() {
        return process;
    }

    public void setBase(BaseInfoBean base) {
        this.base = base;
    }

    public void setBtn(List<BtnBean> btn) {
        this.btn = btn;
    }

    public void setDetail(WorkDetailBean detail) {
        this.detail = detail;
    }

    public void setProcess(List<ProcessBean> process) {
        this.process = process;
    }

    @Override
    public String toString() {
        // Output is labelled JobDetailBean and prints btn before process; the nested beans print
        // through their own toString.
        return "JobDetailBean{" +
                "base=" + base +
                ", detail=" + detail +
                ", btn=" + btn +
                ", process=" + process +
                '}';
    }
}
