/*
 * Places a view over an Activity's content frame at a given position and square size, optionally
 * letting the user drag it. The Builder collects activity, view, position, size and draggable.
 * build() does all the work in the constructor: it detaches the view from any old parent, adds it
 * to android.R.id.content, then sets x, y and the drag listener.
 */
package com.syvofen.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 悬浮按钮：把视图按给定位置、大小盖在 Activity 内容之上，可设为能拖动
 */
public class FloatButton {

    private final View view;

    private FloatButton(Builder builder) {
        this.view = builder.view;
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(builder.size, builder.size);
        // A view can have only one parent, so addView would throw if the view were still attached
        // elsewhere.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.addView(view, params);
        // x and y are pixel offsets from the content frame's top-left corner, where the
        // FrameLayout lays the view out.
        view.setX(builder.x);
        view.setY(builder.y);
        if (builder.draggable) {
            view.setOnTouchListener(new DragListener());
        }
    }

    private static class DragListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private boolean moved;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Stores the finger's offset inside the view, so moves keep that offset
                    // instead of snapping the view's corner to the finger.
                    downX = event.getRawX() - v.getX();
                    downY = event.getRawY() - v.getY();
                    moved = false;
                    // Returning false on DOWN lets the view's own click handling see the press.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Any single MOVE event counts as a drag, however small.
                    v.setX(event.getRawX() - downX);
                    v.setY(event.getRawY() - downY);
                    moved = true;
                    return true;
                default:
                    // 拖动过就不再当作点击
                    return moved;
            }
        }
    }

    public static class Builder {
        private Activity activity;
        private View view;
        private int x;
        private int y;
        /**
         * By default size is WRAP_CONTENT and dragging is on. activity and view have no default
         * and must be set before build().
         */
        private int size = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean draggable = true;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public FloatButton build() {
            return new FloatButton(this);
        }
    }
}
