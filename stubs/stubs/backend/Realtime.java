// Backend stand-in (not app code): the realtime endpoint of the app's GraphQL API, for the
// subscriptions of Amplify v1's API plugin. The plugin always opens wss://HOST/graphql/realtime on
// port 443 (it drops the endpoint's scheme and port), so a JVM-wide ProxySelector sends
// https://HOST:443 to a CONNECT proxy here, which tunnels to a TLS websocket server (Java-WebSocket,
// subprotocol graphql-ws) with a self-signed certificate for HOST that javax.net.ssl.trustStore
// trusts. Protocol: connection_init -> connection_ack, ka; start -> start_ack, then data for each
// record the backend publishes on that subscription's field whose fields equal its arguments
// (GetReceiveMessage(userId), GetUserNoticeMessage(userId)); stop -> complete.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import graphql.language.Field;
import graphql.language.OperationDefinition;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.IProtocol;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Sets up a TLS websocket endpoint that the GraphQL subscription client reaches through a local
 * proxy. The constructor creates an RSA key with the JDK's keytool and points the JVM-wide
 * trust-store properties at its certificate, so it has to run before the client is built. It then
 * starts the websocket server on a free port and the proxy accepter thread, and routes https/wss
 * traffic for the host on port 443 through the proxy. The proxy tunnels CONNECT requests to the
 * websocket server and forwards any other request to httpPort. Started subscriptions sit in a
 * concurrent map keyed by id and leave it on stop or on close. The engine calls publish, which
 * sends a data message to each open subscription whose non-null arguments equal the record's
 * fields.
 */
final class Realtime implements GraphQlEngine.Publisher {
    /** One started subscription. */
    private static final class Subscription {
        final WebSocket connection;
        final String id;
        final GraphQlEngine.Request request;
        final Field field;
        final JsonObject arguments;

        Subscription(WebSocket connection, String id, GraphQlEngine.Request request, Field field, JsonObject arguments) {
            this.connection = connection;
            this.id = id;
            this.request = request;
            this.field = field;
            this.arguments = arguments;
        }
    }

    private final GraphQlEngine engine;
    private final WebSocketServer wss;
    private final ServerSocket proxy;
    private final int httpPort;
    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();

    Realtime(GraphQlEngine engine, InetAddress host, int httpPort) throws Exception {
        this.engine = engine;
        this.httpPort = httpPort;
        File dir = Files.createTempDirectory("backend-standin-tls").toFile();
        char[] pass = "changeit".toCharArray();
        File keyStoreFile = new File(dir, "server.p12");
        File trustStoreFile = new File(dir, "trust.p12");
        generateSelfSignedKey(keyStoreFile, host.getHostAddress());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, pass);
        }
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("local", keyStore.getCertificate("local"));
        try (OutputStream out = new FileOutputStream(trustStoreFile)) {
            trustStore.store(out, pass);
        }
        // OkHttp builds its trust manager when a client is built (Amplify.configure), from the
        // default TrustManagerFactory, which reads these properties
        System.setProperty("javax.net.ssl.trustStore", trustStoreFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, pass);
        SSLContext serverTls = SSLContext.getInstance("TLS");
        serverTls.init(kmf.getKeyManagers(), null, null);

        List<IProtocol> protocols = Collections.singletonList(new Protocol("graphql-ws"));
        List<Draft> drafts = Collections.singletonList(new Draft_6455(Collections.emptyList(), protocols));
        wss = new Server(new InetSocketAddress(host, 0), drafts);
        wss.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(serverTls));
        wss.setReuseAddr(true);
        wss.setDaemon(true);
        wss.start();
        while (wss.getPort() == 0) {
            Thread.sleep(10);
        }

        proxy = new ServerSocket(0, 50, host);
        Thread acceptor = new Thread(this::acceptProxyConnections, "backend-standin-proxy");
        acceptor.setDaemon(true);
        acceptor.start();
        installProxySelector(host.getHostAddress(), (InetSocketAddress) proxy.getLocalSocketAddress());
        engine.setPublisher(this);
    }

    @Override
    public void publish(String subscriptionField, String type, JsonObject record) {
        for (Subscription s : subscriptions.values()) {
            if (!s.field.getName().equals(subscriptionField) || !s.connection.isOpen()) {
                continue;
            }
            boolean matches = true;
            for (Map.Entry<String, JsonElement> a : s.arguments.entrySet()) {
                if (!a.getValue().isJsonNull() && !Filters.same(record.get(a.getKey()), a.getValue())) {
                    matches = false;
                    break;
                }
            }
            if (!matches) {
                continue;
            }
            JsonObject data = new JsonObject();
            String key = s.field.getAlias() != null ? s.field.getAlias() : s.field.getName();
            data.add(key, engine.shape(s.request, record, type, s.field.getSelectionSet()));
            JsonObject payload = new JsonObject();
            payload.add("data", data);
            JsonObject out = new JsonObject();
            out.addProperty("id", s.id);
            out.addProperty("type", "data");
            out.add("payload", payload);
            send(s.connection, out.toString());
        }
    }

    private void send(WebSocket connection, String message) {
        engine.log("realtime S> " + message);
        connection.send(message);
    }

    private final class Server extends WebSocketServer {
        Server(InetSocketAddress address, List<Draft> drafts) {
            super(address, drafts);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            engine.log("realtime open: " + handshake.getResourceDescriptor());
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            engine.log("realtime C> " + message);
            JsonObject msg = JsonParser.parseString(message).getAsJsonObject();
            String type = msg.get("type").getAsString();
            switch (type) {
                case "connection_init":
                    send(conn, "{\"type\":\"connection_ack\",\"payload\":{\"connectionTimeoutMs\":300000}}");
                    // A single ka follows the ack and none come after it, unlike the AppSync
                    // realtime service, which keeps sending ka messages while the connection is
                    // open.
                    send(conn, "{\"type\":\"ka\"}");
                    break;
                case "start":
                    start(conn, msg);
                    break;
                case "stop": {
                    String id = msg.get("id").getAsString();
                    subscriptions.remove(id);
                    send(conn, "{\"id\":\"" + id + "\",\"type\":\"complete\"}");
                    break;
                }
                default:
                    break;
            }
        }

        private void start(WebSocket conn, JsonObject msg) {
            String id = msg.get("id").getAsString();
            try {
                // payload.data is a string: {"query": ..., "variables": ...} as over HTTP
                JsonObject data = JsonParser.parseString(msg.getAsJsonObject("payload").get("data").getAsString())
                    .getAsJsonObject();
                JsonElement variables = data.get("variables");
                GraphQlEngine.Request request = GraphQlEngine.checkVariables(GraphQlEngine.parse(data.get("query").getAsString(),
                    variables == null || variables.isJsonNull() ? new JsonObject() : variables.getAsJsonObject(), null));
                if (request.operation.getOperation() != OperationDefinition.Operation.SUBSCRIPTION) {
                    throw new GraphQlEngine.GraphQlError("UnsupportedOperation", "Not a subscription");
                }
                List<Field> fields = GraphQlEngine.fields(request, request.operation.getSelectionSet());
                // Only the first top-level field is used and any further ones are silently
                // ignored, whereas GraphQL validation rejects a subscription with more than one
                // root field.
                Field field = fields.get(0);
                if (!field.getName().equals("GetReceiveMessage") && !field.getName().equals("GetUserNoticeMessage")
                    && !field.getName().startsWith("onCreate") && !field.getName().startsWith("onUpdate")
                    && !field.getName().startsWith("onDelete")) {
                    throw new GraphQlEngine.GraphQlError("FieldUndefined",
                        "Validation error of type FieldUndefined: Field '" + field.getName() + "' in type 'Subscription' is undefined");
                }
                subscriptions.put(id, new Subscription(conn, id, request, field, GraphQlEngine.arguments(request, field)));
                send(conn, "{\"id\":\"" + id + "\",\"type\":\"start_ack\"}");
            } catch (GraphQlEngine.GraphQlError e) {
                JsonObject error = new JsonObject();
                error.addProperty("errorType", e.errorType);
                error.addProperty("message", e.getMessage());
                JsonObject payload = new JsonObject();
                com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
                errors.add(error);
                payload.add("errors", errors);
                JsonObject out = new JsonObject();
                out.addProperty("id", id);
                out.addProperty("type", "error");
                out.add("payload", payload);
                send(conn, out.toString());
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            subscriptions.values().removeIf(s -> s.connection == conn);
            engine.log("realtime closed: " + code + " " + reason);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            engine.log("realtime error: " + ex);
        }

        @Override
        public void onStart() {
        }
    }

    // ---------------------------------------------------------------- proxy

    private void installProxySelector(String host, InetSocketAddress proxyAddress) {
        ProxySelector previous = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                boolean tls = "https".equals(uri.getScheme()) || "wss".equals(uri.getScheme());
                int port = uri.getPort() != -1 ? uri.getPort() : tls ? 443 : 80;
                if (host.equals(uri.getHost()) && tls && port == 443) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, proxyAddress));
                }
                return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                engine.log("proxy: connect failed " + uri + " " + ioe);
            }
        });
    }

    private void acceptProxyConnections() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                Thread t = new Thread(() -> tunnel(client), "backend-standin-tunnel");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            List<String> head = new ArrayList<>();
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                if (c == '\n') {
                    String l = line.toString().trim();
                    if (l.isEmpty()) {
                        break;
                    }
                    head.add(l);
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            if (head.isEmpty()) {
                client.close();
                return;
            }
            Socket upstream;
            if (head.get(0).startsWith("CONNECT ")) {
                upstream = new Socket(InetAddress.getLoopbackAddress(), wss.getPort());
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.getOutputStream().flush();
            } else {
                upstream = new Socket(InetAddress.getLoopbackAddress(), httpPort);
                upstream.getOutputStream().write((String.join("\r\n", head) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
            Thread back = new Thread(() -> pipe(upstream, client), "backend-standin-tunnel-back");
            back.setDaemon(true);
            back.start();
            pipe(client, upstream);
        } catch (IOException e) {
            engine.log("proxy: " + e);
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // one side closed
        } finally {
            try {
                to.shutdownOutput();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** keytool (of this JDK): an RSA key with a self-signed certificate for HOST (IP SAN). */
    private static void generateSelfSignedKey(File keyStore, String host) throws Exception {
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        boolean ip = host.matches("[0-9.]+");
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "local", "-keyalg", "RSA",
            "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + host,
            "-ext", "san=" + (ip ? "ip:" : "dns:") + host,
            "-storetype", "PKCS12", "-keystore", keyStore.getAbsolutePath(),
            "-storepass", "changeit", "-keypass", "changeit")
            .redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        p.getInputStream().transferTo(out);
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + out.toString(StandardCharsets.UTF_8.name()));
        }
    }
}
