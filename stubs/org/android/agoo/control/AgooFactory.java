// Stand-in for Agoo's AgooFactory (Umeng/Alibaba push internals, not served here): hands a vendor-channel message to Umeng's message handler.
package org.android.agoo.control;

import android.content.Context;

import com.taobao.accs.base.TaoBaseService;
import com.taobao.accs.utl.ALog;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.android.agoo.message.MessageService;
import org.json.JSONObject;

public class AgooFactory {
    private Context context;

    public void init(Context context, NotifManager notifyManager, MessageService messageService) {
        // NotifManager and MessageService go unused here, unlike Agoo's init, which keeps both.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The data is the Umeng message JSON that came through a vendor channel (source: "huawei", ...); it reaches the handler set on PushAgent. */
    public void msgRecevie(byte[] data, String source, TaoBaseService.ExtraInfo extraInfo) {
        try {
            UMessage message = new UMessage(new JSONObject(new String(data, "UTF-8")));
            PushAgent.getInstance(context).getMessageHandler().handleMessage(context, message);
        } catch (Exception e) {
            ALog.e("AgooFactory", "msgRecevie " + source, e);
        }
    }
}
