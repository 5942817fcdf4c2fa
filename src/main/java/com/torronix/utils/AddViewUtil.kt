/*
 * Activity extensions that build views in code and append each, wrapped in its own LinearLayout
 * with 10dp margins, to a given ViewGroup. The created child is passed to the caller's lambda only
 * after it is attached, so the lambda can configure it in place. Sizes go through dpToPx, which
 * multiplies by display density and truncates: at density 2.75, 10dp becomes 27px.
 */
package com.torronix.utils

import android.app.Activity
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputLayout
import com.torronix.R

/**
 * Adds a horizontally centred row holding one 50dp square image with the ic_apple drawable as
 * background.
 */
fun Activity.addImageView(
    view: ViewGroup,
    attrs: AttributeSet?=null,
    defStyleAttr: Int= R.attr.mukeshOtpStyle,
    imageView: (ImageView) -> Unit
) {
    val linearLayout = LinearLayout(this.applicationContext)
    val layoutParamsLinear = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    layoutParamsLinear.apply {
        setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
    }
    linearLayout.layoutParams=layoutParamsLinear
    linearLayout.orientation= LinearLayout.HORIZONTAL
    linearLayout.gravity= Gravity.CENTER_HORIZONTAL
    val image = ImageView(this.applicationContext)
    val layoutParams = LinearLayout.LayoutParams(
        dpToPx(50),
        dpToPx(50))
    image.background= resources.getDrawable(R.drawable.ic_apple)
    linearLayout.addView(image, layoutParams)
    view.addView(linearLayout)
    imageView(image)
}

/**
 * Adds an EditText inside a TextInputLayout, with black text, R.color._404040 for the hint, 14sp
 * text size and a fixed hint.
 */
fun Activity.addInputField(
    view: ViewGroup,
    attrs: AttributeSet?=null,
    style: Int= R.style.EditTextTheme,
    views: (EditText) -> Unit
) {
    val linearLayoutMain = LinearLayout(this.applicationContext)
    val layoutParamsLinearMain = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    layoutParamsLinearMain.apply {
        setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
    }
    linearLayoutMain.layoutParams=layoutParamsLinearMain
    linearLayoutMain.orientation= LinearLayout.VERTICAL
    // The EditText and TextInputLayout use the activity context, unlike the container layouts,
    // which use the application context, so they pick up the activity theme.
    val editText = EditText(this)
    val layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT)
    editText.setTextColor(ContextCompat.getColor(this,R.color.black))
    editText.setHintTextColor(ContextCompat.getColor(this,R.color._404040))
    editText.textSize=14f
    // This padding is in raw pixels and does not go through dpToPx, so its visible size changes
    // with screen density.
    editText.setPadding(0,15,0,15)
    // getFont can return null, and then the EditText keeps its default typeface.
    val typeface: Typeface? = ResourcesCompat.getFont(this, R.font.poppins_semibold)
    if (typeface != null) {
        editText.typeface=typeface
    }
    val textInputLayout = TextInputLayout(this)
    val textInputLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    textInputLayout.layoutParams=textInputLayoutParams
    textInputLayout.addView(
        editText,
        layoutParams
    )
    textInputLayout.hint="Enter Something"
    if(linearLayoutMain.parent!=null){
        (linearLayoutMain.parent as ViewGroup).removeView(linearLayoutMain);
    }
    linearLayoutMain.addView(textInputLayout)
    view.addView(linearLayoutMain)
    views(editText)
}

private fun Activity.dpToPx(dp: Int) =
    (dp * applicationContext.resources.displayMetrics.density).toInt()
