/*
 * Wires injection into the "my contracts" screen. The constructor registers a listener, and once a
 * context exists that listener calls inject(), which passes the activity to MyContractCallback on
 * a lazily created component. The manager field, its lock and the injected flag are shared by
 * these methods. The default ViewModel factory is wrapped with Hilt's activity factory around the
 * inherited one.
 */
package com.xm.user.main.contract;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.contract.MyContractCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyContractActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile pairs with the double-checked creation in componentManager().
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Makes repeated context callbacks harmless.
   */
  public boolean injected = false;

  public Hilt_MyContractActivity() {
    registerContextListener();
  }

  /**
   * Must run from the constructor so the listener exists before the context becomes available.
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
   * Builds the manager once, inside componentLock, and only when it is still null after the lock
   * is taken. The same instance is returned on every later call.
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
      // Set before the callback, so the callback runs only once per instance. The cast below
      // assumes this object is a MyContractActivity.
      injected = true;
      ((MyContractCallback) generatedComponent()).onMyContract(UnsafeCasts.<MyContractActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
