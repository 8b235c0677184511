/*
 * Null-safe string checks in which whitespace-only text counts as empty, plus a plain null test.
 */
package app.lib.base.util;

public class ObjectUtils
{
    public static boolean isEmpty(String str)
    {
        return (str == null || str.trim().length() == 0);
    }

    public static boolean isNotEmpty(String str)
    {
        return !isEmpty(str);
    }

    public static boolean isNull(Object obj)
    {
        return obj == null;
    }
}
