package com.syvofen;

import android.app.Application;
import android.content.Context;

import com.meltevel.community.app.AppInitializer;
import com.syvofen.api.ApiUrls;
import com.syvofen.auth.AuthConfig;
import com.syvofen.cache.helper.DatabaseManager;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.db.gen.DaoSession;
import com.syvofen.tenet.ImHelper;

import java.util.List;

/**
 * The application: sets up the helpers, push and IM at start, and holds the logged-in user (the
 * one row of the USER table), the greenDAO session and the menu permissions.
 */
public class App extends Application {
    /**
     * The setting that points the app at its backend; its default is the code's own address.
     */
    public static final String API_BASE_URL_SETTING = "tenet.api.baseUrl";

    private static App instance;
    private DaoSession daoSession;
    private AuthConfig authConfig;
    private final DataManager dataManager = new DataManager();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ApiUrls.baseUrl = System.getProperty(API_BASE_URL_SETTING, ApiUrls.baseUrl);
        AppInitializer.initialize(this);
        ImHelper.initPush(this);
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public User getUser() {
        List<User> users = UserManager.getInstance(this).loadUsers();
        return users == null || users.isEmpty() ? null : users.get(0);
    }

    public User getCurrentUser() {
        return getUser();
    }

    public User getUserInfo() {
        return getUser();
    }

    /**
     * Key prefix for the logged-in user's own preferences.
     */
    public String getUserId() {
        User user = getUser();
        return user == null ? "" : user.getMobile();
    }

    public AuthConfig getAuthConfig() {
        return authConfig;
    }

    public void setAuthConfig(AuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    public DatabaseManager getDbManager() {
        return DatabaseManager.getInstance(this);
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = getDbManager().getDaoSession();
        }
        return daoSession;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    /**
     * Ends the session: leaves IM and forgets the user and the menu permissions.
     */
    public void logout(Context context) {
        ImHelper.disconnect(false);
        clearLoginInfo(context);
    }

    public void clearLoginInfo(Context context) {
        UserManager.getInstance(context).deleteAllUsers();
        authConfig = null;
    }

    /**
     * The stores of the logged-in user's data.
     */
    public class DataManager {
        private final UserStore userStore = new UserStore();

        public UserStore getUserStore() {
            return userStore;
        }
    }

    /**
     * The USER table.
     */
    public class UserStore {
        public void clear() {
            UserManager.getInstance(App.this).deleteAllUsers();
        }
    }
}
