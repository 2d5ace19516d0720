/*
 * Injection base for WalletListDetailsActivity. Its constructor registers a context listener; the
 * callback runs inject(), which takes the activity component from a once-created manager and asks
 * it through WalletListDetailsNavigator to inject the concrete activity. Hilt's activity factory
 * wraps the inherited view model factory so injected view models can be supplied.
 */
package com.xm.shared.module.bind;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.wallet2.WalletListDetailsNavigator;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WalletListDetailsActivity <VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager {
    /**
     * Volatile so the manager assigned inside the lock is published fully built to threads that
     * check it without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_WalletListDetailsActivity() {
        // Tying injection to context availability fills dependencies before subclass onCreate
        // logic runs.
        this.setupInjection();
    }
    public final void setupInjection() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WalletListDetailsActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Outer test skips locking after creation; inner test, under the lock, lets only the first
        // of racing threads create the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // Marked before injecting so repeat calls do nothing; the cast expects a
        // WalletListDetailsActivity and throws for any other subclass.
        if (!injected) {
            injected = true;
            ((WalletListDetailsNavigator)generatedComponent()).injectWalletListDetailsActivity((WalletListDetailsActivity)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the wrapper, with the inherited factory used for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
