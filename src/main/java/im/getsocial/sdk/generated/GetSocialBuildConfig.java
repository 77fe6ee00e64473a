package im.getsocial.sdk.generated;

/**
 * Build configuration
 */
public final class GetSocialBuildConfig {

    /**
     * The version of the SDK
     */
    public static final String SDK_VERSION = "6.6.0";

    /**
     * Debug mode
     */
    public static final boolean DEBUG_MODE = false;

    /**
     * Hades configuration
     */
    public static final int HADES_CONFIGURATION = 0;
}
