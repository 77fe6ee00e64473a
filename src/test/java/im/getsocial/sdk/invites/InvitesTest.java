/*
 * Exercises invite flows through a TestEnvironment: storing a referrer string, following an invite
 * link to get the inviter's referral data (or none for an unknown link), and merging three layers
 * of invite content. The effects of the use cases are awaited by polling storage or InvitesAppRepo
 * in 50 ms steps, at most 100 times, until the expected state appears. The merge test calls
 * MergeInviteContentFunc directly with a fresh ComponentResolver.
 */
package im.getsocial.sdk.invites;

import im.getsocial.sdk.TestEnvironment;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.generated.thrifty.THCreateTokenRequest;
import im.getsocial.sdk.generated.thrifty.THCreateTokenResponse;
import im.getsocial.sdk.invites.function.MergeInviteContentFunc;
import im.getsocial.sdk.invites.internal.InviteContentInternal;
import im.getsocial.sdk.invites.internal.ReferrerSource;
import im.getsocial.sdk.invites.repository.InvitesAppRepo;
import im.getsocial.sdk.invites.usecase.StoreReferrerUseCase;
import im.getsocial.sdk.invites.usecase.TrackInviteLinkClickUseCase;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class InvitesTest {

    @Test
    public void storesReferrerUnderItsSourceKey() throws InterruptedException {
        TestEnvironment env = new TestEnvironment();
        StoreReferrerUseCase.create(env.resolver).execute(ReferrerSource.GOOGLE_PLAY, "x");
        // Polls at most 100 times 50 ms, about five seconds, and then lets the assert report
        // whatever arrived.
        for (int i = 0; i < 100 && !env.storage.containsKey("google_referrer"); i++) {
            Thread.sleep(50);
        }
        assertEquals("x", env.storage.get("google_referrer"));
    }

    @Test
    public void inviteLinkClickStoresTheInvitersReferralData() throws InterruptedException {
        TestEnvironment env = new TestEnvironment();
        String inviterId = env.signIn().getPrivateUser().getId();
        THCreateTokenRequest request = new THCreateTokenRequest();
        request.customData = Collections.singletonMap("campaign", "spring");
        THCreateTokenResponse invite = TestEnvironment.await(env.communicator.createInviteUrl(request));

        // A second sign-in makes a new user current, so the click comes from someone other than
        // the inviter.
        env.signIn();
        TrackInviteLinkClickUseCase.create(env.resolver).execute(invite.url);
        InvitesAppRepo repo = env.resolver.getRepository(InvitesAppRepo.class);
        for (int i = 0; i < 100 && repo.getReferralData() == null; i++) {
            Thread.sleep(50);
        }
        ReferralData data = repo.getReferralData();
        assertEquals(inviterId, data.getReferrerUserId());
        assertEquals(invite.token, data.getToken());
        assertTrue(data.isFirstMatch());
        assertEquals(request.customData, data.getCustomReferralData());
    }

    @Test
    public void linkWithoutKnownTokenLeavesNoReferralData() throws InterruptedException {
        TestEnvironment env = new TestEnvironment();
        env.signIn();
        InvitesAppRepo repo = env.resolver.getRepository(InvitesAppRepo.class);
        // Set beforehand, so only a completed app open (102 turned into null) clears it.
        repo.setReferralData(new ReferralData("old", "user-0", false, new CustomReferralData()));
        TrackInviteLinkClickUseCase.create(env.resolver).execute("http://localhost/invite/unknown");
        // Waits, again for at most about five seconds, until the old data is cleared.
        for (int i = 0; i < 100 && repo.getReferralData() != null; i++) {
            Thread.sleep(50);
        }
        assertNull(repo.getReferralData());
    }

    @Test
    public void mergeLetsLaterLayersWinPerFieldAndFillsGapsFromEarlierOnes() {
        Object baseImage = new Object();
        Object overrideImage = new Object();
        InviteContentInternal base = InviteContentInternal.createBuilder()
                .withSubject(text("en", "Join", "de", "Komm"))
                .withText(text("en", "Play with me", "fr", "Joue"))
                .withImageUrl("http://img/base.png").withImage(baseImage).build();
        InviteContentInternal channel = InviteContentInternal.createBuilder()
                .withText(text("en", " ", "fr", "Joue avec moi")).build();
        InviteContentInternal override = InviteContentInternal.createBuilder()
                .withSubject(text("de", "Mach mit", "es", "Ven")).withImage(overrideImage).build();

        InviteContentInternal merged = merge(base, channel, override);
        // Subjects combine per language: de comes from override, which wins over base; en survives
        // from base because override lacks it; es is new.
        assertEquals(text("en", "Join", "de", "Mach mit", "es", "Ven"), merged.getSubject());
        // channel's blank en text does not replace base's "Play with me", while its fr text wins
        // over base's.
        assertEquals(text("en", "Play with me", "fr", "Joue avec moi"), merged.getText());
        assertSame(overrideImage, merged.getImage());
        // override's image wins, and base's image URL is not carried over.
        assertNull(merged.getImageUrl());

        InviteContentInternal omitting = InviteContentInternal.createBuilder().withImageUrl("-").build();
        // An empty channel layer adds nothing: the subject is override's alone, and base's "-"
        // image URL is kept while override's image is not.
        InviteContentInternal kept = merge(omitting, InviteContentInternal.createBuilder().build(), override);
        assertEquals(text("de", "Mach mit", "es", "Ven"), kept.getSubject());
        assertEquals("-", kept.getImageUrl());
        assertNull(kept.getImage());
    }

    private static InviteContentInternal merge(InviteContentInternal base, InviteContentInternal channel, InviteContentInternal override) {
        // All input goes through create, and call receives null as its argument.
        return MergeInviteContentFunc.create(new ComponentResolver(), base, channel, override).call(null);
    }

    /**
     * Takes alternating language and value arguments, so text("en", "Join", "de", "Komm") maps en
     * to Join and de to Komm; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static LocalizableText text(String... languagesAndValues) {
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < languagesAndValues.length; i += 2) {
            values.put(languagesAndValues[i], languagesAndValues[i + 1]);
        }
        return new LocalizableText(values);
    }
}
