package com.xm.user.main.consulting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.consulting.AdditionalQuestionsCallback;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AdditionalQuestionsActivity: injection runs once, when the context first becomes
 * available.
 */
public abstract class Hilt_AdditionalQuestionsActivity<VM extends BaseViewModel, VB extends ViewBinding> extends HiltVMActivity<VM, VB> implements GeneratedComponentManager {
  // Generated Component holder state.
  public volatile ActivityComponentManager componentManager;

  // Lock used to guard the component holder in the event of threads trying to initialize the holder
  // at the same time.
  public final Object componentManagerLock = new Object();

  // Whether the members of this activity have already been injected.
  public boolean injected = false;

  public Hilt_AdditionalQuestionsActivity() {
    // Registered in the constructor so members are injected before the subclass's onCreate can use
    // them.
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AdditionalQuestionsActivity.this.inject();
      }
    });
  }

  /**
   * Lazily creates and returns the component manager for this activity.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: only one component manager is ever created, even
    // if several threads race here.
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
    // The flag makes inject idempotent; only the first call reaches the component's
    // onAdditionalQuestions.
    if (!injected) {
      injected = true;
      ((AdditionalQuestionsCallback) generatedComponent()).onAdditionalQuestions(UnsafeCasts.<AdditionalQuestionsActivity>unsafeCast(this));

    }
  }

  /**
   * Hilt wraps the default ViewModel factory so ViewModels for this activity are built with
   * injected dependencies.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Let Hilt wrap the default ViewModel factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
