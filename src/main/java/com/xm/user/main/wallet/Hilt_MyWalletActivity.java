/*
 * Abstract base for the wallet activity that wires dependency injection into HiltVMActivity. The
 * constructor registers a context-available listener. When that listener fires, injectActivity
 * builds the component through a lazily created ActivityComponentManager and hands this activity
 * to MyWalletListener.openWallet. getDefaultViewModelProviderFactory also routes through
 * DefaultViewModelFactories, with this activity and the parent factory.
 */
package com.xm.user.main.wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import g.s.d.wallet.MyWalletListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the user wallet screen; it creates its component lazily and injects once when the context
 * is available.
 */
public abstract class Hilt_MyWalletActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * This field stays null until the first getComponentManager call. Being volatile, it lets
     * other threads see the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Only injectActivity reads or writes this flag.
     */
    public boolean injected = false;

    public Hilt_MyWalletActivity() {
        super();
        // Registered in the constructor so injection happens before onCreate.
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
                    // Double-checked locking with a volatile field gives a single manager across
                    // threads.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * getComponentManager calls this overridable hook only while the field is still null, inside
     * the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // Flag set first so repeated context callbacks do not inject twice.
            injected = true;
            ((MyWalletListener) generatedComponent()).openWallet(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call here also creates the component manager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default ViewModel factory is wrapped so the component can supply ViewModels.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
