package com.peldevo.delivery.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;

import application.ApplicationInjector;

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

import fc.w_2;
import fc.z_2;

import initializer.AppInitializer;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import startup.CoreInitializer;
import startup.ExtraInitializer;

import vc.d0_2;

/**
 * Hilt component graph for BaseApplication. Each nested Impl is one scope, and it holds references
 * to every enclosing scope it needs to reach singleton bindings.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
	
	private DaggerBaseApplication_HiltComponents_SingletonC() {}
	
	/**
	 * Each call returns a new Builder, and every build() creates a separate SingletonCImpl with
	 * its own set of providers.
	 */
	public static Builder builder() {
		return new Builder();
	}
	
	public static final class Builder {
		
		/**
		 * This is the only module the singleton component keeps. It supplies the context for
		 * UpgradeManager and AppInitializers.
		 */
		private z7.a_2 applicationContextModule;
		
		private Builder() {}
		
		public Builder applicationContextModule(
				z7.a_2 applicationContextModule) {
			this.applicationContextModule = (z7.a_2) b8.d_2.b(applicationContextModule);
			return this;
		}
		
		/**
		 * The four deprecated setters pass their argument to b8.d_2.b and then drop it. Nothing in
		 * this file reads ApiModule, NetworkModule, StorageModule or the v7.a_2 module from an
		 * instance: bindings come from static factories or NetworkModule.INSTANCE, so a module
		 * passed here has no effect on what is provided.
		 */
		@Deprecated
		public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
				v7.a_2 hiltFragmentGetContextFixModule) {
			b8.d_2.b(hiltFragmentGetContextFixModule);
			return this;
		}
		
		@Deprecated
		public Builder apiModule(ApiModule apiModule) {
			b8.d_2.b(apiModule);
			return this;
		}
		
		@Deprecated
		public Builder networkModule(NetworkModule networkModule) {
			b8.d_2.b(networkModule);
			return this;
		}
		
		@Deprecated
		public Builder storageModule(StorageModule storageModule) {
			b8.d_2.b(storageModule);
			return this;
		}
		
		/**
		 * applicationContextModule is checked with its class before construction, since
		 * SingletonCImpl stores it as-is and reads it later in UpgradeManager and
		 * appInitializers().
		 */
		public BaseApplication_HiltComponents.SingletonC build() {
			b8.d_2.a(applicationContextModule, z7.a_2.class);
			return new SingletonCImpl(applicationContextModule);
		}
	}
	
	/**
	 * Each build() gives a fresh ActivityRetainedCImpl, and with it a fresh lifecycle provider,
	 * while all of them share the single SingletonCImpl.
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
	 * The builder only records the activity. ActivityCImpl receives it but does not keep it,
	 * because no binding in this graph reads it.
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
			this.activity = (Activity) b8.d_2.b(activity);
			return this;
		}
		
		@Override
		public BaseApplication_HiltComponents.ActivityC build() {
			b8.d_2.a(activity, Activity.class);
			return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
		}
	}
	
	/**
	 * Built from an ActivityCImpl, so every fragment component shares its activity's retained and
	 * singleton parents.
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
			this.fragment = (Fragment) b8.d_2.b(fragment);
			return this;
		}
		
		@Override
		public BaseApplication_HiltComponents.FragmentC build() {
			b8.d_2.a(fragment, Fragment.class);
			return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
		}
	}
	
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
			this.view = (View) b8.d_2.b(view);
			return this;
		}
		
		@Override
		public BaseApplication_HiltComponents.ViewC build() {
			b8.d_2.a(view, View.class);
			return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
		}
	}
	
	/**
	 * Used only through FragmentCImpl.viewWithFragmentComponentBuilder(), so the view gets the
	 * fragment's component chain rather than only the activity's.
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
			this.view = (View) b8.d_2.b(view);
			return this;
		}
		
		@Override
		public BaseApplication_HiltComponents.ViewWithFragmentC build() {
			b8.d_2.a(view, View.class);
			return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
		}
	}
	
	/**
	 * Both savedStateHandle and viewModelLifecycle are required. build() checks each against its
	 * class before creating ViewModelCImpl.
	 */
	public static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private androidx.lifecycle.SavedStateHandle savedStateHandle;
		
		private t7.c_2 viewModelLifecycle;
		
		private ViewModelCBuilder(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}
		
		@Override
		public ViewModelCBuilder savedStateHandle(
				androidx.lifecycle.SavedStateHandle savedStateHandle) {
			this.savedStateHandle = (androidx.lifecycle.SavedStateHandle) b8.d_2.b(savedStateHandle);
			return this;
		}
		
		@Override
		public ViewModelCBuilder viewModelLifecycle(
				t7.c_2 viewModelLifecycle) {
			this.viewModelLifecycle = (t7.c_2) b8.d_2.b(viewModelLifecycle);
			return this;
		}
		
		/**
		 * Neither argument is stored by ViewModelCImpl; they are only passed into initialize(),
		 * which does not read them.
		 */
		@Override
		public BaseApplication_HiltComponents.ViewModelC build() {
			b8.d_2.a(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
			b8.d_2.a(viewModelLifecycle, t7.c_2.class);
			return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
		}
	}
	
	/**
	 * Services hang directly off the singleton component and have no access to activity-retained
	 * or activity bindings.
	 */
	public static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
		
		private final SingletonCImpl singletonCImpl;
		
		private Service service;
		
		private ServiceCBuilder(SingletonCImpl singletonCImpl) {
			this.singletonCImpl = singletonCImpl;
		}
		
		@Override
		public ServiceCBuilder service(Service service) {
			this.service = (Service) b8.d_2.b(service);
			return this;
		}
		
		@Override
		public BaseApplication_HiltComponents.ServiceC build() {
			b8.d_2.a(service, Service.class);
			return new ServiceCImpl(singletonCImpl, service);
		}
	}
	
	public static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private final ActivityCImpl activityCImpl;
		
		private final FragmentCImpl fragmentCImpl;
		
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
	
	public static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private final ActivityCImpl activityCImpl;
		
		private final FragmentCImpl fragmentCImpl = this;
		
		private FragmentCImpl(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
				Fragment fragmentParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
			
			
		}
		
		@Override
		public x7.g_2 viewWithFragmentComponentBuilder() {
			return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
		}
		
		/**
		 * Fragments reuse the activity's factory, so a fragment sees the same ViewModel key set
		 * and the same kind of ViewModel builder as its activity.
		 */
		@Override
		public y7.a_2.b_2 getHiltInternalFactoryFactory() {
			return activityCImpl.getHiltInternalFactoryFactory();
		}
	}
	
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
	
	public static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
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
		public x7.c_2 fragmentComponentBuilder() {
			return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
		}
		
		@Override
		public x7.e_2 viewComponentBuilder() {
			return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
		}
		
		/**
		 * A new ViewModelCBuilder is created on every call, which means each factory builds its
		 * own ViewModelCImpl and its own set of ViewModel providers.
		 */
		@Override
		public y7.a_2.b_2 getHiltInternalFactoryFactory() {
			return y7.b_2.a(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
		}
		
		@Override
		public x7.f_2 getViewModelComponentBuilder() {
			return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
		}
		
		/**
		 * Every class listed here needs a matching entry in ViewModelCImpl.getHiltViewModelMap();
		 * a key with no map entry has no provider to build it.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public Set<String> getViewModelKeys() {
			// The 16 passed to b8.e_2.c matches the sixteen .a(...) calls. Both
			// AccountRegisterViewModel key factories appear, the privacy one under its full
			// package name because the simple name is imported from the register package.
			return b8.e_2.c(16).a(AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(AccountPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(AccountPasswordResetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(com.peldevo.delivery.ui.screen.account.privacy.AccountRegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(AccountRegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(BillDailyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(BillEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ParcelAssignViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ParcelDeliverViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ParcelDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ParcelHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ParcelListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ParcelRouteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ParcelScanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(SettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).b();
		}
		
		/**
		 * MainActivity reads the same singleton StorageHub and UpgradeManager providers that
		 * SettingsEntryViewModel and the other ViewModels use.
		 */
		private MainActivity injectMainActivity2(MainActivity instance) {
			MainActivity_MembersInjector.injectStorageHub(instance, (StorageHub) singletonCImpl.provideStorageHubProvider.get());
			MainActivity_MembersInjector.injectUpgradeManager(instance, (UpgradeManager) singletonCImpl.upgradeManagerProvider.get());
			return instance;
		}
	}
	
	/**
	 * One instance exists per ViewModelCBuilder.build(). Its providers are not wrapped in
	 * b8.b_2.a, unlike SingletonCImpl's, and each get() runs a constructor.
	 */
	public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl;
		
		private final ViewModelCImpl viewModelCImpl = this;
		
		private d8.a_2 accountLoginViewModelProvider;
		
		private d8.a_2 accountPasswordChangeViewModelProvider;
		
		private d8.a_2 accountPasswordResetViewModelProvider;
		
		private d8.a_2 accountRegisterViewModelProvider;
		
		private d8.a_2 accountRegisterViewModelProvider2;
		
		private d8.a_2 billDailyViewModelProvider;
		
		private d8.a_2 billEntryViewModelProvider;
		
		private d8.a_2 parcelAssignViewModelProvider;
		
		private d8.a_2 parcelDeliverViewModelProvider;
		
		private d8.a_2 parcelDetailViewModelProvider;
		
		private d8.a_2 parcelHistoryViewModelProvider;
		
		private d8.a_2 parcelListViewModelProvider;
		
		private d8.a_2 parcelRouteViewModelProvider;
		
		private d8.a_2 parcelScanViewModelProvider;
		
		private d8.a_2 settingsEntryViewModelProvider;
		
		private d8.a_2 settingsLanguageViewModelProvider;
		
		private ViewModelCImpl(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, 
				androidx.lifecycle.SavedStateHandle savedStateHandleParam,
				t7.c_2 viewModelLifecycleParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			
			
			initialize(savedStateHandleParam, viewModelLifecycleParam);
			
		}
		
		/**
		 * Keys are fully qualified class names, which keeps the two AccountRegisterViewModel
		 * classes apart: the privacy one maps to id 3 and the register one to id 4.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public Map<String, d8.a_2> getHiltViewModelMap() {
			// Sixteen entries, the same count as b8.c_2.b(16). When adding a ViewModel, the key,
			// the provider field, the id in initialize() and the switch case must all be added
			// together.
			return b8.c_2.b(16).c("com.peldevo.delivery.ui.screen.account.login.AccountLoginViewModel", accountLoginViewModelProvider).c("com.peldevo.delivery.ui.screen.account.password.change.AccountPasswordChangeViewModel", accountPasswordChangeViewModelProvider).c("com.peldevo.delivery.ui.screen.account.password.reset.AccountPasswordResetViewModel", accountPasswordResetViewModelProvider).c("com.peldevo.delivery.ui.screen.account.privacy.AccountRegisterViewModel", accountRegisterViewModelProvider).c("com.peldevo.delivery.ui.screen.account.register.AccountRegisterViewModel", accountRegisterViewModelProvider2).c("com.peldevo.delivery.ui.screen.bill.daily.BillDailyViewModel", billDailyViewModelProvider).c("com.peldevo.delivery.ui.screen.bill.entry.BillEntryViewModel", billEntryViewModelProvider).c("com.peldevo.delivery.ui.screen.parcel.assign.ParcelAssignViewModel", parcelAssignViewModelProvider).c("com.peldevo.delivery.ui.screen.parcel.deliver.ParcelDeliverViewModel", parcelDeliverViewModelProvider).c("com.peldevo.delivery.ui.screen.parcel.detail.ParcelDetailViewModel", parcelDetailViewModelProvider).c("com.peldevo.delivery.ui.screen.parcel.history.ParcelHistoryViewModel", parcelHistoryViewModelProvider).c("com.peldevo.delivery.ui.screen.parcel.list.ParcelListViewModel", parcelListViewModelProvider).c("com.peldevo.delivery.ui.screen.parcel.route.ParcelRouteViewModel", parcelRouteViewModelProvider).c("com.peldevo.delivery.ui.screen.parcel.scan.ParcelScanViewModel", parcelScanViewModelProvider).c("com.peldevo.delivery.ui.screen.settings.entry.SettingsEntryViewModel", settingsEntryViewModelProvider).c("com.peldevo.delivery.ui.screen.settings.language.SettingsLanguageViewModel", settingsLanguageViewModelProvider).a();
		}
		
		/**
		 * Each id here must equal the case that builds the ViewModel named in that field. Ids 0 to
		 * 15 are used, and any other id reaches the AssertionError in get().
		 */
		@SuppressWarnings("unchecked")
		private void initialize(final androidx.lifecycle.SavedStateHandle savedStateHandleParam,
				final t7.c_2 viewModelLifecycleParam) {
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
		 * A single class stands in for all sixteen ViewModel providers, selected by id, so no
		 * per-ViewModel provider class exists.
		 */
		public static final class SwitchingProvider<T> implements d8.a_2 {
			
			private final SingletonCImpl singletonCImpl;
			
			private final ActivityRetainedCImpl activityRetainedCImpl;
			
			private final ViewModelCImpl viewModelCImpl;
			
			private final int id;
			
			public SwitchingProvider(SingletonCImpl singletonCImpl,
					ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
					int id) {
				this.singletonCImpl = singletonCImpl;
				this.activityRetainedCImpl = activityRetainedCImpl;
				this.viewModelCImpl = viewModelCImpl;
				this.id = id;
			}
			
			/**
			 * Repository and StorageHub arguments are fetched from the singleton fields at call
			 * time, so every ViewModel shares whatever those singleton providers return.
			 */
			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				switch (id) {
					case 0: // com.peldevo.delivery.ui.screen.account.login.AccountLoginViewModel
					return (T) new AccountLoginViewModel((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 1: // com.peldevo.delivery.ui.screen.account.password.change.AccountPasswordChangeViewModel
					return (T) new AccountPasswordChangeViewModel((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
					
					case 2: // com.peldevo.delivery.ui.screen.account.password.reset.AccountPasswordResetViewModel
					return (T) new AccountPasswordResetViewModel((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
					
					// The privacy-package AccountRegisterViewModel takes no dependencies.
					case 3: // com.peldevo.delivery.ui.screen.account.privacy.AccountRegisterViewModel
					return (T) new AccountRegisterViewModel();
					
					// Written with its full name because the simple name AccountRegisterViewModel
					// refers to the privacy-package class imported at the top.
					case 4: // com.peldevo.delivery.ui.screen.account.register.AccountRegisterViewModel
					return (T) new com.peldevo.delivery.ui.screen.account.register.AccountRegisterViewModel((ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 5: // com.peldevo.delivery.ui.screen.bill.daily.BillDailyViewModel
					return (T) new BillDailyViewModel((BillRepository) singletonCImpl.provideBillRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 6: // com.peldevo.delivery.ui.screen.bill.entry.BillEntryViewModel
					return (T) new BillEntryViewModel((BillRepository) singletonCImpl.provideBillRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 7: // com.peldevo.delivery.ui.screen.parcel.assign.ParcelAssignViewModel
					return (T) new ParcelAssignViewModel((ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 8: // com.peldevo.delivery.ui.screen.parcel.deliver.ParcelDeliverViewModel
					return (T) new ParcelDeliverViewModel((DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get(), (SynthesisRepository) singletonCImpl.provideSynthesisRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 9: // com.peldevo.delivery.ui.screen.parcel.detail.ParcelDetailViewModel
					return (T) new ParcelDetailViewModel((DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 10: // com.peldevo.delivery.ui.screen.parcel.history.ParcelHistoryViewModel
					return (T) new ParcelHistoryViewModel((DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 11: // com.peldevo.delivery.ui.screen.parcel.list.ParcelListViewModel
					return (T) new ParcelListViewModel((ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 12: // com.peldevo.delivery.ui.screen.parcel.route.ParcelRouteViewModel
					return (T) new ParcelRouteViewModel((DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get());
					
					case 13: // com.peldevo.delivery.ui.screen.parcel.scan.ParcelScanViewModel
					return (T) new ParcelScanViewModel((DeliveryRepository) singletonCImpl.provideDeliveryRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 14: // com.peldevo.delivery.ui.screen.settings.entry.SettingsEntryViewModel
					return (T) new SettingsEntryViewModel((UpgradeManager) singletonCImpl.upgradeManagerProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					case 15: // com.peldevo.delivery.ui.screen.settings.language.SettingsLanguageViewModel
					return (T) new SettingsLanguageViewModel((StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					// Reached only when an id given in initialize() has no case here.
					default: throw new AssertionError(id);
				}
			}
		}
	}
	
	/**
	 * Holds a single binding, the retained lifecycle, built through the one-case SwitchingProvider
	 * below.
	 */
	public static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ActivityRetainedCImpl activityRetainedCImpl = this;
		
		private d8.a_2 provideActivityRetainedLifecycleProvider;
		
		private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
			this.singletonCImpl = singletonCImpl;
			
			initialize();
			
		}
		
		/**
		 * Id 0 is the only case in this SwitchingProvider. The provider is wrapped in b8.b_2.a,
		 * unlike the ViewModel providers.
		 */
		@SuppressWarnings("unchecked")
		private void initialize() {
			this.provideActivityRetainedLifecycleProvider = b8.b_2.a(new SwitchingProvider<t7.a_2>(singletonCImpl, activityRetainedCImpl, 0));
		}
		
		@Override
		public x7.a_2 activityComponentBuilder() {
			return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
		}
		
		@Override
		public t7.a_2 getActivityRetainedLifecycle() {
			return (t7.a_2) provideActivityRetainedLifecycleProvider.get();
		}
		
		public static final class SwitchingProvider<T> implements d8.a_2 {
			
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
					return (T) dagger.hilt.android.internal.managers.c_2.a();
					
					default: throw new AssertionError(id);
				}
			}
		}
	}
	
	/**
	 * The service is accepted but not stored. No service-scoped bindings or injection methods
	 * exist here.
	 */
	public static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
		
		private final SingletonCImpl singletonCImpl;
		
		private final ServiceCImpl serviceCImpl = this;
		
		private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
			this.singletonCImpl = singletonCImpl;
			
			
		}
	}
	
	/**
	 * Holds the app-wide providers. Each one is a SwitchingProvider wrapped in b8.b_2.a and stored
	 * in a field that other SwitchingProvider cases read back when get() runs.
	 */
	public static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
		
		private final z7.a_2 applicationContextModule;
		
		private final SingletonCImpl singletonCImpl = this;
		
		private d8.a_2 provideStorageHubProvider;
		
		private d8.a_2 provideCallingInterceptorProvider;
		
		private d8.a_2 provideHttpLoggingInterceptorProvider;
		
		private d8.a_2 provideLoggingEventListenerFactoryProvider;
		
		private d8.a_2 provideOkHttpClientProvider;
		
		private d8.a_2 provideRetrofitProvider;
		
		private d8.a_2 provideSynthesisApiProvider;
		
		private d8.a_2 provideSynthesisRepositoryProvider;
		
		private d8.a_2 upgradeManagerProvider;
		
		private d8.a_2 provideAccountApiProvider;
		
		private d8.a_2 provideAccountRepositoryProvider;
		
		private d8.a_2 provideShopApiProvider;
		
		private d8.a_2 provideShopRepositoryProvider;
		
		private d8.a_2 provideBillApiProvider;
		
		private d8.a_2 provideBillRepositoryProvider;
		
		private d8.a_2 provideDeliveryApiProvider;
		
		private d8.a_2 provideDeliveryRepositoryProvider;
		
		/**
		 * The module must be stored before initialize(), because cases that need the context read
		 * singletonCImpl.applicationContextModule.
		 */
		private SingletonCImpl(z7.a_2 applicationContextModuleParam) {
			this.applicationContextModule = applicationContextModuleParam;
			
			
			initialize(applicationContextModuleParam);
			
		}
		
		@Override
		public void injectBaseApplication(BaseApplication application) {
			injectBaseApplication2(application);
		}
		
		/**
		 * An empty set, so nothing in this graph opts out of the fragment context fix.
		 */
		@Override
		public Set<Boolean> getDisableFragmentGetContextFix() {
			return Collections.<Boolean>emptySet();
		}
		
		@Override
		public x7.b_2 retainedComponentBuilder() {
			return new ActivityRetainedCBuilder(singletonCImpl);
		}
		
		@Override
		public x7.d_2 serviceComponentBuilder() {
			return new ServiceCBuilder(singletonCImpl);
		}
		
		/**
		 * The switch cases read sibling fields only inside get(), so every field must be assigned
		 * before the first get(). Fields are listed dependency first, for example StorageHub (id
		 * 0) before the calling interceptor (id 6) that reads it. Field-to-id pairing is not
		 * sequential and must match the case comments in get().
		 */
		@SuppressWarnings("unchecked")
		private void initialize(final z7.a_2 applicationContextModuleParam) {
			this.provideStorageHubProvider = b8.b_2.a(new SwitchingProvider<StorageHub>(singletonCImpl, 0));
			this.provideCallingInterceptorProvider = b8.b_2.a(new SwitchingProvider<w_2>(singletonCImpl, 6));
			this.provideHttpLoggingInterceptorProvider = b8.b_2.a(new SwitchingProvider<>(singletonCImpl, 7));
			this.provideLoggingEventListenerFactoryProvider = b8.b_2.a(new SwitchingProvider<>(singletonCImpl, 8));
			this.provideOkHttpClientProvider = b8.b_2.a(new SwitchingProvider<z_2>(singletonCImpl, 5));
			this.provideRetrofitProvider = b8.b_2.a(new SwitchingProvider<d0_2>(singletonCImpl, 4));
			this.provideSynthesisApiProvider = b8.b_2.a(new SwitchingProvider<SynthesisApi>(singletonCImpl, 3));
			this.provideSynthesisRepositoryProvider = b8.b_2.a(new SwitchingProvider<SynthesisRepository>(singletonCImpl, 2));
			this.upgradeManagerProvider = b8.b_2.a(new SwitchingProvider<UpgradeManager>(singletonCImpl, 1));
			this.provideAccountApiProvider = b8.b_2.a(new SwitchingProvider<AccountApi>(singletonCImpl, 10));
			this.provideAccountRepositoryProvider = b8.b_2.a(new SwitchingProvider<AccountRepository>(singletonCImpl, 9));
			this.provideShopApiProvider = b8.b_2.a(new SwitchingProvider<ShopApi>(singletonCImpl, 12));
			this.provideShopRepositoryProvider = b8.b_2.a(new SwitchingProvider<ShopRepository>(singletonCImpl, 11));
			this.provideBillApiProvider = b8.b_2.a(new SwitchingProvider<BillApi>(singletonCImpl, 14));
			this.provideBillRepositoryProvider = b8.b_2.a(new SwitchingProvider<BillRepository>(singletonCImpl, 13));
			this.provideDeliveryApiProvider = b8.b_2.a(new SwitchingProvider<DeliveryApi>(singletonCImpl, 16));
			this.provideDeliveryRepositoryProvider = b8.b_2.a(new SwitchingProvider<DeliveryRepository>(singletonCImpl, 15));
		}
		
		/**
		 * The only injection into BaseApplication is an AppInitializers built fresh on each call.
		 */
		private BaseApplication injectBaseApplication2(BaseApplication instance) {
			ApplicationInjector.injectAppInitializers(instance, appInitializers());
			return instance;
		}
		
		private AppInitializers appInitializers() {
			return new AppInitializers(z7.b_2.a(applicationContextModule), setOfRootInitializer());
		}
		
		/**
		 * New initializer instances are made on every call. The 4 passed to b8.e_2.c matches the
		 * four .a(...) calls.
		 */
		@SuppressWarnings("unchecked")
		private Set<AppInitializer> setOfRootInitializer() {
			return b8.e_2.c(4).a(new LoggerInitializer()).a(new LibraryInitializer()).a(new CoreInitializer()).a(new ExtraInitializer()).b();
		}
		
		/**
		 * Each id selects one singleton binding. Cases pull their dependencies through the
		 * SingletonCImpl fields, so a first request walks the chain. For example,
		 * upgradeManagerProvider (1) needs 2, then 3, then 4, then 5, then 6 and finally 0
		 * (StorageHub).
		 */
		public static final class SwitchingProvider<T> implements d8.a_2 {
			
			private final SingletonCImpl singletonCImpl;
			
			private final int id;
			
			public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
				this.singletonCImpl = singletonCImpl;
				this.id = id;
			}
			
			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				switch (id) {
					case 0: // com.peldevo.delivery.storage.StorageHub 
					return (T) StorageModule_ProvideStorageHubFactory.provideStorageHub();
					
					// Takes its context from applicationContextModule through z7.b_2.a and its
					// repository from id 2, so UpgradeManager depends on the network chain below.
					case 1: // com.peldevo.delivery.manager.UpgradeManager 
					return (T) new UpgradeManager(z7.b_2.a(singletonCImpl.applicationContextModule), (SynthesisRepository) singletonCImpl.provideSynthesisRepositoryProvider.get());
					
					case 2: // com.peldevo.delivery.data.synthesis.SynthesisRepository 
					return (T) ApiModule_ProvideSynthesisRepositoryFactory.provideSynthesisRepository((SynthesisApi) singletonCImpl.provideSynthesisApiProvider.get());
					
					case 3: // com.peldevo.delivery.data.synthesis.SynthesisApi 
					// Every Api case (3, 10, 12, 14, 16) reads the one provideRetrofitProvider, so
					// all Api objects are built from the value of id 4.
					return (T) ApiModule_ProvideSynthesisApiFactory.provideSynthesisApi((d0_2) singletonCImpl.provideRetrofitProvider.get());
					
					case 4:
					return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit((z_2) singletonCImpl.provideOkHttpClientProvider.get());
					
					// Braces give the local variable its own scope inside the switch. Ids 7 and 8
					// are still requested here, so NetworkModule's logging methods run, but their
					// results are not passed on.
					case 5: {
						w_2 interceptor = (w_2) singletonCImpl.provideCallingInterceptorProvider.get();
						androidx.appcompat.app.z_2.a(singletonCImpl.provideHttpLoggingInterceptorProvider.get());
						androidx.appcompat.app.z_2.a(singletonCImpl.provideLoggingEventListenerFactoryProvider.get());
						// The last two arguments are always null in this call, matching what cases
						// 7 and 8 return.
						return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(interceptor, null, null);
					}
					
					case 6:
					return (T) NetworkModule_ProvideCallingInterceptorFactory.provideCallingInterceptor((StorageHub) singletonCImpl.provideStorageHubProvider.get());
					
					// Runs the NetworkModule method and returns null. Only case 5 reads this
					// provider.
					case 7:
					NetworkModule.INSTANCE.provideHttpLoggingInterceptor();
					return null;
					
					case 8:
					NetworkModule.INSTANCE.provideLoggingEventListenerFactory();
					return null;
					
					case 9: // com.peldevo.delivery.data.account.AccountRepository 
					return (T) ApiModule_ProvideAccountRepositoryFactory.provideAccountRepository((AccountApi) singletonCImpl.provideAccountApiProvider.get());
					
					case 10: // com.peldevo.delivery.data.account.AccountApi 
					return (T) ApiModule_ProvideAccountApiFactory.provideAccountApi((d0_2) singletonCImpl.provideRetrofitProvider.get());
					
					case 11: // com.peldevo.delivery.data.shop.ShopRepository 
					return (T) ApiModule_ProvideShopRepositoryFactory.provideShopRepository((ShopApi) singletonCImpl.provideShopApiProvider.get());
					
					case 12: // com.peldevo.delivery.data.shop.ShopApi 
					return (T) ApiModule_ProvideShopApiFactory.provideShopApi((d0_2) singletonCImpl.provideRetrofitProvider.get());
					
					case 13: // com.peldevo.delivery.data.bill.BillRepository 
					return (T) ApiModule_ProvideBillRepositoryFactory.provideBillRepository((BillApi) singletonCImpl.provideBillApiProvider.get());
					
					case 14: // com.peldevo.delivery.data.bill.BillApi 
					return (T) ApiModule_ProvideBillApiFactory.provideBillApi((d0_2) singletonCImpl.provideRetrofitProvider.get());
					
					case 15: // com.peldevo.delivery.data.delivery.DeliveryRepository 
					return (T) ApiModule_ProvideDeliveryRepositoryFactory.provideDeliveryRepository((DeliveryApi) singletonCImpl.provideDeliveryApiProvider.get());
					
					case 16: // com.peldevo.delivery.data.delivery.DeliveryApi 
					return (T) ApiModule_ProvideDeliveryApiFactory.provideDeliveryApi((d0_2) singletonCImpl.provideRetrofitProvider.get());
					
					// Reached only when an id used in initialize() has no case here, for example a
					// new field given id 17 without a matching case.
					default: throw new AssertionError(id);
				}
			}
		}
	}
}
