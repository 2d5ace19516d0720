/*
 * Wires Hilt injection into the recommend-lawyer activity. The constructor registers a
 * context-available listener. When that listener fires, injectActivity fetches the activity
 * component and hands this activity to openRecommend on RecommendLawyerListener. The component
 * manager is created lazily on first use, and both injection and generatedComponent share it.
 * ViewModels requested through the default factory go through Hilt's activity factory, which wraps
 * the superclass factory.
 */
package com.xm.user.main.lawyer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import g.s.d.lawyer.RecommendLawyerListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecommendLawyerActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * The field is read without the lock first. volatile makes a manager stored by another thread
     * visible, so the lock is taken only while the field is still null.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This is set before the injection call, so each instance attempts injection at most once,
     * even if that call throws.
     */
    public boolean injected = false;

    public Hilt_RecommendLawyerActivity() {
        super();
        // Registering here puts the listener in place before onCreate dispatches context
        // availability. Injected members are therefore set before code that runs after
        // super.onCreate.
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
                    // The null check is repeated inside the lock, so two threads that both saw
                    // null still create only one manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((RecommendLawyerListener) generatedComponent()).openRecommend(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is consulted first and is given the superclass factory to use for
        // ViewModels it does not handle.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
