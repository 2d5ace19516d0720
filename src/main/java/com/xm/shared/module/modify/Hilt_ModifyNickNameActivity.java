/*
 * Provides the Hilt base class for ModifyNickNameActivity. The constructor adds a
 * context-available listener whose only job is to call inject(). That method reads the component
 * from an ActivityComponentManager that is built once, under a lock, on first access. The
 * component is cast to ModifyNickNameInjector, which receives this activity cast to
 * ModifyNickNameActivity. The injected flag makes later inject() calls do nothing, and
 * getDefaultViewModelProviderFactory hands view-model creation to Hilt's activity factory.
 */
package com.xm.shared.module.modify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.modify.ModifyNickNameInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ModifyNickNameActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile because the first null check happens outside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ModifyNickNameActivity() {
        // Hooks injection to the moment the context is available, so injection needs no call from
        // the concrete activity.
        this.initContextListener();
    }

    public final void initContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ModifyNickNameActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Only the thread that still finds null after taking the lock creates the
                    // manager.
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Marked before injecting, so injection happens at most once even if inject() is called
        // again.
        if (!this.injected) {
            this.injected = true;
            ((ModifyNickNameInjector)this.generatedComponent()).injectModifyNickNameActivity((ModifyNickNameActivity) UnsafeCasts.<ModifyNickNameActivity>unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory decorates the default one, which remains the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
