/*
 * Tests HttpHelper.fetchText against a fresh loopback server per test. It must decode gzip,
 * deflate and brotli bodies according to Content-Encoding, and decode text in the charset that
 * Content-Type names. It must return null on an error status.
 */
package com.evrator.data;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

public class HttpHelperTest {
    /** page.br holds this text, made with Debian's brotli tool. */
    private static final String TEXT = "好多书 many books ".repeat(8);
    private LoopbackServer server;

    @Before
    public void startServer() throws IOException {
        server = new LoopbackServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void fetchTextDecodesGzipDeflateAndBrotliBodies() throws IOException {
        ByteArrayOutputStream gzip = new ByteArrayOutputStream();
        write(new GZIPOutputStream(gzip));
        ByteArrayOutputStream deflate = new ByteArrayOutputStream();
        // DeflaterOutputStream writes zlib-wrapped data, the format the HTTP deflate coding
        // carries.
        write(new DeflaterOutputStream(deflate));
        // The JDK has no brotli encoder, so this body comes ready-made from a test resource.
        byte[] br = FileUtil.readStream(getClass().getResourceAsStream("page.br"));

        // The text mixes Chinese and ASCII, so a wrong codec or charset shows up as a mismatch.
        assertEquals(TEXT, HttpHelper.fetchText(server.serve("/gzip", 200, "text/html", "gzip", gzip.toByteArray())));
        assertEquals(TEXT, HttpHelper.fetchText(server.serve("/deflate", 200, "text/html", "deflate", deflate.toByteArray())));
        assertEquals(TEXT, HttpHelper.fetchText(server.serve("/br", 200, "text/html", "br", br)));
    }

    @Test
    public void fetchTextReadsTheCharsetOfContentType() throws IOException {
        // GBK bytes for the Chinese part would not decode as UTF-8 into the same text, so a match
        // shows the header's charset was used.
        String url = server.serve("/gbk", 200, "text/html; charset=GBK", null, TEXT.getBytes("GBK"));

        assertEquals(TEXT, HttpHelper.fetchText(url));
    }

    @Test
    public void fetchTextGivesNullOnAnErrorStatus() {
        String url = server.serve("/missing", 404, "text/html", null, TEXT.getBytes(UTF_8));

        assertNull(HttpHelper.fetchText(url));
    }

    private static void write(OutputStream out) throws IOException {
        out.write(TEXT.getBytes(UTF_8));
        // Closing finishes the compressed stream; without it the data would end without its
        // trailer.
        out.close();
    }
}
