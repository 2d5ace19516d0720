/*
 * Adds Hilt injection to a BaseVMActivity subclass. A context-available listener, registered in
 * the constructor, injects the activity once when onCreate makes its context ready. Injection goes
 * through the component of a lazily built ActivityComponentManager. The default ViewModel factory
 * is wrapped so that view models can draw on the same graph.
 */
package com.xm.shared.module.service_no;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseVMActivity;
import com.xm.common.mvvm.BaseViewModel;

import app.serviceno.ServiceNoInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServiceNoActivity<VM extends BaseViewModel,VB extends ViewBinding> extends BaseVMActivity<VM,VB>
        implements GeneratedComponentManager {
    /**
     * Volatile for the double-checked creation in getComponentManager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards inject so that a repeated context-available callback cannot inject a second time.
     */
    public boolean injected;

    public Hilt_ServiceNoActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Must run in the constructor so that the listener exists before onCreate dispatches
        // context availability.
        this.registerInjector();
    }

    public final void registerInjector() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ServiceNoActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The lock plus the second null check ensure that only one manager is ever assigned.
            synchronized(this.componentLock) {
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
        if (!this.injected) {
            // Set first, so that re-entry during injection is a no-op.
            this.injected = true;
            ((ServiceNoInjector) generatedComponent()).injectServiceNoActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as Hilt's fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
