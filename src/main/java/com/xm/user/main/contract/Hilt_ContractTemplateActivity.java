/*
 * Hooks injection into the contract template screen. The constructor registers a context-available
 * listener that triggers inject(), which gives the activity to ContractTemplateCallback on the
 * activity's component. The component manager is created lazily under componentLock and then
 * reused. The default ViewModel factory is wrapped with Hilt's activity factory, with the
 * inherited factory passed in.
 */
package com.xm.user.main.contract;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.contract.ContractTemplateCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContractTemplateActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the null check outside the lock never sees a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Once true, later inject() calls do nothing.
   */
  public boolean injected = false;

  public Hilt_ContractTemplateActivity() {
    registerContextListener();
  }

  /**
   * Runs in the constructor, so injection is tied to the first moment a context is available.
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
   * Lazy creation with double-checked locking: at most one manager is built per activity, and
   * callers after that read the field without locking.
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
      // The flag flips before the callback, which gives at-most-once injection. The cast assumes
      // the runtime class is ContractTemplateActivity.
      injected = true;
      ((ContractTemplateCallback) generatedComponent()).onContractTemplate(UnsafeCasts.<ContractTemplateActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
