/*
 * Holds one service evaluation item's id, title and detail page address as a serializable bean.
 */
package com.syvofen.bean.house;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 楼盘服务评价项目
 *
 */
@Getter
@Setter
public class PunitServiceEvaluate implements Serializable {
    private String detailUrl;

    private int id;

    private String title;
}
