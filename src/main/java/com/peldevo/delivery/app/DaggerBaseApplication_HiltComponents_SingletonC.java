/*
 * Wires the application's objects as a tree of components: one SingletonCImpl made by Builder,
 * under which ActivityRetainedCImpl, ActivityCImpl, FragmentCImpl, ViewCImpl,
 * ViewWithFragmentCImpl, ViewModelCImpl and ServiceCImpl are made through their builder classes,
 * each child holding references to its parents. App-wide objects such as StorageHub, the
 * OkHttpClient, Retrofit, the Api types, their repositories and UpgradeManager live in
 * SingletonCImpl behind cached providers, and lower components reach them through their
 * singletonCImpl field. Work is lazy: a provider's get() switches on an integer id and asks other
 * providers for its inputs, so the first request builds a whole chain and later requests reuse
 * cached results. BaseApplication and MainActivity receive fields through the inject methods,
 * while ViewModels are built per request from a map keyed by class name. A SingletonCImpl must be
 * built with an ApplicationContextModule before any of this is reached.
 */
package com.peldevo.delivery.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;


import com.peldevo.delivery.data.account.AccountApi;
import com.peldevo.delivery.data.account.AccountRepository;
import com.peldevo.delivery.data.bill.BillApi;
import com.peldevo.delivery.data.bill.BillRepository;
import com.peldevo.delivery.data.delivery.DeliveryApi;
import com.peldevo.delivery.data.delivery.DeliveryRepository;
import com.peldevo.delivery.data.shop.ShopApi;
import com.peldevo.delivery.data.shop.ShopRepository;
import com.peldevo.delivery.data.synthesis.SynthesisApi;
import com.peldevo.delivery.data.synthesis.SynthesisRepository;
import com.peldevo.delivery.dependency.ApiModule;
import com.peldevo.delivery.dependency.ApiModule_ProvideAccountApiFactory;
import com.peldevo.delivery.dependency.ApiModule_ProvideAccountRepositoryFactory;
import com.peldevo.delivery.dependency.ApiModule_ProvideBillApiFactory;
import com.peldevo.delivery.dependency.ApiModule_ProvideBillRepositoryFactory;
import com.peldevo.delivery.dependency.ApiModule_ProvideDeliveryApiFactory;
import com.peldevo.delivery.dependency.ApiModule_ProvideDeliveryRepositoryFactory;
import com.peldevo.delivery.dependency.ApiModule_ProvideShopApiFactory;
import com.peldevo.delivery.dependency.ApiModule_ProvideShopRepositoryFactory;
import com.peldevo.delivery.dependency.ApiModule_ProvideSynthesisApiFactory;
import com.peldevo.delivery.dependency.ApiModule_ProvideSynthesisRepositoryFactory;
import com.peldevo.delivery.dependency.NetworkModule;
import com.peldevo.delivery.dependency.NetworkModule_ProvideCallingInterceptorFactory;
import com.peldevo.delivery.dependency.NetworkModule_ProvideOkHttpClientFactory;
import com.peldevo.delivery.dependency.NetworkModule_ProvideRetrofitFactory;
import com.peldevo.delivery.dependency.StorageModule;
import com.peldevo.delivery.dependency.StorageModule_ProvideStorageHubFactory;
import com.peldevo.delivery.initializer.LibraryInitializer;
import com.peldevo.delivery.initializer.LoggerInitializer;
import com.peldevo.delivery.manager.UpgradeManager;
import com.peldevo.delivery.storage.StorageHub;
import com.peldevo.delivery.ui.activity.MainActivity;
import com.peldevo.delivery.ui.activity.MainActivity_MembersInjector;
import com.peldevo.delivery.ui.screen.account.login.AccountLoginViewModel;
import com.peldevo.delivery.ui.screen.account.login.AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.account.password.change.AccountPasswordChangeViewModel;
import com.peldevo.delivery.ui.screen.account.password.change.AccountPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.account.password.reset.AccountPasswordResetViewModel;
import com.peldevo.delivery.ui.screen.account.password.reset.AccountPasswordResetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.account.privacy.AccountRegisterViewModel;
import com.peldevo.delivery.ui.screen.account.register.AccountRegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.bill.daily.BillDailyViewModel;
import com.peldevo.delivery.ui.screen.bill.daily.BillDailyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.bill.entry.BillEntryViewModel;
import com.peldevo.delivery.ui.screen.bill.entry.BillEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.parcel.assign.ParcelAssignViewModel;
import com.peldevo.delivery.ui.screen.parcel.assign.ParcelAssignViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.parcel.deliver.ParcelDeliverViewModel;
import com.peldevo.delivery.ui.screen.parcel.deliver.ParcelDeliverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.parcel.detail.ParcelDetailViewModel;
import com.peldevo.delivery.ui.screen.parcel.detail.ParcelDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.parcel.history.ParcelHistoryViewModel;
import com.peldevo.delivery.ui.screen.parcel.history.ParcelHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.parcel.list.ParcelListViewModel;
import com.peldevo.delivery.ui.screen.parcel.list.ParcelListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.parcel.route.ParcelRouteViewModel;
import com.peldevo.delivery.ui.screen.parcel.route.ParcelRouteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.parcel.scan.ParcelScanViewModel;
import com.peldevo.delivery.ui.screen.parcel.scan.ParcelScanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.settings.entry.SettingsEntryViewModel;
import com.peldevo.delivery.ui.screen.settings.entry.SettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.peldevo.delivery.ui.screen.settings.language.SettingsLanguageViewModel;
import com.peldevo.delivery.ui.screen.settings.language.SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsaza.frame.initializer.AppInitializers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.logging.LoggingEventListener;

import startup.AppInitializer;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import startup.CoreInitializer;
import startup.ExtraInitializer;

import retrofit2.Retrofit;

/**
 * Serves only as a holder for the nested component and builder classes; its constructor is
 * private, so builder() is the way in.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
	
	private DaggerBaseApplication_HiltComponents_SingletonC() {}
	
	/**
	 * Each call returns a fresh Builder, and nothing is shared between builders.
	 */
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Collects the one required module for SingletonCImpl. Calling build() twice yields two
	 * independent SingletonCImpl objects, each with its own cached StorageHub, OkHttpClient,
	 * Retrofit and repositories, so sharing those objects across the app depends on reusing a
	 * single built component.
	 */
	public static final class Builder {
		
		private ApplicationContextModule applicationContextModule;
		
		private Builder() {}
		
		public Builder applicationContextModule(
				ApplicationContextModule applicationContextModule) {
			// Preconditions.checkNotNull throws NullPointerException on null, so a null module
			// fails here rather than at build(). A second call replaces the module stored by the
			// first.
			this.applicationContextModule = (ApplicationContextModule) Preconditions.checkNotNull(applicationContextModule);
			return this;
		}
		
		/**
		 * The four deprecated setters pass their argument to checkNotNull and then drop it. Nothing in
		 * this file reads ApiModule, NetworkModule, StorageModule or the FragmentGetContextFix module from an
		 * instance: bindings come from static factories or NetworkModule.INSTANCE, so a module
		 * passed here has no effect on what is provided.
		 */
		@Deprecated
		public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
				HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltFragmentGetContextFixModule) {
			Preconditions.checkNotNull(hiltFragmentGetContextFixModule);
			return this;
		}
		
		@Deprecated
		public Builder apiModule(ApiModule apiModule) {
			Preconditions.checkNotNull(apiModule);
			return this;
		}
		
		@Deprecated
		public Builder networkModule(NetworkModule networkModule) {
			Preconditions.checkNotNull(networkModule);
			return this;
		}
		
		@Deprecated
		public Builder storageModule(StorageModule storageModule) {
			Preconditions.checkNotNull(storageModule);
			return this;
		}
		
		/**
		 * checkBuilderRequirement throws IllegalStateException when applicationContextModule was
		 * never set. That module is the source of the Context that UpgradeManager and
		 * AppInitializers receive.
		 */
		public BaseApplication_HiltComponents.SingletonC build() {
			Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
			return new SingletonCImpl(applicationContextModule);
		}
	}
	
	/**
	 * Makes a new ActivityRetainedCImpl on each build(); all of them share the one SingletonCImpl
	 * passed in, so the singleton providers stay common while each retained component keeps its
	 * own lifecycle provider.
	 */
	public static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
		
		private final SingletonCImpl singletonCImpl;
		
		private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
			this.singletonCImpl = singletonCImpl;
		}
		
		@Override
		public BaseApplication_HiltComponents.ActivityRetainedC build() {
			return new ActivityRetainedCImpl(singletonCImpl);
		}
	}
	
	/**
	 * Builds an ActivityCImpl for one Activity. activity(...) must be called before build(), which
	 * otherwise throws IllegalStateException; a null argument throws NullPointerException at once.
	 */
	public static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private Activity activity;
		
		private ActivityCBuilder(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}
		
		@Override
		public ActivityCBuilder activity(Activity activity) {
			this.activity = (Activity) Preconditions.checkNotNull(activity);
			return this;
		}
		
		@Override
		public BaseApplication_HiltComponents.ActivityC build() {
			Preconditions.checkBuilderRequirement(activity, Activity.class);
			return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
		}
	}
	
	/**
	 * Same pattern for a Fragment: the parent references come from the ActivityCImpl that created
	 * this builder, and build() requires fragment(...) to have been given a non-null Fragment.
	 */
	public static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private final ActivityCImpl activityCImpl;
		
		private Fragment fragment;
		
		private FragmentCBuilder(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
		}
		
		@Override
		public FragmentCBuilder fragment(Fragment fragment) {
			this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
			return this;
		}
		
		@Override
		public BaseApplication_HiltComponents.FragmentC build() {
			Preconditions.checkBuilderRequirement(fragment, Fragment.class);
			return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
		}
	}
	
	/**
	 * Builds a ViewCImpl directly under an activity; view(...) must be called before build().
	 */
	public static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private final ActivityCImpl activityCImpl;
		
		private View view;
		
		private ViewCBuilder(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
		}
		
		@Override
		public ViewCBuilder view(View view) {
			this.view = (View) Preconditions.checkNotNull(view);
			return this;
		}
		
		@Override
		public BaseApplication_HiltComponents.ViewC build() {
			Preconditions.checkBuilderRequirement(view, View.class);
			return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
		}
	}
	
	/**
	 * Like ViewCBuilder, but it also carries the FragmentCImpl, so the resulting view component
	 * sits under a fragment rather than directly under an activity.
	 */
	public static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private final ActivityCImpl activityCImpl;
		
		private final FragmentCImpl fragmentCImpl;
		
		private View view;
		
		private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
				FragmentCImpl fragmentCImpl) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
			this.fragmentCImpl = fragmentCImpl;
		}
		
		@Override
		public ViewWithFragmentCBuilder view(View view) {
			this.view = (View) Preconditions.checkNotNull(view);
			return this;
		}
		
		@Override
		public BaseApplication_HiltComponents.ViewWithFragmentC build() {
			Preconditions.checkBuilderRequirement(view, View.class);
			return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
		}
	}
	
	/**
	 * Both setters are required: build() checks savedStateHandle first and then
	 * viewModelLifecycle, throwing IllegalStateException for the first one missing. The result is
	 * a new ViewModelCImpl whose providers share the singleton and retained parents given here.
	 */
	public static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private androidx.lifecycle.SavedStateHandle savedStateHandle;
		
		private ViewModelLifecycle viewModelLifecycle;
		
		private ViewModelCBuilder(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}
		
		@Override
		public ViewModelCBuilder savedStateHandle(
				androidx.lifecycle.SavedStateHandle savedStateHandle) {
			this.savedStateHandle = (androidx.lifecycle.SavedStateHandle) Preconditions.checkNotNull(savedStateHandle);
			return this;
		}
		
		@Override
		public ViewModelCBuilder viewModelLifecycle(
				ViewModelLifecycle viewModelLifecycle) {
			this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(viewModelLifecycle);
			return this;
		}
		
		@Override
		public BaseApplication_HiltComponents.ViewModelC build() {
			Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
			Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
			return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
		}
	}
	
	/**
	 * Builds a ServiceCImpl for a Service. Only the singleton parent is carried, so services sit
	 * beside the activity branch, not under it.
	 */
	public static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
		
		private final SingletonCImpl singletonCImpl;
		
		private Service service;
		
		private ServiceCBuilder(SingletonCImpl singletonCImpl) {
			this.singletonCImpl = singletonCImpl;
		}
		
		@Override
		public ServiceCBuilder service(Service service) {
			this.service = (Service) Preconditions.checkNotNull(service);
			return this;
		}
		
		@Override
		public BaseApplication_HiltComponents.ServiceC build() {
			Preconditions.checkBuilderRequirement(service, Service.class);
			return new ServiceCImpl(singletonCImpl, service);
		}
	}
	
	/**
	 * Holds references up the chain to the fragment, activity, retained and singleton components;
	 * it declares no bindings or inject methods of its own.
	 */
	public static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private final ActivityCImpl activityCImpl;
		
		private final FragmentCImpl fragmentCImpl;
		
		/**
		 * Field initializers run before the constructor body, so this self reference is already
		 * set by the time the constructor runs.
		 */
		private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
		
		private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
				FragmentCImpl fragmentCImpl, View viewParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
			this.fragmentCImpl = fragmentCImpl;
			
			
		}
	}
	
	/**
	 * Fragment-level component: it creates view-with-fragment builders and reuses its host
	 * activity's ViewModel factory.
	 */
	public static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private final ActivityCImpl activityCImpl;
		
		/**
		 * Passed as the fragment parent of each ViewWithFragmentCBuilder this component hands out.
		 */
		private final FragmentCImpl fragmentCImpl = this;
		
		private FragmentCImpl(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
				Fragment fragmentParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
			
			
		}
		
		@Override
		public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
			// Each call gives a new builder bound to this fragment and its parents.
			return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
		}
		
		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			// Delegates to the activity, so a fragment and its host activity get factories built
			// from the same key set and the same singleton and retained parents; each call still
			// yields a new factory object.
			return activityCImpl.getHiltInternalFactoryFactory();
		}
	}
	
	/**
	 * View component directly under an activity; it holds only parent references.
	 */
	public static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private final ActivityCImpl activityCImpl;
		
		private final ViewCImpl viewCImpl = this;
		
		private ViewCImpl(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
				View viewParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
			
			
		}
	}
	
	/**
	 * Activity-level component: it injects MainActivity and hands out fragment, view and ViewModel
	 * builders tied to the same retained and singleton parents.
	 */
	public static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		/**
		 * Passed as the activity parent of every fragment and view builder this component makes.
		 */
		private final ActivityCImpl activityCImpl = this;
		
		private ActivityCImpl(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			
			
		}
		
		@Override
		public void injectMainActivity(MainActivity mainActivity) {
			injectMainActivity2(mainActivity);
		}
		
		@Override
		public FragmentComponentBuilder fragmentComponentBuilder() {
			return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
		}
		
		@Override
		public ViewComponentBuilder viewComponentBuilder() {
			return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
		}
		
		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			// Builds a new key set through getViewModelKeys() and a new ViewModelCBuilder on every
			// call, so no builder state carries over between factory objects.
			return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
		}
		
		@Override
		public ViewModelComponentBuilder getViewModelComponentBuilder() {
			// A fresh builder on each call; it has no SavedStateHandle or lifecycle until its
			// setters are called.
			return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
		}
		
		@Override
		@SuppressWarnings("unchecked")
		public Set<String> getViewModelKeys() {
			// The 16 passed to newSetBuilder matches the sixteen .add(...) calls. Both
			// AccountRegisterViewModel key factories appear, the privacy one under its full
			// package name because the simple name is imported from the register package.
			return SetBuilder.<String>newSetBuilder(16).add(AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountPasswordResetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.peldevo.delivery.ui.screen.account.privacy.AccountRegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountRegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillDailyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ParcelAssignViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ParcelDeliverViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ParcelDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ParcelHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ParcelListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ParcelRouteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ParcelScanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
		}
		
		/**
		 * Both values come from DoubleCheck-wrapped singleton providers, so MainActivity receives
		 * the same StorageHub and UpgradeManager objects that the ViewModels get. The first
		 * UpgradeManager request also builds SynthesisRepository, SynthesisApi, Retrofit and
		 * OkHttpClient if no earlier request has. StorageHub is set first, so if the
		 * UpgradeManager chain throws, the StorageHub field is already filled.
		 */
		private MainActivity injectMainActivity2(MainActivity instance) {
			MainActivity_MembersInjector.injectStorageHub(instance, (StorageHub) singletonCImpl.provideStorageHubProvider.get());
			MainActivity_MembersInjector.injectUpgradeManager(instance, (UpgradeManager) singletonCImpl.upgradeManagerProvider.get());
			return instance;
		}
	}
	
	/**
	 * One instance exists per ViewModelCBuilder.build(). Its providers are not wrapped in
	 * DoubleCheck.provider, unlike SingletonCImpl's, and each get() runs a constructor.
	 */
	public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private final ViewModelCImpl viewModelCImpl = this;
		
		/**
		 * These provider fields are raw Provider types; getHiltViewModelMap puts them into a Map
		 * of Provider<ViewModel>, which is why that method suppresses unchecked warnings.
		 */
		private Provider accountLoginViewModelProvider;
		
		private Provider accountPasswordChangeViewModelProvider;
		
		private Provider accountPasswordResetViewModelProvider;
		
		private Provider accountRegisterViewModelProvider;
		
		/**
		 * accountRegisterViewModelProvider serves the privacy-package class through id 3, and this
		 * second field serves the register-package class through id 4.
		 */
		private Provider accountRegisterViewModelProvider2;
		
		private Provider billDailyViewModelProvider;
		
		private Provider billEntryViewModelProvider;
		
		private Provider parcelAssignViewModelProvider;
		
		private Provider parcelDeliverViewModelProvider;
		
		private Provider parcelDetailViewModelProvider;
		
		private Provider parcelHistoryViewModelProvider;
		
		private Provider parcelListViewModelProvider;
		
		private Provider parcelRouteViewModelProvider;
		
		private Provider parcelScanViewModelProvider;
		
		private Provider settingsEntryViewModelProvider;
		
		private Provider settingsLanguageViewModelProvider;
		
		private ViewModelCImpl(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, 
				androidx.lifecycle.SavedStateHandle savedStateHandleParam,
				ViewModelLifecycle viewModelLifecycleParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			
			
			// Must follow the two assignments above: initialize() copies singletonCImpl and
			// activityRetainedCImpl into every provider, so calling it earlier would give the
			// providers null parents. Until it runs, all sixteen provider fields are null.
			initialize(savedStateHandleParam, viewModelLifecycleParam);
			
		}
		
		@Override
		@SuppressWarnings("unchecked")
		public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
			// Sixteen entries, the same count as newMapBuilder(16). When adding a ViewModel, the key,
			// the provider field, the id in initialize() and the switch case must all be added
			// together.
			return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(16).put("com.peldevo.delivery.ui.screen.account.login.AccountLoginViewModel", accountLoginViewModelProvider).put("com.peldevo.delivery.ui.screen.account.password.change.AccountPasswordChangeViewModel", accountPasswordChangeViewModelProvider).put("com.peldevo.delivery.ui.screen.account.password.reset.AccountPasswordResetViewModel", accountPasswordResetViewModelProvider).put("com.peldevo.delivery.ui.screen.account.privacy.AccountRegisterViewModel", accountRegisterViewModelProvider).put("com.peldevo.delivery.ui.screen.account.register.AccountRegisterViewModel", accountRegisterViewModelProvider2).put("com.peldevo.delivery.ui.screen.bill.daily.BillDailyViewModel", billDailyViewModelProvider).put("com.peldevo.delivery.ui.screen.bill.entry.BillEntryViewModel", billEntryViewModelProvider).put("com.peldevo.delivery.ui.screen.parcel.assign.ParcelAssignViewModel", parcelAssignViewModelProvider).put("com.peldevo.delivery.ui.screen.parcel.deliver.ParcelDeliverViewModel", parcelDeliverViewModelProvider).put("com.peldevo.delivery.ui.screen.parcel.detail.ParcelDetailViewModel", parcelDetailViewModelProvider).put("com.peldevo.delivery.ui.screen.parcel.history.ParcelHistoryViewModel", parcelHistoryViewModelProvider).put("com.peldevo.delivery.ui.screen.parcel.list.ParcelListViewModel", parcelListViewModelProvider).put("com.peldevo.delivery.ui.screen.parcel.route.ParcelRouteViewModel", parcelRouteViewModelProvider).put("com.peldevo.delivery.ui.screen.parcel.scan.ParcelScanViewModel", parcelScanViewModelProvider).put("com.peldevo.delivery.ui.screen.settings.entry.SettingsEntryViewModel", settingsEntryViewModelProvider).put("com.peldevo.delivery.ui.screen.settings.language.SettingsLanguageViewModel", settingsLanguageViewModelProvider).build();
		}
		
		/**
		 * Assigns ids 0 to 15 in field order. Each id must match the case in
		 * SwitchingProvider.get() that builds the same class; for example, id 11 builds
		 * ParcelListViewModel. The self reference viewModelCImpl is already set, because field
		 * initializers run before the constructor body calls this method.
		 */
		@SuppressWarnings("unchecked")
		private void initialize(final androidx.lifecycle.SavedStateHandle savedStateHandleParam,
				final ViewModelLifecycle viewModelLifecycleParam) {
			this.accountLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
			this.accountPasswordChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
			this.accountPasswordResetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
			this.accountRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
			this.accountRegisterViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
			this.billDailyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
			this.billEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
			this.parcelAssignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
			this.parcelDeliverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
			this.parcelDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
			this.parcelHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
			this.parcelListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
			this.parcelRouteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
			this.parcelScanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
			this.settingsEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
			this.settingsLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
		}
		
		/**
		 * One class serves all sixteen ViewModels, with the id chosen in initialize() selecting
		 * the switch case. It keeps no cache, so each get() builds a fresh ViewModel, while the
		 * constructor arguments come from singleton providers and are shared.
		 */
		public static final class SwitchingProvider<T> implements Provider<T> {
			
			private final SingletonCImpl singletonCImpl;
			
			private final ActivityRetainedCImpl activityRetainedCImpl;
			
			private final ViewModelCImpl viewModelCImpl;
			
			/**
			 * Fixed at construction; get() switches on it on every call.
			 */
			private final int id;
			
			public SwitchingProvider(SingletonCImpl singletonCImpl,
					ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
					int id) {
				this.singletonCImpl = singletonCImpl;
				this.activityRetainedCImpl = activityRetainedCImpl;
				this.viewModelCImpl = viewModelCImpl;
				this.id = id;
			}
			
			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				// If a singleton provider throws, the exception leaves get() before the ViewModel
				// constructor runs. DoubleCheck caches nothing on failure, so the next get() tries
				// the whole chain again.
				switch (id) {
					// Login needs AccountRepository and StorageHub. On a cold start this enters
					// singleton ids 9, 10, 4, 5, 6 and 0, then 7 and 8, and the later StorageHub
					// request is served from cache.
					case 0: // com.peldevo.delivery.ui.screen.account.login.AccountLoginViewModel
					return (T) new AccountLoginViewModel((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 1: // com.peldevo.delivery.ui.screen.account.password.change.AccountPasswordChangeViewModel
					return (T) new AccountPasswordChangeViewModel((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
					
					case 2: // com.peldevo.delivery.ui.screen.account.password.reset.AccountPasswordResetViewModel
					return (T) new AccountPasswordResetViewModel((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
					
					// The only ViewModel built with no arguments, so requesting it touches no
					// singleton provider.
					case 3: // com.peldevo.delivery.ui.screen.account.privacy.AccountRegisterViewModel
					return (T) new AccountRegisterViewModel();
					
					// The fully qualified name keeps this class apart from the privacy-package
					// AccountRegisterViewModel, which holds the imported simple name. It takes
					// three singleton inputs.
					case 4: // com.peldevo.delivery.ui.screen.account.register.AccountRegisterViewModel
					return (T) new com.peldevo.delivery.ui.screen.account.register.AccountRegisterViewModel((ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 5: // com.peldevo.delivery.ui.screen.bill.daily.BillDailyViewModel
					return (T) new BillDailyViewModel((BillRepository) singletonCImpl.provideBillRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 6: // com.peldevo.delivery.ui.screen.bill.entry.BillEntryViewModel
					return (T) new BillEntryViewModel((BillRepository) singletonCImpl.provideBillRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 7: // com.peldevo.delivery.ui.screen.parcel.assign.ParcelAssignViewModel
					return (T) new ParcelAssignViewModel((ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					// Receives the same cached SynthesisRepository that UpgradeManager holds,
					// because both read singleton id 2.
					case 8: // com.peldevo.delivery.ui.screen.parcel.deliver.ParcelDeliverViewModel
					return (T) new ParcelDeliverViewModel((DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get(), (SynthesisRepository) singletonCImpl.provideSynthesisRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 9: // com.peldevo.delivery.ui.screen.parcel.detail.ParcelDetailViewModel
					return (T) new ParcelDetailViewModel((DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 10: // com.peldevo.delivery.ui.screen.parcel.history.ParcelHistoryViewModel
					return (T) new ParcelHistoryViewModel((DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					// Trace for id 11: provideShopRepositoryProvider.get() runs singleton id 11,
					// which needs id 12 (ShopApi), which needs id 4 (Retrofit). Next,
					// provideDeliveryRepositoryProvider runs ids 15 and 16 and reuses the cached
					// Retrofit, and id 0 gives StorageHub. Java evaluates arguments left to right,
					// so the calls run in the constructor's parameter order.
					case 11: // com.peldevo.delivery.ui.screen.parcel.list.ParcelListViewModel
					return (T) new ParcelListViewModel((ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 12: // com.peldevo.delivery.ui.screen.parcel.route.ParcelRouteViewModel
					return (T) new ParcelRouteViewModel((DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get());
					
					case 13: // com.peldevo.delivery.ui.screen.parcel.scan.ParcelScanViewModel
					return (T) new ParcelScanViewModel((DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					// UpgradeManager and AccountRepository come from different chains that both
					// end at the shared Retrofit. On a cold start the calls enter ids 1, 2, 3, 4,
					// 5, 6 and 0, then 7 and 8, then 9 and 10, and later reuses are served from
					// cache.
					case 14: // com.peldevo.delivery.ui.screen.settings.entry.SettingsEntryViewModel
					return (T) new SettingsEntryViewModel((UpgradeManager) singletonCImpl.upgradeManagerProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 15: // com.peldevo.delivery.ui.screen.settings.language.SettingsLanguageViewModel
					return (T) new SettingsLanguageViewModel((StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					// Any id other than 0 to 15 throws AssertionError carrying the id, so adding a
					// ViewModel means adding its case here under the same id used in initialize().
					default: throw new AssertionError(id);
				}
			}
		}
	}
	
	/**
	 * Component between the singleton and the activities: it owns a cached
	 * ActivityRetainedLifecycle and creates ActivityCImpl builders that share it.
	 */
	public static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl = this;
		
		private Provider provideActivityRetainedLifecycleProvider;
		
		private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
			this.singletonCImpl = singletonCImpl;
			
			// Runs after singletonCImpl is set, because the provider copies that reference. It
			// also sets the lifecycle provider before this component is returned, so
			// getActivityRetainedLifecycle never reads null.
			initialize();
			
		}
		
		/**
		 * Id 0 is the only case in this SwitchingProvider. The provider is wrapped in DoubleCheck,
		 * unlike the ViewModel providers.
		 */
		@SuppressWarnings("unchecked")
		private void initialize() {
			this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
		}
		
		@Override
		public ActivityComponentBuilder activityComponentBuilder() {
			// Every ActivityCImpl built from here shares this retained component, so all of them
			// see the same ActivityRetainedLifecycle.
			return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
		}
		
		@Override
		public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
			// The first call creates the lifecycle object through the factory, and DoubleCheck
			// returns that same object on later calls. A different ActivityRetainedCImpl gets its
			// own.
			return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
		}
		
		/**
		 * Uses the same id-switch pattern as the other SwitchingProvider classes, with a single
		 * case.
		 */
		public static final class SwitchingProvider<T> implements Provider<T> {
			
			private final SingletonCImpl singletonCImpl;
			
			private final ActivityRetainedCImpl activityRetainedCImpl;
			
			private final int id;
			
			public SwitchingProvider(SingletonCImpl singletonCImpl,
					ActivityRetainedCImpl activityRetainedCImpl, int id) {
				this.singletonCImpl = singletonCImpl;
				this.activityRetainedCImpl = activityRetainedCImpl;
				this.id = id;
			}
			
			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				switch (id) {
					case 0:
					return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
					
					// Any id but 0 throws AssertionError carrying the id.
					default: throw new AssertionError(id);
				}
			}
		}
	}
	
	/**
	 * Service-level component that holds only the singleton parent; it declares no inject methods.
	 */
	public static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ServiceCImpl serviceCImpl = this;
		
		private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
			this.singletonCImpl = singletonCImpl;
			
			
		}
	}
	
	/**
	 * Holds the app-wide providers. Each one is a SwitchingProvider wrapped in DoubleCheck and stored
	 * in a field that other SwitchingProvider cases read back when get() runs.
	 */
	public static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
		
		/**
		 * Kept so that provideContext can be called on demand, both by the UpgradeManager case and
		 * by appInitializers().
		 */
		private final ApplicationContextModule applicationContextModule;
		
		private final SingletonCImpl singletonCImpl = this;
		
		/**
		 * Each provider field is assigned once in initialize() and read by SwitchingProvider cases
		 * here and in ViewModelCImpl, and by the inject methods. Because the fields are raw, every
		 * reader casts the result to the type it expects.
		 */
		private Provider provideStorageHubProvider;
		
		private Provider provideCallingInterceptorProvider;
		
		private Provider provideHttpLoggingInterceptorProvider;
		
		private Provider provideLoggingEventListenerFactoryProvider;
		
		private Provider provideOkHttpClientProvider;
		
		private Provider provideRetrofitProvider;
		
		private Provider provideSynthesisApiProvider;
		
		private Provider provideSynthesisRepositoryProvider;
		
		private Provider upgradeManagerProvider;
		
		private Provider provideAccountApiProvider;
		
		private Provider provideAccountRepositoryProvider;
		
		private Provider provideShopApiProvider;
		
		private Provider provideShopRepositoryProvider;
		
		private Provider provideBillApiProvider;
		
		private Provider provideBillRepositoryProvider;
		
		private Provider provideDeliveryApiProvider;
		
		private Provider provideDeliveryRepositoryProvider;
		
		private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
			this.applicationContextModule = applicationContextModuleParam;
			
			
			// Runs before the constructor returns, so every provider field is set before outside
			// code can call get(). The order of assignments inside initialize() does not matter,
			// because a case reads another field only when its own get() runs.
			initialize(applicationContextModuleParam);
			
		}
		
		@Override
		public void injectBaseApplication(BaseApplication application) {
			injectBaseApplication2(application);
		}
		
		@Override
		public Set<Boolean> getDisableFragmentGetContextFix() {
			// Returns an immutable empty set on each call, so no Boolean is contributed for this
			// flag.
			return Collections.<Boolean>emptySet();
		}
		
		@Override
		public ActivityRetainedComponentBuilder retainedComponentBuilder() {
			// Each call returns a builder for a new ActivityRetainedCImpl tied to this singleton.
			return new ActivityRetainedCBuilder(singletonCImpl);
		}
		
		@Override
		public ServiceComponentBuilder serviceComponentBuilder() {
			return new ServiceCBuilder(singletonCImpl);
		}
		
		@SuppressWarnings("unchecked")
		private void initialize(final ApplicationContextModule applicationContextModuleParam) {
			this.provideStorageHubProvider = DoubleCheck.provider(new SwitchingProvider<StorageHub>(singletonCImpl, 0));
			this.provideCallingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 6));
			this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
			this.provideLoggingEventListenerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
			this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
			this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
			this.provideSynthesisApiProvider = DoubleCheck.provider(new SwitchingProvider<SynthesisApi>(singletonCImpl, 3));
			this.provideSynthesisRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SynthesisRepository>(singletonCImpl, 2));
			this.upgradeManagerProvider = DoubleCheck.provider(new SwitchingProvider<UpgradeManager>(singletonCImpl, 1));
			this.provideAccountApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountApi>(singletonCImpl, 10));
			this.provideAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonCImpl, 9));
			this.provideShopApiProvider = DoubleCheck.provider(new SwitchingProvider<ShopApi>(singletonCImpl, 12));
			this.provideShopRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ShopRepository>(singletonCImpl, 11));
			this.provideBillApiProvider = DoubleCheck.provider(new SwitchingProvider<BillApi>(singletonCImpl, 14));
			this.provideBillRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BillRepository>(singletonCImpl, 13));
			this.provideDeliveryApiProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryApi>(singletonCImpl, 16));
			this.provideDeliveryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryRepository>(singletonCImpl, 15));
		}
		
		private BaseApplication injectBaseApplication2(BaseApplication instance) {
			// appInitializers() builds a new AppInitializers each time this runs, so injecting the
			// same application twice hands it a second object with new initializer instances.
			instance.setAppInitializers(appInitializers());
			return instance;
		}
		
		private AppInitializers appInitializers() {
			// Pairs the Context taken from applicationContextModule with the four root
			// initializers from setOfRootInitializer().
			return new AppInitializers(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), setOfRootInitializer());
		}
		
		/**
		 * New initializer instances are made on every call. The 4 passed to newSetBuilder matches the
		 * four .add(...) calls.
		 */
		@SuppressWarnings("unchecked")
		private Set<AppInitializer> setOfRootInitializer() {
			return SetBuilder.<AppInitializer>newSetBuilder(4).add(new LoggerInitializer()).add(new LibraryInitializer()).add(new CoreInitializer()).add(new ExtraInitializer()).build();
		}
		
		/**
		 * Dispatches on the id given in initialize(). The cases form a dependency graph: 0
		 * StorageHub; 6 interceptor needs 0; 7 and 8 stand alone; 5 OkHttpClient needs 6, 7 and 8;
		 * 4 Retrofit needs 5; the Api cases 3, 10, 12, 14 and 16 need 4; the repository cases 2,
		 * 9, 11, 13 and 15 need their Api; 1 UpgradeManager needs 2.
		 */
		public static final class SwitchingProvider<T> implements Provider<T> {
			
			private final SingletonCImpl singletonCImpl;
			
			private final int id;
			
			public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
				this.singletonCImpl = singletonCImpl;
				this.id = id;
			}
			
			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				// No case asks for its own provider, directly or through others, so no request
				// loops back into a provider whose first get() is still running.
				switch (id) {
					case 0: // com.peldevo.delivery.storage.StorageHub 
					// StorageHub takes no input. Case 6 and most ViewModel cases read it, and
					// creating it never builds the network chain.
					return (T) StorageModule_ProvideStorageHubFactory.provideStorageHub();
					
					// Takes its context from applicationContextModule through provideContext and its
					// repository from id 2, so UpgradeManager depends on the network chain below.
					case 1: // com.peldevo.delivery.manager.UpgradeManager 
					return (T) new UpgradeManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (SynthesisRepository) singletonCImpl.provideSynthesisRepositoryProvider.get());
					
					case 2: // com.peldevo.delivery.data.synthesis.SynthesisRepository 
					return (T) ApiModule_ProvideSynthesisRepositoryFactory.provideSynthesisRepository((SynthesisApi) singletonCImpl.provideSynthesisApiProvider.get());
					
					case 3: // com.peldevo.delivery.data.synthesis.SynthesisApi 
					return (T) ApiModule_ProvideSynthesisApiFactory.provideSynthesisApi((Retrofit) singletonCImpl.provideRetrofitProvider.get());
					
					// All five Api cases (3, 10, 12, 14 and 16) read this one cached Retrofit, so
					// they also share one OkHttpClient.
					case 4:
					return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());
					
					// Braces give the local variable its own scope inside the switch. Ids 7 and 8
					// are requested here and their results passed on.
					case 5: {
						Interceptor interceptor = (Interceptor) singletonCImpl.provideCallingInterceptorProvider.get();
						HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) singletonCImpl.provideHttpLoggingInterceptorProvider.get();
						LoggingEventListener.Factory listenerFactory = (LoggingEventListener.Factory) singletonCImpl.provideLoggingEventListenerFactoryProvider.get();
						return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(interceptor, loggingInterceptor, listenerFactory);
					}
					
					// The interceptor gets the singleton StorageHub, so the interceptor,
					// MainActivity and the ViewModels all see the same StorageHub object.
					case 6:
					return (T) NetworkModule_ProvideCallingInterceptorFactory.provideCallingInterceptor((StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					// Returns what the NetworkModule method returns. Only case 5 reads this
					// provider.
					case 7:
					return (T) NetworkModule.INSTANCE.provideHttpLoggingInterceptor();
					
					// As in case 7, the method is called on NetworkModule.INSTANCE rather than
					// through a static factory class; case 5 passes the result to the client.
					case 8:
					return (T) NetworkModule.INSTANCE.provideLoggingEventListenerFactory();
					
					// Each repository takes its Api from the paired provider: 9 reads 10, 11 reads
					// 12, 13 reads 14 and 15 reads 16. In each pair, the repository id is one
					// below its Api id.
					case 9: // com.peldevo.delivery.data.account.AccountRepository 
					return (T) ApiModule_ProvideAccountRepositoryFactory.provideAccountRepository((AccountApi) singletonCImpl.provideAccountApiProvider.get());
					
					case 10: // com.peldevo.delivery.data.account.AccountApi 
					return (T) ApiModule_ProvideAccountApiFactory.provideAccountApi((Retrofit) singletonCImpl.provideRetrofitProvider.get());
					
					case 11: // com.peldevo.delivery.data.shop.ShopRepository 
					return (T) ApiModule_ProvideShopRepositoryFactory.provideShopRepository((ShopApi) singletonCImpl.provideShopApiProvider.get());
					
					case 12: // com.peldevo.delivery.data.shop.ShopApi 
					return (T) ApiModule_ProvideShopApiFactory.provideShopApi((Retrofit) singletonCImpl.provideRetrofitProvider.get());
					
					case 13: // com.peldevo.delivery.data.bill.BillRepository 
					return (T) ApiModule_ProvideBillRepositoryFactory.provideBillRepository((BillApi) singletonCImpl.provideBillApiProvider.get());
					
					case 14: // com.peldevo.delivery.data.bill.BillApi 
					return (T) ApiModule_ProvideBillApiFactory.provideBillApi((Retrofit) singletonCImpl.provideRetrofitProvider.get());
					
					case 15: // com.peldevo.delivery.data.delivery.DeliveryRepository 
					return (T) ApiModule_ProvideDeliveryRepositoryFactory.provideDeliveryRepository((DeliveryApi) singletonCImpl.provideDeliveryApiProvider.get());
					
					case 16: // com.peldevo.delivery.data.delivery.DeliveryApi 
					return (T) ApiModule_ProvideDeliveryApiFactory.provideDeliveryApi((Retrofit) singletonCImpl.provideRetrofitProvider.get());
					
					// Ids outside 0 to 16 throw AssertionError carrying the id. initialize()
					// assigns each of the ids 0 to 16 exactly once.
					default: throw new AssertionError(id);
				}
			}
		}
	}
}
