/*
 * Checked exception raised when a cache lookup by id finds no registered cache.
 */
package app.image.cache;

public class CacheNotFoundException extends Exception
{
    private String m_msg;
    public CacheNotFoundException(final String msg){
        super(msg);

        m_msg = msg;
    }
}
