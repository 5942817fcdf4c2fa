/*
 * Replacement for the Locus library's LocusResult (com.birjuvachhani.locus, served only by
 * JitPack): a fix, or the error that stopped one.
 */
package com.birjuvachhani.locus

import android.location.Location

data class LocusResult(val location: Location? = null, val error: Throwable? = null)
