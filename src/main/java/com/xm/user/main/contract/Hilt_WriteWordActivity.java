/*
 * Supplies injection to the word-writing screen. The constructor adds a context-available listener
 * that runs inject(), and inject() passes the activity to WriteWordCallback on the component. The
 * component comes from an ActivityComponentManager built lazily and guarded by componentLock. The
 * default ViewModel factory is wrapped with Hilt's activity factory, which is given the inherited
 * factory.
 */
package com.xm.user.main.contract;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.contract.WriteWordCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WriteWordActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the first, unlocked read in componentManager() is reliable.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Ensures that only the first inject() call reaches the component.
   */
  public boolean injected = false;

  public Hilt_WriteWordActivity() {
    registerContextListener();
  }

  /**
   * Called in the constructor, so injection happens as soon as the activity has a context.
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
   * Double-checked locking keeps it to one manager per activity. A second null test inside the
   * lock stops two racing threads from each creating one.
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
      // Set first, so the callback runs at most once. The cast assumes the runtime object is a
      // WriteWordActivity.
      injected = true;
      ((WriteWordCallback) generatedComponent()).onWriteWord(UnsafeCasts.<WriteWordActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
