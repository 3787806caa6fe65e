/*
 * Handles clicks on a fee tip's pay button by opening the unpaid-bill screen and finishing the
 * hosting activity. Repeated clicks are throttled through an AspectJ join point that is built by
 * hand. The static initializer creates one static join-point part. Each click wraps it in a join
 * point and passes it to onClickThrottled, which decides whether jumpToBill runs. The time of the
 * last accepted click is stored in the clicked view's tag -7, so it is shared by every click on
 * that view.
 */
package com.syvofen.module.pay.propfee.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syvofen.annotation.NoThrottle;
import com.syvofen.aspect.OnClickAspect;
import com.syvofen.bean.PropFeeTipsBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.module.pay.propfee.activity.PropFeeBillUnPaidActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

class GoPayClickListener implements View.OnClickListener {
    /**
     * Supplies the context used to start and finish the activity, and the saveUnitInfo step used
     * when the tip belongs to another unit.
     */
    final PropFeeTipsAdapter adapter;
    /**
     * The tip this button was bound to; its punitId and unitName drive the navigation.
     */
    final PropFeeTipsBean.FeeTip tip;

    GoPayClickListener(PropFeeTipsAdapter tipsAdapter,PropFeeTipsBean.FeeTip feeTip){

        this.adapter = tipsAdapter;
        this.tip = feeTip;
    }

    // 声明切面点
    private static JoinPoint.StaticPart joinPoint;
    static {
        initPointcut();
    }

    /**
     * Describes a public void onClick(View) method execution, so getSignature in onClickThrottled
     * yields a MethodSignature for the NoThrottle check.
     */
    private static void initPointcut() {
        Factory factory=new Factory("PropFeeTipsAdapter.java",GoPayClickListener.class);
        joinPoint =factory.makeSJP("method-execution", factory.makeMethodSig("1",//修饰符
                "onClick",//方法名
                "com.syvofen.module.pay.propfee.adapter.PropFeeTipsAdapter$1",//全限的类名
                "android.view.View",//参数
                "view",  //参数名
                "",   //异常名
                "void"),//返回值类型
                45);//代码行数
    }

    // 通过切面防止重复点击
    @Override
    public void onClick(View view) {
        // 生成本次点击的连接点
        JoinPoint pandroidVersionint = Factory.makeJP(joinPoint,this, this, view);
        onClickThrottled(this,view,pandroidVersionint,OnClickAspect.getInstance(),(ProceedingJoinPoint) pandroidVersionint);
    }

    /**
     * Runs jumpToBill in four cases: the signature's method carries NoThrottle, no clicked view is
     * found, the view has no stored time, or the interval has elapsed. Any other click is dropped.
     * For example, a first click stores the current time and runs; a second click before the
     * interval ends changes nothing. Any Throwable is printed and the click still runs, so a
     * throttle failure never blocks payment.
     */
    private static final void onClickThrottled(GoPayClickListener outClz,View view,JoinPoint pandroidVersionint,OnClickAspect aspectOf,ProceedingJoinPoint pjp){

        try {
            // 获取方法签名
            Signature signature =pjp.getSignature();
            if(signature instanceof MethodSignature){
                // 通过签名获取方法
                Method method =((MethodSignature) signature).getMethod();
                if(method != null){
                    // 方法上配置了NoThrottle注解时不节流，直接执行
                    boolean noAutoOnClickThrottle = method.isAnnotationPresent(NoThrottle.class);
                    if(noAutoOnClickThrottle){
                        OnClickAspect.getAspectName();
                        jumpToBill(outClz,view,pjp);
                        return;
                    }
                }
            }
            // 获取点击的View
            View clickView = aspectOf.findClickedView(pjp.getArgs());
            if(clickView == null){
                OnClickAspect.getAspectName();
                jumpToBill(outClz,view,pjp);
                return;
            }
            // 获取上次点击的时间，保存在tag -7 中
            Long lastClickTS = (Long) clickView.getTag(-7);
            // First click on this view: record the time so later clicks are measured from it.
            if(lastClickTS == null){
                OnClickAspect.getAspectName();
                clickView.setTag(-7,System.currentTimeMillis());
                jumpToBill(outClz,view,pjp);
                return;
            }
            // 距上次点击已超过间隔时，执行点击的方法，并记录点击时间
            if(aspectOf.isIntervalElapsed(lastClickTS)){
                OnClickAspect.getAspectName();
                clickView.setTag(-7, System.currentTimeMillis());
                jumpToBill(outClz,view,pjp);
                return;
            }
            // 否则丢弃本次点击
            OnClickAspect.getAspectName();
            String message = "throttle the click event, view id = " + clickView.getId();

        } catch (Throwable e) {
            e.printStackTrace();
            OnClickAspect.getAspectName();
            e.getMessage();
            jumpToBill(outClz,view,pjp);
        }

    }

    /**
     * The loaded user list must not be empty, and the adapter's context must be an Activity for
     * the finish cast. When the tip's punitId differs from the first stored user's, the selected
     * unit is saved first and the id is passed as the "punitId" extra. When it matches, no extra
     * is added.
     */
    private static final void jumpToBill(GoPayClickListener outClz, View arg, JoinPoint joinPoint) {
        // 执行被拦截的点击代码
        Intent intent = new Intent(outClz.adapter.context4, PropFeeBillUnPaidActivity.class);
        if(!outClz.tip.getPunitId().equals(UserManager.getInstance(outClz.adapter.context4).loadUsers().get(0).getPunitId())) {
            outClz.adapter. saveUnitInfo(outClz.tip.getPunitId(), outClz.tip.getUnitName());
            intent.putExtra("punitId", outClz.tip.getPunitId());
        }
        outClz.adapter.context4.startActivity(intent);
        ((Activity)outClz.adapter.context4).finish();
    }

}
