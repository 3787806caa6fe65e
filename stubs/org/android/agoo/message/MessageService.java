// Stand-in for Agoo's MessageService (Umeng/Alibaba push internals, not served here): only named in AgooFactory.init.
package org.android.agoo.message;

public class MessageService {
}
