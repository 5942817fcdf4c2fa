/*
 * CALLBACK THAT DOES NOTHING, FOR PLACES THAT REQUIRE A NO-ARGUMENT ACTION.
 */
package com.torronix.views.home


internal object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
