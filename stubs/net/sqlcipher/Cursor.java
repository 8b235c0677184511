/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.Cursor: the cursor type its queries return,
 * here a platform cursor.
 */
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
