// Stand-in for Umeng push's UmengNotifyClickActivity (com.umeng.umsdk:push, not served here): the vendor-channel notification-click target.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    /** The intent that opened the activity carries the message JSON in its "body" extra, as the real one hands it on. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}
