/*
 * SUPPLIES A FRESH DUMMYMODEL RECYCLERADAPTER ON EACH CALL, USING THE RV_HOME_STATUS LAYOUT AND
 * FALSE AS ITS SECOND ARGUMENT.
 */
package com.torronix.views.home

import com.torronix.R
import com.torronix.recycleradapter.DummyModel
import com.torronix.recycleradapter.RecyclerAdapter

internal object StatusAdapterFactory : Function0<RecyclerAdapter<DummyModel>> {
    override fun invoke(): RecyclerAdapter<DummyModel> =
        RecyclerAdapter(R.layout.rv_home_status, false)
}
