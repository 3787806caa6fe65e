// Stand-in for Rong IMKit's IPluginModule (cn.rongcloud.sdk:im_kit, not served here): a conversation input plugin; the app adds none.
package io.rong.imkit.plugin;

/**
 * Empty here, while the real interface declares a plugin's icon, title and click handling.
 */
public interface IPluginModule {
}
