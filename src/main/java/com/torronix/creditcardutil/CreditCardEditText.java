package com.torronix.creditcardutil;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The card number field: digits only, at most 19, shown in groups of four ("4242 4242 4242 4242").
 * Its getter is Java so that Kotlin callers get a platform type: they test it with isNullOrBlank()
 * and then pass it on as a String.
 */
public class CreditCardEditText extends AppCompatEditText {

    private static final int MAX_DIGITS = 19;

    private boolean formatting;
    // set when a single key press deleted only a group separator
    private boolean separatorDeleted;

    public CreditCardEditText(Context context) {
        super(context);
        init();
    }

    public CreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // the key listener also filters the text: it must let the formatting's spaces through
        setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                separatorDeleted = !formatting && count == 1 && after == 0 && s.charAt(start) == ' ';
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                int cursor = getSelectionEnd() < 0 ? s.length() : getSelectionEnd();
                int digitsBeforeCursor = digitsIn(s.subSequence(0, cursor));
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (Character.isDigit(s.charAt(i))) {
                        digits.append(s.charAt(i));
                    }
                }
                // deleting the space between two groups deletes the digit before it instead
                if (separatorDeleted && digitsBeforeCursor > 0) {
                    digits.deleteCharAt(digitsBeforeCursor - 1);
                    digitsBeforeCursor--;
                }
                separatorDeleted = false;
                if (digits.length() > MAX_DIGITS) {
                    digits.setLength(MAX_DIGITS);
                }
                String formatted = format(digits);
                if (!formatted.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
                // other filters of the field may have cut the text
                setSelection(Math.min(positionAfterDigits(formatted, Math.min(digitsBeforeCursor, digits.length())), s.length()));
            }
        });
    }

    /** The digits typed, without the spaces; null while none are typed. */
    public String getCreditCardNumber() {
        Editable text = getText();
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.length() == 0 ? null : digits.toString();
    }

    private static String format(CharSequence digits) {
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        return formatted.toString();
    }

    private static int digitsIn(CharSequence text) {
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                n++;
            }
        }
        return n;
    }

    // the index just after the given number of digits in formatted text
    private static int positionAfterDigits(String formatted, int digits) {
        if (digits == 0) {
            return 0;
        }
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (Character.isDigit(formatted.charAt(i)) && ++seen == digits) {
                return i + 1;
            }
        }
        return formatted.length();
    }
}
