package com.syvofen.base;

import com.syvofen.api.ApiUrls;

import com.meltevel.community.common.util.HashUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds signed request URLs; timestamp is refreshed in seconds for each signature.
 */
public class RequestSigner {
    protected String timestamp = "" + (System.currentTimeMillis() / 1000);
    protected String sign;
    protected String queryString;

    private JSONObject buildJson(Map<String, Object> map) {
        JSONObject params = new JSONObject();
        //遍历map
        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object value = entry.getValue();

            try {
                // A non-String key makes the cast throw; that entry is then skipped after
                // printing.
                // A list (a fastjson JSONArray) goes in as an array, not as its text.
                params.put((String) key, value instanceof Collection ? new JSONArray((Collection) value) : value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return params;
    }

    private final void computeSign(String data) {
        timestamp = "" + (System.currentTimeMillis() / 1000);
        // The hash covers data, key, timestamp, version and secret in this order; changing the
        // order or any part changes the signature.
        sign = HashUtils.hash("&data=" + data + "&key=" + "YOUR_APP_KEY" + "&timestamp=" + timestamp + "&version=2016-12-01" + "&secret=" + "YOUR_APP_SECRET").toLowerCase();
        queryString = "?version=2016-12-01&key=" + "YOUR_APP_KEY" + "&timestamp=" + timestamp + "&sign=" + sign;
    }

    protected String toJsonString(Map<String, Object> map) {
        JSONObject json = buildJson(map);
        return json.toString();
    }

    /**
     * Recomputes sign and queryString on each call, overwriting the previous values.
     */
    protected String buildUrl(String uri, String data) {
        computeSign(data);

        return ApiUrls.baseUrl + "/" + uri + queryString;
    }
}
