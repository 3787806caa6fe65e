/*
 * Finds walking routes with A* on a grid of cells, converting pixel coordinates to cells and
 * moving blocked cells to nearby walkable ones. The constructor copies a MapData into instance
 * fields and into static fields. The static helpers nearestWalkable and planRoute read only the
 * static fields, so they use whichever map was loaded last and need a SearchTask to be built
 * first. A single search runs as an AsyncTask through doInBackground and reports to a
 * RouteListener. planRoutes runs one search per target on the caller's thread and gives the
 * shortest route to a PathCallback.
 */
package com.syvofen.module.querycar.astarnew;

import android.os.AsyncTask;

import com.syvofen.bean.DeviceListBeanNew;
import com.syvofen.bean.PlatePassable;
import com.syvofen.util2.Logger;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class SearchTask extends AsyncTask<Object, Integer, List<PathNode>> {
    public static int[][] currentGrid = new int[0][0];
    public static int mapId;
    private RouteListener listener;
    private PathCallback callback;
    private long targetPlaceId;
    private static int rows;
    private static int cols;
    private int rowCount;
    private int colCount;

    /**
     * Used as the pixel size of a cell and filled from the map id. Pixel p maps to cell (p -
     * tileSize/2) / tileSize, and cell c maps back to c*tileSize + tileSize/2. With tileSize 20,
     * pixel 110 gives cell 5, and cell 5 gives 110.
     */
    private static int tileSize;
    private PathNode startNode;
    private PathNode endNode;
    private int[][] grid = null;//二维数组，用来表示地图
    private List<PathNode> openList = new ArrayList<>();//开放列表
    private List<PathNode> closedList = new ArrayList<>();//封闭列表
    /**
     * Kept in goal-to-start order. runSearch passes this same list to the listener, so the next
     * search clears the list the listener holds.
     */
    private List<PathNode> pathNodes = new ArrayList<>();//最终的路径
    /**
     * Gets one copy per successful search in planRoutes. clearLists does not empty it, so it keeps
     * growing for the life of the task.
     */
    private List<List<PathNode>> routes = new ArrayList<>();//数组表
    private List<DeviceListBeanNew> devices = new ArrayList<>();//设备数组

    public SearchTask(MapData mapData) {
        new ReentrantLock();

        grid = mapData.getGrid();
        currentGrid = mapData.getGrid();
        rows = mapData.getRows();
        cols = mapData.getCols();
        rowCount = mapData.getRows();
        colCount = mapData.getCols();
        mapId = mapData.getMapId();
        tileSize = mapData.getMapId();
    }


    /**
     * 尝试将一个点放入到openList中
     *
     * @param x
     * @param y
     * @param parent
     */
    private boolean tryAddNode(int x, int y, PathNode parent, PathNode endPoint, int g) {
        // g is 10 for a straight step and 14 for a diagonal one. The method returns false for a
        // blocked or already closed cell, and a blocked cell is also added to the closed list so
        // that later checks treat it as closed.
        PathNode curNode = new PathNode(x, y, parent);
        //如果是障碍物，就舍弃此点
        if (grid[x][y] == 0) {
            closedList.add(curNode);
            return false;
        }

        //如果封闭列表中，已经有此点了，就退出
        if (indexOfNode(closedList, x, y) != -1) {
            return false;
        }


        // A cell that is already open is replaced only when reaching it through parent costs less.
        // For example, an open node with gCost 34 reached by a straight step from a parent with
        // gCost 10 gets a new cost of 20 and is replaced.
        int nodeIndex = indexOfNode(openList, x, y);
        if (nodeIndex != -1) {
            int newG = parent.gCost + g;//计算新的G值。如果新的G值更小，则更新为新的G值
            if (newG < openList.get(nodeIndex).gCost) {
                computeG(curNode, endPoint, g);
                computeF(curNode);
                openList.set(nodeIndex, curNode);
            }

        } else {
            curNode.parent = parent;
            computeCosts(curNode, endPoint, g);
            openList.add(curNode);
        }

        return true;
    }

    /**
     * 计算当前点的gCost和hCost
     *
     * @param nextNode
     * @param endPoint
     */
    private static void computeCosts(PathNode nextNode, PathNode endPoint, int g) {
        // computeF runs last and sets fCost from gCost and hCost, replacing whatever the earlier
        // steps wrote to fCost.
        computeG(nextNode, endPoint, g);
        computeH(nextNode, endPoint);
        computeF(nextNode);
    }

    private static void computeF(PathNode nextNode) {
        nextNode.fCost = nextNode.gCost + nextNode.hCost;
    }

    //计算G值：父节点的G值加上本次移动的消耗
    private static void computeG(PathNode nextNode, PathNode endPoint, int g) {
        // A node without a parent, such as the start, costs only the step g.
        if (nextNode.getParent() == null) {
            nextNode.gCost = g;
        } else {
            nextNode.gCost = nextNode.parent.gCost + g;
        }
    }

    /**
     * 计算H值。最简单的实现方式。不是最优解，不过我们不需要最优解
     *
     * @param nextNode
     * @param endPoint
     */
    private static void computeH(PathNode nextNode, PathNode endPoint) {
        // Writes the Manhattan distance in cells times 10 into fCost; from (2,3) to (5,7) that is
        // (3+4)*10 = 70.
        nextNode.fCost = (Math.abs(nextNode.x - endPoint.x) + Math.abs(nextNode.y - endPoint.y)) * 10;
    }


    /**
     * 在地图上标记设备
     */
    private void markDevices() {
        // Only devices whose place id equals targetPlaceId are moved; each one gets its snapped
        // cell and that cell's pixel centre. With tileSize 20, a device at x=110, y=50 maps to row
        // 2, column 5, and if that cell is walkable it gets its offsets 110 and 50 back.
        if (devices != null) {
            int position = 1;
            for (DeviceListBeanNew dlbn : devices) {
                if (dlbn.getPlaceId() == targetPlaceId) {
                    int currentOldX = (dlbn.getY() - tileSize / 2) / tileSize;//Y轴为横向
                    int currentOldY = (dlbn.getX() - tileSize / 2) / tileSize;
                    BestItemPointBean bestItemPointBean = SearchTask.nearestWalkable(currentOldX, currentOldY);
                    PathNode correctPoint = new PathNode(bestItemPointBean.getPointX(), bestItemPointBean.getPointY(), null);
                    dlbn.setPathX(correctPoint.getX());
                    dlbn.setPathY(correctPoint.getY());
                    dlbn.setOffsetX(correctPoint.getY() * tileSize + tileSize / 2);
                    dlbn.setOffsetY(correctPoint.getX() * tileSize + tileSize / 2);
                }
                // This is true only for the last device, so the listener is called once after
                // every device has been handled; an empty list never calls it.
                if (position >= devices.size()) {
                    listener.onDevicesUpdated(devices);
                }
                position++;
            }
        }
    }

    /**
     * Moves two pixel points to walkable cells using the static map; pixel y gives the row and
     * pixel x gives the column.
     */
    public static PointPair planRoute(int startX, int startY, int targetX, int targetY) {
        int currentOldX = (startY - tileSize / 2) / tileSize;//Y轴为横向
        int currentOldY = (startX - tileSize / 2) / tileSize;
        int targetOldX = (targetY - tileSize / 2) / tileSize;
        int targetOldY = (targetX - tileSize / 2) / tileSize;

        BestItemPointBean bestItemPointBean = SearchTask.nearestWalkable(currentOldX, currentOldY);
        BestItemPointBean targetBestItemPointBean = SearchTask.nearestWalkable(targetOldX, targetOldY);

        return new PointPair(bestItemPointBean, targetBestItemPointBean);
    }

    // 找到最近的一个可走点
    public static BestItemPointBean nearestWalkable(int targetX1, int targetY1) {

        BestItemPointBean bestItemPointBean = new BestItemPointBean();

        // First clamps the cell into the grid: with 40 rows and 30 columns, (-3, 50) becomes (0,
        // 29).
        int targetXL = targetX1 >= 0? targetX1 :0;//不能比0还小
        int targetYL = targetY1 >=0?targetY1 : 0;
        int currentMapW = rows;
        int currentMapH = cols;
        targetXL = targetXL >= currentMapW ? currentMapW - 1 : targetXL;
        targetYL = targetYL >=currentMapH ?currentMapH -1: targetYL;
        bestItemPointBean.setPointX(targetXL);
        bestItemPointBean.setPointY(targetYL);
        // A blocked cell is searched at distances 1 to 29, stopping at the first walkable cell
        // found; if none is found, the clamped blocked cell is returned.
        if (currentGrid[targetXL][targetYL] == 0) {
            for (int m = 1; m < 30; m++) {
                boolean isDestinationFound = SearchTask.searchNeighbor(bestItemPointBean, targetXL, targetYL, m, cols, rows);
                if (isDestinationFound) {
                    break;
                }
            }
        }

        return bestItemPointBean;

    }

    /**
     * 判断集合中是否已有node,有返回下标索引，没有返回-1；
     *
     * @param list 集合
     * @param x    坐标x
     * @param y    坐标y
     * @return 下标索引
     */
    private static int indexOfNode(List<PathNode> list, int x, int y) {
        int size = list.size();
        try{
            for (int i = 0; i < size; i++) {
                PathNode node = list.get(i);
                if (node != null) {
                    if (node.x == x && node.y == y) {
                        return i;
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();

        }

        return -1;
    }

    /**
     * 判断八个方向是否更好的点
     *
     * @param prePx
     * @param prePy
     * @return
     */
    private static boolean searchNeighbor(BestItemPointBean bestItemPointBean, int prePx, int prePy, int margin, int mapWidth, int mapHeight) {

        // Checks the cells exactly margin away in this order: up, down, left, right, then the four
        // corners. A side match writes only the coordinate that moved, while a corner match writes
        // both. With margin 2 from (5,5), cell (3,5) is tried first. bottomX is bounded by
        // mapHeight, which the caller passes as rows, and rightY by mapWidth, which it passes as
        // cols.
        if (currentGrid[prePx][prePy] == 0) { // 当前点是障碍，继续搜索

            // 圈内搜索（四边）

            int topX = prePx - margin;  //上方点y
            if (topX > 0 && currentGrid[topX][prePy] != 0) {
                bestItemPointBean.setPointX(topX);
                return true;
            }
            int bottomX = prePx + margin; //下方点y
            if (bottomX < mapHeight && currentGrid[bottomX][prePy] != 0) {
                bestItemPointBean.setPointX(bottomX);
                return true;
            }
            int leftY = prePy - margin; //左方点x
            if (leftY > 0 && currentGrid[prePx][leftY] != 0) {
                bestItemPointBean.setPointY(leftY);
                return true;
            }
            int rightY = prePy + margin;  //右方点x
            if (rightY < mapWidth && currentGrid[prePx][rightY] != 0) {
                bestItemPointBean.setPointY(rightY);
                return true;
            }

            // 圈内搜索（四角）
            if (topX > 0 && leftY > 0 && currentGrid[topX][leftY] != 0) {
                bestItemPointBean.setPointX(topX);
                bestItemPointBean.setPointY(leftY);
                return true;
            }
            if (topX > 0 && rightY < mapWidth && currentGrid[topX][rightY] != 0) {
                bestItemPointBean.setPointX(topX);
                bestItemPointBean.setPointY(rightY);
                return true;
            }
            if (bottomX < mapHeight && leftY > 0 && currentGrid[bottomX][leftY] != 0) {
                bestItemPointBean.setPointX(bottomX);
                bestItemPointBean.setPointY(leftY);
                return true;
            }
            if (bottomX < mapHeight && rightY < mapWidth && currentGrid[bottomX][rightY] != 0) {
                bestItemPointBean.setPointX(bottomX);
                bestItemPointBean.setPointY(rightY);
                return true;
            }

        }
        return false;
    }


    /**
     * 取出最小fCost的点
     *
     * @param list
     * @return
     */
    private static PathNode lowestFNode(List<PathNode> list) {
        // The list must not be empty, because the first next() call would throw. When two nodes
        // have equal fCost, the earlier one wins.
        Iterator<PathNode> iterator = list.iterator();
        PathNode lowestFNode = iterator.next();
        try {
            while (iterator.hasNext()) {
                PathNode cur = iterator.next();
                if (cur.compareFCost(lowestFNode) < 0) {
                    lowestFNode = cur;
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
        return lowestFNode;
    }


    /**
     * Uses the startNode and endNode set by the caller. It returns true and fills pathNodes when a
     * node at the goal cell is taken from the open list. Invalid endpoints return false without
     * calling the listener, and an exhausted open list reports null to the listener.
     */
    private boolean runSearch() {
        clearLists();
        // plan a route by A* shortest mode.

        PathNode endPoint = this.endNode;
        Logger.log("SearchTask", "dddd--endPoint  x=" + endPoint.getX() + ",y=" + endPoint.getY() + ",map[endPoint.x][endPoint.y]" + grid[endPoint.x][endPoint.y]);
        // If the start or end goals are invalid, then stop here.
        if ((this.startNode.x < 0) || (this.startNode.y > this.colCount) || (this.endNode.x < 0) || (this.endNode.y > this.colCount) || (grid[this.startNode.x][this.startNode.y] == 0) || (grid[this.endNode.x][this.endNode.y] == 0)) {
            Logger.log("SearchTask", "终点不是路，，不规划...");
            return false;
        } // if


        // The start keeps the costs its caller gave it; a new PathNode has all costs at 0.
        openList.add(this.startNode); //先把起点压入Open表


        // search for the route: from the start to the finish.
        while (!openList.isEmpty() && !openList.contains(this.endNode)) { // 表未空且终点未被包含

            PathNode curPoint = lowestFNode(openList); //最小最靠近出口优先

            // contains compares references, because PathNode does not override equals, so a node
            // at the goal cell is recognised by the coordinate test.
            if (((curPoint.x == this.endNode.x) && curPoint.y == this.endNode.y) || openList.contains(this.endNode)) {//开表中有终点或有最小最终节点等于终点
                // we'll retrace our steps from here...back to the start.
                // 此回溯非彼回溯，回溯的是所遍历的父节点，而非实际路线什么的

                while (!(curPoint.x == this.startNode.x && curPoint.y == this.startNode.y)) { //没回到起点一直寻父
                    // 不求甚解的添加入结果路径表,并无填充当前点的cost
                    pathNodes.add(curPoint);
                    if (curPoint.parent != null) {
                        curPoint = curPoint.parent;
                    }
                } // while
                // pathNodes now runs from goal to start without the start itself: from (0,0) to
                // (0,2) it holds (0,2), (0,1).
                if (listener != null) {
                    listener.onPathFound(pathNodes);
                }
                if (callback != null) {
                    // A copy is stored because the next runSearch clears pathNodes.
                    List<PathNode> copyPathNodes = new ArrayList<>();
                    copyPathNodes.addAll(pathNodes);
                    routes.add(copyPathNodes);
                }
                return true;
            }

            // Straight steps cost 10 and diagonal steps 14, about 10 times the square root of 2.
            // Each neighbour is bounds-checked before tryAddNode indexes grid.
            int direct = 10;
            if (curPoint.y - 1 >= 0) { //左移

                this.tryAddNode(curPoint.x, curPoint.y - 1, curPoint, this.endNode, direct);
            }

            if (curPoint.y + 1 < this.colCount) {
                this.tryAddNode(curPoint.x, curPoint.y + 1, curPoint, this.endNode, direct);
            }

            if (curPoint.x - 1 >= 0) {
                this.tryAddNode(curPoint.x - 1, curPoint.y, curPoint, this.endNode, direct);
            }

            if (curPoint.x + 1 < rowCount) {
                this.tryAddNode(curPoint.x + 1, curPoint.y, curPoint, this.endNode, direct);
            }
            //斜向
            int obliqueDirect = 14;
            if (curPoint.x - 1 >= 0 && curPoint.y - 1 >= 0) {
                this.tryAddNode(curPoint.x - 1, curPoint.y - 1, curPoint, this.endNode, obliqueDirect);
            }
            if (curPoint.x - 1 >= 0 && curPoint.y + 1 < this.colCount) {
                this.tryAddNode(curPoint.x - 1, curPoint.y + 1, curPoint, this.endNode, obliqueDirect);
            }
            if (curPoint.x + 1 < rowCount && curPoint.y - 1 >= 0) {
                this.tryAddNode(curPoint.x + 1, curPoint.y - 1, curPoint, this.endNode, obliqueDirect);
            }
            if (curPoint.x + 1 < rowCount && curPoint.y + 1 < this.colCount) {
                this.tryAddNode(curPoint.x + 1, curPoint.y + 1, curPoint, this.endNode, obliqueDirect);
            }


            // Moving the expanded node to the closed list stops tryAddNode from reopening it.
            this.openList.remove(curPoint);
            this.closedList.add(curPoint);

        } // while

        if (listener != null) {
            listener.onPathFound(null);
        }
        return false;
    }

    /**
     * 多个目标点，规划路线
     *
     * @param start
     * @param targetPoints
     * @param callback
     */
    public void planRoutes(PathNode start, List<PlatePassable> targetPoints, PathCallback callback) {
        // Each target is a pixel point moved to a walkable cell, and each one runs its own search
        // from the same start. While callback is not null, routeTargets records which target index
        // produced each stored route, in the same order as routes.
        this.startNode = start;
        markDevices();
        setCallback(callback);
        List<Integer> routeTargets = new ArrayList<>();

        for (int i = 0; i < targetPoints.size(); i++) {

            int currentOldX = (targetPoints.get(i).getY() - tileSize / 2) / tileSize;//Y轴为横向
            int currentOldY = (targetPoints.get(i).getX() - tileSize / 2) / tileSize;
            BestItemPointBean bestItemPointBean = nearestWalkable(currentOldX, currentOldY);
            Logger.log("SearchTask", targetPoints.get(i).toString() + "11111开始了.....targeXY,,x=" + bestItemPointBean.getPointX() + ",y=" + bestItemPointBean.getPointY());
            this.endNode = new PathNode(bestItemPointBean.getPointX(), bestItemPointBean.getPointY(), null);
            if (runSearch()) {
                routeTargets.add(i);
            }

        }

        //最优路线寻找..
        if (routes != null) {
            // Keeps the route with the fewest nodes, and on a tie the earlier target wins. If no
            // route was stored, bestRoots stays empty and target 0 is reported, so targetPoints
            // must not be empty.
            List<PathNode> bestRoots = new ArrayList<>();
            int b = 0;
            for (int k = 0; k < routes.size(); k++) {
                Logger.log("SearchTask", routes.size() + "--bestRoots,data==" + routes.get(k).size() + ",x=" + targetPoints.get(routeTargets.get(k)).getX() + ",y=" + targetPoints.get(routeTargets.get(k)).getY());
                if (bestRoots.size() == 0) {
                    bestRoots = routes.get(k);
                    b = routeTargets.get(k);
                } else {
                    if (bestRoots.size() > routes.get(k).size()) {
                        bestRoots = routes.get(k);
                        b = routeTargets.get(k);
                    }
                }
                Logger.log("SearchTask", routes.size() + "--bestRoots,b==" + b);
            }

            callback.onRouteFound(bestRoots, targetPoints.get(b).getX(), targetPoints.get(b).getY());
        }
    }

    public void clearLists() {
        this.openList.clear();
        this.closedList.clear();
        this.pathNodes.clear();
    }

    @Override
    protected List<PathNode> doInBackground(Object... params) {
        // Expects params in this order: start node, end node, RouteListener, device list, and
        // place id as a boxed Long. The result is always null, because output goes through the
        // listener on the background thread.
        startNode = (PathNode) params[0];
        endNode = (PathNode) params[1];

        this.setListener((RouteListener) params[2]);
        devices = (List<DeviceListBeanNew>) params[3];
        targetPlaceId = (long) params[4];

        markDevices();
        runSearch();


        return null;
    }

    /**
     * 将当前位置转换为可走点，并在路线中查找与其相邻的节点
     *
     * @param startX
     * @param startY
     * @return 相邻节点转换后的设备信息，没有则返回null
     */
    public DeviceListBeanNew findExcursionDevice(int startX, int startY, List<PathNode> roots) {
        // Here startX is pixel x and becomes the column; the two values are swapped into the row,
        // column order that nearestWalkable takes.
        int currentOldX = (startX - tileSize / 2) / tileSize;
        int currentOldY = (startY - tileSize / 2) / tileSize;
        BestItemPointBean bestItemPointBean = nearestWalkable(currentOldY, currentOldX);
        Logger.log("SearchTask", "excursionXY--" + bestItemPointBean.toString());
        //转换可走点的xy
        PathNode startPoint = new PathNode(bestItemPointBean.getPointX(), bestItemPointBean.getPointY(), null);
        Logger.log("SearchTask", "excursionPoint--" + startPoint.toString());
        // Returns a new device for the first route node that lies within one cell in each
        // direction. With the snapped point at (4,4), a node at (5,3) matches but (6,4) does not.
        for (PathNode pn : roots) {
            int diffX = pn.getX() - startPoint.getX();
            int diffY = pn.getY() - startPoint.getY();
            if (diffX<2&&diffX>-2&&diffY<2&&diffY>-2){
                DeviceListBeanNew dlbn = new DeviceListBeanNew();
                dlbn.setPathX(pn.getX());
                dlbn.setPathY(pn.getY());
                dlbn.setOffsetX(pn.getY() * tileSize + tileSize / 2);
                dlbn.setOffsetY(pn.getX() * tileSize + tileSize / 2);
                Logger.log("SearchTask", "转换后--" + dlbn.toString());
                return dlbn;
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(List<PathNode> result) {
        super.onPostExecute(result);
    }

    public void setCallback(PathCallback callback) {
        this.callback = callback;
    }

    public void setListener(RouteListener listener) {
        this.listener = listener;
    }


    /**
     * doInBackground and markDevices call it on the background thread, and planRoutes calls it
     * through runSearch on the caller's thread.
     */
    public interface RouteListener {
        public void onPathFound(List<PathNode> result);

        public void onDevicesUpdated(List<DeviceListBeanNew> map);
    }

    /**
     * Receives the shortest route and the pixel coordinates of its target, as given in
     * targetPoints.
     */
    public interface PathCallback {
        void onRouteFound(List<PathNode> result, int targetX, int targetY);
    }
}
