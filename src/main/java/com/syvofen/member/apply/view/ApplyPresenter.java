/*
 * Contract for the single-application presenter: load one record, submit a decision, and tear
 * down.
 */
package com.syvofen.member.apply.view;

import com.syvofen.base.listener.DestroyListener;

public interface ApplyPresenter extends DestroyListener{

    void loadMember(String ruid, int id);
    void submitApply(boolean result, int id, String reason);
}
