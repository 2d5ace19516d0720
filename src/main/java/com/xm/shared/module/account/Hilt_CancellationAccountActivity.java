package com.xm.shared.module.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.account.CancellationAccountNavigator;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CancellationAccountActivity that performs its dependency injection. The constructor
 * registers a context listener; when the context becomes available, inject() fetches the activity
 * component, built lazily once per instance, and asks it through CancellationAccountNavigator to
 * inject the concrete activity. The default view model factory is replaced by Hilt's activity
 * factory so injected view models can be created.
 */
public abstract class Hilt_CancellationAccountActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CancellationAccountActivity() {
        // Registering in the constructor makes injection run as soon as the activity receives its
        // context, ahead of subclass setup in onCreate.
        this.setupInjection();
    }



    public final void setupInjection() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CancellationAccountActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        // The flag makes repeated context callbacks inject only once; the cast below assumes this
        // object is a CancellationAccountActivity and throws for any other subclass.
        if (!this.injected) {
            this.injected = true;
            ((CancellationAccountNavigator)this.generatedComponent()).injectCancellationAccountActivity((CancellationAccountActivity)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the inherited one, which still serves view models Hilt
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
