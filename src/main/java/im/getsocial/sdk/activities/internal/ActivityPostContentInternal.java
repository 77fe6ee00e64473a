/*
 * Carries the post or comment content the SDK is about to send: a text with its language, an image
 * URL, and a button title with its action. Every field is optional and final, so an instance stays
 * as constructed.
 */
package im.getsocial.sdk.activities.internal;

import javax.annotation.Nullable;

/**
 * The content of a post or comment to send: text in a language, an image URL and a button.
 */
public class ActivityPostContentInternal {
    @Nullable
    private final String _text;
    @Nullable
    private final String _language;
    @Nullable
    private final String _imageUrl;
    @Nullable
    private final String _buttonTitle;
    @Nullable
    private final String _buttonAction;

    /**
     * Any argument may be null, and nothing here checks that at least one is given.
     */
    public ActivityPostContentInternal(@Nullable String text, @Nullable String language, @Nullable String imageUrl,
                                       @Nullable String buttonTitle, @Nullable String buttonAction) {
        _text = text;
        _language = language;
        _imageUrl = imageUrl;
        _buttonTitle = buttonTitle;
        _buttonAction = buttonAction;
    }

    @Nullable
    public String getText() {
        return _text;
    }

    @Nullable
    public String getLanguage() {
        return _language;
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
}
