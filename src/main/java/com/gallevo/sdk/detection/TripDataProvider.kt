/*
 * Connects trip classification to its storage. It gives out a post-trip classifier built from a
 * factory that creates each concrete classifier on demand, and it deletes stored classification
 * trips older than a given timestamp.
 */
package com.gallevo.sdk.detection

import android.content.Context

class TripDataProvider(private val context: Context, private val driverId: String,
                       private val sdkDataStore: SdkDataStore): TripDataSource {
    /**
     * Looked up once per provider and shared by every factory this provider creates.
     */
    private val tripClassificationDataStore: TripClassifierDataStore =
            TripClassifierDataStore.getInstance(context)

    /**
     * Each call builds a new factory and classifier; no instance is cached.
     */
    fun createTripService(): PostTripClassifier {
        val serviceFactory = DefaultTripServiceFactory(context, driverId,
                sdkDataStore, tripClassificationDataStore)
        return PostTripClassifierImpl(context, sdkDataStore, serviceFactory)
    }

    override fun purgeBefore(minTimestamp: Long) {
        tripClassificationDataStore.removeTripsBefore(minTimestamp)
    }

    class DefaultTripServiceFactory(private val context: Context, private val driverId: String,
            private val sdkDataStore: SdkDataStore,
            private val tripClassificationDataStore: TripClassifierDataStore
    ): PostTripClassifierImpl.ClassifierDependencies {

        /**
         * These are getters with bodies, so every access creates a new classifier instance.
         */
        override val dvpClassifier: TripUploader get() {
            return DvpTripClassifierImpl(sdkDataStore, context)
        }

        override val transitClassifier: TripUploader get() {
            return MdfDvpClassifierImpl(context, driverId, sdkDataStore, tripClassificationDataStore)
        }

        override val postTripClassifier: PostTripClassifierV2 get() {
            return PublicTransportClassifier(context, driverId, sdkDataStore, tripClassificationDataStore)
        }
    }
}
