// Stand-in for the outside weather server that AddressFetchTask asks
// (https://<host>weather?lat=&lng=&country=&locality=&sub_locality=&need_yesterday=true): it runs on
// this machine (localhost, HTTPS with a certificate made for it) and computes the weather from the
// request's parameters.
package app.weather.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/** A weather server on localhost; the clients of this process trust its certificate. */
public class WeatherServer {

    private static final String[] CODES = {"clear", "cloudy", "rain", "snow"};
    private static final String[] NAMES = {"맑음", "흐림", "비", "눈"};
    private static final char[] PASS = "standin".toCharArray();

    private final HttpsServer server;
    private volatile int requests = 0;

    private WeatherServer(HttpsServer server) {
        this.server = server;
    }

    /** Starts on a free port of localhost, answering GET <path>weather. */
    public static WeatherServer start() throws Exception {
        SSLContext ssl = makeSslContext();
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        final WeatherServer ws = new WeatherServer(https);
        https.createContext("/weather", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) {
                ws.answer(exchange);
            }
        });
        https.start();
        // Sets the default socket factory for every HttpsURLConnection opened later in this
        // process, so those connections trust the key store holding this generated certificate; a
        // remote weather server would leave the client's trust settings untouched.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        return ws;
    }

    /** host[/path] without scheme, as the WEATHER_BASE_URL setting takes it. */
    public String getBaseUrl() {
        return "localhost:" + server.getAddress().getPort() + "/";
    }

    public int getRequestCount() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) {
        try {
            requests++;
            Map<String, String> q = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body;
            int status = 200;
            if (!q.containsKey("lat") || !q.containsKey("lng")) {
                status = 400;
                body = "{}".getBytes(StandardCharsets.UTF_8);
            } else {
                body = weatherFor(q).toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    /** The condition follows the coordinates' tenths of a degree, the temperature the latitude. */
    private static JSONObject weatherFor(Map<String, String> q) throws Exception {
        double lat = Double.parseDouble(q.get("lat"));
        double lng = Double.parseDouble(q.get("lng"));
        int index = (int) (Math.floor(Math.abs(lat * 10) + Math.abs(lng * 10)) % CODES.length);
        double temperature = Math.round((30 - (lat - 33) * 2) * 10) / 10.0;

        JSONObject condition = new JSONObject();
        condition.put("code", CODES[index]);
        condition.put("temperature", temperature);
        JSONObject location = new JSONObject();
        location.put("latitude", lat);
        location.put("longitude", lng);
        location.put("cityName", q.get("country"));
        location.put("countryName", q.get("locality"));
        location.put("placeName", q.get("sub_locality"));
        JSONObject weather = new JSONObject();
        weather.put("condition", condition);
        weather.put("summary", q.get("locality") + " " + q.get("sub_locality") + " " + NAMES[index]);
        weather.put("location", location);
        return weather;
    }

    private static Map<String, String> parseQuery(String raw) throws Exception {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    /** A key pair for localhost made by the JDK's keytool, trusted by this process's clients. */
    public static SSLContext makeSslContext() throws Exception {
        File store = File.createTempFile("weather-standin", ".p12");
        store.delete();
        store.deleteOnExit();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "weather", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", new String(PASS), "-keypass", new String(PASS))
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");

        KeyStore ks = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(store);
        ks.load(in, PASS);
        in.close();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return ssl;
    }
}
