/*
 * Builds route and marker images for a find-car screen and runs grid route planning, passing the
 * results to a FindCarView. planRoute builds a SearchTask from the map stored under googleCode and
 * turns the source and target into grid cells with the static SearchTask.planRoute. When both
 * cells are nonzero in SearchTask.currentGrid, it runs either a same-floor search or a search
 * toward the passables of another floor, and each found path goes to view.drawRoute. The
 * pathFinder set by the latest planRoute is reused by transformDevicePosition, which returns null
 * until planRoute has run. routeBitmap, canvas, routePath and iconBitmap are reused across calls,
 * and release recycles the two bitmaps.
 */
package com.syvofen.module.querycar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.syvofen.bean.DeviceListBeanNew;
import com.syvofen.bean.PlatePassable;
import com.syvofen.bean.PlatePlace;
import com.syvofen.tenet.R;
import com.syvofen.util2.Logger;
import com.syvofen.module.querycar.astarnew.BestItemPointBean;
import com.syvofen.module.querycar.astarnew.MapManager;
import com.syvofen.module.querycar.astarnew.PathNode;
import com.syvofen.module.querycar.astarnew.PointPair;
import com.syvofen.module.querycar.astarnew.SearchTask;

import java.util.Collections;
import java.util.List;

public class BleNaviPresenter {
    private FindCarView view;
    private Context context;
    /**
     * Replaced by every drawRoute call that gets a non-null base map, so release can only recycle
     * the most recent one.
     */
    private Bitmap routeBitmap;
    /**
     * Strokes the route curve; labelPaint draws the small dash at each path node.
     */
    private Paint routePaint = new Paint();
    private Paint labelPaint = new Paint();
    /**
     * Set only by planRoute; planRouteOtherFloor and transformDevicePosition read it afterwards.
     */
    private SearchTask pathFinder;
    /**
     * One Canvas is pointed at each new routeBitmap with setBitmap instead of being created per
     * draw.
     */
    private Canvas canvas = new Canvas();

    Path routePath = new Path();
    /**
     * Holds the icon decoded by the last drawMarker call; the same reference is given to the
     * NaviMarker, so release recycles the bitmap that marker holds.
     */
    private Bitmap iconBitmap = null;

    public BleNaviPresenter(Activity mContext, FindCarView mView) {
        this.context = mContext;
        this.view = mView;
        labelPaint.setColor(Color.WHITE); //设置白色
        labelPaint.setTextSize(5); //设置字号
        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setAntiAlias(true); //设置抗锯齿

        routePaint.setColor(Color.BLUE); //设置蓝色
        routePaint.setStrokeWidth(12);//线的宽度
        routePaint.setStyle(Paint.Style.STROKE);
        routePaint.setAntiAlias(true); //设置抗锯齿

    }

    /**
     * Recycles only the latest route and icon bitmaps. The fields keep their references, and later
     * drawRoute or drawMarker calls assign new bitmaps.
     */
    public void release() {
        if (routeBitmap != null) {
            routeBitmap.recycle();
        }
        if (iconBitmap != null) {
            iconBitmap.recycle();
        }
    }


    /**
     * Paints path onto a new ARGB_8888 copy of bitmap and gives that copy to view.showPlateImage,
     * leaving bitmap itself unchanged. Grid node (x, y) maps to the pixel centre (mapId*y +
     * mapId/2, mapId*x + mapId/2), so node.x is the row and node.y the column. For example, with
     * mapId 10, node x=3, y=5 lands at pixel (55, 35).
     */
    public void drawRoute(Bitmap bitmap, List<PathNode> path) {
        if (bitmap == null) {
            return;
        }
        try {
            //从底图上面复制一个新图出来
            routeBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            canvas.setBitmap(routeBitmap);
            // Clears the target and then copies the base map at the origin, so the route is drawn
            // on top of the full floor plan.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(bitmap, 0, 0, null);
            routePath.reset();

            // A null or empty path draws nothing and does not update the view, although
            // routeBitmap already holds the plain copy.
            if (null != path && path.size() > 0) {
                // Reverses in place, so the caller's list stays reversed after this call returns.
                Collections.reverse(path);
                PathNode preNode = path.get(0);
                routePath.moveTo(SearchTask.mapId * preNode.y + SearchTask.mapId / 2, SearchTask.mapId * preNode.x + SearchTask.mapId / 2);
                // Smoothing: a node less than 3 px from the last kept node on both axes is
                // skipped. Otherwise a quadratic curve is added, using the last kept node as the
                // control point and ending at the midpoint to this node, and this node becomes the
                // new anchor. The first pass compares path[0] with itself and is skipped. For
                // example, with mapId 10, anchor centre (5,5) and next centre (15,5) give a curve
                // ending at (10,5). The curve therefore ends at the midpoint between the last two
                // kept nodes.
                for (PathNode node : path) {
                    float nx = SearchTask.mapId * node.y + SearchTask.mapId / 2;
                    float ny = SearchTask.mapId * node.x + SearchTask.mapId / 2;
                    float px = SearchTask.mapId * preNode.y + SearchTask.mapId / 2;
                    float py = SearchTask.mapId * preNode.x + SearchTask.mapId / 2;
                    float disX = Math.abs(nx - px);
                    float disY = Math.abs(ny - py);
                    if (disX >= 3f || disY >= 3f) {//画圆
                        float ax = (nx + px) / 2;
                        float ay = (ny + py) / 2;
                        routePath.quadTo(px, py, ax, ay);
                        Logger.debug("BleNaviPresenter", "画圆....");
                        preNode = node;
                    } else {
                        Logger.debug("BleNaviPresenter", "不画圆....");
                    }
                }

                // The stroke is drawn once, after the whole path has been built.
                canvas.drawPath(routePath, routePaint); //画一条路径

                // Draws a dash at every node centre, including nodes skipped by the smoothing,
                // above the route line.
                for (PathNode node : path) {
                    float nx = SearchTask.mapId * node.y + SearchTask.mapId / 2;
                    float ny = SearchTask.mapId * node.x + SearchTask.mapId / 2;
                    canvas.drawText("-", nx, ny, labelPaint);
                }
                Logger.debug("BleNaviPresenter", "坐标规划路线完毕--");
                view.showPlateImage(routeBitmap);
            }
        } catch (RuntimeException ex) {
            Logger.debug("BleNaviPresenter", "规划异常--");
        }
    }

    /**
     * 扫描的所有设备
     *
     * @param scannedDevices
     */
    public void handleScannedDevices(List<DeviceListBeanNew> scannedDevices) {
        //list集合去重并计数
        Logger.debug("BleNaviPresenter", "---> 蓝牙地址---");

        // Counts duplicate MACs in place, in O(n²). For each index i, every later entry with an
        // equal MAC is removed, and the first occurrence gets setCount with the running total. For
        // example, MACs [A,B,A,A] become [A,B] with A's count set to 3. A device seen once never
        // gets setCount here. The list must be mutable, and a null MAC at index i throws.
        for (int i = 0; i < scannedDevices.size(); i++) {
            Logger.debug("BleNaviPresenter", "---> 蓝牙地址dsfddf" + scannedDevices.get(i).toString() + "----" + i);
            int count = 1;
            for (int j = i + 1; j < scannedDevices.size(); j++) {
                if (scannedDevices.get(i).getMac().equals(scannedDevices.get(j).getMac())) {
                    count++;
                    scannedDevices.get(i).setCount(count);
                    scannedDevices.remove(j);
                    // Steps back because remove(j) shifts the next element into index j.
                    j--;
                }
            }

            Logger.debug("BleNaviPresenter", "---> 蓝牙地址--" + scannedDevices.get(i) + "》》》出现了" + count);
        }
        //排序
        Collections.sort(scannedDevices);
        for (int i = 0; i < scannedDevices.size(); i++) {
            Logger.debug("BleNaviPresenter", "555---> 蓝牙地址--" + scannedDevices.get(i));
        }
        // After sorting by DeviceListBeanNew's own ordering, only the first element is shown.
        if (scannedDevices.size() > 0) {
            view.showDevice(scannedDevices.get(0));
        }
        // Empties the caller's list, so it holds nothing once this method returns.
        scannedDevices.clear();
    }

    /**
     * 下载楼层图片
     *
     * @param floorId
     * @param datas
     */
    public void loadFloorPlan(long floorId, List<PlatePlace> datas) {
        final PlatePlace mPlatePlace = PlatePlace.getPlatePlace(floorId, datas);
        Logger.debug("BleNaviPresenter", "floorId=" + floorId + "---mPlatePlace=" + mPlatePlace.toString());
        // Glide loads the place picture asynchronously. On success the view gets the bitmap
        // together with the PlatePlace; on failure it only gets showLoading.
        com.bumptech.glide.Glide.with(context).load(mPlatePlace.getPic()).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                Logger.debug("BleNaviPresenter", "图片下载失败");
                view.showLoading();
            }

            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                Logger.debug("BleNaviPresenter", mPlatePlace.getPic() + "---resource=" + resource.toString());
                view.showPlaceImage(resource, mPlatePlace);
            }
        });
    }

    /**
     * @param type     0当前位置标记;1消防;2电梯;3楼梯出口
     * @param baseMap  底图
     */
    public void drawMarker(int type, int x, int y, Bitmap baseMap) {
        // baseMap is used only for its width and height; nothing is drawn onto it.
        if (baseMap == null) {
            return;
        }
        Logger.debug("BleNaviPresenter", "type=" + type +",x="+x+",y="+y);
        NaviMarker bleMarker = new NaviMarker();
        // Applies a pixel offset per type and then divides by the base map size to get fractions.
        // For example, type 0 with x=98, y=180 on a 200x400 map gives (100/200, 200/400) = (0.5,
        // 0.5). Any other type leaves iconBitmap as it was from the previous call (null at first)
        // and keeps the marker at (0, 0).
        switch (type) {
            case 0:
                iconBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ble_location);
                bleMarker.setX((float) (x + 2) / baseMap.getWidth());
                bleMarker.setY((float) (y + 20) / baseMap.getHeight());
                break;
            case 1:
                iconBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_en);
                bleMarker.setX((float) (x - 4) / baseMap.getWidth());
                bleMarker.setY((float) (y) / baseMap.getHeight());
                break;
            case 2:
                iconBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.elevator_icon);
                bleMarker.setX((float) (x - 4) / baseMap.getWidth());
                bleMarker.setY((float) (y - 2) / baseMap.getHeight());
                break;
            case 3:
                iconBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.qi);
                bleMarker.setX((float) (x + 4) / baseMap.getWidth());
                bleMarker.setY((float) (y) / baseMap.getHeight());
                break;
        }
        bleMarker.setVisible(false);
        bleMarker.setIcon(iconBitmap);
        view.showPlateLot(bleMarker);
    }

    /**
     * googleCode is the key passed to MapManager.getPref to read the stored map; each call builds
     * a new SearchTask and replaces pathFinder.
     */
    public void planRoute(String googleCode, int srcX, int srcY, int tarX, int tarY, boolean otherFloor,
                          List<PlatePassable> mPassables, final List<DeviceListBeanNew> devices, long punitId) {

        Logger.debug("BleNaviPresenter", "开始规划---------------------------------------------------");
        //数据
        String pref = MapManager.getInstance().getPref(googleCode, context);
        pathFinder = new SearchTask(MapManager.getInstance().parseMap(pref));
        PointPair pp = SearchTask.planRoute(srcX, srcY, tarX, tarY);
        Logger.debug("BleNaviPresenter", "坐标---srcX=" + srcX + "----srcY=" + srcY);
        Logger.debug("BleNaviPresenter", "坐标---tarX=" + tarX + "----tarY=" + tarY);
        BestItemPointBean inputStart = pp.start;
        BestItemPointBean inputEnd = pp.end;

        Logger.debug("BleNaviPresenter", "开始坐标startXY---x=" + inputStart.getPointX() + "----y=" + inputStart.getPointY());
        Logger.debug("BleNaviPresenter", "结束坐标endXY---x=" + inputEnd.getPointX() + "----y=" + inputEnd.getPointY());
        // Both cells must be nonzero, otherwise only a log line results and the view gets no
        // callback. The indices are not bounds-checked here.
        if (SearchTask.currentGrid[inputStart.getPointX()][inputStart.getPointY()] != 0 && SearchTask.currentGrid[inputEnd.getPointX()][inputEnd.getPointY()] != 0) {
            // The same-floor search runs from the start cell to the end cell and calls
            // view.drawRoute with offsets 0, 0. onDevicesUpdated logs the devices list given to
            // planRoute, not updatedDevices.
            if (!otherFloor) {//同一楼层个规划
                pathFinder.execute(
                        new PathNode(inputStart.getPointX(), inputStart.getPointY(), null),
                        new PathNode(inputEnd.getPointX(), inputEnd.getPointY(), null),
                        new SearchTask.RouteListener() {
                            @Override
                            public void onPathFound(List<PathNode> path) {
                                view.drawRoute(path, 0, 0);
                            }

                            @Override
                            public void onDevicesUpdated(List<DeviceListBeanNew> updatedDevices) {
                                Logger.debug("BleNaviPresenter", devices.toString());
                            }
                        },
                        devices, punitId);
            } else {
                Logger.debug("BleNaviPresenter", "另一层---------------------------------------------------");
                // Only the start cell is passed on; planRoutes searches from it using mPassables,
                // and its callback supplies the x, y given to view.drawRoute.
                planRouteOtherFloor(inputStart, mPassables, devices, punitId);
            }

        } else {
            Logger.debug("BleNaviPresenter", "坐标不规划路线---------------------------------------------------");
        }

    }

    /**
     * Returns null when planRoute has not run yet or path is null. Otherwise it returns whatever
     * pathFinder.findExcursionDevice gives for the device's x, y against path. A null device
     * throws at the first log line.
     */
    public DeviceListBeanNew transformDevicePosition(List<PathNode> path, DeviceListBeanNew device) {
        Logger.log("BleNaviPresenter", "转换前--" + device.toString());

        DeviceListBeanNew deviceListBeanNew1 = null;
        if (pathFinder!=null&&path!=null) {
             deviceListBeanNew1 = pathFinder.findExcursionDevice(device.getX(), device.getY(), path);
        }
        if (deviceListBeanNew1 != null) {
            Logger.debug("BleNaviPresenter", "----*****deviceListBeanNew1" + deviceListBeanNew1.toString());
        } else {
            Logger.debug("BleNaviPresenter", "----*****deviceListBeanNew1=null");
        }
        return deviceListBeanNew1;
    }

    /**
     * Relies on pathFinder having just been assigned by planRoute, its only caller.
     */
    private void planRouteOtherFloor(final BestItemPointBean startPoint, List<PlatePassable> mPassables, List<DeviceListBeanNew> devices, long punitId) {
        pathFinder.planRoutes(new PathNode(startPoint.getPointX(), startPoint.getPointY(), null), mPassables, new SearchTask.PathCallback() {
            @Override
            public void onRouteFound(List<PathNode> path, int x, int y) {
                view.drawRoute(path, x, y);
            }
        });
    }
}
