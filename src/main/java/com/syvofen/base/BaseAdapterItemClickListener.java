/*
 * Click listener that BaseAdapter attaches to each bound row. onClick builds a join point for the
 * click and sends it, wrapped in a BaseAdapterClickClosure, through OnClickAspect.throttleClick.
 * When the aspect lets the click proceed, the closure calls onClickAdvice. onClickAdvice looks up
 * the adapter's current item click listener and reports the row view with the holder's position at
 * that moment.
 */
package com.syvofen.base;

import android.view.View;

import com.syvofen.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseAdapterItemClickListener implements View.OnClickListener {
    final BaseHolder holder;
    final BaseAdapter outerAdapter;

    BaseAdapterItemClickListener(BaseAdapter outerAdapter, BaseHolder holder) {
        this.outerAdapter = outerAdapter;
        this.holder = holder;
    }

    // the click is passed through the click aspect, which runs onClickAdvice
    @Override
    public void onClick(View view) {
        try {
            // The listener serves as both this and target, and the clicked view is the single
            // argument, matching the signature in staticPart.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);

            OnClickAspect aspect = OnClickAspect.getInstance();
            // State order must match the casts in BaseAdapterClickClosure.run: listener, view,
            // join point.
            ProceedingJoinPoint pjp = new BaseAdapterClickClosure(
                    new Object[]{this, view, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            aspect.throttleClick(pjp);
        } catch (Throwable throwable) {
            // Throwables from the aspect, checked or not, are rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    private static JoinPoint.StaticPart staticPart;

    static {
        // staticPart is set once when the class initializes, so it exists before the first click.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory aspectFactory = new Factory("BaseAdapter.java", BaseAdapterItemClickListener.class);
        staticPart = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.base.BaseAdapter$1", "android.view.View", "v", "", "void"), 42);
    }

    static final void onClickAdvice(BaseAdapterItemClickListener baseAdapterItemClickListener, View view, JoinPoint joinPoint) {
        // BaseAdapter only installs this when itemClickListener was non-null, but it may be
        // cleared later, so the click is ignored while it is null.
        if (baseAdapterItemClickListener.outerAdapter.itemClickListener != null) {
            // getLayoutPosition is read now, at click time, so the position follows any layout
            // change made since the bind.
            baseAdapterItemClickListener.outerAdapter.itemClickListener.onItemClick(baseAdapterItemClickListener.holder.itemView, baseAdapterItemClickListener.holder.getLayoutPosition());
        }
    }

}
