/*
 * Runs the app from its welcome screen under Robolectric as an interactive console. A
 * BackendStandIn is started once for the class, and its base URL is handed to the app through a
 * system property. Each line read from standard input is then one ScreenDriver command. After
 * every command the screen description is printed again, and errors are printed without ending the
 * loop. The console stops on quit, at end of input, or when no screen is left.
 */
package com.syvofen;

import com.syvofen.tenet.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import standin.BackendStandIn;

/**
 * The start (scripts/start.sh): runs the app's launcher under Robolectric against the backend
 * stand-in and takes commands on standard input (USAGE); ID#N is the Nth view with that id.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {
    /**
     * Printed for any unknown command, and it lists every command the switch below handles.
     */
    static final String USAGE = "commands: tap ID|TEXT|ID#N|ID@X, hold ID SECONDS, type ID|HINT TEXT, scroll ID DY, swipe ID DX, back, png FILE, show, quit;"
            + " allow, pick FILE, push JSON, custom JSON, call JSON, kick, locate LAT LNG CITY, ble NAME MAC, notify HEX,"
            + " drag ID#N ID#M, pull ID, shake";

    @BeforeClass
    public static void startBackend() throws Exception {
        // The port and data folder come from the backend.port and backend.data properties,
        // defaulting to 0 and stubs/backend-data when unset.
        BackendStandIn backend = new BackendStandIn(Integer.getInteger("backend.port", 0),
                new File(System.getProperty("backend.data", "stubs/backend-data")));
        backend.start();
        // Set before run starts any screen, so the app's requests go to this backend.
        System.setProperty(App.API_BASE_URL_SETTING, backend.baseUrl());
    }

    @Test
    public void run() throws Exception {
        ScreenDriver driver = new ScreenDriver();
        driver.start(WelcomeActivity.class);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.print(driver.describe());
        for (String line; (line = prompt(in)) != null && !line.equals("quit"); ) {
            // Splitting into at most three parts keeps the rest of the line whole: type content 再次
            // 反馈 gives type, content and 再次 反馈.
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    // tap, push, custom and call take everything after the command word and its
                    // space, so ids or texts with spaces pass whole. Each substring offset is the
                    // word's length plus one.
                    case "tap": driver.tap(line.trim().substring(4)); break;
                    case "hold": driver.hold(words[1], Double.parseDouble(words[2])); break;
                    case "type": driver.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "scroll": driver.scroll(words[1], Integer.parseInt(words[2])); break;
                    case "swipe": driver.swipe(words[1], Integer.parseInt(words[2])); break;
                    case "allow": driver.allow(); break;
                    case "pick": driver.pick(words[1]); break;
                    case "push": driver.push(line.trim().substring(5)); break;
                    case "custom": driver.custom(line.trim().substring(7)); break;
                    case "call": driver.call(line.trim().substring(5)); break;
                    case "kick": driver.kick(); break;
                    // words[2] holds LNG CITY: the first word is the longitude and the rest is the
                    // city. So locate 31.2 121.4 上海 gives 31.2, 121.4 and 上海.
                    case "locate": driver.locate(Double.parseDouble(words[1]), Double.parseDouble(words[2].split(" ")[0]),
                            words[2].substring(words[2].indexOf(' ') + 1)); break;
                    case "ble": driver.ble(words[1], words[2]); break;
                    case "notify": driver.notify(words[1]); break;
                    case "drag": driver.drag(words[1], words[2]); break;
                    case "pull": driver.pull(words[1]); break;
                    case "shake": driver.shake(); break;
                    case "back": driver.back(); break;
                    case "png": driver.png(words[1]); System.out.println("saved " + words[1]); break;
                    case "show": driver.settle(); break;
                    default: System.out.println(USAGE);
                }
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            // No current screen means the last activity has finished, and the console ends there.
            if (driver.current() == null) {
                System.out.println("(the app has closed)");
                return;
            }
            System.out.print(driver.describe());
        }
    }

    private static String prompt(BufferedReader in) throws Exception {
        System.out.print("> ");
        System.out.flush();
        return in.readLine();
    }
}
