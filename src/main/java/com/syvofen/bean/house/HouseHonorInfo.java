/*
 * A serializable honor record with an id, a title and a list of people; Lombok adds accessors to
 * it and to User.
 */
package com.syvofen.bean.house;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 物业荣誉（getPunitCommonInfo 的 honorInfo）：标题与上榜人员
 */
@Getter
@Setter
public class HouseHonorInfo implements Serializable {

    private int id;

    private String title;

    private List<User> userList;

    /**
     * Static, so it can be built and serialized without an enclosing HouseHonorInfo.
     */
    @Getter
    @Setter
    public static class User implements Serializable {

        private String link;

        private String name;

        private String profPhoto;

        private String title;

        private String tag;
    }
}
