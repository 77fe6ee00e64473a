package im.getsocial.sdk;

/**
 * Generic operation callback. To handle result of operation complete - the same way as java.util.concurrent.Future result handling
 *
 * @param <T> Type of result object
 */
public interface Callback<T> {

    /**
     * Operation completed successfully, result is available.
     *
     * @param result Result
     */
    void onSuccess(T result);

    /**
     * Operation completed with error. Error reason is available.
     *
     * @param exception Occurred exception, cause of error
     */
    void onFailure(GetSocialException exception);
}
