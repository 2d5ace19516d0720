/*
 * Provides the Hilt base class for ModifyIntroductionActivity. Injection starts from a listener
 * registered in the constructor, which calls inject() once the context is available. inject()
 * obtains the generated component from an ActivityComponentManager created on first use under a
 * lock. It casts that component to ModifyIntroductionInjector and injects this instance as a
 * ModifyIntroductionActivity. A boolean guard keeps injection to one time per instance, and view
 * models are created through Hilt's activity factory.
 */
package com.xm.shared.module.modify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.modify.ModifyIntroductionInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ModifyIntroductionActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity <VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in componentManager() never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ModifyIntroductionActivity() {
        // Injection is triggered from the context callback, so it has already happened before the
        // subclass's initialisation uses injected members.
        this.initContextListener();
    }

    public final void initContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ModifyIntroductionActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so concurrent first calls share a single manager.
                if (this.componentManager == null) {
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
        // The guard is flipped before the injector call, so any second callback skips injection.
        if (!this.injected) {
            this.injected = true;
            ((ModifyIntroductionInjector)this.generatedComponent()).injectModifyIntroductionActivity((ModifyIntroductionActivity) UnsafeCasts.<ModifyIntroductionActivity>unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt-provided view models take precedence.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
