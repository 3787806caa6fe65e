package com.syvofen.bean.house;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 物业服务团队成员（getPunitTeamList 的列表项）
 */
@Getter
@Setter
public class HouseServiceTeam implements Serializable {

    /**
     * Lombok generates a getter and a setter for each field below.
     */
    private int id;

    private String link;

    private String name;

    private String profPhoto;

    private String title;
}
