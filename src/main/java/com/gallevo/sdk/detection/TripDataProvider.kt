package com.gallevo.sdk.detection

import android.content.Context

/**
 * Wires the classifiers to a shared TripClassifierDataStore. purgeBefore removes stored
 * classification rows older than minTimestamp.
 */
class TripDataProvider(private val context: Context, private val driverId: String,
                       private val sdckDataStore: SdkDataStore): TripDataSource {
    private val tripClassificationDataStore: TripClassifierDataStore =
            TripClassifierDataStore.getInstance(context)

    /**
     * Each call builds a new factory and a new PostTripClassifierImpl.
     */
    fun createTripService(): PostTripClassifier {
        val serviceFactory = DefaultTripServiceFactory(context, driverId,
                sdckDataStore, tripClassificationDataStore)
        return PostTripClassifierImpl(context, sdckDataStore, serviceFactory)
    }

    override fun purgeBefore(minTimestamp: Long) {
        tripClassificationDataStore.removeTripsBefore(minTimestamp)
    }

    /**
     * Every getter returns a new instance per call. The transit and post-trip classifiers share
     * the same TripClassifierDataStore passed in.
     */
    class DefaultTripServiceFactory(private val context: Context, private val driverId: String,
            private val sdckDataStore: SdkDataStore,
            private val tripClassificationDataStore: TripClassifierDataStore
    ): PostTripClassifierImpl.ClassifierDependencies {

        override val dvpClassifier: TripUploader get() {
            return DvpTripClassifierImpl(sdckDataStore, context)
        }

        override val transitClassifier: TripUploader get() {
            return MdfDvpClassifierImpl(context, driverId, sdckDataStore, tripClassificationDataStore)
        }

        override val postTripClassifier: PostTripClassifierV2 get() {
            return PublicTransportClassifier(context, driverId, sdckDataStore, tripClassificationDataStore)
        }
    }
}
