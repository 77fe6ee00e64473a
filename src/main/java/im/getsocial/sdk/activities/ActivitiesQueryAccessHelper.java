/*
 * Read-only wrapper around an ActivitiesQuery that forwards each getter and validate() straight to
 * the wrapped query. Code such as ActivitiesThriftyConverter reads query settings through it.
 */
package im.getsocial.sdk.activities;

public final class ActivitiesQueryAccessHelper {

    private final ActivitiesQuery _query;

    /**
     * Private, so decorate is the only way to get a helper.
     */
    private ActivitiesQueryAccessHelper(ActivitiesQuery query) {
        _query = query;
    }

    /**
     * Wraps the query without copying it, so reads see its current values.
     */
    public static ActivitiesQueryAccessHelper decorate(ActivitiesQuery query) {
        return new ActivitiesQueryAccessHelper(query);
    }

    public ActivityPost.Type getType() {
        return _query.getType();
    }

    public String getFeed() {
        return _query.getFeed();
    }

    public String getParentActivityId() {
        return _query.getParentActivityId();
    }

    public int getLimit() {
        return _query.getLimit();
    }

    public String getOlderThanId() {
        return _query.getOlderThanId();
    }

    public String getNewerThanId() {
        return _query.getNewerThanId();
    }

    public String getUserId() {
        return _query.getUserId();
    }

    /**
     * Runs the query's own validation, with whatever checks and failures it defines.
     */
    public void validate() {
        _query.validate();
    }
}
