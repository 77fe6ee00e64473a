package im.getsocial.sdk.core.component;

/**
 * Ids under which the SDK's caller registers the shared components in the ComponentResolver.
 */
public final class SharedComponentIdentifiers {
    /** The CommunicationLayer. */
    public static final String COMMUNICATION_LAYER = "communication_layer";
    /** The platform's LocalStorage. */
    public static final String LOCAL_STORAGE = "local_storage";
    /** The platform's SuperProperties. */
    public static final String SUPER_PROPERTIES = "super_properties";
    /** The platform's AppSignature. */
    public static final String APP_SIGNATURE = "app_signature";
    /** The Scheduler callbacks are delivered on. */
    public static final String FOREGROUND_SCHEDULER = "foreground_scheduler";
    /** The platform's UiThreadHandler. */
    public static final String UI_THREAD_HANDLER = "ui_thread_handler";

    private SharedComponentIdentifiers() {
    }
}
