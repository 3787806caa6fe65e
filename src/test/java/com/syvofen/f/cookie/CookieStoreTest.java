/*
 * Checks that an OkHttpClient using CookieJarAdapter over MemoryCookieStore stores the Set-Cookie
 * values a server sends and returns them on later requests. A local HttpServer, started before
 * each test and stopped after, records the Cookie header of every request in order. It also
 * answers a query of the form set=name=value with that cookie at path /. Each test makes its
 * requests through get and then reads the recorded headers by position.
 */
package com.syvofen.f.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The session cookie the backend sets is kept per host and sent back, a new value replacing the old. */
@RunWith(RobolectricTestRunner.class)
public class CookieStoreTest {

    private HttpServer server;
    /**
     * The list is synchronized because the server handler adds to it on the server's own thread
     * while the test reads it.
     */
    private final List<String> cookieHeaders = Collections.synchronizedList(new ArrayList<>());
    private OkHttpClient client;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address; get reads the chosen
        // port back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Records null when a request carries no Cookie header, which the first assertion
            // relies on.
            cookieHeaders.add(exchange.getRequestHeaders().getFirst("Cookie"));
            String query = exchange.getRequestURI().getQuery();
            if (query != null && query.startsWith("set=")) {
                // For "set=sid=one", substring(4) leaves "sid=one", and the reply sets "sid=one;
                // Path=/".
                exchange.getResponseHeaders().add("Set-Cookie", query.substring(4) + "; Path=/");
            }
            byte[] body = "{\"ecode\":\"0\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        client = new OkHttpClient.Builder().cookieJar(new CookieJarAdapter(new MemoryCookieStore())).build();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void get(String pathAndQuery) throws Exception {
        // Every call goes to the same host and port, so the cookies stored for that host apply to
        // all later requests.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + pathAndQuery;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
        }
    }

    @Test
    public void cookieFromAReplyIsSentBackAndANewValueReplacesIt() throws Exception {
        get("/login?set=sid=one");
        get("/getHouseList");
        get("/login?set=sid=two");
        get("/getHouseList");

        // The first request goes out before any cookie has been set.
        assertNull(cookieHeaders.get(0));
        assertEquals("sid=one", cookieHeaders.get(1));
        // The third request still sends sid=one; its own reply sets sid=two, which first goes out
        // on the fourth request.
        assertEquals("sid=one", cookieHeaders.get(2));
        assertEquals("sid=two", cookieHeaders.get(3));
    }

    @Test
    public void cookiesWithOtherNamesAreKeptSideBySide() throws Exception {
        get("/login?set=sid=one");
        get("/punit?set=punit=9");
        get("/getHouseList");
        // Two names are kept together and sent in the order they were set.
        assertEquals("sid=one; punit=9", cookieHeaders.get(2));
    }
}
