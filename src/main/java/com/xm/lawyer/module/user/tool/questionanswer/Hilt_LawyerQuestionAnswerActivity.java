/*
 * Hooks the question-answer activity into Hilt. A context-available listener added in the
 * constructor triggers inject(), which runs only once. inject() fetches the generated component
 * through a lazily built, lock-guarded ActivityComponentManager and injects the concrete
 * LawyerQuestionAnswerActivity. The default ViewModel factory is replaced by one that lets Hilt
 * create view models.
 */
package com.xm.lawyer.module.user.tool.questionanswer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.lawyer.user.tool.questionanswer.LawyerQuestionAnswerInjector;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LawyerQuestionAnswerActivity<VM extends BaseViewModel, VB extends ViewBinding>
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

    public Hilt_LawyerQuestionAnswerActivity() {
        // Injection cannot run in the constructor because no context exists yet, so it waits for
        // the context-available callback.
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
        // The volatile read lets later calls return without locking, and the null check repeated
        // under componentLock ensures only one manager is ever assigned.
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
        // The injected flag guards against injecting twice if the listener is invoked more than
        // once.
        if (!injected) {
            injected = true;
            // 对目标进行注入
            LawyerQuestionAnswerInjector injector = (LawyerQuestionAnswerInjector) generatedComponent();
            // The cast assumes the runtime object is a LawyerQuestionAnswerActivity, the type the
            // injector method expects.
            injector.injectLawyerQuestionAnswerActivity(UnsafeCasts.<LawyerQuestionAnswerActivity>unsafeCast(this));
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
        // The superclass factory is handed to Hilt's factory, which falls back to it for view
        // models Hilt does not create.
        return DefaultViewModelFactories.getActivityFactory(this,
                /**
                 * 默认的 {@link ViewModelProvider.Factory}
                 */
                super.getDefaultViewModelProviderFactory());
    }
}
