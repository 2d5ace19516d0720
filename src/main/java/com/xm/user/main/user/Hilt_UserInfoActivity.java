/*
 * Injects dependencies into UserInfoActivity. The constructor hooks a context-available listener
 * that calls inject(), and inject() runs once and passes this instance to the generated injector.
 * The activity component manager is created lazily under a lock and is reached through
 * generatedComponent(). The default ViewModel factory is wrapped by Hilt's activity factory so
 * ViewModels can receive injected dependencies.
 */
package com.xm.user.main.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.core.user.module.user.UserInfoActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserInfoActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager published by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Prevents a second injection if the context-available callback fires again.
     */
    public boolean injected;

    public Hilt_UserInfoActivity() {
        super();
        componentManagerLock = new Object();
        injected = false;
        // Hooking the listener during construction ensures injection runs as soon as the
        // activity's context is available.
        addInjectListener();
    }

    public final void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock on later calls, and the inner
        // check ensures only one manager is ever assigned.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The cast that follows assumes the runtime instance is a UserInfoActivity, the type
            // the generated injector requires.
            injected = true;
            ((UserInfoActivityInjector) generatedComponent()).injectUserInfoActivity((UserInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as a fallback inside Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
