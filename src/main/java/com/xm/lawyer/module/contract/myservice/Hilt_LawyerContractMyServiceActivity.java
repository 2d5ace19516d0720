/*
 * Injects dependencies into the my-service contract activity. The constructor registers a
 * context-available listener, and when a context arrives that listener calls inject(). inject()
 * gets the activity component through the lazily created ActivityComponentManager, casts it to
 * MyServiceInjector and injects the concrete LawyerContractMyServiceActivity. The same manager
 * backs generatedComponent(), and the default ViewModel factory is wrapped by
 * DefaultViewModelFactories around the superclass factory.
 */
package com.xm.lawyer.module.contract.myservice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.lawyer.contract.myservice.MyServiceInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LawyerContractMyServiceActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB>  implements GeneratedComponentManager<Object> {
    // Generated Component
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injection runs, so a repeated context-available callback finds it true and does
     * not inject a second time.
     */
    public boolean injected = false;

    public Hilt_LawyerContractMyServiceActivity() {
        // Registering here, before any lifecycle callback, makes injection happen as soon as a
        // context exists, ahead of code that runs after super.onCreate.
        registerOnContextAvailableListener();
    }

    public final void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * This is used to create the Component managed by this class.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The cast assumes this object is a LawyerContractMyServiceActivity; a subclass of any
            // other type would fail here at injection time.
            injected = true;
            ((MyServiceInjector) generatedComponent()).injectLawyerContractMyServiceActivity(
                    UnsafeCasts.<LawyerContractMyServiceActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
