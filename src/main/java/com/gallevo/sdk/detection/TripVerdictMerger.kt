package com.gallevo.sdk.detection

/**
 * A function object, so it can be passed anywhere a (TripType, TripType) -> TripType is expected.
 */
internal object TripVerdictMerger : (TripType, TripType) -> TripType {

    // The PTC verdict wins unless it is Drive, in which case the DVP verdict is used.
    override fun invoke(dvpVerdict: TripType, ptcVerdict: TripType): TripType {
        return when (ptcVerdict) {
            TripType.Drive -> dvpVerdict
            else -> ptcVerdict
        }
    }
}
