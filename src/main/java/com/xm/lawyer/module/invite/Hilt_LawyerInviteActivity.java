/*
 * Injects dependencies into the lawyer invite activity. The constructor adds a context-available
 * listener that calls inject(). inject() looks up the activity component through a component
 * manager created once on first use, casts it to InviteInjector and injects the concrete
 * LawyerInviteActivity. generatedComponent() reads from that same manager. The default ViewModel
 * factory is replaced by one from DefaultViewModelFactories that wraps the superclass factory.
 */
package com.xm.lawyer.module.invite;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.lawyer.invite.InviteInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LawyerInviteActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB>  implements GeneratedComponentManager<Object> {
    // Generated Component
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes inject() run its body only once per instance, even if the context-available listener
     * fires more than once.
     */
    public boolean injected = false;

    public Hilt_LawyerInviteActivity() {
        // Added in the constructor so the listener is in place before the activity's lifecycle
        // starts delivering a context.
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
        // The first check skips locking after creation; the second, under componentManagerLock,
        // keeps two racing threads from creating two managers.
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
            // Marked before the injector call; the cast to LawyerInviteActivity holds only when
            // this instance is that subclass.
            injected = true;
            ((InviteInjector) generatedComponent()).injectLawyerInviteActivity(
                    UnsafeCasts.<LawyerInviteActivity>unsafeCast(this));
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
