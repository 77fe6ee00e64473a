/*
 * Holds one activity feed entry, a post or a comment, as the SDK returns it to the app. The fields
 * have no setters; only the nested Builder writes them. It writes straight into a single instance,
 * and build hands that instance out. Content fields may be null.
 */
package im.getsocial.sdk.activities;

import javax.annotation.Nullable;

/**
 * A post or comment in an activity feed. Instances are made through builder().
 */
public class ActivityPost {

    /**
     * Also selects which kind of entry an ActivitiesQuery fetches.
     */
    public enum Type {
        POST, COMMENT
    }

    private String _id;
    private int _commentsCount;
    private int _likesCount;
    private boolean _likedByMe;
    private long _createdAt;
    /**
     * Both sticky bounds default to 0 when the builder never sets them, like the counters and
     * createdAt.
     */
    private long _stickyStart;
    private long _stickyEnd;
    private PostAuthor _author;
    @Nullable
    private String _text;
    @Nullable
    private String _imageUrl;
    @Nullable
    private String _buttonTitle;
    @Nullable
    private String _buttonAction;
    private String _feedId;

    /**
     * Package-private, so outside this package a post can only be made through builder().
     */
    ActivityPost() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return _id;
    }

    public int getCommentsCount() {
        return _commentsCount;
    }

    public int getLikesCount() {
        return _likesCount;
    }

    public boolean isLikedByMe() {
        return _likedByMe;
    }

    public long getCreatedAt() {
        return _createdAt;
    }

    public long getStickyStart() {
        return _stickyStart;
    }

    public long getStickyEnd() {
        return _stickyEnd;
    }

    public PostAuthor getAuthor() {
        return _author;
    }

    @Nullable
    public String getText() {
        return _text;
    }

    @Nullable
    public String getImageUrl() {
        return _imageUrl;
    }

    @Nullable
    public String getButtonTitle() {
        return _buttonTitle;
    }

    @Nullable
    public String getButtonAction() {
        return _buttonAction;
    }

    public String getFeedId() {
        return _feedId;
    }

    @Override
    public String toString() {
        // Prints only the author's id, or null when no author was set, and leaves out image,
        // button and sticky data.
        return "ActivityPost{id='" + _id + "', feedId='" + _feedId + "', text='" + _text
                + "', author=" + (_author == null ? null : _author.getId())
                + ", likes=" + _likesCount + ", comments=" + _commentsCount + "}";
    }

    /**
     * Each setter writes into the post being built, so one builder makes one post.
     */
    public static class Builder {
        /**
         * Created with the builder, so every setter call and build share this one object.
         */
        private final ActivityPost _post = new ActivityPost();

        Builder() {
        }

        public Builder id(String id) {
            _post._id = id;
            return this;
        }

        public Builder commentsCount(int commentsCount) {
            _post._commentsCount = commentsCount;
            return this;
        }

        public Builder likesCount(int likesCount) {
            _post._likesCount = likesCount;
            return this;
        }

        public Builder likedByMe(boolean likedByMe) {
            _post._likedByMe = likedByMe;
            return this;
        }

        public Builder createdAt(long createdAt) {
            _post._createdAt = createdAt;
            return this;
        }

        public Builder stickyStart(long stickyStart) {
            _post._stickyStart = stickyStart;
            return this;
        }

        public Builder stickyEnd(long stickyEnd) {
            _post._stickyEnd = stickyEnd;
            return this;
        }

        public Builder author(PostAuthor author) {
            _post._author = author;
            return this;
        }

        /**
         * Sets all four content fields together, so a null argument clears a value an earlier call
         * set.
         */
        public Builder content(@Nullable String text, @Nullable String imageUrl, @Nullable String buttonTitle, @Nullable String buttonAction) {
            _post._text = text;
            _post._imageUrl = imageUrl;
            _post._buttonTitle = buttonTitle;
            _post._buttonAction = buttonAction;
            return this;
        }

        public Builder feedId(String feedId) {
            _post._feedId = feedId;
            return this;
        }

        /**
         * Returns the same object each time, so setter calls after build still change the post
         * already handed out.
         */
        public ActivityPost build() {
            return _post;
        }
    }
}
