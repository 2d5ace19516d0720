/*
 * Base activity that connects ComplaintActivity to Hilt. A context-available listener added in the
 * constructor calls inject. inject takes the lazily built activity component and asks it to inject
 * the complaint activity's fields, once per instance. The default view model factory is also
 * replaced with Hilt's factory wrapped around the inherited one.
 */
package com.xm.shared.module.complaint;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.complaint.ComplaintInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ComplaintActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager {
    /**
     * The field is volatile so the unsynchronised first read in getComponentManager sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public Hilt_ComplaintActivity() {
        super();
        // The listener runs when the activity's context becomes available during creation, so
        // injection happens before subclass code that follows the super.onCreate call.
        registerInjectionListener();
    }

    public final void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ComplaintActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the field is checked again while holding componentLock, so
        // concurrent callers create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The injected flag makes repeated calls do nothing. The cast below requires this instance
        // to really be a ComplaintActivity.
        if (!injected) {
            injected = true;
            ((ComplaintInjector) generatedComponent()).injectComplaintActivity((ComplaintActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one, which it is given as the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Field initialisers run right after super() and before the constructor body, so the lock
     * already exists when the listener is registered.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
}
