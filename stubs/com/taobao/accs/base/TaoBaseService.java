// Stand-in for ACCS's TaoBaseService (Umeng/Alibaba push internals, not served here): only its ExtraInfo is named, in AgooFactory.msgRecevie.
package com.taobao.accs.base;

public class TaoBaseService {
    public static class ExtraInfo {
    }
}
