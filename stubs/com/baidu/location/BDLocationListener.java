// Stand-in for Baidu location's BDLocationListener (com.baidu.lbsyun:BaiduMapSDK_Location, not served here).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
