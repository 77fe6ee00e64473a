// Stand-in for the Hades backend, used by the example and the tests; not the real service.
package hades.stub;

import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.BinaryProtocol;
import com.microsoft.thrifty.protocol.MessageMetadata;
import com.microsoft.thrifty.service.TMessageType;
import com.microsoft.thrifty.transport.BufferTransport;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import hades.stub.HadesState.HadesError;
import hades.stub.ThriftValues.Fields;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Map;

import okio.Buffer;

/**
 * A small Thrift-over-HTTP server with in-memory state. POST "/" takes one Thrift binary call and
 * answers with its REPLY; PUT and GET under "/uploads/" store and return uploaded bytes.
 */
public final class HadesStubServer {

    private static final String UPLOADS = "/uploads/";

    private final HttpServer _server;
    private final HadesState _state;

    private HadesStubServer(HttpServer server, HadesState state) {
        _server = server;
        _state = state;
    }

    /** Starts a server on the loopback interface; port 0 takes any free port. */
    public static HadesStubServer start(int port, String appId, String appSignatureFingerprint) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final HadesStubServer stub = new HadesStubServer(server, new HadesState(appId, appSignatureFingerprint));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    stub.handle(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return stub;
    }

    public int getPort() {
        return _server.getAddress().getPort();
    }

    public void stop() {
        _server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Buffer body = new Buffer();
        body.readFrom(exchange.getRequestBody());
        if ("POST".equals(method) && "/".equals(path)) {
            byte[] reply;
            try {
                reply = call(body, exchange.getRequestHeaders().getFirst("Host"));
            } catch (IOException e) {
                respond(exchange, 400, null, e.getMessage() == null ? new byte[0] : e.getMessage().getBytes("UTF-8"));
                return;
            }
            respond(exchange, 200, "application/x-thrift", reply);
        } else if (path.startsWith(UPLOADS) && "PUT".equals(method)) {
            _state.putUpload(path.substring(UPLOADS.length()), body.readByteArray());
            respond(exchange, 200, null, new byte[0]);
        } else if (path.startsWith(UPLOADS) && "GET".equals(method)) {
            byte[] upload = _state.getUpload(path.substring(UPLOADS.length()));
            respond(exchange, upload == null ? 404 : 200, "application/octet-stream", upload == null ? new byte[0] : upload);
        } else {
            respond(exchange, 404, null, new byte[0]);
        }
    }

    @SuppressWarnings("unchecked")
    private byte[] call(Buffer body, String host) throws IOException {
        BinaryProtocol in = new BinaryProtocol(new BufferTransport(body));
        MessageMetadata message = in.readMessageBegin();
        Map<Short, Object> args = (Map<Short, Object>) ThriftValues.read(in, TType.STRUCT);
        in.readMessageEnd();
        if (host == null) {
            host = InetAddress.getLoopbackAddress().getHostAddress() + ":" + getPort();
        }

        byte type = TMessageType.REPLY;
        Fields reply;
        try {
            reply = _state.call(message.name, args, host);
        } catch (HadesError e) {
            Fields error = new Fields().i32(1, e._code).str(2, e.getMessage()).str(3, message.name);
            reply = new Fields().struct(1, new Fields().list(1, TType.STRUCT, Collections.singletonList(error)));
        } catch (RuntimeException e) {
            // A TApplicationException: UNKNOWN_METHOD (1) or INTERNAL_ERROR (6).
            type = TMessageType.EXCEPTION;
            reply = new Fields().str(1, String.valueOf(e.getMessage()))
                    .i32(2, e instanceof UnsupportedOperationException ? 1 : 6);
        }

        Buffer out = new Buffer();
        BinaryProtocol protocol = new BinaryProtocol(new BufferTransport(out));
        protocol.writeMessageBegin(message.name, type, message.seqId);
        reply.write(protocol);
        protocol.writeMessageEnd();
        return out.readByteArray();
    }

    private static void respond(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream stream = exchange.getResponseBody();
            stream.write(body);
            stream.close();
        }
    }

    /** Arguments: port, app id, app signature fingerprint. */
    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("Usage: HadesStubServer <port> <app id> <app signature fingerprint>");
            System.exit(2);
        }
        HadesStubServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Hades stub listening on http://" + server._server.getAddress().getAddress().getHostAddress()
                + ":" + server.getPort() + "/");
    }
}
