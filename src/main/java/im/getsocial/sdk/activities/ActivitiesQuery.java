/*
 * Describes a page of feed posts or of a post's comments to fetch. Each factory fixes the type and
 * exactly one of feed or parent id. The fluent setters change this same instance and return it.
 * Nothing is checked until validate runs.
 */
package im.getsocial.sdk.activities;

import im.getsocial.sdk.core.util.Check;

import javax.annotation.Nullable;

/**
 * Which posts of a feed, or which comments of a post, to load. Made by postsForFeed or
 * commentsToPost and narrowed with the fluent methods; the SDK reads it through
 * ActivitiesQueryAccessHelper.
 */
public final class ActivitiesQuery {
    /**
     * Applies when withLimit is never called.
     */
    private static final int DEFAULT_LIMIT = 20;

    private final ActivityPost.Type _type;
    @Nullable
    private final String _feed;
    @Nullable
    private final String _parentActivityId;
    private int _limit = DEFAULT_LIMIT;
    @Nullable
    private String _olderThanId;
    @Nullable
    private String _newerThanId;
    @Nullable
    private String _userId;

    /**
     * Private, so every query comes from one of the two factories below.
     */
    private ActivitiesQuery(ActivityPost.Type type, @Nullable String feed, @Nullable String parentActivityId) {
        _type = type;
        _feed = feed;
        _parentActivityId = parentActivityId;
    }

    public static ActivitiesQuery postsForFeed(String feed) {
        return new ActivitiesQuery(ActivityPost.Type.POST, feed, null);
    }

    public static ActivitiesQuery commentsToPost(String activityId) {
        return new ActivitiesQuery(ActivityPost.Type.COMMENT, null, activityId);
    }

    /**
     * Any int is accepted here; a limit of 0 or below fails only later in validate.
     */
    public ActivitiesQuery withLimit(int limit) {
        _limit = limit;
        return this;
    }

    /**
     * Passing null clears the bound; setting both this and newerThan is rejected only by validate.
     */
    public ActivitiesQuery olderThan(@Nullable String activityId) {
        _olderThanId = activityId;
        return this;
    }

    public ActivitiesQuery newerThan(@Nullable String activityId) {
        _newerThanId = activityId;
        return this;
    }

    public ActivitiesQuery filterByUser(@Nullable String userId) {
        _userId = userId;
        return this;
    }

    /**
     * The getters are package-private, so only code in this package reads the query.
     */
    ActivityPost.Type getType() {
        return _type;
    }

    @Nullable
    String getFeed() {
        return _feed;
    }

    @Nullable
    String getParentActivityId() {
        return _parentActivityId;
    }

    int getLimit() {
        return _limit;
    }

    @Nullable
    String getOlderThanId() {
        return _olderThanId;
    }

    @Nullable
    String getNewerThanId() {
        return _newerThanId;
    }

    @Nullable
    String getUserId() {
        return _userId;
    }

    /**
     * Throws IllegalArgumentException for a limit below 1 or when both older and newer ids are set.
     */
    void validate() {
        // Example: withLimit(0) makes this throw.
        Check.Argument.is(_limit > 0, "ActivitiesQuery limit must be greater than zero");
        // Either bound alone, or neither, passes.
        Check.Argument.is(_olderThanId == null || _newerThanId == null, "ActivitiesQuery can not be both older and newer than an activity");
    }
}
