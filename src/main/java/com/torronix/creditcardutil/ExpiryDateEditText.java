package com.torronix.creditcardutil;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Calendar;

/**
 * The card expiry field, typed as MM/YY: digits only, the slash is put in after the month. month
 * and year are given only for a complete date that is a real month and not yet past; the getters
 * are Java so that Kotlin callers get platform types (tested with isNullOrBlank(), then passed on
 * as Strings).
 */
public class ExpiryDateEditText extends AppCompatEditText {

    private boolean formatting;

    public ExpiryDateEditText(Context context) {
        super(context);
        init();
    }

    public ExpiryDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpiryDateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // the key listener also filters the text: it must let the formatting's slash through
        setKeyListener(DigitsKeyListener.getInstance("0123456789/"));
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String digits = digitsOf(s);
                // "1225" is shown as "12/25"; "12" stays "12", so deleting back over the slash works
                String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
                if (!formatted.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                    setSelection(s.length());
                }
            }
        });
    }

    /** The month as typed, "01" to "12"; null while the date is incomplete, invalid or past. */
    public String getMonth() {
        String digits = digitsOf(getText());
        return isValid(digits) ? digits.substring(0, 2) : null;
    }

    /** The year as typed, two digits; null while the date is incomplete, invalid or past. */
    public String getYear() {
        String digits = digitsOf(getText());
        return isValid(digits) ? digits.substring(2, 4) : null;
    }

    private static boolean isValid(String digits) {
        if (digits.length() != 4) {
            return false;
        }
        int month = Integer.parseInt(digits.substring(0, 2));
        int year = 2000 + Integer.parseInt(digits.substring(2, 4));
        if (month < 1 || month > 12) {
            return false;
        }
        // a card is good until the end of its expiry month
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1);
    }

    // the digits of text, at most four (MMYY)
    private static String digitsOf(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        if (text != null) {
            for (int i = 0; i < text.length() && digits.length() < 4; i++) {
                if (Character.isDigit(text.charAt(i))) {
                    digits.append(text.charAt(i));
                }
            }
        }
        return digits.toString();
    }
}
