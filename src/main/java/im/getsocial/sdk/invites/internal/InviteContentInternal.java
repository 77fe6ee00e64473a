/*
 * Immutable value holding an invite's optional subject, text, image URL and image object. It is
 * assembled through a nested builder whose setters may be chained in any order; build then copies
 * their current values into a new instance. Plain strings given to the builder are wrapped into
 * localizable text. Equality and hashing compare the URL, subject and text.
 */
package im.getsocial.sdk.invites.internal;

import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.invites.LocalizableText;
import im.getsocial.sdk.invites.LocalizableTextAccessHelper;

import javax.annotation.Nullable;

public class InviteContentInternal {

    /**
     * An image URL equal to this marker asks for no image at all; see shouldOmitImage.
     */
    private static final String OMIT_IMAGE = "-";

    @Nullable
    private final String _imageUrl;
    @Nullable
    private final Object _image;
    @Nullable
    private final LocalizableText _subject;
    @Nullable
    private final LocalizableText _text;

    InviteContentInternal(@Nullable LocalizableText subject,
                          @Nullable LocalizableText text,
                          @Nullable String imageUrl,
                          @Nullable Object image) {

        _imageUrl = imageUrl;
        _image = image;
        _subject = subject;
        _text = text;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    public boolean hasImage() {
        // True when a non-empty URL or an image object is set; the omit marker "-" is a non-empty
        // URL, so it also counts here.
        return !Check.isNullOrEmpty(_imageUrl) || _image != null;
    }

    public boolean shouldOmitImage() {
        return OMIT_IMAGE.equals(_imageUrl);
    }

    @Nullable
    public LocalizableText getSubject() {
        return _subject;
    }

    @Nullable
    public LocalizableText getText() {
        return _text;
    }

    @Nullable
    public String getImageUrl() {
        return _imageUrl;
    }

    @Nullable
    public Object getImage() {
        return _image;
    }


    /**
     * Combines the URL, subject and text with the usual 31 multiplier, with null counting as 0;
     * the image object is left out, matching equals.
     */
    @Override
    public int hashCode() {
        int result = _imageUrl != null ? _imageUrl.hashCode() : 0;
        result = 31 * result + (_subject != null ? _subject.hashCode() : 0);
        result = 31 * result + (_text != null ? _text.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final InviteContentInternal that = (InviteContentInternal) o;

        // Each field is compared null-safely: two nulls are equal, but null against a value is
        // not.
        if (_imageUrl != null ? !_imageUrl.equals(that._imageUrl) : that._imageUrl != null) {
            return false;
        }
        if (_subject != null ? !_subject.equals(that._subject) : that._subject != null) {
            return false;
        }
        return _text != null ? _text.equals(that._text) : that._text == null;

    }

    public static class Builder {

        @Nullable
        private String _imageUrl;
        @Nullable
        private Object _image;
        @Nullable
        private LocalizableText _subject;
        @Nullable
        private LocalizableText _text;

        Builder() {
        }

        /**
         * Wraps the raw string as localizable text through the access helper, replacing any
         * subject set earlier.
         */
        public Builder withSubject(@Nullable String subject) {
            _subject = LocalizableTextAccessHelper.newLocalizableText(subject);
            return this;
        }

        public Builder withSubject(LocalizableText subject) {
            _subject = subject;
            return this;
        }

        public Builder withText(@Nullable String text) {
            _text = LocalizableTextAccessHelper.newLocalizableText(text);
            return this;
        }

        public Builder withText(LocalizableText localizableText) {
            _text = localizableText;
            return this;
        }

        public Builder withImage(@Nullable Object image) {
            _image = image;
            return this;
        }

        public Builder withImageUrl(@Nullable String imageUrl) {
            _imageUrl = imageUrl;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new instance from the builder's current
         * fields, and fields never set stay null.
         */
        public InviteContentInternal build() {
            return new InviteContentInternal(
                    _subject,
                    _text,
                    _imageUrl,
                    _image);
        }
    }
}
