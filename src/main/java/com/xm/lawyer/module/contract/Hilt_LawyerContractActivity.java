/*
 * Injects the lawyer contract activity through Hilt. The constructor registers a context-available
 * listener so that injectActivity runs before the subclass's onCreate. injectActivity obtains the
 * component from the lazily built ActivityComponentManager, casts it to ContractInjector and
 * injects this activity, guarded by the injected flag. The default ViewModel factory is wrapped so
 * Hilt can supply view models.
 */
package com.xm.lawyer.module.contract;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.lawyer.contract.ContractInjector;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LawyerContractActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM,VB> implements GeneratedComponentManager {

  // Created lazily with double-checked locking.
  public volatile ActivityComponentManager component;

  /**
   * Lock for the double-checked creation in getComponentManager; the volatile field lets the
   * unlocked first check see a fully built manager.
   */
  public final Object componentLock = new Object();

  /**
   * Set before the injection call so a repeated context-available callback does not inject a
   * second time.
   */
  public boolean injected = false;

  public Hilt_LawyerContractActivity() {
    super();
    // Make sure Hilt component is created before the Activity's onCreate() is executed,
    // so that fields can be injected in the Activity's onCreate().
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
    // The outer check skips locking once the manager exists; the inner check ensures only one
    // manager is created when two threads race here.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }


  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((ContractInjector) generatedComponent())
          .injectLawyerContractActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds view models whose dependencies come from the component and defers to
    // the superclass factory for the others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
