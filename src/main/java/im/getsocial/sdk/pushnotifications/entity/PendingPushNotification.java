/*
 * Pending push notification holding its id, message, target user and a list of actions. The
 * actions come from a JSON string, parsed once in the constructor.
 */
package im.getsocial.sdk.pushnotifications.entity;

import im.getsocial.json.simple.JSONArray;
import im.getsocial.json.simple.parser.JSONParser;
import im.getsocial.sdk.core.util.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PendingPushNotification {

    /**
     * Action type codes that can appear in the actions JSON.
     */
    public static final int PENDING_ACTION_OPEN_PROFILE = 1;
    public static final int PENDING_ACTION_OPEN_ACTIVITY = 2;
    public static final int PENDING_ACTION_OPEN_CHAT = 3;

    private final String _guid;
    private final String _message;
    private final String _userGuid;
    private final List<PendingPushNotification.Action> _actions;

    public static PendingPushNotification create(String guid, String message, String userGuid, String actions) {
        return new PendingPushNotification(guid, message, userGuid, actions);
    }

    /**
     * A parse failure is printed and swallowed, so the object is still built, keeping any actions
     * that were parsed before the error.
     */
    PendingPushNotification(String guid, String message, String userGuid, String actions) {
        _guid = guid;
        _message = message;
        _userGuid = userGuid;
        _actions = new ArrayList<>();
        try {
            parseActions(actions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The JSON is a flat array of alternating action codes and parameter arrays. For example,
     * [1,["u1"],2,["a1","c1"]] gives two actions: type 1 with ["u1"], and type 2 with ["a1","c1"].
     * A null, empty or blank string gives no actions.
     */
    private void parseActions(final String json) throws Exception {
        if (TextUtils.isEmptyTrimmed(json)) {
            return;
        }
        JSONParser parser = new JSONParser();

        final JSONArray actionsAndParams = (JSONArray) parser.parse(json);
        for (int i = 0; i < actionsAndParams.size(); i += 2) {
            // The code is cast through Number because the parser may return a whole number as a
            // non-Integer type. intValue then narrows it.
            int action = ((Number) actionsAndParams.get(i)).intValue();
            List<String> params = new ArrayList<>();
            // A trailing code with no parameter array after it makes this lookup fail, and the
            // constructor swallows that failure.
            final JSONArray paramsJson = (JSONArray) actionsAndParams.get(i+1);
            for (int j = 0; j < paramsJson.size(); j++) {
                params.add((String) paramsJson.get(j));
            }
            _actions.add(new PendingPushNotification.Action(action, params));
        }
    }

    public String getNotificationId() {
        return _guid;
    }

    public String getMessage() {
        return _message;
    }

    public String getUserId() {
        return _userGuid;
    }

    public List<PendingPushNotification.Action> getActions() {
        // Callers get a read-only view, so they cannot change the parsed actions.
        return Collections.unmodifiableList(_actions);
    }

    public boolean isForUser(final String userId) {
        return _userGuid.equals(userId);
    }

    public static class Action {

        private final int _actionType;
        private final List<String> _params;

        Action(int actionType, List<String> params) {
            _actionType = actionType;
            _params = params;
        }

        public int getActionType() {
            return _actionType;
        }

        public List<String> getParams() {
            return _params;
        }
    }
}
