/*
 * Adds Hilt injection to a view-model activity base. The constructor registers a context-available
 * listener, so the activity is injected exactly once, when ComponentActivity reports its context
 * ready during onCreate. The component comes from a lazily created ActivityComponentManager. The
 * default ViewModel factory is wrapped so that view models can receive Hilt-provided dependencies.
 */
package com.xm.shared.module.msg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.msg.SystemMsgInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SystemMsgActivity<VM extends BaseViewModel,VB extends ViewBinding> extends HiltVMActivity<VM,VB>
        implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a complete
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Stops repeated context-available callbacks from injecting twice.
     */
    public boolean injected;

    public Hilt_SystemMsgActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registration has to happen in the constructor, before onCreate fires the listeners;
        // registering later would miss the callback.
        this.registerInjector();
    }

    public final void registerInjector() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SystemMsgActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock keeps two racing threads from each creating a
            // manager.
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
        // The flag is set before injecting, so a nested call made during injection does nothing.
        if (!this.injected) {
            this.injected = true;
            ((SystemMsgInjector) generatedComponent()).injectSystemMsgActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback, passing it to Hilt's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
