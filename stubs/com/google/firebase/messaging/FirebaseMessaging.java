// Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging): the push
// server and its config cannot be reached here, so a topic subscription is only recorded on this device.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

/** The device's push subscriptions. */
public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final Set<String> topics = new HashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Records the topic; the task completes at once, as after the server's acknowledgement. */
    public Task<Void> subscribeToTopic(String topic) {
        // Any string, even null, is recorded; Firebase throws IllegalArgumentException for a topic
        // name outside its allowed format.
        synchronized (topics) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }
}
