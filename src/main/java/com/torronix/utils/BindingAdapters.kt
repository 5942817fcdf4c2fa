/*
 * Binding adapters that connect data-binding attributes to view setters: playing Lottie
 * animations, ratings, adapters, background tints, Glide image loading, the country code picker,
 * ViewPager2 and input listeners. Each function is static for data binding and acts only on the
 * view and values it receives, except setPicker, which also reads AppController.globalSettings.
 * Several adapters wrap their work in try/catch, so a bad value is logged and the view keeps its
 * earlier state.
 */
package com.torronix.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chaek.android.RatingBar
import com.torronix.R
import com.torronix.dateedittext.DateEditText
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

object BindingAdapters {


    @JvmStatic
    @BindingAdapter(value = ["startListen"], requireAll = false)
    fun startListen(dateEditText: DateEditText, isPlay: Boolean) {
        // The isPlay value is not read, so each binding of startListen calls listen() again.
        dateEditText.listen()
    }

    @JvmStatic
    @BindingAdapter(value = ["disableCopyEditText"], requireAll = false)
    fun disableCopyEditText(mEditText: EditText, isEnabled: Boolean) {

        // The textCursorDrawable setter exists only from API 29. Older devices keep the default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val drawable = ContextCompat.getDrawable(mEditText.context, R.drawable.color_cursor)
            mEditText.textCursorDrawable = drawable
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["playLottie"], requireAll = false)
    fun playLottie(lottieAnimationView: LottieAnimationView, isPlay: Boolean) {
        // true plays and false pauses, so the animation resumes from the paused frame, not from
        // the start.
        if (isPlay)
            lottieAnimationView.playAnimation()
        else
            lottieAnimationView.pauseAnimation()
    }

    @JvmStatic
    @BindingAdapter(value = ["setRating"], requireAll = false)
    fun setRating(ratingBar: RatingBar, rating: Double) {
        // The Double is narrowed to Float for the rating bar's score.
        ratingBar.setScore(rating.toFloat())
    }

    @JvmStatic
    @BindingAdapter(value = ["setRecyclerAdapter"], requireAll = false)
    fun setRecyclerAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }

    @JvmStatic
    @BindingAdapter(value = ["setTint"], requireAll = false)
    fun setTint(view: View, color: String) {
        // Color.parseColor throws on strings it cannot read, such as "red1". The exception is
        // caught, so the old tint stays. "#FF0000" gives a solid red tint list.
        try {
            view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setImageUrl", "placeholder"], requireAll = false)
    fun setImageUrl(imageView: ImageView, url: String?, drawable: Drawable? = null) {
        // For a non-empty url, the bound drawable, or loading_anim when there is none, is shown
        // while loading and again if the load fails.
        if (!url.isNullOrEmpty()) {
            Glide.with(imageView.context)
                .load(url)
                .placeholder(
                    drawable
                        ?: ContextCompat.getDrawable(
                            imageView.context, R.drawable.loading_anim
                        )
                )
                .error(
                    drawable
                        ?: ContextCompat.getDrawable(
                            imageView.context, R.drawable.loading_anim
                        )
                )
                .into(imageView)
        } else {
            // With no url, Glide loads the bound drawable itself as the image.
            Glide.with(imageView.context)
                .load(drawable)
                .placeholder(
                    drawable
                        ?: ContextCompat.getDrawable(
                            imageView.context, R.drawable.loading_anim
                        )
                )
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setDrawable"], requireAll = false)
    fun setDrawable(imageView: ImageView, drawable: Drawable?) {
        // A null drawable leaves the current image in place.
        if (drawable != null) {
            Glide.with(imageView).load(drawable)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["ccpValue", "isoCode", "ccpclickable", "onCountryChanged"],
        requireAll = false
    )
    fun setPicker(
        ccp: CountryCodePicker,
        observeValue: ObservableField<String>,
        isoCode: ObservableField<String?>? = null,
        clickable: ObservableField<Boolean?>? = null,
        onCountryChanged: CountryCodePicker.OnCountryChangeListener? = null
    ) {
        // The check compares digits only: "+91" becomes 91 and is matched against
        // selectedCountryCodeAsInt, and the ISO code is matched ignoring case. A value that is not
        // a plain number throws NumberFormatException. The catch below then skips the listener and
        // clickable steps as well.
        try {
            // The country is set only when the picker doesn't already show the bound phone code and
            // country
            if (observeValue.get() == null || observeValue.get()?.isBlank() == true ||
                isoCode?.get() == null || isoCode?.get()?.isBlank() == true ||
                Integer.parseInt(
                    observeValue.get().toString().replace("+", "")
                ) != ccp.selectedCountryCodeAsInt || !isoCode?.get().equals(ccp.selectedCountryNameCode, ignoreCase = true)
            ) {

                ResourcesCompat.getFont(ccp.context, R.font.poppins_regular)?.also { typeface ->
                    ccp.setTypeFace(typeface)
                } ?: showPositiveAlerter(ccp.context, "Nulll")

                if (observeValue.get() == null || observeValue.get()?.isBlank() == true) {
                    // Without supported country codes, the picker's defaults are written back into
                    // both fields. Otherwise the first supported code is selected, and the
                    // picker's resulting phone code and that ISO code are written back.
                    if (AppController.globalSettings?.supportedCountryCode.isNullOrEmpty()) {
                        observeValue.set(ccp.defaultCountryCodeWithPlus)
                        isoCode?.set(ccp.defaultCountryNameCode)
                    } else {
                        val list = AppController.globalSettings?.supportedCountryCode
                        ccp.setCountryForNameCode(
                            AppController.globalSettings?.supportedCountryCode?.get(0).toString()
                        )

                        observeValue.set(ccp.selectedCountryCode)
                        isoCode?.set(list?.get(0).toString())
                    }
                } else {
                    // Here only the picker changes: the bound phone code with "+" removed selects
                    // the country, and isoCode is not written.
                    ccp.setCountryForPhoneCode(
                        observeValue.get()?.replace("+", "")?.let { Integer.parseInt(it) } ?: 91
                    )
                }
            }
            // The listener and clickable state are applied on every binding, also when the picker
            // already matches.
            onCountryChanged?.let {
                ccp.setOnCountryChangeListener(it)
            }
            clickable?.let {
                // A null value inside the field counts as not clickable.
                ccp.isClickable = it.get() ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    @BindingAdapter(
        value = [
            "addViewPager2",
            "isUserInputEnabled",
            "currentPosition"],
        requireAll = false
    )
    fun setViewPagerAdapter(
        viewPager2: ViewPager2,
        adapter: RecyclerView.Adapter<*>,
        isUserInputEnabled: Boolean?,
        currentPosition: Int = -1
    ) {
        // The adapter is set before setCurrentItem because ViewPager2 ignores a position change
        // while it has no items.
        viewPager2.adapter = adapter
        isUserInputEnabled?.let {
            viewPager2.isUserInputEnabled = it
        }
        // -1, the default, leaves the current page alone. Any other value moves to that page on
        // every binding.
        if (currentPosition != -1) {
            viewPager2.setCurrentItem(currentPosition)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["radioGroupListener"], requireAll = false)
    fun radioGroupListener(view: RadioGroup, listener: RadioGroup.OnCheckedChangeListener) {
        // Setting the listener replaces any checked-change listener the group already had.
        view.setOnCheckedChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["addTextWatcher"], requireAll = false)
    fun addTextWatcher(view: EditText, listener: TextWatcher) {
        // addTextChangedListener adds the watcher alongside those already attached and does not
        // replace them.
        view.addTextChangedListener(listener)
    }

}
