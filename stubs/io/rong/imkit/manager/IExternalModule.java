// Stand-in for Rong IMKit's IExternalModule (cn.rongcloud.sdk:im_kit, not served here): a module that follows the IM client's life.
package io.rong.imkit.manager;

import android.content.Context;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExternalModule {
    void onCreate(Context context);

    void onInitialized(String appKey);

    void onConnected(String token);

    List<IPluginModule> getPlugins(Conversation.ConversationType conversationType);

    void onViewCreated();

    void onDisconnected();
}
