/*
 * Connects the phone-order activity to Hilt dependency injection. The constructor registers a
 * listener that calls inject() once the activity has a context. inject() gets the generated
 * component from an ActivityComponentManager that is created lazily under a lock, then asks that
 * component to inject the concrete LawyerPhoneOrderActivity. The default ViewModel factory is also
 * wrapped so that Hilt can supply view models.
 */
package com.xm.lawyer.module.user.tool.phoneorder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.lawyer.user.tool.phoneorder.LawyerPhoneOrderInjector;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LawyerPhoneOrderActivity<VM extends BaseViewModel, VB extends ViewBinding>
    extends HiltVMActivity<VM, VB>
    implements GeneratedComponentManager {

    /**
     * 组件管理器
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * 创建组件管理器时使用的锁
     */
    public final Object componentLock = new Object();

    /**
     * 注入标志
     */
    public boolean injected = false;

    public Hilt_LawyerPhoneOrderActivity() {
        // Registering here, when no context exists yet, defers injection until the activity's
        // context becomes available.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * 获取组件管理器
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: once the volatile field is set, callers skip the lock, and the
        // second null check inside the lock keeps two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * 创建组件管理器
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * 执行注入
     */
    public void inject() {
        // The flag makes the body run at most once per instance, even if the context listener
        // fires again.
        if (!injected) {
            injected = true;
            // 对目标进行注入
            LawyerPhoneOrderInjector injector = (LawyerPhoneOrderInjector) generatedComponent();
            // The unchecked cast relies on this object being a LawyerPhoneOrderActivity, because
            // the injector method is typed on the concrete subclass.
            injector.injectLawyerPhoneOrderActivity(UnsafeCasts.<LawyerPhoneOrderActivity>unsafeCast(this));
        }
    }

    /**
     * 返回生成的组件
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * 提供 Hilt 的 ViewModel 工厂
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, which is kept as the fallback for view
        // models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this,
                /**
                 * 默认的 {@link ViewModelProvider.Factory}
                 */
                super.getDefaultViewModelProviderFactory());
    }
}
