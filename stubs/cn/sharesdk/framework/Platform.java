// Stand-in for ShareSDK's Platform (Mob's own repository, not served here): a share target; nothing is shared, there is no share service here.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private HashMap<String, Object> devInfo;

    void setDevInfo(HashMap<String, Object> devInfo) {
        this.devInfo = devInfo;
    }

    /** Whether the platform's own app is installed. */
    public boolean isClientValid() {
        // This is always false here, as if the app were missing. ShareSDK checks the device.
        return false;
    }

    /** There is no share service here: nothing leaves the device. */
    public void share(ShareParams params) {
    }

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setAddress(String address) {
            params.put("address", address);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setSite(String site) {
            params.put("site", site);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setImageData(Bitmap imageData) {
            params.put("imageData", imageData);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }
    }
}
