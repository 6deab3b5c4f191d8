/*
 * Receives Firebase Cloud Messaging callbacks. Incoming messages get only the default handling,
 * and each newly issued push token is passed to Adjust.
 */
package com.zlw.read.anime.receiver;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class ComicFirebaseService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Adjust.setPushToken(token, getApplicationContext());
    }
}
