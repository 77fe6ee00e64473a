package im.getsocial.sdk;

/**
 * Variation of {@link Callback} for operations without result object
 *
 * @see Callback
 */
public interface CompletionCallback {

    /**
     * Operation completed successfully
     */
    void onSuccess();

    /**
     * Operation completed with error. Error reason is available.
     *
     * @param exception Occurred exception, cause of error
     */
    void onFailure(GetSocialException exception);
}
