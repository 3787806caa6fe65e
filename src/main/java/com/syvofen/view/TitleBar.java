/*
 * Drives a title bar found either in an activity or inside a given view, setting its title, icons,
 * right-hand text and visibility through chained setters. bindClickListeners gives each button a
 * nested listener. On a click, that listener puts itself, the view and a join point into an array,
 * wraps it in TitleBarLeftClickClosure or RightClickClosure and passes it to the click aspect.
 * Running the closure reaches handleClick and then the callback set on the bar.
 */
package com.syvofen.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvofen.aspect.OnClickAspect;
import com.syvofen.tenet.base.R;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class TitleBar {

    /**
     * Read only by the icon setters, to load drawables.
     */
    private Context context;
    private RelativeLayout titleBar;
    private TextView titleText;
    private TextView leftButton;
    /**
     * Public, so callers can reach the right-hand view directly as well as through the setters.
     */
    public TextView rightButton;

    public TitleBar(Activity activity) {
        this.context = activity;
        titleBar = activity.findViewById(R.id.public_title_bar);
        initViews();
    }

    /**
     * Looks the bar up inside view, and context serves only the icon setters.
     */
    public TitleBar(Context context, View view) {
        this.context = context;
        titleBar = view.findViewById(R.id.public_title_bar);
        initViews();
    }

    private void initViews() {
        leftButton = titleBar.findViewById(R.id.left_bt);
        rightButton = titleBar.findViewById(R.id.right_bt);
    }

    /**
     * Both buttons are used unchecked, so the layout must contain both ids. Callbacks set later
     * still apply, because handleClick reads the bar's fields on every click.
     */
    public void bindClickListeners() {
        leftButton.setOnClickListener(new LeftButtonClickListener(this));
        rightButton.setOnClickListener(new RightButtonClickListener(this));
    }

    /**
     * Finds the title view again on each call and forces it visible.
     */
    public TitleBar setTitle(String text) {
        titleText = titleBar.findViewById(R.id.ctv);
        titleText.setText(text);
        titleText.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Places the drawable on the left at its intrinsic size, removing any other compound drawable,
     * then shows the button.
     */
    public TitleBar setLeftIcon(int id) {
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(id);
        leftButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        leftButton.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Left clicks are ignored while this is null.
     */
    OnLeftClickListener leftClickListener;

    public TitleBar setLeftClickListener(OnLeftClickListener listener) {
        leftClickListener = listener;
        return this;
    }

    /**
     * Keeps the bar so that each click reads the current callback.
     */
    static class LeftButtonClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart clickJoinPoint;

        static {
            // Executed once when the class loads, so every instance shares the same static part.
            initJoinPoint();
        }

        final TitleBar titleBar;

        LeftButtonClickListener(TitleBar titleBar) {
            this.titleBar = titleBar;
        }

        /**
         * Records a method-execution of a void onClick(View v); makeJP combines it with the
         * objects of each click.
         */
        private static void initJoinPoint() {
            Factory avjp = new Factory("PublicTitleBarNew.java", TitleBar.LeftButtonClickListener.class);
            clickJoinPoint = avjp.makeSJP("method-execution", avjp.makeMethodSig("1", "onClick", "com.syvofen.view.PublicTitleBarNew$1", "android.view.View", "v", "", "void"), 144);
        }

        @Override
        public void onClick(View v) {
            //将所有需要进行处理的参数封装到Object数组中
            Object[] args = new Object[3];
            // The closure's run casts slots 0, 1 and 2 back to listener, view and join point, so
            // this order is fixed.
            args[0] = this;
            args[1] = v;
            TitleBarLeftClickClosure closure = new TitleBarLeftClickClosure(args);
            try {
                // 获取连接点对象（clickJoinPoint 在静态初始化块中赋值）
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                // The join point's this and target are both this listener, and v is its only
                // argument. Once slot 2 holds the join point, throttleClick decides whether the
                // closure runs.
                args[2] = joinPoint;
                //将参数和连接点交给切面处理
                OnClickAspect.getInstance().throttleClick(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Passes any failure on without wrapping it; rethrow throws by itself, so this
                // throw is never reached.
                throw rethrow(throwable);
            }
        }

        /**
         * Invoked from the closure's run with the values the listener stored.
         */
        static final void handleClick(LeftButtonClickListener thisObject, View v, JoinPoint joinPoint) {
            if (thisObject.titleBar.leftClickListener != null) {
                thisObject.titleBar.leftClickListener.onClick(v);
            }
        }

        // 以非受检方式重新抛出任意异常
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public interface OnLeftClickListener {
        void onClick(View v);
    }


    OnRightClickListener rightClickListener;

    public TitleBar setRightClickListener(OnRightClickListener listener) {
        rightClickListener = listener;
        return this;
    }

    /**
     * Mirrors the left listener, using RightClickClosure and rightClickListener.
     */
    static class RightButtonClickListener implements View.OnClickListener {

        final TitleBar titleBar;

        RightButtonClickListener(TitleBar titleBar) {
            this.titleBar = titleBar;
        }

        private static JoinPoint.StaticPart clickJoinPoint;

        static {
            initJoinPoint();
        }

        private static void initJoinPoint() {
            Factory avjp = new Factory("PublicTitleBarNew.java", TitleBar.RightButtonClickListener.class);
            clickJoinPoint = avjp.makeSJP("method-execution", avjp.makeMethodSig("1", "onClick", "com.syvofen.view.PublicTitleBarNew$2", "android.view.View", "v", "", "void"), 153);
        }

        @Override
        public void onClick(View v) {
            //将所有需要进行处理的参数封装到Object数组中
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = v;
            RightClickClosure closure = new RightClickClosure(args);
            try {
                // 获取连接点对象（clickJoinPoint 在静态初始化块中赋值）
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                args[2] = joinPoint;
                //将参数和连接点交给切面处理
                OnClickAspect.getInstance().throttleClick(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void handleClick(TitleBar.RightButtonClickListener thisObject, View v, JoinPoint joinPoint) {
            if (thisObject.titleBar.rightClickListener != null) {
                thisObject.titleBar.rightClickListener.onClick(v);
            }
        }

        // 以非受检方式重新抛出任意异常
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public interface OnRightClickListener {
        void onClick(View v);
    }

    /**
     * Puts the drawable on the right side, clearing the others, and shows the button.
     */
    public TitleBar setRightIcon(int id) {
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(id);
        rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        rightButton.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Any icon already set stays next to the new text.
     */
    public TitleBar setRightTextRes(int id) {
        rightButton.setText(id);
        rightButton.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBar setRightText(String text) {
        rightButton.setText(text);
        rightButton.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * INVISIBLE hides the button while it keeps taking up its space in the layout.
     */
    public TitleBar setRightVisible(boolean visible) {
        rightButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }


}
