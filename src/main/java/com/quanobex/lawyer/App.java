package com.quanobex.lawyer;

import com.xm.common.base.BaseApp;
import com.xm.shared.service.message.StartServiceAfterLoginObserver;
import com.xm.shared.setting.Settings;

import app.event.model.LiveDataStore;
import app.selfinfo.SelfInfoSaver;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application. It holds the application component (AppComponentImpl) the way hilt-android's
 * runtime expects, through an ApplicationComponentManager.
 */
public class App extends BaseApp implements GeneratedComponentManagerHolder {

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> AppComponentImpl.builder()
                    .module(new ApplicationContextModule(App.this))
                    .build());

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppComponent) generatedComponent()).inject(this);
        super.onCreate();
        // The token and phone follow the self info; the message service starts once logged in.
        Settings.INSTANCE.observeLoginEvents();
        LiveDataStore.loginState.observeForever(new StartServiceAfterLoginObserver());
        // the self info is mirrored into Room once SelfInfoSaver is loaded
        SelfInfoSaver.INSTANCE.getClass();
    }
}
