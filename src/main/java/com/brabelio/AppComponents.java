/*
 * Declares the abstract component types of the app's dependency graph, nested by lifetime. The
 * singleton component exposes the retained-component and service builders. The retained component
 * builds activity components. The activity component builds fragment, view and view-model
 * components, and the fragment component builds views that sit inside fragments. Each type joins
 * the matching Hilt component interface, GeneratedComponent, and the entry points through which
 * Hilt's runtime managers fetch builders or view-model factories from an instance. The types hold
 * no state and no logic; dropping an entry point here leaves the manager that casts to it without
 * its builder.
 */
package com.brabelio;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import unnamed.SessionConfig;
import unnamed.TimeChangeReceiver_GeneratedInjector;
import unnamed.UrlConfig;

/**
 * The component definitions that the graph (HiltComponents) implements: one abstract class per
 * Hilt component, each joined to the Hilt runtime's component interface and to the entry points
 * through which the runtime's managers reach it (what Hilt's processor would have put in
 * BrabelioApp_HiltComponents). The graph's other renderings name the same components
 * ComponentDefinitions.*, ApplicationComponents.* and BrabelioApp_HiltComponents.*.
 */
public final class AppComponents {

    /**
     * Only holds the nested types; nothing creates an instance.
     */
    private AppComponents() {
    }

    /** The application's component: the scoped services and the retained and service builders. */
    public abstract static class SingletonComponent implements
            dagger.hilt.components.SingletonComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            TimeChangeReceiver_GeneratedInjector,
            GeneratedComponent {

        /** The session of this run, shared by every screen. */
        public abstract SessionConfig sessionConfig();

        /** The app's base URLs. */
        public abstract UrlConfig urlConfig();
    }

    /** Lives across an activity's configuration changes; builds the activity components. */
    public abstract static class ActivityRetainedComponent implements
            dagger.hilt.android.components.ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {

        /**
         * Extends Hilt's builder without additions; the retained component manager reaches it
         * through the singleton component's retained-builder entry point.
         */
        public interface ActivityRetainedComponentBuilder extends
                dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /** One per activity: injects the activity and builds the fragment, view and view-model parts. */
    public abstract static class ActivityComponent implements
            dagger.hilt.android.components.ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {

        /**
         * The activity component manager reaches this through the retained component's
         * ActivityComponentBuilderEntryPoint, and builds one component per activity instance.
         */
        public interface ActivityComponentBuilder extends
                dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    /** One per Hilt view model: its map of view-model providers. */
    public abstract static class ViewModelComponent implements
            dagger.hilt.android.components.ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {

        /**
         * Hilt's view-model factory builds one of these for each view model it creates, reaching
         * the builder through the activity component's creator entry point.
         */
        public interface ViewModelComponentBuilder extends
                dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    /** One per fragment. */
    public abstract static class FragmentComponent implements
            dagger.hilt.android.components.FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {

        /**
         * The fragment component manager gets this from the activity component through
         * FragmentComponentBuilderEntryPoint.
         */
        public interface FragmentComponentBuilder extends
                dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    /** One per view attached to an activity. */
    public abstract static class ViewComponent implements
            dagger.hilt.android.components.ViewComponent,
            GeneratedComponent {

        /**
         * The view component manager gets this from the activity component when the view's context
         * is its activity.
         */
        public interface ViewComponentBuilder extends
                dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }
    }

    /** One per view inside a fragment. */
    public abstract static class FragmentViewComponent implements
            dagger.hilt.android.components.ViewWithFragmentComponent,
            GeneratedComponent {

        /**
         * Used in place of ViewComponentBuilder when the view sits inside a fragment; the fragment
         * component supplies it through its view-with-fragment entry point.
         */
        public interface FragmentViewComponentBuilder extends
                dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }
    }

    /** One per service. */
    public abstract static class ServiceComponent implements
            dagger.hilt.android.components.ServiceComponent,
            GeneratedComponent {

        /**
         * The service component manager gets this from the singleton component through
         * ServiceComponentBuilderEntryPoint, once per service.
         */
        public interface ServiceComponentBuilder extends
                dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }
}
