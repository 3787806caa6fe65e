/*
 * Builds the login URL from the username, nickname and a password read from preferences, and
 * stores it in the shared field AppUrls.loginUrl instead of returning it.
 */
package com.syvofen.util2;

import android.net.Uri;

import com.syvofen.api.AppUrls;

/**
 * 服务器地址生成工具类
 * 用于生成带参数的登录URL地址
 */
public class ServerUrlHelper {

    /**
     * 根据登录信息生成登录URL
     * @param username 用户名
     * @param nickname 昵称
     */
    public static void setLoginUrl(String username, String nickname) {
        // Blank names become empty parameters. Each value is percent-encoded with Uri.encode
        // before it replaces its placeholder, so spaces or & in a value cannot split the query.
        String usernameParam = StringTimeUtils.isBlank(username) ? "" : username;
        String nicknameParam = StringTimeUtils.isBlank(nickname) ? "" : nickname;
        String password = (String) PrefUtils.get("xerenoPd", "");
        String encodedPassword = Uri.encode(password);
        AppUrls.loginUrl = "https://p.service.example/xereno?un={$username}&ps={$password}&nn={$nickname}&mode=dev"
                .replace("{$username}", Uri.encode(usernameParam))
                .replace("{$password}", encodedPassword)
                .replace("{$nickname}", Uri.encode(nicknameParam));
    }
}
