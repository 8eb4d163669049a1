// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: receives no messages by itself;
// subclasses handle the RemoteMessage they are given.
package com.google.firebase.messaging;

public abstract class FirebaseMessagingService extends EnhancedIntentService {
    public void onMessageReceived(RemoteMessage message) {
    }
}
