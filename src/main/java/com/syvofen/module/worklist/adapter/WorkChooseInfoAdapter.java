/*
 * Shows a list of choice names in a RecyclerView and reports taps on a row through ChooseListener,
 * with repeated taps suppressed. Each row's llChoose carries its adapter position as a tag and
 * uses the adapter as its click listener. onClick wraps each click in an AspectJ join point built
 * from a static part prepared once at class load. handleThrottledClick then decides whether to
 * forward the click, keeping the last accepted click time on the clicked view under tag key -7, so
 * throttling is per view. dispatchChooseClick maps the view id to a ViewName and calls the
 * listener with the position.
 */
package com.syvofen.module.worklist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.bean.ChooseInfoBean;
import com.syvofen.tenet.R;

import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 选项列表adapter，点击事件经过防抖处理
 */
public class WorkChooseInfoAdapter extends RecyclerView.Adapter<WorkChooseInfoAdapter.WorkChooseInfoViewHolder> implements View.OnClickListener {

    /**
     * Used only to get the LayoutInflater in onCreateViewHolder, so it has to be set before the
     * first row is created.
     */
    private Context context;

    /**
     * May be null; dispatchChooseClick then drops the click, though the throttle has already
     * recorded its time.
     */
    private ChooseListener listener;
    /**
     * A null list is treated as empty by both getItemCount and onBindViewHolder.
     */
    private List<ChooseInfoBean.InfoBean> items;

    public enum ViewName {
        LLCHOOSE
    }


    public interface ChooseListener {
        /**
         * position is the adapter position read back from the clicked view's tag, not looked up
         * from a holder.
         */
        void onChoose(View view, ViewName viewName, int position);
    }

    @Override
    public void onBindViewHolder(WorkChooseInfoViewHolder holder, int position) {
        if (items != null && items.size() > 0) {
            // The Integer tag is how the single shared listener knows which row was tapped; it is
            // rewritten on every bind because holders are reused for other positions.
            holder.llChoose.setTag(position);
            holder.tvName.setText(items.get(position).getName());
        }
    }

    @Override
    public WorkChooseInfoViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The second argument is really the view type, unused because every row has the same
        // layout; attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chooseinfo, parent, false);
        return new WorkChooseInfoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class WorkChooseInfoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llChoose;
        TextView tvName;

        public WorkChooseInfoViewHolder(View view) {
            super(view);
            llChoose = view.findViewById(R.id.ll_choose);
            tvName = view.findViewById(R.id.tv_name);
            // Set once per holder rather than per bind, so every row routes to the same onClick.
            llChoose.setOnClickListener(WorkChooseInfoAdapter.this);
        }
    }

    // AspectJ 织入的 onClick 连接点
    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        // Runs when the class loads, so onClickStaticPart exists before any onClick builds a join
        // point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory pointFactory = new Factory(
                "WorkChooseInfoAdapter.java", WorkChooseInfoAdapter.class);
        // Describes onClick(View) as a public void method, so its MethodSignature can resolve the
        // real method and check it for NoThrottle.
        onClickStaticPart = pointFactory.makeSJP("method-execution",
                pointFactory.makeMethodSig("1", "onClick",
                        "com.syvofen.module.worklist.adapter.WorkChooseInfoAdapter",
                        "android.view.View", "v", "", "void"), 70);
    }

    @Override
    public void onClick(View v) {
        // A new join point per click carries this adapter and the clicked view as its argument;
        // the same object is passed both as JoinPoint and as ProceedingJoinPoint.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        handleThrottledClick(this, v, joinPoint, OnClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Forwards the click unthrottled when onClick carries NoThrottle or no view is found in the
     * arguments; otherwise it forwards the first click on a view and any later click for which
     * isIntervalElapsed accepts the stored time.
     */
    private static final void handleThrottledClick(WorkChooseInfoAdapter sourceHost, View v,
                                                   JoinPoint jp, OnClickAspect aspect, ProceedingJoinPoint pjp) {
        try {
            Signature joinPointSignature = pjp.getSignature();
            if (joinPointSignature instanceof MethodSignature) {
                Method clickMethod = ((MethodSignature) joinPointSignature).getMethod();
                boolean isExclude = clickMethod != null
                        && clickMethod.isAnnotationPresent(NoThrottle.class);
                if (isExclude) {
                    OnClickAspect.getAspectName();
                    dispatchChooseClick(sourceHost, v, pjp);
                    return;
                }
            }
            // Looks for the view among the join point's arguments, which here hold v.
            View targetView = aspect.findClickedView(pjp.getArgs());
            //没有可识别的View对象
            if (targetView == null) {
                OnClickAspect.getAspectName();
                dispatchChooseClick(sourceHost, v, pjp);
                return;
            }

            // tag key -7 保存上次点击时间
            Long lastClickTime = (Long) targetView.getTag(-7);
            if (lastClickTime == null) {
                //还没有添加过点击时间，这是第一次点击
                OnClickAspect.getAspectName();
                targetView.setTag(-7, System.currentTimeMillis());
                dispatchChooseClick(sourceHost, v, pjp);
            } else {
                //已经添加过点击时间，这是非第一次点击，需要用这次点击时间和上次点击时间做比较
                if (aspect.isIntervalElapsed(lastClickTime)) {
                    OnClickAspect.getAspectName();
                    targetView.setTag(-7, System.currentTimeMillis());
                    dispatchChooseClick(sourceHost, v, pjp);
                } else {
                    OnClickAspect.getAspectName();
                    String throttleMessage = "throttle the click event, view id = " + targetView.getId();
                }
            }

        } catch (Throwable throwable) {
            // An error anywhere in the throttle path still forwards the click, so the tap is not
            // lost.
            throwable.printStackTrace();
            OnClickAspect.getAspectName();
            throwable.getMessage();
            dispatchChooseClick(sourceHost, v, pjp);
        }
    }

    private static final void dispatchChooseClick(WorkChooseInfoAdapter sourceHost, View view, JoinPoint jp) {
        // Relies on the Integer tag set in onBindViewHolder; a view without one would fail on
        // unboxing.
        int position = (int) view.getTag();
        if (sourceHost.listener != null) {
            // Only ll_choose is mapped; a view with any other id reaches no callback.
            switch (view.getId()) {
                case R.id.ll_choose:
                    sourceHost.listener.onChoose(view, ViewName.LLCHOOSE, position);
                    break;
            }
        }
    }
}
