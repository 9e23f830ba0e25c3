/*
 * Stand-in for the merchant server (not available here): a small HTTP server on this machine that speaks the
 * app's protocol (SignInterceptor + CryptoUtils: AES-encrypted, md5-signed parameters in; {code, data: encrypted
 * reply} out) and answers from in-memory state seeded from stubs/server/seed.json.
 */
package standin.server;

import app.util.CryptoUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartReader;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class MerchantServer {
    /** The key SignInterceptor encrypts with. */
    static final String KEY = "REPLACE_WITH_KEY";
    static final Gson GSON = new Gson();
    /** The OSS bucket ImageUploader uploads to, as the OSS stand-in addresses its objects. */
    static final String IMAGE_BUCKET = "https://dzbmerchant.oss-cn-beijing.aliyuncs.com/";

    public final State state;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    /** Files it serves at /files/<name>: uploads, and what a test or run puts there (packages to download). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final MockWebServer web = new MockWebServer();

    public MerchantServer(State state) {
        this.state = state;
        state.server = this;
        Endpoints.register(this);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts on 127.0.0.1 and returns the base URL for the app's api-domain setting. */
    public String start() throws IOException {
        web.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return web.url("/").toString();
    }

    public void shutdown() throws IOException {
        LiveBillPush.close(state);
        web.shutdown();
    }

    /** The address it serves a file of {@link #files} at. */
    public String fileUrl(String name) {
        return web.url("/files/" + name).toString();
    }

    /** The address of a picture it keeps in {@link #files} by its path on the image host (this server, Api.imageHost()). */
    public String imageUrl(String path) {
        return web.url("/" + path).toString();
    }

    /**
     * A plain placeholder picture kept at its path on the image host, one solid shape of the colour (an oval, or a
     * rectangle filling it), and its address there.
     */
    String picture(String path, int width, int height, boolean oval, int rgb) {
        files.computeIfAbsent(path, k -> {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(rgb));
            if (oval) g.fillOval(width / 12, height / 12, width * 5 / 6, height * 5 / 6);
            else g.fillRect(0, 0, width, height);
            g.dispose();
            return png(image);
        });
        return imageUrl(path);
    }

    /** A QR code of the content (ZXing), kept at its path on the image host anew, and its address there. */
    String qrCode(String path, String content) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240, Map.of(EncodeHintType.MARGIN, 1));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        files.put(path, png(image));
        return imageUrl(path);
    }

    /** A pay method's logo (productType: 9 WeChat, 8 Alipay, 3 UnionPay; others grey), a circle in its colour. */
    String payIcon(Object productType) {
        int type = ((Number) productType).intValue();
        int rgb = type == 9 ? 0x09BB07 : type == 8 ? 0x1677FF : type == 3 ? 0xE60012 : 0x999999;
        return picture("pay/" + type + ".png", 48, 48, true, rgb);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Connects the server's MQTT side to a broker (tcp://host:port): payments and refunds from now on are pushed there. */
    public void pushVia(String broker) throws Exception {
        LiveBillPush.connect(state, broker);
    }

    /** A customer pays one of the merchant's stores (its counter QR): the trade, recorded as paid just now. */
    public Map<String, Object> pay(int storeId, double amount, boolean wechat) {
        return LiveBillPush.pay(state, storeId, amount, wechat);
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().replaceFirst("^/", "");
        Map<String, String> params = new LinkedHashMap<>();
        if (path.startsWith("files/")) {
            byte[] file = files.get(path.substring("files/".length()));
            return file == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setBody(new okio.Buffer().write(file));
        }
        // As the image host (Api.imageHost()), it serves its own pictures (imageUrl) and those ImageUploader put in the
        // bucket, by their path.
        if ("GET".equals(request.getMethod())) {
            byte[] picture = files.containsKey(path) ? files.get(path)
                    : com.alibaba.sdk.android.oss.OSSClient.storedObject(IMAGE_BUCKET + path);
            return picture == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setBody(new okio.Buffer().write(picture));
        }
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("multipart/")) return upload(path, type, request);
        String body = request.getBody().readUtf8();
        if (!body.isEmpty()) {
            Map<String, String> decoded = GSON.fromJson(CryptoUtils.decrypt(body, KEY),
                    new TypeToken<LinkedHashMap<String, String>>() { }.getType());
            if (decoded == null) return wrap(Reply.fail(400, "请求参数无法解密"));
            params.putAll(decoded);
        }
        if (!signed(params)) return wrap(Reply.fail(401, "签名错误"));
        Map<String, Object> latest = state.object("version");
        String client = params.getOrDefault("clientVersion", request.getHeader("clientVersion"));
        if (Boolean.TRUE.equals(latest.get("bCompel")) && client != null && older(client, (String) latest.get("number"))) {
            return wrap(Reply.fail(51, "请升级到最新版本").data(Map.of("lastEdition", latest)));
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) return new MockResponse().setResponseCode(404);
        Call call = new Call(path, params, state);
        if (!endpoint.open && call.user() == null) return wrap(Reply.fail(7, "登录已失效，请重新登录"));
        return wrap(endpoint.handler.handle(call));
    }

    /**
     * An upload: SignInterceptor passes multipart bodies on as they are (no token, no sign), so the parts are the
     * parameters; each file part is kept in {@link #files} and its address handed to the endpoint.
     */
    private MockResponse upload(String path, String type, RecordedRequest request) {
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) return new MockResponse().setResponseCode(404);
        Map<String, String> params = new LinkedHashMap<>();
        List<String> urls = new ArrayList<>();
        try (MultipartReader reader = new MultipartReader(request.getBody(), MediaType.get(type).parameter("boundary"))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = part.headers().get("Content-Disposition");
                String name = disposition.replaceAll(".*\\bname=\"([^\"]*)\".*", "$1");
                if (disposition.contains("filename=")) {
                    String file = (files.size() + 1) + "-" + disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1");
                    files.put(file, part.body().readByteArray());
                    urls.add(fileUrl(file));
                } else {
                    params.put(name, part.body().readUtf8());
                }
            }
        } catch (IOException e) {
            return wrap(Reply.fail(400, "上传失败"));
        }
        if (urls.isEmpty()) return wrap(Reply.fail(5, "请选择上传的文件"));
        return wrap(endpoint.handler.handle(new Call(path, params, state, urls)));
    }

    /** The sign is the md5 of every other parameter as "k=v" joined by '&', in the order sent. */
    static boolean signed(Map<String, String> params) {
        String sign = params.get("sign");
        if (sign == null) return false;
        StringJoiner str = new StringJoiner("&");
        params.forEach((k, v) -> { if (!k.equals("sign")) str.add(k + "=" + v); });
        return sign.equals(CryptoUtils.md5(str.toString()));
    }

    /** Compares dotted version numbers part by part. */
    static boolean older(String version, String than) {
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    static MockResponse wrap(Reply reply) {
        Map<String, Object> outer = new LinkedHashMap<>();
        outer.put("code", reply.code);
        // The outer reply carries the text too: SignInterceptor toasts it on an ended session (code 7).
        outer.put("rtnInfo", reply.rtnInfo);
        outer.put("data", CryptoUtils.encrypt(GSON.toJson(reply.asMap()), KEY));
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(outer));
    }

    interface Handler {
        Reply handle(Call call);
    }

    static final class Endpoint {
        final boolean open;
        final Handler handler;

        Endpoint(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }
}
