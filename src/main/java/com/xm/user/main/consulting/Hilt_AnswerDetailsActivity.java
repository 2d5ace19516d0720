package com.xm.user.main.consulting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.consulting.AnswerDetailsCallback;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AnswerDetailsActivity: members are injected once, when the context first becomes
 * available.
 */
public abstract class Hilt_AnswerDetailsActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager {
  // Generated Component holder state.
  public volatile ActivityComponentManager componentManager;

  // Lock used to guard the component holder in the event of threads trying to initialize the holder
  // at the same time.
  public final Object componentManagerLock = new Object();

  // Whether the members of this activity have already been injected.
  public boolean injected = false;

  public Hilt_AnswerDetailsActivity() {
    // Registering in the constructor ensures injection precedes any onCreate logic in the
    // subclass.
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AnswerDetailsActivity.this.inject();
      }
    });
  }

  /**
   * Lazily creates and returns the component manager for this activity.
   */
  public final ActivityComponentManager componentManager() {
    // Lazy creation with double-checked locking; volatile makes the unlocked read safe, so exactly
    // one manager exists per activity.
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
    // Set before the injection call so a second inject, even a re-entrant one, does nothing.
    if (!injected) {
      injected = true;
      ((AnswerDetailsCallback) generatedComponent()).onAnswerDetails(UnsafeCasts.<AnswerDetailsActivity>unsafeCast(this));

    }
  }

  /**
   * Wraps the default factory so ViewModels obtained here get their Hilt-provided dependencies.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Let Hilt wrap the default ViewModel factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
