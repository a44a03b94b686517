// Server replacement for Aliyun OSS, the app's picture and file storage. /aliyun/oss/sts issues
// temporary credentials (as PayManager reads them); the OSS SDK, pointed at this server by ApiHost,
// then PUTs each object path-style (/bucket/key, as it does for an endpoint that is an IP address),
// with the security token it was given. The objects are kept in memory (State.objects, by key) and
// served back at <server>/<key> (or /bucket/key), the address this server gives wherever the app
// names an uploaded key. The catalogue's pictures are placeholders made here: one solid shape each.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class OssRoutes {
    private OssRoutes() {
    }

    /** The address where the object of the key is served; an address (or nothing) stays as it is. */
    static String url(StubServer server, String key) {
        if (key == null || key.isEmpty() || key.contains("://")) {
            return key;
        }
        return server.url() + "/" + key;
    }

    static void install(StubServer server) {
        State state = server.state;
        server.route("/aliyun/oss/sts", req -> {
            Map<String, Object> sts = new LinkedHashMap<>();
            String token = UUID.randomUUID().toString().replace("-", "");
            state.ossTokens.add(token);
            sts.put("StatusCode", 200);
            sts.put("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            sts.put("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            sts.put("SecurityToken", token);
            sts.put("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            return new StubServer.Raw(sts);
        });
    }

    /**
     * An object request (a path no route has): PUT /bucket/key stores it (with a token this server
     * issued), GET or HEAD /key or /bucket/key serves it. False when it is none of these.
     */
    static boolean serve(StubServer server, HttpExchange exchange, String path) throws IOException {
        State state = server.state;
        String method = exchange.getRequestMethod();
        String name = path.substring(1);
        if ("PUT".equals(method)) {
            int slash = name.indexOf('/');
            String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
            if (slash <= 0 || token == null || !state.ossTokens.contains(token)) {
                answer(exchange, 403, "AccessDenied", null);
                return true;
            }
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            state.objects.put(name.substring(slash + 1), bytes);
            exchange.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
            answer(exchange, 200, null, null);
            return true;
        }
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            return false;
        }
        byte[] bytes = state.objects.get(name);
        if (bytes == null && name.indexOf('/') > 0) {
            bytes = state.objects.get(name.substring(name.indexOf('/') + 1));
        }
        if (bytes == null) {
            return false;
        }
        exchange.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
        answer(exchange, 200, null, "HEAD".equals(method) ? null : bytes);
        return true;
    }

    private static void answer(HttpExchange exchange, int status, String error, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        if (error != null) {
            body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + error + "</Code><Message>" + error
                    + "</Message></Error>").getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
        }
        exchange.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a placeholder picture under the key: one solid shape (0 circle, 1 square, 2 diamond) of the colour. */
    static String placeholder(StubServer server, String key, int shape, int rgb) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        if (shape == 0) {
            g.fillOval(8, 8, 80, 80);
        } else if (shape == 1) {
            g.fillRect(12, 12, 72, 72);
        } else {
            g.fillPolygon(new int[]{48, 88, 48, 8}, new int[]{8, 48, 88, 48}, 4);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.state.objects.put(key, out.toByteArray());
        return url(server, key);
    }
}
