package im.getsocial.sdk.core;

/**
 * Describes the app, the SDK and the device; provided by the platform and sent on authentication.
 */
public interface SuperProperties {
    String getAppName();

    String getAppPackageName();

    String getAppVersionCode();

    String getAppVersionName();

    /** The name of a THSdkRuntime constant. */
    String getSdkRuntime();

    String getSdkRuntimeVersion();

    String getSdkWrapperVersion();

    String getSdkVersion();

    String getSdkLanguage();

    long getLocalTime();

    String getTimeZone();

    OperationSystem getOperatingSystemName();

    String getOperatingSystemVersion();

    String getCarrier();

    String getDeviceLanguageCode();

    String getManufacturer();

    String getModel();

    String getDeviceIdfa();

    String getDeviceIdfv();
}
