/*
 * Authenticates the SDK as a function from optional user credentials to an observable
 * authentication response. The create factory pulls the communication layer, super properties and
 * app signature from a component resolver. call then reads the app id from the session repo,
 * builds an AuthRequest and sends it through the communication layer. Errors are re-emitted
 * unchanged, and an app signature mismatch also logs a warning first. The nested FingerprintData
 * is an immutable holder of screen and device details.
 */
package im.getsocial.sdk.usermanagement.function;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.ErrorCode;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.core.AppId;
import im.getsocial.sdk.core.AppSignature;
import im.getsocial.sdk.core.SuperProperties;
import im.getsocial.sdk.core.communication.CommunicationLayer;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.exception.GetSocialExceptionAdapter;
import im.getsocial.sdk.core.log.GsLog;
import im.getsocial.sdk.core.log.Log;
import im.getsocial.sdk.core.repository.CoreSessionRepo;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.usermanagement.entity.AuthRequest;
import im.getsocial.sdk.usermanagement.entity.AuthResponse;
import im.getsocial.sdk.usermanagement.entity.UserCredentials;

import javax.annotation.Nullable;

public final class AuthenticateFunc implements Func1<UserCredentials, Observable<AuthResponse>> {
    private static final Log _log = GsLog.create(AuthenticateFunc.class);
    private final CommunicationLayer _communicationLayer;
    private final CoreSessionRepo _coreRepo;
    private final SuperProperties _superProperties;
    private final AppSignature _appSignature;

    /**
     * Package-private, so outside code goes through create. Every dependency must be non-null,
     * which Check.Argument.is enforces with its message, so a missing component surfaces at
     * construction rather than on the first call.
     */
    AuthenticateFunc(CommunicationLayer communicationLayer,
                     CoreSessionRepo coreRepo,
                     SuperProperties superProperties,
                     AppSignature appSignature) {
        Check.Argument.is(Check.notNull(communicationLayer), "Can not create AuthenticateFunc with null thriftyProxyLayer");
        Check.Argument.is(Check.notNull(coreRepo), "Can not create AuthenticateFunc with null coreRepo");
        Check.Argument.is(Check.notNull(superProperties), "Can not create AuthenticateFunc with null superProperties");
        Check.Argument.is(Check.notNull(appSignature), "Can not create AuthenticateFunc with null appSignature");

        this._communicationLayer = communicationLayer;
        this._coreRepo = coreRepo;
        this._superProperties = superProperties;
        this._appSignature = appSignature;
    }

    /**
     * Resolves the three shared components by identifier, while the session repo is passed in
     * directly. Values coming from the resolver then go through the constructor's null checks as
     * well.
     */
    public static AuthenticateFunc create(ComponentResolver componentResolver, CoreSessionRepo coreSessionRepo) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create AuthenticateFunc with null componentResolver");
        Check.Argument.is(Check.notNull(coreSessionRepo), "Can not create AuthenticateFunc with null coreSessionRepo");

        CommunicationLayer communicationLayer = componentResolver.getComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER);
        SuperProperties superProperties = componentResolver.getComponent(SharedComponentIdentifiers.SUPER_PROPERTIES);
        AppSignature appSignature = componentResolver.getComponent(SharedComponentIdentifiers.APP_SIGNATURE);
        return new AuthenticateFunc(communicationLayer, coreSessionRepo, superProperties, appSignature);
    }

    @Override
    public Observable<AuthResponse> call(UserCredentials userCredentials) {
        // The app id is read on each call, not at construction, so the session repo must already
        // hold it before call runs. Check.State.is guards that precondition.
        AppId appId = _coreRepo.getAppId();
        Check.State.is(Check.notNull(appId), "Can not call AuthenticateFunc with null appId");

        // The request is built when call runs, before anything subscribes to the returned
        // observable. Only the error path is altered; successful responses pass through untouched.
        return _communicationLayer.authenticateSdk(createAuthRequest(appId, userCredentials, _appSignature))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends AuthResponse>>() {
                    @Override
                    public Observable<? extends AuthResponse> call(Throwable throwable) {
                        // The throwable is converted only to read its error code. What gets
                        // re-emitted below is the original throwable, not this converted
                        // exception.
                        GetSocialException gsException = GetSocialExceptionAdapter.upgradeToGetSocialException(throwable);
                        // Only this error code adds a log line. Every other error, such as a
                        // network failure, passes through without one, and in both cases the
                        // subscriber still receives the error.
                        if (ErrorCode.APP_SIGNATURE_MISMATCH == gsException.getErrorCode()) {
                            _log.warn("App signature do not match with the information provided on the Dashboard. Please add the following info to the app settings to fix the issue, %s", _appSignature.getSignatureInfo());
                        }
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * userCredentials may be null; then user id and password stay null on the request, and only
     * app id, fingerprint and super properties are set. With credentials whose user id is "u1",
     * the request carries "u1" and its password alongside those three fields.
     */
    private AuthRequest createAuthRequest(AppId appId, @Nullable UserCredentials userCredentials, AppSignature appSignature) {
        AuthRequest authRequest = new AuthRequest();
        authRequest.setAppId(appId.getValue());
        authRequest.setAppSignatureFingerprint(appSignature.getFingerprint());
        if (userCredentials != null) {
            authRequest.setUserId(userCredentials.getUserId());
            authRequest.setPassword(userCredentials.getPassword());
        }
        authRequest.setSuperProperties(_superProperties);
        return authRequest;
    }

    /**
     * Immutable value holder: every field is final and set once by the constructor without
     * validation, so null strings are stored as given.
     */
    public static class FingerprintData {
        private final
        int _screenHeight;
        private final
        int _screenWidth;
        private final
        float _density;
        private final
        String _osVersion;
        private final
        String _osName;
        private final
        String _ipAddress;

        private final String _deviceModel;
        private final String _deviceBrand;

        /**
         * Mind the argument order: height precedes width, and brand precedes model, while the
         * fields are declared model first. Swapped arguments still compile but land in the wrong
         * fields, for example passing 1080, 1920 stores a height of 1080.
         */
        public FingerprintData(int screenHeight, int screenWidth, float density, String osVersion, String osName, String ipAddress, String deviceBrand, String deviceModel) {
            _screenHeight = screenHeight;
            _screenWidth = screenWidth;
            _density = density;
            _osVersion = osVersion;
            _osName = osName;
            _ipAddress = ipAddress;
            _deviceBrand = deviceBrand;
            _deviceModel = deviceModel;
        }

        public int getScreenHeight() {
            return _screenHeight;
        }

        public int getScreenWidth() {
            return _screenWidth;
        }

        public float getDensity() {
            return _density;
        }

        public String getOsVersion() {
            return _osVersion;
        }

        public String getOsName() {
            return _osName;
        }

        public String getIpAddress() {
            return _ipAddress;
        }

        public String getDeviceModel() {
            return _deviceModel;
        }

        public String getDeviceBrand() {
            return _deviceBrand;
        }
    }
}
