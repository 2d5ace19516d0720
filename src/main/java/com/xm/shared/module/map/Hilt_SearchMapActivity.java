/*
 * Provides the Hilt base class for SearchMapActivity and injects its dependencies once per
 * instance. The constructor registers a context-available listener, and that listener calls
 * inject(). inject() gets the generated component from a lazily built ActivityComponentManager,
 * casts it to SearchMapInjector and hands it this activity cast to SearchMapActivity. The injected
 * flag turns later calls into no-ops. The default view-model factory is also routed through Hilt's
 * activity factory.
 */
package com.xm.shared.module.map;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.searchmap.SearchMapInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchMapActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread seeing a non-null value on the unlocked first check also sees a
     * fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SearchMapActivity() {
        // Registering here means subclasses never call inject() themselves; it runs when the
        // activity's context first becomes available.
        this.initContextListener();
    }

    public final void initContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchMapActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second check inside the lock, so two threads that both saw null still create
                // only one manager.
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
        // The flag is set before injecting, so a repeated context callback cannot inject the same
        // instance twice.
        if (!this.injected) {
            this.injected = true;
            ((SearchMapInjector)this.generatedComponent()).injectSearchMapActivity((SearchMapActivity) UnsafeCasts.<SearchMapActivity>unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried first and falls back to the superclass factory for view models
        // it does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
