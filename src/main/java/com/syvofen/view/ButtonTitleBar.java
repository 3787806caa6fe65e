/*
 * Wraps a title bar already placed in an activity's layout and configures its title text and two
 * buttons through setters that return the same instance for chaining. A click goes from the button
 * to a nested listener. That listener packs itself, the view and a join point into an array, wraps
 * the array in a closure and hands it to the shared click aspect. The closure's run calls
 * handleClick, which forwards to the callback stored on the bar. Call bindClickListeners after
 * construction to wire the buttons.
 */
package com.syvofen.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syvofen.aspect.OnClickAspect;
import com.syvofen.tenet.base.R;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class ButtonTitleBar {

    /**
     * Used only by the icon setters, to load drawables.
     */
    private Context context;
    private View titleBar;
    /**
     * Null until a title setter runs, since initViews does not look it up.
     */
    private TextView titleText;
    private Button leftButton;
    private Button rightButton;

    /**
     * The activity's layout must already be set; initViews then searches only inside this bar.
     */
    public ButtonTitleBar(Activity activity) {
        this.context = activity;
        titleBar = activity.findViewById(R.id.public_title_bar);
        initViews();
    }



    private void initViews() {
        leftButton = titleBar.findViewById(R.id.left_bt);
        rightButton = titleBar.findViewById(R.id.right_bt);
    }

    /**
     * The left button is used unchecked, so it must exist, while a missing right button is
     * skipped. Callbacks are read at click time, so their setters work whether called before or
     * after this.
     */
    public void bindClickListeners() {
        leftButton.setOnClickListener(new LeftButtonClickListener(this));
        if(rightButton != null){
            rightButton.setOnClickListener(new RightButtonClickListener(this));
        }

    }

    /**
     * Finds the title view again on each call and makes it visible; res is a string resource id.
     */
    public ButtonTitleBar setTitleRes(int res) {
        titleText = titleBar.findViewById(R.id.ctv);
        titleText.setText(res);
        titleText.setVisibility(View.VISIBLE);
        return this;
    }

    public ButtonTitleBar setTitle(String text) {
        titleText = titleBar.findViewById(R.id.ctv);
        titleText.setText(text);
        titleText.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Sets the drawable on the left at its intrinsic size, clearing the button's other compound
     * drawables, then shows the button.
     */
    public ButtonTitleBar setLeftIcon(int id) {
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(id);
        leftButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        leftButton.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * While this is null, left clicks do nothing.
     */
    OnLeftClickListener leftClickListener;

    public ButtonTitleBar setLeftClickListener(OnLeftClickListener listener) {
        leftClickListener = listener;
        return this;
    }

    /**
     * Holds the bar, not the callback, so a callback replaced later is still used.
     */
    static class LeftButtonClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart clickJoinPoint;

        static {
            // Runs once when the class loads, so clickJoinPoint is set before any onClick.
            initJoinPoint();
        }

        final ButtonTitleBar buttonTitleBar;

        LeftButtonClickListener(ButtonTitleBar buttonTitleBar) {
            this.buttonTitleBar = buttonTitleBar;
        }

        /**
         * Describes a method-execution of a void onClick with one View parameter named v.
         */
        private static void initJoinPoint() {
            Factory avjp = new Factory("TitleBarBuilder.java", LeftButtonClickListener.class);
            clickJoinPoint = avjp.makeSJP("method-execution", avjp.makeMethodSig("1", "onClick", "com.syvofen.view.TitleBarBuilder$1", "android.view.View", "v", "", "void"), 140);
        }

        @Override
        public void onClick(View v) {
            //将所有需要进行处理的参数封装到Object数组中
            Object[] args = new Object[3];
            // LeftClickClosure.run casts slot 0 back to this listener, slot 1 to the view and slot
            // 2 to the join point, so this order must match.
            args[0] = this;
            args[1] = v;
            LeftClickClosure closure = new LeftClickClosure(args);
            try {
                // 获取连接点对象（clickJoinPoint 在静态初始化块中赋值）
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                // Slot 2 is filled before the aspect gets the closure. The callback is reached
                // through the closure's run, so the aspect's throttleClick decides whether a click
                // gets through.
                args[2] = joinPoint;
                //将参数和连接点交给切面处理
                OnClickAspect.getInstance().throttleClick(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // rethrow never returns, so this throw only ends the branch.
                throw rethrow(throwable);
            }
        }

        static final void handleClick(LeftButtonClickListener thisObject, View v, JoinPoint joinPoint) {
            if (thisObject.buttonTitleBar.leftClickListener != null) {
                thisObject.buttonTitleBar.leftClickListener.onClick(v);
            }
        }

        // 以非受检方式重新抛出任意异常
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T has no run-time effect, so the original throwable propagates
            // unchanged.
            throw (T) thrown;
        }
    }

    public interface OnLeftClickListener {
        void onClick(View v);
    }


    OnRightClickListener rightClickListener;

    public ButtonTitleBar setRightClickListener(OnRightClickListener listener) {
        rightClickListener = listener;
        return this;
    }

    /**
     * Same flow as the left listener, through RightClickClosure2 and rightClickListener.
     */
    static class RightButtonClickListener implements View.OnClickListener {

        final ButtonTitleBar buttonTitleBar;

        RightButtonClickListener(ButtonTitleBar buttonTitleBar) {
            this.buttonTitleBar = buttonTitleBar;
        }

        private static JoinPoint.StaticPart clickJoinPoint;

        static {
            initJoinPoint();
        }

        private static void initJoinPoint() {
            Factory avjp = new Factory("TitleBarBuilder.java", RightButtonClickListener.class);
            clickJoinPoint = avjp.makeSJP("method-execution", avjp.makeMethodSig("1", "onClick", "com.syvofen.view.TitleBarBuilder$2", "android.view.View", "v", "", "void"), 150);
        }

        @Override
        public void onClick(View v) {
            //将所有需要进行处理的参数封装到Object数组中
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = v;
            RightClickClosure2 closure = new RightClickClosure2(args);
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

        static final void handleClick(RightButtonClickListener thisObject, View v, JoinPoint joinPoint) {
            if (thisObject.buttonTitleBar.rightClickListener != null) {
                thisObject.buttonTitleBar.rightClickListener.onClick(v);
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
     * Sets the drawable on the right side, clearing the other compound drawables, and shows the
     * button.
     */
    public ButtonTitleBar setRightIcon(int id) {
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(id);
        rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        rightButton.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Changes the text only, so an icon set earlier stays beside it.
     */
    public ButtonTitleBar setRightTextRes(int id) {
        rightButton.setText(id);
        rightButton.setVisibility(View.VISIBLE);
        return this;
    }

    public ButtonTitleBar setRightText(String text) {
        rightButton.setText(text);
        rightButton.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * GONE frees the button's space in the layout, and the button keeps its text and icon.
     */
    public ButtonTitleBar setRightVisible(boolean visible) {
        rightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
