// Stand-in server of the app's backend, for tests and the start command: location tracking and QR code images.
package stub.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * UpdateLocationServiceStatus; and {@code GET …/chart?chl=TEXT[&chs=WxH]}: the QR code of TEXT as a
 * PNG (the image service a "CRBN_QRTemplate" parameter points at, "%chl" standing for the text).
 *
 * <p>Records: each status the app reports is added to "locationStatus" (identity, active, Date):
 * whether the person's location tracking runs.
 */
final class MediaArea {

    private MediaArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("UpdateLocationServiceStatus", MediaArea::updateLocationServiceStatus);
    }

    /** Records whether the session person's location service is on (Active true or false). */
    private static Reply updateLocationServiceStatus(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> status = new LinkedHashMap<>();
        status.put("identity", session.identityNo);
        status.put("active", String.valueOf(Boolean.parseBoolean(request.get("Active"))));
        status.put("Date", State.now());
        state.insert("locationStatus", status);
        return Reply.ok(request);
    }

    /** Answers the GET requests of this area; false when the path is not one of them. */
    static boolean get(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.endsWith("/chart")) {
            return false;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String text = query.getOrDefault("chl", "");
        String[] size = query.getOrDefault("chs", "300x300").split("x");
        if (text.isEmpty()) {
            send(exchange, 400, "text/plain; charset=utf-8", "chl is empty".getBytes(StandardCharsets.UTF_8));
            return true;
        }
        try {
            send(exchange, 200, "image/png", qrPng(text, Integer.parseInt(size[0]), Integer.parseInt(size[size.length - 1])));
        } catch (WriterException | NumberFormatException e) {
            send(exchange, 400, "text/plain; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
        return true;
    }

    private static byte[] qrPng(String text, int width, int height) throws WriterException, IOException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
