/*
 * Fetches text over HTTP or HTTPS with a browser-like set of request headers. fetchText calls
 * openConnection, which chooses a proxy from the static proxy string, then readResponse reads the
 * body and undoes gzip, deflate or Brotli encoding. Finally fetchTextWithCharset decodes the bytes
 * with the charset named in Content-Type, or the default. Static state affects every request: the
 * proxy string, the no-proxy list, the SSL context built at class load and an Authenticator
 * installed JVM-wide on first HTTP-proxy use. Errors are logged and come back as null.
 */
package com.evrator.data;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

public class HttpHelper {
    private final static String logTag = "b";

    /**
     * Comma-separated type,host,port or type,host,port,user,password, where type is socks or http.
     * For example "http,proxyhost,8080" routes through an HTTP proxy on port 8080. Null or empty
     * means direct connections.
     */
    public static String proxy;
    /**
     * Matched exactly against URL.getHost(); requests to these hosts skip the proxy.
     */
    public static List<String> noProxyHosts = new ArrayList<>();

    static {
        noProxyHosts.add("127.0.0.1");
        noProxyHosts.add("localhost");
    }

    /**
     * If SslContextFactory returns null or throws, this stays null, and every https request then
     * fails inside openConnection with a logged exception and a null connection.
     */
    static SSLContext sslContext = null;
    /**
     * Created and installed as the default Authenticator only on the first HTTP-proxy request and
     * never rebuilt, so credentials in later proxy strings are not registered.
     */
    static ProxyAuthenticator proxyAuthenticator = null;

    static {
        try {
            sslContext = SslContextFactory.getSslContext();
        } catch (Exception e) {
            Logger.logThrowable(logTag, e);
        }
    }

    /**
     * Delegates to whatever platform default verifier is set at call time, rather than capturing
     * it when this field is initialized.
     */
    private static HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    public static final class TrustAllManager implements X509TrustManager {
        @Override
        public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
    /**
     * Unknown or null encodings return the stream unchanged. "deflate" is the zlib format, with
     * its header. Brotli is loaded reflectively, so its library is needed only when a server
     * answers "br". If it is absent, this returns null.
     */
    private static InputStream decodeStream(InputStream inputStream, String contentEncoding) {
        try {
            if ("gzip".equalsIgnoreCase(contentEncoding))
                return new GZIPInputStream(inputStream);
            if ("deflate".equalsIgnoreCase(contentEncoding))
                return new InflaterInputStream(inputStream);
            if ("br".equalsIgnoreCase(contentEncoding)) {
                Class<?> decompressorClass = Class.forName("org.brotli.dec.BrotliInputStream");
                Constructor<?> constructor = decompressorClass.getConstructor(InputStream.class);
                return (InputStream) constructor.newInstance(inputStream);
            }
            return inputStream;
        } catch (Exception e) {
            Logger.logThrowable(logTag, e);
        }
        return null;
    }

    public static String fetchText(String sUrl) {
        return fetchTextWithCharset(sUrl, "utf-8");
    }

    /**
     * The first Content-Type value is lowercased and split on ';' and '='. For "text/html;
     * charset=ISO-8859-1" the pair gives key charset and value iso-8859-1. An unknown charset name
     * throws, which is logged and turns the result into null.
     */
    private static String fetchTextWithCharset(String sUrl, String defaultCharset) {
        try {
            // A null body makes openConnection send a GET.
            URLConnection conn = openConnection(new URL(sUrl), getNullBytes());
            String charset = defaultCharset;
            if (conn != null) {
                Map<String, List<String>> headers = conn.getHeaderFields();
                List<String> contentTypes = CommonUtils.getValueIgnoreCase(headers, "Content-Type");
                String contentType = (contentTypes != null && contentTypes.size() > 0) ? contentTypes.get(0) : null;
                if (!TextUtils.isFirstEmpty(contentType)) {
                    String contentCharset = CommonUtils.getValueIgnoreCase(TextUtils.parseKeyValues(contentType.toLowerCase(), ";", "="), "charset");
                    if (TextUtils.isNotEmpty(contentCharset))
                        charset = contentCharset;
                }
            }
            // readResponse returns an empty array when conn is null, so a failed connection yields
            // an empty string here, not null.
            byte[] bs = readResponse(conn);
            return new String(bs, charset);
        } catch (Exception e) {
            Logger.logThrowable(logTag, e);
        }
        return null;
    }

    private static byte[] getNullBytes() {
        return TextUtils.getNullBytes();
    }

    private static URLConnection openConnection(URL url, byte[] requestBody) {
        // Only whether a body is given matters: null means GET, and anything else, even an empty
        // array, means POST.
        String method = (requestBody == null) ? "GET" : "POST";
        Logger.logInfo(logTag, method + "->" + url.toString());

        HttpURLConnection conn = null;
        try {
            String host = url.getHost();
            Proxy proxy = Proxy.NO_PROXY;
            // A proxy is used only when the string is set and the host is not in noProxyHosts. A
            // string with too few fields or a non-numeric port throws, is logged, and no
            // connection is returned.
            if (!(TextUtils.isFirstEmpty(HttpHelper.proxy) || noProxyHosts.contains(host))) {
                String[] proxyFields = HttpHelper.proxy.split(",");
                InetSocketAddress address = new InetSocketAddress(proxyFields[1], Integer.parseInt(proxyFields[2]));
                // Any other type leaves Proxy.NO_PROXY in place.
                if (proxyFields[0].equals("socks"))
                    proxy = new Proxy(Proxy.Type.SOCKS, address);
                else if (proxyFields[0].equals("http")) {
                    proxy = new Proxy(Proxy.Type.HTTP, address);

                    if (proxyAuthenticator == null) {
                        proxyAuthenticator = new ProxyAuthenticator();
                        // The key is built in the same host:port form that ProxyAuthenticator
                        // looks up. Parsing the port normalizes it, so "08080" is stored as
                        // proxyhost:8080.
                        if (proxyFields.length > 3)
                            proxyAuthenticator.proxyCredentials.put(proxyFields[1] + ":" + Integer.parseInt(proxyFields[2]), new String[] {proxyFields[3], proxyFields[4]});
                        Authenticator.setDefault(proxyAuthenticator);
                    }
                }
            }

            // The cast expects an http or https URL; any other scheme throws ClassCastException,
            // which is logged and gives null.
            conn = (HttpURLConnection) url.openConnection(proxy);
            if (url.getProtocol().equals("https")) {
                ((HttpsURLConnection)conn).setSSLSocketFactory(sslContext.getSocketFactory());
                ((HttpsURLConnection)conn).setHostnameVerifier(hostnameVerifier);
            }
            // 1000 * 120 ms is a 120 s read timeout, and the next line sets a 30 s connect
            // timeout.
            conn.setReadTimeout(1000 * 120);
            conn.setConnectTimeout(1000 * 30);
            conn.setUseCaches(false);

            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3");
            // Because these encodings are advertised, readResponse must decode the body. A br
            // answer needs the Brotli library on the classpath.
            headers.put("Accept-Encoding", "gzip, deflate, br");
            headers.put("Accept-Language", "zh-CN,zh;q=0.9");
            headers.put("Pragma", "no-cache");
            headers.put("Upgrade-Insecure-Requests", "1");
            headers.put("User-Agent", "Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.142 Safari/537.36");
            for (String key : headers.keySet())
                conn.setRequestProperty(key, headers.get(key));
            conn.setRequestMethod(method);

            if (requestBody != null) {
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                os.write(requestBody);
                os.flush();
                os.close();
            }
            return conn;
        } catch (Exception e) {
            Logger.logThrowable(logTag, e);
            return null;
        }
    }
    /**
     * Gives an empty array for a null connection, and null when reading throws before the copy,
     * for example when getInputStream throws on an HTTP error status. fetchTextWithCharset then
     * turns that null into a logged failure.
     */
    private static byte[] readResponse(URLConnection conn) {
        ByteArrayOutputStream outputStream = null;
        InputStream inputStream = null;

        byte[] bs = null;
        try {
            outputStream = new ByteArrayOutputStream();
            if (conn != null) {
                inputStream = conn.getInputStream();
                inputStream = decodeStream(inputStream, conn.getContentEncoding());
                byte[] body = FileUtil.readStream(inputStream);
                outputStream.write(body);
            }
            bs = outputStream.toByteArray();
        } catch (Exception e) {
            Logger.logThrowable(logTag, e);
        } finally {
            CommonUtils.closeQuietly(inputStream);
        }

        return bs;
    }

    /**
     * Answers only proxy challenges for a registered host:port. Returning null for anything else
     * lets the connection go on without credentials.
     */
    static final class ProxyAuthenticator extends Authenticator {
        Map<String, String[]> proxyCredentials = new HashMap<>();
        @Override
        protected final PasswordAuthentication getPasswordAuthentication() {
            if (getRequestorType() == RequestorType.PROXY) {
                String pKey = getRequestingHost() + ":" + getRequestingPort();
                if (proxyCredentials.containsKey(pKey)) {
                    String[] credentials = proxyCredentials.get(pKey);
                    return new PasswordAuthentication(credentials[0], credentials[1].toCharArray());
                }
            }
            return null;
        }
    }
}
