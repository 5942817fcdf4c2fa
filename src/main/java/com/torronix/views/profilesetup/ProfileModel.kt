/*
 * Holds the editable state of a profile-setup form: contact numbers with their country codes,
 * name, image, verification flags and location. Most values sit in ObservableField holders, so
 * bound views can observe and change them. Each holder starts empty or false.
 */
package com.torronix.views.profilesetup

import androidx.databinding.ObservableField
import com.google.android.gms.maps.model.LatLng
import java.io.File

/**
 * profileFile, address and latLong are plain nullable vars, so assigning them notifies no bound
 * view. copy() reuses the same ObservableField instances, so a copy and its source share them.
 */
data class ProfileModel(
    val email: ObservableField<String> = ObservableField(""),
    val phone: ObservableField<String> = ObservableField(""),
    val emergencyPhone: ObservableField<String> = ObservableField(""),
    val countryCode: ObservableField<String> = ObservableField(""),
    val emergencyCountryCode: ObservableField<String> = ObservableField(""),
    val firstName: ObservableField<String> = ObservableField(""),
    val lastName: ObservableField<String> = ObservableField(""),
    val userId: ObservableField<String> = ObservableField(""),
    val profileUrl: ObservableField<String> = ObservableField(""),
    val profileImage: ObservableField<String> = ObservableField(""),
    var profileFile: File? = null,
    var isEmailVerified: ObservableField<Boolean> = ObservableField(false),
    var isPhoneVerified: ObservableField<Boolean> = ObservableField(false),
    var address: String? = null,
    val countryLocation: ObservableField<String> = ObservableField(""),
    var latLong: LatLng? = null,
    var countryIsoCode: ObservableField<String> = ObservableField("")
)
