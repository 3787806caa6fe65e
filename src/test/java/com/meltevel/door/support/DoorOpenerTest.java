/*
 * Drives DoorOpener.sendOpenDoor with a GuardMac built from a serial and a device name, and
 * records what reaches its callback. The serial comes out as a colon-separated MAC. The device id
 * is the part after the dash only for names of the form DELY-, and the serial itself otherwise.
 */
package com.meltevel.door.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.meltevel.door.bean.GuardMac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Which MAC and device id an open request for a door carries. */
@RunWith(RobolectricTestRunner.class)
public class DoorOpenerTest {

    /**
     * Collects one array per callback call, so each test can check both the arguments and that the
     * callback ran only once.
     */
    private static List<Object[]> open(String sn, String deviceName) {
        GuardMac mac = new GuardMac();
        mac.setSn(sn);
        mac.setDeviceName(deviceName);
        List<Object[]> calls = new ArrayList<>();
        DoorOpener.sendOpenDoor(mac, (formattedMac, deviceId, moreThanOne) ->
                calls.add(new Object[] {formattedMac, deviceId, moreThanOne}));
        return calls;
    }

    @Test
    public void delyDeviceNameGivesTheIdAfterTheDash() {
        List<Object[]> calls = open("AABBCCDDEEFF", "DELY-1234");
        assertArrayEquals(new Object[] {"AA:BB:CC:DD:EE:FF", "1234", false}, calls.get(0));
        assertTrue(calls.size() == 1);
    }

    @Test
    public void otherDashedNameFallsBackToTheSerial() {
        // A dash alone is not enough: GATE-7 keeps the serial as the id.
        assertArrayEquals(new Object[] {"AA:BB:CC:DD:EE:FF", "AABBCCDDEEFF", false},
                open("AABBCCDDEEFF", "GATE-7").get(0));
    }

    @Test
    public void nameWithoutDashFallsBackToTheSerial() {
        assertArrayEquals(new Object[] {"11:22:33:44:55:66", "112233445566", false},
                open("112233445566", "DELY1234").get(0));
    }

    @Test
    public void missingNameFallsBackToTheSerial() {
        assertArrayEquals(new Object[] {"11:22:33:44:55:66", "112233445566", false},
                open("112233445566", null).get(0));
    }

    @Test
    public void missingDoorSendsNothing() {
        List<Object[]> calls = new ArrayList<>();
        // With no door the callback is never reached, not even with empty arguments.
        DoorOpener.sendOpenDoor(null, (a, b, c) -> calls.add(null));
        assertTrue(calls.isEmpty());
    }
}
