/*
 * Base for activities that drives a fixed start-up order in onCreate. initView sets the layout,
 * then ButterKnife binds the annotated fields, then optional EventBus registration runs. Only
 * after that do initData and initListener run, so both can use bound views. The HTTP callbacks are
 * empty, so subclasses override only those they need.
 */
package com.torleren.diyiketang.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torleren.diyiketang.http.HttpActionHandle;

import org.greenrobot.eventbus.EventBus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import butterknife.ButterKnife;

/**
 * Activity基类：initView（设置布局）→ 绑定控件 → initData → initListener
 */
public abstract class BaseActivity extends AppCompatActivity implements ViewInit, HttpActionHandle {

    /**
     * Set to the activity itself in onCreate; null before that.
     */
    protected Context mContext;

    /**
     * 标注的Activity在创建时注册EventBus，销毁时注销
     */
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface BindEventBus {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initView();
        // Binding only finds views after initView has set the layout.
        ButterKnife.bind(this);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Uses the same annotation check as onCreate, so unregister is only attempted on instances
        // that registered.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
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
