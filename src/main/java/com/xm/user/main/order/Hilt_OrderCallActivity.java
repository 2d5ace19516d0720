/*
 * Connects the order-call activity to Hilt. The constructor registers a context-available
 * listener, and when it fires, injectActivity runs once. It casts the activity component to
 * OrderCallListener and calls openOrderCall with this activity. The component comes from an
 * ActivityComponentManager that is built on first access and then reused. The default ViewModel
 * factory is replaced by Hilt's activity factory, which wraps the superclass one.
 */
package com.xm.user.main.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import g.s.d.order.OrderCallListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderCallActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Read outside the lock first; volatile guarantees that a manager assigned on another thread
     * is seen, so locking happens only before creation.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The flag is set ahead of openOrderCall, so a later call to injectActivity on the same
     * instance does nothing.
     */
    public boolean injected = false;

    public Hilt_OrderCallActivity() {
        super();
        // Registering in the constructor ensures injection runs when onCreate makes the context
        // available, ahead of code after super.onCreate.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The repeated check inside the lock ensures concurrent first callers end up
                    // sharing one manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        // The new manager is tied to this activity; subclasses may override this method.
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((OrderCallListener) generatedComponent()).openOrderCall(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass factory to fall back on for ViewModels
        // it does not provide.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
