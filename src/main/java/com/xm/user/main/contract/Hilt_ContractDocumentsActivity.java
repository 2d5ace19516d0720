/*
 * Injects dependencies into the contract documents screen. The constructor queues inject() to run
 * when the activity gets a context, and inject() hands the activity to ContractDocumentsCallback
 * on a lazily built component. The shared manager field, lock and injected flag keep that setup to
 * a single run. The default ViewModel factory is wrapped with Hilt's activity factory, which
 * receives the inherited factory.
 */
package com.xm.user.main.contract;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.contract.ContractDocumentsCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContractDocumentsActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a thread that passes the unlocked null check reads a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Keeps injection to a single run even if the context callback fires more than once.
   */
  public boolean injected = false;

  public Hilt_ContractDocumentsActivity() {
    registerContextListener();
  }

  /**
   * Called from the constructor, so the listener is in place before the activity gets its context.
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
   * Only the first caller that still sees null inside the lock creates the manager, and later
   * calls skip the lock entirely. createComponentManager() is public and not final, so a subclass
   * can replace what gets built.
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
      // Set before the callback, so the callback cannot run twice. The unchecked cast relies on
      // this object being a ContractDocumentsActivity.
      injected = true;
      ((ContractDocumentsCallback) generatedComponent()).onContractDocuments(UnsafeCasts.<ContractDocumentsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
