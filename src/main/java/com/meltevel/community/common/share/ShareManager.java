/*
 * Drives sharing to configured platforms. init registers the app key and per-platform credentials
 * with ShareSDK once. The Builder then collects a title, site URL, optional SMS address and one
 * ShareContent per platform. showShareDialog lists those platforms in insertion order. When one is
 * picked, it maps the content's type code onto ShareSDK share parameters and calls share on that
 * platform.
 */
package com.meltevel.community.common.share;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import cn.sharesdk.framework.ShareSDK;

import com.mob.MobSDK;
import com.meltevel.community.R;
import com.meltevel.community.common.dialog.v3.SelectDialog;
import com.syvofen.util2.Logger;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 分享管理
 */
public class ShareManager {
    private AppCompatActivity activity;
    private String title;
    private String siteUrl;
    private String address;

    /**
     * Insertion order of keys decides the order of items in the share dialog.
     */
    private LinkedHashMap<Platform, ShareContent> contents;

    public ShareManager(AppCompatActivity activity, String title, String siteUrl, LinkedHashMap<Platform, ShareContent> contents, String address) {
        this.activity = activity;
        this.title = title;
        this.siteUrl = siteUrl;
        this.contents = contents;
        this.address = address;
    }

    /**
     * Always initializes MobSDK. Per-platform info is registered only when platforms is non-null
     * and non-empty. Each platform gets Id and SortId from its id, plus its AppId and Enable
     * "true". WeChat and WeChatMoments also get AppSecret and BypassApproval "false". Example:
     * WeChat registers Id 1, SortId 1 under Wechat.NAME.
     */
    public static final void init(Context context, String appKey, String appSecret, Platform... platforms) {
        MobSDK.init(context, appKey, appSecret);

        if (platforms != null && platforms.length != 0) {
            for (Platform platform : platforms) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("Id", platform.getId());
                hashMap.put("SortId", platform.getId());
                hashMap.put("AppId", platform.getAppId());
                hashMap.put("Enable", "true");

                switch (platform) {
                    case WeChat:
                    case WeChatMoments:
                        hashMap.put("AppSecret", platform.getAppSecret());
                        hashMap.put("BypassApproval", "false");
                        break;
                }

                ShareSDK.setPlatformDevInfo(platform.getShareName(), hashMap);
            }
        }
    }

    public SelectDialog showShareDialog() {
        // This list is kept parallel to items, so a dialog position maps back to its platform.
        // Example: with WeChatMoments put first and ShortMessage second, position 1 yields
        // ShortMessage.
        final List<Platform> selectedPlatforms = new ArrayList<>();

        List<SelectDialog.SelectDialogItem> items = new ArrayList<>();
        for (Platform platform : contents.keySet()) {
            selectedPlatforms.add(platform);
            items.add(new SelectDialog.SelectDialogItem(activity, platform.getIconRes(), activity.getString(platform.getNameRes())));
        }

        return SelectDialog.show(activity, items, new SelectDialog.SelectDialogListener() {
            @Override
            public boolean onItemClick(SelectDialog dialog, int position, SelectDialog.SelectDialogItem item) {
                Platform shareType = selectedPlatforms.get(position);
                cn.sharesdk.framework.Platform platform = ShareSDK.getPlatform(shareType.getShareName());
                // The platform is missing from ShareSDK, so a message is shown and the method
                // stops early. Like the other early exit it returns true, while a share that goes
                // through returns false.
                if (platform == null) {
                    Logger.show(Utils.getApp().getString(R.string.share_platform_not_found));
                    return true;
                }

                // WeChat platforms need the client installed
                if (shareType.ordinal() == Platform.WeChat.ordinal() || shareType.ordinal() == Platform.WeChatMoments.ordinal()) {
                    // An invalid WeChat client ends the click silently, with no message shown.
                    if (!platform.isClientValid()) {
                        return true;
                    }
                }

                // This is non-null because shareType came from this map's own key set.
                ShareContent shareContent = contents.get(shareType);

                cn.sharesdk.framework.Platform.ShareParams sp = new cn.sharesdk.framework.Platform.ShareParams();
                // The address is applied only for SMS sharing, and only when it is non-empty.
                if (shareType == Platform.ShortMessage && !StringUtils2.isEmpty(address)) {
                    sp.setAddress(address);
                }
                sp.setTitle(title);
                sp.setSite(siteUrl);

                // A type code other than 1, 2 or 3 leaves share type and content unset, and share
                // still runs with only the title and site.
                switch (shareContent.getType()) {
                    case 1:
                        sp.setShareType(cn.sharesdk.framework.Platform.SHARE_TEXT);
                        sp.setText(shareContent.getText());
                        break;
                    case 2:
                        sp.setShareType(cn.sharesdk.framework.Platform.SHARE_IMAGE);
                        sp.setImagePath(shareContent.getImagePath());
                        break;
                    case 3:
                        sp.setShareType(cn.sharesdk.framework.Platform.SHARE_WEBPAGE);
                        sp.setImageData(shareContent.getImage());
                        sp.setUrl(shareContent.getUrl());
                        break;
                }
                ShareSDK.getPlatform(shareType.getShareName()).share(sp);

                return false;
            }
        });
    }

    /**
     * Collects the share settings. title, siteUrl and address stay null unless their setters are
     * called.
     */
    public static class Builder {
        private AppCompatActivity activity;
        private String title;
        private String siteUrl;
        private String address;

        private LinkedHashMap<Platform, ShareContent> contents;

        public Builder(AppCompatActivity activity) {
            this.activity = activity;

            contents = new LinkedHashMap<>();
        }

        /**
         * Putting the same platform again replaces its content but keeps its original position in
         * the LinkedHashMap.
         */
        public Builder putContent(Platform platform, ShareContent shareContent) {
            contents.put(platform, shareContent);
            return this;
        }

        /**
         * Passes the builder's map itself, not a copy, so a later putContent on this builder also
         * changes the built manager.
         */
        public ShareManager build() {
            return new ShareManager(activity, title, siteUrl, contents, address);
        }

        /**
         * Stored as the share address, which showShareDialog uses only for ShortMessage.
         */
        public Builder setAddress(String mobile) {
            this.address = mobile;
            return this;
        }

        public Builder setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
