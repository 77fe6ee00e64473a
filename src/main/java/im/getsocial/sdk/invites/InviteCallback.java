package im.getsocial.sdk.invites;

/**
 * Reports how an invite flow ended: completed, cancelled, or failed.
 */
public interface InviteCallback {
    /** Called when invite flow was successfully completed */
    void onComplete();
    /** Called when user cancels invite flow */
    void onCancel();
    /** Called when error occurred */
    void onError(Throwable throwable);
}
