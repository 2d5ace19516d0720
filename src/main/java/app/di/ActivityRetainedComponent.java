/*
 * Declares the activity-retained component as an abstract class so one generated implementation
 * meets the hilt component marker and both runtime entry points. The runtime reads the retained
 * lifecycle from it and builds each activity's component through it.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the activity-retained component (AppComponentImpl.ActivityRetainedComponentImpl): the
 * entry points the hilt runtime's ActivityComponentManager and ActivityRetainedComponentManager
 * cast it to.
 */
public abstract class ActivityRetainedComponent implements GeneratedComponent,
        dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * The hilt runtime builds each activity's component from here, so activity components sit
     * below this retained one.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();
}
