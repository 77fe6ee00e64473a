/*
 * Implements the SDK's CommunicationLayer by delegating each call to a ThriftyCommunicator. Inputs
 * are converted to thrift structs by the per-feature converters for user management, social graph,
 * activities and invites. Each answer is mapped back in a map step on the returned Observable, so
 * that conversion runs only when the backend answers. Calls whose types need no conversion, such
 * as the friends count and the Void results, pass straight through. The layer holds no state
 * beyond the communicator, and the two shared user-mapping functions are stateless.
 */
package im.getsocial.sdk.core.thrifty;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.activities.thrifty.ActivitiesThriftyConverter;
import im.getsocial.sdk.core.communication.CommunicationLayer;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.generated.thrifty.THPrivateUser;
import im.getsocial.sdk.generated.thrifty.THProcessAppOpenRequest;
import im.getsocial.sdk.generated.thrifty.THPublicUser;
import im.getsocial.sdk.generated.thrifty.THSdkAuthResponse;
import im.getsocial.sdk.generated.thrifty.THSuggestedFriend;
import im.getsocial.sdk.generated.thrifty.THTokenInfo;
import im.getsocial.sdk.generated.thrifty.THUploadPurpose;
import im.getsocial.sdk.imageupload.internal.Purpose;
import im.getsocial.sdk.invites.ReferralData;
import im.getsocial.sdk.invites.internal.ReferrerSource;
import im.getsocial.sdk.invites.thrifty.InvitesThriftyConverter;
import im.getsocial.sdk.socialgraph.SuggestedFriend;
import im.getsocial.sdk.socialgraph.thrifty.SocialGraphThriftyConverter;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.PrivateUser;
import im.getsocial.sdk.usermanagement.PublicUser;
import im.getsocial.sdk.usermanagement.entity.AuthRequest;
import im.getsocial.sdk.usermanagement.entity.AuthResponse;
import im.getsocial.sdk.usermanagement.entity.UserUpdateInternal;
import im.getsocial.sdk.usermanagement.thrifty.ThriftyUserManagementConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The CommunicationLayer over a ThriftyCommunicator: converts the SDK's types to thrift structs and
 * the answers back.
 */
public class ThriftyProxyLayer implements CommunicationLayer {
    private final ThriftyCommunicator _communicator;

    public ThriftyProxyLayer(ThriftyCommunicator communicator) {
        // Failing here with IllegalArgumentException keeps a null communicator from surfacing
        // later as a NullPointerException in every call.
        Check.Argument.is(Check.notNull(communicator), "Can not create ThriftyProxyLayer with null communicator");
        _communicator = communicator;
    }

    @Override
    public Observable<AuthResponse> authenticateSdk(AuthRequest authRequest) {
        // The request is converted as soon as this method is called; converting the response waits
        // in map until the answer arrives.
        return _communicator.authenticate(ThriftyUserManagementConverter.convert(authRequest))
                .map(new Func1<THSdkAuthResponse, AuthResponse>() {
                    @Override
                    public AuthResponse call(THSdkAuthResponse response) {
                        return ThriftyUserManagementConverter.convert(response);
                    }
                });
    }

    @Override
    public Observable<PrivateUser> updateUser(UserUpdateInternal userUpdate) {
        // PRIVATE_USER is shared by the three calls here that return a THPrivateUser.
        return _communicator.updateUser(ThriftyUserManagementConverter.convert(userUpdate)).map(PRIVATE_USER);
    }

    @Override
    public Observable<PrivateUser> addAuthIdentity(AuthIdentity authIdentity) {
        return _communicator.addIdentity(ThriftyUserManagementConverter.convert(authIdentity)).map(PRIVATE_USER);
    }

    @Override
    public Observable<PrivateUser> getPrivateUser(AuthIdentity authIdentity) {
        return _communicator.getPrivateUser(ThriftyUserManagementConverter.convert(authIdentity)).map(PRIVATE_USER);
    }

    @Override
    public Observable<PublicUser> getPublicUserById(String userId) {
        return _communicator.getPublicUserById(userId).map(PUBLIC_USER);
    }

    @Override
    public Observable<Integer> getFriendsCount() {
        // An Integer needs no conversion, so the communicator's Observable is returned as it is.
        return _communicator.getFriendsCount();
    }

    @Override
    public Observable<List<PublicUser>> getFriends(int offset, int limit) {
        return _communicator.getFriends(offset, limit).map(new Func1<List<THPublicUser>, List<PublicUser>>() {
            @Override
            public List<PublicUser> call(List<THPublicUser> users) {
                // Builds a new list in the backend's order, for example three THPublicUser in give
                // three PublicUser out. An empty answer gives an empty list.
                List<PublicUser> retValue = new ArrayList<>();
                for (THPublicUser user : users) {
                    retValue.add(PUBLIC_USER.call(user));
                }
                return retValue;
            }
        });
    }

    @Override
    public Observable<List<SuggestedFriend>> getSuggestedFriends(int offset, int limit) {
        return _communicator.getSuggestedFriends(offset, limit).map(new Func1<List<THSuggestedFriend>, List<SuggestedFriend>>() {
            @Override
            public List<SuggestedFriend> call(List<THSuggestedFriend> friends) {
                List<SuggestedFriend> retValue = new ArrayList<>();
                for (THSuggestedFriend friend : friends) {
                    // Each friend goes through the social graph converter, keeping the backend's
                    // order; an empty answer gives an empty list.
                    retValue.add(SocialGraphThriftyConverter.convert(friend));
                }
                return retValue;
            }
        });
    }

    @Override
    public Observable<Void> deleteActivity(String activityId) {
        // A Void result carries no data, so nothing is mapped.
        return _communicator.deleteActivity(activityId);
    }

    @Override
    public Observable<Void> reportActivity(String activityId, ReportingReason reportingReason) {
        // Only the reason is converted; the id goes through as a plain string.
        return _communicator.reportActivity(activityId, ActivitiesThriftyConverter.convert(reportingReason));
    }

    @Override
    public Observable<ReferralData> processAppOpen(boolean isNewInstall, Map<ReferrerSource, String> referrers) {
        // The request is filled through the struct's public fields; the referrer map is converted
        // by the invites converter.
        THProcessAppOpenRequest request = new THProcessAppOpenRequest();
        request.isNewInstall = isNewInstall;
        request.referrers = InvitesThriftyConverter.convert(referrers);
        return _communicator.processAppOpen(request).map(new Func1<THTokenInfo, ReferralData>() {
            @Override
            public ReferralData call(THTokenInfo tokenInfo) {
                return InvitesThriftyConverter.convert(tokenInfo);
            }
        });
    }

    @Override
    public Observable<String> getUploadUrl(List<String> ids, Purpose purpose) {
        // Maps the enum by name: Purpose X becomes THUploadPurpose X. valueOf throws
        // IllegalArgumentException if the thrift enum has no constant of that name, and a null
        // purpose throws NullPointerException at name().
        return _communicator.getUploadUrl(ids, THUploadPurpose.valueOf(purpose.name()));
    }

    /**
     * Static fields are set when the class is initialized, before any instance method can run, so
     * the methods above may use these despite being declared earlier. One stateless instance
     * serves all calls.
     */
    private static final Func1<THPrivateUser, PrivateUser> PRIVATE_USER = new Func1<THPrivateUser, PrivateUser>() {
        @Override
        public PrivateUser call(THPrivateUser user) {
            return ThriftyUserManagementConverter.convert(user);
        }
    };

    /**
     * Used both for a single user and, element by element, for the friends list.
     */
    private static final Func1<THPublicUser, PublicUser> PUBLIC_USER = new Func1<THPublicUser, PublicUser>() {
        @Override
        public PublicUser call(THPublicUser user) {
            return ThriftyUserManagementConverter.convert(user);
        }
    };
}
