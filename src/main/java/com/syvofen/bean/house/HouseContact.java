/*
 * A serializable name and telephone pair; Lombok generates its getters and setters.
 */
package com.syvofen.bean.house;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 物业通讯录（getPContactList 的列表项）
 */
@Getter
@Setter
public class HouseContact implements Serializable {

    private String name;

    private String tel;
}
