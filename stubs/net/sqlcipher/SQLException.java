/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.SQLException: the served library carries only
 * Android-native code that a JVM cannot load. Thrown like the platform's when a database cannot open.
 */
package net.sqlcipher;

public class SQLException extends RuntimeException {
    public SQLException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
