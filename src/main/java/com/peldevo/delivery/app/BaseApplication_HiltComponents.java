package com.peldevo.delivery.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.peldevo.delivery.ui.activity.MainActivity_GeneratedInjector;

import java.util.Map;
import java.util.Set;

/**
 * Only holds nested component types; the private constructor blocks instantiation.
 */
public final class BaseApplication_HiltComponents {
  private BaseApplication_HiltComponents() {
  }

  /**
   * Each bind method maps a nested Builder to the type that Builder extends. The Builder's
   * supertype and bind's return type must stay the same.
   */
  public interface ViewWithFragmentCBuilderModule {
    x7.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    x7.c_2 bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    x7.e_2 bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    x7.f_2 bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    x7.a_2 bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    x7.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    x7.d_2 bind(ServiceC.Builder builder);
  }

  /**
   * Hilt_BaseApplication casts the application component to BaseApplication_GeneratedInjector,
   * which this type implements. Dropping that interface would make the cast fail.
   */
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      dagger.hilt.android.internal.managers.b_2.b_3,
      a8.a_2 {
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * This returns the supertype of ActivityRetainedC.Builder, so retained components are built
     * from this one.
     */
    @Override
    public abstract x7.b_2 retainedComponentBuilder();

    public abstract x7.d_2 serviceComponentBuilder();
  }

  public abstract static class ServiceC implements u7.d_2,
      a8.a_2 {
    public interface Builder extends x7.d_2 {
      u7.d_2 build();

      x7.d_2 service(Service service);
    }
  }

  /**
   * activityComponentBuilder returns the supertype of ActivityC.Builder, so activity components
   * are built from this retained component.
   */
  public abstract static class ActivityRetainedC implements u7.b_2,
      dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, a8.a_2 {
    @Override
    public abstract x7.a_2 activityComponentBuilder();

    @Override
    public abstract t7.a_2 getActivityRetainedLifecycle();

    public interface Builder extends x7.b_2 {
      @Override
      u7.b_2 build();
    }
  }

  /**
   * Implementing MainActivity_GeneratedInjector lets this component inject MainActivity.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      u7.a_2,
      y7.a_2.a_3,
      y7.e_2,
      a8.a_2 {
    @Override
    public abstract Set getViewModelKeys();

    @Override
    public abstract x7.f_2 getViewModelComponentBuilder();

    public abstract x7.e_2 viewComponentBuilder();

    @Override
    public abstract y7.a_2.b_2 getHiltInternalFactoryFactory();

    public abstract x7.c_2 fragmentComponentBuilder();

    public interface Builder extends x7.a_2 {
      @Override
      u7.a_2 build();

      @Override
      x7.a_2 activity(Activity activity);
    }
  }

  public abstract static class ViewModelC implements u7.f_2,
      y7.d_2.c_2,
      a8.a_2 {
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Besides build, this builder takes a SavedStateHandle and a view-model lifecycle.
     */
    public interface Builder extends x7.f_2 {
      @Override
      u7.f_2 build();

      @Override
      x7.f_2 savedStateHandle(SavedStateHandle savedStateHandle);

      @Override
      x7.f_2 viewModelLifecycle(t7.c_2 viewModelLifecycle);
    }
  }

  public abstract static class ViewC implements u7.e_2,
      a8.a_2 {
    public interface Builder extends x7.e_2 {
      u7.e_2 build();

      x7.e_2 view(View view);
    }
  }

  public abstract static class FragmentC implements u7.c_2,
      a8.a_2 {
    /**
     * This returns the supertype of ViewWithFragmentC.Builder, so view-with-fragment components
     * are built from a fragment component.
     */
    public abstract x7.g_2 viewWithFragmentComponentBuilder();

    public abstract y7.a_2.b_2 getHiltInternalFactoryFactory();

    public interface Builder extends x7.c_2 {
      u7.c_2 build();

      x7.c_2 fragment(Fragment fragment);
    }
  }

  public abstract static class ViewWithFragmentC implements u7.g_2,
      a8.a_2 {
    public interface Builder extends x7.g_2 {
      u7.g_2 build();

      x7.g_2 view(View view);
    }
  }
}
