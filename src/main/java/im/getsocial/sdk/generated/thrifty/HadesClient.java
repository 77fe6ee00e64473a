/*
 * Client for the Hades Thrift service. Each public method wraps its arguments in a MethodCall
 * subclass and passes it to ClientBase.enqueue, and the outcome reaches the caller through the
 * supplied ServiceMethodCallback rather than as a return value. Each call object checks its
 * arguments for null while it is being built, so a bad argument throws in the caller before
 * anything is queued. Its send method writes an "args" struct whose numbered fields must match the
 * server's parameter ids. Its receive method parses the reply struct, returning field 0 as the
 * result, throwing a THErrors found in field 1 where the call declares one, and otherwise raising
 * a MISSING_RESULT ThriftException. All calls write and read through the one Protocol given to the
 * constructor.
 */
package im.getsocial.sdk.generated.thrifty;

import im.getsocial.shadow.thrifty.TType;
import im.getsocial.shadow.thrifty.service.ClientBase;
import im.getsocial.shadow.thrifty.service.MethodCall;
import im.getsocial.shadow.thrifty.service.ServiceMethodCallback;
import im.getsocial.shadow.thrifty.service.TMessageType;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Hades by turning every interface method into a queued call object. It keeps no fields
 * of its own, so all per-request data lives in the immutable call classes below.
 */
public class HadesClient extends ClientBase implements Hades {

    /**
     * The protocol is what each call's send and receive methods write to and read from. The
     * listener is handed to ClientBase unchanged and is not used anywhere else in this class.
     */
    public HadesClient(
            im.getsocial.shadow.thrifty.protocol.Protocol protocol,
            Listener listener) {
        super(protocol, listener);
    }

    /**
     * Sends text and expects a string back. Unlike every other method here it carries no session
     * id, and its reply parser has no case for an error struct. A null text makes the EchoCall
     * constructor throw before enqueue is reached.
     */
    @Override
    public void echo(String text, ServiceMethodCallback<String> callback) {

        // enqueue only runs if the call object was built without an exception. The reply is
        // delivered later through callback, so this method returns without a result.
        enqueue(new EchoCall(
                text,
                callback));
    }


    /**
     * Takes no session id, as echo does; every method after it requires one. The request is
     * serialized by THSdkAuthRequest.ADAPTER, and the reply is a THSdkAuthResponse or a THErrors.
     */
    @Override
    public void authenticateSdk(THSdkAuthRequest request, ServiceMethodCallback<THSdkAuthResponse> callback) {

        enqueue(new AuthenticateSdkCall(
                request,
                callback));
    }


    /**
     * Sends a whole THPrivateUser struct and expects a THPrivateUser back. Both sessionId and
     * request must be non-null, or UpdateUserCall throws a NullPointerException naming the missing
     * argument.
     */
    @Override
    public void updateUser(String sessionId, THPrivateUser request, ServiceMethodCallback<THPrivateUser> callback) {

        enqueue(new UpdateUserCall(
                sessionId,
                request,
                callback));
    }


    /**
     * Sends sessionId and a THIdentity struct under the RPC name "addIdentity". The reply is
     * decoded as THPrivateUser, the same result type used by removeIdentity and
     * getPrivateUserByIdentity.
     */
    @Override
    public void addIdentity(String sessionId, THIdentity identity, ServiceMethodCallback<THPrivateUser> callback) {

        enqueue(new AddIdentityCall(
                sessionId,
                identity,
                callback));
    }


    /**
     * Has the same argument shape and result type as addIdentity. Only the method name
     * "removeIdentity" in the message header differs, so the server alone tells the two operations
     * apart.
     */
    @Override
    public void removeIdentity(String sessionId, THIdentity identity, ServiceMethodCallback<THPrivateUser> callback) {

        enqueue(new RemoveIdentityCall(
                sessionId,
                identity,
                callback));
    }


    /**
     * Sends a THIdentity struct rather than an id string, as field 2 after sessionId. The reply is
     * a THPrivateUser, not the THPublicUser that getPublicUser returns.
     */
    @Override
    public void getPrivateUserByIdentity(String sessionId, THIdentity identity, ServiceMethodCallback<THPrivateUser> callback) {

        enqueue(new GetPrivateUserByIdentityCall(
                sessionId,
                identity,
                callback));
    }


    /**
     * Both arguments are strings, sent as fields 1 and 2. Either a THPublicUser result or a
     * THErrors comes back through callback.
     */
    @Override
    public void getPublicUser(String sessionId, String id, ServiceMethodCallback<THPublicUser> callback) {

        enqueue(new GetPublicUserCall(
                sessionId,
                id,
                callback));
    }


    /**
     * The reply is an i32 boxed into an Integer. A zero from the server is still a non-null
     * result, so it reaches callback as 0 rather than as a missing result.
     */
    @Override
    public void addFriend(String sessionId, String userId, ServiceMethodCallback<Integer> callback) {

        enqueue(new AddFriendCall(
                sessionId,
                userId,
                callback));
    }


    /**
     * Mirrors addFriend: the same two string arguments and an Integer reply. Only the method name
     * "removeFriend" tells the server which action to take.
     */
    @Override
    public void removeFriend(String sessionId, String userId, ServiceMethodCallback<Integer> callback) {

        enqueue(new RemoveFriendCall(
                sessionId,
                userId,
                callback));
    }


    /**
     * The Boolean reply is boxed from a wire bool. False is a valid answer and is delivered as
     * Boolean.FALSE, not treated as absent.
     */
    @Override
    public void isFriend(String sessionId, String userId, ServiceMethodCallback<Boolean> callback) {

        enqueue(new IsFriendCall(
                sessionId,
                userId,
                callback));
    }


    /**
     * Sends only the session id. The count comes back as an i32 in reply field 0.
     */
    @Override
    public void getFriendsCount(String sessionId, ServiceMethodCallback<Integer> callback) {

        enqueue(new GetFriendsCountCall(
                sessionId,
                callback));
    }


    /**
     * offset and limit are boxed Integers but are written as plain i32 values, so the constructor
     * rejects null rather than leaving send to fail. For example, offset 20 and limit 10 go out as
     * fields 2 and 3 with exactly those values.
     */
    @Override
    public void getFriends(String sessionId, Integer offset, Integer limit, ServiceMethodCallback<List<THPublicUser>> callback) {

        enqueue(new GetFriendsCall(
                sessionId,
                offset,
                limit,
                callback));
    }


    /**
     * Takes the same paging arguments as getFriends. The list elements are read with
     * THSuggestedFriend.ADAPTER instead of THPublicUser.ADAPTER.
     */
    @Override
    public void getSuggestedFriends(String sessionId, Integer offset, Integer limit, ServiceMethodCallback<List<THSuggestedFriend>> callback) {

        enqueue(new GetSuggestedFriendsCall(
                sessionId,
                offset,
                limit,
                callback));
    }


    /**
     * Sends a THCreateTokenRequest struct as field 2 and expects a THCreateTokenResponse struct in
     * reply field 0.
     */
    @Override
    public void createInviteUrl(String sessionId, THCreateTokenRequest request, ServiceMethodCallback<THCreateTokenResponse> callback) {

        enqueue(new CreateInviteUrlCall(
                sessionId,
                request,
                callback));
    }


    /**
     * Carries only sessionId. getInviteProvidersByApp returns the same THInviteProviders type but
     * adds an appId field.
     */
    @Override
    public void getInviteProviders(String sessionId, ServiceMethodCallback<THInviteProviders> callback) {

        enqueue(new GetInviteProvidersCall(
                sessionId,
                callback));
    }


    /**
     * appId is sent as string field 2 after sessionId, and both are required.
     */
    @Override
    public void getInviteProvidersByApp(String sessionId, String appId, ServiceMethodCallback<THInviteProviders> callback) {

        enqueue(new GetInviteProvidersByAppCall(
                sessionId,
                appId,
                callback));
    }


    /**
     * The token string goes out as field 2. The reply is decoded as THTokenInfo, the same type
     * processAppOpen returns.
     */
    @Override
    public void getTokenInfo(String sessionId, String token, ServiceMethodCallback<THTokenInfo> callback) {

        enqueue(new GetTokenInfoCall(
                sessionId,
                token,
                callback));
    }


    /**
     * Sends three arguments in wire order: sessionId, a fingerprint struct and a referrer string.
     * referrer must be non-null, so a caller with no referrer still has to pass a String object.
     * The string result comes back in field 0.
     */
    @Override
    public void trackInstall(String sessionId, THFingerprint fingerprint, String referrer, ServiceMethodCallback<String> callback) {

        enqueue(new TrackInstallCall(
                sessionId,
                fingerprint,
                referrer,
                callback));
    }


    /**
     * Sends a THProcessAppOpenRequest and expects a THTokenInfo back. Its reply handling matches
     * getTokenInfo's.
     */
    @Override
    public void processAppOpen(String sessionId, THProcessAppOpenRequest request, ServiceMethodCallback<THTokenInfo> callback) {

        enqueue(new ProcessAppOpenCall(
                sessionId,
                request,
                callback));
    }


    /**
     * Sends sessionId, the feed name and a THActivitiesQuery struct as fields 1 to 3. The reply is
     * a list of THActivityPost, built element by element.
     */
    @Override
    public void getActivities(String sessionId, String feed, THActivitiesQuery query, ServiceMethodCallback<List<THActivityPost>> callback) {

        enqueue(new GetActivitiesCall(
                sessionId,
                feed,
                query,
                callback));
    }


    /**
     * Like getActivities but without a query struct, so only two argument fields are written.
     */
    @Override
    public void getStickyActivities(String sessionId, String feed, ServiceMethodCallback<List<THActivityPost>> callback) {

        enqueue(new GetStickyActivitiesCall(
                sessionId,
                feed,
                callback));
    }


    /**
     * Uses the same THActivitiesQuery as getActivities, but field 2 is an activity id instead of a
     * feed name. The result is again a list of THActivityPost.
     */
    @Override
    public void getComments(String sessionId, String activityId, THActivitiesQuery query, ServiceMethodCallback<List<THActivityPost>> callback) {

        enqueue(new GetCommentsCall(
                sessionId,
                activityId,
                query,
                callback));
    }


    /**
     * Returns a single THActivityPost rather than a list, so its parser expects a struct, not a
     * list, in field 0.
     */
    @Override
    public void getActivity(String sessionId, String activityId, ServiceMethodCallback<THActivityPost> callback) {

        enqueue(new GetActivityCall(
                sessionId,
                activityId,
                callback));
    }


    /**
     * Sends the content as a THActivityPostContent struct in field 3, after sessionId and feed.
     * The reply is decoded as one THActivityPost.
     */
    @Override
    public void postActivity(String sessionId, String feed, THActivityPostContent activityPostContent, ServiceMethodCallback<THActivityPost> callback) {

        enqueue(new PostActivityCall(
                sessionId,
                feed,
                activityPostContent,
                callback));
    }


    /**
     * Has the same wire layout as postActivity, except that field 2 is named activityId. Only the
     * method name and the meaning of that field differ.
     */
    @Override
    public void postComment(String sessionId, String activityId, THActivityPostContent activityPostContent, ServiceMethodCallback<THActivityPost> callback) {

        enqueue(new PostCommentCall(
                sessionId,
                activityId,
                activityPostContent,
                callback));
    }


    /**
     * isLiked is a boxed Boolean written as a wire bool. True and false are both sent explicitly,
     * and null is refused at construction.
     */
    @Override
    public void likeActivity(String sessionId, String activityId, Boolean isLiked, ServiceMethodCallback<THActivityPost> callback) {

        enqueue(new LikeActivityCall(
                sessionId,
                activityId,
                isLiked,
                callback));
    }


    /**
     * This is the only call with four arguments: sessionId, activityId, offset and limit go out as
     * fields 1 to 4. The reply is a list of THPostAuthor.
     */
    @Override
    public void getActivityLikers(String sessionId, String activityId, Integer offset, Integer limit, ServiceMethodCallback<List<THPostAuthor>> callback) {

        enqueue(new GetActivityLikersCall(
                sessionId,
                activityId,
                offset,
                limit,
                callback));
    }


    /**
     * Replies with a Boolean. A false result is returned as an ordinary value, while a THErrors
     * from the server arrives separately in field 1.
     */
    @Override
    public void deleteActivity(String sessionId, String activityId, ServiceMethodCallback<Boolean> callback) {

        enqueue(new DeleteActivityCall(
                sessionId,
                activityId,
                callback));
    }


    /**
     * The THReportingReason enum is sent as the i32 held in its value field. The server sees only
     * that number, not the constant's name.
     */
    @Override
    public void reportActivity(String sessionId, String activityId, THReportingReason reportingReason, ServiceMethodCallback<Boolean> callback) {

        enqueue(new ReportActivityCall(
                sessionId,
                activityId,
                reportingReason,
                callback));
    }


    /**
     * Sends one THAnalyticsEvent per call, so several events need several queued calls.
     */
    @Override
    public void trackAnalyticsEvent(String sessionId, THAnalyticsEvent event, ServiceMethodCallback<Boolean> callback) {

        enqueue(new TrackAnalyticsEventCall(
                sessionId,
                event,
                callback));
    }


    /**
     * Sends a THUploadParams struct and gets a string back in field 0.
     */
    @Override
    public void getUploadURL(String sessionId, THUploadParams uploadParams, ServiceMethodCallback<String> callback) {

        enqueue(new GetUploadURLCall(
                sessionId,
                uploadParams,
                callback));
    }


    /**
     * Sends the THPushTarget struct under the field name pushTargetData with id 2, and receives a
     * Boolean.
     */
    @Override
    public void registerPushTarget(String sessionId, THPushTarget pushTargetData, ServiceMethodCallback<Boolean> callback) {

        enqueue(new RegisterPushTargetCall(
                sessionId,
                pushTargetData,
                callback));
    }


    /**
     * Sends sessionId, appId and a THListNotificationsQuery struct. The reply is a list of
     * THNotification.
     */
    @Override
    public void getNotificationsList(String sessionId, String appId, THListNotificationsQuery query, ServiceMethodCallback<List<THNotification>> callback) {

        enqueue(new GetNotificationsListCall(
                sessionId,
                appId,
                query,
                callback));
    }


    /**
     * All three arguments are strings, with gnid as field 3. The reply is a Boolean.
     */
    @Override
    public void readNotification(String sessionId, String appId, String gnid, ServiceMethodCallback<Boolean> callback) {

        enqueue(new ReadNotificationCall(
                sessionId,
                appId,
                gnid,
                callback));
    }


    /**
     * Sends sessionId and appId and expects an i32 count. A count of zero comes back as Integer 0,
     * which still counts as a result.
     */
    @Override
    public void getUnreadNotificationsCount(String sessionId, String appId, ServiceMethodCallback<Integer> callback) {

        enqueue(new GetUnreadNotificationsCountCall(
                sessionId,
                appId,
                callback));
    }


    /**
     * Request object for echo. It holds the text, and MethodCall holds the method name, the CALL
     * message type and the callback.
     */
    private static final class EchoCall extends MethodCall<String> {
        /**
         * Final, so the value send writes is the same one the constructor checked, however long
         * the call waits in the queue.
         */
        private final String text;

        EchoCall(
                String text,
                ServiceMethodCallback<String> callback) {
            // Java requires super to run first, so the name and callback are registered even if
            // the null check below then throws. The partly built object is discarded because the
            // exception leaves the constructor.
            super("echo", TMessageType.CALL, callback);

            // Rejecting null here makes the failure surface synchronously in echo's caller, and
            // send never sees a null text.
            if (text == null) {
                throw new NullPointerException("text");
            }

            this.text = text;
        }

        /**
         * Writes struct begin, one string field with id 1, a stop marker and struct end. In the
         * binary and compact Thrift encodings the field id, not the name "text", is what the
         * server matches to its parameter.
         */
        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("text", 1, TType.STRING);
            protocol.writeString(this.text);
             protocol.writeFieldEnd();

            // The stop field tells the reader that no more fields follow. Without it the server
            // would keep reading past the end of the arguments.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Parses the reply struct field by field until STOP and keeps a string found in field 0.
         * echo has no error case, so a THErrors sent in field 1 falls to the default branch, is
         * skipped, and the call ends as a missing result.
         */
        @Override
        protected String receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            String _result = null;

            protocol.readStructBegin();

            // Runs once per field in the reply. readFieldBegin reports a STOP type after the last
            // field, which ends the loop.
            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                // Dispatches on the field id. A field 0 whose type is not STRING is skipped as
                // well, so a type mismatch ends as MISSING_RESULT rather than a misread stream.
                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.STRING) {
                            String _value;

                            _value = protocol.readString();

                            _result = _value;
                        } else {
                            // skip consumes the value according to its wire type, leaving the
                            // stream positioned at the next field header.
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                // Every field, including skipped ones, is closed with readFieldEnd, so begin and
                // end calls stay paired for protocols that track nesting.
                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A non-null string is the success case. A reply holding only STOP leaves _result null
            // and falls through to the exception below.
            if (_result != null) {
                return _result;
            }

            // Thrown when the reply carried no usable result, for example when field 0 arrived
            // with the wrong type or not at all.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for authenticateSdk. Apart from EchoCall, it is the only call class here
     * without a sessionId field.
     */
    private static final class AuthenticateSdkCall extends MethodCall<THSdkAuthResponse> {
        private final THSdkAuthRequest request;

        AuthenticateSdkCall(
                THSdkAuthRequest request,
                ServiceMethodCallback<THSdkAuthResponse> callback) {
            // The name "authenticateSdk" goes into the message header and selects the operation on
            // the server, so it must match the service definition exactly.
            super("authenticateSdk", TMessageType.CALL, callback);

            // A null request is refused before anything is queued, so the callback is never
            // involved in this failure.
            if (request == null) {
                throw new NullPointerException("request");
            }

            this.request = request;
        }

        /**
         * Writes a single struct field. THSdkAuthRequest.ADAPTER writes the request's own nested
         * fields and its inner stop between this field's begin and end.
         */
        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("request", 1, TType.STRUCT);
            THSdkAuthRequest.ADAPTER.write(protocol, this.request);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Reads both possible outcomes: field 0 holds the THSdkAuthResponse and field 1 a THErrors
         * struct. Other ids are skipped, so a server that adds reply fields does not break this
         * parser.
         */
        @Override
        protected THSdkAuthResponse receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THSdkAuthResponse _result = null;
            // The error is collected rather than thrown as soon as it is seen, so the loop still
            // drains the remaining fields and the struct end before receive decides what to do.
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // Only a STRUCT-typed field 0 is handed to the adapter, which needs a
                        // struct at the current position. Any other type under id 0 is skipped
                        // whole.
                        if (field.typeId == TType.STRUCT) {
                            THSdkAuthResponse _value;

                            _value = THSdkAuthResponse.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // The result is checked before the error. If a reply carried both, the response wins
            // and the THErrors is dropped.
            if (_result != null) {
                return _result;
            }

            // THErrors is itself throwable, so the server's error struct propagates out of receive
            // as an exception.
            if (_exception != null) {
                throw _exception;
            }

            // Reached only when neither field 0 nor field 1 was decoded from the reply.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for updateUser. Both argument fields are final and set once in the
     * constructor.
     */
    private static final class UpdateUserCall extends MethodCall<THPrivateUser> {
        private final String sessionId;
        private final THPrivateUser request;

        UpdateUserCall(
                String sessionId,
                THPrivateUser request,
                ServiceMethodCallback<THPrivateUser> callback) {
            // Registers "updateUser" as the RPC name together with the callback that receives the
            // outcome.
            super("updateUser", TMessageType.CALL, callback);

            // Arguments are checked in declaration order, so when both are null the exception
            // names sessionId.
            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            if (request == null) {
                throw new NullPointerException("request");
            }

            this.request = request;
        }

        /**
         * Field 1 is the session string and field 2 the THPrivateUser struct. Swapping the ids
         * would make the server decode each argument as the other.
         */
        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("request", 2, TType.STRUCT);
            // THPrivateUser.ADAPTER serializes the same struct type that receive later decodes as
            // the result.
            THPrivateUser.ADAPTER.write(protocol, this.request);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Uses the same reply contract as the other user calls: the result in field 0, a THErrors
         * in field 1, and anything else skipped.
         */
        @Override
        protected THPrivateUser receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THPrivateUser _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            // If the server repeats field 0, each occurrence overwrites _result, so the last one
            // read is returned.
            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.STRUCT) {
                            THPrivateUser _value;

                            _value = THPrivateUser.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // Returning as soon as a result exists means a THErrors read from the same reply is
            // ignored.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Covers a reply whose fields were all skipped or absent, for example an empty struct.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for addIdentity, carrying a session id and a THIdentity struct.
     */
    private static final class AddIdentityCall extends MethodCall<THPrivateUser> {
        private final String sessionId;
        /**
         * Stored by reference and not copied here, so the identity object's state at the moment
         * send runs is what gets written.
         */
        private final THIdentity identity;

        AddIdentityCall(
                String sessionId,
                THIdentity identity,
                ServiceMethodCallback<THPrivateUser> callback) {
            // Registers "addIdentity" as the message name for this call.
            super("addIdentity", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // A null identity would leave field 2 with nothing to serialize, so it is rejected up
            // front.
            if (identity == null) {
                throw new NullPointerException("identity");
            }

            this.identity = identity;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Begins the argument struct. The name "args" is passed to the protocol, but encodings
            // that send only field ids do not transmit it.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("identity", 2, TType.STRUCT);
            // THIdentity.ADAPTER writes the identity's own fields nested inside field 2.
            THIdentity.ADAPTER.write(protocol, this.identity);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes field 0 as THPrivateUser and field 1 as THErrors. Each is decoded only when its
         * wire type is STRUCT.
         */
        @Override
        protected THPrivateUser receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THPrivateUser _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                // Unknown field ids go to the default branch and are skipped, so the parser
                // tolerates fields it does not know.
                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.STRUCT) {
                            THPrivateUser _value;

                            _value = THPrivateUser.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // Success takes priority over an error struct from the same reply.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Without a result or an error, receive ends with a MISSING_RESULT ThriftException.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for removeIdentity. Its fields and encoding are identical to AddIdentityCall,
     * so the method name passed to super is the only difference.
     */
    private static final class RemoveIdentityCall extends MethodCall<THPrivateUser> {
        private final String sessionId;
        private final THIdentity identity;

        RemoveIdentityCall(
                String sessionId,
                THIdentity identity,
                ServiceMethodCallback<THPrivateUser> callback) {
            // The string "removeIdentity" in the message header is what selects this operation on
            // the server.
            super("removeIdentity", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // identity is checked after sessionId has already been assigned. That is harmless,
            // because the exception discards the whole object.
            if (identity == null) {
                throw new NullPointerException("identity");
            }

            this.identity = identity;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes two fields and then STOP: sessionId as id 1 (STRING) and identity as id 2
            // (STRUCT).
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("identity", 2, TType.STRUCT);
            THIdentity.ADAPTER.write(protocol, this.identity);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a THPrivateUser from field 0, or a THErrors from field 1 when no result arrived.
         */
        @Override
        protected THPrivateUser receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THPrivateUser _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // Each read is preceded by a type check because the adapter expects a
                        // struct at the current position. Reading one from an i32 field would
                        // misparse the rest of the stream.
                        if (field.typeId == TType.STRUCT) {
                            THPrivateUser _value;

                            _value = THPrivateUser.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A present result returns immediately, before the error is looked at.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when neither a user struct nor an error struct was decoded.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getPrivateUserByIdentity. Its argument types match AddIdentityCall, but
     * it registers a different RPC name.
     */
    private static final class GetPrivateUserByIdentityCall extends MethodCall<THPrivateUser> {
        private final String sessionId;
        private final THIdentity identity;

        GetPrivateUserByIdentityCall(
                String sessionId,
                THIdentity identity,
                ServiceMethodCallback<THPrivateUser> callback) {
            // Registers "getPrivateUserByIdentity" as the operation name.
            super("getPrivateUserByIdentity", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // Both arguments are mandatory. Only null is rejected, and the contents of the
            // identity are not inspected on the client.
            if (identity == null) {
                throw new NullPointerException("identity");
            }

            this.identity = identity;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Fields are written in ascending id order, 1 then 2, as in the other calls. Readers
            // match fields by id, so this order is a convention rather than a requirement.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("identity", 2, TType.STRUCT);
            THIdentity.ADAPTER.write(protocol, this.identity);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Follows the shared reply pattern, with the user coming back as THPrivateUser.
         */
        @Override
        protected THPrivateUser receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THPrivateUser _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.STRUCT) {
                            THPrivateUser _value;

                            _value = THPrivateUser.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // THErrors is consulted only when field 0 was missing or had the wrong type.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Signals that the reply held neither outcome.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getPublicUser, with two string arguments.
     */
    private static final class GetPublicUserCall extends MethodCall<THPublicUser> {
        private final String sessionId;
        /**
         * The target user's id string, sent as field 2.
         */
        private final String id;

        GetPublicUserCall(
                String sessionId,
                String id,
                ServiceMethodCallback<THPublicUser> callback) {
            // Registers "getPublicUser" as the message name.
            super("getPublicUser", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // Only null is refused. No other validation of the id's content happens in this
            // client.
            if (id == null) {
                throw new NullPointerException("id");
            }

            this.id = id;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes two string fields and then the stop marker.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            // The parameter named id is field 2 on the wire.
            protocol.writeFieldBegin("id", 2, TType.STRING);
            protocol.writeString(this.id);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a THPublicUser struct from field 0. The private-user calls decode THPrivateUser
         * instead.
         */
        @Override
        protected THPublicUser receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THPublicUser _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.STRUCT) {
                            THPublicUser _value;

                            _value = THPublicUser.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A decoded public user is returned even if a THErrors was also present.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the reply had no usable field 0 and no field 1.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for addFriend. The reply is a primitive i32, boxed into an Integer so that
     * null can stand for "not received".
     */
    private static final class AddFriendCall extends MethodCall<Integer> {
        private final String sessionId;
        private final String userId;

        AddFriendCall(
                String sessionId,
                String userId,
                ServiceMethodCallback<Integer> callback) {
            // Registers "addFriend" as the RPC name.
            super("addFriend", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // userId is required. A null would fail here, in the caller, rather than while the
            // request is being sent.
            if (userId == null) {
                throw new NullPointerException("userId");
            }

            this.userId = userId;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes sessionId as id 1 and userId as id 2, both strings.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("userId", 2, TType.STRING);
            protocol.writeString(this.userId);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Expects an I32 in field 0 or a THErrors in field 1.
         */
        @Override
        protected Integer receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            // Starts as null and stays null until an I32 field 0 arrives. The boxed type lets the
            // final check tell "absent" apart from 0.
            Integer _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // readI32 yields an int that is autoboxed on assignment. For example, a
                        // reply value of 5 becomes Integer 5 and is returned.
                        if (field.typeId == TType.I32) {
                            int _value;

                            _value = protocol.readI32();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // Any integer read from field 0, including negative numbers and zero, makes this check
            // pass.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the reply had no I32 field 0 and no THErrors.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for removeFriend, encoded the same way as AddFriendCall.
     */
    private static final class RemoveFriendCall extends MethodCall<Integer> {
        private final String sessionId;
        private final String userId;

        RemoveFriendCall(
                String sessionId,
                String userId,
                ServiceMethodCallback<Integer> callback) {
            // Registers "removeFriend" as the operation name.
            super("removeFriend", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // userId is required, and null is rejected before enqueue runs.
            if (userId == null) {
                throw new NullPointerException("userId");
            }

            this.userId = userId;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes the argument struct with two string fields, ids 1 and 2.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("userId", 2, TType.STRING);
            protocol.writeString(this.userId);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Expects an I32 in field 0. If the server sends field 0 with another type, it is skipped
         * and, with no THErrors either, MISSING_RESULT is thrown.
         */
        @Override
        protected Integer receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            Integer _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.I32) {
                            int _value;

                            _value = protocol.readI32();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    // The error struct is read in full by THErrors.ADAPTER, so the stream stays
                    // aligned even though the error is only thrown after the loop.
                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // An Integer result wins over any error read from the same reply.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // The final outcome when neither field could be decoded.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for isFriend. The reply is a bool.
     */
    private static final class IsFriendCall extends MethodCall<Boolean> {
        private final String sessionId;
        private final String userId;

        IsFriendCall(
                String sessionId,
                String userId,
                ServiceMethodCallback<Boolean> callback) {
            // Registers "isFriend" as the RPC name.
            super("isFriend", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            if (userId == null) {
                throw new NullPointerException("userId");
            }

            this.userId = userId;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes the session string and the other user's id as fields 1 and 2.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("userId", 2, TType.STRING);
            protocol.writeString(this.userId);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Returns the boxed bool from field 0, or throws the THErrors from field 1.
         */
        @Override
        protected Boolean receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            // A boxed Boolean, so true and false both count as a result. Only a missing field
            // leaves it null.
            Boolean _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // A bool field 0 holding false is stored as Boolean.FALSE and returned by
                        // the check below, not treated as missing.
                        if (field.typeId == TType.BOOL) {
                            boolean _value;

                            _value = protocol.readBool();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A non-null check rather than a truth check, so a false answer still returns here.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached only when no bool arrived in field 0 and no error struct arrived in field 1.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getFriendsCount. Its only argument is the session id.
     */
    private static final class GetFriendsCountCall extends MethodCall<Integer> {
        private final String sessionId;

        GetFriendsCountCall(
                String sessionId,
                ServiceMethodCallback<Integer> callback) {
            // Registers "getFriendsCount" as the message name.
            super("getFriendsCount", TMessageType.CALL, callback);

            // The session id is the only argument and is required.
            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes a single field with id 1 and then STOP. The args struct is never empty,
            // because sessionId is mandatory.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes an I32 count from field 0, or a THErrors from field 1.
         */
        @Override
        protected Integer receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            Integer _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // Accepted only when typed I32. For example, a count of 0 is stored as
                        // Integer 0, which is non-null and therefore returned.
                        if (field.typeId == TType.I32) {
                            int _value;

                            _value = protocol.readI32();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // Zero friends still passes this check, because the boxed value is not null.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the count field was missing or had the wrong type and no error arrived.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getFriends, with paging arguments. The reply is a list of THPublicUser.
     */
    private static final class GetFriendsCall extends MethodCall<List<THPublicUser>> {
        private final String sessionId;
        /**
         * offset and limit are boxed Integers because the interface passes them that way. They are
         * unboxed when send writes them as i32.
         */
        private final Integer offset;
        private final Integer limit;

        GetFriendsCall(
                String sessionId,
                Integer offset,
                Integer limit,
                ServiceMethodCallback<List<THPublicUser>> callback) {
            // Registers "getFriends" as the RPC name.
            super("getFriends", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // Checking here keeps the later unboxing in send from failing on null, which would
            // otherwise happen only once the queued call was being sent.
            if (offset == null) {
                throw new NullPointerException("offset");
            }

            this.offset = offset;

            if (limit == null) {
                throw new NullPointerException("limit");
            }

            this.limit = limit;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            // For example, offset 40 and limit 20 are written as i32 values 40 and 20 under ids 2
            // and 3. How they are interpreted is up to the server.
            protocol.writeFieldBegin("offset", 2, TType.I32);
            protocol.writeI32(this.offset);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("limit", 3, TType.I32);
            protocol.writeI32(this.limit);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Builds the result list from a LIST-typed field 0, or takes a THErrors from field 1.
         */
        @Override
        protected List<THPublicUser> receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            List<THPublicUser> _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // A LIST field 0 is decoded element by element. A field 0 of any other
                        // type is skipped whole.
                        if (field.typeId == TType.LIST) {
                            List<THPublicUser> _value;

                            // readListBegin returns the element count that drives the loop below.
                            im.getsocial.shadow.thrifty.protocol.ListMetadata metadata2 = protocol.readListBegin();
                            // Capacity is set to the announced size, so the list does not grow
                            // while reading. With size 0 an empty list is built, and it still
                            // counts as a result.
                            _value = new ArrayList<THPublicUser>(metadata2.size);
                            // Reads exactly metadata2.size elements in wire order, appending each
                            // one.
                            for (int i = 0; i < metadata2.size; i++) {
                                THPublicUser _list_value;

                                _list_value = THPublicUser.ADAPTER.read(protocol);

                                _value.add(_list_value);
                            }
                             // Closes the list before the field itself is closed, mirroring
                             // readListBegin.
                             protocol.readListEnd();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // An empty list is non-null, so a reply with zero friends returns an empty list rather
            // than MISSING_RESULT.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Thrown only when no list and no error struct were decoded.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getSuggestedFriends. It is encoded like GetFriendsCall but decoded into
     * THSuggestedFriend elements.
     */
    private static final class GetSuggestedFriendsCall extends MethodCall<List<THSuggestedFriend>> {
        private final String sessionId;
        private final Integer offset;
        private final Integer limit;

        GetSuggestedFriendsCall(
                String sessionId,
                Integer offset,
                Integer limit,
                ServiceMethodCallback<List<THSuggestedFriend>> callback) {
            // Registers "getSuggestedFriends" as the operation name.
            super("getSuggestedFriends", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // Both paging values are required, in the same order as GetFriendsCall: offset first,
            // then limit.
            if (offset == null) {
                throw new NullPointerException("offset");
            }

            this.offset = offset;

            if (limit == null) {
                throw new NullPointerException("limit");
            }

            this.limit = limit;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes sessionId, offset and limit as ids 1, 2 and 3. A limit of 0 is accepted and
            // sent as is.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("offset", 2, TType.I32);
            protocol.writeI32(this.offset);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("limit", 3, TType.I32);
            protocol.writeI32(this.limit);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Returns a list of THSuggestedFriend from field 0, or throws the THErrors from field 1.
         */
        @Override
        protected List<THSuggestedFriend> receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            List<THSuggestedFriend> _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.LIST) {
                            List<THSuggestedFriend> _value;

                            // Same list pattern as getFriends: the size comes from the list
                            // header, that many THSuggestedFriend structs are read, then
                            // readListEnd closes the list.
                            im.getsocial.shadow.thrifty.protocol.ListMetadata metadata2 = protocol.readListBegin();
                            _value = new ArrayList<THSuggestedFriend>(metadata2.size);
                            for (int i = 0; i < metadata2.size; i++) {
                                THSuggestedFriend _list_value;

                                // Each element is a full struct read by the adapter, which
                                // advances the stream past its inner stop marker.
                                _list_value = THSuggestedFriend.ADAPTER.read(protocol);

                                _value.add(_list_value);
                            }
                             protocol.readListEnd();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A list of any length, including zero, counts as success.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // The reply lacked both a suggestions list and an error.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for createInviteUrl, carrying a THCreateTokenRequest.
     */
    private static final class CreateInviteUrlCall extends MethodCall<THCreateTokenResponse> {
        private final String sessionId;
        private final THCreateTokenRequest request;

        CreateInviteUrlCall(
                String sessionId,
                THCreateTokenRequest request,
                ServiceMethodCallback<THCreateTokenResponse> callback) {
            // Registers "createInviteUrl" as the name in the message header.
            super("createInviteUrl", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // The token request struct is mandatory and is not inspected beyond the null check.
            if (request == null) {
                throw new NullPointerException("request");
            }

            this.request = request;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // The THCreateTokenRequest is written nested as field 2. Its own stop marker ends the
            // inner struct before this struct's stop.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("request", 2, TType.STRUCT);
            THCreateTokenRequest.ADAPTER.write(protocol, this.request);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a THCreateTokenResponse from field 0 or a THErrors from field 1.
         */
        @Override
        protected THCreateTokenResponse receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THCreateTokenResponse _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // Only a STRUCT-typed field 0 is accepted as the response.
                        if (field.typeId == TType.STRUCT) {
                            THCreateTokenResponse _value;

                            _value = THCreateTokenResponse.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // The response takes priority over any error in the same reply.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when neither the response nor an error was decoded.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getInviteProviders. Only the session id is sent.
     */
    private static final class GetInviteProvidersCall extends MethodCall<THInviteProviders> {
        private final String sessionId;

        GetInviteProvidersCall(
                String sessionId,
                ServiceMethodCallback<THInviteProviders> callback) {
            // Registers "getInviteProviders" as the RPC name.
            super("getInviteProviders", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes one string field, id 1, then the stop marker.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes THInviteProviders. The parser body is the same as in
         * GetInviteProvidersByAppCall.
         */
        @Override
        protected THInviteProviders receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THInviteProviders _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.STRUCT) {
                            THInviteProviders _value;

                            _value = THInviteProviders.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A decoded providers struct returns at once.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the reply held no providers struct and no error.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getInviteProvidersByApp. It adds appId to the session id.
     */
    private static final class GetInviteProvidersByAppCall extends MethodCall<THInviteProviders> {
        private final String sessionId;
        private final String appId;

        GetInviteProvidersByAppCall(
                String sessionId,
                String appId,
                ServiceMethodCallback<THInviteProviders> callback) {
            // Registers "getInviteProvidersByApp", a different operation from getInviteProviders
            // even though the result type is the same.
            super("getInviteProvidersByApp", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // appId is required, and a null is reported by name in the exception.
            if (appId == null) {
                throw new NullPointerException("appId");
            }

            this.appId = appId;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes the session id (id 1) and appId (id 2), both strings.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            // appId must keep id 2, the position the server reads it from.
            protocol.writeFieldBegin("appId", 2, TType.STRING);
            protocol.writeString(this.appId);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a THInviteProviders struct from field 0, or a THErrors from field 1.
         */
        @Override
        protected THInviteProviders receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THInviteProviders _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.STRUCT) {
                            THInviteProviders _value;

                            _value = THInviteProviders.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // Success is decided by field 0 alone.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Thrown when neither reply field was usable.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getTokenInfo, sending a token string.
     */
    private static final class GetTokenInfoCall extends MethodCall<THTokenInfo> {
        private final String sessionId;
        private final String token;

        GetTokenInfoCall(
                String sessionId,
                String token,
                ServiceMethodCallback<THTokenInfo> callback) {
            // Registers "getTokenInfo" as the operation name.
            super("getTokenInfo", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // A null token is rejected in the caller's thread before anything is queued.
            if (token == null) {
                throw new NullPointerException("token");
            }

            this.token = token;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes two string fields: sessionId as id 1 and token as id 2.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("token", 2, TType.STRING);
            protocol.writeString(this.token);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a THTokenInfo struct from field 0, or a THErrors from field 1.
         */
        @Override
        protected THTokenInfo receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THTokenInfo _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // The STRUCT type check protects the adapter from reading a value of
                        // another type.
                        if (field.typeId == TType.STRUCT) {
                            THTokenInfo _value;

                            _value = THTokenInfo.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // Token info, when present, is returned even if an error was also read.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when no token info and no error were received.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for trackInstall: sessionId, a THFingerprint struct and a referrer string.
     */
    private static final class TrackInstallCall extends MethodCall<String> {
        private final String sessionId;
        private final THFingerprint fingerprint;
        private final String referrer;

        TrackInstallCall(
                String sessionId,
                THFingerprint fingerprint,
                String referrer,
                ServiceMethodCallback<String> callback) {
            // Registers "trackInstall" as the RPC name.
            super("trackInstall", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // The fingerprint struct is required before referrer is even checked.
            if (fingerprint == null) {
                throw new NullPointerException("fingerprint");
            }

            this.fingerprint = fingerprint;

            // referrer is checked last. Because the checks run in order, with several nulls only
            // the first is named.
            if (referrer == null) {
                throw new NullPointerException("referrer");
            }

            this.referrer = referrer;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes a string, a struct and a string in that order. The mix of types is why each
            // field header carries its own TType.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("fingerprint", 2, TType.STRUCT);
            THFingerprint.ADAPTER.write(protocol, this.fingerprint);
             protocol.writeFieldEnd();

            // referrer is field 3 and is written after the struct in field 2, so the fingerprint's
            // inner stop marker comes first and the reader can find this header.
            protocol.writeFieldBegin("referrer", 3, TType.STRING);
            protocol.writeString(this.referrer);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Expects a string in field 0 or a THErrors in field 1.
         */
        @Override
        protected String receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            String _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // A STRING field 0 becomes the result. Other types under id 0 are skipped.
                        if (field.typeId == TType.STRING) {
                            String _value;

                            _value = protocol.readString();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // Any non-null string read from field 0 is returned.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the reply lacked a string result and an error.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for processAppOpen, carrying a THProcessAppOpenRequest.
     */
    private static final class ProcessAppOpenCall extends MethodCall<THTokenInfo> {
        private final String sessionId;
        private final THProcessAppOpenRequest request;

        ProcessAppOpenCall(
                String sessionId,
                THProcessAppOpenRequest request,
                ServiceMethodCallback<THTokenInfo> callback) {
            // Registers "processAppOpen" as the message name.
            super("processAppOpen", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // The request struct is mandatory.
            if (request == null) {
                throw new NullPointerException("request");
            }

            this.request = request;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes the session id as field 1 and the nested request struct as field 2.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("request", 2, TType.STRUCT);
            // THProcessAppOpenRequest.ADAPTER writes the request's fields and its inner stop
            // marker.
            THProcessAppOpenRequest.ADAPTER.write(protocol, this.request);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a THTokenInfo from field 0, the same result type as GetTokenInfoCall.
         */
        @Override
        protected THTokenInfo receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THTokenInfo _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.STRUCT) {
                            THTokenInfo _value;

                            _value = THTokenInfo.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // The token info result is preferred over any THErrors.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the reply carried neither outcome.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getActivities: sessionId, a feed string and a THActivitiesQuery.
     */
    private static final class GetActivitiesCall extends MethodCall<List<THActivityPost>> {
        private final String sessionId;
        private final String feed;
        /**
         * The query struct is sent as field 3 and shares its type with GetCommentsCall.
         */
        private final THActivitiesQuery query;

        GetActivitiesCall(
                String sessionId,
                String feed,
                THActivitiesQuery query,
                ServiceMethodCallback<List<THActivityPost>> callback) {
            // Registers "getActivities" as the RPC name.
            super("getActivities", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // feed is required, but only null is refused, not any particular value.
            if (feed == null) {
                throw new NullPointerException("feed");
            }

            this.feed = feed;

            if (query == null) {
                throw new NullPointerException("query");
            }

            this.query = query;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes three fields, ids 1 to 3, then STOP.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("feed", 2, TType.STRING);
            protocol.writeString(this.feed);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("query", 3, TType.STRUCT);
            // THActivitiesQuery.ADAPTER writes the query's own fields inside field 3.
            THActivitiesQuery.ADAPTER.write(protocol, this.query);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Builds a list of THActivityPost from field 0, or throws the THErrors from field 1.
         */
        @Override
        protected List<THActivityPost> receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            List<THActivityPost> _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.LIST) {
                            List<THActivityPost> _value;

                            // The list header gives the element count, for example 3, which makes
                            // the loop read three posts.
                            im.getsocial.shadow.thrifty.protocol.ListMetadata metadata2 = protocol.readListBegin();
                            // Pre-sized to the announced count, which may be 0.
                            _value = new ArrayList<THActivityPost>(metadata2.size);
                            // Reads one THActivityPost struct per announced element, keeping
                            // server order.
                            for (int i = 0; i < metadata2.size; i++) {
                                THActivityPost _list_value;

                                _list_value = THActivityPost.ADAPTER.read(protocol);

                                _value.add(_list_value);
                            }
                             // readListEnd closes the list before readFieldEnd closes the field.
                             protocol.readListEnd();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // An empty feed still returns an empty list here.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Thrown when the reply had no list and no error.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getStickyActivities. It has no query argument, unlike GetActivitiesCall.
     */
    private static final class GetStickyActivitiesCall extends MethodCall<List<THActivityPost>> {
        private final String sessionId;
        private final String feed;

        GetStickyActivitiesCall(
                String sessionId,
                String feed,
                ServiceMethodCallback<List<THActivityPost>> callback) {
            // Registers "getStickyActivities" as the operation name.
            super("getStickyActivities", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // feed is the second and last required argument.
            if (feed == null) {
                throw new NullPointerException("feed");
            }

            this.feed = feed;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes only two fields, sessionId and feed, before STOP.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("feed", 2, TType.STRING);
            protocol.writeString(this.feed);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a list of THActivityPost from field 0, like getActivities.
         */
        @Override
        protected List<THActivityPost> receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            List<THActivityPost> _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.LIST) {
                            List<THActivityPost> _value;

                            // Reads the element count for the sticky posts list.
                            im.getsocial.shadow.thrifty.protocol.ListMetadata metadata2 = protocol.readListBegin();
                            _value = new ArrayList<THActivityPost>(metadata2.size);
                            // The loop stops after exactly the announced number of elements.
                            for (int i = 0; i < metadata2.size; i++) {
                                THActivityPost _list_value;

                                _list_value = THActivityPost.ADAPTER.read(protocol);

                                _value.add(_list_value);
                            }
                             protocol.readListEnd();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A list of any size, including empty, counts as a result.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached only without a list and without an error.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getComments: sessionId, an activity id and a THActivitiesQuery.
     */
    private static final class GetCommentsCall extends MethodCall<List<THActivityPost>> {
        private final String sessionId;
        private final String activityId;
        private final THActivitiesQuery query;

        GetCommentsCall(
                String sessionId,
                String activityId,
                THActivitiesQuery query,
                ServiceMethodCallback<List<THActivityPost>> callback) {
            // Registers "getComments" as the RPC name.
            super("getComments", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // activityId takes the place that feed holds in GetActivitiesCall.
            if (activityId == null) {
                throw new NullPointerException("activityId");
            }

            this.activityId = activityId;

            // The query struct is required just as in getActivities.
            if (query == null) {
                throw new NullPointerException("query");
            }

            this.query = query;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes sessionId (1), activityId (2) and query (3).
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("activityId", 2, TType.STRING);
            protocol.writeString(this.activityId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("query", 3, TType.STRUCT);
            // Uses the same query adapter as getActivities.
            THActivitiesQuery.ADAPTER.write(protocol, this.query);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * The reply list holds THActivityPost entries, the same type used for activities.
         */
        @Override
        protected List<THActivityPost> receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            List<THActivityPost> _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.LIST) {
                            List<THActivityPost> _value;

                            // The announced size sets both the list capacity and the loop bound.
                            im.getsocial.shadow.thrifty.protocol.ListMetadata metadata2 = protocol.readListBegin();
                            _value = new ArrayList<THActivityPost>(metadata2.size);
                            for (int i = 0; i < metadata2.size; i++) {
                                THActivityPost _list_value;

                                // Each comment is decoded with THActivityPost.ADAPTER.
                                _list_value = THActivityPost.ADAPTER.read(protocol);

                                _value.add(_list_value);
                            }
                             protocol.readListEnd();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A non-null list, even an empty one, is returned.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when no comment list or error was decoded.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getActivity, identifying one post by its id.
     */
    private static final class GetActivityCall extends MethodCall<THActivityPost> {
        private final String sessionId;
        private final String activityId;

        GetActivityCall(
                String sessionId,
                String activityId,
                ServiceMethodCallback<THActivityPost> callback) {
            // Registers "getActivity" as the message name.
            super("getActivity", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // The activity id is required.
            if (activityId == null) {
                throw new NullPointerException("activityId");
            }

            this.activityId = activityId;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes two string fields, sessionId and activityId.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("activityId", 2, TType.STRING);
            protocol.writeString(this.activityId);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a single THActivityPost struct from field 0, not a list.
         */
        @Override
        protected THActivityPost receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THActivityPost _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // A STRUCT field 0 is decoded as the post. A list-typed field 0 would be
                        // skipped here.
                        if (field.typeId == TType.STRUCT) {
                            THActivityPost _value;

                            _value = THActivityPost.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // Returns the post whenever one was decoded.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the post field was absent or had the wrong type and no error arrived.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for postActivity: sessionId, a feed and THActivityPostContent.
     */
    private static final class PostActivityCall extends MethodCall<THActivityPost> {
        private final String sessionId;
        private final String feed;
        /**
         * Post content struct, sent as field 3.
         */
        private final THActivityPostContent activityPostContent;

        PostActivityCall(
                String sessionId,
                String feed,
                THActivityPostContent activityPostContent,
                ServiceMethodCallback<THActivityPost> callback) {
            // Registers "postActivity" as the RPC name.
            super("postActivity", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            if (feed == null) {
                throw new NullPointerException("feed");
            }

            this.feed = feed;

            // The content struct is required; the client does not inspect what it contains.
            if (activityPostContent == null) {
                throw new NullPointerException("activityPostContent");
            }

            this.activityPostContent = activityPostContent;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes sessionId and feed as strings, then the content struct.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("feed", 2, TType.STRING);
            protocol.writeString(this.feed);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("activityPostContent", 3, TType.STRUCT);
            // THActivityPostContent.ADAPTER writes the content's fields nested inside field 3.
            THActivityPostContent.ADAPTER.write(protocol, this.activityPostContent);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a THActivityPost from field 0, or a THErrors from field 1.
         */
        @Override
        protected THActivityPost receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THActivityPost _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.STRUCT) {
                            THActivityPost _value;

                            _value = THActivityPost.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // The post struct is returned in preference to any error.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when neither the post nor an error came back.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for postComment. Its layout is the same as PostActivityCall, with activityId
     * in place of feed.
     */
    private static final class PostCommentCall extends MethodCall<THActivityPost> {
        private final String sessionId;
        private final String activityId;
        private final THActivityPostContent activityPostContent;

        PostCommentCall(
                String sessionId,
                String activityId,
                THActivityPostContent activityPostContent,
                ServiceMethodCallback<THActivityPost> callback) {
            // Registers "postComment" as the operation name.
            super("postComment", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // activityId is required before the content is checked.
            if (activityId == null) {
                throw new NullPointerException("activityId");
            }

            this.activityId = activityId;

            if (activityPostContent == null) {
                throw new NullPointerException("activityPostContent");
            }

            this.activityPostContent = activityPostContent;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes sessionId (1), activityId (2) and the content struct (3).
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("activityId", 2, TType.STRING);
            protocol.writeString(this.activityId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("activityPostContent", 3, TType.STRUCT);
            // The content adapter is shared with postActivity.
            THActivityPostContent.ADAPTER.write(protocol, this.activityPostContent);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes one THActivityPost from field 0.
         */
        @Override
        protected THActivityPost receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THActivityPost _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.STRUCT) {
                            THActivityPost _value;

                            _value = THActivityPost.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A decoded post returns immediately.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when no post or error was decoded.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for likeActivity, the only call in this class that sends a bool argument.
     */
    private static final class LikeActivityCall extends MethodCall<THActivityPost> {
        private final String sessionId;
        private final String activityId;
        /**
         * Boxed Boolean that send unboxes when it writes the value.
         */
        private final Boolean isLiked;

        LikeActivityCall(
                String sessionId,
                String activityId,
                Boolean isLiked,
                ServiceMethodCallback<THActivityPost> callback) {
            // Registers "likeActivity" as the RPC name.
            super("likeActivity", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            if (activityId == null) {
                throw new NullPointerException("activityId");
            }

            this.activityId = activityId;

            // Null is refused because unboxing a null isLiked in send would fail later, far from
            // the caller.
            if (isLiked == null) {
                throw new NullPointerException("isLiked");
            }

            this.isLiked = isLiked;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes two strings and then a bool field.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("activityId", 2, TType.STRING);
            protocol.writeString(this.activityId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("isLiked", 3, TType.BOOL);
            // writeBool receives the unboxed value, so true and false each produce an explicit
            // field 3.
            protocol.writeBool(this.isLiked);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a THActivityPost from field 0, or throws the THErrors from field 1.
         */
        @Override
        protected THActivityPost receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            THActivityPost _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.STRUCT) {
                            THActivityPost _value;

                            _value = THActivityPost.ADAPTER.read(protocol);

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // The returned post wins over any error.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the reply had neither a post nor an error.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getActivityLikers, with four arguments: session, activity and two paging
     * values.
     */
    private static final class GetActivityLikersCall extends MethodCall<List<THPostAuthor>> {
        private final String sessionId;
        private final String activityId;
        private final Integer offset;
        /**
         * limit is written last, under id 4.
         */
        private final Integer limit;

        GetActivityLikersCall(
                String sessionId,
                String activityId,
                Integer offset,
                Integer limit,
                ServiceMethodCallback<List<THPostAuthor>> callback) {
            // Registers "getActivityLikers" as the message name.
            super("getActivityLikers", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            if (activityId == null) {
                throw new NullPointerException("activityId");
            }

            this.activityId = activityId;

            // offset must be non-null because send unboxes it.
            if (offset == null) {
                throw new NullPointerException("offset");
            }

            this.offset = offset;

            // limit is checked last, so it is named in the exception only when all earlier
            // arguments were valid.
            if (limit == null) {
                throw new NullPointerException("limit");
            }

            this.limit = limit;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes four fields in id order, 1 to 4.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("activityId", 2, TType.STRING);
            protocol.writeString(this.activityId);
             protocol.writeFieldEnd();

            // offset here is id 3, not 2 as in getFriends, because activityId takes id 2.
            protocol.writeFieldBegin("offset", 3, TType.I32);
            protocol.writeI32(this.offset);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("limit", 4, TType.I32);
            protocol.writeI32(this.limit);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Builds a list of THPostAuthor from field 0.
         */
        @Override
        protected List<THPostAuthor> receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            List<THPostAuthor> _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.LIST) {
                            List<THPostAuthor> _value;

                            // The element count comes from the list header.
                            im.getsocial.shadow.thrifty.protocol.ListMetadata metadata2 = protocol.readListBegin();
                            // Capacity is set to the announced size.
                            _value = new ArrayList<THPostAuthor>(metadata2.size);
                            for (int i = 0; i < metadata2.size; i++) {
                                THPostAuthor _list_value;

                                // Each liker is read as a THPostAuthor struct.
                                _list_value = THPostAuthor.ADAPTER.read(protocol);

                                _value.add(_list_value);
                            }
                             protocol.readListEnd();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // An empty likers list is a valid result.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the likers list and the error were both missing.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for deleteActivity. The reply is a bool.
     */
    private static final class DeleteActivityCall extends MethodCall<Boolean> {
        private final String sessionId;
        private final String activityId;

        DeleteActivityCall(
                String sessionId,
                String activityId,
                ServiceMethodCallback<Boolean> callback) {
            // Registers "deleteActivity" as the RPC name.
            super("deleteActivity", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // The activity id to send is required.
            if (activityId == null) {
                throw new NullPointerException("activityId");
            }

            this.activityId = activityId;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes sessionId and activityId as string fields 1 and 2.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("activityId", 2, TType.STRING);
            protocol.writeString(this.activityId);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a bool from field 0, or a THErrors from field 1.
         */
        @Override
        protected Boolean receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            Boolean _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // A bool field 0 becomes the boxed result. For example, a false reply is
                        // stored as Boolean.FALSE.
                        if (field.typeId == TType.BOOL) {
                            boolean _value;

                            _value = protocol.readBool();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A false result passes this null check and is returned to the caller.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when no bool and no error were decoded.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for reportActivity, carrying a THReportingReason enum constant.
     */
    private static final class ReportActivityCall extends MethodCall<Boolean> {
        private final String sessionId;
        private final String activityId;
        private final THReportingReason reportingReason;

        ReportActivityCall(
                String sessionId,
                String activityId,
                THReportingReason reportingReason,
                ServiceMethodCallback<Boolean> callback) {
            // Registers "reportActivity" as the operation name.
            super("reportActivity", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            if (activityId == null) {
                throw new NullPointerException("activityId");
            }

            this.activityId = activityId;

            // Null is refused because send dereferences reportingReason to read its value.
            if (reportingReason == null) {
                throw new NullPointerException("reportingReason");
            }

            this.reportingReason = reportingReason;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes two strings and then the reason as an i32.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("activityId", 2, TType.STRING);
            protocol.writeString(this.activityId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("reportingReason", 3, TType.I32);
            // The enum travels as its integer value field. The server decodes that number, so the
            // values must match on both sides.
            protocol.writeI32(this.reportingReason.value);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a bool from field 0, or the THErrors from field 1.
         */
        @Override
        protected Boolean receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            Boolean _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.BOOL) {
                            boolean _value;

                            _value = protocol.readBool();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // Both true and false count as a result here.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the reply had no bool and no error.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for trackAnalyticsEvent, carrying one THAnalyticsEvent.
     */
    private static final class TrackAnalyticsEventCall extends MethodCall<Boolean> {
        private final String sessionId;
        private final THAnalyticsEvent event;

        TrackAnalyticsEventCall(
                String sessionId,
                THAnalyticsEvent event,
                ServiceMethodCallback<Boolean> callback) {
            // Registers "trackAnalyticsEvent" as the RPC name.
            super("trackAnalyticsEvent", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // The event struct is required.
            if (event == null) {
                throw new NullPointerException("event");
            }

            this.event = event;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes sessionId as field 1 and the event struct as field 2.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("event", 2, TType.STRUCT);
            // THAnalyticsEvent.ADAPTER writes the event's own fields nested inside field 2.
            THAnalyticsEvent.ADAPTER.write(protocol, this.event);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a bool from field 0, or a THErrors from field 1.
         */
        @Override
        protected Boolean receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            Boolean _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.BOOL) {
                            boolean _value;

                            _value = protocol.readBool();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A bool result, whether true or false, returns here.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when neither reply field could be used.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getUploadURL, carrying THUploadParams.
     */
    private static final class GetUploadURLCall extends MethodCall<String> {
        private final String sessionId;
        private final THUploadParams uploadParams;

        GetUploadURLCall(
                String sessionId,
                THUploadParams uploadParams,
                ServiceMethodCallback<String> callback) {
            // Registers "getUploadURL" as the message name.
            super("getUploadURL", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // The upload parameters struct is required.
            if (uploadParams == null) {
                throw new NullPointerException("uploadParams");
            }

            this.uploadParams = uploadParams;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes sessionId as field 1 and the parameters struct as field 2.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("uploadParams", 2, TType.STRUCT);
            // THUploadParams.ADAPTER writes the parameters nested inside field 2.
            THUploadParams.ADAPTER.write(protocol, this.uploadParams);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a string from field 0, or a THErrors from field 1.
         */
        @Override
        protected String receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            String _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // Only a STRING-typed field 0 is read as the result.
                        if (field.typeId == TType.STRING) {
                            String _value;

                            _value = protocol.readString();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // Any string decoded from field 0 is returned.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when no string and no error were received.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for registerPushTarget, carrying a THPushTarget.
     */
    private static final class RegisterPushTargetCall extends MethodCall<Boolean> {
        private final String sessionId;
        private final THPushTarget pushTargetData;

        RegisterPushTargetCall(
                String sessionId,
                THPushTarget pushTargetData,
                ServiceMethodCallback<Boolean> callback) {
            // Registers "registerPushTarget" as the RPC name.
            super("registerPushTarget", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // A null pushTargetData is rejected and named in the exception.
            if (pushTargetData == null) {
                throw new NullPointerException("pushTargetData");
            }

            this.pushTargetData = pushTargetData;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes sessionId as field 1 and the push target struct as field 2.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("pushTargetData", 2, TType.STRUCT);
            // THPushTarget.ADAPTER writes the push target's fields.
            THPushTarget.ADAPTER.write(protocol, this.pushTargetData);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a bool from field 0, or a THErrors from field 1.
         */
        @Override
        protected Boolean receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            Boolean _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.BOOL) {
                            boolean _value;

                            _value = protocol.readBool();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A decoded bool of either value is returned.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the reply lacked both outcomes.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getNotificationsList: sessionId, appId and a THListNotificationsQuery.
     */
    private static final class GetNotificationsListCall extends MethodCall<List<THNotification>> {
        private final String sessionId;
        private final String appId;
        private final THListNotificationsQuery query;

        GetNotificationsListCall(
                String sessionId,
                String appId,
                THListNotificationsQuery query,
                ServiceMethodCallback<List<THNotification>> callback) {
            // Registers "getNotificationsList" as the operation name.
            super("getNotificationsList", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            if (appId == null) {
                throw new NullPointerException("appId");
            }

            this.appId = appId;

            // The query struct is checked last and is required.
            if (query == null) {
                throw new NullPointerException("query");
            }

            this.query = query;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes two strings, then the query struct as field 3.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("appId", 2, TType.STRING);
            protocol.writeString(this.appId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("query", 3, TType.STRUCT);
            // THListNotificationsQuery.ADAPTER writes the query's own fields.
            THListNotificationsQuery.ADAPTER.write(protocol, this.query);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Builds a list of THNotification from field 0, or throws the THErrors from field 1.
         */
        @Override
        protected List<THNotification> receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            List<THNotification> _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.LIST) {
                            List<THNotification> _value;

                            // The element count comes from the list header.
                            im.getsocial.shadow.thrifty.protocol.ListMetadata metadata2 = protocol.readListBegin();
                            // Pre-sized to that count, so zero notifications produce an empty
                            // list.
                            _value = new ArrayList<THNotification>(metadata2.size);
                            for (int i = 0; i < metadata2.size; i++) {
                                THNotification _list_value;

                                // Each notification is decoded as a full THNotification struct.
                                _list_value = THNotification.ADAPTER.read(protocol);

                                _value.add(_list_value);
                            }
                             protocol.readListEnd();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // An empty notification list is still returned as a result.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when no list and no error were decoded.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for readNotification, with three string arguments.
     */
    private static final class ReadNotificationCall extends MethodCall<Boolean> {
        private final String sessionId;
        private final String appId;
        /**
         * gnid, the third string argument, sent as field 3.
         */
        private final String gnid;

        ReadNotificationCall(
                String sessionId,
                String appId,
                String gnid,
                ServiceMethodCallback<Boolean> callback) {
            // Registers "readNotification" as the RPC name.
            super("readNotification", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            if (appId == null) {
                throw new NullPointerException("appId");
            }

            this.appId = appId;

            // gnid is checked last of the three required strings.
            if (gnid == null) {
                throw new NullPointerException("gnid");
            }

            this.gnid = gnid;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes sessionId, appId and gnid as string fields 1 to 3.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("appId", 2, TType.STRING);
            protocol.writeString(this.appId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("gnid", 3, TType.STRING);
            protocol.writeString(this.gnid);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes a bool from field 0, or a THErrors from field 1.
         */
        @Override
        protected Boolean receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            Boolean _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        if (field.typeId == TType.BOOL) {
                            boolean _value;

                            _value = protocol.readBool();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // True and false both return here, because only null is excluded.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the reply carried neither a bool nor an error.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }


    /**
     * Request object for getUnreadNotificationsCount, sending sessionId and appId.
     */
    private static final class GetUnreadNotificationsCountCall extends MethodCall<Integer> {
        private final String sessionId;
        private final String appId;

        GetUnreadNotificationsCountCall(
                String sessionId,
                String appId,
                ServiceMethodCallback<Integer> callback) {
            // Registers "getUnreadNotificationsCount" as the message name.
            super("getUnreadNotificationsCount", TMessageType.CALL, callback);

            if (sessionId == null) {
                throw new NullPointerException("sessionId");
            }

            this.sessionId = sessionId;

            // appId is required for this count query.
            if (appId == null) {
                throw new NullPointerException("appId");
            }

            this.appId = appId;
        }

        @Override
        protected void send(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol)
                throws java.io.IOException {
            // Writes two string fields and then the stop marker.
            protocol.writeStructBegin("args");

            protocol.writeFieldBegin("sessionId", 1, TType.STRING);
            protocol.writeString(this.sessionId);
             protocol.writeFieldEnd();

            protocol.writeFieldBegin("appId", 2, TType.STRING);
            protocol.writeString(this.appId);
             protocol.writeFieldEnd();

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        /**
         * Decodes an I32 count from field 0, or a THErrors from field 1.
         */
        @Override
        protected Integer receive(
                im.getsocial.shadow.thrifty.protocol.Protocol protocol,
                im.getsocial.shadow.thrifty.protocol.MessageMetadata metadata)
                throws Exception {
            im.getsocial.shadow.thrifty.protocol.FieldMetadata field;

            Integer _result = null;
            THErrors _exception = null;

            protocol.readStructBegin();

            while (true) {
                field = protocol.readFieldBegin();
                if (field.typeId == TType.STOP) {
                    break;
                }

                switch (field.fieldId) {
                    case 0:
                        // The count is read as an int and boxed. For example, 0 unread becomes
                        // Integer 0.
                        if (field.typeId == TType.I32) {
                            int _value;

                            _value = protocol.readI32();

                            _result = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    case 1:
                        if (field.typeId == TType.STRUCT) {
                            THErrors _value;

                            _value = THErrors.ADAPTER.read(protocol);

                            _exception = _value;
                        } else {
                            im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;

                    default:
                        im.getsocial.shadow.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                        break;
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();

            // A count of 0 is non-null and is returned.
            if (_result != null) {
                return _result;
            }

            if (_exception != null) {
                throw _exception;
            }

            // Reached when the reply lacked both the count and an error.
            throw new im.getsocial.shadow.thrifty.ThriftException(
                    im.getsocial.shadow.thrifty.ThriftException.Kind.MISSING_RESULT,
                    "Missing result");
        }
    }

}
