package com.syvofen.f.cookie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in a HashMap keyed by url.host(); nothing survives a process restart.
 */
public class MemoryCookieStore implements CookieStore {
    private final HashMap<String, List<Cookie>> cookies;

    public MemoryCookieStore() {
        cookies = new HashMap<>();
    }

    @Override
    public synchronized void saveCookies(HttpUrl url, List<Cookie> newCookies) {
        // This is null until loadCookies has run for the same key, and the loop below would then
        // throw.
        List<Cookie> originCookies = cookies.get(url.host());
        Iterator<Cookie> newCookieIter = newCookies.iterator();

        // Drop stored cookies that match one of the new cookies.
        while (newCookieIter.hasNext()) {
            String newCookie = newCookieIter.next().name();
            Iterator<Cookie> originCookieIter = originCookies.iterator();
            // A new cookie whose c() is null removes nothing and is still added afterwards.
            while (newCookie != null && originCookieIter.hasNext()) {
                String originCookie = originCookieIter.next().name();
                if (originCookie != null && newCookie.equals(originCookie)) {
                    originCookieIter.remove();
                }
            }
        }
        // New cookies are appended after the matching old ones were dropped, so a repeat replaces
        // instead of duplicating.
        originCookies.addAll(newCookies);


    }

    @Override
    public synchronized List<Cookie> loadCookies(HttpUrl url) {
        // The list is created and stored on first load, and a copy of it is returned, so callers
        // do not share it with the store.
        List<Cookie> cookiesList = cookies.get(url.host());
        if (cookiesList == null) {
            cookiesList = new ArrayList<>();
            cookies.put(url.host(), cookiesList);
        }
        return new ArrayList<>(cookiesList);
    }
}
