/*
 * Hooks dependency injection into the contract details screen. The constructor registers a
 * listener, and once the activity has a context that listener calls inject(). inject() passes this
 * activity to the component's ContractDetailsCallback. The component comes from an
 * ActivityComponentManager that is built lazily the first time it is needed. The default ViewModel
 * factory is wrapped by Hilt's activity factory, with the inherited factory passed in as the one
 * it wraps.
 */
package com.xm.user.main.contract;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.contract.ContractDetailsCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContractDetailsActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a manager only after it
   * has been fully built.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Stops a second context-available callback from injecting again.
   */
  public boolean injected = false;

  public Hilt_ContractDetailsActivity() {
    registerContextListener();
  }

  /**
   * Registered from the constructor, so injection is already scheduled before any lifecycle
   * callback can run.
   */
  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: only a caller that still finds the field null while holding
   * componentLock creates the manager. Every later call returns the stored instance.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the callback runs, so the callback fires at most once per instance.
      // The cast below assumes the runtime object is a ContractDetailsActivity.
      injected = true;
      ((ContractDetailsCallback) generatedComponent()).onContractDetails(UnsafeCasts.<ContractDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
