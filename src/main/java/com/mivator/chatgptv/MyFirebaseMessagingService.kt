/*
 * Subclasses the Firebase messaging service without overriding anything, so it keeps the base
 * class's default handling.
 */
package com.mivator.chatgptv

import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseMessagingService : FirebaseMessagingService() {

}
