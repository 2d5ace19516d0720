/*
 * Provides the Hilt base class for ModifyPhoneActivity. A listener added in the constructor calls
 * inject() when the context becomes available. inject() fetches the generated component through
 * componentManager(), which creates the ActivityComponentManager once using double-checked
 * locking. The component is cast to ModifyPhoneInjector and used to inject this instance as a
 * ModifyPhoneActivity. After the first call the injected flag blocks further injection, and the
 * view-model factory is supplied by Hilt.
 */
package com.xm.shared.module.modify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.modify.ModifyPhoneInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ModifyPhoneActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity <VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, which makes the double-checked creation in componentManager() publish the manager
     * correctly.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ModifyPhoneActivity() {
        // Ties injection to context availability rather than to any explicit call in
        // ModifyPhoneActivity.
        this.initContextListener();
    }

    public final void initContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ModifyPhoneActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Created inside the lock after a second null check, giving one manager per
                    // activity.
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
        // Set first, so injection is never repeated for this instance.
        if (!this.injected) {
            this.injected = true;
            ((ModifyPhoneInjector)this.generatedComponent()).injectModifyPhoneActivity((ModifyPhoneActivity) UnsafeCasts.<ModifyPhoneActivity>unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models go through Hilt's factory, with the superclass factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
