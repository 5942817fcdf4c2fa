/*
 * Subscribes the device to, or unsubscribes it from, a Firebase Cloud Messaging topic. Each call
 * only starts the request and does not wait for its result. Any exception thrown while starting
 * the request is printed and not rethrown.
 */
package com.torronix.pushnotification

import com.google.firebase.messaging.FirebaseMessaging

const val UNREGISTERED_USER = "unRegisteredDriver"
fun subscribeTopics(topicName: String, ) {
    try {
        FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener { task ->
            task.isSuccessful
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun unSubscribeTopics(topicName: String, ) {
    try {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName).addOnCompleteListener { task ->
            task.isSuccessful
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
