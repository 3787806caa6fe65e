package com.syvofen;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.rules.ExternalResource;

import standin.BackendStandIn;

/**
 * The backend stand-in for one test class (its class rule), pointed to by the app: it answers from a
 * temp folder that the test fills with {@link #answer}, and keeps a copy of what it prints, one line
 * for each request it answers.
 */
final class TestBackend extends ExternalResource {
    /**
     * Fresh temp folder for each class run, created in before(), so answers never carry over
     * between test classes.
     */
    private File data;
    private BackendStandIn backend;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream out;

    @Override
    protected void before() throws IOException {
        // Keep the real System.out: the tee below still writes to it, and after() puts it back.
        out = System.out;
        // Every byte goes both to the console and to printed. Autoflush is on, so a request's line
        // is in printed as soon as it is written.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                printed.write(b);
            }
        }, true, "UTF-8"));
        data = Files.createTempDirectory("backend").toFile();
        backend = new BackendStandIn(0, data);
        backend.start();
        // The app reads its base URL from this property. It is set here, before any test of the
        // class starts an activity.
        System.setProperty(App.API_BASE_URL_SETTING, backend.baseUrl());
    }

    @Override
    protected void after() {
        // Stop the backend before restoring System.out, so anything it prints while stopping is
        // still captured.
        backend.stop();
        System.setOut(out);
    }

    /** The stand-in answers requests of this name with this JSON from now on. */
    void answer(String name, String json) throws IOException {
        // One file per request name. Writing the same name again replaces the answer, so a test
        // can change it mid-run.
        Files.write(new File(data, name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Where to put a file that the stand-in serves at {@link #fileUrl}. */
    File file(String name) {
        File files = new File(data, "files");
        // The return value is ignored because the folder already exists on every call after the
        // first.
        files.mkdirs();
        return new File(files, name);
    }

    String fileUrl(String name) {
        // With a base URL ending "/personal", fileUrl("a.png") becomes the same host with
        // "/files/a.png". Every "/personal" in the URL is replaced.
        return backend.baseUrl().replace("/personal", "/files/") + name;
    }

    /** Everything the stand-in printed since the start or the last {@link #forget}. */
    String requests() {
        return new String(printed.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The line of the last request of this name that reached the stand-in, or null. */
    String request(String name) {
        String text = requests();
        // lastIndexOf, so when a request was made more than once the latest line wins. The prefix
        // must match the printed line exactly.
        int at = text.lastIndexOf("[backend] " + name + " data=");
        return at < 0 ? null : text.substring(at, text.indexOf('\n', at));
    }

    void forget() {
        // Clears only the captured copy; what already went to the console stays there.
        printed.reset();
    }
}
