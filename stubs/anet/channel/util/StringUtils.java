// Stand-in for ACCS networking's anet.channel.util.StringUtils (Umeng/Alibaba push internals, not served here).
package anet.channel.util;

public class StringUtils {

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}
