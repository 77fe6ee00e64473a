/*
 * Notification action that opens an activity. It takes the activity id and an optional comment id
 * from its parameter list.
 */
package im.getsocial.sdk.pushnotifications;

import java.util.List;

import javax.annotation.Nullable;

public final class OpenActivityAction extends NotificationAction {

    private String _activityId;
    @Nullable
    private String _commentId;

    OpenActivityAction() {

    }

    @Override
    NotificationAction withParams(final List<String> params) {
        // Parameters are positional: index 0 is the activity id and index 1 the comment id. For
        // ["a1","c9"] both are set, for ["a1"] only the activity id is set, and for an empty list
        // both stay null. Any extra entries are ignored.
        if (!params.isEmpty()) {
            _activityId = params.get(0);
            if (params.size() > 1) {
                _commentId = params.get(1);
            }
        }
        return this;
    }

    public String getActivityId() {
        return _activityId;
    }

    @Nullable
    public String getCommentId() {
        return _commentId;
    }

    @Override
    public Type getAction() {
        return Type.OPEN_ACTIVITY;
    }
}
