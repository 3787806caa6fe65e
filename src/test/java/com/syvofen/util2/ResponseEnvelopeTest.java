/*
 * Runs under Robolectric and checks how backend reply text becomes app data.
 * ResponseParser.parseResponse and ResponseBean.get turn the ecode/msg/data envelope into a
 * ResponseBean. SignUtil.parseList maps a JSON array into GuardMac beans. ResponseParser also
 * formats money and MAC text. Each test builds its own input, and no state is shared between
 * tests.
 */
package com.syvofen.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltevel.door.bean.GuardMac;
import com.syvofen.bean.ResponseBean;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Reading the backend's {"ecode","msg","data"} envelope and the data inside it. */
@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    @Test
    public void ecodeZeroIsSuccessAndNestedDataComesBackAsJsonText() throws Exception {
        // The ecode arrives here as the string "0" and still counts as success. The data array
        // comes back as JSON text, so the test parses it again with JSONArray to reach sn.
        ResponseBean bean = ResponseParser.parseResponse(
                "{\"ecode\":\"0\",\"msg\":\"ok\",\"data\":[{\"sn\":\"AABBCCDDEEFF\"}]}");
        assertTrue(bean.isSuccess());
        assertEquals("ok", bean.getMessage());
        assertEquals("AABBCCDDEEFF", new JSONArray(bean.getData()).getJSONObject(0).getString("sn"));
    }

    @Test
    public void otherEcodeIsFailureWithTheServersMessage() {
        // The quoted ecode "1001" is read as the int status code 1001, and msg becomes the message
        // even though the call failed.
        ResponseBean bean = ResponseParser.parseResponse("{\"ecode\":\"1001\",\"msg\":\"token expired\",\"data\":\"\"}");
        assertFalse(bean.isSuccess());
        assertEquals(1001, bean.getStatusCode());
        assertEquals("token expired", bean.getMessage());
    }

    @Test
    public void unparsableTextIsFailure() {
        // Text that is not JSON gives a failed bean with status code 1 and null data instead of
        // throwing.
        ResponseBean bean = ResponseParser.parseResponse("<html>502 Bad Gateway</html>");
        assertFalse(bean.isSuccess());
        assertEquals(1, bean.getStatusCode());
        assertNull(bean.getData());
    }

    @Test
    public void beanGetKeepsTheWholeReplyAndFlagsPasswordAndRegistrationCodes() throws Exception {
        // Here ecode is a bare number rather than a string. getJsonObj keeps fields outside the
        // envelope, such as total.
        ResponseBean ok = ResponseBean.get("{\"ecode\":0,\"msg\":\"\",\"data\":{\"ruid\":\"5\"},\"total\":3}");
        assertTrue(ok.isSuccess());
        assertEquals(3, ok.getJsonObj().getInt("total"));
        assertEquals("5", new org.json.JSONObject(ok.getData()).getString("ruid"));

        // ecode 97 sets only the password flag and 98 sets only the unregistered flag, and neither
        // counts as success.
        ResponseBean password = ResponseBean.get("{\"ecode\":\"97\",\"msg\":\"wrong password\"}");
        assertTrue(password.isPasswordInvalid());
        assertFalse(password.isSuccess());
        assertFalse(password.isUnregistered());

        ResponseBean unregistered = ResponseBean.get("{\"ecode\":\"98\",\"msg\":\"no such user\"}");
        assertTrue(unregistered.isUnregistered());
        assertFalse(unregistered.isPasswordInvalid());
    }

    @Test
    public void beanGetOnUnparsableTextIsFailureWithoutJson() {
        // Empty text gives a failed bean whose JSON object is null.
        ResponseBean bean = ResponseBean.get("");
        assertFalse(bean.isSuccess());
        assertNull(bean.getJsonObj());
    }

    @Test
    public void dataArrayParsesIntoBeans() {
        // The second element has no deviceName or mun, so only its sn is checked.
        List<GuardMac> list = SignUtil.parseList(
                "[{\"sn\":\"AABBCCDDEEFF\",\"deviceName\":\"DELY-12\",\"mun\":2},{\"sn\":\"112233445566\"}]", GuardMac.class);
        assertEquals(2, list.size());
        assertEquals("DELY-12", list.get(0).getDeviceName());
        assertEquals(2, list.get(0).getMun());
        assertEquals("112233445566", list.get(1).getSn());
    }

    @Test
    public void moneyTextGetsThousandsSeparatorsAndBadTextBecomesZero() {
        // In these cases the result always has two decimals, and true adds the ￥ prefix. "12元" is
        // not a number, so like empty text it becomes 0.00.
        assertEquals("789,123.00", ResponseParser.formatMoneyString("789123", false));
        assertEquals("￥1,234.50", ResponseParser.formatMoneyString("1234.5", true));
        assertEquals("0.00", ResponseParser.formatMoneyString("", false));
        assertEquals("￥0.00", ResponseParser.formatMoneyString("12元", true));
    }

    @Test
    public void macAddressGetsColonsOnlyWhenItHasTwelveCharacters() {
        // Twelve characters are uppercased and joined in pairs with colons, so aabbcc0deeff gives
        // AA:BB:CC:0D:EE:FF. Six characters come back unchanged.
        assertEquals("AA:BB:CC:0D:EE:FF", ResponseParser.formatMacAddress("aabbcc0deeff"));
        assertEquals("AABBCC", ResponseParser.formatMacAddress("AABBCC"));
    }
}
