/*
 * Walks drivers through the app's first screens: the app code, the walk-through and location
 * prompt, sign-up with OTP and the four onboarding forms, password reset, remembered phone
 * sign-in, country picking, the profile-setup redirect and switching to Arabic. Tests drive views
 * by id through withApp's chained helpers. They then check the toast text, the shared preferences,
 * or the driver and vehicle records in the backend's store, reached through the backend argument.
 */
package com.torronix

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.torronix.databinding.SignInBinding
import com.torronix.pref.preferenceName
import com.torronix.utils.AppController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.str

/** Sign-in, sign-up and onboarding (the first-run screens included), from the start. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * Fills the sign-up form from the sign-in screen. Entries are comma-separated view ids, some
     * with =value. The phone goes into etEmailLayout, and the last entry has no value, only the id
     * ivCheckBox.
     */
    private fun AppRun.toSignUp(phone: String = "9876500001") = toSignIn().click("tvSignUp")
        .steps("etEmailId=ravi@torronix.test,etEmailLayout=$phone,etPassword=Ravi@1234,etConfirmPassword=Ravi@1234,ivCheckBox")

    @Test
    fun signUpRunsThroughOnboardingToComplete() = withApp { backend ->
        image = photo()
        // image is set just before this line, ahead of every camera step. 4321 is the OTP this
        // test relies on being accepted, unlike 9999 below.
        toSignUp().click("btnSignUp").type("otp", "4321").click("btnContinue")
        // The text typed into etSingleInput#2 is what the allQues check at the end looks for.
        steps(
            "ivCamera,tvImage,etFirstName=Ravi,etLastName=Kumar,etSingleInput#1=6,etSingleInput#2=Meena," +
                "etSingleInput#3=9000000099,cbContent#1,spSpinner=Evening,cbContent#4,btnNext"
        )
        // The third entry is the value that bankData[2].output must equal at the end.
        steps("etBank#1=Ravi Kumar,etBank#2=123456789012,etBank#3=HDFC0001234,ivCheckBox,btnNext")
        // Two identity documents, each started at ivFront, which is why the documents array must
        // hold 2. Dates are typed day-month-year.
        steps(
            "ivFront,tvImage,ivBackSide,tvImage,etNumber=DL0420110012345,etIssueDate=15-01-2020," +
                "etExpiryDate=15-01-2030,btnNext,ivFront,tvImage,etNumber=ID778899,btnNext"
        )
        // The vehicle's first document expires 09-02-2032 as typed, which is read back below as
        // 2032-02-09.
        steps(
            "ivVehicleImage,tvImage,spVehicleType=Bike,etVehicleBrand=Honda,etVehicleModel=Activa,etColor=Red," +
                "etRegNo=KA03RK2026,ivFront,tvImage,etNumber=RC55443322,etIssueDate=10-02-2022," +
                "etExpiryDate=09-02-2032,ivFront#2,tvImage,etNumber#2=INS9988,etExpiryDate#2=01-03-2027,btNext"
        )
        // "complete" gives way to sign-in; the server holds the whole account, awaiting approval
        waitFor("btnLogIn")
        val driver = backend.store.driverByEmail("ravi@torronix.test")!!
        assertEquals(true, driver.get("isProfileComplete").asBoolean)
        // the optional emergency contact that was typed is kept
        assertTrue("Meena" in driver.getAsJsonArray("allQues").toString())
        // Only the /uploads/ part of the stored image path is checked, not the whole path.
        assertTrue(driver.str("image")!!.contains("/uploads/"))
        assertEquals("HDFC0001234", driver.getAsJsonArray("bankData")[2].asJsonObject.str("output"))
        assertEquals(2, driver.getAsJsonArray("documents").size())
        // single fails unless exactly one vehicle belongs to this driver.
        val vehicle = backend.store.vehicles.single { it.str("driver") == driver.str("_id") }
        // take(10) keeps the yyyy-MM-dd date, so any time part of the stored value is ignored.
        assertEquals("2032-02-09", vehicle.getAsJsonArray("vehicleDocuments")[0].asJsonObject.str("expiryDate")?.take(10))
    }

    @Test
    fun aWrongOtpIsRefused() = withApp {
        toSignUp().click("btnSignUp").type("otp", "9999").click("btnContinue")
        assertEquals("The OTP you entered is incorrect", ShadowToast.getTextOfLatestToast())
        // After the refusal the OTP screen is still showing.
        waitFor("btnContinue")
    }

    @Test
    fun theSignUpFormNamesEachFault() = withApp {
        // Each fault is tested only after the previous one is corrected, so each toast names the
        // next failing field.
        toSignUp().type("etEmailId", "").click("btnSignUp")
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast())
        type("etEmailId", "ravi@torronix").click("btnSignUp")
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast())
        // 98765 has five digits, too few for a phone number.
        type("etEmailId", "ravi@torronix.test").type("etEmailLayout", "98765").click("btnSignUp")
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast())
        waitFor("btnSignUp")
    }

    @Test
    fun aForgottenPasswordIsResetAndThenSignsIn() = withApp {
        toSignIn().click("tvForgotPassword").click("tvLoginWith").type("etEmail2", DRIVER_EMAIL).click("btnContinue")
        type("otp", "1234").click("btnContinue")
        type("etPassword", "Fresh@5678").type("etConfirmPassword", "Fresh@5678").click("btnSubmit")
        // Signing in with the new password shows that the reset reached the server.
        signIn(password = "Fresh@5678").waitFor("toggleButton")
    }

    @Test
    fun aPhoneSignInIsRememberedForTheNextSignIn() = withApp {
        toSignIn().type("etPhone", "9876543210").type("etPassword", DRIVER_PASSWORD)
            .click("ivCheckBox").click("btnLogIn").waitFor("toggleButton")
        // the session ends: sign-in comes back filled in
        prefs().edit().putString("auth", "no-longer-valid").commit()
        AppController.navListener?.setNavHost()?.navigate(R.id.profile)
        click("btnConfirm")
        // After the forced sign-out, both fields come back filled.
        assertEquals("9876543210", (waitFor("etPhone") as TextView).text.toString())
        assertEquals(DRIVER_PASSWORD, (waitFor("etPassword") as TextView).text.toString())
    }

    @Test
    fun aCountryPickedOnComingBackToSignInIsUsed() = withApp {
        // The path under test is going to forgot-password and back before opening the picker.
        toSignIn().steps("tvForgotPassword,ivBack,ccp")
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        // Reads the code from the sign-in view model through the binding, not from the visible
        // text.
        assertEquals("+965", DataBindingUtil.findBinding<SignInBinding>(find("ccp")!!)!!.viewModel!!.countryCode.get())
    }

    @Test
    fun anIncompleteProfileIsSentToProfileSetup() = withApp {
        // This account's profile is incomplete, so sign-in ends on a screen with btnNext instead
        // of toggleButton.
        toSignIn().signIn("neha@torronix.test", "Neha@1234").waitFor("btnNext")
        shows("Set up your profile")
        // button1 is the dialog's positive button, which accepts the typed location.
        steps("etLocation,edit=Brigade Road Bengaluru,button1")
        shows("[Brigade Road Bengaluru]")
    }

    @Test
    fun theWalkThroughShowsOnceThenLocationIsAsked() = withApp(grantPermissions = false) {
        start().type("etAppId", APP_CODE).click("btYes")
        shows("Get requests nearby")
        click("tvSkip").waitFor("btnLogIn")
        // The walk-through does not come back after the restart, but the location prompt does, and
        // skipping it still reaches sign-in.
        restart().click("btnSkip").waitFor("btnLogIn")
        restart()
        // Permissions are granted only now, so btnUseMyLocation can go through, and the last
        // restart goes straight to sign-in.
        grantPermissions = true
        click("btnUseMyLocation").waitFor("btnLogIn")
        restart().waitFor("btnLogIn")
    }

    @Test
    fun changingTheLanguageTurnsTheAppRightToLeft() = withApp { backend ->
        toSignIn().signIn().click("navBar").click("tvSettings").shows("English")
        // The change must reach three places: the layout direction, the languageKey preference and
        // the driver's lang field on the server.
        click("tvChangeLanguage").click("rvRadio#2").click("btnUpdate").shows("Arabic")
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.window.decorView.layoutDirection)
        assertEquals("ar", prefs().getString("languageKey", null))
        assertEquals("ar", backend.store.driverByEmail(DRIVER_EMAIL)!!.str("lang"))
    }

    private fun prefs() =
        RuntimeEnvironment.getApplication().getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
}
