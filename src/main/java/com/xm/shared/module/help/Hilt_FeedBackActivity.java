/*
 * Wires Hilt member injection and view-model creation into FeedBackActivity. The constructor
 * registers a listener that calls inject once the activity's context becomes available. inject
 * asks the lazily built component for its injector and injects this object as a FeedBackActivity.
 * The injected flag makes repeat calls do nothing. Default view models come from Hilt's activity
 * factory, which wraps the base factory.
 */
package com.xm.shared.module.help;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.help.FeedBackActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedBackActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager {
    /**
     * volatile is needed so the double-checked read in getComponentManager never sees a half-built
     * manager from another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_FeedBackActivity() {
        registerInjectListener();
    }

    public final void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer test avoids locking once set, and the inner test stops
        // two threads from each creating a manager.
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
        // Set before injecting so a second call never injects twice.
        if (!injected) {
            injected = true;
            FeedBackActivityInjector injector = (FeedBackActivityInjector) generatedComponent();
            // Assumes the runtime class is FeedBackActivity, its only subclass in these files.
            FeedBackActivity uncheckedActivity = UnsafeCasts.unsafeCast(this);
            injector.injectFeedBackActivity(uncheckedActivity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models can be created by Hilt, with the base factory
        // passed along as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
