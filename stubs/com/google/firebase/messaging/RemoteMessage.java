// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging): a push
// delivered to the device as the extras of a MESSAGING_EVENT intent.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** One push message: its data pairs and its priority. */
public class RemoteMessage {

    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    /** The message's data pairs: every string extra but the transport's own ("google." keys). */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Strings under from or collapse_key still land here; Firebase's getData leaves those
            // keys out as well.
            if (value instanceof String && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public int getPriority() {
        String priority = bundle.getString("google.priority");
        if ("high".equals(priority)) return PRIORITY_HIGH;
        if ("normal".equals(priority)) return PRIORITY_NORMAL;
        return PRIORITY_UNKNOWN;
    }
}
