/*
 * Shows a map bitmap on a SurfaceView with icon markers placed over it, and lets the user drag it,
 * pinch-zoom it, double-tap to zoom in and tap markers. onTouchEvent switches between drag and
 * zoom states and changes the shared scale and offset, where offset is the on-screen position of
 * the scaled map's centre. Each change then calls redraw, which renders a snapshot of that state
 * on its own background thread. setBitmap sets the starting scale, the scale limits and the fit
 * direction that the zoom paths read. Marker X and Y are fractions of the map size, turned into
 * screen positions by the same formula in drawing and hit-testing.
 */
package com.syvofen.module.querycar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.syvofen.util2.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class BleMapView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = BleMapView.class.getSimpleName();

    /**
     * DRAG is set when one finger goes down, ZOOM when a second finger lands more than 10 px away,
     * and NONE when any finger lifts.
     */
    private enum Status {
        NONE, ZOOM, DRAG
    }

    private Status status = Status.NONE;

    private Bitmap bitmap;
    private ArrayList<NaviMarker> marks;

    private PointF lastTouch;

    /**
     * Screen position of the scaled bitmap's centre, so its left edge is offset.x minus half the
     * scaled width.
     */
    private PointF offset;//偏移量

    /**
     * Taken from the display metrics in init rather than the view's measured size; the height has
     * the status bar height subtracted.
     */
    private float viewWidth;
    private float viewHeight;

    private float scale;
    /**
     * Scale at the end of the last gesture, used as the base that the next pinch ratio multiplies.
     */
    private float prevScale = 1f;
    private float minScale;
    private float maxScale;

    private float startDistance = 1f;
    private long lastClickTime;

    /**
     * True when the map's height/width ratio is at most the view's, and selects which axis is
     * clamped on both sides after zooming.
     */
    private boolean fitWidth = true;

    private Paint paint;

    private float deltaX;
    private float deltaY;

    private final Object drawLock = new Object();
    private final AtomicLong frameCount = new AtomicLong();
    /**
     * Highest frame number handed to drawing so far; read and written only while holding drawLock.
     */
    private long drawnFrame;

    public BleMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BleMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        marks = new ArrayList<>();

        getHolder().addCallback(this);
        //获取屏幕宽高
        viewWidth = getResources().getDisplayMetrics().widthPixels;
        viewHeight = getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();

        paint = new Paint();
        lastTouch = new PointF();
        offset = new PointF();
    }


    public void setDisposeMaping(boolean disposeType) {
    }

    /**
     * Reads the platform's internal dimension id by reflection; if any step throws, a fixed 75 is
     * returned.
     */
    private int getStatusBarHeight() {// 获取状态栏高度
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 75;
    }

    /**
     * 计算两个手指间的距离
     *
     * @param event
     * @return 两个手指之间的距离
     */
    private float getPointerSpacing(MotionEvent event) {
        // Uses pointers 0 and 1 only, so the event must carry at least two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 处理点击标记事件
     *
     * @param event
     */
    private void dispatchMarkClick(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        Bitmap mark;
        int left, top;
        for (NaviMarker mark1 : marks) {
            mark = mark1.getIcon();
            // Same placement as a hidden marker in redraw. Example: map width 1000, scale 0.5,
            // offset.x 250, marker X 0.4, icon width 40 gives 250 - 20 - 250 + 200 = 180, so the
            // icon is centred on screen x 200.
            left = (int) (offset.x - mark.getWidth() / 2 - bitmap.getWidth() * scale / 2 + bitmap.getWidth() * mark1.getX() * scale);
            top = (int) (offset.y - mark.getHeight() - bitmap.getHeight() * scale / 2 + bitmap.getHeight() * mark1.getY() * scale);
            // The hit box reaches one icon width either side of left and one icon height above and
            // below top, so it is larger than the drawn icon. Example: left 180, width 40 accepts
            // x from 141 to 219.
            if (left - mark.getWidth() >= x || left + mark.getWidth() <= x || top + mark.getHeight() <= y || top - mark.getHeight() >= y)
                continue;//点不在标记范围内

            if (mark1.getClickListener() != null)
                mark1.getClickListener().onMarkerClick(x, y, mark1.getTitle(), mark1.getSubtitle());
            // Only the first marker in list order whose box holds the touch is handled, even when
            // it has no listener.
            break;
        }
    }

    /**
     * 拖拽地图
     *
     * @param event
     */
    private void dragMap(MotionEvent event) {
        if (bitmap == null) {
            return;
        }
        PointF curTouch = new PointF();
        curTouch.set(event.getX(), event.getY());
        deltaX = curTouch.x - lastTouch.x;
        deltaY = curTouch.y - lastTouch.y;

        // On each axis, a move that would pull an edge of the scaled map inside the view is
        // dropped whole rather than shortened. Example: scaled width 2000 with offset.x 1000 puts
        // the left edge at 0, so dragging right by 5 gives 5 > 0 and is ignored.
        if (deltaX > 0 && offset.x + deltaX - bitmap.getWidth() * scale / 2 > 0) {
            deltaX = 0;
        }
        if (deltaX < 0 && offset.x + deltaX + bitmap.getWidth() * scale / 2 < viewWidth) {
            deltaX = 0;
        }

        if (deltaY > 0 && offset.y + deltaY - bitmap.getHeight() * scale / 2 > 0) {
            deltaY = 0;
        }
        if (deltaY < 0 && offset.y + deltaY + bitmap.getHeight() * scale / 2 < viewHeight) {
            deltaY = 0;
        }

        offset.x += deltaX;
        offset.y += deltaY;

        redraw();

        // Updated even when the deltas were zeroed, so a blocked movement is not carried into the
        // next move.
        lastTouch = curTouch;
    }

    /**
     * 按指定偏移量和缩放比重绘图片
     */
    private void redraw() {

        // Every redraw starts its own thread, which draws a copy of scale, offset, bitmap and
        // marks taken when redraw is called. Frames are drawn one at a time, and older ones are skipped.
        new Thread(new Runnable() {
            // These fields are set when the Runnable is built on the calling thread, so later
            // changes to the view do not reach this frame.
            private final long frame = frameCount.incrementAndGet();
            private final Bitmap bitmap = BleMapView.this.bitmap;
            private final float scale = BleMapView.this.scale;
            private final PointF offset = new PointF(BleMapView.this.offset.x, BleMapView.this.offset.y);
            private final List<NaviMarker> marks = new ArrayList<>(BleMapView.this.marks);

            @Override
            public void run() {
                synchronized (drawLock) {
                    // drawnFrame is set before drawing, so a thread that wins the lock after a
                    // newer frame has drawn returns without touching the canvas.
                    if (frame < drawnFrame) {
                        return;
                    }
                    drawnFrame = frame;
                    Canvas canvas = null;
                    try {
                        setDisposeMaping(true);
                        // lockCanvas gives null while no surface exists; nothing is drawn then,
                        // and surfaceCreated calls redraw again.
                        canvas = getHolder().lockCanvas();//获取图层

                        if (canvas != null && bitmap != null) {
                            canvas.drawColor(Color.WHITE);
                            Matrix matrix = new Matrix();
                            // Scales around the bitmap's centre and then moves that centre to
                            // offset. Example: bitmap 1000x800, scale 0.5, offset (250,200) puts
                            // the top-left corner at (0,0).
                            matrix.setScale(scale, scale, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                            matrix.postTranslate(offset.x - bitmap.getWidth() / 2, offset.y - bitmap.getHeight() / 2);
                            canvas.drawBitmap(bitmap, matrix, paint);//绘制地图

                            Bitmap mark;
                            for (NaviMarker mark1 : marks) {

                                if (mark1 != null) {
                                    mark = mark1.getIcon();//获取标记点
                                    // setScale replaces the whole matrix, which drops the map's
                                    // translation before the icon's own is added.
                                    matrix.setScale(1, 1);
                                    //添加标记点
                                    if (mark1.isVisible()) {//标记可见
                                        // Visible markers are centred on their point; hidden ones
                                        // sit with their bottom edge on it, which is the placement
                                        // dispatchMarkClick tests against.
                                        matrix.postTranslate(offset.x - mark.getWidth() / 2 - bitmap.getWidth() * scale / 2 + bitmap.getWidth() * mark1.getX() * scale,
                                                offset.y - mark.getHeight() / 2 - bitmap.getHeight() * scale / 2 + bitmap.getHeight() * mark1.getY() * scale);
                                    } else {
                                        matrix.postTranslate(offset.x - mark.getWidth() / 2 - bitmap.getWidth() * scale / 2 + bitmap.getWidth() * mark1.getX() * scale,
                                                offset.y - mark.getHeight() - bitmap.getHeight() * scale / 2 + bitmap.getHeight() * mark1.getY() * scale);
                                    }
                                    canvas.drawBitmap(mark, matrix, paint);//绘制标记
                                }
                            }

                        }

                    } catch (Exception e) {
                        // Any exception is only logged; the finally block still posts the locked
                        // canvas.
                        Logger.debug(TAG, "画图异常...");
                    } finally {
                        if (canvas != null) {
                            getHolder().unlockCanvasAndPost(canvas);//更新屏幕显示
                        }
                    }
                }
                Logger.debug(TAG, "结束...");

            }
        }).start();

        Logger.debug(TAG, "结束...22222");

    }

    /**
     * 按指定缩放比缩放地图
     *
     * @param event
     */
    private void zoomByPointers(MotionEvent event) {

        // 两点的距离
        float distance = getPointerSpacing(event);

        // A pinch of 10 px or less leaves scale unchanged but still redraws.
        if (distance > 10f // 两指间距离大于10像素时才缩放
                ) {
            // Ratio to the spacing at the start of the pinch. Example: prevScale 1, start 200 px,
            // now 300 px gives 1.5, then clamped to the range from minScale to maxScale.
            float tScale = (distance / startDistance);// 当前两点Point的距离/最开始两指Point距离
            scale = prevScale * tScale;
            if (scale < minScale) {
                scale = minScale;
            } else if (scale > maxScale) {
                scale = maxScale;
            }

            /**
             * decide the direction of scale
             */
            if (fitWidth) {
                // On the fit axis both edges are kept from leaving a gap; on the other axis only
                // the top or left edge is. Example: scaled width 1200, offset.x 700 puts the left
                // edge at 100 > 0, so offset.x becomes 600.
                if (offset.x - bitmap.getWidth() * scale / 2 > 0) {
                    offset.x = bitmap.getWidth() * scale / 2;
                } else if (offset.x + bitmap.getWidth() * scale / 2 < viewWidth) {
                    offset.x = viewWidth - bitmap.getWidth() * scale / 2;
                }
                if (offset.y - bitmap.getHeight() * scale / 2 > 0) {
                    offset.y = bitmap.getHeight() * scale / 2;
                }
            } else {
                if (offset.y - bitmap.getHeight() * scale / 2 > 0) {
                    offset.y = bitmap.getHeight() * scale / 2;
                } else if (offset.y + bitmap.getHeight() * scale / 2 < viewHeight) {
                    offset.y = viewHeight - bitmap.getHeight() * scale / 2;
                }
                if (offset.x - bitmap.getWidth() * scale / 2 > 0) {
                    offset.x = bitmap.getWidth() * scale / 2;
                }
            }

        }
        redraw();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer index bits, so the second finger's down and up events match
        // these cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    // A down within 300 ms of the previous down zooms in instead of starting a
                    // drag, and leaves status unchanged.
                    if (event.getEventTime() - lastClickTime < 300) {
                        zoomIn();
                    } else {
                        lastTouch.set(event.getX(), event.getY());
                        status = Status.DRAG;
                    }

                }
                // Set on every down, including one that zoomed, so a third quick tap zooms in
                // again.
                lastClickTime = event.getEventTime();


                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                float distance = getPointerSpacing(event);
                // If the second finger is too close, status stays DRAG from the first finger.
                if (distance > 10f) {
                    status = Status.ZOOM;
                    startDistance = distance;
                }
                break;

            case MotionEvent.ACTION_MOVE:

                if (status == Status.DRAG) {
                    dragMap(event);
                } else if (status == Status.ZOOM) {
                    zoomByPointers(event);
                }

                break;

            case MotionEvent.ACTION_UP:
                // There is no break here, so a tap also runs the reset below it.
                if (status != Status.ZOOM) {
                    dispatchMarkClick(event);//点击标记
                }

            case MotionEvent.ACTION_POINTER_UP:
                // Saving the scale here lets the next pinch start from the current zoom.
                prevScale = scale;
                status = Status.NONE;
                break;
        }

        // Returning true consumes the gesture, so later MOVE and UP events keep arriving here.
        return true;
    }

    /**
     * 添加标记
     *
     * @param mark
     */
    public void addMark(NaviMarker mark) {
        // The new marker appears on the next redraw, which copies the list when it is called.
        marks.add(mark);
    }

    /**
     * 获取标记
     *
     * @return
     */
    public List<NaviMarker> getMarkList() {
        // Returns the live list, so outside changes affect the next frames drawn.
        return this.marks;
    }

    /**
     * 清除标记
     */
    public void clearMarks() {
        if (marks != null) {
            marks.clear();
        }
    }

    /**
     * 回收资源
     */
    public void recycle2() {
        // Recycles the map and every marker icon; the first exception is printed and stops the
        // loop.
        try {
            if (bitmap != null)
                bitmap.recycle();
            for (NaviMarker mark : marks) {
                if (mark.getIcon() != null)
                    mark.getIcon().recycle();//回收标记点
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when at least one marker exists. It rotates b by degree with filtering, makes the
     * result the first marker's icon, and places that marker at fractions of capBitmap's size.
     * Example: x 98 with width 1000 gives (98 + 2) / 1000 = 0.1.
     */
    public void setMarkIcon(Bitmap b, int x, int y, Bitmap capBitmap, float degree) {
        Matrix matrix = new Matrix();
        matrix.postScale(1f, 1f);
        matrix.postRotate(degree);
        if (marks != null && marks.size() > 0) {
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix,
                    true);

            if (marks != null && marks.size() > 0) {
                if (marks != null && marks.size() > 0) {
                    if (marks.get(0) != null) {
                        marks.get(0).setIcon(b);//修改头部标记点图标
                        marks.get(0).setX((x + 2) / (float) (capBitmap.getWidth()));
                        marks.get(0).setY((y + 20) / (float) (capBitmap.getHeight()));
                    }
                }
            }
            redraw();
        }
    }

    /**
     * 放大地图
     */
    public void zoomIn() {
        // Example: 0.5 becomes 0.75, clamped to maxScale; offset is not adjusted here.
        scale *= 1.5f;
        if (scale > maxScale) {
            scale = maxScale;
        }
        redraw();
    }

    public void zoomOut() {
        // Divides by 1.5, clamps to minScale, then applies the same edge clamping as a pinch.
        scale /= 1.5f;
        if (scale < minScale) {
            scale = minScale;
        }

        /**
         * decide the direction of scale
         */
        if (fitWidth) {
            if (offset.x - bitmap.getWidth() * scale / 2 > 0) {
                offset.x = bitmap.getWidth() * scale / 2;
            } else if (offset.x + bitmap.getWidth() * scale / 2 < viewWidth) {
                offset.x = viewWidth - bitmap.getWidth() * scale / 2;
            }
            if (offset.y - bitmap.getHeight() * scale / 2 > 0) {
                offset.y = bitmap.getHeight() * scale / 2;
            }
        } else {
            if (offset.y - bitmap.getHeight() * scale / 2 > 0) {
                offset.y = bitmap.getHeight() * scale / 2;
            } else if (offset.y + bitmap.getHeight() * scale / 2 < viewHeight) {
                offset.y = viewHeight - bitmap.getHeight() * scale / 2;
            }
            if (offset.x - bitmap.getWidth() * scale / 2 > 0) {
                offset.x = bitmap.getWidth() * scale / 2;
            }
        }
        redraw();
    }

    /**
     * 设置地图
     *
     * @param bitmap
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;

        // minScale makes the whole bitmap fit the view. Example: view 1080x1800 with bitmap
        // 2000x1000 gives min(1.8, 0.54) = 0.54 and maxScale 2.16.
        minScale = Math.min(viewHeight / this.bitmap.getHeight(), viewWidth / this.bitmap.getWidth());
        scale = minScale;
        maxScale = 4 * minScale;

        // determine the scale direction
        offset.set(this.bitmap.getWidth() * scale / 2, this.bitmap.getHeight() * scale / 2);
        // In that example the map ratio 0.5 is at most the view ratio 1.67, so fitWidth is true.
        float mapRatio = (float) this.bitmap.getHeight() / this.bitmap.getWidth();
        float viewRatio = viewHeight / viewWidth;
        if (mapRatio <= viewRatio) {
            fitWidth = true;
        } else {
            fitWidth = false;
        }

        redraw();

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Draws the current state once the surface exists, covering redraws that found no canvas
        // earlier.
        redraw();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

}
