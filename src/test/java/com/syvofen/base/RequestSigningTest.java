/*
 * Checks how requests are signed, through SignUtil, ApiUrls and RequestSigner. SignUtil turns a
 * parameter map into the JSON that goes in the form field data. An ApiUrls init method then builds
 * a URL whose query holds version, key, timestamp and a sign, and stores it in a static field
 * along with the timestamp. The sign is recomputed here with an MD5 helper over a fixed string
 * layout. Because the timestamp is the current second, tests that compare two URLs repeat until
 * both were made in the same second. RequestSigner must give the same URL as ApiUrls and skip map
 * entries whose keys are not strings.
 */
package com.syvofen.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.syvofen.api.ApiUrls;
import com.syvofen.util2.SignUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * How a request is signed: the form field data is the JSON of the parameters, and the URL query
 * carries version, key, timestamp and an MD5 sign over data, key, timestamp, version and secret.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSigningTest {

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // The digest is read as a positive number (signum 1), and %032x pads with zeros, so a
        // digest whose first byte is 0x0a still gives 32 lowercase hex digits starting with "0a".
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static String loginData() {
        // A LinkedHashMap keeps the fields in insertion order, so every call gives the same JSON
        // text and so the same sign.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", "13800000000");
        // The space and the non-ASCII characters make sure the data is signed exactly as sent.
        params.put("password", "p@ss 密码");
        return SignUtil.sign(params).toString();
    }

    @Test
    public void dataIsTheJsonOfTheParametersWithStringValues() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("punitId", "12");
        params.put("name", "张三");
        JSONObject data = new JSONObject(SignUtil.sign(params).toString());
        // The JSON holds just the two parameters, nothing added.
        assertEquals(2, data.length());
        // A numeric-looking value stays a string in the JSON.
        assertEquals("12", data.get("punitId"));
        assertEquals("张三", data.get("name"));
    }

    @Test
    public void queryCarriesVersionKeyTimestampAndSignOverTheData() throws Exception {
        String data = loginData();
        ApiUrls.initLogin(data);
        Uri url = Uri.parse(ApiUrls.login);

        // The text before '?' is baseUrl plus the endpoint path.
        assertEquals(ApiUrls.baseUrl + "/login", ApiUrls.login.substring(0, ApiUrls.login.indexOf('?')));
        assertEquals("2016-12-01", url.getQueryParameter("version"));
        assertEquals("YOUR_APP_KEY", url.getQueryParameter("key"));
        assertEquals(ApiUrls.timestamp, url.getQueryParameter("timestamp"));
        // The signed text lists data, key, timestamp, version and secret in that order, each as
        // "&name=value", and the result is taken as lowercase MD5 hex.
        assertEquals(md5("&data=" + data + "&key=YOUR_APP_KEY&timestamp=" + ApiUrls.timestamp
                + "&version=2016-12-01&secret=YOUR_APP_SECRET"), url.getQueryParameter("sign"));
        // Exactly four query parameters: data travels in the form body, and the secret is only
        // part of the signed text, never sent.
        assertEquals(4, url.getQueryParameterNames().size());
        assertFalse(ApiUrls.login.contains("YOUR_APP_SECRET"));
    }

    @Test
    public void sameDataGivesSameSignAndOtherDataAnother() {
        String data = loginData();
        String first;
        String second;
        // The loop retries until both login URLs share a timestamp; the initGetPayUrl call in
        // between shows that another endpoint's init leaves the login sign unchanged.
        do { // each signature takes the current second: compare two made in the same second
            ApiUrls.initLogin(data);
            first = ApiUrls.login;
            ApiUrls.initGetPayUrl("{\"orderId\":\"1\"}");
            ApiUrls.initLogin(data);
            second = ApiUrls.login;
        } while (!Uri.parse(first).getQueryParameter("timestamp").equals(Uri.parse(second).getQueryParameter("timestamp")));
        assertEquals(first, second);

        // One changed digit in the data gives a different sign and so a different URL, even in the
        // same second.
        ApiUrls.initLogin(data.replace("13800000000", "13800000001"));
        assertNotEquals(first, ApiUrls.login);
    }

    @Test
    public void eachInitMethodKeepsItsOwnUrlAndPath() {
        ApiUrls.initOpenDoorLcFnum("{\"a\":\"1\"}");
        ApiUrls.initGetPunitListByRuidFull("{\"a\":\"2\"}");
        assertTrue(ApiUrls.openDoorLcFnum.startsWith(ApiUrls.baseUrl + "/openDoorLcFnum?"));
        // The field's name ends in Full, but its URL path is /getPunitListByRuid.
        assertTrue(ApiUrls.getPunitListByRuidFull.startsWith(ApiUrls.baseUrl + "/getPunitListByRuid?"));
        assertNotEquals(Uri.parse(ApiUrls.openDoorLcFnum).getQueryParameter("sign"),
                Uri.parse(ApiUrls.getPunitListByRuidFull).getQueryParameter("sign"));
    }

    @Test
    public void requestSignerSignsLikeApiUrlsForTheSameTimestamp() {
        RequestSigner signer = new RequestSigner();
        String data = loginData();
        String url;
        do { // both take the current second: compare two made in the same second
            url = signer.buildUrl("login", data);
            ApiUrls.initLogin(data);
        } while (!signer.timestamp.equals(ApiUrls.timestamp));
        assertEquals(ApiUrls.login, url);
    }

    @Test
    public void requestSignerJsonSkipsEntriesWhoseKeyIsNotAString() throws Exception {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("ruid", 7);
        map.put(3, "dropped");
        @SuppressWarnings({"unchecked", "rawtypes"})
        JSONObject json = new JSONObject(new RequestSigner().toJsonString((Map) map));
        assertEquals(1, json.length());
        assertEquals(7, json.getInt("ruid"));
    }
}
