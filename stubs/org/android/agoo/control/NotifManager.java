// Stand-in for Agoo's NotifManager (Umeng/Alibaba push internals, not served here): only named in AgooFactory.init.
package org.android.agoo.control;

public class NotifManager {
}
