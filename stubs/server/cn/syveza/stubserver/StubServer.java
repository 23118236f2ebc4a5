/*
 * Stand-in for the app's server (app.service.example, mini.service.example and the file hosts
 * app.example and file.example), which is not part of this project: a plain server on this
 * machine that answers every path the app calls from an in-memory store (see Api and Store).
 *
 * It serves TLS on port 443 with the certificate in server.p12 (the same certificate is
 * src/main/assets/app.cer and sits in truststore.p12) and plain HTTP on port 80 for the files,
 * at the loopback address the run maps the host names to (hosts-1: 127.0.0.1; each parallel
 * test JVM N gets hosts-N) and trusts the certificate by settings:
 *   -Djdk.net.hosts.file=stubs/server/hosts-1
 *   -Djavax.net.ssl.trustStore=stubs/server/truststore.p12 -Djavax.net.ssl.trustStorePassword=stubserver
 *   -Djavax.net.ssl.trustStoreType=PKCS12
 * Both key stores have the password "stubserver" (PASSWORD). The folder is "stubs/server" of the
 * working directory unless -Dstubserver.dir names another.
 *
 * start() is idempotent within the JVM, also across the class loaders of several Robolectric
 * sandboxes: the running server registers itself as a platform MBean, and start(), stop() and
 * lastSmsCode(..) reach it through the MBean server. The sms codes it sends are also in its log
 * (standard output).
 *
 * The TLS context comes from the first security provider: inside a Robolectric sandbox that is
 * Robolectric's Conscrypt (the JDK's own TLS, asked for there, fails to initialise its session
 * class), elsewhere the JDK's.
 */
package cn.syveza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer implements StubServerControl {

    /** Password of server.p12 (store and key) and of truststore.p12. */
    public static final String PASSWORD = "stubserver";
    public static final int HTTPS_PORT = 443;
    public static final int HTTP_PORT = 80;

    private static final String MBEAN_NAME = "cn.syveza.stubserver:type=StubServer";

    private final Api api;
    private final Path dir;
    private final HttpsServer httpsServer;
    private final HttpServer httpServer;
    private final ExecutorService executor;

    private StubServer(Path dir) throws Exception {
        this.dir = dir;
        this.api = new Api(new Store(dir.resolve("seed.json")));
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        // The address the run's hosts setting gives the app's host (127.0.0.1, or another
        // loopback address for each of several test JVMs at once).
        InetAddress loopback = InetAddress.getByName("app.service.example");
        httpsServer = HttpsServer.create(new InetSocketAddress(loopback, HTTPS_PORT), 0);
        httpsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext(dir.resolve("server.p12"))));
        httpsServer.createContext("/", this::handle);
        httpsServer.setExecutor(executor);
        try {
            httpServer = HttpServer.create(new InetSocketAddress(loopback, HTTP_PORT), 0);
        } catch (IOException e) {
            httpsServer.stop(0);
            throw e;
        }
        httpServer.createContext("/", this::handle);
        httpServer.setExecutor(executor);
    }

    /** Starts the server unless one already runs in this JVM. */
    public static synchronized void start() {
        try {
            MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();
            ObjectName name = new ObjectName(MBEAN_NAME);
            if (mBeanServer.isRegistered(name)) {
                return;
            }
            Path dir = Paths.get(System.getProperty("stubserver.dir", "stubs/server")).toAbsolutePath();
            StubServer server = new StubServer(dir);
            server.httpsServer.start();
            server.httpServer.start();
            mBeanServer.registerMBean(new StandardMBean(server, StubServerControl.class), name);
            String address = server.httpsServer.getAddress().getAddress().getHostAddress();
            log("serving https://" + address + ":" + HTTPS_PORT + " and http://" + address + ":" + HTTP_PORT + " from " + dir);
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /** Stops the running server, if any; its store is lost. */
    public static synchronized void stop() {
        try {
            MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();
            ObjectName name = new ObjectName(MBEAN_NAME);
            if (mBeanServer.isRegistered(name)) {
                mBeanServer.invoke(name, "shutdown", new Object[0], new String[0]);
                mBeanServer.unregisterMBean(name);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not stop", e);
        }
    }

    /** The sms code last sent to this phone number and not yet used, or null. */
    public static String lastSmsCode(String phoneNumber) {
        try {
            MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();
            ObjectName name = new ObjectName(MBEAN_NAME);
            if (!mBeanServer.isRegistered(name)) {
                return null;
            }
            return (String) mBeanServer.invoke(name, "smsCode", new Object[]{phoneNumber},
                    new String[]{String.class.getName()});
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the server until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    @Override
    public String smsCode(String phoneNumber) {
        return api.smsCode(phoneNumber);
    }

    @Override
    public void shutdown() {
        httpsServer.stop(0);
        httpServer.stop(0);
        executor.shutdownNow();
        log("stopped");
    }

    static void log(String message) {
        System.out.println("[stub-server] " + message);
    }

    private static SSLContext sslContext(Path keyStoreFile) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, PASSWORD.toCharArray());
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagerFactory.getKeyManagers(), null, null);
        return sslContext;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            java.net.URI uri = exchange.getRequestURI();
            String path = uri.getRawPath() == null ? "/" : uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) {
                // "//upload/x" (a host prefix ending in "/" before a path starting with "/") reads
                // as an authority; it is a path here.
                path = "/" + uri.getRawAuthority() + path;
            }
            path = path.replaceAll("/+", "/");
            if (path.startsWith("/api/") && exchange.getHttpContext().getServer() instanceof HttpsServer) {
                handleApi(exchange, host, path.substring("/api/".length()));
            } else {
                handleFile(exchange, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void handleApi(HttpExchange exchange, String host, String path) throws IOException {
        JSONObject params = new JSONObject(true);
        Map<String, Api.Upload> uploads = new LinkedHashMap<>();
        readQuery(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        readBody(contentType, body, params, uploads);

        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            token = params.getString("token");
        }
        params.remove("token");

        boolean newEnvelope = host.startsWith("mini.");
        Api.Result result = api.call(path, params, uploads, token);
        String json;
        if (result.status != 200) {
            json = "{\"status\":" + result.status + ",\"message\":" + JSON.toJSONString(result.message) + "}";
        } else if (newEnvelope) {
            JSONObject envelope = new JSONObject(true);
            envelope.put("code", result.failed ? result.newCode : 200);
            envelope.put("message", result.message);
            envelope.put("data", result.data);
            json = JSON.toJSONString(envelope);
        } else {
            JSONObject inner = new JSONObject(true);
            inner.put("resultCode", result.failed ? 30000 : 20000);
            inner.put("resultMeg", result.message);
            inner.put("resultData", result.data);
            JSONObject envelope = new JSONObject(true);
            envelope.put("result", inner);
            json = JSON.toJSONString(envelope);
        }
        log(exchange.getRequestMethod() + " " + host + "/api/" + path + " -> " + result.status
                + (result.failed ? " failed: " + result.message : ""));
        send(exchange, result.status, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void handleFile(HttpExchange exchange, String path) throws IOException {
        String name = path.startsWith("/") ? path.substring(1) : path;
        name = URLDecoder.decode(name, "UTF-8");
        byte[] bytes = api.file(name);
        if (bytes == null && !name.contains("..")) {
            Path file = dir.resolve("files").resolve(name);
            if (Files.isRegularFile(file)) {
                bytes = Files.readAllBytes(file);
            }
        }
        if (bytes == null) {
            log(exchange.getRequestMethod() + " " + path + " -> 404");
            send(exchange, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, contentType(name), bytes);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".amr")) return "audio/amr";
        if (lower.endsWith(".mp3")) return "audio/mpeg";
        if (lower.endsWith(".html")) return "text/html;charset=UTF-8";
        if (lower.endsWith(".sgf") || lower.endsWith(".txt")) return "text/plain;charset=UTF-8";
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void readQuery(String query, JSONObject params) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
    }

    private static void readBody(String contentType, byte[] body, JSONObject params,
                                 Map<String, Api.Upload> uploads) throws IOException {
        if (body.length == 0) return;
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            readMultipart(contentType, body, params, uploads);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            readQuery(new String(body, StandardCharsets.UTF_8), params);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JSONObject json = JSON.parseObject(text);
                if (json != null) params.putAll(json);
            }
        }
    }

    /** Splits a multipart/form-data body into its fields and files. */
    private static void readMultipart(String contentType, byte[] body, JSONObject params,
                                      Map<String, Api.Upload> uploads) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) {
                boundary = part.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    uploads.put(name, new Api.Upload(fileName, data));
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
