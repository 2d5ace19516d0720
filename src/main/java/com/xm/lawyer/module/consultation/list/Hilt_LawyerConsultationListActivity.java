/*
 * Base activity that injects dependencies into LawyerConsultationListActivity before its context
 * is used. The constructor registers a context-available listener that calls inject. inject asks
 * the lazily created ActivityComponentManager for its component, casts it to
 * ConsultationListInjector and injects this instance. generatedComponent is backed by the same
 * manager, and the default ViewModel factory is wrapped by DefaultViewModelFactories so injected
 * view models can be created.
 */
package com.xm.lawyer.module.consultation.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.lawyer.consultation.list.ConsultationListInjector;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.mvvm.HiltVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LawyerConsultationListActivity<VM extends BaseViewModel, VB extends ViewBinding>
  extends HiltVMActivity<VM, VB>
  implements GeneratedComponentManager
{
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_LawyerConsultationListActivity()
  {
    registerContextListener();
  }

  @Override
  public final Object generatedComponent()
  {
    return getComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager()
  {
    return new ActivityComponentManager(this);
  }

  public void inject()
  {
    // The injected flag turns later context callbacks into no-ops, so this instance is injected at
    // most once.
    if (!injected)
    {
      injected = true;
      ((ConsultationListInjector)generatedComponent()).injectLawyerConsultationListActivity((LawyerConsultationListActivity)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerContextListener()
  {
    addOnContextAvailableListener(new OnContextAvailableListener()
    {
      @Override
      public void onContextAvailable(Context context)
      {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager()
  {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
    // manager is set, and the second check inside the lock stops two threads from each creating a
    // manager.
    if(componentManager==null)
    {
      synchronized(componentLock)
      {
        if (componentManager == null)
        {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
