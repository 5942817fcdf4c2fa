/*
 * Defines the Dagger component tree used by Hilt: one root @Component, SingletonC, and nested
 * subcomponents for retained-activity, activity, fragment, view, view-with-fragment, view-model
 * and service lifetimes. A parent is linked to a child only through the small builder modules at
 * the bottom. Each of those modules names a subcomponent and binds its Builder to the matching
 * Hilt builder interface. The parent installs that module, and an entry-point interface on the
 * parent lets Hilt's component managers fetch the builder at runtime. A class is injected by a
 * component when its injector interface is listed on that component, so it sees that component's
 * bindings and those of its ancestors.
 */
package com.torronix.utils;

import com.torronix.MainActivity_GeneratedInjector;
import com.torronix.MainVM_HiltModules;
import com.torronix.Splash_GeneratedInjector;
import com.torronix.networkcalls.NetworkModule;
import com.torronix.pref.PrefModule;
import com.torronix.views.additioninfo.AdditionalInfo_GeneratedInjector;
import com.torronix.views.allbookings.AllBookingsVM_HiltModules;
import com.torronix.views.allbookings.AllBookings_GeneratedInjector;
import com.torronix.views.bankdetails.BankDetailsVM_HiltModules;
import com.torronix.views.bankdetails.BankDetails_GeneratedInjector;
import com.torronix.views.changelanguage.ChangeLanguage_GeneratedInjector;
import com.torronix.views.changepassword.ChangePasswordVM_HiltModules;
import com.torronix.views.changepassword.ChangePassword_GeneratedInjector;
import com.torronix.views.chat.ChatVM_HiltModules;
import com.torronix.views.chat.Chat_GeneratedInjector;
import com.torronix.views.confirmorder.ConfirmOrderVM_HiltModules;
import com.torronix.views.confirmorder.ConfirmOrder_GeneratedInjector;
import com.torronix.views.contact_us.ContactUsVM_HiltModules;
import com.torronix.views.contact_us.ContactUs_GeneratedInjector;
import com.torronix.views.document.DocumentVM_HiltModules;
import com.torronix.views.document.Document_GeneratedInjector;
import com.torronix.views.earning.EarningVM_HiltModules;
import com.torronix.views.earning.Earning_GeneratedInjector;
import com.torronix.views.enablelocation.EnableLocationVM_HiltModules;
import com.torronix.views.enablelocation.EnableLocation_GeneratedInjector;
import com.torronix.views.forgotpassword.ForgotPasswordVM_HiltModules;
import com.torronix.views.forgotpassword.ForgotPassword_GeneratedInjector;
import com.torronix.views.home.HomeVM_HiltModules;
import com.torronix.views.home.Home_GeneratedInjector;
import com.torronix.views.manageservices.ManageServices_GeneratedInjector;
import com.torronix.views.manageslots.ManageSlots_GeneratedInjector;
import com.torronix.views.myorders.MyOrdersVM_HiltModules;
import com.torronix.views.myorders.MyOrders_GeneratedInjector;
import com.torronix.views.notification.NotificationVM_HiltModules;
import com.torronix.views.notification.Notification_GeneratedInjector;
import com.torronix.views.ordercompleted.OrderCompletedVM_HiltModules;
import com.torronix.views.ordercompleted.OrderCompleted_GeneratedInjector;
import com.torronix.views.orderdetails.OrderDetailsVM_HiltModules;
import com.torronix.views.orderdetails.OrderDetails_GeneratedInjector;
import com.torronix.views.payment.AddCard_GeneratedInjector;
import com.torronix.views.payment.MakeCard_GeneratedInjector;
import com.torronix.views.payment.PaymentOptions_GeneratedInjector;
import com.torronix.views.payment.PaymentViewModel_HiltModules;
import com.torronix.views.payout.PayoutVM_HiltModules;
import com.torronix.views.payout.Payout_GeneratedInjector;
import com.torronix.views.profile.ProfileVM_HiltModules;
import com.torronix.views.profile.Profile_GeneratedInjector;
import com.torronix.views.profilesetup.ProfileSetupVM_HiltModules;
import com.torronix.views.profilesetup.ProfileSetup_GeneratedInjector;
import com.torronix.views.ratecustomer.RateCustomerVM_HiltModules;
import com.torronix.views.ratecustomer.RateCustomer_GeneratedInjector;
import com.torronix.views.ratings.RatingVM_HiltModules;
import com.torronix.views.ratings.Rating_GeneratedInjector;
import com.torronix.views.resetpassword.ResetPasswordVM_HiltModules;
import com.torronix.views.resetpassword.ResetPassword_GeneratedInjector;
import com.torronix.views.scanqr.QrScanner_GeneratedInjector;
import com.torronix.views.settings.SettingsVM_HiltModules;
import com.torronix.views.settings.Settings_GeneratedInjector;
import com.torronix.views.signin.SignInVM_HiltModules;
import com.torronix.views.signin.SignIn_GeneratedInjector;
import com.torronix.views.signup.SignUpVM_HiltModules;
import com.torronix.views.signup.SignUp_GeneratedInjector;
import com.torronix.views.signupcomplete.SignUpComplete_GeneratedInjector;
import com.torronix.views.subscription.SubscriptionVM_HiltModules;
import com.torronix.views.subscription.Subscription_GeneratedInjector;
import com.torronix.views.subscriptionplans.SubscriptionPlanVM_HiltModules;
import com.torronix.views.subscriptionplans.SubscriptionPlans_GeneratedInjector;
import com.torronix.views.uploaddocuments.UploadDocumentsVM_HiltModules;
import com.torronix.views.uploaddocuments.UploadDocuments_GeneratedInjector;
import com.torronix.views.vehicleinfo.VehicleInfoVM_HiltModules;
import com.torronix.views.vehicleinfo.VehicleInfo_GeneratedInjector;
import com.torronix.views.vehicles.VehiclesVM_HiltModules;
import com.torronix.views.vehicles.Vehicles_GeneratedInjector;
import com.torronix.views.verifyotp.VerifyOtpVM_HiltModules;
import com.torronix.views.verifyotp.VerifyOtp_GeneratedInjector;
import com.torronix.views.walkthrough.WalkThroughVM_HiltModules;
import com.torronix.views.walkthrough.WalkThrough_GeneratedInjector;
import com.torronix.views.wallet.WalletVM_HiltModules;
import com.torronix.views.wallet.Wallet_GeneratedInjector;
import com.torronix.views.webview.WebViewActivity_GeneratedInjector;
import com.torronix.views.webview.WebView_GeneratedInjector;
import com.torronix.views.welcome.Welcome_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component types; the private constructor keeps it from
 * being instantiated.
 */
public final class AppController_HiltComponents {
  private AppController_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AllBookingsVM_HiltModules.KeyModule.class,
          BankDetailsVM_HiltModules.KeyModule.class,
          ChangePasswordVM_HiltModules.KeyModule.class,
          ChatVM_HiltModules.KeyModule.class,
          ConfirmOrderVM_HiltModules.KeyModule.class,
          ContactUsVM_HiltModules.KeyModule.class,
          DocumentVM_HiltModules.KeyModule.class,
          EarningVM_HiltModules.KeyModule.class,
          EnableLocationVM_HiltModules.KeyModule.class,
          ForgotPasswordVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeVM_HiltModules.KeyModule.class,
          MainVM_HiltModules.KeyModule.class,
          MyOrdersVM_HiltModules.KeyModule.class,
          NotificationVM_HiltModules.KeyModule.class,
          OrderCompletedVM_HiltModules.KeyModule.class,
          OrderDetailsVM_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PayoutVM_HiltModules.KeyModule.class,
          ProfileSetupVM_HiltModules.KeyModule.class,
          ProfileVM_HiltModules.KeyModule.class,
          RateCustomerVM_HiltModules.KeyModule.class,
          RatingVM_HiltModules.KeyModule.class,
          ResetPasswordVM_HiltModules.KeyModule.class,
          SettingsVM_HiltModules.KeyModule.class,
          SignInVM_HiltModules.KeyModule.class,
          SignUpVM_HiltModules.KeyModule.class,
          SubscriptionPlanVM_HiltModules.KeyModule.class,
          SubscriptionVM_HiltModules.KeyModule.class,
          UploadDocumentsVM_HiltModules.KeyModule.class,
          VehicleInfoVM_HiltModules.KeyModule.class,
          VehiclesVM_HiltModules.KeyModule.class,
          VerifyOtpVM_HiltModules.KeyModule.class,
          WalkThroughVM_HiltModules.KeyModule.class,
          WalletVM_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extends Hilt's ActivityRetainedComponentBuilder so code that knows only that interface can
    // create this subcomponent; ActivityRetainedCBuilderModule binds the two.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, created through its Builder. It installs FragmentCBuilderModule
   * and ViewCBuilderModule, so FragmentC and ViewC sit beneath it and inherit its bindings. The
   * five activity injector interfaces it implements mean those classes see activity, retained and
   * singleton bindings but nothing from FragmentC. The DefaultViewModelFactories and creator entry
   * points let Hilt obtain view-model factories for activities from this component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, Splash_GeneratedInjector, ChangeLanguage_GeneratedInjector, QrScanner_GeneratedInjector, WebViewActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder in ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC; it installs no modules and lists no injector interfaces, so it only
   * exposes bindings inherited from ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityC whose injector interfaces cover the screens listed here, which therefore
   * see fragment, activity, retained and singleton bindings. Some of them, such as ManageServices,
   * ManageSlots, Welcome, SignUpComplete and AdditionalInfo, have no view-model modules in
   * ActivityRetainedC or ViewModelC, so being injected here does not require a matching view
   * model. It installs ViewWithFragmentCBuilderModule and implements the view-with-fragment
   * builder entry point, which is how Hilt reaches ViewWithFragmentC's builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AdditionalInfo_GeneratedInjector, AllBookings_GeneratedInjector, BankDetails_GeneratedInjector, ChangePassword_GeneratedInjector, Chat_GeneratedInjector, ConfirmOrder_GeneratedInjector, ContactUs_GeneratedInjector, Document_GeneratedInjector, Earning_GeneratedInjector, EnableLocation_GeneratedInjector, ForgotPassword_GeneratedInjector, Home_GeneratedInjector, ManageServices_GeneratedInjector, ManageSlots_GeneratedInjector, MyOrders_GeneratedInjector, Notification_GeneratedInjector, OrderCompleted_GeneratedInjector, OrderDetails_GeneratedInjector, AddCard_GeneratedInjector, MakeCard_GeneratedInjector, PaymentOptions_GeneratedInjector, Payout_GeneratedInjector, Profile_GeneratedInjector, ProfileSetup_GeneratedInjector, RateCustomer_GeneratedInjector, Rating_GeneratedInjector, ResetPassword_GeneratedInjector, Settings_GeneratedInjector, SignIn_GeneratedInjector, SignUp_GeneratedInjector, SignUpComplete_GeneratedInjector, Subscription_GeneratedInjector, SubscriptionPlans_GeneratedInjector, UploadDocuments_GeneratedInjector, VehicleInfo_GeneratedInjector, Vehicles_GeneratedInjector, VerifyOtp_GeneratedInjector, WalkThrough_GeneratedInjector, Wallet_GeneratedInjector, WebView_GeneratedInjector, Welcome_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC, so unlike ViewC its views can also reach fragment bindings; it adds no
   * modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC rather than ActivityC, so view models built here can use retained
   * and singleton bindings but nothing tied to one activity or fragment instance. Each BindsModule
   * contributes one view model that HiltViewModelFactory can build, reached through the factories
   * entry point. HiltWrapper_HiltViewModelFactory_ViewModelModule adds Hilt's own view-model
   * bindings.
   */
  @Subcomponent(
      modules = {
          AllBookingsVM_HiltModules.BindsModule.class,
          BankDetailsVM_HiltModules.BindsModule.class,
          ChangePasswordVM_HiltModules.BindsModule.class,
          ChatVM_HiltModules.BindsModule.class,
          ConfirmOrderVM_HiltModules.BindsModule.class,
          ContactUsVM_HiltModules.BindsModule.class,
          DocumentVM_HiltModules.BindsModule.class,
          EarningVM_HiltModules.BindsModule.class,
          EnableLocationVM_HiltModules.BindsModule.class,
          ForgotPasswordVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeVM_HiltModules.BindsModule.class,
          MainVM_HiltModules.BindsModule.class,
          MyOrdersVM_HiltModules.BindsModule.class,
          NotificationVM_HiltModules.BindsModule.class,
          OrderCompletedVM_HiltModules.BindsModule.class,
          OrderDetailsVM_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PayoutVM_HiltModules.BindsModule.class,
          ProfileSetupVM_HiltModules.BindsModule.class,
          ProfileVM_HiltModules.BindsModule.class,
          RateCustomerVM_HiltModules.BindsModule.class,
          RatingVM_HiltModules.BindsModule.class,
          ResetPasswordVM_HiltModules.BindsModule.class,
          SettingsVM_HiltModules.BindsModule.class,
          SignInVM_HiltModules.BindsModule.class,
          SignUpVM_HiltModules.BindsModule.class,
          SubscriptionPlanVM_HiltModules.BindsModule.class,
          SubscriptionVM_HiltModules.BindsModule.class,
          UploadDocumentsVM_HiltModules.BindsModule.class,
          VehicleInfoVM_HiltModules.BindsModule.class,
          VehiclesVM_HiltModules.BindsModule.class,
          VerifyOtpVM_HiltModules.BindsModule.class,
          WalkThroughVM_HiltModules.BindsModule.class,
          WalletVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, reached through ServiceCBuilderModule; with no modules or injector
   * interfaces listed, it only exposes singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          PrefModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppController_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Declares ViewWithFragmentC as a subcomponent of whichever component installs this module, here
   * FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making FragmentC its child; the binding lets Hilt ask for a plain
   * FragmentComponentBuilder.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which places ViewC directly under the activity, beside FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so ViewModelC hangs off the retained component and not off
   * ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, making ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC; this is the only path from the root to the activity-side components.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ServiceC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
