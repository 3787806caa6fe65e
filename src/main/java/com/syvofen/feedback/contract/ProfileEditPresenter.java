/*
 * Actions for loading and submitting the user's profile, plus releasing the view on destroy.
 */
package com.syvofen.feedback.contract;

import java.io.File;

public interface ProfileEditPresenter {
    void commitProfile(String realName, String nickName, String sex, File file);

    void loadProfile();

    void onDestroy();
}
