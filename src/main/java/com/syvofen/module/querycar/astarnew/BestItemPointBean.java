/*
 * Mutable holder for one grid cell, with pointX as the row index and pointY as the column index,
 * the way nearestWalkable fills it and SearchTask reads it.
 */
package com.syvofen.module.querycar.astarnew;

import java.io.Serializable;

public class BestItemPointBean implements Serializable {
    private int pointX;
    private int pointY;

    public int getPointX() {return pointX;  }

    public int getPointY() { return pointY;  }

    public void setPointX(int pointX) { this.pointX = pointX;  }

    public void setPointY(int pointY) {this.pointY = pointY;  }

    @Override
    public String toString() {
        return "BestItemPointBean{" +
                "pointX=" + pointX +
                ", pointY=" + pointY +
                '}';
    }
}
