// Stand-in for the Hades backend, used by the example and the tests; not the real service.
package hades.stub;

import com.microsoft.thrifty.TType;

import hades.stub.ThriftValues.Fields;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The in-memory state and the method handlers. Arguments arrive as read by {@link ThriftValues}
 * (structs are maps by field id); each handler returns the reply struct with its result in field 0.
 * Times are seconds since the epoch.
 */
final class HadesState {

    // THErrorCode values.
    static final int INVALID_SESSION = 2;
    static final int PLATFORM_NOT_ENABLED = 3;
    static final int APP_SIGNATURE_MISMATCH = 4;
    static final int PROCESS_APP_OPEN_NO_MATCH = 5;
    static final int AUTHOR_ACTIVITY_NOT_FOUND = 6;
    static final int ACTIVITY_NOT_FOUND = 7;
    static final int INVALID_USER_OR_PASSWORD = 10;
    static final int NOT_FOUND = 11;
    static final int OLDER_XOR_NEWER = 17;
    static final int INVALID_NEWER = 18;
    static final int INVALID_OLDER = 20;
    static final int IDENTITY_ALREADY_EXISTS = 22;

    /** A THErrorCode answer; the server sends it as THErrors in field 1. */
    static final class HadesError extends Exception {
        final int _code;

        HadesError(int code, String message) {
            super(message);
            _code = code;
        }
    }

    private static final class User {
        final String _id;
        final String _password;
        String _displayName;
        String _avatarUrl;
        final List<String[]> _identities = new ArrayList<String[]>(); // provider, providerId, accessToken
        final Map<String, String> _publicProperties = new HashMap<String, String>();
        final Map<String, String> _privateProperties = new HashMap<String, String>();
        final Map<String, String> _internalPublicProperties = new HashMap<String, String>();
        final Map<String, String> _internalPrivateProperties = new HashMap<String, String>();
        final Set<String> _friends = new LinkedHashSet<String>();
        boolean _hadSession;

        User(String id, String password) {
            _id = id;
            _password = password;
        }
    }

    private static final class Activity {
        final long _seq;
        final String _id;
        final Map<Short, Object> _content;
        final String _authorId;
        final String _feedId;
        final String _parentId;
        final long _createdAt = now();
        final Set<String> _likers = new LinkedHashSet<String>();
        Long _stickyStart;
        Long _stickyEnd;

        Activity(long seq, Map<Short, Object> content, String authorId, String feedId, String parentId) {
            _seq = seq;
            _id = "activity-" + seq;
            _content = content;
            _authorId = authorId;
            _feedId = feedId;
            _parentId = parentId;
        }
    }

    private static final class Invite {
        final String _creatorId;
        final Map<String, String> _customData;
        boolean _matched;

        Invite(String creatorId, Map<String, String> customData) {
            _creatorId = creatorId;
            _customData = customData;
        }
    }

    private final String _appId;
    private final String _fingerprint;
    private long _seq;
    private final Map<String, User> _users = new LinkedHashMap<String, User>();
    private final Map<String, String> _sessions = new HashMap<String, String>();
    private final Map<String, Activity> _activities = new LinkedHashMap<String, Activity>();
    private final Map<String, Invite> _invites = new LinkedHashMap<String, Invite>();
    private final Map<String, byte[]> _uploads = new HashMap<String, byte[]>();
    /** What the record-only calls got: method name and arguments. */
    private final List<Object[]> _recorded = new ArrayList<Object[]>();

    HadesState(String appId, String fingerprint) {
        _appId = appId;
        _fingerprint = fingerprint;
    }

    synchronized void putUpload(String id, byte[] body) {
        _uploads.put(id, body);
    }

    synchronized byte[] getUpload(String id) {
        return _uploads.get(id);
    }

    /** Runs one method; {@code host} is the Host the request was sent to. */
    @SuppressWarnings("unchecked")
    synchronized Fields call(String method, Map<Short, Object> args, String host) throws HadesError {
        if ("echo".equals(method)) {
            return new Fields().str(0, str(args, 1));
        }
        if ("authenticateSdk".equals(method)) {
            return authenticate(struct(args, 1));
        }
        String userId = _sessions.get(str(args, 1));
        if (userId == null) {
            throw new HadesError(INVALID_SESSION, "Unknown session");
        }
        User me = _users.get(userId);
        Fields result = new Fields();
        switch (method) {
            case "updateUser":
                Map<Short, Object> update = struct(args, 2);
                if (str(update, 3) != null) {
                    me._displayName = str(update, 3);
                }
                if (str(update, 4) != null) {
                    me._avatarUrl = str(update, 4);
                }
                me._publicProperties.putAll(strings(update, 6));
                me._privateProperties.putAll(strings(update, 7));
                me._internalPublicProperties.putAll(strings(update, 8));
                me._internalPrivateProperties.putAll(strings(update, 9));
                return result.struct(0, privateUser(me));
            case "addIdentity":
                Map<Short, Object> identity = struct(args, 2);
                User holder = holderOf(identity);
                if (holder != null && holder != me) {
                    throw new HadesError(IDENTITY_ALREADY_EXISTS, "Identity belongs to another user");
                }
                removeIdentity(me, str(identity, 1));
                me._identities.add(new String[]{str(identity, 1), str(identity, 2), str(identity, 3)});
                return result.struct(0, privateUser(me));
            case "removeIdentity":
                removeIdentity(me, str(struct(args, 2), 1));
                return result.struct(0, privateUser(me));
            case "getPrivateUserByIdentity":
                User owner = holderOf(struct(args, 2));
                if (owner == null) {
                    throw new HadesError(NOT_FOUND, "No user with this identity");
                }
                return result.struct(0, privateUser(owner));
            case "getPublicUser":
                return result.struct(0, publicUser(user(str(args, 2))));
            case "addFriend":
                User friend = user(str(args, 2));
                me._friends.add(friend._id);
                friend._friends.add(me._id);
                return result.i32(0, me._friends.size());
            case "removeFriend":
                User former = user(str(args, 2));
                me._friends.remove(former._id);
                former._friends.remove(me._id);
                return result.i32(0, me._friends.size());
            case "isFriend":
                return result.bool(0, me._friends.contains(str(args, 2)));
            case "getFriendsCount":
                return result.i32(0, me._friends.size());
            case "getFriends":
                List<Fields> friends = new ArrayList<Fields>();
                for (String id : me._friends) {
                    friends.add(publicUser(_users.get(id)));
                }
                return result.list(0, TType.STRUCT, page(friends, args, 2));
            case "getSuggestedFriends":
                return result.list(0, TType.STRUCT, page(suggestedFriends(me), args, 2));
            case "createInviteUrl":
                String token = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                _invites.put(token, new Invite(me._id, strings(struct(args, 2), 1)));
                return result.struct(0, new Fields().str(1, token).str(2, "http://" + host + "/invite/" + token));
            case "getInviteProviders":
                return result.struct(0, new Fields());
            case "trackInstall":
                _recorded.add(new Object[]{method, args});
                return result.str(0, "install-" + (++_seq));
            case "processAppOpen":
                return result.struct(0, processAppOpen((Map<Object, Object>) struct(args, 2).get((short) 2)));
            case "getActivities":
                return result.list(0, TType.STRUCT, query(me, str(args, 2), null, struct(args, 3)));
            case "getComments":
                return result.list(0, TType.STRUCT, query(me, null, activity(str(args, 2))._id, struct(args, 3)));
            case "getStickyActivities":
                List<Fields> sticky = new ArrayList<Fields>();
                long now = now();
                for (Activity activity : newestFirst()) {
                    if (activity._parentId == null && activity._feedId.equals(str(args, 2)) && activity._stickyStart != null
                            && activity._stickyEnd != null && activity._stickyStart <= now && now <= activity._stickyEnd) {
                        sticky.add(post(activity, me));
                    }
                }
                return result.list(0, TType.STRUCT, sticky);
            case "getActivity":
                return result.struct(0, post(activity(str(args, 2)), me));
            case "postActivity":
                return result.struct(0, post(newActivity(me, struct(args, 3), str(args, 2), null), me));
            case "postComment":
                Activity parent = activity(str(args, 2));
                return result.struct(0, post(newActivity(me, struct(args, 3), parent._feedId, parent._id), me));
            case "likeActivity":
                Activity liked = activity(str(args, 2));
                if (Boolean.TRUE.equals(args.get((short) 3))) {
                    liked._likers.add(me._id);
                } else {
                    liked._likers.remove(me._id);
                }
                return result.struct(0, post(liked, me));
            case "getActivityLikers":
                List<Fields> likers = new ArrayList<Fields>();
                for (String id : activity(str(args, 2))._likers) {
                    likers.add(author(_users.get(id)));
                }
                return result.list(0, TType.STRUCT, page(likers, args, 3));
            case "deleteActivity":
                Activity deleted = activity(str(args, 2));
                if (!deleted._authorId.equals(me._id)) {
                    throw new HadesError(AUTHOR_ACTIVITY_NOT_FOUND, "Not an activity of this user");
                }
                _activities.remove(deleted._id);
                return result.bool(0, true);
            case "reportActivity":
                activity(str(args, 2));
                _recorded.add(new Object[]{method, args});
                return result.bool(0, true);
            case "trackAnalyticsEvent":
            case "registerPushTarget":
                _recorded.add(new Object[]{method, args});
                return result.bool(0, true);
            case "getUploadURL":
                return result.str(0, "http://" + host + "/uploads/upload-" + (++_seq));
            default:
                throw new UnsupportedOperationException("Unknown method " + method);
        }
    }

    private Fields authenticate(Map<Short, Object> request) throws HadesError {
        if (!_appId.equals(str(request, 1))) {
            throw new HadesError(PLATFORM_NOT_ENABLED, "Unknown app id");
        }
        if (!_fingerprint.equals(str(request, 5))) {
            throw new HadesError(APP_SIGNATURE_MISMATCH, "App signature does not match");
        }
        User user;
        if (str(request, 2) != null) {
            user = _users.get(str(request, 2));
            if (user == null || !user._password.equals(str(request, 3))) {
                throw new HadesError(INVALID_USER_OR_PASSWORD, "Invalid user or password");
            }
        } else {
            user = new User("user-" + (++_seq), UUID.randomUUID().toString());
            _users.put(user._id, user);
        }
        boolean firstSession = !user._hadSession;
        user._hadSession = true;
        String sessionId = UUID.randomUUID().toString();
        _sessions.put(sessionId, user._id);
        Fields push = new Fields().str(10, "sender-" + _appId).bool(12, true);
        return new Fields().struct(0, new Fields().str(1, sessionId).i64(2, now()).struct(3, privateUser(user))
                .struct(4, push).bool(5, firstSession));
    }

    private Fields processAppOpen(Map<Object, Object> referrers) throws HadesError {
        if (referrers != null) {
            for (Object referrer : referrers.values()) {
                for (Map.Entry<String, Invite> entry : _invites.entrySet()) {
                    if (((String) referrer).contains(entry.getKey())) {
                        Invite invite = entry.getValue();
                        boolean firstMatch = !invite._matched;
                        invite._matched = true;
                        return new Fields().str(1, entry.getKey()).str(2, invite._creatorId).bool(3, firstMatch)
                                .map(4, invite._customData);
                    }
                }
            }
        }
        throw new HadesError(PROCESS_APP_OPEN_NO_MATCH, "No referrer holds a known token");
    }

    private List<Fields> suggestedFriends(User me) {
        final Map<String, Integer> mutual = new LinkedHashMap<String, Integer>();
        for (String friendId : me._friends) {
            for (String candidate : _users.get(friendId)._friends) {
                if (!candidate.equals(me._id) && !me._friends.contains(candidate)) {
                    Integer count = mutual.get(candidate);
                    mutual.put(candidate, count == null ? 1 : count + 1);
                }
            }
        }
        List<String> ids = new ArrayList<String>(mutual.keySet());
        Collections.sort(ids, new java.util.Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return mutual.get(b) - mutual.get(a);
            }
        });
        List<Fields> suggested = new ArrayList<Fields>();
        for (String id : ids) {
            suggested.add(new Fields().struct(1, publicUser(_users.get(id))).i32(2, mutual.get(id)));
        }
        return suggested;
    }

    private List<Fields> query(User me, String feed, String parentId, Map<Short, Object> query) throws HadesError {
        String afterId = str(query, 1);
        String beforeId = str(query, 2);
        if (afterId != null && beforeId != null) {
            throw new HadesError(OLDER_XOR_NEWER, "Both afterId and beforeId are set");
        }
        if (afterId != null && !_activities.containsKey(afterId)) {
            throw new HadesError(INVALID_NEWER, "Unknown afterId");
        }
        if (beforeId != null && !_activities.containsKey(beforeId)) {
            throw new HadesError(INVALID_OLDER, "Unknown beforeId");
        }
        Integer limit = (Integer) query.get((short) 3);
        String authorId = str(query, 4);
        List<Fields> posts = new ArrayList<Fields>();
        for (Activity activity : newestFirst()) {
            boolean inList = parentId == null
                    ? activity._parentId == null && activity._feedId.equals(feed)
                    : parentId.equals(activity._parentId);
            if (inList && (afterId == null || activity._seq > _activities.get(afterId)._seq)
                    && (beforeId == null || activity._seq < _activities.get(beforeId)._seq)
                    && (authorId == null || authorId.equals(activity._authorId))
                    && (limit == null || limit <= 0 || posts.size() < limit)) {
                posts.add(post(activity, me));
            }
        }
        return posts;
    }

    private Activity newActivity(User author, Map<Short, Object> content, String feedId, String parentId) {
        Activity activity = new Activity(++_seq, content, author._id, feedId, parentId);
        _activities.put(activity._id, activity);
        return activity;
    }

    private List<Activity> newestFirst() {
        List<Activity> activities = new ArrayList<Activity>(_activities.values());
        Collections.reverse(activities);
        return activities;
    }

    private Activity activity(String id) throws HadesError {
        Activity activity = _activities.get(id);
        if (activity == null) {
            throw new HadesError(ACTIVITY_NOT_FOUND, "Unknown activity " + id);
        }
        return activity;
    }

    private User user(String id) throws HadesError {
        User user = _users.get(id);
        if (user == null) {
            throw new HadesError(NOT_FOUND, "Unknown user " + id);
        }
        return user;
    }

    private User holderOf(Map<Short, Object> identity) {
        for (User user : _users.values()) {
            for (String[] held : user._identities) {
                if (held[0].equals(str(identity, 1)) && held[1].equals(str(identity, 2))) {
                    return user;
                }
            }
        }
        return null;
    }

    private static void removeIdentity(User user, String provider) {
        for (Iterator<String[]> it = user._identities.iterator(); it.hasNext(); ) {
            if (it.next()[0].equals(provider)) {
                it.remove();
            }
        }
    }

    private Fields post(Activity activity, User viewer) {
        Map<Short, Object> content = activity._content;
        Map<Short, Object> button = struct(content, 6);
        Fields buttonFields = button.isEmpty() ? null : new Fields().str(1, str(button, 1)).str(2, str(button, 2));
        int comments = 0;
        for (Activity other : _activities.values()) {
            if (activity._id.equals(other._parentId)) {
                comments++;
            }
        }
        return new Fields().str(1, activity._id)
                .struct(2, new Fields().str(1, str(content, 1)).str(2, str(content, 2)).str(3, str(content, 3))
                        .str(4, str(content, 4)).str(5, str(content, 5)).struct(6, buttonFields))
                .struct(3, author(_users.get(activity._authorId))).str(4, activity._feedId).i32(5, comments)
                .i32(6, activity._likers.size()).bool(7, activity._likers.contains(viewer._id))
                .i64(8, activity._createdAt).i64(9, activity._stickyStart).i64(10, activity._stickyEnd);
    }

    private static List<Fields> identities(User user, boolean withTokens) {
        List<Fields> identities = new ArrayList<Fields>();
        for (String[] identity : user._identities) {
            identities.add(new Fields().str(1, identity[0]).str(2, identity[1]).str(3, withTokens ? identity[2] : null));
        }
        return identities;
    }

    private static Fields privateUser(User user) {
        return new Fields().str(1, user._id).str(2, user._password).str(3, user._displayName).str(4, user._avatarUrl)
                .list(5, TType.STRUCT, identities(user, true)).map(6, user._publicProperties)
                .map(7, user._privateProperties).map(8, user._internalPublicProperties)
                .map(9, user._internalPrivateProperties);
    }

    private static Fields publicUser(User user) {
        return new Fields().str(1, user._id).str(2, user._displayName).str(3, user._avatarUrl)
                .list(4, TType.STRUCT, identities(user, false)).map(5, user._publicProperties)
                .map(6, user._internalPublicProperties);
    }

    private static Fields author(User user) {
        return new Fields().str(1, user._id).str(2, user._displayName).str(3, user._avatarUrl)
                .list(4, TType.STRUCT, identities(user, false)).bool(5, false).bool(6, false);
    }

    /** The page of {@code items} at the offset and limit arguments {@code offsetId} and offsetId + 1. */
    private static List<Fields> page(List<Fields> items, Map<Short, Object> args, int offsetId) {
        Integer offset = (Integer) args.get((short) offsetId);
        Integer limit = (Integer) args.get((short) (offsetId + 1));
        int from = Math.min(items.size(), offset == null ? 0 : Math.max(0, offset));
        int to = limit == null || limit < 0 ? items.size() : (int) Math.min(items.size(), (long) from + limit);
        return new ArrayList<Fields>(items.subList(from, to));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String str(Map<Short, Object> struct, int id) {
        return (String) struct.get((short) id);
    }

    @SuppressWarnings("unchecked")
    private static Map<Short, Object> struct(Map<Short, Object> struct, int id) {
        Object value = struct.get((short) id);
        return value == null ? new HashMap<Short, Object>() : (Map<Short, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> strings(Map<Short, Object> struct, int id) {
        Object value = struct.get((short) id);
        return value == null ? new HashMap<String, String>() : (Map<String, String>) value;
    }
}
