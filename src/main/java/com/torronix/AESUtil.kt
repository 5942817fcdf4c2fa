package com.torronix

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject

/**
 * The encryption of request bodies, request headers and responses that the app and its backend
 * share. Every message gets a fresh random AES-256 session key: "hash" is the message encrypted
 * with that key, and "sek" is the session key encrypted with the app key. Both are AES/GCM with a
 * random 12-byte IV in front of the ciphertext, in Base64 without line breaks.
 *
 * The app key is the SHA-256 of a plain text setting: the system property "torronix.appKey" when
 * it is set, else [DEFAULT_APP_KEY]. Both ends must use the same text.
 */
class AESUtil {

    /**
     * Returns {"sek", "hash"} for the text, or null when the platform can't encrypt.
     */
    fun secKeyEncryptWithAppKey(json: String): JSONObject? {
        return try {
            val sessionKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
            JSONObject()
                .put("sek", encrypt(sessionKey.encoded, appKey()))
                .put("hash", encrypt(json.toByteArray(StandardCharsets.UTF_8), sessionKey))
        } catch (e: GeneralSecurityException) {
            null
        }
    }

    /**
     * Returns the text that a "sek"/"hash" pair holds, or null when either is missing, damaged or
     * made with another app key.
     */
    fun secKeyDecryptedWithSek(json: JSONObject): String? {
        return try {
            val sessionKey = SecretKeySpec(decrypt(json.getString("sek"), appKey()), "AES")
            String(decrypt(json.getString("hash"), sessionKey), StandardCharsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            null
        } catch (e: JSONException) {
            null
        } catch (e: IllegalArgumentException) {
            // not Base64, or a session key of a wrong length
            null
        }
    }

    private fun appKey(): SecretKey {
        val text = System.getProperty("torronix.appKey") ?: DEFAULT_APP_KEY
        val bytes = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(StandardCharsets.UTF_8))
        return SecretKeySpec(bytes, "AES")
    }

    private fun encrypt(plain: ByteArray, key: SecretKey): String {
        val iv = ByteArray(IV_LENGTH).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain), Base64.NO_WRAP)
    }

    private fun decrypt(text: String, key: SecretKey): ByteArray {
        val data = Base64.decode(text, Base64.NO_WRAP)
        if (data.size <= IV_LENGTH) throw IllegalArgumentException("too short")
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH))
        return cipher.doFinal(data, IV_LENGTH, data.size - IV_LENGTH)
    }

    companion object {
        const val DEFAULT_APP_KEY = "torronix-app-key"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_LENGTH = 12
        private const val TAG_BITS = 128
        private val random = SecureRandom()
    }
}
