/*
 * Static helpers that copy text to the clipboard, find a house in a list by its id, copy a house's
 * fields onto a user and save the user, and turn a byte into its unsigned value.
 */
package com.syvofen.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.syvofen.bean.house.HouseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;

import java.util.List;

public class ClipboardUtils {

    /**
     * 复制文本到剪贴板
     * @param context 上下文
     * @param text 要复制的文本
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Code", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 根据房屋ID查找房屋
     * @param houses 房屋列表
     * @param houseId 房屋ID
     * @return 找到的房屋，未找到返回null
     */
    public static HouseBean findHouseById(List<HouseBean> houses, String houseId) {
        for (int i = 0; i < houses.size(); i++) {
            // Ids are compared as strings, so the house's punit id is converted first. The first
            // match is returned, and a null houseId never matches.
            if (String.valueOf(houses.get(i).getPunitId()).equals(houseId)) {
                return houses.get(i);
            }
        }
        return null;
    }

    /**
     * 绑定房屋信息到用户
     * @param user 用户对象
     * @param house 房屋对象
     * @param context 上下文
     */
    public static void bindHouseToUser(User user, HouseBean house, Context context) {
        // A null house clears every house field to an empty string and sets the flag to "0"; in
        // both branches the user is then saved through UserManager.
        if (house == null) {
            user.setIsHasHouse("0");
            user.setPunitId("");
            user.setPunitName("");
            user.setBurId("");
            user.setHinfo("");
            user.setAddr("");
        } else {
            user.setIsHasHouse("1");
            user.setPunitId(String.valueOf(house.getPunitId()));
            user.setPunitName(house.getPunitName());
            user.setBurId(String.valueOf(house.getBurId()));
            user.setHinfo(house.getHinfo());
            user.setAddr(house.getAddr());
        }
        UserManager.getInstance(context).updateUser(user);
    }

    /**
     * 将byte转换为无符号int
     * @param value byte值
     * @return 无符号整数
     */
    public static int toUnsignedInt(byte value) {
        // Masking with 0xFF removes the sign extension: byte -1 becomes 255, while byte 127 stays
        // 127.
        return value & 0xFF;
    }
}
