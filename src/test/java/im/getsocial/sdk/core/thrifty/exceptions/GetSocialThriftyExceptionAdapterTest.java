/*
 * Checks GetSocialThriftyExceptionAdapter.adapt, which turns a THErrors list from the backend into
 * a GetSocialException. One wire code from each group must map to its SDK code. When there are
 * several errors, the first decides the code and message, while every error stays queryable.
 */
package im.getsocial.sdk.core.thrifty.exceptions;

import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.core.communication.exception.GetSocialApiException;
import im.getsocial.sdk.generated.thrifty.THError;
import im.getsocial.sdk.generated.thrifty.THErrorCode;
import im.getsocial.sdk.generated.thrifty.THErrors;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GetSocialThriftyExceptionAdapterTest {

    /** Every THErrorCode has a case in mapErrorCode, so the default (0) is not reachable. */
    @Test
    public void adaptMapsOneCodeOfEachGroup() {
        // Pairs each wire error code with the SDK code it must map to; the loop casts each pair
        // back to its types.
        Object[][] expected = {
                {THErrorCode.EMUnauthorized, 205}, {THErrorCode.InvalidSession, 202},
                {THErrorCode.PlatformNotEnabled, 209}, {THErrorCode.AppSignatureMismatch, 210},
                {THErrorCode.SIErrProcessAppOpenNoMatch, 102}, {THErrorCode.AFAuthorActivityNotFound, 207},
                {THErrorCode.AFBanForbidden, 208}, {THErrorCode.EMNotFound, 204},
                {THErrorCode.IdentityAlreadyExists, 101}};
        for (Object[] pair : expected) {
            GetSocialException adapted = GetSocialThriftyExceptionAdapter.adapt(errors(error((THErrorCode) pair[0], "m")));
            // The wire code's name is the failure message, so a failing pair can be identified.
            assertEquals(pair[0].toString(), pair[1], adapted.getErrorCode());
        }
    }

    @Test
    public void adaptKeepsAllErrorsAndTakesTheFirst() {
        GetSocialException adapted = GetSocialThriftyExceptionAdapter.adapt(
                errors(error(THErrorCode.AFBanForbidden, "banned"), error(THErrorCode.EMResourceAlreadyExists, "taken")));
        assertEquals(208, adapted.getErrorCode());
        assertEquals("banned", adapted.getMessage());
        // contains looks across all errors: EMResourceAlreadyExists yields 101, which is present,
        // while 207 was never in the list.
        assertTrue(((GetSocialApiException) adapted).contains(101));
        assertFalse(((GetSocialApiException) adapted).contains(207));
    }

    private static THError error(THErrorCode code, String message) {
        THError error = new THError();
        error.errorCode = code;
        error.errorMsg = message;
        return error;
    }

    private static THErrors errors(THError... errors) {
        THErrors thErrors = new THErrors();
        thErrors.errors = Arrays.asList(errors);
        return thErrors;
    }
}
