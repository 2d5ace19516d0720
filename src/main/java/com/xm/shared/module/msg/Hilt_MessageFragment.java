/*
 * Adds Hilt field injection to a view-model fragment base. On attach, the host context is wrapped
 * and the fragment is injected once, through the component held by a lazily built
 * FragmentComponentManager. getContext, the layout inflater and the default ViewModel factory are
 * all routed through Hilt, so views and view models created for subclasses can reach the
 * fragment's dependency graph. Three pieces of state are shared across these calls: the context
 * wrapper, the component manager and the injected flag.
 */
package com.xm.shared.module.msg;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseVMFragment;
import com.xm.common.mvvm.BaseViewModel;

import app.msg.MessageFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageFragment<VM extends BaseViewModel,VB extends ViewBinding> extends BaseVMFragment<VM,VB> implements GeneratedComponentManager {

    /**
     * Stays null until the first attach or the first getContext call while attached, then is
     * reused for the rest of the fragment's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in getComponentManager hands other threads a
     * fully built manager, not a half-initialised one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Both onAttach overloads call inject, so this flag keeps the injection down to a single run.
     */
    public boolean injected;

    public Hilt_MessageFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while not attached, like a plain Fragment; otherwise it always hands out
        // the Hilt wrapper, never the raw host context.
        if (super.getContext() == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the unlocked read keeps later calls cheap, and the second check
     * under the lock stops two threads from each building a manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable factory; getComponentManager calls it at most once per fragment instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The super call must come first, so that super.getContext() is non-null when the wrapper
        // is built.
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated for this fragment can reach the
        // fragment's component, not just the activity's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    /**
     * Only the first call builds the wrapper. Later calls keep it even if the host changes, which
     * is why onAttach(Activity) checks the activity first.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a call that re-enters during injection
            // returns at once.
            this.injected = true;
            ((MessageFragmentInjector)this.generatedComponent()).injectMessageFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // A wrapper left from an earlier attach must point to this same activity. For example, a
        // retained fragment re-attached to a new activity after rotation fails the check; a first
        // attach, with no wrapper yet, passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Fails with this message when sameActivity is false, before the old wrapper could be
        // reused against a different activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
