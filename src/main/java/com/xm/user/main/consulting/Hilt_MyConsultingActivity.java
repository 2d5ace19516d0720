/*
 * Plugs this activity into Hilt's Dagger injection. Construction registers a context-available
 * listener whose callback runs inject. inject gets the activity component and injects this
 * instance through MyConsultingCallback. The component manager is created only on first request,
 * guarded by componentLock, and stored in a volatile field, so the injection path and
 * generatedComponent use the same instance.
 */
package com.xm.user.main.consulting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;
import app.consulting.MyConsultingCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyConsultingActivity<
        VM extends BaseViewModel,
        VB extends ViewBinding>
    extends HiltVMActivity<VM, VB> implements GeneratedComponentManager {

  /**
   * Invoked from the constructor so the listener is registered before the Context is attached;
   * inject then runs once that context is available.
   */
  public final void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Gets the ActivityComponentManager which manages the components in the Activity hierarchy. It is
   * created lazily on first use and then kept for reuse.
   */
  public final ActivityComponentManager getComponent() {
    // Double-checked locking: the inner null test prevents duplicate managers when threads race,
    // and volatile publishes the finished manager.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  /**
   * Creates the ActivityComponentManager which manages the components in the Activity hierarchy.
   */
  public ActivityComponentManager createComponent() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag is raised before the injection call, so repeat calls do nothing and fields are
    // injected only once.
    if (!injected) {
      injected = true;
      ((MyConsultingCallback) generatedComponent()).injectMyConsultingActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  // Implementation of GeneratedComponentManager.
  @Override
  public final Object generatedComponent() {
    return getComponent().generatedComponent();
  }

  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is returned, wrapping the superclass factory as its fallback, so
    // ViewModels receive injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_MyConsultingActivity() {
    registerContextListener();
  }
}
