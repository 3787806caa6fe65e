/*
 * Defines the home-screen service menu as a static table of entries keyed by numeric id. Helpers
 * return the default selection, the user's saved selection or the full list, and formatPermission
 * keeps only entries the current auth config allows. The user's selection is stored in preferences
 * as a JSON array of ids under a key built from the user id, which save, selectedList and
 * compatibleOld all share. compatibleOld converts an older record that stored whole menus into
 * that id list. Two entries exist only when AppConfig reports the matching channel.
 */
package com.syvofen.bean.menu;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.syvofen.App;
import com.syvofen.auth.AuthConfig;
import com.syvofen.auth.AuthConstant;
import com.syvofen.config.AppConfig;
import com.syvofen.module.article.ArticleActivity;
import com.syvofen.module.car.CarPoolActivity;
import com.syvofen.module.door.activity.RemoteOpenDoorActivity;
import com.syvofen.module.lockcar.LockCarActivity;
import com.syvofen.module.monitoring.activity.MonitoringListActivity;
import com.syvofen.module.pay.park.activity.OnLineCarActivity;
import com.syvofen.module.pay.propfee.activity.PropFeeActivity;
import com.syvofen.module.payfg.PayFGH5Activity;
import com.syvofen.module.property.activity.contact.ContactListActivity;
import com.syvofen.module.property.activity.service.PropertyServiceActivity;
import com.syvofen.module.property.activity.workOrder.WorkOrderEditMainActivity;
import com.syvofen.module.querycar.ChoiceParkingActivity;
import com.syvofen.module.visitor.activity.AddVisitorActivity;
import com.syvofen.tenet.R;
import com.syvofen.util2.PrefUtils;
import com.syvofen.util2.StringTimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * 频道菜单
 *
 */
@Getter
@Setter
public class ChannelMenu implements Serializable{

    /**
     * These ids are both map keys and persisted values, so renumbering one breaks lists users have
     * already saved; 10 is not assigned.
     */
    public static final int _OpenDoor=1;
    public static final int _TakeStairs=2;
    public static final int _Visitor=3;
    public static final int _XerenoMall=4;
    public static final int _WorkOrder=5;
    public static final int _PropertyFee=6;
    public static final int _Article=7;
    public static final int _ContactProperty=8;
    public static final int _PropertyService=9;
    public static final int _ParkingFee=11;
    public static final int _ValetParkingFee=12;
    public static final int _FindCar=13;
    public static final int _LockCar=14;
    public static final int _TakeBrake=15;
    public static final int _CarPool=16;
    public static final int _FinancialService=17;
    public static final int _CommunityLive=18;
    public static final int _RemoteOpenDoor=19;

    /**
     * Id of the synthetic "more" button built by moreItem; it has no entry in data.
     */
    public static final int _More=-1;

    /**
     * LinkedHashMap keeps insertion order, and allList returns entries in that order, so the order
     * of the puts below is the order of the full menu.
     */
    private static Map<Integer,ChannelMenu> data=new LinkedHashMap<>();

    private int index;
    private String name;
    private int icon;
    /**
     * Permission that formatPermission checks; a null value means the entry is never filtered out.
     */
    private AuthConstant authConstant;
    /**
     * 是否需楼盘权限
     */
    private boolean houseAuth;
    /**
     * 是否有权限
     */
    private boolean hasPermission;

    /**
     * Screen to open for this entry; entries built with the five-argument constructor leave it
     * null.
     */
    private Class<?> cls;

    static {
        // The boolean argument is houseAuth, true here for unit-bound services such as doors and
        // visitors and false for the car and parking entries.
        data.put(_OpenDoor,new ChannelMenu(_OpenDoor,"一键开门", R.mipmap.house_key, AuthConstant.OpenDoor,true));
        data.put(_TakeStairs,new ChannelMenu(_TakeStairs,"乘坐电梯", R.mipmap.elevator, AuthConstant.TakeStairs,true));
        data.put(_Visitor,new ChannelMenu(_Visitor,"邀请访客", R.mipmap.visitor, AuthConstant.Visitor,true, AddVisitorActivity.class));
        if (AppConfig.isXerenoChannel()) {
            // This entry passes a null auth constant, so once present it always survives
            // formatPermission.
            data.put(_XerenoMall, new ChannelMenu(_XerenoMall, "云杉商城", R.mipmap.sqg, null, false));
        }
        data.put(_WorkOrder,new ChannelMenu(_WorkOrder,"物业报修", R.mipmap.house_repair,AuthConstant.WorkOrder,true,WorkOrderEditMainActivity.class));
        data.put(_PropertyFee,new ChannelMenu(_PropertyFee,"缴物业费", R.mipmap.property_payment,AuthConstant.PropertyFee,true, PropFeeActivity.class));
        data.put(_Article,new ChannelMenu(_Article,"物品放行", R.mipmap.article_release,AuthConstant.Article,true, ArticleActivity.class));
        data.put(_ContactProperty,new ChannelMenu(_ContactProperty,"联系物业", R.mipmap.contact_property,AuthConstant.ContactProperty,true, ContactListActivity.class));
        data.put(_ParkingFee,new ChannelMenu(_ParkingFee,"缴停车费", R.mipmap.pay, AuthConstant.ParkingFee,false, OnLineCarActivity.class));
        if (AppConfig.isXerenoChannel()) {
            data.put(_FinancialService, new ChannelMenu(_FinancialService, "金融服务", R.mipmap.jrfw, null, false));
        }
        // Inserted after parking fee and the optional financial entry, so in allList id 9 comes
        // after ids 11 and 17 rather than in numeric order.
        data.put(_PropertyService,new ChannelMenu(_PropertyService,"物业服务", R.mipmap.ic_prop_service, AuthConstant.PropertyService,true, PropertyServiceActivity.class));
        data.put(_ValetParkingFee,new ChannelMenu(_ValetParkingFee,"代客缴费", R.mipmap.for_guest, AuthConstant.ValetParkingFee,false, PayFGH5Activity.class));
        data.put(_FindCar,new ChannelMenu(_FindCar,"寻车导航", R.mipmap.seek_car, AuthConstant.FindCar,false, ChoiceParkingActivity.class));
        data.put(_LockCar,new ChannelMenu(_LockCar,"车辆上锁", R.mipmap.car_lock, AuthConstant.LockCar,false, LockCarActivity.class));
        data.put(_TakeBrake,new ChannelMenu(_TakeBrake,"车辆开闸", R.mipmap.gate, AuthConstant.TakeBrake,false));
        data.put(_CarPool,new ChannelMenu(_CarPool,"我的车位池", R.mipmap.my_stopcar, AuthConstant.CarPool,false, CarPoolActivity.class));
        data.put(_CommunityLive,new ChannelMenu(_CommunityLive,"关爱直播", R.mipmap.ic_menu_community_live, AuthConstant.CommunityLive,true, MonitoringListActivity.class));
        data.put(_RemoteOpenDoor,new ChannelMenu(_RemoteOpenDoor,"远程开门", R.mipmap.ic_menu_remote_open_door, AuthConstant.RemoteOpenDoor,true, RemoteOpenDoorActivity.class));
    }
    public ChannelMenu() {
    }

    /**
     * Leaves cls null; used for entries that open no screen directly.
     */
    public ChannelMenu(int index, String name, int icon, AuthConstant authConstant, boolean houseAuth) {
        this.index = index;
        this.name = name;
        this.icon = icon;
        this.authConstant = authConstant;
        this.houseAuth = houseAuth;
    }

    public ChannelMenu(int index, String name, int icon, AuthConstant authConstant, boolean houseAuth,Class<?> cls) {
        this.index = index;
        this.name = name;
        this.icon = icon;
        this.authConstant = authConstant;
        this.houseAuth = houseAuth;
        this.cls = cls;
    }

    /**
     * Returns a new list of only the permitted items and sets hasPermission to true on each kept
     * item, which changes the caller's objects. Denied items are dropped, not flagged false.
     * Without an auth config every item is kept. With one, items with a null constant are kept and
     * the rest only if the config grants them. For example, [OpenDoor, mall] with a config that
     * denies OpenDoor gives [mall]. Null or empty input gives a new empty list.
     */
    public static List<ChannelMenu> formatPermission(List<ChannelMenu> menus){
        if (menus == null || menus.isEmpty()) {
            return new ArrayList<>();
        }
        List<ChannelMenu> ret=new ArrayList<>();
        // Fetched once before the loop, so every item is judged against the same config.
        AuthConfig authConfig = App.getInstance().getAuthConfig();
        for (ChannelMenu item:menus){
            if (authConfig == null) {
                item.setHasPermission(true);
                ret.add(item);
            }else {
                if (item.getAuthConstant() == null) {
                    item.setHasPermission(true);
                    ret.add(item);
                }else if (authConfig.hasPermission(item.getAuthConstant())) {
                        item.setHasPermission(true);
                        ret.add(item);
                }
            }
        }
        return ret;
    }

    /**
     * 默认菜单
     * @return
     */
    public static List<ChannelMenu> defaultSelectedList(){
        // Both branches give seven entries. The channel build puts the mall entry fourth and
        // leaves out parking fee; the other build ends with parking fee. The objects are the
        // shared instances from data, so changing a field on one changes the table.
        List<ChannelMenu> channelList=new ArrayList<>();
        if (AppConfig.isXerenoChannel()) {
            channelList.add(data.get(_OpenDoor));
            channelList.add(data.get(_TakeStairs));
            channelList.add(data.get(_Visitor));
            channelList.add(data.get(_XerenoMall));
            channelList.add(data.get(_WorkOrder));
            channelList.add(data.get(_PropertyFee));
            channelList.add(data.get(_Article));
        }else {
            channelList.add(data.get(_OpenDoor));
            channelList.add(data.get(_TakeStairs));
            channelList.add(data.get(_Visitor));
            channelList.add(data.get(_WorkOrder));
            channelList.add(data.get(_PropertyFee));
            channelList.add(data.get(_Article));
            channelList.add(data.get(_ParkingFee));
        }
        return channelList;
    }

    /**
     * 找出当前用户已选择的频道菜单
     * @return
     */
    public static List<ChannelMenu> selectedList(){
        // The key is the user id followed by "_channel_menu"; for user 42 it is "42_channel_menu".
        // save and compatibleOld build the same key.
        String key=String.format("%s_channel_menu",App.getInstance().getUserId());
        String json=(String) PrefUtils.get(key,"");
        // A missing key yields the "" default, which is blank and falls back to the defaults. A
        // saved empty list is stored as "[]", which is not blank, so it returns an empty list
        // instead.
        if(StringTimeUtils.isBlank(json)){
            return defaultSelectedList();
        }else{
            // Ids are looked up in data in their saved order; for example "[3,1]" yields the
            // visitor entry, then the open-door entry.
            List<Integer> menuIds=JSON.parseArray(json,Integer.class);
            List<ChannelMenu> channelMenus=new ArrayList<>();
            for(Integer mid:menuIds){
                channelMenus.add(data.get(mid));
            }
            return channelMenus;
        }
    }

    /**
     * 保存已选频道，存入用户关联id
     * @param selectedMenuIds
     */
    public static void save(List<Integer> selectedMenuIds){
        String key=String.format("%s_channel_menu", App.getInstance().getUserId());
        // A null selection is stored as "[]", not "null", so a later parse still gets an array.
        if(selectedMenuIds==null){
            selectedMenuIds=new ArrayList<>();
        }
        // Gson writes the ids as a plain JSON array, which selectedList reads back with fastjson.
        PrefUtils.put(key,new Gson().toJson(selectedMenuIds));
    }

    /**
     * 获取“更多”按钮
     * @return
     */
    public static ChannelMenu moreItem(){
        // Builds a new instance on each call with index _More, no auth constant and no cls, always
        // marked as permitted.
        ChannelMenu channelMenu=new ChannelMenu();
        channelMenu.setIndex(_More);
        channelMenu.setName("更多");
        channelMenu.setIcon(R.mipmap.more);
        channelMenu.setHasPermission(true);
        return channelMenu;
    }

    /**
     * 将旧版按名称保存的频道菜单转换为按编号保存，并删除旧数据
     */
    public static void compatibleOld(){
        String userId=App.getInstance().getUserId();
        // The old key is the user id directly followed by "myMenu", with no separator.
        String old=userId+"myMenu";
        String json=(String) PrefUtils.get(old,"");
        // When there is nothing under the old key, the method returns without touching the new
        // key.
        if(StringTimeUtils.isBlank(json))return;
        // Old entries are parsed as whole ChannelMenu objects, but only their names are used
        // below.
        List<ChannelMenu> myMenu=JSON.parseArray(json,ChannelMenu.class);
        List<Integer> menuIds=new ArrayList<>();
        // Each saved name is matched exactly against fixed labels and mapped to its id, keeping
        // the saved order; names that match no label are dropped.
        for(ChannelMenu mm:myMenu){
            if(mm.getName().equals("一键开门")){
                menuIds.add(_OpenDoor);
                continue;
            }
            if(mm.getName().equals("乘坐电梯")){
                menuIds.add(_TakeStairs);
                continue;
            }
            if(mm.getName().equals("邀请访客")){
                menuIds.add(_Visitor);
                continue;
            }
            if(mm.getName().equals("云杉商城")){
                menuIds.add(_XerenoMall);
                continue;
            }
            if(mm.getName().equals("物业报修")){
                menuIds.add(_WorkOrder);
                continue;
            }
            if(mm.getName().equals("缴物业费")){
                menuIds.add(_PropertyFee);
                continue;
            }
            if(mm.getName().equals("物品放行")){
                menuIds.add(_Article);
                continue;
            }
            if(mm.getName().equals("联系物业")){
                menuIds.add(_ContactProperty);
                continue;
            }
            if(mm.getName().equals("物业服务")){
                menuIds.add(_PropertyService);
                continue;
            }
            if(mm.getName().equals("缴停车费")){
                menuIds.add(_ParkingFee);
                continue;
            }
            if(mm.getName().equals("代缴车费")){
                menuIds.add(_ValetParkingFee);
                continue;
            }
            if(mm.getName().equals("反向寻车")){
                menuIds.add(_FindCar);
                continue;
            }
            if(mm.getName().equals("车辆上锁")){
                menuIds.add(_LockCar);
                continue;
            }
            if(mm.getName().equals("车辆开闸")){
                menuIds.add(_TakeBrake);
                continue;
            }
            if(mm.getName().equals("我的车位池")){
                menuIds.add(_CarPool);
                continue;
            }
            if(mm.getName().equals("金融服务")){
                menuIds.add(_FinancialService);
                continue;
            }
            if(mm.getName().equals("关爱直播")){
                menuIds.add(_CommunityLive);
                continue;
            }
        }
        // Overwrites any value already under the new key, then removes the old key, so a later
        // call finds it blank and returns early.
        String key=String.format("%s_channel_menu", App.getInstance().getUserId());
        PrefUtils.put(key,new Gson().toJson(menuIds));
        PrefUtils.remove(old);
    }

    /**
     * 获取全部服务
     * @return
     */
    public static List<ChannelMenu> allList(){
        // Copies the table's values into a new list in insertion order; the elements are still the
        // shared instances.
        List<ChannelMenu> channelList=new ArrayList<>();
        Iterator<Map.Entry<Integer, ChannelMenu>> entries = data.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Integer, ChannelMenu> entry = entries.next();
            channelList.add(entry.getValue());
        }
        return channelList;
    }

    /**
     * Two menus are equal when their index matches, whatever their name or icon, so List.contains
     * and remove find a menu by id. Any other object falls back to Object's identity comparison.
     */
    @Override
    public boolean equals(Object obj) {
        ChannelMenu channelMenu;
        if(obj instanceof  ChannelMenu){
            channelMenu=(ChannelMenu)obj;
            return this.index==channelMenu.getIndex();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.index+0;
    }
}
