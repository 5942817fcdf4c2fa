package com.torronix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torronix.databinding.ActivityMainBindingImpl;
import com.torronix.databinding.AdditionalInfoBindingImpl;
import com.torronix.databinding.AlertPromotionalBindingImpl;
import com.torronix.databinding.AlertRequestBindingImpl;
import com.torronix.databinding.AlertTermsBindingImpl;
import com.torronix.databinding.AllBookingsBindingImpl;
import com.torronix.databinding.AppIdPopupBindingImpl;
import com.torronix.databinding.BankDetailsBindingImpl;
import com.torronix.databinding.BankModelBindingImpl;
import com.torronix.databinding.CalendarPickerBindingImpl;
import com.torronix.databinding.CancelReasonBindingImpl;
import com.torronix.databinding.CardDialogBindingImpl;
import com.torronix.databinding.ChangeLanguageBindingImpl;
import com.torronix.databinding.ChangePasswordBindingImpl;
import com.torronix.databinding.ChatBindingImpl;
import com.torronix.databinding.ChatReceiverBindingImpl;
import com.torronix.databinding.ChatSenderBindingImpl;
import com.torronix.databinding.ConfirmAlertBindingImpl;
import com.torronix.databinding.ConfirmOrderBindingImpl;
import com.torronix.databinding.ContactUsBindingImpl;
import com.torronix.databinding.ContentItemBindingImpl;
import com.torronix.databinding.DeliveryOtpBindingImpl;
import com.torronix.databinding.DeliveryProofsNewBindingImpl;
import com.torronix.databinding.DialogConfirmBookingCompleteBindingImpl;
import com.torronix.databinding.DialogTopUpBindingImpl;
import com.torronix.databinding.DigitalSignBindingImpl;
import com.torronix.databinding.DocumentBindingImpl;
import com.torronix.databinding.DownForMaintainanceBindingImpl;
import com.torronix.databinding.DynamicSignupBindingImpl;
import com.torronix.databinding.ESignBindingImpl;
import com.torronix.databinding.ESignatureBindingImpl;
import com.torronix.databinding.EarningBindingImpl;
import com.torronix.databinding.EnableLocationBindingImpl;
import com.torronix.databinding.ForgotPasswordBindingImpl;
import com.torronix.databinding.FragmentAddCardBindingImpl;
import com.torronix.databinding.FragmentPayoutBindingImpl;
import com.torronix.databinding.FullImageBindingImpl;
import com.torronix.databinding.HomeBindingImpl;
import com.torronix.databinding.ImageZoomerBindingImpl;
import com.torronix.databinding.ItemCardBindingImpl;
import com.torronix.databinding.ItemChooserBindingImpl;
import com.torronix.databinding.ItemCmsBindingImpl;
import com.torronix.databinding.ItemContentCheckboxBindingImpl;
import com.torronix.databinding.ItemDeliveryProofBindingImpl;
import com.torronix.databinding.ItemDocumentUploadBindingImpl;
import com.torronix.databinding.ItemDocumentVehicleBindingImpl;
import com.torronix.databinding.ItemEarningBindingImpl;
import com.torronix.databinding.ItemFilesBindingImpl;
import com.torronix.databinding.ItemLanguageBindingImpl;
import com.torronix.databinding.ItemMultiInputBindingImpl;
import com.torronix.databinding.ItemOptionCheckboxBindingImpl;
import com.torronix.databinding.ItemOptionRadioBindingImpl;
import com.torronix.databinding.ItemQuestionDropdownBindingImpl;
import com.torronix.databinding.ItemRouteBindingImpl;
import com.torronix.databinding.ItemServiceBindingImpl;
import com.torronix.databinding.ItemSlotTimeBindingImpl;
import com.torronix.databinding.ItemSlotsBindingImpl;
import com.torronix.databinding.ItemVehicleBindingImpl;
import com.torronix.databinding.ItemsFoodBindingImpl;
import com.torronix.databinding.LayoutNoDataFoundBindingImpl;
import com.torronix.databinding.ManageServicesBindingImpl;
import com.torronix.databinding.ManageSlotsBindingImpl;
import com.torronix.databinding.MapTypeBindingImpl;
import com.torronix.databinding.MembershipDialogBindingImpl;
import com.torronix.databinding.MerchantRatingsItemLayoutBindingImpl;
import com.torronix.databinding.MyOrdersBindingImpl;
import com.torronix.databinding.NoDataBindingImpl;
import com.torronix.databinding.NotificationsBindingImpl;
import com.torronix.databinding.OkAlertBindingImpl;
import com.torronix.databinding.OrderCompletedBindingImpl;
import com.torronix.databinding.OrderDetailsBindingImpl;
import com.torronix.databinding.PopupFilterBindingImpl;
import com.torronix.databinding.ProfileBindingImpl;
import com.torronix.databinding.ProfileSetupBindingImpl;
import com.torronix.databinding.ProgressLayoutBindingImpl;
import com.torronix.databinding.QrScannerBindingImpl;
import com.torronix.databinding.QuestionCheckboxBindingImpl;
import com.torronix.databinding.QuestionDateTimeBindingImpl;
import com.torronix.databinding.QuestionDropdownBindingImpl;
import com.torronix.databinding.QuestionMultiInputBindingImpl;
import com.torronix.databinding.QuestionRadioBindingImpl;
import com.torronix.databinding.QuestionSingleInputBindingImpl;
import com.torronix.databinding.RateCustomerBindingImpl;
import com.torronix.databinding.RatingBindingImpl;
import com.torronix.databinding.ResetPasswordBindingImpl;
import com.torronix.databinding.RoutePlanBindingImpl;
import com.torronix.databinding.RvAllBookingsBindingImpl;
import com.torronix.databinding.RvDocumentBindingImpl;
import com.torronix.databinding.RvHomeBindingImpl;
import com.torronix.databinding.RvHomeStatusBindingImpl;
import com.torronix.databinding.RvImagesBindingImpl;
import com.torronix.databinding.RvMyOrdersBindingImpl;
import com.torronix.databinding.RvNotificationBindingImpl;
import com.torronix.databinding.RvPayoutBindingImpl;
import com.torronix.databinding.RvSubscriptionBenefitBindingImpl;
import com.torronix.databinding.RvWalkThroughBindingImpl;
import com.torronix.databinding.RvWalletBindingImpl;
import com.torronix.databinding.SavedCardLayoutBindingImpl;
import com.torronix.databinding.SettingsBindingImpl;
import com.torronix.databinding.SignInBindingImpl;
import com.torronix.databinding.SignUpBindingImpl;
import com.torronix.databinding.SignUpCompleteBindingImpl;
import com.torronix.databinding.SpinnerItem2BindingImpl;
import com.torronix.databinding.SpinnerVehicleBindingImpl;
import com.torronix.databinding.SplashBindingImpl;
import com.torronix.databinding.StopItemBindingImpl;
import com.torronix.databinding.SubscriptionBindingImpl;
import com.torronix.databinding.SubscriptionCardBindingImpl;
import com.torronix.databinding.SubscriptionPlansBindingImpl;
import com.torronix.databinding.UploadDocumentsBindingImpl;
import com.torronix.databinding.VehicleCategoryBindingImpl;
import com.torronix.databinding.VehicleInfoBindingImpl;
import com.torronix.databinding.VehiclesBindingImpl;
import com.torronix.databinding.VerifyOtpBindingImpl;
import com.torronix.databinding.VpSubscriptionBindingImpl;
import com.torronix.databinding.WalkThroughBindingImpl;
import com.torronix.databinding.WalletBindingImpl;
import com.torronix.databinding.WebViewPaymentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three public lookups (getDataBinder, getLayoutId, convertBrIdToString) each rely on static
 * tables that are filled before first use. An instance adds nothing to them, so any number of
 * instances behave identically. Results come back as new objects, nulls or zeros, and the tables
 * themselves are never changed after initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 118, and each is used only as a switch label
   * and as a value in INTERNAL_LAYOUT_ID_LOOKUP. Number 0 is deliberately left out:
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a
   * layout of this mapper". Renumbering or inserting a constant changes which block, and so which
   * method, a layout is resolved in, because the split is computed arithmetically from the number.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADDITIONALINFO = 2;

  private static final int LAYOUT_ALERTPROMOTIONAL = 3;

  private static final int LAYOUT_ALERTREQUEST = 4;

  private static final int LAYOUT_ALERTTERMS = 5;

  private static final int LAYOUT_ALLBOOKINGS = 6;

  private static final int LAYOUT_APPIDPOPUP = 7;

  private static final int LAYOUT_BANKDETAILS = 8;

  private static final int LAYOUT_BANKMODEL = 9;

  private static final int LAYOUT_CALENDARPICKER = 10;

  private static final int LAYOUT_CANCELREASON = 11;

  private static final int LAYOUT_CARDDIALOG = 12;

  private static final int LAYOUT_CHANGELANGUAGE = 13;

  private static final int LAYOUT_CHANGEPASSWORD = 14;

  private static final int LAYOUT_CHAT = 15;

  private static final int LAYOUT_CHATRECEIVER = 16;

  private static final int LAYOUT_CHATSENDER = 17;

  private static final int LAYOUT_CONFIRMALERT = 18;

  private static final int LAYOUT_CONFIRMORDER = 19;

  private static final int LAYOUT_CONTACTUS = 20;

  private static final int LAYOUT_CONTENTITEM = 21;

  private static final int LAYOUT_DELIVERYOTP = 22;

  private static final int LAYOUT_DELIVERYPROOFSNEW = 23;

  private static final int LAYOUT_DIALOGCONFIRMBOOKINGCOMPLETE = 24;

  private static final int LAYOUT_DIALOGTOPUP = 25;

  private static final int LAYOUT_DIGITALSIGN = 26;

  private static final int LAYOUT_DOCUMENT = 27;

  private static final int LAYOUT_DOWNFORMAINTAINANCE = 28;

  private static final int LAYOUT_DYNAMICSIGNUP = 29;

  private static final int LAYOUT_ESIGN = 30;

  private static final int LAYOUT_ESIGNATURE = 31;

  private static final int LAYOUT_EARNING = 32;

  private static final int LAYOUT_ENABLELOCATION = 33;

  private static final int LAYOUT_FORGOTPASSWORD = 34;

  private static final int LAYOUT_FRAGMENTADDCARD = 35;

  private static final int LAYOUT_FRAGMENTPAYOUT = 36;

  private static final int LAYOUT_FULLIMAGE = 37;

  private static final int LAYOUT_HOME = 38;

  private static final int LAYOUT_IMAGEZOOMER = 39;

  private static final int LAYOUT_ITEMCARD = 40;

  private static final int LAYOUT_ITEMCHOOSER = 41;

  private static final int LAYOUT_ITEMCMS = 42;

  private static final int LAYOUT_ITEMCONTENTCHECKBOX = 43;

  private static final int LAYOUT_ITEMDELIVERYPROOF = 44;

  private static final int LAYOUT_ITEMDOCUMENTUPLOAD = 45;

  private static final int LAYOUT_ITEMDOCUMENTVEHICLE = 46;

  private static final int LAYOUT_ITEMEARNING = 47;

  private static final int LAYOUT_ITEMFILES = 48;

  private static final int LAYOUT_ITEMLANGUAGE = 49;

  /**
   * Last number handled inside getDataBinder's own switch. Here (50 - 1) / 50 = 0, and every
   * number from 1 up to here gives the same index, so none of them reaches a helper.
   */
  private static final int LAYOUT_ITEMMULTIINPUT = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so item_option_checkbox is resolved in
   * internalGetViewDataBinding0 and not in the main switch.
   */
  private static final int LAYOUT_ITEMOPTIONCHECKBOX = 51;

  private static final int LAYOUT_ITEMOPTIONRADIO = 52;

  private static final int LAYOUT_ITEMQUESTIONDROPDOWN = 53;

  private static final int LAYOUT_ITEMROUTE = 54;

  private static final int LAYOUT_ITEMSERVICE = 55;

  private static final int LAYOUT_ITEMSLOTTIME = 56;

  private static final int LAYOUT_ITEMSLOTS = 57;

  private static final int LAYOUT_ITEMVEHICLE = 58;

  private static final int LAYOUT_ITEMSFOOD = 59;

  private static final int LAYOUT_LAYOUTNODATAFOUND = 60;

  private static final int LAYOUT_MANAGESERVICES = 61;

  private static final int LAYOUT_MANAGESLOTS = 62;

  private static final int LAYOUT_MAPTYPE = 63;

  private static final int LAYOUT_MEMBERSHIPDIALOG = 64;

  private static final int LAYOUT_MERCHANTRATINGSITEMLAYOUT = 65;

  private static final int LAYOUT_MYORDERS = 66;

  private static final int LAYOUT_NODATA = 67;

  private static final int LAYOUT_NOTIFICATIONS = 68;

  private static final int LAYOUT_OKALERT = 69;

  private static final int LAYOUT_ORDERCOMPLETED = 70;

  private static final int LAYOUT_ORDERDETAILS = 71;

  private static final int LAYOUT_POPUPFILTER = 72;

  private static final int LAYOUT_PROFILE = 73;

  private static final int LAYOUT_PROFILESETUP = 74;

  private static final int LAYOUT_PROGRESSLAYOUT = 75;

  private static final int LAYOUT_QRSCANNER = 76;

  private static final int LAYOUT_QUESTIONCHECKBOX = 77;

  private static final int LAYOUT_QUESTIONDATETIME = 78;

  private static final int LAYOUT_QUESTIONDROPDOWN = 79;

  private static final int LAYOUT_QUESTIONMULTIINPUT = 80;

  private static final int LAYOUT_QUESTIONRADIO = 81;

  private static final int LAYOUT_QUESTIONSINGLEINPUT = 82;

  private static final int LAYOUT_RATECUSTOMER = 83;

  private static final int LAYOUT_RATING = 84;

  private static final int LAYOUT_RESETPASSWORD = 85;

  private static final int LAYOUT_ROUTEPLAN = 86;

  private static final int LAYOUT_RVALLBOOKINGS = 87;

  private static final int LAYOUT_RVDOCUMENT = 88;

  private static final int LAYOUT_RVHOME = 89;

  private static final int LAYOUT_RVHOMESTATUS = 90;

  private static final int LAYOUT_RVIMAGES = 91;

  private static final int LAYOUT_RVMYORDERS = 92;

  private static final int LAYOUT_RVNOTIFICATION = 93;

  private static final int LAYOUT_RVPAYOUT = 94;

  private static final int LAYOUT_RVSUBSCRIPTIONBENEFIT = 95;

  private static final int LAYOUT_RVWALKTHROUGH = 96;

  private static final int LAYOUT_RVWALLET = 97;

  private static final int LAYOUT_SAVEDCARDLAYOUT = 98;

  private static final int LAYOUT_SETTINGS = 99;

  /**
   * Upper edge of the second block: (100 - 1) / 50 = 1, so sign_in is still resolved by
   * internalGetViewDataBinding0 even though sign_up directly follows it.
   */
  private static final int LAYOUT_SIGNIN = 100;

  /**
   * First number of the third block: (101 - 1) / 50 = 2 sends sign_up to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_SIGNUP = 101;

  private static final int LAYOUT_SIGNUPCOMPLETE = 102;

  private static final int LAYOUT_SPINNERITEM2 = 103;

  private static final int LAYOUT_SPINNERVEHICLE = 104;

  private static final int LAYOUT_SPLASH = 105;

  private static final int LAYOUT_STOPITEM = 106;

  private static final int LAYOUT_SUBSCRIPTION = 107;

  private static final int LAYOUT_SUBSCRIPTIONCARD = 108;

  private static final int LAYOUT_SUBSCRIPTIONPLANS = 109;

  private static final int LAYOUT_UPLOADDOCUMENTS = 110;

  private static final int LAYOUT_VEHICLECATEGORY = 111;

  private static final int LAYOUT_VEHICLEINFO = 112;

  private static final int LAYOUT_VEHICLES = 113;

  private static final int LAYOUT_VERIFYOTP = 114;

  private static final int LAYOUT_VPSUBSCRIPTION = 115;

  private static final int LAYOUT_WALKTHROUGH = 116;

  private static final int LAYOUT_WALLET = 117;

  /**
   * Highest local number, with (118 - 1) / 50 = 2. Numbers up to 150 would still map to index 2.
   * From 151 on the index becomes 3, and getDataBinder has no branch for it, so such a layout
   * would get null back.
   */
  private static final int LAYOUT_WEBVIEWPAYMENT = 118;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The field is declared
   * before the static block that fills it because static initializers run in source order, and the
   * block would otherwise see a null field. The constructor argument is only an initial capacity;
   * it does not limit the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Each put pairs one R.layout resource with its local number. A layout left out of this block
    // is never bound by getDataBinder: it gets 0 from the table and the method returns null, even
    // if a case for its number exists in one of the switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.additional_info, LAYOUT_ADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.alert_promotional, LAYOUT_ALERTPROMOTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.alert_request, LAYOUT_ALERTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.alert_terms, LAYOUT_ALERTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.all_bookings, LAYOUT_ALLBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.app_id_popup, LAYOUT_APPIDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.bank_details, LAYOUT_BANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.bank_model, LAYOUT_BANKMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.calendar_picker, LAYOUT_CALENDARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.cancel_reason, LAYOUT_CANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.card_dialog, LAYOUT_CARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.change_language, LAYOUT_CHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.change_password, LAYOUT_CHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.chat, LAYOUT_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.chat_receiver, LAYOUT_CHATRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.chat_sender, LAYOUT_CHATSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.confirm_alert, LAYOUT_CONFIRMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.confirm_order, LAYOUT_CONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.contact_us, LAYOUT_CONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.content_item, LAYOUT_CONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.delivery_otp, LAYOUT_DELIVERYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.delivery_proofs_new, LAYOUT_DELIVERYPROOFSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.dialog_confirm_booking_complete, LAYOUT_DIALOGCONFIRMBOOKINGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.dialog_top_up, LAYOUT_DIALOGTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.digital_sign, LAYOUT_DIGITALSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.document, LAYOUT_DOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.down_for_maintainance, LAYOUT_DOWNFORMAINTAINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.dynamic_signup, LAYOUT_DYNAMICSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.e_sign, LAYOUT_ESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.e_signature, LAYOUT_ESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.earning, LAYOUT_EARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.enable_location, LAYOUT_ENABLELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.forgot_password, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.fragment_payout, LAYOUT_FRAGMENTPAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.full_image, LAYOUT_FULLIMAGE);
    // R.layout.home is paired with 38 here, one of the numbers of at most 50 whose case sits
    // directly in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.image_zoomer, LAYOUT_IMAGEZOOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_chooser, LAYOUT_ITEMCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_cms, LAYOUT_ITEMCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_content_checkbox, LAYOUT_ITEMCONTENTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_delivery_proof, LAYOUT_ITEMDELIVERYPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_document_upload, LAYOUT_ITEMDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_document_vehicle, LAYOUT_ITEMDOCUMENTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_earning, LAYOUT_ITEMEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_files, LAYOUT_ITEMFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_multi_input, LAYOUT_ITEMMULTIINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_option_checkbox, LAYOUT_ITEMOPTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_option_radio, LAYOUT_ITEMOPTIONRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_question_dropdown, LAYOUT_ITEMQUESTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_route, LAYOUT_ITEMROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_slot_time, LAYOUT_ITEMSLOTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_slots, LAYOUT_ITEMSLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.items_food, LAYOUT_ITEMSFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.layout_no_data_found, LAYOUT_LAYOUTNODATAFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.manage_services, LAYOUT_MANAGESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.manage_slots, LAYOUT_MANAGESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.map_type, LAYOUT_MAPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.membership_dialog, LAYOUT_MEMBERSHIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.merchant_ratings_item_layout, LAYOUT_MERCHANTRATINGSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.my_orders, LAYOUT_MYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.no_data, LAYOUT_NODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.notifications, LAYOUT_NOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.ok_alert, LAYOUT_OKALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.order_completed, LAYOUT_ORDERCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.order_details, LAYOUT_ORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.popup_filter, LAYOUT_POPUPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.profile, LAYOUT_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.profile_setup, LAYOUT_PROFILESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.qr_scanner, LAYOUT_QRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.question_checkbox, LAYOUT_QUESTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.question_date_time, LAYOUT_QUESTIONDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.question_dropdown, LAYOUT_QUESTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.question_multi_input, LAYOUT_QUESTIONMULTIINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.question_radio, LAYOUT_QUESTIONRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.question_single_input, LAYOUT_QUESTIONSINGLEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rate_customer, LAYOUT_RATECUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rating, LAYOUT_RATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.reset_password, LAYOUT_RESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.route_plan, LAYOUT_ROUTEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rv_all_bookings, LAYOUT_RVALLBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rv_document, LAYOUT_RVDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rv_home, LAYOUT_RVHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rv_home_status, LAYOUT_RVHOMESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rv_images, LAYOUT_RVIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rv_my_orders, LAYOUT_RVMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rv_notification, LAYOUT_RVNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rv_payout, LAYOUT_RVPAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rv_subscription_benefit, LAYOUT_RVSUBSCRIPTIONBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rv_walk_through, LAYOUT_RVWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.rv_wallet, LAYOUT_RVWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.saved_card_layout, LAYOUT_SAVEDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.settings, LAYOUT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.sign_in, LAYOUT_SIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.sign_up, LAYOUT_SIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.sign_up_complete, LAYOUT_SIGNUPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.spinner_item_2, LAYOUT_SPINNERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.spinner_vehicle, LAYOUT_SPINNERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.splash, LAYOUT_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.stop_item, LAYOUT_STOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.subscription, LAYOUT_SUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.subscription_card, LAYOUT_SUBSCRIPTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.subscription_plans, LAYOUT_SUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.upload_documents, LAYOUT_UPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.vehicle_category, LAYOUT_VEHICLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.vehicle_info, LAYOUT_VEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.vehicles, LAYOUT_VEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.verify_otp, LAYOUT_VERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.vp_subscription, LAYOUT_VPSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.walk_through, LAYOUT_WALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.wallet, LAYOUT_WALLET);
    // Last of the 118 pairs, one per local number. Android gives every layout resource its own id,
    // so no later put replaces an earlier one and the table size equals the number of constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torronix.R.layout.web_view_payment, LAYOUT_WEBVIEWPAYMENT);
  }

  /**
   * Builds the binding for one inflated layout root. The outcomes are as follows. If layoutId is
   * not in the table, the result is null and the view is never read. If the view has no tag, a
   * RuntimeException is thrown. If the tag names a different layout, an IllegalArgumentException
   * is thrown. Otherwise a new binding object is returned; nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local number. For example, R.layout.home yields 38, while
    // a resource id never put into the table, such as one belonging to another module, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. A 0 result skips the tag check entirely and
    // goes straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view passed in. Each case below compares it as a whole
      // string against "layout/" followed by the layout file name and "_0".
      final Object tag = view.getTag();
      // A missing tag is rejected before any case runs, so every branch below, including those in
      // the two helpers, may assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 50 numbers from 1 to 50 have a case in this switch, and each case either returns or
      // throws. For those numbers, control therefore never reaches the index arithmetic after the
      // switch.
      switch(localizedLayoutId) {
        // Worked path: a root inflated from activity_main arrives with layoutId
        // R.layout.activity_main, which the table maps to 1, so this case requires the tag
        // "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, compares false and reaches the throw below instead of matching by accident.
          if ("layout/activity_main_0".equals(tag)) {
            // The binding class receives the same component and root view it was given. A new
            // instance is built each time; no binding is reused.
            return new ActivityMainBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows both the expected
          // layout file name and the value actually found on the root. The throw also ends the
          // case, so there is no fall-through into the next layout.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The tag is built from the resource file name additional_info, with "layout/" before it
        // and "_0" after it. The error message uses the bare file name.
        case  LAYOUT_ADDITIONALINFO: {
          if ("layout/additional_info_0".equals(tag)) {
            return new AdditionalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for additional_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTPROMOTIONAL: {
          if ("layout/alert_promotional_0".equals(tag)) {
            return new AlertPromotionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_promotional is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTREQUEST: {
          if ("layout/alert_request_0".equals(tag)) {
            return new AlertRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTTERMS: {
          if ("layout/alert_terms_0".equals(tag)) {
            return new AlertTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLBOOKINGS: {
          if ("layout/all_bookings_0".equals(tag)) {
            return new AllBookingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_APPIDPOPUP: {
          if ("layout/app_id_popup_0".equals(tag)) {
            return new AppIdPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_id_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKDETAILS: {
          if ("layout/bank_details_0".equals(tag)) {
            return new BankDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKMODEL: {
          if ("layout/bank_model_0".equals(tag)) {
            return new BankModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_model is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARPICKER: {
          if ("layout/calendar_picker_0".equals(tag)) {
            return new CalendarPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELREASON: {
          if ("layout/cancel_reason_0".equals(tag)) {
            return new CancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDIALOG: {
          if ("layout/card_dialog_0".equals(tag)) {
            return new CardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGELANGUAGE: {
          if ("layout/change_language_0".equals(tag)) {
            return new ChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORD: {
          if ("layout/change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
        }
        // The only accepted tag for this case is "layout/chat_0". A chat_receiver or chat_sender
        // root passed together with R.layout.chat fails here and is not bound to the chat binding
        // class, so layoutId and tag must always agree.
        case  LAYOUT_CHAT: {
          if ("layout/chat_0".equals(tag)) {
            return new ChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATRECEIVER: {
          if ("layout/chat_receiver_0".equals(tag)) {
            return new ChatReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSENDER: {
          if ("layout/chat_sender_0".equals(tag)) {
            return new ChatSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMALERT: {
          if ("layout/confirm_alert_0".equals(tag)) {
            return new ConfirmAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMORDER: {
          if ("layout/confirm_order_0".equals(tag)) {
            return new ConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUS: {
          if ("layout/contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTITEM: {
          if ("layout/content_item_0".equals(tag)) {
            return new ContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYOTP: {
          if ("layout/delivery_otp_0".equals(tag)) {
            return new DeliveryOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYPROOFSNEW: {
          if ("layout/delivery_proofs_new_0".equals(tag)) {
            return new DeliveryProofsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_proofs_new is invalid. Received: " + tag);
        }
        // The constant drops the underscores, but the tag keeps them. The check compares against
        // "layout/dialog_confirm_booking_complete_0", not the constant's spelling.
        case  LAYOUT_DIALOGCONFIRMBOOKINGCOMPLETE: {
          if ("layout/dialog_confirm_booking_complete_0".equals(tag)) {
            return new DialogConfirmBookingCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_booking_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOPUP: {
          if ("layout/dialog_top_up_0".equals(tag)) {
            return new DialogTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIGITALSIGN: {
          if ("layout/digital_sign_0".equals(tag)) {
            return new DigitalSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for digital_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENT: {
          if ("layout/document_0".equals(tag)) {
            return new DocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNFORMAINTAINANCE: {
          if ("layout/down_for_maintainance_0".equals(tag)) {
            return new DownForMaintainanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for down_for_maintainance is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICSIGNUP: {
          if ("layout/dynamic_signup_0".equals(tag)) {
            return new DynamicSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_signup is invalid. Received: " + tag);
        }
        // The e_sign and e_signature cases differ only by the suffix of the file name. Because the
        // tags are compared whole, "layout/e_sign_0" never passes the longer name's case, and the
        // reverse also holds.
        case  LAYOUT_ESIGN: {
          if ("layout/e_sign_0".equals(tag)) {
            return new ESignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNATURE: {
          if ("layout/e_signature_0".equals(tag)) {
            return new ESignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNING: {
          if ("layout/earning_0".equals(tag)) {
            return new EarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for earning is invalid. Received: " + tag);
        }
        case  LAYOUT_ENABLELOCATION: {
          if ("layout/enable_location_0".equals(tag)) {
            return new EnableLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enable_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORD: {
          if ("layout/forgot_password_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCARD: {
          if ("layout/fragment_add_card_0".equals(tag)) {
            return new FragmentAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYOUT: {
          if ("layout/fragment_payout_0".equals(tag)) {
            return new FragmentPayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payout is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLIMAGE: {
          if ("layout/full_image_0".equals(tag)) {
            return new FullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_image is invalid. Received: " + tag);
        }
        // Local number 38 is at most 50, so home is resolved here directly and never through a
        // helper.
        case  LAYOUT_HOME: {
          if ("layout/home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEZOOMER: {
          if ("layout/image_zoomer_0".equals(tag)) {
            return new ImageZoomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_zoomer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSER: {
          if ("layout/item_chooser_0".equals(tag)) {
            return new ItemChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCMS: {
          if ("layout/item_cms_0".equals(tag)) {
            return new ItemCmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTCHECKBOX: {
          if ("layout/item_content_checkbox_0".equals(tag)) {
            return new ItemContentCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYPROOF: {
          if ("layout/item_delivery_proof_0".equals(tag)) {
            return new ItemDeliveryProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_proof is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTUPLOAD: {
          if ("layout/item_document_upload_0".equals(tag)) {
            return new ItemDocumentUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTVEHICLE: {
          if ("layout/item_document_vehicle_0".equals(tag)) {
            return new ItemDocumentVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEARNING: {
          if ("layout/item_earning_0".equals(tag)) {
            return new ItemEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILES: {
          if ("layout/item_files_0".equals(tag)) {
            return new ItemFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIINPUT: {
          if ("layout/item_multi_input_0".equals(tag)) {
            return new ItemMultiInputBindingImpl(component, view);
          }
          // Case 50 is the last case kept in this method. Moving a layout across the block edge
          // requires moving its case into the method that handles its new block; otherwise the
          // helper returns null for it.
          throw new IllegalArgumentException("The tag for item_multi_input is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved by the helpers below, one per block of 50.
      int index = (localizedLayoutId - 1) / 50;
      // Index 1 covers 51 to 100. For example, item_option_checkbox (51) gives (51 - 1) / 50 = 1.
      // The helper's name ends in 0 because it is the first helper, not because it handles index
      // 0.
      if (index == 1) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers 101 to 150. For example, web_view_payment (118) gives 117 / 50 = 2.
      if (index == 2) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids absent from the table, and for any local number whose block has no
    // branch above. In the first case the view is not inspected at all.
    return null;
  }

  /**
   * Resolves the second block, local numbers 51 to 100. Precondition: tag is non-null, which
   * getDataBinder guarantees before calling. If called with a null tag, every case here would
   * throw IllegalArgumentException instead of the caller's RuntimeException.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each of the 50 numbers from 51 to 100 has a case below that either returns a binding or
    // throws.
    switch(localizedLayoutId) {
      // Example: R.layout.item_option_checkbox maps to 51, and (51 - 1) / 50 = 1 routes it here,
      // to the first case of this block.
      case  LAYOUT_ITEMOPTIONCHECKBOX: {
        if ("layout/item_option_checkbox_0".equals(tag)) {
          return new ItemOptionCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONRADIO: {
        if ("layout/item_option_radio_0".equals(tag)) {
          return new ItemOptionRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONDROPDOWN: {
        if ("layout/item_question_dropdown_0".equals(tag)) {
          return new ItemQuestionDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTE: {
        if ("layout/item_route_0".equals(tag)) {
          return new ItemRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICE: {
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLOTTIME: {
        if ("layout/item_slot_time_0".equals(tag)) {
          return new ItemSlotTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLOTS: {
        if ("layout/item_slots_0".equals(tag)) {
          return new ItemSlotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slots is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLE: {
        if ("layout/item_vehicle_0".equals(tag)) {
          return new ItemVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
      }
      // items_food (59) directly follows item_vehicle (58). Their tags differ by one letter,
      // "items_" against "item_", and whole-string comparison keeps either one from passing as the
      // other.
      case  LAYOUT_ITEMSFOOD: {
        if ("layout/items_food_0".equals(tag)) {
          return new ItemsFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_food is invalid. Received: " + tag);
      }
      // layout_no_data_found (60) and no_data (67) are separate layouts with separate binding
      // classes. A root tagged for one cannot be bound through the other's resource id.
      case  LAYOUT_LAYOUTNODATAFOUND: {
        if ("layout/layout_no_data_found_0".equals(tag)) {
          return new LayoutNoDataFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data_found is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGESERVICES: {
        if ("layout/manage_services_0".equals(tag)) {
          return new ManageServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_services is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGESLOTS: {
        if ("layout/manage_slots_0".equals(tag)) {
          return new ManageSlotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_slots is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPTYPE: {
        if ("layout/map_type_0".equals(tag)) {
          return new MapTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPDIALOG: {
        if ("layout/membership_dialog_0".equals(tag)) {
          return new MembershipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MERCHANTRATINGSITEMLAYOUT: {
        if ("layout/merchant_ratings_item_layout_0".equals(tag)) {
          return new MerchantRatingsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchant_ratings_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYORDERS: {
        if ("layout/my_orders_0".equals(tag)) {
          return new MyOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_NODATA: {
        if ("layout/no_data_0".equals(tag)) {
          return new NoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONS: {
        if ("layout/notifications_0".equals(tag)) {
          return new NotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_OKALERT: {
        if ("layout/ok_alert_0".equals(tag)) {
          return new OkAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ok_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCOMPLETED: {
        if ("layout/order_completed_0".equals(tag)) {
          return new OrderCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILS: {
        if ("layout/order_details_0".equals(tag)) {
          return new OrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFILTER: {
        if ("layout/popup_filter_0".equals(tag)) {
          return new PopupFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILE: {
        if ("layout/profile_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESETUP: {
        if ("layout/profile_setup_0".equals(tag)) {
          return new ProfileSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSLAYOUT: {
        if ("layout/progress_layout_0".equals(tag)) {
          return new ProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QRSCANNER: {
        if ("layout/qr_scanner_0".equals(tag)) {
          return new QrScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONCHECKBOX: {
        if ("layout/question_checkbox_0".equals(tag)) {
          return new QuestionCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONDATETIME: {
        if ("layout/question_date_time_0".equals(tag)) {
          return new QuestionDateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_date_time is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONDROPDOWN: {
        if ("layout/question_dropdown_0".equals(tag)) {
          return new QuestionDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONMULTIINPUT: {
        if ("layout/question_multi_input_0".equals(tag)) {
          return new QuestionMultiInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_multi_input is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONRADIO: {
        if ("layout/question_radio_0".equals(tag)) {
          return new QuestionRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONSINGLEINPUT: {
        if ("layout/question_single_input_0".equals(tag)) {
          return new QuestionSingleInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_single_input is invalid. Received: " + tag);
      }
      case  LAYOUT_RATECUSTOMER: {
        if ("layout/rate_customer_0".equals(tag)) {
          return new RateCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_RATING: {
        if ("layout/rating_0".equals(tag)) {
          return new RatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating is invalid. Received: " + tag);
      }
      case  LAYOUT_RESETPASSWORD: {
        if ("layout/reset_password_0".equals(tag)) {
          return new ResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEPLAN: {
        if ("layout/route_plan_0".equals(tag)) {
          return new RoutePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for route_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_RVALLBOOKINGS: {
        if ("layout/rv_all_bookings_0".equals(tag)) {
          return new RvAllBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_all_bookings is invalid. Received: " + tag);
      }
      case  LAYOUT_RVDOCUMENT: {
        if ("layout/rv_document_0".equals(tag)) {
          return new RvDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_document is invalid. Received: " + tag);
      }
      // rv_home (89) and rv_home_status (90) share a prefix. equals needs the full tag, so
      // "layout/rv_home_status_0" fails this case and succeeds only under 90.
      case  LAYOUT_RVHOME: {
        if ("layout/rv_home_0".equals(tag)) {
          return new RvHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_home is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOMESTATUS: {
        if ("layout/rv_home_status_0".equals(tag)) {
          return new RvHomeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_home_status is invalid. Received: " + tag);
      }
      case  LAYOUT_RVIMAGES: {
        if ("layout/rv_images_0".equals(tag)) {
          return new RvImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_images is invalid. Received: " + tag);
      }
      case  LAYOUT_RVMYORDERS: {
        if ("layout/rv_my_orders_0".equals(tag)) {
          return new RvMyOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_my_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_RVNOTIFICATION: {
        if ("layout/rv_notification_0".equals(tag)) {
          return new RvNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPAYOUT: {
        if ("layout/rv_payout_0".equals(tag)) {
          return new RvPayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_payout is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSUBSCRIPTIONBENEFIT: {
        if ("layout/rv_subscription_benefit_0".equals(tag)) {
          return new RvSubscriptionBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_subscription_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_RVWALKTHROUGH: {
        if ("layout/rv_walk_through_0".equals(tag)) {
          return new RvWalkThroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_walk_through is invalid. Received: " + tag);
      }
      case  LAYOUT_RVWALLET: {
        if ("layout/rv_wallet_0".equals(tag)) {
          return new RvWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDCARDLAYOUT: {
        if ("layout/saved_card_layout_0".equals(tag)) {
          return new SavedCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGS: {
        if ("layout/settings_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
      }
      // (100 - 1) / 50 = 1 keeps sign_in in this method, while sign_up at 101 goes to the next
      // helper, even though the two names sit side by side in the tables.
      case  LAYOUT_SIGNIN: {
        if ("layout/sign_in_0".equals(tag)) {
          return new SignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in is invalid. Received: " + tag);
      }
    }
    // Only reached when called with a number outside 51 to 100. getDataBinder never does this,
    // because it chooses the helper by the same block arithmetic.
    return null;
  }

  /**
   * Resolves the third block, local numbers 101 to 118. The same non-null tag precondition applies
   * as for the second block. Numbers 119 to 150 would also be routed here and, having no case,
   * would get null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First number of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_SIGNUP: {
        if ("layout/sign_up_0".equals(tag)) {
          return new SignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPCOMPLETE: {
        if ("layout/sign_up_complete_0".equals(tag)) {
          return new SignUpCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_complete is invalid. Received: " + tag);
      }
      // The file name keeps its own trailing 2, and the usual "_0" is appended after it, giving
      // "layout/spinner_item_2_0".
      case  LAYOUT_SPINNERITEM2: {
        if ("layout/spinner_item_2_0".equals(tag)) {
          return new SpinnerItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERVEHICLE: {
        if ("layout/spinner_vehicle_0".equals(tag)) {
          return new SpinnerVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASH: {
        if ("layout/splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
      }
      case  LAYOUT_STOPITEM: {
        if ("layout/stop_item_0".equals(tag)) {
          return new StopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTION: {
        if ("layout/subscription_0".equals(tag)) {
          return new SubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONCARD: {
        if ("layout/subscription_card_0".equals(tag)) {
          return new SubscriptionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONPLANS: {
        if ("layout/subscription_plans_0".equals(tag)) {
          return new SubscriptionPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADDOCUMENTS: {
        if ("layout/upload_documents_0".equals(tag)) {
          return new UploadDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLECATEGORY: {
        if ("layout/vehicle_category_0".equals(tag)) {
          return new VehicleCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEINFO: {
        if ("layout/vehicle_info_0".equals(tag)) {
          return new VehicleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLES: {
        if ("layout/vehicles_0".equals(tag)) {
          return new VehiclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicles is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYOTP: {
        if ("layout/verify_otp_0".equals(tag)) {
          return new VerifyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_VPSUBSCRIPTION: {
        if ("layout/vp_subscription_0".equals(tag)) {
          return new VpSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_subscription is invalid. Received: " + tag);
      }
      // walk_through (116) is a separate layout from rv_walk_through (96) in the previous block;
      // each is matched only by its own full tag.
      case  LAYOUT_WALKTHROUGH: {
        if ("layout/walk_through_0".equals(tag)) {
          return new WalkThroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walk_through is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLET: {
        if ("layout/wallet_0".equals(tag)) {
          return new WalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet is invalid. Received: " + tag);
      }
      // 118 is the highest local number. A layout appended as 119 would belong in this method as
      // well.
      case  LAYOUT_WEBVIEWPAYMENT: {
        if ("layout/web_view_payment_0".equals(tag)) {
          return new WebViewPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_payment is invalid. Received: " + tag);
      }
    }
    // Only reached for numbers outside 101 to 118.
    return null;
  }

  /**
   * Variant for a layout whose root is given as an array of views. Only the first element's tag is
   * examined, and only when the layout is known to this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view path: an unknown resource id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      // For a known layout, a missing tag on the first view throws, matching the single-view
      // path's rule.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in the table has a multi-view case, so whenever this method returns normally, it
    // returns null. The only other outcome is the exception above.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It maps a tag string such as "layout/home_0" to
   * R.layout.home, and returns 0 when the string is null or is not a known tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map read, so a null tag gives 0 without touching the map or initializing
    // its holder class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class. Its map is
    // therefore filled on the first call here, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The absent case is turned into 0 before the Integer is unboxed, because unboxing a null
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small variable id into its name. For example, 3 gives "viewModel". An id outside 0 to
   * 4 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initializes InnerBrLookup and fills its table; later
    // calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. A new list is built on each call, so a caller may
   * keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the androidx base-adapters mapper has the same
    // simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested holder class, it is
   * initialized only when that method first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Five int keys, 0 to 4, with no gaps; the capacity argument matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", the name data binding uses for every property at once, as opposed to one
      // named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "isVisible");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
      // vm and viewModel are distinct names with distinct ids, 4 and 3, and neither is an alias of
      // the other in this table.
      sKeys.put(4, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. 118 is only the starting capacity; the map
     * grows as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Round trip example: "layout/activity_main_0" gives R.layout.activity_main here, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into local number 1.
      sKeys.put("layout/activity_main_0", com.torronix.R.layout.activity_main);
      sKeys.put("layout/additional_info_0", com.torronix.R.layout.additional_info);
      sKeys.put("layout/alert_promotional_0", com.torronix.R.layout.alert_promotional);
      sKeys.put("layout/alert_request_0", com.torronix.R.layout.alert_request);
      sKeys.put("layout/alert_terms_0", com.torronix.R.layout.alert_terms);
      sKeys.put("layout/all_bookings_0", com.torronix.R.layout.all_bookings);
      sKeys.put("layout/app_id_popup_0", com.torronix.R.layout.app_id_popup);
      sKeys.put("layout/bank_details_0", com.torronix.R.layout.bank_details);
      sKeys.put("layout/bank_model_0", com.torronix.R.layout.bank_model);
      sKeys.put("layout/calendar_picker_0", com.torronix.R.layout.calendar_picker);
      sKeys.put("layout/cancel_reason_0", com.torronix.R.layout.cancel_reason);
      sKeys.put("layout/card_dialog_0", com.torronix.R.layout.card_dialog);
      sKeys.put("layout/change_language_0", com.torronix.R.layout.change_language);
      sKeys.put("layout/change_password_0", com.torronix.R.layout.change_password);
      sKeys.put("layout/chat_0", com.torronix.R.layout.chat);
      sKeys.put("layout/chat_receiver_0", com.torronix.R.layout.chat_receiver);
      sKeys.put("layout/chat_sender_0", com.torronix.R.layout.chat_sender);
      sKeys.put("layout/confirm_alert_0", com.torronix.R.layout.confirm_alert);
      sKeys.put("layout/confirm_order_0", com.torronix.R.layout.confirm_order);
      sKeys.put("layout/contact_us_0", com.torronix.R.layout.contact_us);
      sKeys.put("layout/content_item_0", com.torronix.R.layout.content_item);
      sKeys.put("layout/delivery_otp_0", com.torronix.R.layout.delivery_otp);
      sKeys.put("layout/delivery_proofs_new_0", com.torronix.R.layout.delivery_proofs_new);
      sKeys.put("layout/dialog_confirm_booking_complete_0", com.torronix.R.layout.dialog_confirm_booking_complete);
      sKeys.put("layout/dialog_top_up_0", com.torronix.R.layout.dialog_top_up);
      sKeys.put("layout/digital_sign_0", com.torronix.R.layout.digital_sign);
      sKeys.put("layout/document_0", com.torronix.R.layout.document);
      sKeys.put("layout/down_for_maintainance_0", com.torronix.R.layout.down_for_maintainance);
      sKeys.put("layout/dynamic_signup_0", com.torronix.R.layout.dynamic_signup);
      sKeys.put("layout/e_sign_0", com.torronix.R.layout.e_sign);
      sKeys.put("layout/e_signature_0", com.torronix.R.layout.e_signature);
      sKeys.put("layout/earning_0", com.torronix.R.layout.earning);
      sKeys.put("layout/enable_location_0", com.torronix.R.layout.enable_location);
      sKeys.put("layout/forgot_password_0", com.torronix.R.layout.forgot_password);
      sKeys.put("layout/fragment_add_card_0", com.torronix.R.layout.fragment_add_card);
      sKeys.put("layout/fragment_payout_0", com.torronix.R.layout.fragment_payout);
      sKeys.put("layout/full_image_0", com.torronix.R.layout.full_image);
      sKeys.put("layout/home_0", com.torronix.R.layout.home);
      sKeys.put("layout/image_zoomer_0", com.torronix.R.layout.image_zoomer);
      sKeys.put("layout/item_card_0", com.torronix.R.layout.item_card);
      sKeys.put("layout/item_chooser_0", com.torronix.R.layout.item_chooser);
      sKeys.put("layout/item_cms_0", com.torronix.R.layout.item_cms);
      sKeys.put("layout/item_content_checkbox_0", com.torronix.R.layout.item_content_checkbox);
      sKeys.put("layout/item_delivery_proof_0", com.torronix.R.layout.item_delivery_proof);
      sKeys.put("layout/item_document_upload_0", com.torronix.R.layout.item_document_upload);
      sKeys.put("layout/item_document_vehicle_0", com.torronix.R.layout.item_document_vehicle);
      sKeys.put("layout/item_earning_0", com.torronix.R.layout.item_earning);
      sKeys.put("layout/item_files_0", com.torronix.R.layout.item_files);
      sKeys.put("layout/item_language_0", com.torronix.R.layout.item_language);
      // Entries follow the order of the local numbers. This is the 50th, the last layout resolved
      // in getDataBinder's own switch.
      sKeys.put("layout/item_multi_input_0", com.torronix.R.layout.item_multi_input);
      // The 51st entry, the first of the block resolved by internalGetViewDataBinding0.
      sKeys.put("layout/item_option_checkbox_0", com.torronix.R.layout.item_option_checkbox);
      sKeys.put("layout/item_option_radio_0", com.torronix.R.layout.item_option_radio);
      sKeys.put("layout/item_question_dropdown_0", com.torronix.R.layout.item_question_dropdown);
      sKeys.put("layout/item_route_0", com.torronix.R.layout.item_route);
      sKeys.put("layout/item_service_0", com.torronix.R.layout.item_service);
      sKeys.put("layout/item_slot_time_0", com.torronix.R.layout.item_slot_time);
      sKeys.put("layout/item_slots_0", com.torronix.R.layout.item_slots);
      sKeys.put("layout/item_vehicle_0", com.torronix.R.layout.item_vehicle);
      sKeys.put("layout/items_food_0", com.torronix.R.layout.items_food);
      sKeys.put("layout/layout_no_data_found_0", com.torronix.R.layout.layout_no_data_found);
      sKeys.put("layout/manage_services_0", com.torronix.R.layout.manage_services);
      sKeys.put("layout/manage_slots_0", com.torronix.R.layout.manage_slots);
      sKeys.put("layout/map_type_0", com.torronix.R.layout.map_type);
      sKeys.put("layout/membership_dialog_0", com.torronix.R.layout.membership_dialog);
      sKeys.put("layout/merchant_ratings_item_layout_0", com.torronix.R.layout.merchant_ratings_item_layout);
      sKeys.put("layout/my_orders_0", com.torronix.R.layout.my_orders);
      sKeys.put("layout/no_data_0", com.torronix.R.layout.no_data);
      sKeys.put("layout/notifications_0", com.torronix.R.layout.notifications);
      sKeys.put("layout/ok_alert_0", com.torronix.R.layout.ok_alert);
      sKeys.put("layout/order_completed_0", com.torronix.R.layout.order_completed);
      sKeys.put("layout/order_details_0", com.torronix.R.layout.order_details);
      sKeys.put("layout/popup_filter_0", com.torronix.R.layout.popup_filter);
      sKeys.put("layout/profile_0", com.torronix.R.layout.profile);
      sKeys.put("layout/profile_setup_0", com.torronix.R.layout.profile_setup);
      sKeys.put("layout/progress_layout_0", com.torronix.R.layout.progress_layout);
      sKeys.put("layout/qr_scanner_0", com.torronix.R.layout.qr_scanner);
      sKeys.put("layout/question_checkbox_0", com.torronix.R.layout.question_checkbox);
      sKeys.put("layout/question_date_time_0", com.torronix.R.layout.question_date_time);
      sKeys.put("layout/question_dropdown_0", com.torronix.R.layout.question_dropdown);
      sKeys.put("layout/question_multi_input_0", com.torronix.R.layout.question_multi_input);
      sKeys.put("layout/question_radio_0", com.torronix.R.layout.question_radio);
      sKeys.put("layout/question_single_input_0", com.torronix.R.layout.question_single_input);
      sKeys.put("layout/rate_customer_0", com.torronix.R.layout.rate_customer);
      sKeys.put("layout/rating_0", com.torronix.R.layout.rating);
      sKeys.put("layout/reset_password_0", com.torronix.R.layout.reset_password);
      sKeys.put("layout/route_plan_0", com.torronix.R.layout.route_plan);
      sKeys.put("layout/rv_all_bookings_0", com.torronix.R.layout.rv_all_bookings);
      sKeys.put("layout/rv_document_0", com.torronix.R.layout.rv_document);
      sKeys.put("layout/rv_home_0", com.torronix.R.layout.rv_home);
      sKeys.put("layout/rv_home_status_0", com.torronix.R.layout.rv_home_status);
      sKeys.put("layout/rv_images_0", com.torronix.R.layout.rv_images);
      sKeys.put("layout/rv_my_orders_0", com.torronix.R.layout.rv_my_orders);
      sKeys.put("layout/rv_notification_0", com.torronix.R.layout.rv_notification);
      sKeys.put("layout/rv_payout_0", com.torronix.R.layout.rv_payout);
      sKeys.put("layout/rv_subscription_benefit_0", com.torronix.R.layout.rv_subscription_benefit);
      sKeys.put("layout/rv_walk_through_0", com.torronix.R.layout.rv_walk_through);
      sKeys.put("layout/rv_wallet_0", com.torronix.R.layout.rv_wallet);
      sKeys.put("layout/saved_card_layout_0", com.torronix.R.layout.saved_card_layout);
      sKeys.put("layout/settings_0", com.torronix.R.layout.settings);
      // The 100th entry, the last layout of the second block.
      sKeys.put("layout/sign_in_0", com.torronix.R.layout.sign_in);
      // The 101st entry, the first layout resolved by internalGetViewDataBinding1.
      sKeys.put("layout/sign_up_0", com.torronix.R.layout.sign_up);
      sKeys.put("layout/sign_up_complete_0", com.torronix.R.layout.sign_up_complete);
      sKeys.put("layout/spinner_item_2_0", com.torronix.R.layout.spinner_item_2);
      sKeys.put("layout/spinner_vehicle_0", com.torronix.R.layout.spinner_vehicle);
      sKeys.put("layout/splash_0", com.torronix.R.layout.splash);
      sKeys.put("layout/stop_item_0", com.torronix.R.layout.stop_item);
      sKeys.put("layout/subscription_0", com.torronix.R.layout.subscription);
      sKeys.put("layout/subscription_card_0", com.torronix.R.layout.subscription_card);
      sKeys.put("layout/subscription_plans_0", com.torronix.R.layout.subscription_plans);
      sKeys.put("layout/upload_documents_0", com.torronix.R.layout.upload_documents);
      sKeys.put("layout/vehicle_category_0", com.torronix.R.layout.vehicle_category);
      sKeys.put("layout/vehicle_info_0", com.torronix.R.layout.vehicle_info);
      sKeys.put("layout/vehicles_0", com.torronix.R.layout.vehicles);
      sKeys.put("layout/verify_otp_0", com.torronix.R.layout.verify_otp);
      sKeys.put("layout/vp_subscription_0", com.torronix.R.layout.vp_subscription);
      sKeys.put("layout/walk_through_0", com.torronix.R.layout.walk_through);
      sKeys.put("layout/wallet_0", com.torronix.R.layout.wallet);
      // The 118th and last entry. A layout added to INTERNAL_LAYOUT_ID_LOOKUP but left out of this
      // map can still be bound, yet getLayoutId returns 0 for its tag.
      sKeys.put("layout/web_view_payment_0", com.torronix.R.layout.web_view_payment);
    }
  }
}
