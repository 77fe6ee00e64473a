/*
 * Translates between the SDK's own user and session objects and the generated thrifty wire
 * structs, in both directions. Outgoing calls build structs from an auth request, super
 * properties, an identity, a user update or fingerprint data. Incoming structs for the auth
 * response, private user and public user become SDK objects. Every method is a static overload of
 * convert, chosen by argument type, and several call one another: the auth request reuses the
 * super-properties converter, which reuses the OS converter, and both user converters reuse the
 * identity-list converter. No state is kept between calls.
 */
package im.getsocial.sdk.usermanagement.thrifty;

import im.getsocial.sdk.core.OperationSystem;
import im.getsocial.sdk.core.SuperProperties;
import im.getsocial.sdk.generated.thrifty.THAppPlatformProperties;
import im.getsocial.sdk.generated.thrifty.THDeviceOs;
import im.getsocial.sdk.generated.thrifty.THFingerprint;
import im.getsocial.sdk.generated.thrifty.THIdentity;
import im.getsocial.sdk.generated.thrifty.THPrivateUser;
import im.getsocial.sdk.generated.thrifty.THPublicUser;
import im.getsocial.sdk.generated.thrifty.THSdkAuthRequest;
import im.getsocial.sdk.generated.thrifty.THSdkAuthResponse;
import im.getsocial.sdk.generated.thrifty.THSdkRuntime;
import im.getsocial.sdk.generated.thrifty.THSuperProperties;
import im.getsocial.sdk.pushnotifications.entity.PushNotificationsConfig;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.IdentityAccessHelper;
import im.getsocial.sdk.usermanagement.PrivateUser;
import im.getsocial.sdk.usermanagement.PrivateUserAccessHelper;
import im.getsocial.sdk.usermanagement.PublicUser;
import im.getsocial.sdk.usermanagement.PublicUserAccessHelper;
import im.getsocial.sdk.usermanagement.entity.AuthRequest;
import im.getsocial.sdk.usermanagement.entity.AuthResponse;
import im.getsocial.sdk.usermanagement.entity.UserUpdateInternal;
import im.getsocial.sdk.usermanagement.function.AuthenticateFunc;
import im.getsocial.sdk.util.ThriftyConverterBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public final class ThriftyUserManagementConverter {
    /**
     * The private constructor means the class only holds static converters and is never
     * instantiated.
     */
    private ThriftyUserManagementConverter() {
    }

    public static THSdkAuthRequest convert(AuthRequest authRequest) {
        THSdkAuthRequest request = new THSdkAuthRequest();
        request.userId = authRequest.getUserId();
        request.appId = authRequest.getAppId();
        request.password = authRequest.getPassword();
        // The session properties are built by delegating to the SuperProperties overload, so
        // getSuperProperties() must not return null, because that overload reads from it directly.
        request.sessionProperties = convert(authRequest.getSuperProperties());
        request.appSignatureFingerprint = authRequest.getAppSignatureFingerprint();
        return request;
    }

    public static THSuperProperties convert(SuperProperties superProperties) {
        THSuperProperties retValue = new THSuperProperties();
        retValue.appName = superProperties.getAppName();
        retValue.appPackageName = superProperties.getAppPackageName();
        retValue.appVersionPublic = superProperties.getAppVersionName();
        retValue.appVersionInternal = superProperties.getAppVersionCode();
        // The runtime is looked up by name with valueOf, so the string from getSdkRuntime() has to
        // match a THSdkRuntime constant name.
        retValue.sdkRuntime = THSdkRuntime.valueOf(superProperties.getSdkRuntime());
        retValue.sdkRuntimeVersion = superProperties.getSdkRuntimeVersion();
        retValue.sdkWrapperVersion = superProperties.getSdkWrapperVersion();
        retValue.sdkVersion = superProperties.getSdkVersion();
        retValue.sdkLanguage = superProperties.getSdkLanguage();
        retValue.localTime = superProperties.getLocalTime();
        retValue.deviceTimezone = superProperties.getTimeZone();
        // The OS goes through the OperationSystem overload below, so a null or unsupported OS
        // leaves deviceOs null instead of failing.
        retValue.deviceOs = convert(superProperties.getOperatingSystemName());
        retValue.deviceOsVersion = superProperties.getOperatingSystemVersion();
        retValue.deviceCarrier = superProperties.getCarrier();
        retValue.deviceLanguage = superProperties.getDeviceLanguageCode();
        retValue.deviceManufacturer = superProperties.getManufacturer();
        retValue.deviceModel = superProperties.getModel();
        retValue.deviceIdfa = superProperties.getDeviceIdfa();
        retValue.deviceIdfv = superProperties.getDeviceIdfv();

        return retValue;
    }

    /**
     * Only ANDROID and IOS have wire counterparts. Null input and any other constant both give
     * null rather than an error, so callers must accept a null result.
     */
    public static THDeviceOs convert(@Nullable OperationSystem os) {
        if (os == null) {
            return null;
        }
        switch (os) {
            case ANDROID:
                return THDeviceOs.ANDROID;
            case IOS:
                return THDeviceOs.IOS;
            default:
                return null;
        }
    }

    public static AuthResponse convert(THSdkAuthResponse sdkAuthResponseStruct) {
        AuthResponse authResponse = new AuthResponse();

        authResponse.setSessionId(sdkAuthResponseStruct.sessionId);
        authResponse.setServerTime(sdkAuthResponseStruct.serverTime);
        // The embedded user struct is converted with the THPrivateUser overload, which reads its
        // fields directly, so the response must carry a user.
        PrivateUser privateUser = convert(sdkAuthResponseStruct.user);
        authResponse.setPrivateUser(privateUser);


        THAppPlatformProperties appPlatformProperties = sdkAuthResponseStruct.appPlatformProperties;
        boolean enabledPush = appPlatformProperties == null ? false : ThriftyConverterBase.safeUnbox(appPlatformProperties.pushNotificationsStatus);
        String senderId = appPlatformProperties == null ? "" : appPlatformProperties.pushNotificationsSenderId;

        authResponse.setPushNotificationsConfigs(new PushNotificationsConfig(enabledPush, senderId));

        // firstSession is a nullable Boolean. An absent value counts as false; otherwise it is
        // unboxed as sent.
        boolean isFirstSession = sdkAuthResponseStruct.firstSession == null ? false : sdkAuthResponseStruct.firstSession;
        authResponse.setIsFirstSession(isFirstSession);

        return authResponse;
    }

    public static PrivateUser convert(THPrivateUser privateUserStruct) {
        // The id goes into the builder constructor. The other plain fields are copied straight
        // from the struct, and the identity list is turned into a provider-to-id map.
        PrivateUser.Builder builder = new PrivateUser.Builder(privateUserStruct.id);
        builder.setPassword(privateUserStruct.password);
        builder.setDisplayName(privateUserStruct.displayName);
        builder.setAvatarUrl(privateUserStruct.avatarUrl);
        builder.setIdentities(convert(privateUserStruct.identities));
        builder.setPublicProperties(privateUserStruct.publicProperties);
        builder.setPrivateProperties(privateUserStruct.privateProperties);
        PrivateUser privateUser = builder.build();
        // The internal property maps are attached to the already built user through the access
        // helper, so these calls must come after build().
        PrivateUserAccessHelper.setInternalPrivateProperties(privateUser, privateUserStruct.internalPrivateProperties);
        PrivateUserAccessHelper.setInternalPublicProperties(privateUser, privateUserStruct.internalPublicProperties);
        return privateUser;
    }

    /**
     * Builds a provider-to-provider-id map, and a null list gives an empty map, never null.
     * Because HashMap.put overwrites, identities sharing a provider keep only the later one: [(p,
     * 1), (p, 2)] gives {p=2}.
     */
    public static Map<String, String> convert(@Nullable List<THIdentity> identitySetStruct) {
        Map<String, String> identities = new HashMap<>();

        if (identitySetStruct != null) {
            for (THIdentity identityStruct : identitySetStruct) {
                identities.put(identityStruct.provider, identityStruct.providerId);
            }
        }

        return identities;
    }

    public static THIdentity convert(AuthIdentity authIdentity) {
        IdentityAccessHelper accessHelper = new IdentityAccessHelper(authIdentity);

        THIdentity retValue = new THIdentity();
        // Field names shift between the two models. The helper's provider id fills provider and
        // its provider user id fills providerId, which is the key and value the identity-list
        // converter reads back.
        retValue.accessToken = accessHelper.getAccessToken();
        retValue.provider = accessHelper.getProviderId();
        retValue.providerId = accessHelper.getProviderUserId();

        return retValue;
    }

    public static PublicUser convert(THPublicUser publicUserStruct) {
        // Uses the same identity-list conversion as the private user, so a null identity list
        // becomes an empty map.
        Map<String, String> identities = ThriftyUserManagementConverter.convert(publicUserStruct.identities);
        PublicUser.Builder builder =
                new PublicUser.Builder(publicUserStruct.id)
                        .setAvatarUrl(publicUserStruct.avatarUrl)
                        .setDisplayName(publicUserStruct.displayName)
                        .setIdentities(identities)
                        .setPublicProperties(publicUserStruct.publicProperties);
        PublicUser user = builder.build();
        // A public user only has internal public properties. As in the private case, they are set
        // on the built object through the helper.
        PublicUserAccessHelper.setInternalPublicProperties(user, publicUserStruct.internalPublicProperties);
        return user;
    }


    /**
     * Produces a partial user struct for an update. Only the display name, avatar URL and the four
     * property maps are copied; id and password stay unset.
     */
    public static THPrivateUser convert(UserUpdateInternal userUpdate) {
        THPrivateUser retValue = new THPrivateUser();
        retValue.displayName = userUpdate.getDisplayName();
        retValue.avatarUrl = userUpdate.getAvatarUrl();
        retValue.publicProperties = userUpdate.getPublicProperties();
        retValue.privateProperties = userUpdate.getPrivateProperties();
        retValue.internalPublicProperties = userUpdate.getPublicInternalProperties();
        retValue.internalPrivateProperties = userUpdate.getPrivateInternalProperties();
        return retValue;
    }

    public static THFingerprint convert(AuthenticateFunc.FingerprintData fingerprintData) {
        THFingerprint retValue = new THFingerprint();

        retValue.osName = fingerprintData.getOsName();
        retValue.osVersion = fingerprintData.getOsVersion();
        // Screen sizes and density are sent as strings via String.valueOf, so a height of 1920
        // becomes "1920".
        retValue.screenHeight = String.valueOf(fingerprintData.getScreenHeight());
        retValue.screenWidth = String.valueOf(fingerprintData.getScreenWidth());
        retValue.devicePixelRatio = String.valueOf(fingerprintData.getDensity());
        retValue.ip = fingerprintData.getIpAddress();
        retValue.deviceModel = fingerprintData.getDeviceModel();
        retValue.deviceBrand = fingerprintData.getDeviceBrand();

        return retValue;
    }
}
