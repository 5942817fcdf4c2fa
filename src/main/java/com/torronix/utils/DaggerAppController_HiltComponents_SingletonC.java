/*
 * Builds the app's dependency graph with Dagger Hilt. A singleton component owns one shared Gson,
 * coroutine exception handler, SharedPreferences and editor, OkHttp cache and client, Retrofit
 * instance and RetrofitApi, and creates each lazily on first request. Child components for
 * activity-retained scope, activities, fragments, views, services and view models are created
 * through builders, and each builder hands the new component references to its parents, so every
 * level reaches the singletons through SingletonCImpl. Activities and fragments get their fields
 * set by members-injector calls. View models are built on demand by an integer-switched provider
 * looked up by class name, while Repository, PreferenceFile and DataStoreUtil are rebuilt on every
 * request.
 */
package com.torronix.utils;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.torronix.MainActivity;
import com.torronix.MainActivity_MembersInjector;
import com.torronix.MainVM;
import com.torronix.MainVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.Splash;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.NetworkModule;
import com.torronix.networkcalls.NetworkModule_CacheFactory;
import com.torronix.networkcalls.NetworkModule_ExceptionHandlerFactory;
import com.torronix.networkcalls.NetworkModule_GsonConverterFactoryFactory;
import com.torronix.networkcalls.NetworkModule_GsonFactory;
import com.torronix.networkcalls.NetworkModule_ProvideApiServiceFactory;
import com.torronix.networkcalls.NetworkModule_ProvideBaseUrlFactory;
import com.torronix.networkcalls.NetworkModule_ProvideOkHttpClientFactory;
import com.torronix.networkcalls.NetworkModule_ProvideRetrofitFactory;
import com.torronix.networkcalls.Repository;
import com.torronix.networkcalls.RetrofitApi;
import com.torronix.pref.PrefModule;
import com.torronix.pref.PrefModule_GetEditorFactory;
import com.torronix.pref.PrefModule_GetPrefFactory;
import com.torronix.pref.PreferenceFile;
import com.torronix.views.additioninfo.AdditionalInfo;
import com.torronix.views.allbookings.AllBookings;
import com.torronix.views.allbookings.AllBookingsVM;
import com.torronix.views.allbookings.AllBookingsVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.bankdetails.BankDetails;
import com.torronix.views.bankdetails.BankDetailsVM;
import com.torronix.views.bankdetails.BankDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.changelanguage.ChangeLanguage;
import com.torronix.views.changelanguage.ChangeLanguage_MembersInjector;
import com.torronix.views.changepassword.ChangePassword;
import com.torronix.views.changepassword.ChangePasswordVM;
import com.torronix.views.changepassword.ChangePasswordVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.chat.Chat;
import com.torronix.views.chat.ChatVM;
import com.torronix.views.chat.ChatVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.chat.Chat_MembersInjector;
import com.torronix.views.confirmorder.ConfirmOrder;
import com.torronix.views.confirmorder.ConfirmOrderVM;
import com.torronix.views.confirmorder.ConfirmOrderVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.confirmorder.ConfirmOrder_MembersInjector;
import com.torronix.views.contact_us.ContactUs;
import com.torronix.views.contact_us.ContactUsVM;
import com.torronix.views.contact_us.ContactUsVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.document.Document;
import com.torronix.views.document.DocumentVM;
import com.torronix.views.document.DocumentVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.earning.Earning;
import com.torronix.views.earning.EarningVM;
import com.torronix.views.earning.EarningVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.enablelocation.EnableLocation;
import com.torronix.views.enablelocation.EnableLocationVM;
import com.torronix.views.enablelocation.EnableLocationVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.forgotpassword.ForgotPassword;
import com.torronix.views.forgotpassword.ForgotPasswordVM;
import com.torronix.views.forgotpassword.ForgotPasswordVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.home.Home;
import com.torronix.views.home.HomeVM;
import com.torronix.views.home.HomeVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.home.Home_MembersInjector;
import com.torronix.views.manageservices.ManageServices;
import com.torronix.views.manageslots.ManageSlots;
import com.torronix.views.myorders.MyOrders;
import com.torronix.views.myorders.MyOrdersVM;
import com.torronix.views.myorders.MyOrdersVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.notification.Notification;
import com.torronix.views.notification.NotificationVM;
import com.torronix.views.notification.NotificationVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.ordercompleted.OrderCompleted;
import com.torronix.views.ordercompleted.OrderCompletedVM;
import com.torronix.views.ordercompleted.OrderCompletedVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.ordercompleted.OrderCompleted_MembersInjector;
import com.torronix.views.orderdetails.OrderDetails;
import com.torronix.views.orderdetails.OrderDetailsVM;
import com.torronix.views.orderdetails.OrderDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.orderdetails.OrderDetails_MembersInjector;
import com.torronix.views.payment.AddCard;
import com.torronix.views.payment.MakeCard;
import com.torronix.views.payment.PaymentOptions;
import com.torronix.views.payment.PaymentViewModel;
import com.torronix.views.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.payout.Payout;
import com.torronix.views.payout.PayoutVM;
import com.torronix.views.payout.PayoutVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.payout.Payout_MembersInjector;
import com.torronix.views.profile.Profile;
import com.torronix.views.profile.ProfileVM;
import com.torronix.views.profile.ProfileVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.profile.Profile_MembersInjector;
import com.torronix.views.profilesetup.ProfileSetup;
import com.torronix.views.profilesetup.ProfileSetupVM;
import com.torronix.views.profilesetup.ProfileSetupVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.profilesetup.ProfileSetup_MembersInjector;
import com.torronix.views.ratecustomer.RateCustomer;
import com.torronix.views.ratecustomer.RateCustomerVM;
import com.torronix.views.ratecustomer.RateCustomerVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.ratecustomer.RateCustomer_MembersInjector;
import com.torronix.views.ratings.Rating;
import com.torronix.views.ratings.RatingVM;
import com.torronix.views.ratings.RatingVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.resetpassword.ResetPassword;
import com.torronix.views.resetpassword.ResetPasswordVM;
import com.torronix.views.resetpassword.ResetPasswordVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.scanqr.QrScanner;
import com.torronix.views.settings.Settings;
import com.torronix.views.settings.SettingsVM;
import com.torronix.views.settings.SettingsVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.settings.Settings_MembersInjector;
import com.torronix.views.signin.SignIn;
import com.torronix.views.signin.SignInVM;
import com.torronix.views.signin.SignInVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.signin.SignIn_MembersInjector;
import com.torronix.views.signup.SignUp;
import com.torronix.views.signup.SignUpVM;
import com.torronix.views.signup.SignUpVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.signupcomplete.SignUpComplete;
import com.torronix.views.signupcomplete.SignUpComplete_MembersInjector;
import com.torronix.views.subscription.Subscription;
import com.torronix.views.subscription.SubscriptionVM;
import com.torronix.views.subscription.SubscriptionVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.subscriptionplans.SubscriptionPlanVM;
import com.torronix.views.subscriptionplans.SubscriptionPlanVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.subscriptionplans.SubscriptionPlans;
import com.torronix.views.uploaddocuments.UploadDocuments;
import com.torronix.views.uploaddocuments.UploadDocumentsVM;
import com.torronix.views.uploaddocuments.UploadDocumentsVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.uploaddocuments.UploadDocuments_MembersInjector;
import com.torronix.views.vehicleinfo.VehicleInfo;
import com.torronix.views.vehicleinfo.VehicleInfoVM;
import com.torronix.views.vehicleinfo.VehicleInfoVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.vehicleinfo.VehicleInfo_MembersInjector;
import com.torronix.views.vehicles.Vehicles;
import com.torronix.views.vehicles.VehiclesVM;
import com.torronix.views.vehicles.VehiclesVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.verifyotp.VerifyOtp;
import com.torronix.views.verifyotp.VerifyOtpVM;
import com.torronix.views.verifyotp.VerifyOtpVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.verifyotp.VerifyOtp_MembersInjector;
import com.torronix.views.walkthrough.WalkThrough;
import com.torronix.views.walkthrough.WalkThroughVM;
import com.torronix.views.walkthrough.WalkThroughVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.wallet.Wallet;
import com.torronix.views.wallet.WalletVM;
import com.torronix.views.wallet.WalletVM_HiltModules_KeyModule_ProvideFactory;
import com.torronix.views.webview.WebView;
import com.torronix.views.webview.WebViewActivity;
import com.torronix.views.webview.WebViewActivity_MembersInjector;
import com.torronix.views.webview.WebView_MembersInjector;
import com.torronix.views.welcome.Welcome;
import com.torronix.views.welcome.Welcome_MembersInjector;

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

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point of the graph. The outer class is never instantiated, so all work goes through
 * builder() and the private nested implementations. The class-wide unchecked suppression covers
 * the (T) casts in every SwitchingProvider and the raw Provider casts used when the view-model map
 * is filled.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppController_HiltComponents_SingletonC {
    private DaggerAppController_HiltComponents_SingletonC() {
    }

    /**
     * Each call returns a fresh Builder with no modules set, so a caller must supply at least the
     * application-context module before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three module instances the singleton component needs. Setters may be called in
     * any order and more than once; the last non-null value wins.
     */
    public static final class Builder {
        /**
         * Modules stay null until set or until build() fills in defaults. A null here means "not
         * supplied", which build() treats differently per module.
         */
        private NetworkModule networkModule;

        private ApplicationContextModule applicationContextModule;

        private PrefModule prefModule;

        private Builder() {
        }

        public Builder networkModule(NetworkModule networkModule) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null argument
            // is rejected here rather than being taken as "use the default" later in build().
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder prefModule(PrefModule prefModule) {
            this.prefModule = Preconditions.checkNotNull(prefModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            // The argument is still null-checked even though it is then dropped, so passing null
            // throws rather than being silently ignored.
            Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }

        /**
         * Validates and completes the module set, then builds the singleton component. Only the
         * context module is mandatory; the other two fall back to instances made with their
         * no-argument constructors.
         */
        public AppController_HiltComponents.SingletonC build() {
            // Throws IllegalStateException when no ApplicationContextModule was given, because the
            // SharedPreferences and okhttp Cache factories both need the application Context that
            // this module provides.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // A NetworkModule can be created here with no arguments, so tests or callers may pass
            // their own instance, but leaving it out is not an error.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // Same defaulting as above. Note that the defaults are written back into the Builder,
            // so a second build() call reuses these same module instances rather than creating new
            // ones.
            if (prefModule == null) {
                this.prefModule = new PrefModule();
            }
            // The constructor order is context, network, prefs, which differs from the order the
            // fields are declared in; the arguments are matched by position, so keep them aligned
            // if this call changes.
            return new SingletonCImpl(applicationContextModule, networkModule, prefModule);
        }
    }

    /**
     * Creates activity-retained components, which need nothing but the singleton parent, so
     * build() has no preconditions and never throws.
     */
    private static final class ActivityRetainedCBuilder implements AppController_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public AppController_HiltComponents.ActivityRetainedC build() {
            // Each build() returns a new ActivityRetainedCImpl with its own lifecycle provider;
            // nothing is cached across calls in this builder.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Builds a service-scoped component. The Service must be set before build(), and the singleton
     * reference comes from whoever created the builder.
     */
    private static final class ServiceCBuilder implements AppController_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // Rejects null up front with NullPointerException so the later requirement check only
            // ever sees "never set", not "set to null".
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public AppController_HiltComponents.ServiceC build() {
            // Throws IllegalStateException if service(...) was never called. Forgetting it is a
            // caller bug, not a recoverable state.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Builds a component for a View that lives inside a Fragment. It carries the whole chain of
     * parents (singleton, retained, activity, fragment) so the new component can reach bindings
     * from any enclosing scope.
     */
    private static final class ViewWithFragmentCBuilder implements AppController_HiltComponents.ViewWithFragmentC.Builder {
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
            // Stores the view after a null check; calling view(...) twice replaces the earlier
            // value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppController_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException when view(...) was not called before build().
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Builds fragment components under a given activity. The activity, retained and singleton
     * parents are fixed at construction; only the Fragment is supplied per build.
     */
    private static final class FragmentCBuilder implements AppController_HiltComponents.FragmentC.Builder {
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
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public AppController_HiltComponents.FragmentC build() {
            // Throws IllegalStateException if fragment(...) was not called, so a FragmentCImpl is
            // never made without its Fragment.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Builds components for Views attached directly to an activity, with singleton, retained and
     * activity parents but no fragment.
     */
    private static final class ViewCBuilder implements AppController_HiltComponents.ViewC.Builder {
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
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppController_HiltComponents.ViewC build() {
            // Same requirement as the other view builder: build() fails with IllegalStateException
            // if no View was set.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Builds the per-view-model component. Both a SavedStateHandle and a ViewModelLifecycle must
     * be set; it is created from an activity's factory path and carries the singleton and retained
     * parents.
     */
    private static final class ViewModelCBuilder implements AppController_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Null is rejected here, so build() only has to check whether the setter was called at
            // all.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public AppController_HiltComponents.ViewModelC build() {
            // Both checks run before construction, so missing either handle or lifecycle throws
            // IllegalStateException and no ViewModelCImpl is created; with both missing, the
            // handle's error is the one reported.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // The new component creates its 34 view-model providers in its constructor, so
            // building one is cheap but does allocate one provider object per view-model type.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Builds activity components under an activity-retained parent. The Activity instance must be
     * supplied per build.
     */
    private static final class ActivityCBuilder implements AppController_HiltComponents.ActivityC.Builder {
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
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppController_HiltComponents.ActivityC build() {
            // Throws IllegalStateException when activity(...) was never called, guarding the
            // ActivityCImpl constructor from a missing Activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Component for fragment-hosted Views. It keeps references to all parent components but
     * exposes no injection methods of its own here.
     */
    private static final class ViewWithFragmentCImpl extends AppController_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        /**
         * Self-reference kept alongside the parent references so that code passing component
         * references around can use the same field names at every level.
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
     * Fragment-level component. It injects fields into each fragment type, using Gson from the
     * singleton and building PreferenceFile, DataStoreUtil and Repository through the parent
     * activity component, and it creates builders for views inside the fragment.
     */
    private static final class FragmentCImpl extends AppController_HiltComponents.FragmentC {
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

        /**
         * Fragments reuse the activity's factory logic, so the same set of 34 view-model keys and
         * a fresh ViewModelCBuilder are used whether a view model is requested from a fragment or
         * an activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes this fragment component as the fourth parent so views inside the fragment can
            // see fragment-scoped bindings.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Empty body: AdditionalInfo has nothing to inject here. The same holds for every fragment
         * inject method below whose body is empty.
         */
        @Override
        public void injectAdditionalInfo(AdditionalInfo additionalInfo) {
        }

        @Override
        public void injectAddCard(AddCard addCard) {
        }

        @Override
        public void injectAllBookings(AllBookings allBookings) {
        }

        @Override
        public void injectBankDetails(BankDetails bankDetails) {
        }

        @Override
        public void injectChangePassword(ChangePassword changePassword) {
        }

        /**
         * Public inject methods delegate to private helpers with a 2 suffix, which perform the
         * actual field assignments and return the instance.
         */
        @Override
        public void injectChat(Chat chat) {
            // Chat only receives Gson, so injecting it creates nothing new; the Gson is the
            // singleton instance.
            injectChat2(chat);
        }

        @Override
        public void injectConfirmOrder(ConfirmOrder confirmOrder) {
            injectConfirmOrder2(confirmOrder);
        }

        @Override
        public void injectContactUs(ContactUs contactUs) {
        }

        @Override
        public void injectDocument(Document document) {
        }

        @Override
        public void injectEarning(Earning earning) {
        }

        @Override
        public void injectEnableLocation(EnableLocation enableLocation) {
        }

        @Override
        public void injectForgotPassword(ForgotPassword forgotPassword) {
        }

        /**
         * Home gets three fields, one of them shared and two freshly built; see injectHome2.
         */
        @Override
        public void injectHome(Home home) {
            injectHome2(home);
        }

        @Override
        public void injectMakeCard(MakeCard makeCard) {
        }

        @Override
        public void injectManageServices(ManageServices manageServices) {
        }

        @Override
        public void injectManageSlots(ManageSlots manageSlots) {
        }

        @Override
        public void injectMyOrders(MyOrders myOrders) {
        }

        @Override
        public void injectNotification(Notification notification) {
        }

        @Override
        public void injectOrderCompleted(OrderCompleted orderCompleted) {
            injectOrderCompleted2(orderCompleted);
        }

        @Override
        public void injectOrderDetails(OrderDetails orderDetails) {
            injectOrderDetails2(orderDetails);
        }

        @Override
        public void injectPaymentOptions(PaymentOptions paymentOptions) {
        }

        @Override
        public void injectPayout(Payout payout) {
            injectPayout2(payout);
        }

        @Override
        public void injectProfile(Profile profile) {
            injectProfile2(profile);
        }

        @Override
        public void injectProfileSetup(ProfileSetup profileSetup) {
            injectProfileSetup2(profileSetup);
        }

        @Override
        public void injectRateCustomer(RateCustomer rateCustomer) {
            injectRateCustomer2(rateCustomer);
        }

        @Override
        public void injectRating(Rating rating) {
        }

        @Override
        public void injectResetPassword(ResetPassword resetPassword) {
        }

        @Override
        public void injectSettings(Settings settings) {
            injectSettings2(settings);
        }

        @Override
        public void injectSignIn(SignIn signIn) {
            injectSignIn2(signIn);
        }

        @Override
        public void injectSignUp(SignUp signUp) {
        }

        @Override
        public void injectSignUpComplete(SignUpComplete signUpComplete) {
            injectSignUpComplete2(signUpComplete);
        }

        @Override
        public void injectSubscription(Subscription subscription) {
        }

        @Override
        public void injectSubscriptionPlans(SubscriptionPlans subscriptionPlans) {
        }

        @Override
        public void injectUploadDocuments(UploadDocuments uploadDocuments) {
            injectUploadDocuments2(uploadDocuments);
        }

        @Override
        public void injectVehicleInfo(VehicleInfo vehicleInfo) {
            injectVehicleInfo2(vehicleInfo);
        }

        @Override
        public void injectVehicles(Vehicles vehicles) {
        }

        @Override
        public void injectVerifyOtp(VerifyOtp verifyOtp) {
            injectVerifyOtp2(verifyOtp);
        }

        @Override
        public void injectWalkThrough(WalkThrough walkThrough) {
        }

        @Override
        public void injectWallet(Wallet wallet) {
        }

        @Override
        public void injectWebView(WebView webView) {
            injectWebView2(webView);
        }

        @Override
        public void injectWelcome(Welcome welcome) {
            injectWelcome2(welcome);
        }

        /**
         * Assigns the singleton Gson. The first call anywhere in the app creates it through the
         * singleton SwitchingProvider, id 1; later calls return that same object.
         */
        private Chat injectChat2(Chat instance) {
            Chat_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            return instance;
        }

        private ConfirmOrder injectConfirmOrder2(ConfirmOrder instance) {
            ConfirmOrder_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            return instance;
        }

        /**
         * Order of the three assignments does not matter for correctness because each value is
         * independent. Gson is shared, while PreferenceFile and DataStoreUtil are new objects made
         * just for this Home.
         */
        private Home injectHome2(Home instance) {
            Home_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            Home_MembersInjector.injectPreferenceFile(instance, activityCImpl.preferenceFile());
            Home_MembersInjector.injectDataStore(instance, activityCImpl.dataStoreUtil());
            return instance;
        }

        private OrderCompleted injectOrderCompleted2(OrderCompleted instance) {
            OrderCompleted_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            return instance;
        }

        private OrderDetails injectOrderDetails2(OrderDetails instance) {
            OrderDetails_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            return instance;
        }

        /**
         * activityCImpl.repository() builds its own PreferenceFile and DataStoreUtil internally,
         * so the DataStoreUtil injected next is a different instance from the one inside the
         * Repository. For example, one Payout injection creates two DataStoreUtil objects and one
         * PreferenceFile.
         */
        private Payout injectPayout2(Payout instance) {
            Payout_MembersInjector.injectRepository(instance, activityCImpl.repository());
            Payout_MembersInjector.injectDataStore(instance, activityCImpl.dataStoreUtil());
            return instance;
        }

        /**
         * Two separate PreferenceFile objects result here, one for the field and one inside the
         * Repository, but both wrap the same singleton SharedPreferences and editor, so their
         * stored data is shared.
         */
        private Profile injectProfile2(Profile instance) {
            Profile_MembersInjector.injectPreferenceFile(instance, activityCImpl.preferenceFile());
            Profile_MembersInjector.injectRepository(instance, activityCImpl.repository());
            return instance;
        }

        /**
         * Builds three collaborators in sequence: PreferenceFile, then a Repository with its own
         * PreferenceFile and DataStoreUtil, then another DataStoreUtil, for five new objects in
         * total.
         */
        private ProfileSetup injectProfileSetup2(ProfileSetup instance) {
            ProfileSetup_MembersInjector.injectPreferenceFile(instance, activityCImpl.preferenceFile());
            ProfileSetup_MembersInjector.injectRepository(instance, activityCImpl.repository());
            ProfileSetup_MembersInjector.injectDataStoreUtil(instance, activityCImpl.dataStoreUtil());
            return instance;
        }

        private RateCustomer injectRateCustomer2(RateCustomer instance) {
            RateCustomer_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            return instance;
        }

        /**
         * Settings only receives a PreferenceFile; no network objects are touched, so the Retrofit
         * stack is not created by this injection alone.
         */
        private Settings injectSettings2(Settings instance) {
            Settings_MembersInjector.injectPreferenceFile(instance, activityCImpl.preferenceFile());
            return instance;
        }

        /**
         * The Repository call reaches provideApiServiceProvider and provideOkHttpClientProvider,
         * so injecting SignIn first in a process builds the whole OkHttp cache, client, Retrofit
         * and RetrofitApi chain if not built yet.
         */
        private SignIn injectSignIn2(SignIn instance) {
            SignIn_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            SignIn_MembersInjector.injectRepository(instance, activityCImpl.repository());
            return instance;
        }

        private SignUpComplete injectSignUpComplete2(SignUpComplete instance) {
            SignUpComplete_MembersInjector.injectDataStore(instance, activityCImpl.dataStoreUtil());
            return instance;
        }

        private UploadDocuments injectUploadDocuments2(UploadDocuments instance) {
            UploadDocuments_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            return instance;
        }

        private VehicleInfo injectVehicleInfo2(VehicleInfo instance) {
            VehicleInfo_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            return instance;
        }

        /**
         * VerifyOtp receives the shared Gson plus a fresh Repository; the repository's
         * PreferenceFile and DataStoreUtil are not reachable from the fragment's other fields.
         */
        private VerifyOtp injectVerifyOtp2(VerifyOtp instance) {
            VerifyOtp_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            VerifyOtp_MembersInjector.injectRepository(instance, activityCImpl.repository());
            return instance;
        }

        /**
         * Heaviest fragment injection. In one call it creates a DataStoreUtil, a Repository
         * holding its own PreferenceFile and DataStoreUtil, and another PreferenceFile, which
         * makes two of each helper, all backed by the same singleton Gson, prefs, editor,
         * RetrofitApi and OkHttpClient.
         */
        private WebView injectWebView2(WebView instance) {
            WebView_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            WebView_MembersInjector.injectDataStore(instance, activityCImpl.dataStoreUtil());
            WebView_MembersInjector.injectRepository(instance, activityCImpl.repository());
            WebView_MembersInjector.injectPreferenceFile(instance, activityCImpl.preferenceFile());
            return instance;
        }

        /**
         * DataStoreUtil is built before PreferenceFile here. Neither depends on the other, so
         * swapping the order changes nothing.
         */
        private Welcome injectWelcome2(Welcome instance) {
            Welcome_MembersInjector.injectDataStore(instance, activityCImpl.dataStoreUtil());
            Welcome_MembersInjector.injectPreferenceFile(instance, activityCImpl.preferenceFile());
            return instance;
        }
    }

    /**
     * Component for activity-hosted Views. It holds parent references only and adds no bindings of
     * its own.
     */
    private static final class ViewCImpl extends AppController_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }
    }

    /**
     * Activity-level component. It injects activities, exposes the view-model key set and factory,
     * and creates fragment and view builders. Its private factory methods build unscoped helpers
     * that fragment components also call.
     */
    private static final class ActivityCImpl extends AppController_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Passed as the third parent to fragment and view builders so those children can call back
         * into this activity's helper methods.
         */
        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        /**
         * MainActivity receives a fresh DataStoreUtil and the singleton Gson through
         * injectMainActivity2.
         */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        @Override
        public void injectChangeLanguage(ChangeLanguage changeLanguage) {
            injectChangeLanguage2(changeLanguage);
        }

        @Override
        public void injectWebViewActivity(WebViewActivity webViewActivity) {
            injectWebViewActivity2(webViewActivity);
        }

        /**
         * QrScanner has no injected fields in this graph, so this call does nothing; Splash below
         * is handled the same way.
         */
        @Override
        public void injectQrScanner(QrScanner qrScanner) {
        }

        @Override
        public void injectSplash(Splash splash) {
        }

        /**
         * Each call builds a new key set and a new ViewModelCBuilder. The builder is not shared,
         * so every view model created through this factory gets its own ViewModelCImpl and its own
         * set of providers.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        @Override
        public Set<String> getViewModelKeys() {
            // Returns the 34 view-model keys, one per view model registered in ViewModelCImpl's
            // map. The 34 passed to newSetBuilder sizes the builder for that count, and the set is
            // rebuilt on every call.
            return SetBuilder.<String>newSetBuilder(34).add(AllBookingsVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BankDetailsVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangePasswordVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ConfirmOrderVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsVM_HiltModules_KeyModule_ProvideFactory.provide()).add(DocumentVM_HiltModules_KeyModule_ProvideFactory.provide()).add(EarningVM_HiltModules_KeyModule_ProvideFactory.provide()).add(EnableLocationVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ForgotPasswordVM_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeVM_HiltModules_KeyModule_ProvideFactory.provide()).add(MainVM_HiltModules_KeyModule_ProvideFactory.provide()).add(MyOrdersVM_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationVM_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderCompletedVM_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailsVM_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PayoutVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileSetupVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileVM_HiltModules_KeyModule_ProvideFactory.provide()).add(RateCustomerVM_HiltModules_KeyModule_ProvideFactory.provide()).add(RatingVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ResetPasswordVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SignInVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SignUpVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SubscriptionPlanVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SubscriptionVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadDocumentsVM_HiltModules_KeyModule_ProvideFactory.provide()).add(VehicleInfoVM_HiltModules_KeyModule_ProvideFactory.provide()).add(VehiclesVM_HiltModules_KeyModule_ProvideFactory.provide()).add(VerifyOtpVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WalkThroughVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WalletVM_HiltModules_KeyModule_ProvideFactory.provide()).build();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Same construction as the factory path above: a fresh builder carrying only singleton
            // and retained parents, since view models must not hold an activity.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment builders get this activity component as parent, which is how fragment
            // injectors reach preferenceFile(), dataStoreUtil() and repository().
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Views attached straight to the activity get builders without a fragment parent.
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private MainActivity injectMainActivity2(MainActivity instance) {
            // DataStoreUtil is created per call, so this activity's instance is not the one other
            // screens receive.
            MainActivity_MembersInjector.injectDataStore(instance, dataStoreUtil());
            MainActivity_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            return instance;
        }

        /**
         * Unscoped: every call makes a new DataStoreUtil from the singleton
         * CoroutineExceptionHandler and Gson. The first call in the process also creates those two
         * singletons through their DoubleCheck providers.
         */
        private DataStoreUtil dataStoreUtil() {
            return new DataStoreUtil(singletonCImpl.exceptionHandlerProvider.get(), singletonCImpl.gsonProvider.get());
        }

        private ChangeLanguage injectChangeLanguage2(ChangeLanguage instance) {
            // ChangeLanguage ends up with two PreferenceFile and two DataStoreUtil instances, one
            // of each held directly and one of each inside the Repository.
            ChangeLanguage_MembersInjector.injectPreferenceFile(instance, preferenceFile());
            ChangeLanguage_MembersInjector.injectRepository(instance, repository());
            ChangeLanguage_MembersInjector.injectDataStore(instance, dataStoreUtil());
            return instance;
        }

        /**
         * Unscoped: each call wraps the singleton SharedPreferences.Editor, SharedPreferences and
         * Gson in a new PreferenceFile. Every PreferenceFile shares the same editor object, so
         * edits staged through one are visible to commits made through another.
         */
        private PreferenceFile preferenceFile() {
            return new PreferenceFile(singletonCImpl.getEditorProvider.get(), singletonCImpl.getPrefProvider.get(), singletonCImpl.gsonProvider.get());
        }

        /**
         * Each call builds a new Repository from the singleton RetrofitApi and OkHttpClient plus a
         * new PreferenceFile and DataStoreUtil. The first call triggers the chain RetrofitApi,
         * Retrofit, OkHttpClient, Cache, GsonConverterFactory, Gson if none of them exist yet.
         */
        private Repository repository() {
            return new Repository(singletonCImpl.provideApiServiceProvider.get(), preferenceFile(), dataStoreUtil(), singletonCImpl.provideOkHttpClientProvider.get());
        }

        /**
         * WebViewActivity mirrors the WebView fragment injection: shared Gson, plus two new
         * DataStoreUtil and two new PreferenceFile objects counting the ones inside its
         * Repository.
         */
        private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
            WebViewActivity_MembersInjector.injectGson(instance, singletonCImpl.gsonProvider.get());
            WebViewActivity_MembersInjector.injectDataStore(instance, dataStoreUtil());
            WebViewActivity_MembersInjector.injectRepository(instance, repository());
            WebViewActivity_MembersInjector.injectPreferenceFile(instance, preferenceFile());
            return instance;
        }
    }

    /**
     * Per-view-model component. It holds one provider for each of 34 view-model classes and
     * exposes them as a map from class name to provider; each provider builds its view model from
     * fresh helpers and shared singletons.
     */
    private static final class ViewModelCImpl extends AppController_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Provider fields are not final because they are assigned in initialize() after the
         * constructor stores the parents; they must all be set before getHiltViewModelMap() is
         * called, or the map would contain nulls.
         */
        private Provider<AllBookingsVM> allBookingsVMProvider;

        private Provider<BankDetailsVM> bankDetailsVMProvider;

        private Provider<ChangePasswordVM> changePasswordVMProvider;

        private Provider<ChatVM> chatVMProvider;

        private Provider<ConfirmOrderVM> confirmOrderVMProvider;

        private Provider<ContactUsVM> contactUsVMProvider;

        private Provider<DocumentVM> documentVMProvider;

        private Provider<EarningVM> earningVMProvider;

        private Provider<EnableLocationVM> enableLocationVMProvider;

        private Provider<ForgotPasswordVM> forgotPasswordVMProvider;

        private Provider<HomeVM> homeVMProvider;

        private Provider<MainVM> mainVMProvider;

        private Provider<MyOrdersVM> myOrdersVMProvider;

        private Provider<NotificationVM> notificationVMProvider;

        private Provider<OrderCompletedVM> orderCompletedVMProvider;

        private Provider<OrderDetailsVM> orderDetailsVMProvider;

        private Provider<PaymentViewModel> paymentViewModelProvider;

        private Provider<PayoutVM> payoutVMProvider;

        private Provider<ProfileSetupVM> profileSetupVMProvider;

        private Provider<ProfileVM> profileVMProvider;

        private Provider<RateCustomerVM> rateCustomerVMProvider;

        private Provider<RatingVM> ratingVMProvider;

        private Provider<ResetPasswordVM> resetPasswordVMProvider;

        private Provider<SettingsVM> settingsVMProvider;

        private Provider<SignInVM> signInVMProvider;

        private Provider<SignUpVM> signUpVMProvider;

        private Provider<SubscriptionPlanVM> subscriptionPlanVMProvider;

        private Provider<SubscriptionVM> subscriptionVMProvider;

        private Provider<UploadDocumentsVM> uploadDocumentsVMProvider;

        private Provider<VehicleInfoVM> vehicleInfoVMProvider;

        private Provider<VehiclesVM> vehiclesVMProvider;

        private Provider<VerifyOtpVM> verifyOtpVMProvider;

        private Provider<WalkThroughVM> walkThroughVMProvider;

        private Provider<WalletVM> walletVMProvider;

        /**
         * The SavedStateHandle and ViewModelLifecycle are only forwarded to initialize(); no view
         * model built here receives them as constructor arguments.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            // Runs after singletonCImpl and activityRetainedCImpl are assigned, which matters
            // because each SwitchingProvider created in initialize() captures those fields.
            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Same recipe as the activity-level helper: a new DataStoreUtil per call over the
         * singleton exception handler and Gson.
         */
        private DataStoreUtil dataStoreUtil() {
            return new DataStoreUtil(singletonCImpl.exceptionHandlerProvider.get(), singletonCImpl.gsonProvider.get());
        }

        /**
         * A new PreferenceFile per call over the singleton editor, prefs and Gson, so view models
         * never share a PreferenceFile object but do share the underlying storage.
         */
        private PreferenceFile preferenceFile() {
            return new PreferenceFile(singletonCImpl.getEditorProvider.get(), singletonCImpl.getPrefProvider.get(), singletonCImpl.gsonProvider.get());
        }

        /**
         * Each view model that takes a Repository gets its own, with private PreferenceFile and
         * DataStoreUtil instances and the singleton RetrofitApi and OkHttpClient.
         */
        private Repository repository() {
            return new Repository(singletonCImpl.provideApiServiceProvider.get(), preferenceFile(), dataStoreUtil(), singletonCImpl.provideOkHttpClientProvider.get());
        }

        /**
         * Assigns ids 0 to 33 in the same order as the switch cases in SwitchingProvider.get().
         * The id, not the field, decides which class a provider builds, so renumbering one without
         * the other would make a field build the wrong view model.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // None of these providers is wrapped in DoubleCheck, so each get() builds a new view
            // model; any caching of the instance happens outside this component.
            this.allBookingsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.bankDetailsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.changePasswordVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.chatVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.confirmOrderVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.contactUsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.documentVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.earningVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.enableLocationVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.forgotPasswordVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.homeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.mainVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.myOrdersVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.notificationVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.orderCompletedVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.orderDetailsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.payoutVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.profileSetupVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.profileVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.rateCustomerVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.ratingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.resetPasswordVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.settingsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.signInVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            this.signUpVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.subscriptionPlanVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.subscriptionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.uploadDocumentsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.vehicleInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.vehiclesVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.verifyOtpVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.walkThroughVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.walletVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
        }

        /**
         * Maps each view model's fully qualified class name to its provider. For example
         * "com.torronix.MainVM" maps to mainVMProvider, which has id 11 and so runs case 11. The
         * raw Provider casts let a Provider of one view-model type sit in a map typed by
         * ViewModel.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Built anew on each call with room for 34 entries; the providers themselves are the
            // same objects each time, created once in initialize().
            return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(34).put("com.torronix.views.allbookings.AllBookingsVM", ((Provider) allBookingsVMProvider)).put("com.torronix.views.bankdetails.BankDetailsVM", ((Provider) bankDetailsVMProvider)).put("com.torronix.views.changepassword.ChangePasswordVM", ((Provider) changePasswordVMProvider)).put("com.torronix.views.chat.ChatVM", ((Provider) chatVMProvider)).put("com.torronix.views.confirmorder.ConfirmOrderVM", ((Provider) confirmOrderVMProvider)).put("com.torronix.views.contact_us.ContactUsVM", ((Provider) contactUsVMProvider)).put("com.torronix.views.document.DocumentVM", ((Provider) documentVMProvider)).put("com.torronix.views.earning.EarningVM", ((Provider) earningVMProvider)).put("com.torronix.views.enablelocation.EnableLocationVM", ((Provider) enableLocationVMProvider)).put("com.torronix.views.forgotpassword.ForgotPasswordVM", ((Provider) forgotPasswordVMProvider)).put("com.torronix.views.home.HomeVM", ((Provider) homeVMProvider)).put("com.torronix.MainVM", ((Provider) mainVMProvider)).put("com.torronix.views.myorders.MyOrdersVM", ((Provider) myOrdersVMProvider)).put("com.torronix.views.notification.NotificationVM", ((Provider) notificationVMProvider)).put("com.torronix.views.ordercompleted.OrderCompletedVM", ((Provider) orderCompletedVMProvider)).put("com.torronix.views.orderdetails.OrderDetailsVM", ((Provider) orderDetailsVMProvider)).put("com.torronix.views.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.torronix.views.payout.PayoutVM", ((Provider) payoutVMProvider)).put("com.torronix.views.profilesetup.ProfileSetupVM", ((Provider) profileSetupVMProvider)).put("com.torronix.views.profile.ProfileVM", ((Provider) profileVMProvider)).put("com.torronix.views.ratecustomer.RateCustomerVM", ((Provider) rateCustomerVMProvider)).put("com.torronix.views.ratings.RatingVM", ((Provider) ratingVMProvider)).put("com.torronix.views.resetpassword.ResetPasswordVM", ((Provider) resetPasswordVMProvider)).put("com.torronix.views.settings.SettingsVM", ((Provider) settingsVMProvider)).put("com.torronix.views.signin.SignInVM", ((Provider) signInVMProvider)).put("com.torronix.views.signup.SignUpVM", ((Provider) signUpVMProvider)).put("com.torronix.views.subscriptionplans.SubscriptionPlanVM", ((Provider) subscriptionPlanVMProvider)).put("com.torronix.views.subscription.SubscriptionVM", ((Provider) subscriptionVMProvider)).put("com.torronix.views.uploaddocuments.UploadDocumentsVM", ((Provider) uploadDocumentsVMProvider)).put("com.torronix.views.vehicleinfo.VehicleInfoVM", ((Provider) vehicleInfoVMProvider)).put("com.torronix.views.vehicles.VehiclesVM", ((Provider) vehiclesVMProvider)).put("com.torronix.views.verifyotp.VerifyOtpVM", ((Provider) verifyOtpVMProvider)).put("com.torronix.views.walkthrough.WalkThroughVM", ((Provider) walkThroughVMProvider)).put("com.torronix.views.wallet.WalletVM", ((Provider) walletVMProvider)).build();
        }

        /**
         * Single provider class for all 34 view models: the integer id chosen at construction
         * picks a branch in get(). It reaches helpers through viewModelCImpl and shared objects
         * through singletonCImpl.
         */
        @SuppressWarnings("unchecked")
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Valid range is 0 to 33, matching the cases below; any other value makes get() throw
             * AssertionError.
             */
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Arguments in each case follow the view model's own constructor order, which
                // differs between classes, for example repository then preferenceFile versus
                // repository then dataStoreUtil, so each case must be edited to match its own
                // constructor.
                switch (id) {
                    case 0: // com.torronix.views.allbookings.AllBookingsVM
                    // AllBookingsVM gets a fresh Repository (with its own PreferenceFile and
                    // DataStoreUtil), another DataStoreUtil, another PreferenceFile and the
                    // singleton Gson: five new objects in all.
                    return (T) new AllBookingsVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile(), singletonCImpl.gsonProvider.get());

                    case 1: // com.torronix.views.bankdetails.BankDetailsVM
                    return (T) new BankDetailsVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), singletonCImpl.gsonProvider.get());

                    case 2: // com.torronix.views.changepassword.ChangePasswordVM
                    return (T) new ChangePasswordVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile());

                    case 3: // com.torronix.views.chat.ChatVM
                    return (T) new ChatVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile());

                    case 4: // com.torronix.views.confirmorder.ConfirmOrderVM
                    return (T) new ConfirmOrderVM(viewModelCImpl.repository(), viewModelCImpl.preferenceFile(), viewModelCImpl.dataStoreUtil(), singletonCImpl.gsonProvider.get());

                    case 5: // com.torronix.views.contact_us.ContactUsVM
                    return (T) new ContactUsVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile());

                    case 6: // com.torronix.views.document.DocumentVM
                    // DocumentVM needs only a DataStoreUtil, so building it does not touch the
                    // Retrofit stack.
                    return (T) new DocumentVM(viewModelCImpl.dataStoreUtil());

                    case 7: // com.torronix.views.earning.EarningVM
                    return (T) new EarningVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile(), singletonCImpl.gsonProvider.get());

                    case 8: // com.torronix.views.enablelocation.EnableLocationVM
                    return (T) new EnableLocationVM(viewModelCImpl.dataStoreUtil());

                    case 9: // com.torronix.views.forgotpassword.ForgotPasswordVM
                    return (T) new ForgotPasswordVM(viewModelCImpl.repository(), viewModelCImpl.preferenceFile());

                    case 10: // com.torronix.views.home.HomeVM
                    // HomeVM gets the singleton RetrofitApi directly as well as through its
                    // Repository; both references point to the same object because
                    // provideApiServiceProvider is scoped.
                    return (T) new HomeVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile(), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.gsonProvider.get());

                    case 11: // com.torronix.MainVM
                    // MainVM is registered under "com.torronix.MainVM", outside the views package,
                    // unlike the other 33 keys.
                    return (T) new MainVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile(), singletonCImpl.provideApiServiceProvider.get());

                    case 12: // com.torronix.views.myorders.MyOrdersVM
                    return (T) new MyOrdersVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile(), singletonCImpl.gsonProvider.get());

                    case 13: // com.torronix.views.notification.NotificationVM
                    return (T) new NotificationVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile());

                    case 14: // com.torronix.views.ordercompleted.OrderCompletedVM
                    // OrderCompletedVM takes dataStoreUtil first, unlike its neighbours, so
                    // arguments are not interchangeable even though several have the same types.
                    return (T) new OrderCompletedVM(viewModelCImpl.dataStoreUtil(), viewModelCImpl.repository(), viewModelCImpl.preferenceFile(), singletonCImpl.gsonProvider.get());

                    case 15: // com.torronix.views.orderdetails.OrderDetailsVM
                    return (T) new OrderDetailsVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile(), singletonCImpl.gsonProvider.get());

                    case 16: // com.torronix.views.payment.PaymentViewModel
                    return (T) new PaymentViewModel(viewModelCImpl.repository(), viewModelCImpl.preferenceFile(), viewModelCImpl.dataStoreUtil());

                    case 17: // com.torronix.views.payout.PayoutVM
                    return (T) new PayoutVM(viewModelCImpl.repository(), viewModelCImpl.preferenceFile(), viewModelCImpl.dataStoreUtil());

                    case 18: // com.torronix.views.profilesetup.ProfileSetupVM
                    return (T) new ProfileSetupVM(viewModelCImpl.repository(), singletonCImpl.gsonProvider.get(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile());

                    case 19: // com.torronix.views.profile.ProfileVM
                    return (T) new ProfileVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile());

                    case 20: // com.torronix.views.ratecustomer.RateCustomerVM
                    return (T) new RateCustomerVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile());

                    case 21: // com.torronix.views.ratings.RatingVM
                    return (T) new RatingVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile());

                    case 22: // com.torronix.views.resetpassword.ResetPasswordVM
                    // ResetPasswordVM gets only a Repository; its PreferenceFile and DataStoreUtil
                    // exist solely inside that Repository.
                    return (T) new ResetPasswordVM(viewModelCImpl.repository());

                    case 23: // com.torronix.views.settings.SettingsVM
                    // SettingsVM receives only a DataStoreUtil, so no network object is created
                    // when it is built.
                    return (T) new SettingsVM(viewModelCImpl.dataStoreUtil());

                    case 24: // com.torronix.views.signin.SignInVM
                    return (T) new SignInVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile(), singletonCImpl.gsonProvider.get());

                    case 25: // com.torronix.views.signup.SignUpVM
                    return (T) new SignUpVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile());

                    case 26: // com.torronix.views.subscriptionplans.SubscriptionPlanVM
                    return (T) new SubscriptionPlanVM(viewModelCImpl.repository(), viewModelCImpl.preferenceFile(), viewModelCImpl.dataStoreUtil());

                    case 27: // com.torronix.views.subscription.SubscriptionVM
                    return (T) new SubscriptionVM(viewModelCImpl.repository(), viewModelCImpl.preferenceFile(), viewModelCImpl.dataStoreUtil());

                    case 28: // com.torronix.views.uploaddocuments.UploadDocumentsVM
                    return (T) new UploadDocumentsVM(viewModelCImpl.repository(), singletonCImpl.gsonProvider.get(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile());

                    case 29: // com.torronix.views.vehicleinfo.VehicleInfoVM
                    return (T) new VehicleInfoVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile());

                    case 30: // com.torronix.views.vehicles.VehiclesVM
                    return (T) new VehiclesVM(viewModelCImpl.repository(), viewModelCImpl.preferenceFile(), viewModelCImpl.dataStoreUtil(), singletonCImpl.gsonProvider.get());

                    case 31: // com.torronix.views.verifyotp.VerifyOtpVM
                    return (T) new VerifyOtpVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil(), viewModelCImpl.preferenceFile());

                    case 32: // com.torronix.views.walkthrough.WalkThroughVM
                    // WalkThroughVM takes Repository and DataStoreUtil and no PreferenceFile field
                    // of its own.
                    return (T) new WalkThroughVM(viewModelCImpl.repository(), viewModelCImpl.dataStoreUtil());

                    case 33: // com.torronix.views.wallet.WalletVM
                    return (T) new WalletVM(viewModelCImpl.repository(), viewModelCImpl.preferenceFile(), viewModelCImpl.dataStoreUtil());

                    // Reached only if an id outside 0 to 33 was passed to the constructor; the id
                    // is included in the error for diagnosis.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service-level component. It keeps the singleton reference and adds no bindings or injection
     * methods of its own.
     */
    private static final class ServiceCImpl extends AppController_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }
    }

    /**
     * Activity-retained component shared across configuration changes of one activity. It owns one
     * ActivityRetainedLifecycle and creates activity component builders.
     */
    private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Assigned in initialize() during construction, so it is never null once the constructor
         * returns.
         */
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;

            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // DoubleCheck caches the first result, so every getActivityRetainedLifecycle() call on
            // this component returns the same lifecycle object, while a different retained
            // component gets a different one.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call makes a new builder bound to this retained component; the activities it
            // builds share this component's lifecycle.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call creates the lifecycle; later calls return the cached one.
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Provider for retained-scope bindings. Only id 0 is defined, so it can build nothing but
         * the ActivityRetainedLifecycle.
         */
        @SuppressWarnings("unchecked")
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle
                    // Takes no arguments from the graph, so this binding needs neither parent
                    // reference at construction time.
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    // Any id other than 0 is a programming error and throws AssertionError.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Root component. It stores the three modules and holds nine scoped providers, each wrapping a
     * SwitchingProvider whose id picks the module factory to call; child builders all receive this
     * instance as their singleton parent.
     */
    private static final class SingletonCImpl extends AppController_HiltComponents.SingletonC {
        private final NetworkModule networkModule;

        private final ApplicationContextModule applicationContextModule;

        private final PrefModule prefModule;

        private final SingletonCImpl singletonCImpl = this;

        /**
         * Each provider field is assigned once in initialize() and wrapped in DoubleCheck, so the
         * wrapped value is created on first get() and then reused for the life of this component.
         */
        private Provider<CoroutineExceptionHandler> exceptionHandlerProvider;

        private Provider<Gson> gsonProvider;

        private Provider<SharedPreferences> getPrefProvider;

        private Provider<SharedPreferences.Editor> getEditorProvider;

        /**
         * RetrofitApi sits at the top of the network chain: its first get() pulls Retrofit, which
         * pulls OkHttpClient and Cache, GsonConverterFactory and Gson, plus the base URL.
         */
        private Provider<RetrofitApi> provideApiServiceProvider;

        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<Cache> cacheProvider;

        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

        /**
         * Modules are stored before initialize() runs, because SwitchingProvider.get() reads them
         * through singletonCImpl when a binding is first requested.
         */
        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
                NetworkModule networkModuleParam, PrefModule prefModuleParam) {
            this.networkModule = networkModuleParam;
            this.prefModule = prefModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            initialize(applicationContextModuleParam, networkModuleParam, prefModuleParam);

        }

        /**
         * Assignment order here is not the creation order: SwitchingProviders look up other
         * providers through singletonCImpl only inside get(), so the fields only need to be set
         * before the first get(), not ordered by dependency.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule applicationContextModuleParam,
                final NetworkModule networkModuleParam, final PrefModule prefModuleParam) {
            this.exceptionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineExceptionHandler>(singletonCImpl, 0));
            this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 1));
            // The SharedPreferences provider uses id 3 and the editor uses id 2; ids are branch
            // selectors in the switch, not positions, so this pairing must match the cases below.
            this.getPrefProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 3));
            this.getEditorProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences.Editor>(singletonCImpl, 2));
            this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 7));
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
            this.gsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 8));
            // Retrofit is id 5 and is assigned after its inputs, OkHttpClient id 6 and
            // GsonConverterFactory id 8, though as noted the order is not required.
            this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
            this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitApi>(singletonCImpl, 4));
        }

        /**
         * AppController has no injected fields here, so injecting it does nothing and creates no
         * singletons.
         */
        @Override
        public void injectAppController(AppController appController) {
        }

        /**
         * Returns an empty set, meaning no module contributes a value for this flag, which is then
         * left to Hilt's default handling.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.<Boolean>emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a new builder; every retained component it builds shares this
            // singleton component.
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Service builders are created per call and need the Service set before build().
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Provider for singleton bindings, chosen by id 0 to 8. Each branch calls a static module
         * factory with the stored module and any dependencies fetched from the other scoped
         * providers.
         */
        @SuppressWarnings("unchecked")
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Dependencies are resolved here on demand. For example, case 4 calls
                // provideRetrofitProvider.get(), which on first use runs case 5, which runs case 6
                // (then case 7) and case 8 (then case 1).
                switch (id) {
                    case 0: // kotlinx.coroutines.CoroutineExceptionHandler
                    // The exception handler comes from NetworkModule alone and has no graph
                    // dependencies; every DataStoreUtil built in this file receives this one
                    // instance.
                    return (T) NetworkModule_ExceptionHandlerFactory.exceptionHandler(singletonCImpl.networkModule);

                    case 1: // com.google.gson.Gson
                    // Gson is created from NetworkModule only. Because it is scoped, the converter
                    // factory, every PreferenceFile and DataStoreUtil and every Gson field share
                    // the same instance.
                    return (T) NetworkModule_GsonFactory.gson(singletonCImpl.networkModule);

                    case 2: // android.content.SharedPreferences.Editor
                    // The editor is produced from the scoped SharedPreferences, so
                    // getEditorProvider.get() first forces case 3 if the prefs were not yet
                    // created, and the editor always belongs to that single SharedPreferences.
                    return (T) PrefModule_GetEditorFactory.getEditor(singletonCImpl.prefModule, singletonCImpl.getPrefProvider.get());

                    case 3: // android.content.SharedPreferences
                    // Uses the application Context from ApplicationContextModule, which is why
                    // build() insists on that module being present.
                    return (T) PrefModule_GetPrefFactory.getPref(singletonCImpl.prefModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 4: // com.torronix.networkcalls.RetrofitApi
                    // The API service is created from the single Retrofit instance, so all
                    // repositories and view models that receive RetrofitApi share one object.
                    return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

                    case 5: // retrofit2.Retrofit
                    // Combines the scoped OkHttpClient and GsonConverterFactory with the base URL
                    // from NetworkModule. The base URL is not scoped, but it is read only here,
                    // and this case runs once because Retrofit is scoped.
                    return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.gsonConverterFactoryProvider.get(), NetworkModule_ProvideBaseUrlFactory.provideBaseUrl(singletonCImpl.networkModule));

                    case 6: // okhttp3.OkHttpClient
                    // The client is built with the scoped Cache, so Retrofit and every Repository,
                    // which also receive this client, share one client and one cache.
                    return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.cacheProvider.get());

                    case 7: // okhttp3.Cache
                    // The cache needs the application Context, so it also depends on the mandatory
                    // ApplicationContextModule.
                    return (T) NetworkModule_CacheFactory.cache(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 8: // retrofit2.converter.gson.GsonConverterFactory
                    // The converter factory wraps the singleton Gson, so requests and responses
                    // use the same Gson configuration as the rest of the app.
                    return (T) NetworkModule_GsonConverterFactoryFactory.gsonConverterFactory(singletonCImpl.networkModule, singletonCImpl.gsonProvider.get());

                    // Ids are fixed at 0 to 8 by initialize(); any other value throws
                    // AssertionError carrying the bad id.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
