package com.xm.lawyer.module.consultation.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.lawyer.consultation.detail.ConsultationDetailInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the consultation detail screen that owns its Hilt component and injects it before the
 * subclass uses any injected field.
 */
public abstract class Hilt_LawyerConsultationDetailActivity<VM extends com.xm.common.mvvm.BaseViewModel,
        VB extends ViewBinding> extends com.xm.shared.mvvm.HiltVMActivity<VM, VB> implements
        GeneratedComponentManager {

  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Guards inject so a second context callback does not inject twice; it is read and written
   * without the lock.
   */
  public boolean injected = false;

  public Hilt_LawyerConsultationDetailActivity() {
    super();
    // Registering in the constructor means injection happens before onCreate runs, once a context
    // is attached.
    registerInjectListener();
  }

  // Injection runs once the activity has a context.
  public final void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Double-checked locking so the component manager is created only once.
  public final ActivityComponentManager getComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public ActivityComponentManager createComponent() {
    return new ActivityComponentManager(this);
  }

  /**
   * The cast to LawyerConsultationDetailActivity holds only because that class is the one subclass
   * this base is generated for.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ConsultationDetailInjector) generatedComponent()).injectLawyerConsultationDetailActivity(UnsafeCasts.<LawyerConsultationDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponent().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt-aware view models be created through the activity, falling back to the default
    // factory for others.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
