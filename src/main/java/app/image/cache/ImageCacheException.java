/*
 * Checked exception raised when creating an image cache under an id that is already registered.
 */
package app.image.cache;

public class ImageCacheException extends Exception
{
    private String m_msg;
    public ImageCacheException(final String msg){
        super(msg);

        m_msg = msg;
    }
}
