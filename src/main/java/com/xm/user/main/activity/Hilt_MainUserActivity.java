/*
 * Hooks Hilt member injection into an activity base that is generic in its ViewModel and
 * ViewBinding types. The constructor registers a context-available listener that calls injectOnce.
 * injectOnce takes the component from a lazily created ActivityComponentManager, casts it to
 * MainUserCallback and passes this activity as MainUserActivity. The default ViewModel factory is
 * wrapped with Hilt's activity factory.
 */
package com.xm.user.main.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.user.main.MainUserCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainUserActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a thread reading a non-null value outside the lock sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MainUserActivity() {
    addContextListener();
  }

  public final void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Checks twice around the lock, so only one manager is created even if two threads find it null
   * at once.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The flag keeps repeated context-available callbacks from injecting the same activity a second
   * time.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((MainUserCallback) generatedComponent()).onMainUser(((MainUserActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
