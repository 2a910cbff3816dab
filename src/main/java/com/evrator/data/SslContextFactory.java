/*
 * Lazily builds a TLS SSLContext whose client key material comes from the keystore.jks classpath
 * resource. The synchronized method caches the first success, so later calls get the same object.
 * On failure it prints the error, returns null and tries again on the next call.
 */
package com.evrator.data;

import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SslContextFactory {

    final static String logTag = "h";
    static SSLContext sslContext;

    public synchronized static SSLContext getSslContext() {

        if (sslContext != null)
            return sslContext;
        try {
            KeyStore keyStore = KeyStore.getInstance("JKS");
            // A missing resource gives a null stream, and KeyStore.load then creates an empty
            // keystore, so no client certificate is offered.
            keyStore.load(FileUtil.getResourceStream("/keystore.jks"), "KEYSTORE_PASSWORD".toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("SunX509");
            keyManagerFactory.init(keyStore, "KEYSTORE_PASSWORD".toCharArray());

            KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();

            sslContext = SSLContext.getInstance("TLS");
            // null trust managers: the platform's default certificate validation is used
            sslContext.init(keyManagers, null, null);
            return sslContext;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
