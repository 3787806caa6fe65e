/*
 * RecyclerView adapter base that inflates one layout resource into a BaseHolder for every row and
 * delegates filling each row to convert. Item clicks go through an aspect join point:
 * onBindViewHolder attaches a BaseAdapterItemClickListener, which wraps the click in a closure and
 * hands it to OnClickAspect.throttleClick. When the aspect proceeds, the closure calls back into
 * onClickAdvice, which reaches this adapter's itemClickListener. The inner OnItemViewClickListener
 * follows the same path for a fixed position through BaseAdapterViewClickClosure. The item list is
 * kept by reference, as passed in.
 */
package com.syvofen.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

    private Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so changes the caller makes to this list
     * appear once the adapter is notified.
     */
    private List<T> items;
    private int layoutRes;
    private LayoutInflater inflater;
    /**
     * Package-private so BaseAdapterItemClickListener can read it at click time.
     */
    OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View itemView, int position);
    }

    public abstract void convert(BaseHolder holder, T item, int position);

    public BaseAdapter(Context context, List<T> items, @LayoutRes int layoutRes) {
        this.context = context;
        this.items = items;
        this.layoutRes = layoutRes;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        convert(holder, items.get(position), position);
        // Both listeners are attached only when an item click listener is already set, so rows
        // bound before setOnItemClickListener have no click handling until they are rebound.
        if (this.itemClickListener != null) {
            holder.itemView.setOnClickListener(new BaseAdapterItemClickListener(this, holder));
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    if (itemLongClickListener != null)
                        itemLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // The long press is reported as not consumed; its position comes from
                    // getLayoutPosition at press time.
                    return false;
                }
            });
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same layoutRes.
        BaseHolder baseHolder = new BaseHolder(inflater.inflate(layoutRes, parent, false));
        return baseHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public class OnItemViewClickListener implements View.OnClickListener {
        /**
         * Fixed when the listener is created, so a stale position is reported if rows move
         * afterward.
         */
        private int position;

        public OnItemViewClickListener(int position) {
            this.position = position;
        }

        // the click is passed through the click aspect, which runs onClickAdvice
        @Override
        public void onClick(View v) {
            try {
                // Records this listener as both this and target, with v as the single argument, to
                // match the onClick signature held in staticPart.
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

                OnClickAspect aspect = OnClickAspect.getInstance();
                // The state array order, listener then view then join point, must match the casts
                // in BaseAdapterViewClickClosure.run.
                ProceedingJoinPoint pjp = new BaseAdapterViewClickClosure(
                        new Object[]{this, v, joinPoint})
                        .linkClosureAndJoinPoint(69648);
                // throttleClick decides whether the closure proceeds; only then does onClickAdvice
                // deliver the click.
                aspect.throttleClick(pjp);
            } catch (Throwable throwable) {
                // Any throwable, checked or not, propagates unchanged through sneakyThrow.
                throw sneakyThrow(throwable);
            }
        }

        // rethrows a checked throwable without declaring it
        @SuppressWarnings("unchecked")
        private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }

        private static JoinPoint.StaticPart staticPart;

        static {
            // staticPart is built once during class initialization, before any onClick can use it.
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory aspectFactory = new Factory("BaseAdapter.java", BaseAdapter.OnItemViewClickListener.class);
            staticPart = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.syvofen.base.BaseAdapter$OnItemViewClickListener", "android.view.View", "v", "", "void"), 75);
        }

        static final void onClickAdvice(BaseAdapter.OnItemViewClickListener itemViewClickListener, View view, JoinPoint joinPoint) {

            // The listener is read at click time, so clearing it turns clicks into no-ops. The
            // position reported is the stored one, not the holder's current one.
            if (itemViewClickListener.getOuter().itemClickListener != null)
                itemViewClickListener.getOuter().itemClickListener.onItemClick(view, itemViewClickListener.position);
        }

        private BaseAdapter getOuter() {
            return BaseAdapter.this;
        }

    }

}
