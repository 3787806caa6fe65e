/*
 * Downloads map text over HTTP, strips it to one whitespace-free string, and turns that string
 * into a MapData grid; it also keeps small string values in Android shared preferences. fetchMap
 * reads the body on a new thread and hands the flattened text to a MapCallback, and parseMap
 * expects text that has already been stripped that way. The three preference helpers share one
 * SharedPreferences and editor, which are created lazily from the Context passed to whichever
 * helper runs first. Callers reach the single manager through getInstance.
 */
package com.syvofen.module.querycar.astarnew;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvofen.util2.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MapManager {
    public static MapManager instance;
    private Matcher matcher;
    /**
     * Matches tab, carriage return, newline and space; removeWhitespace deletes every match.
     */
    Pattern whitespacePattern = Pattern.compile("[\t\r\n ]");
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    public MapManager() {
        Logger.debug("   PropertyBluetooth  构造方法 ----------------->  ");
    }

    private String removeWhitespace(String raw) {
        matcher = whitespacePattern.matcher(raw);
        return matcher.replaceAll("");
    }

    /**
     * The unlocked test skips the lock once the instance exists, and the locked test stops two
     * threads that both saw null from each creating a manager.
     */
    public static MapManager getInstance() {
        if (instance == null) {
            synchronized (MapManager.class) {
                if (instance == null) {
                    instance = new MapManager();
                }
            }
        }
        return instance;
    }

    private void initPrefs(Context context) {
        prefs = context.getSharedPreferences("MAP", Context.MODE_APPEND);
        prefsEditor = prefs.edit();
    }

    /**
     * Expects text like map7[2][3]={{1,0,1},{1,1,1}}. The id is the number between "map" and the
     * first "[", so here it is 7, and the sizes in brackets are not read. The body becomes
     * {1,0,1},{1,1,1 once the last brace is cut. Splitting on "}," and dropping each leading brace
     * then gives the rows 1,0,1 and 1,1,1, so the grid is 2 by 3.
     */
    public MapData parseMap(String mapText) {
        int length = mapText.length();
        MapData mapData = new MapData();
        int mapIndex = mapText.indexOf("map");
        int arrayIndex = mapText.indexOf("[");
        int startIndex = mapText.indexOf("{");
        int endIndex = mapText.lastIndexOf("}");
        int id = Integer.parseInt(mapText.substring(mapIndex+3,arrayIndex));
        mapData.setMapId(id);

        String body = mapText.substring(startIndex + 1, endIndex);
        body = body.substring(0, body.length() - 1);
        String[] rowArrays = body.split("\\}\\,");
        int[][] map2D =new int[0][];

        int i1 = 0;
        int i = 0;
        for (; i1 < rowArrays.length; i1++) {
            String rowArray = rowArrays[i1];
            String[] colArray = rowArray.substring(1).split(",");
            // The first row sets the column count and allocates the grid. Every later row must
            // hold at least that many values, and any values beyond that count are ignored.
            if (i == 0){
                i = colArray.length;
                mapData.setCols(i);
                map2D = new int[rowArrays.length][i];
            }

            for (int i2 = 0; i2 < i; i2++) {
                map2D[i1][i2] = Integer.parseInt(colArray[i2]);
            }
        }

        Logger.debug("map[i][k]:" + map2D);
        mapData.setGrid(map2D);
        mapData.setRows(rowArrays.length);

        return mapData;
    }

    /**
     * A null or empty URL reports onError at once on the calling thread. Otherwise both callbacks
     * run on the new worker thread, not on the caller's thread.
     */
    public void fetchMap(final String serverUrl, final MapCallback callback) {
        if (serverUrl == null || serverUrl.isEmpty()) {
            callback.onError();
            return;
        }
        final StringBuffer mapContent = new StringBuffer();//如果该变量不是全局变量，则可以改为StringBuilder
        Thread mapFetcherThread = new Thread(new Runnable() {
            @Override
            public void run() {


                try {

                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.connectTimeout(5000, TimeUnit.MINUTES);
                    builder.readTimeout(5000, TimeUnit.MINUTES);
                    builder.writeTimeout(5000, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(serverUrl);
                    requestBuilder.get();
                    requestBuilder.tag("");
                    Request request = requestBuilder.build();
                    Call call = client.newCall(request);

                    try {

                        Response response = call.execute();
                        // Any status from 400 to 599 counts as an error; for any other status code
                        // the body is read.
                        if (response.code() >= 400 && response.code() <= 599) {

                            Logger.log("MapManagement", "结果码在此区间直接返回错误"+response.code());
                            callback.onError();
                            return;
                        }
                        InputStream in = response.body().byteStream();

                        BufferedReader fetchedText = new BufferedReader(new InputStreamReader(in, "UTF-8"));

                        String r;
                        // Lines are joined without their line breaks, so a grid spread over many
                        // lines arrives as one string.
                        while ((r = fetchedText.readLine()) != null) {
                            mapContent.append(r);
                        }
                    } catch (IOException ioe) {
                        callback.onError();
                        Logger.log("MapManagement", "IOException"+ioe.toString());
                        return;
                    }
                } catch (Exception e) {
                    callback.onError();
                    Logger.log("MapManagement", "Exception"+e.toString());
                    e.printStackTrace();
                    return;
                }

                // Reached only after the whole body was read; the request URL is passed as the
                // second argument.
                callback.onMapLoaded(removeWhitespace(mapContent.toString()), serverUrl);

            }
        });
        mapFetcherThread.start();
    }

    public String getPref(String which, Context context) {
        if (prefs == null || prefsEditor == null) {
            initPrefs(context);
        }
        return prefs.getString(which, "");
    }

    /**
     * A key stored with an empty string counts as absent, just like a missing key.
     */
    public boolean hasPref(String which, Context context) {
        if (prefs == null || prefsEditor == null) {
            initPrefs(context);
        }
        return !prefs.getString(which, "").isEmpty();
    }

    /**
     * commit writes synchronously and returns only after the write has finished.
     */
    public void savePref(String which, String what, Context context) {
        if (prefs == null || prefsEditor == null) {
            initPrefs(context);
        }
        prefsEditor.putString(which, what);
        prefsEditor.commit();
    }

    /**
     * Implemented by the caller of fetchMap; both methods run on the fetch thread.
     */
    public interface MapCallback {
        public void onMapLoaded(String map, String id);

        public void onError();
    }
}
