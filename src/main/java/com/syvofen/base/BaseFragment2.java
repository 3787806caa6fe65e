/*
 * Base fragment generic over a view binding. onCreateView reflectively inflates the binding named
 * by the subclass's type argument, and onViewCreated may cover a view with a skeleton placeholder
 * chosen by getSkeletonConfig. The first onResume then calls initData2. The initialized and
 * skeletonShown flags make data loading and skeleton setup each happen once per fragment instance,
 * not once per created view.
 */
package com.syvofen.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.syvofen.tenet.base.R;
import com.syvofen.view.skeleton.SkeletonConfig;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.app.dialog.MessageUtils;
import com.meltevel.community.app.dialog.ToastUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

@SuppressWarnings("unchecked")
public abstract class BaseFragment2<VB extends ViewBinding> extends Fragment {

    protected VB binding;

    private SkeletonScreen skeletonScreen;

    private SkeletonConfig skeletonConfig;

    /**
     * Set after the first onResume load; later resumes skip initData2.
     */
    private boolean initialized;

    /**
     * Set on the first onViewCreated even when no config is returned, so a recreated view never
     * gets a skeleton.
     */
    private boolean skeletonShown;

    protected abstract void initData2();

    private void loadInitialData() {
        initData2();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the binding class is taken from the generic type argument and inflated via its static inflate method
        Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        Method inflate = null;
        try {
            // Looks up the three-argument inflate(LayoutInflater, ViewGroup, boolean). Passing
            // false leaves attaching the root to the fragment machinery.
            inflate = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (VB) inflate.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!initialized) {
            loadInitialData();
            // The flag is set only after initData2 returns, so if initData2 throws, the load runs
            // again on the next resume.
            initialized = true;
        }
    }

    private void initSkeleton() {
        if (!skeletonShown) {
            skeletonShown = true;
            skeletonConfig = getSkeletonConfig();
            if (skeletonConfig == null) {
                return;
            }

            // Forces the root to MATCH_PARENT in both directions, replacing its layout params,
            // before the skeleton is bound.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Covers the view with the config's view id inside the binding root and shows the
            // config's layout, shimmering with duration 1000 at angle 0 in skeleton_shimmer. The
            // screen is kept so subclasses can hide it via getSkeletonScreen.
            ViewSkeletonScreen.Builder builder = Skeleton.bind(binding.getRoot().findViewById(skeletonConfig.getViewId()));
            builder.load(skeletonConfig.getLayoutId());
            builder.duration(1000);
            builder.color(R.color.skeleton_shimmer);
            builder.angle(0);
            skeletonScreen = builder.show();

        }
    }

    /**
     * The default null means no skeleton, and getSkeletonScreen then keeps returning null.
     */
    protected SkeletonConfig getSkeletonConfig() {
        return null;
    }

    public int getColorCompat(@ColorRes int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public SkeletonScreen getSkeletonScreen() {
        return skeletonScreen;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initSkeleton();
    }

    public void dismissLoading() {
        MessageUtils.dismiss();
    }

    public void showError(String message) {
        MessageUtils.showTip(getAppCompatActivity(), message);
    }

    public void showToastRes(int message) {
        ToastUtils.showRes(getActivity(), message);
    }

    public void showToast8(String message) {
        if (StringUtils2.isEmpty(message)) return;
        ToastUtils.show(getActivity(), message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    public AppCompatActivity getAppCompatActivity() {
        return getActivity() instanceof AppCompatActivity ? (AppCompatActivity) getActivity() : null;
    }
}
