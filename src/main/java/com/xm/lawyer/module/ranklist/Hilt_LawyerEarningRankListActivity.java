/*
 * Base activity that wires Hilt injection into the earning rank list screen. The constructor
 * registers a context-available listener, and when it fires, injectActivity asks the activity
 * component to inject this instance as a LawyerEarningRankListActivity. The component manager is
 * created lazily, once, under a double-checked lock and is shared by every generatedComponent
 * call. The injected flag keeps repeated callbacks from injecting twice, and the default ViewModel
 * factory is wrapped through Hilt's DefaultViewModelFactories.
 */
package com.xm.lawyer.module.ranklist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.lawyer.ranklist.LawyerEarningRankListInjector;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LawyerEarningRankListActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB>
  implements GeneratedComponentManager {
    /**
     * Volatile so that a manager written inside the lock is seen by threads that read it on the
     * unlocked fast path of getComponentManager.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Guards injectActivity so injection happens at most once per instance; it is a plain field,
     * not synchronized.
     */
    public boolean injected = false;

    public Hilt_LawyerEarningRankListActivity() {
        super();
        // Registering from the constructor ties injection to the activity's context-available
        // callback, before subclass code reads injected fields.
        this._registerInjector();
    }

    public final void _registerInjector() {
        // Injection runs once the activity context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call during injection returns
            // without injecting again.
            injected = true;
            ((LawyerEarningRankListInjector) generatedComponent()).injectLawyerEarningRankListActivity(((LawyerEarningRankListActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
