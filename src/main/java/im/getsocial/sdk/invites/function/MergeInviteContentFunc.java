/*
 * Builds the final invite content from up to three sources in two passes: channel content is
 * merged over the base content, then the optional override is merged over that result. Each pass
 * copies the lower layer's subject, text, image URL and image, then lets the upper layer replace
 * them. Subject and text merge per language. The upper layer's values win, and its blank or
 * missing entries are filled from the lower layer's map by the package-level merge helpers. The
 * image and its URL are replaced together.
 */
package im.getsocial.sdk.invites.function;

import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.core.util.TextUtils;
import im.getsocial.sdk.functional.Func;
import im.getsocial.sdk.invites.LocalizableText;
import im.getsocial.sdk.invites.LocalizableTextAccessHelper;
import im.getsocial.sdk.invites.internal.InviteContentInternal;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public final class MergeInviteContentFunc extends Func<InviteContentInternal> {
    private final InviteContentInternal _baseInviteContent;
    private final InviteContentInternal _inviteChannelInviteContent;
    private final InviteContentInternal _inviteContentOverride;

    private MergeInviteContentFunc(InviteContentInternal baseInviteContent, InviteContentInternal inviteChannelInviteContent, @Nullable InviteContentInternal inviteContentOverride) {
        _baseInviteContent = baseInviteContent;
        _inviteChannelInviteContent = inviteChannelInviteContent;
        _inviteContentOverride = inviteContentOverride;
    }

    /**
     * The component resolver, base content and channel content must be non-null. The override may
     * be null, in which case the second pass only copies the first pass's result.
     */
    public static MergeInviteContentFunc create(ComponentResolver componentResolver, InviteContentInternal baseInviteContent, InviteContentInternal inviteChannelInviteContent, @Nullable InviteContentInternal inviteContentOverride) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create MergeInviteContentFunc with null componentResolver");
        Check.Argument.is(Check.notNull(baseInviteContent), "Can not create MergeInviteContentFunc with null baseInviteContent");
        Check.Argument.is(Check.notNull(inviteChannelInviteContent), "Can not create MergeInviteContentFunc with null inviteChannelInviteContent");

        return new MergeInviteContentFunc(baseInviteContent, inviteChannelInviteContent, inviteContentOverride);
    }

    private static InviteContentInternal mergeInviteContent(InviteContentInternal baseInviteContent, InviteContentInternal inviteChannelInviteContent, @Nullable InviteContentInternal inviteContentOverride) {
        final InviteContentInternal applicationAndInviteChannelMergedInviteContent = mergeInviteContent(baseInviteContent, inviteChannelInviteContent);
        return mergeInviteContent(applicationAndInviteChannelMergedInviteContent, inviteContentOverride);
    }

    private static InviteContentInternal mergeInviteContent(InviteContentInternal baseContent, @Nullable InviteContentInternal overrideContent) {
        InviteContentInternal.Builder builder = InviteContentInternal.createBuilder()
                .withSubject(baseContent.getSubject())
                .withText(baseContent.getText())
                .withImageUrl(baseContent.getImageUrl())
                .withImage(baseContent.getImage());

        if (overrideContent != null) {
            // The flag is read from the lower layer, so an upper-layer image is dropped when the
            // lower content asks to omit its image. The image and its URL move as a pair so they
            // never come from different layers.
            if (!baseContent.shouldOmitImage() && overrideContent.hasImage()) {
                builder.withImage(overrideContent.getImage());
                builder.withImageUrl(overrideContent.getImageUrl());
            }

            // Example: override subject {"de":"Hallo","en":" "} over base
            // {"en":"Hi","fr":"Salut"}. Looping over the base keys replaces the blank "en" with
            // "Hi" and adds "fr", which gives {"de":"Hallo","en":"Hi","fr":"Salut"}. The copy into
            // a new HashMap means the merge writes into a fresh map, not into the map returned for
            // the override's subject.
            if (overrideContent.getSubject() != null) {
                Map<String, String> mergedSubjects = new HashMap<>(LocalizableTextAccessHelper.getRawLocalizedValues(overrideContent.getSubject()));
                mergeInviteSubjectsWithDefault(mergedSubjects, baseContent);
                builder.withSubject(new LocalizableText(mergedSubjects));
            }

            // When the upper layer has no text, the lower layer's text set on the builder above is
            // kept unchanged.
            if (overrideContent.getText() != null) {
                Map<String, String> mergedTexts = new HashMap<>(LocalizableTextAccessHelper.getRawLocalizedValues(overrideContent.getText()));
                mergeInviteTextsWithDefault(mergedTexts, baseContent);
                builder.withText(new LocalizableText(mergedTexts));
            }
        }

        return builder.build();
    }

    @Override
    protected InviteContentInternal call() {
        // Precedence per language: override first, then channel, then base.
        return mergeInviteContent(_baseInviteContent, _inviteChannelInviteContent, _inviteContentOverride);
    }

    /*package*/ static void mergeInviteTextsWithDefault(@Nullable final Map<String, String> map, @Nullable final InviteContentInternal defaultInviteContent) {
        // Any null input leaves the map as it is, so the upper layer's values are used without
        // fallback.
        if (defaultInviteContent == null || map == null || defaultInviteContent.getText() == null) {
            return;
        }
        mergeMapWithDefault(map, LocalizableTextAccessHelper.getRawLocalizedValues(defaultInviteContent.getText()));
    }

    /*package*/ static void mergeInviteSubjectsWithDefault(@Nullable final Map<String, String> map, @Nullable final InviteContentInternal defaultInviteContent) {
        if (defaultInviteContent == null || map == null || defaultInviteContent.getSubject() == null) {
            return;
        }
        mergeMapWithDefault(map, LocalizableTextAccessHelper.getRawLocalizedValues(defaultInviteContent.getSubject()));
    }

    /*package*/ static void mergeMapWithDefault(final Map<String, String> map, final Map<String, String> defaultMap) {
        // Walking every language of the default map also adds languages that only the lower layer
        // provides.
        for (String languageCode : defaultMap.keySet()) {
            mergeWithDefault(map, defaultMap, languageCode);
        }
        mergeWithDefault(map, defaultMap, "en");
    }

    /*package*/ static void mergeWithDefault(Map<String, String> map, Map<String, String> defaultMap, String languageCode) {
        // The default replaces the custom value only when TextUtils.isEmptyTrimmed accepts the
        // custom value and rejects the default. A blank custom value therefore stays when the
        // default is blank too.
        String customLocalizedText = map.get(languageCode);
        if (TextUtils.isEmptyTrimmed(customLocalizedText)) {
            String defaultLocalizedText = defaultMap.get(languageCode);
            if (!TextUtils.isEmptyTrimmed(defaultLocalizedText)) {
                map.put(languageCode, defaultLocalizedText);
            }
        }
    }
}
