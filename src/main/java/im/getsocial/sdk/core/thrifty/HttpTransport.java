/*
 * Carries thrift's byte stream over HTTP POST. Written bytes gather in an in-memory request
 * buffer, and flush() sends them as one body. The whole answer is then loaded into an in-memory
 * response buffer that read() drains. Each HttpURLConnection serves a single exchange, so every
 * request runs connect(), the writes, flush() and then the reads, in that order. The three fields
 * _connection, _requestBuffer and _responseBuffer carry that state between the calls, and close()
 * drops all three back to empty.
 */
package im.getsocial.sdk.core.thrifty;

import im.getsocial.shadow.thrifty.transport.Transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Thrift transport over HTTP. connect() opens the connection for one exchange, writes are buffered,
 * flush() POSTs them and takes the answer's body, which read() then returns.
 */
public class HttpTransport extends Transport {
    private static final byte[] NO_DATA = new byte[0];

    private final String _host;
    private final int _port;
    private final boolean _isSecure;

    private final ByteArrayOutputStream _requestBuffer = new ByteArrayOutputStream();
    /**
     * Starts empty, so a read() before any flush() finds no data and throws EOFException.
     */
    private InputStream _responseBuffer = new ByteArrayInputStream(NO_DATA);
    private HttpURLConnection _connection;

    HttpTransport(Builder builder) {
        _host = builder._host;
        _port = builder._port;
        _isSecure = builder._isSecure;
    }

    public String getHost() {
        return _host;
    }

    public int getPort() {
        return _port;
    }

    public void connect() throws IOException {
        // Closing first drops any earlier connection and clears both buffers, so an exchange's
        // bytes must be written after connect(), not before.
        close();
        // The path is always /. The scheme follows the secure flag: secure gives https with the
        // given host and port, otherwise plain http.
        URL url = new URL(_isSecure ? "https" : "http", _host, _port, "/");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-thrift");
        connection.setRequestProperty("Accept", "application/x-thrift");
        connection.connect();
        _connection = connection;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int read = _responseBuffer.read(buffer, offset, count);
        if (read < 0) {
            // A -1 from the buffer becomes EOFException, because the thrift protocol expects the
            // bytes it asks for. A short positive count is returned as it is.
            throw new EOFException("No more data in the HTTP response");
        }
        return read;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        _requestBuffer.write(buffer, offset, count);
    }

    /**
     * Sends what was written since the last flush and keeps the answer for read().
     */
    @Override
    public void flush() throws IOException {
        if (_connection == null) {
            connect();
        }
        HttpURLConnection connection = _connection;
        // Clearing the field before sending makes this connection single-use: the next exchange
        // needs a new one, even if this one failed.
        _connection = null;
        try {
            OutputStream body = connection.getOutputStream();
            _requestBuffer.writeTo(body);
            body.close();
            // The buffer is reset only after the body was sent, so a failure while writing leaves
            // the buffered bytes in place.
            _requestBuffer.reset();
            int status = connection.getResponseCode();
            // Any status outside 200 to 299, for example 500 or 304, fails the exchange and leaves
            // the previous response buffer as it was.
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " from " + connection.getURL());
            }
            _responseBuffer = new ByteArrayInputStream(readAll(connection.getInputStream()));
        } finally {
            // Runs on success and failure alike, so the connection is always released.
            connection.disconnect();
        }
    }

    @Override
    public void close() {
        if (_connection != null) {
            _connection.disconnect();
            _connection = null;
        }
        _requestBuffer.reset();
        _responseBuffer = new ByteArrayInputStream(NO_DATA);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8192-byte chunks until -1 and collects the whole body in memory; the stream
            // is closed in finally even when reading fails.
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public static class Builder {
        private final String _host;
        private final int _port;
        /**
         * Defaults to false, so a transport uses plain http unless setIsSecure(true) is called.
         */
        private boolean _isSecure;

        public Builder(String host, int port) {
            _host = host;
            _port = port;
        }

        public Builder setIsSecure(boolean isSecure) {
            _isSecure = isSecure;
            return this;
        }

        public HttpTransport build() {
            return new HttpTransport(this);
        }
    }
}
