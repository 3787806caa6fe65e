/*
 * Callbacks through which HouseCodePresenter reports a submission result to its screen.
 */
package com.syvofen.module.house.code;

public interface HouseCodeView{
    void onSubmitSuccess(String msg);

    void onSubmitFailure(String msg);
}
