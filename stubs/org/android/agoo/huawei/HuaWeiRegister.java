// Stand-in for Umeng's Huawei channel registrar (com.umeng.umsdk:huawei-umengaccs, not served here): no channel registers here.
package org.android.agoo.huawei;

public class HuaWeiRegister {
    public static boolean isChannelRegister = false;
}
