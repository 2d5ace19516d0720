/*
 * Provides Hilt field injection for ConsultingFeesActivity as a generic base over HiltVMActivity.
 * The constructor registers a context listener whose callback calls inject, which casts the
 * generated component to ConsultingFeesInjector and hands it this activity. The component comes
 * from an ActivityComponentManager built lazily on first use, and the view model factory is also
 * routed through Hilt.
 */
package com.xm.shared.module.consulting_fees;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import app.consulting2.ConsultingFeesInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConsultingFeesActivity<VM extends BaseViewModel, VB extends ViewBinding>
    extends HiltVMActivity<VM, VB>
    implements GeneratedComponentManager {

  public Hilt_ConsultingFeesActivity() {
    super();
    // Registering here, before any context exists, lets injection happen as soon as the activity's
    // context becomes available.
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context ctx) {
        inject();
      }
    });
  }

  // Generated Components
  public volatile ActivityComponentManager componentManager;
  /**
   * Lock object used only by getComponentManager so that two threads cannot each build a manager.
   */
  public final Object componentLock = new Object();

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once per activity, from inside the lock in getComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Performs the field injection for this activity, only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ConsultingFeesInjector) generatedComponent())
          .injectConsultingFeesActivity((com.xm.shared.module.consulting_fees.ConsultingFeesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
  /**
   * Set before the injector call, so a second context callback skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
