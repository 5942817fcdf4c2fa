/*
 * Stand-in for the mukesh OTP view library (MukeshOtpView), which no registry here serves: an
 * AppCompatEditText that takes a one-time code of ITEM_COUNT digits (the app's codes have 4).
 */
package com.mukesh.mukeshotpview.mukeshOtpView;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatEditText;

public class MukeshOtpView extends AppCompatEditText {
  private static final int ITEM_COUNT = 4;

  public MukeshOtpView(Context context) {
    super(context);
    init();
  }

  public MukeshOtpView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public MukeshOtpView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setInputType(InputType.TYPE_CLASS_NUMBER);
    // the filters hold for setText too: digits only, at most ITEM_COUNT of them
    setFilters(new InputFilter[] {
        DigitsKeyListener.getInstance("0123456789"), new InputFilter.LengthFilter(ITEM_COUNT)});
    setGravity(Gravity.CENTER);
  }
}
