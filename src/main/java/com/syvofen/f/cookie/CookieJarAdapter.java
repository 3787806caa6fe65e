/*
 * Connects OkHttp's CookieJar hooks to a CookieStore. Each response's cookies are saved through
 * saveCookies, and each request's cookies come from loadCookies. Both calls are synchronized on
 * the adapter, and a null store is rejected at construction.
 */
package com.syvofen.f.cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarAdapter implements CookieJar {

    private CookieStore cookieStore;

    public CookieJarAdapter(CookieStore cookieStore) {
        if (cookieStore == null)
            Preconditions.fail("cookieStore can not be null.");
        this.cookieStore = cookieStore;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookies(url, cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookies(url);
    }

}
