/*
 * Holds one component's TLS settings and builds from them, on first use, a single SSLContext that
 * is reused for every client and server socket it makes. All constructors chain into the
 * six-argument one. The configuration-based constructors read the key store, its password and the
 * CA location from a section, and a key that cannot be read leaves that setting null. The key
 * store supplies the component's own certificate, and the CA location, when set, replaces the
 * platform's trust anchors.
 */
package PrineVel.security.transportLayerSecurity;

import PrineVel.CxConfig;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.security.SecurityContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Iterator;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * The TLS settings of one component, registered in the SecurityContext under its component type
 * and name, and the SSL sockets made with them.
 *
 * <P>The identity certificate file is a key store (PKCS12 or JKS) holding the certificate and
 * its private key, opened with the private key password. The CA certificate location is a
 * certificate file or a directory of certificate files (X.509, PEM or DER) trusted to sign the
 * peer's certificate; without it the platform's trusted certificates are used. A server socket
 * asks the client for a certificate unless anonymous connections are allowed.
 */
public class TLSContext
{
    /** Keys read from a configuration section. */
    public static final String KEYSTORE = "KEYSTORE";
    public static final String KEYSTORE_PASSWORD = "KEYSTORE_PASSWORD";
    public static final String CA_CERTIFICATE_LOCATION = "CA_CERTIFICATE_LOCATION";

    private String identCertFile;
    private String privateKeyFile;
    private String privateKeyPassword;
    private String caCertDirectory;
    private boolean allowAnonymous = true;

    private String ownerComponentType;
    private String ownerComponentName;

    /**
     * Stays null until the first successful getSSLContext call and is then kept for the life of
     * this object.
     */
    private SSLContext sslContext = null;

    public TLSContext(String identCertFile, String privateKeyFile, String privateKeyPassword,
                      String caCertDirectory, boolean allowAnonymous, SecurityContext secCtx)
    {
        this.identCertFile = identCertFile;
        this.privateKeyFile = privateKeyFile;
        this.privateKeyPassword = privateKeyPassword;
        this.caCertDirectory = caCertDirectory;
        this.allowAnonymous = allowAnonymous;
    }

    /**
     * A context that only checks peers, as a connector controller's is.
     */
    public TLSContext(String caCertDirectory, boolean allowAnonymous, SecurityContext secCtx)
    {
        this(null, null, null, caCertDirectory, allowAnonymous, secCtx);
    }

    /**
     * Reads the key store, its password and the CA certificate location from the given section
     * of the configuration; missing keys are left unset.
     */
    public TLSContext(String sectionName, CxConfig config, SecurityContext secCtx)
    {
        this(true, sectionName, config, secCtx);
    }

    public TLSContext(boolean allowAnonymous, String sectionName, CxConfig config, SecurityContext secCtx)
    {
        // No separate private key file is passed, because the key store already carries the
        // private key.
        this(getConfigValue(config, sectionName, KEYSTORE), null,
             getConfigValue(config, sectionName, KEYSTORE_PASSWORD),
             getConfigValue(config, sectionName, CA_CERTIFICATE_LOCATION), allowAnonymous, secCtx);
    }

    private static String getConfigValue(CxConfig config, String sectionName, String key)
    {
        // A CxConfigException, for example for a missing key, becomes null so that callers treat
        // the setting as unset.
        try {
            return config.getAttrValue(sectionName, key);
        } catch (CxConfigException e) {
            return null;
        }
    }

    /**
     * Stores the key store password of the given configuration section encrypted. A section
     * without a password is left alone.
     */
    public static void encryptPassword(String sectionName) throws CxUpgradeFailureException
    {
        String password = getConfigValue(CxContext.config, sectionName, KEYSTORE_PASSWORD);
        if (password == null)
            return;
        try {
            CxContext.config.setEncryptedAttrValue(sectionName, KEYSTORE_PASSWORD, password);
        } catch (CxConfigException ce) {
            // Rethrown as an upgrade failure that carries the configuration exception's message
            // object.
            throw new CxUpgradeFailureException(ce.getExceptionObject());
        }
    }

    public static boolean isSSLSupported()
    {
        try {
            // Only checks that a provider offers TLS; the created context is thrown away.
            SSLContext.getInstance("TLS");
            return true;
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }

    public Socket getSocket(String host, int port) throws TLSException
    {
        try {
            SSLSocket socket = (SSLSocket) getSSLContext().getSocketFactory().createSocket(host, port);
            SSLParameters params = socket.getSSLParameters();
            // With "HTTPS" endpoint identification the handshake also checks that the server
            // certificate matches host, not just that it chains to a trusted CA.
            params.setEndpointIdentificationAlgorithm("HTTPS");
            socket.setSSLParameters(params);
            return socket;
        } catch (TLSException e) {
            // A TLSException from getSSLContext passes through unchanged so it is not wrapped
            // twice; any other failure becomes a TLSException with its toString text.
            throw e;
        } catch (Exception e) {
            throw new TLSException(e.toString());
        }
    }

    public ServerSocket getServerSocket(int port) throws TLSException
    {
        try {
            SSLServerSocket serverSocket =
                (SSLServerSocket) getSSLContext().getServerSocketFactory().createServerSocket(port);
            // A client certificate is required only when anonymous connections are not allowed,
            // which is the case when allowAnonymous is false.
            serverSocket.setNeedClientAuth(!allowAnonymous);
            return serverSocket;
        } catch (TLSException e) {
            throw e;
        } catch (Exception e) {
            throw new TLSException(e.toString());
        }
    }

    private synchronized SSLContext getSSLContext() throws TLSException
    {
        // Only a successful build is cached, so after an exception the next call tries again from
        // the start.
        if (sslContext != null)
            return sslContext;
        try {
            // A null array makes SSLContext.init fall back to the installed providers' default,
            // and the same holds for trustManagers below.
            KeyManager[] keyManagers = null;
            if (isSet(identCertFile)) {
                // The same password opens the store and recovers the key, so the key's password
                // must match the store's. A missing password is passed as null.
                char[] password = privateKeyPassword == null ? null : privateKeyPassword.toCharArray();
                // KeyStore.getInstance(File, char[]) works out the store type, such as PKCS12 or
                // JKS, from the file's contents.
                KeyStore identity = KeyStore.getInstance(new File(identCertFile), password);
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(identity, password);
                keyManagers = kmf.getKeyManagers();
            }
            TrustManager[] trustManagers = null;
            if (isSet(caCertDirectory)) {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(loadCACertificates(new File(caCertDirectory)));
                trustManagers = tmf.getTrustManagers();
            }
            SSLContext ctx = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the context use the default source of randomness.
            ctx.init(keyManagers, trustManagers, null);
            sslContext = ctx;
            return sslContext;
        } catch (Exception e) {
            throw new TLSException(e.toString());
        }
    }

    private static boolean isSet(String value)
    {
        return value != null && value.trim().length() != 0;
    }

    private static KeyStore loadCACertificates(File location) throws Exception
    {
        // A directory contributes each of its entries, and a plain file contributes just itself.
        File[] files = location.isDirectory() ? location.listFiles() : new File[] { location };
        // Sorting keeps the aliases stable between runs: a.pem with two certificates and b.pem
        // with one give ca0, ca1 and ca2.
        Arrays.sort(files);
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) sets up an empty store, which must happen before any certificate entry
        // can be added.
        trusted.load(null, null);
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        // The counter runs across all files, so aliases never collide even when several files hold
        // certificates.
        int n = 0;
        for (int i = 0; i < files.length; i++) {
            // Subdirectories are skipped, not searched.
            if (files[i].isDirectory())
                continue;
            InputStream in = new FileInputStream(files[i]);
            try {
                // generateCertificates returns every certificate in the file, so one PEM bundle
                // can add several trust anchors.
                for (Iterator it = cf.generateCertificates(in).iterator(); it.hasNext();)
                    trusted.setCertificateEntry("ca" + (n++), (Certificate) it.next());
            } finally {
                in.close();
            }
        }
        return trusted;
    }

    public boolean getAllowAnonymous()
    {
        return allowAnonymous;
    }

    public String getIdentCertFile()
    {
        return identCertFile;
    }

    public String getPrivateKeyFile()
    {
        return privateKeyFile;
    }

    public String getCACertDirectory()
    {
        return caCertDirectory;
    }

    public void setOwnerComponentType(String componentType)
    {
        ownerComponentType = componentType;
    }

    public void setOwnerComponentName(String componentName)
    {
        ownerComponentName = componentName;
    }
}
