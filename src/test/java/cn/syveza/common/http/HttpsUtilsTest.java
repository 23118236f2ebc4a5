/*
 * Checks that the SSL parameters HttpsUtils builds from the shipped certificate file trust that
 * certificate and no other. appParams loads the file and builds the parameters. One test sends an
 * HTTPS request through OkHttp with them and expects status 200. The other asks the trust manager
 * directly to judge a certificate taken from the JDK's own CA store.
 */
package cn.syveza.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.junit.Test;

import cn.syveza.common.http.https.HttpsUtils;
import cn.syveza.stubserver.StubServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app trusts exactly the certificate it ships (assets/app.cer), as initSSL sets it up. */
public class HttpsUtilsTest {

    private static HttpsUtils.SSLParams appParams() throws Exception {
        // try-with-resources closes the file once getSslSocketFactory returns, so the certificate
        // has to be read within that call.
        try (InputStream cer = new FileInputStream("src/main/assets/app.cer")) {
            return HttpsUtils.getSslSocketFactory(new InputStream[]{cer}, null, null);
        }
    }

    @Test
    public void shippedCertificateReachesTheServer() throws Exception {
        StubServer.start();
        HttpsUtils.SSLParams params = appParams();
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(params.sSLSocketFactory, params.trustManager)
                .hostnameVerifier(new HttpsUtils.UnSafeHostnameVerifier()).build();
        try (Response response = client.newCall(new Request.Builder()
                .url("https://app.service.example/api/sms/sendSms?phoneNumber=13900000000").build()).execute()) {
            assertEquals(200, response.code());
        }
    }

    @Test
    public void otherCertificatesAreRefused() throws Exception {
        X509TrustManager app = appParams().trustManager;
        // A single accepted issuer shows that the trust manager holds only the one shipped
        // certificate.
        assertEquals(1, app.getAcceptedIssuers().length);
        KeyStore cacerts = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts")) {
            cacerts.load(in, null);
        }
        // The first entry of the JDK's cacerts store serves as a certificate the app does not
        // ship.
        X509Certificate other = (X509Certificate) cacerts.getCertificate(cacerts.aliases().nextElement());
        try {
            app.checkServerTrusted(new X509Certificate[]{other}, "RSA");
            fail("a certificate the app does not ship was trusted");
        } catch (CertificateException expected) {
            // refused
        }
    }
}
