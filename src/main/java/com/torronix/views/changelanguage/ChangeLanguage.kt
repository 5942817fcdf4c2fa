/*
 * Lists the supported languages from the global settings as a single-choice list, with the app's
 * current language checked, and lets the user confirm a choice. On Update, the checked locale is
 * compared with the stored language. The same language just closes the screen. A different one is
 * routed by the "source" extra either straight back to the caller or through a server update
 * first. In both routes the locale goes back to the caller as the "selectedLanguage" extra with
 * RESULT_OK.
 */
package com.torronix.views.changelanguage

import android.content.Intent
import android.os.Bundle
import com.torronix.R
import com.torronix.databinding.ChangeLanguageBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.models.Language
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

@AndroidEntryPoint
class ChangeLanguage : Hilt_ChangeLanguage() {
    @Inject
    lateinit var preferenceFile: PreferenceFile

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var dataStore: DataStoreUtil

    private val adapter by lazy {
        RecyclerAdapter<Language>(R.layout.item_language)
    }

    private lateinit var binding: ChangeLanguageBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        performActions()
    }

    private fun performActions() {

        // Single selection: clicking the checked item unchecks it, otherwise the clicked item becomes the only one checked
        adapter.setOnItemClick { view, i, any ->
            val pos = adapter.allItems.indexOfFirst {
                return@indexOfFirst it.isChecked
            }
            if (pos != -1) {
                adapter.allItems[pos].isChecked = false
            }
            // Example: with row 2 checked, tapping row 5 clears 2 and checks 5, while tapping row
            // 2 clears it and leaves nothing checked, so Update then does nothing.
            if (i != pos)
                adapter.allItems[i].isChecked = true
            // Refreshes every row, because both the previously checked row and the newly checked
            // row may have changed.
            adapter.notifyItemRangeChanged(0, adapter.allItems.size, adapter.allItems)
        }
        // A missing global settings object gives an empty list rather than a crash.
        val languages: List<Language> = AppController.globalSettings?.supportedLanguages ?: listOf()
        for (language in languages) {
            // Exact, case-sensitive match against the app's selected locale; if nothing matches,
            // no row starts checked.
            language.isChecked = AppController.selectedLanguage == language.locale
        }
        adapter.addItems(languages)

        binding.rvLanguages.adapter = adapter



        binding.btnUpdate.setOnClickListener {
            val pos = adapter.allItems.indexOfFirst {
                return@indexOfFirst it.isChecked
            }
            if (pos != -1) {
                // Compared case-insensitively with the stored language; choosing the current one
                // closes the screen without setting a result.
                if (adapter.allItems[pos].locale.equals(preferenceFile.retrieveLang(), true)) {
                    finish()
                } else {
                    updateClick(adapter.allItems[pos].locale)
                }
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    private fun updateClick(lang: String) {
        // Any other or missing "source" value leaves the screen open and does nothing.
        if (intent.getStringExtra("source") == "SETTING") {
            updateLang(lang)
        } else if (intent.getStringExtra("source") == "WELCOME") {
            sendResult(lang)
        }
    }


    private fun updateLang(lang: String) {
        try {
            val auth = preferenceFile.retrieveKey("auth")
            // Without a stored auth key no request is made and the screen stays open.
            if (auth != null) {
                repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<Any, Any>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                        val jsonObject = JSONObject()
                        jsonObject.put("lang", lang)
                        return retrofitApi.updateLang(
                            auth, JsonUtilities.getRequestBody(
                                jsonObject
                            )
                        )
                    }

                    override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                        // The result is sent only when the response body carries data; otherwise
                        // the screen stays open.
                        if (res.body()?.data != null) {
                            sendResult(lang)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendResult(language: String) {
        val intent = Intent()
        intent.putExtra("selectedLanguage", language)
        setResult(RESULT_OK, intent)
        finish()
    }
}
