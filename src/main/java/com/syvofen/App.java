package com.syvofen;

import android.app.Application;
import android.app.Notification;
import android.content.Context;

import com.meltevel.community.app.AppInitializer;
import com.meltevel.community.device.monitor.SystemStateMonitor;
import com.syvofen.api.ApiUrls;
import com.syvofen.auth.AuthConfig;
import com.syvofen.bean.message.PushMessage;
import com.syvofen.config.AppConfig;
import com.syvofen.cache.helper.DatabaseManager;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.db.gen.DaoSession;
import com.syvofen.message.CustomMessageHandler;
import com.syvofen.message.NotificationHandler;
import com.syvofen.tenet.ImHelper;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.List;

/**
 * The app's state: the logged-in user (the one row of the USER table), the greenDAO session and the
 * menu permissions. Its Android Application is {@link Host}, which sets up the helpers, push and IM
 * at start, and the system-state monitor that tells the permission checklist when Bluetooth or
 * location turn on. (App itself can't extend Application: its getUser() and getUserId() would clash with
 * the framework's hidden ContextWrapper methods of the same names.)
 */
public class App {
    /**
     * The setting that points the app at its backend; its default is the code's own address.
     */
    public static final String API_BASE_URL_SETTING = "tenet.api.baseUrl";

    /**
     * Set in Host.onCreate and null before it runs.
     */
    private static App instance;
    private final Application context;
    private DaoSession daoSession;
    private AuthConfig authConfig;
    private final DataManager dataManager = new DataManager();

    public static App getInstance() {
        return instance;
    }

    private App(Application context) {
        this.context = context;
    }

    /**
     * The Android application, registered in the manifest.
     */
    public static class Host extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            // Set before any of the setup below, so getInstance() is not null from here on.
            instance = new App(this);
            // When the system property is set it replaces the base URL; otherwise ApiUrls keeps
            // its own value. This happens before the setup calls that follow.
            ApiUrls.baseUrl = System.getProperty(API_BASE_URL_SETTING, ApiUrls.baseUrl);
            AppConfig.init();
            AppInitializer.initialize(this);
            ImHelper.initPush(this);
            initUmengPush();
            // Registered last, after push and IM are set up.
            SystemStateMonitor.getInstance().register(this);
        }

        /**
         * Push messages go to the app's handlers: notifications and their clicks to
         * NotificationHandler, custom payloads to CustomMessageHandler.
         */
        private void initUmengPush() {
            final NotificationHandler notificationHandler = new NotificationHandler();
            final CustomMessageHandler customMessageHandler = new CustomMessageHandler();
            PushAgent pushAgent = PushAgent.getInstance(this);
            pushAgent.setMessageHandler(new UmengMessageHandler() {
                @Override
                public Notification getNotification(Context context, UMessage msg) {
                    return notificationHandler.handle(context, msg);
                }

                @Override
                public void dealWithCustomMessage(Context context, UMessage msg) {
                    // Custom messages carry their data in msg.custom, and only that goes to the
                    // handler.
                    customMessageHandler.handle(msg.custom);
                }
            });
            pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
                @Override
                public void dealWithCustomAction(Context context, UMessage msg) {
                    // A click builds a PushMessage from the text and the custom payload and opens
                    // its detail.
                    notificationHandler.toDetail(context, new PushMessage(msg.text, msg.custom));
                }
            });
        }
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public User getUser() {
        // Read from the table on every call with no caching. With several rows, the first one
        // counts.
        List<User> users = UserManager.getInstance(context).loadUsers();
        return users == null || users.isEmpty() ? null : users.get(0);
    }

    /**
     * Same as getUser().
     */
    public User getCurrentUser() {
        return getUser();
    }

    /**
     * Same as getUser().
     */
    public User getUserInfo() {
        return getUser();
    }

    /**
     * Key prefix for the logged-in user's own preferences.
     */
    public String getUserId() {
        User user = getUser();
        // The user's mobile number, or an empty string when nobody is logged in.
        return user == null ? "" : user.getMobile();
    }

    public AuthConfig getAuthConfig() {
        return authConfig;
    }

    public void setAuthConfig(AuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    public DatabaseManager getDbManager() {
        return DatabaseManager.getInstance(context);
    }

    public DaoSession getDaoSession() {
        // Fetched on first use and then kept for the life of App.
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
        // IM is left before the user rows are deleted.
        ImHelper.disconnect(false);
        clearLoginInfo(context);
    }

    /**
     * Afterwards getUser() returns null, and getAuthConfig() returns null until it is set again.
     */
    public void clearLoginInfo(Context context) {
        UserManager.getInstance(context).deleteAllUsers();
        authConfig = null;
    }

    /**
     * The stores of the logged-in user's data.
     */
    public class DataManager {
        /**
         * One store per App, made with the DataManager.
         */
        private final UserStore userStore = new UserStore();

        public UserStore getUserStore() {
            return userStore;
        }
    }

    /**
     * The USER table.
     */
    public class UserStore {
        /**
         * Deletes every user row, as clearLoginInfo does, but leaves the auth config unchanged.
         */
        public void clear() {
            UserManager.getInstance(context).deleteAllUsers();
        }
    }
}
