// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.google.firebase.messaging;

/** Registers the messaging component; there is no Firebase here, so it is null. */
public class FirebaseMessagingRegistrar {
    public static Object _lambda$getComponents$0(Object container) {
        return null;
    }
}
