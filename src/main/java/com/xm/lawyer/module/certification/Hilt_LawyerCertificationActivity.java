/*
 * Injects dependencies into the lawyer certification activity once its context becomes available.
 * The constructor registers a context-available listener, and that listener triggers the one-time
 * injection. The component manager is built lazily on first use and shared by `injectActivity` and
 * `generatedComponent`. The default view model factory is wrapped so view models are created
 * through the same activity component.
 */
package com.xm.lawyer.module.certification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.lawyer.certification.LawyerCertificationActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LawyerCertificationActivity<VM extends BaseViewModel, VB extends ViewBinding>
  extends HiltVMActivity<VM, VB> implements GeneratedComponentManager {

  /**
   * `volatile` pairs with `componentManagerLock` so the double-checked read in
   * `getComponentManager` sees a fully built manager from any thread.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LawyerCertificationActivity() {
    super();
    // The listener must be registered in the constructor, before any context exists, or the
    // callback that performs injection would never fire.
    registerInjectListener();
  }

  public final void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          injectActivity();
        }
      });
  }

  /**
   * Double-checked locking: the first, unsynchronized null check skips the lock once the manager
   * exists, and the second check inside the lock stops two racing threads from each creating one.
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

  /**
   * Creates a new component manager that will inject into this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the activity once.
   */
  public void injectActivity() {
    // The flag turns a repeated context-available callback into a no-op, so fields are injected at
    // most once per activity instance.
    if (!injected) {
      injected = true;
      // The component is cast to the injector interface, which fills the fields of the concrete
      // `LawyerCertificationActivity` subclass.
      LawyerCertificationActivityInjector injector = (LawyerCertificationActivityInjector) generatedComponent();
      LawyerCertificationActivity activity = UnsafeCasts.unsafeCast(this);
      injector.injectLawyerCertificationActivity(activity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    // The superclass factory is passed as the delegate, so the returned factory builds view models
    // from the activity component.
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

}
