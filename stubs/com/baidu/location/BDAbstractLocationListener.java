// Stand-in for Baidu location's BDAbstractLocationListener (com.baidu.lbsyun:BaiduMapSDK_Location, not served here).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
