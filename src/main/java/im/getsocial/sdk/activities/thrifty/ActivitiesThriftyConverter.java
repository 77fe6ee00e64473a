/*
 * Static conversions between the SDK's activity models and the generated thrifty wire types used
 * by the communication layer. Outgoing queries, post content and reporting reasons are turned into
 * TH types. Incoming posts and authors come back as ActivityPost and PostAuthor, with boxed wire
 * fields unboxed through ThriftyConverterBase. A post's author goes through the author converter,
 * and its feed id goes through convertFeedId.
 */
package im.getsocial.sdk.activities.thrifty;

import im.getsocial.sdk.activities.ActivitiesQuery;
import im.getsocial.sdk.activities.ActivitiesQueryAccessHelper;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.activities.internal.ActivityPostContentInternal;
import im.getsocial.sdk.core.util.TextUtils;
import im.getsocial.sdk.generated.thrifty.THActivitiesQuery;
import im.getsocial.sdk.generated.thrifty.THActivityPost;
import im.getsocial.sdk.generated.thrifty.THActivityPostContent;
import im.getsocial.sdk.generated.thrifty.THPostAuthor;
import im.getsocial.sdk.generated.thrifty.THReportingReason;
import im.getsocial.sdk.usermanagement.PublicUserAccessHelper;
import im.getsocial.sdk.usermanagement.thrifty.ThriftyUserManagementConverter;
import im.getsocial.sdk.util.ThriftyConverterBase;

import java.util.HashMap;
import java.util.Map;

public final class ActivitiesThriftyConverter {

    /**
     * Prefix that convertFeedId removes from custom feed ids.
     */
    private static final String CUSTOM_FEED_PREFIX = "s-";

    private ActivitiesThriftyConverter() {

    }

    /**
     * Copies only the paging bounds, limit and user id; newer-than becomes afterId and older-than
     * becomes beforeId. Type, feed and parent activity id are not carried over by this method.
     */
    public static THActivitiesQuery convert(ActivitiesQuery query) {
        final ActivitiesQueryAccessHelper accessHelper = ActivitiesQueryAccessHelper.decorate(query);

        THActivitiesQuery retValue = new THActivitiesQuery();

        retValue.afterId = accessHelper.getNewerThanId();
        retValue.beforeId = accessHelper.getOlderThanId();
        retValue.limit = accessHelper.getLimit();
        retValue.userId = accessHelper.getUserId();

        return retValue;
    }

    /**
     * post.content is read without a null check, so the post must carry content; only the button
     * inside it may be null. In that case both button fields stay null.
     */
    public static ActivityPost convert(THActivityPost post) {
        String buttonTitle = null;
        String buttonAction = null;
        if (post.content.button != null) {
            buttonTitle = post.content.button.buttonTitle;
            buttonAction = post.content.button.buttonAction;
        }
        return ActivityPost.builder()
                .id(post.id)
                .commentsCount(ThriftyConverterBase.safeUnbox(post.commentsCount))
                .likesCount(ThriftyConverterBase.safeUnbox(post.likesCount))
                .likedByMe(ThriftyConverterBase.safeUnbox(post.likedByMe))
                .createdAt(ThriftyConverterBase.safeUnboxLong(post.createdAt))
                .stickyStart(ThriftyConverterBase.safeUnboxLong(post.stickyStart))
                .stickyEnd(ThriftyConverterBase.safeUnboxLong(post.stickyEnd))
                .author(convert(post.author))
                .content(post.content.text, post.content.imageUrl, buttonTitle, buttonAction)
                .feedId(convertFeedId(post.feedId))
                .build();
    }

    /**
     * The author always gets a new, empty public-properties map; the wire author's identities go
     * through the user-management converter.
     */
    public static PostAuthor convert(THPostAuthor postAuthor) {
        final Map<String, String> identities = ThriftyUserManagementConverter.convert(postAuthor.identities);
        final HashMap<String, String> publicProperties = new HashMap<>();
        final boolean verified = ThriftyConverterBase.safeUnbox(postAuthor.verified);
        final boolean isApp = ThriftyConverterBase.safeUnbox(postAuthor.isApp);

        PostAuthor author = new PostAuthor.Builder(postAuthor.id)
                .setAvatarUrl(postAuthor.avatarUrl)
                .setDisplayName(postAuthor.displayName)
                .setIdentities(identities)
                .setVerified(verified)
                .setPublicProperties(publicProperties)
                .build();

        // Builder has no setter for the app flag, so it is set on the built author through
        // PublicUserAccessHelper.
        PublicUserAccessHelper.setIsApp(author, isApp);

        return author;

    }

    /**
     * Plain field-by-field copy of the five content values into a new wire object.
     */
    public static THActivityPostContent convert(ActivityPostContentInternal contentInternal) {
        THActivityPostContent retValue = new THActivityPostContent();

        retValue.text = contentInternal.getText();
        retValue.language = contentInternal.getLanguage();
        retValue.imageUrl = contentInternal.getImageUrl();
        retValue.buttonTitle = contentInternal.getButtonTitle();
        retValue.buttonAction = contentInternal.getButtonAction();

        return retValue;
    }

    /**
     * Unmatched values fall back to SPAM. A null reason throws NullPointerException from the
     * switch.
     */
    public static THReportingReason convert(ReportingReason reportingReason) {
        switch (reportingReason) {
            case SPAM:
                return THReportingReason.SPAM;
            case INAPPROPRIATE_CONTENT:
                return THReportingReason.INAPPROPRIATE_CONTENT;
            default:
                return THReportingReason.SPAM;
        }
    }

    /**
     * Maps a wire feed id to the SDK form, for example a blank id gives "", "g-global" stays
     * "g-global", "s-news" gives "news", and "u-1" gives "" since it matches no rule.
     */
    static String convertFeedId(String feedId) {
        if (TextUtils.isEmptyTrimmed(feedId)) {
            return "";
        } else if ("g-global".equals(feedId)) {
            return "g-global";
        } else if (feedId.startsWith(CUSTOM_FEED_PREFIX)) {
            return feedId.substring(CUSTOM_FEED_PREFIX.length());
        }
        return "";
    }

}
