/*
 * Notification action that opens a user profile, identified by the first parameter.
 */
package im.getsocial.sdk.pushnotifications;

import java.util.List;

public final class OpenProfileAction extends NotificationAction {

    private String _userId;

    OpenProfileAction() {

    }

    @Override
    NotificationAction withParams(final List<String> params) {
        // An empty list leaves the user id null, and entries after the first are ignored.
        if (!params.isEmpty()) {
            _userId = params.get(0);
        }
        return this;
    }

    public String getUserId() {
        return _userId;
    }

    @Override
    public Type getAction() {
        return Type.OPEN_PROFILE;
    }
}
