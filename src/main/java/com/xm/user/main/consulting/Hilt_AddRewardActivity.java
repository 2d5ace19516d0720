package com.xm.user.main.consulting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.consulting.AddRewardCallback;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AddRewardActivity: injection runs once, when the context first becomes available.
 */
public abstract class Hilt_AddRewardActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager {
  // Generated Component holder state.
  public volatile ActivityComponentManager componentManager;

  // Lock used to guard the component holder in the event of threads trying to initialize the holder
  // at the same time.
  public final Object componentManagerLock = new Object();

  // Whether the members of this activity have already been injected.
  public boolean injected = false;

  public Hilt_AddRewardActivity() {
    // The listener is registered in the constructor so injection happens before onCreate code
    // reads injected members.
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AddRewardActivity.this.inject();
      }
    });
  }

  /**
   * Lazily creates and returns the component manager for this activity.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked first read see a fully built
    // manager, and the lock keeps two threads from creating two managers.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Guards against a second injection if the context becomes available again, for example after
    // recreation.
    if (!injected) {
      injected = true;
      ((AddRewardCallback) generatedComponent()).onAddReward(UnsafeCasts.<AddRewardActivity>unsafeCast(this));

    }
  }

  /**
   * Wraps the default factory so ViewModels requested by this activity can receive Hilt-provided
   * dependencies.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Let Hilt wrap the default ViewModel factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
