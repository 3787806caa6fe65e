/*
 * One A* search cell at row x and column y, holding its costs and a parent link that SearchTask
 * follows back from the goal to rebuild the path.
 */
package com.syvofen.module.querycar.astarnew;

public class PathNode {
    public int gCost;//开始节点到当前节点的距离距离 单位移动消耗10  根据是否斜角增加消耗到四四十四倍
    public int hCost;// 当前节点到结束节点的预计消耗，不考虑障碍物 单位移动消耗10
    public int fCost;//gCost+hCost;fCost小的 优先取出
    public int x;
    public int y;
    public PathNode parent;

    public PathNode(int x, int y, PathNode parent) {
        this.x = x;
        this.y = y;
        this.parent = parent;
    }


    /**
     * The result is negative when this node's fCost is lower; for example, 40 against 70 gives
     * -30. lowestFNode switches to a node only when the result is negative.
     */
    public int compareFCost(PathNode node){
        return this.fCost - node.fCost;
    }

    public PathNode getParent() {
        return parent;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        return "NodeBean{" +
                "x=" + x +
                ", y=" + y +
                ", parentNode=" + parent +
                ", g=" + gCost +
                ", h=" + hCost +
                ", f=" + fCost +
                '}';
    }
}
