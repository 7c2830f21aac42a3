/*
 * Base for fragments that inflates getLayoutId(), binds ButterKnife fields to that view and keeps
 * the Unbinder. After the view exists it registers with EventBus when annotated, then calls
 * initView, initData and initListener in that order. Bindings are released in onDestroyView, while
 * the EventBus registration lasts until onDestroy. A fragment whose view is recreated therefore
 * keeps one registration across views.
 */
package com.torleren.diyiketang.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torleren.diyiketang.http.HttpActionHandle;

import org.greenrobot.eventbus.EventBus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：onCreateView 加载 getLayoutId() 并绑定控件，视图创建后依次调用 initView、initData、initListener
 */
public abstract class BaseFragment extends Fragment implements ViewInit, HttpActionHandle {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * 标注的Fragment在创建时注册EventBus，销毁时注销
     */
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface BindEventBus {
    }

    /**
     * 布局id；在自己的onCreateView里加载布局的子类返回0
     */
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again each time the view is recreated while the fragment lives, and
        // EventBus rejects registering the same subscriber twice, hence the isRegistered check.
        if (getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initListener();
    }

    @Override
    public void onDestroyView() {
        // Guarded so a repeated call, or one with nothing bound, does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void handleActionStart(String httpFlag) {
    }

    @Override
    public void handleActionFinish(String httpFlag) {
    }

    @Override
    public void handleActionError(String httpFlag, String message, Exception e, Object responseResult) {
    }

    @Override
    public void handleActionSuccess(String httpFlag, Object obj) {
    }
}
