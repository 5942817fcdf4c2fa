package com.gallevo.sdk.detection

/** Combines the DVP and PTC results into whether post-trip classification is done */
val PhaseResultCombiner: (
    Pair<Boolean, TripType?>,
    Pair<Boolean, TripType?>
) -> Boolean =
    { (dvpDone, _), (ptcDone, ptcTripType) ->
        if (ptcTripType != TripType.Drive) {
            // A non-Drive or null PTC type decides completion alone, ignoring DVP.
            ptcDone
        } else {
            ptcDone && dvpDone
        }
    }
