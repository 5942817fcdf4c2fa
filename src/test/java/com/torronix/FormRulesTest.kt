/*
 * Checks the app's form rules. Validation gathers checks made against a context and reports them
 * through isValid(), and the tests read the latest toast to see which message was shown. The same
 * file covers DigitsOnlyFilter on a plain EditText, the dashes DateEditText inserts while typing,
 * and DateTimeUtil refusing impossible dates.
 */
package com.torronix

import android.widget.EditText

import com.torronix.creditcardutil.DigitsOnlyFilter
import com.torronix.dateedittext.DateEditText
import com.torronix.utils.DateTimeUtil
import com.torronix.validations.Validation
import com.torronix.validations.ValidatorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FormRulesTest {

    /**
     * The application context that Validation is created with in the tests that read a toast.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyCheckRunsAndTheFirstFailureIsShown() {
        // Every check runs, but only the first failure's message is expected on screen. "x" is not
        // empty, so the email check fails first, and its "email" wins over the later "mismatch".
        val validation = Validation.create(context)
        validation.isEmpty("x", "empty")
        validation.isEmailValid("not-an-email", "email")
        validation.areEqual("secret12", "secret13", "mismatch")
        assertFalse(validation.isValid())
        // The main looper is idled before the toast is read, so a toast posted by isValid() is
        // shown by then.
        ShadowLooper.idleMainLooper()
        assertEquals("email", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFormThatPassesShowsNothing() {
        val validation = Validation.create(context)
        validation.isEmpty("driver@example.com", "empty")
        validation.isEmailValid("driver@example.com", "email")
        validation.isPhoneValid("5551234567", "phone")
        validation.isValidPassword("secret12", "password")
        validation.areEqual("secret12", "secret12", "mismatch")
        validation.areOldAndNewNotEqual("old-secret", "secret12", "same")
        assertTrue(validation.isValid())
        // Null means no toast was shown at all during this test.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rulesRejectWhatTheyName() {
        // With a null context only isValid()'s result is checked. Each call builds a fresh
        // Validation, so one failing rule cannot affect another.
        fun fails(check: Validation.() -> Unit) =
            !Validation.create(null).apply(check).isValid()
        // Whitespace alone counts as empty, as null does on the next line.
        assertTrue(fails { isEmpty("  ", "m") })
        assertTrue(fails { isEmpty(null, "m") })
        // A dash fails, and so does a six-digit number. Yet ValidatorUtils.isMobileValid accepts
        // the seven digits "5551234" further down.
        assertTrue(fails { isPhoneValid("55-1234", "m") })
        assertTrue(fails { isPhoneValid("123456", "m") })
        assertTrue(fails { isValidPassword("short", "m") })
        assertTrue(fails { areOldAndNewNotEqual("same", "same", "m") })
        assertFalse(ValidatorUtils.isEmailValid("driver@"))
        assertTrue(ValidatorUtils.isMobileValid("5551234"))
    }

    @Test
    fun amountFieldKeepsSixDigits() {
        val field = EditText(context)
        field.filters = arrayOf(DigitsOnlyFilter.newInstance(6))
        // The filter drops the letter and the dot: "12a3.4" keeps 1, 2, 3 and 4.
        field.setText("12a3.4")
        assertEquals("1234", field.text.toString())
        // Appending five digits to four would make nine, but only "56" fits under the six-digit
        // limit, giving "123456".
        field.append("56789")
        assertEquals("123456", field.text.toString())
    }

    @Test
    fun dateFieldPutsInTheDashes() {
        val field = DateEditText(context)
        // listen() is called before any text is set, so the dashes are added as the text changes.
        field.listen()
        field.setText("2512")
        assertEquals("25-12", field.text.toString())
        // Eleven characters are cut to the ten of dd-MM-yyyy: "25-12-20301" becomes "25-12-2030".
        field.setText("25-12-20301")
        assertEquals("25-12-2030", field.text.toString())
    }

    @Test
    fun anImpossibleTypedDateIsRefused() {
        // Day 32 gives null; January 31 of the same year gives a result.
        assertNull(DateTimeUtil.checkDaterValid("32-01-2030"))
        assertNotNull(DateTimeUtil.checkDaterValid("31-01-2030"))
    }
}
