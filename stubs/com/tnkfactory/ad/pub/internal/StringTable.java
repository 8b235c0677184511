/*
 * Stand-in for the tnk ad SDK's StringTable. The SDK hides its key names and default layouts as
 * hex strings; this stand-in decodes nothing: each hex string is used as it is, as an opaque name.
 */
package com.tnkfactory.ad.pub.internal;

import java.util.HashMap;
import java.util.Map;

public class StringTable {
    public static Map<String, String> decodedCache = new HashMap<>();

    public static String decode(String hex) {
        return hex;
    }
}
