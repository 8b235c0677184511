/*
 * Feeds ValueObject responses built in the test to AdData.loadFromResponse and checks the failed
 * flag, errorCode, getError and the fields taken from the response. Key names come from
 * StringTable.decode when the class loads, so the tests use the same keys that AdData reads. The
 * media test runs a local HTTPS server with the weather server's SSL context and swaps the
 * process-wide default socket factory while it runs. Afterwards it checks FileCache for leftover
 * files. Each load uses a fresh AdData, so results never carry over.
 */
package com.tnkfactory.ad.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.pub.internal.FileCache;
import com.tnkfactory.ad.pub.internal.StringTable;
import com.tnkfactory.framework.vo.ValueObject;

import app.weather.server.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/** J24: parsing an ad response over the stand-in SDK; the keys stay the SDK's hidden names. */
@RunWith(RobolectricTestRunner.class)
public class AdDataTest {

    /**
     * Decoded once per class; put adds to the top-level record and addRow starts a candidate row,
     * which later puts fill.
     */
    private static final String CODE = StringTable.decode("d47d15a9ea55");
    private static final String AD_ID = StringTable.decode("d6740095ec6e986f");
    private static final String TITLE = StringTable.decode("c77c17a9e055");
    private static final String INSTALL_CHECK = StringTable.decode("cf761282d6489f");
    private static final String APP_PACKAGE = StringTable.decode("c76811a9f95a96");
    private static final String MEDIA_URL = StringTable.decode("d07c0ea9fc439d");

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A new AdData for each call keeps one load's flags and fields from leaking into the next.
     */
    private AdData load(ValueObject vo) {
        AdData ad = new AdData();
        ad.loadFromResponse(context, vo);
        return ad;
    }

    @Test
    public void anEmptyResponseGivesNoAd() {
        // An object with no keys at all gives FAIL_NO_AD, while one with an ad id but no code
        // gives FAIL_SYSTEM, as the next test shows.
        AdData ad = load(new ValueObject());
        assertTrue(ad.failed);
        assertEquals(AdError.FAIL_NO_AD, ad.getError());
    }

    @Test
    public void aFailingCodeIsKeptAndAMissingOneIsASystemFailure() {
        // A non-success code is kept exactly in errorCode; "E4" maps to
        // FAIL_TEST_DEVICE_NOT_REGISTERED.
        AdData ad = load(new ValueObject().put(CODE, "E4"));
        assertTrue(ad.failed);
        assertEquals("E4", ad.errorCode);
        assertEquals(AdError.FAIL_TEST_DEVICE_NOT_REGISTERED, ad.getError());

        ad = load(new ValueObject().put(AD_ID, "7"));
        assertTrue(ad.failed);
        assertEquals(AdError.FAIL_SYSTEM, ad.getError());
    }

    @Test
    public void aGoodResponseTakesTheFirstCandidateThatPassesItsChecks() {
        // The first row carries the install-check key set to "N" and this app's own installed
        // package. The expected result is the second row, so that first candidate is passed over.
        ValueObject vo = new ValueObject().put(CODE, "S").put(AD_ID, "7")
                .addRow().put(INSTALL_CHECK, "N").put(APP_PACKAGE, context.getPackageName()).put(TITLE, "installed already")
                .addRow().put(TITLE, "shown");
        AdData ad = load(vo);
        assertFalse(ad.failed);
        assertEquals(AdError.NO_ERROR, ad.getError());
        assertEquals("7", ad.adId);
        assertEquals("shown", ad.title);
        // The chosen row has no media key, so mediaUrl stays null and no download happens.
        assertNull(ad.mediaUrl);
    }

    @Test
    public void aMediaDownloadThatFailsLeavesNoFileAndAWholeOneIsUsed() throws Exception {
        SSLContext ssl = WeatherServer.makeSslContext();
        HttpsServer server = startMediaServer(ssl);
        // The previous default factory is kept and restored in finally, because the default is
        // shared by the whole process and later tests would otherwise keep using this context.
        SSLSocketFactory factory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        String base = "https://127.0.0.1:" + server.getAddress().getPort();
        try {
            // A 404 and a body that breaks off must both give FAIL_NO_IMAGE and leave no file
            // under the URL's FileCache key, so a partial download is never kept.
            for (String path : new String[] {"/missing", "/cut"}) {
                AdData ad = load(mediaResponse(base + path));
                assertEquals(path, AdError.FAIL_NO_IMAGE, ad.getError());
                assertFalse(path, FileCache.getFile(context, FileCache.keyOf(base + path)).exists());
            }
            AdData ad = load(mediaResponse(base + "/whole"));
            assertFalse(ad.failed);
            // On success mediaUrl holds a local file path, and the file holds exactly the five
            // bytes "media".
            assertEquals("media", new String(Files.readAllBytes(new File(ad.mediaUrl).toPath()), "UTF-8"));
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(factory);
            server.stop(0);
        }
    }

    private ValueObject mediaResponse(String url) {
        // Success code "S" and one row with a title and a media URL; only the URL differs between
        // cases.
        return new ValueObject().put(CODE, "S").put(AD_ID, "8").addRow().put(TITLE, "video").put(MEDIA_URL, url);
    }

    /** A local media server: /missing answers 404, /cut breaks off its body, /whole sends it. */
    private HttpsServer startMediaServer(SSLContext ssl) throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = "media".getBytes("UTF-8");
            // For /cut a length of 0 tells HttpServer to send a chunked body. The handler then
            // writes and throws, so the client never sees the final chunk.
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, path.equals("/cut") ? 0 : body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.flush();
            if (path.equals("/cut")) {
                throw new IOException("connection lost");
            }
            // Reached only by /missing and /whole; /cut leaves through the exception.
            exchange.close();
        });
        server.start();
        return server;
    }
}
