/*
 * Performs Hilt injection for MyCollectLawyerActivity, which inject casts this instance to, so the
 * concrete activity must be that type. A context-available listener registered in the constructor
 * calls inject. Inject casts the component from the lazily built ActivityComponentManager to
 * MyCollectLawyerListener and passes the activity to openMyCollect.
 */
package com.xm.user.main.lawyer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import g.s.d.lawyer.MyCollectLawyerListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyCollectLawyerActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check sees a manager that another thread has fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MyCollectLawyerActivity() {
    super();
    // Registered in the constructor so injection is ready to run once the context becomes
    // available.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Lazily creates the component manager, using double-checked locking.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The repeated null check inside the lock ensures only one manager is ever assigned.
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
   * Injects this activity only once.
   */
  public void inject() {
    if (!injected) {
      // Setting the flag first turns any later or re-entrant call into a no-op.
      injected = true;
      ((MyCollectLawyerListener) generatedComponent()).openMyCollect(UnsafeCasts.<MyCollectLawyerActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory in Hilt's activity factory for view model creation.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
