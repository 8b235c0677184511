package app.ads.core;

/**
 * An interface to be implemented by a class that handles errors in the loading or retrieving of ads.
 *
 * @param <T> the type of the error passed
 */
public interface ErrorHandler<T extends AdErrorInfo> {

    /**
     * Handles the error in what ever way is deemed best.
     *
     * @param error the error to handle.
     */
    void handleError(T error);
}
