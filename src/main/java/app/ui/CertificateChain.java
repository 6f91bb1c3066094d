/*
 * Mutable holder pairing one X509Certificate with a raw List for its chain.
 */
package app.ui;

import java.security.cert.X509Certificate;
import java.util.List;

public final class CertificateChain {
    public X509Certificate certificate;
    public List chain;
}
