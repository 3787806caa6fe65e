/*
 * Presenter contract for the contact screen: one call loads contacts, and destroy handling is
 * inherited.
 */
package com.syvofen.mvp.property.contract.contact;

import com.syvofen.base.listener.DestroyListener;

public interface HouseContactPresenter extends DestroyListener {
    void loadContacts();
}
