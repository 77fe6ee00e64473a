/*
 * Immutable value giving the backend's host, port and whether to connect securely. It only stores
 * and returns what the constructor was given.
 */
package im.getsocial.sdk.core.thrifty;

/**
 * Where the Hades backend is reached.
 */
public final class HadesConfiguration {
    private final String _host;
    private final int _port;
    private final boolean _secure;

    public HadesConfiguration(String host, int port, boolean secure) {
        _host = host;
        _port = port;
        _secure = secure;
    }

    public String getHost() {
        return _host;
    }

    public int getPort() {
        return _port;
    }

    public boolean isSecureConnection() {
        return _secure;
    }
}
