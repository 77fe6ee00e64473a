/*
 * Pins down how ActivitiesThriftyConverter maps wire feed ids and activity posts to SDK values:
 * which feed ids survive and in what form, how post fields and the optional button carry over, and
 * what unset numeric and boolean fields become.
 */
package im.getsocial.sdk.activities.thrifty;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.generated.thrifty.THActivityButton;
import im.getsocial.sdk.generated.thrifty.THActivityPost;
import im.getsocial.sdk.generated.thrifty.THActivityPostContent;
import im.getsocial.sdk.generated.thrifty.THPostAuthor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class ActivitiesThriftyConverterTest {

    @Test
    public void keepsOnlyGlobalAndCustomFeedIds() {
        // As asserted here, an id starting with "g-" is kept whole, and one starting with "s-"
        // loses that prefix, so "s-news" becomes "news"; blank, null and "u-" ids all become the
        // empty string.
        assertEquals("g-global", ActivitiesThriftyConverter.convertFeedId("g-global"));
        assertEquals("news", ActivitiesThriftyConverter.convertFeedId("s-news"));
        assertEquals("", ActivitiesThriftyConverter.convertFeedId("  "));
        assertEquals("", ActivitiesThriftyConverter.convertFeedId(null));
        assertEquals("", ActivitiesThriftyConverter.convertFeedId("u-user-1"));
    }

    @Test
    public void convertsPostWithAndWithoutButton() {
        THActivityPost post = new THActivityPost();
        post.id = "activity-1";
        post.feedId = "s-news";
        post.author = new THPostAuthor();
        post.author.id = "user-1";
        post.content = new THActivityPostContent();
        post.content.text = "Hello";
        post.content.button = new THActivityButton();
        post.content.button.buttonTitle = "Open";
        post.content.button.buttonAction = "open-shop";

        ActivityPost withButton = ActivitiesThriftyConverter.convert(post);
        assertEquals("activity-1", withButton.getId());
        assertEquals("news", withButton.getFeedId());
        assertEquals("user-1", withButton.getAuthor().getId());
        assertEquals("Hello", withButton.getText());
        assertEquals("Open", withButton.getButtonTitle());
        assertEquals("open-shop", withButton.getButtonAction());
        // Counts, likedByMe, timestamps and the verified flag are never set on the wire post, so
        // these asserts show that the converter turns missing values into 0 and false rather than
        // failing.
        assertEquals(0, withButton.getCommentsCount());
        assertEquals(0, withButton.getLikesCount());
        assertFalse(withButton.isLikedByMe());
        assertEquals(0, withButton.getCreatedAt());
        assertEquals(0, withButton.getStickyEnd());
        assertFalse(withButton.getAuthor().isVerified());

        // The same post is reused without a button, and its title and action must then come back
        // null, not empty.
        post.content.button = null;
        ActivityPost withoutButton = ActivitiesThriftyConverter.convert(post);
        assertNull(withoutButton.getButtonTitle());
        assertNull(withoutButton.getButtonAction());
    }
}
