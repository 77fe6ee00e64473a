package im.getsocial.sdk.core;

/**
 * The id of the app on the backend.
 */
public final class AppId {
    private final String _value;

    public AppId(String value) {
        _value = value;
    }

    public String getValue() {
        return _value;
    }
}
