/*
 * Reduces a presented certificate chain to the leading run of certificates in which each one
 * signed the one before it, starting from the leaf. It then appends a trust anchor from the
 * holder's map when that anchor signed the last kept certificate. The result is a new array. The
 * method throws CertificateException when no anchor is appended and none of the kept certificates
 * matches an anchor.
 */
package app.ui;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.LinkedList;

public abstract class CertificateChainCleaner {
    /**
     * certificates must hold at least one X509Certificate, because the leaf at index 0 is read
     * without a check. Anchors are looked up by X500 principal, and an entry counts only when its
     * public key equals the certificate's public key.
     */
    public static X509Certificate[] cleanCertificateChain(TrustAnchorHolder trustAnchorHolder, Certificate[] certificates) throws CertificateException {
        AbstractCollection<X509Certificate> cleaned = new LinkedList<>();
        X509Certificate first = (X509Certificate) certificates[0];
        AbstractMap trustAnchors = trustAnchorHolder.trustAnchors;
        Certificate firstAnchor = (Certificate) trustAnchors.get(first.getSubjectX500Principal());
        // Set when any certificate kept in the chain is itself a trust anchor
        boolean foundTrustedCertificate = firstAnchor != null && firstAnchor.getPublicKey().equals(first.getPublicKey());
        cleaned.add(first);
        int index;
        // When the loop breaks, index equals the number of certificates kept; when it runs to the
        // end, index equals certificates.length. For example, with [leaf, intermediate, stray],
        // where stray did not sign intermediate, the loop stops with index 2.
        for (index = 1; index < certificates.length; index++) {
            X509Certificate current = (X509Certificate) certificates[index];
            X509Certificate previous = (X509Certificate) certificates[index - 1];
            // The chain ends at the first certificate that did not sign its predecessor
            boolean signedPrevious = false;
            if (current.getSubjectX500Principal().equals(previous.getIssuerX500Principal())) {
                try {
                    previous.verify(current.getPublicKey());
                    signedPrevious = true;
                } catch (GeneralSecurityException e) {
                    // not signed by this certificate
                }
            }
            if (!signedPrevious) {
                break;
            }
            Certificate anchor = (Certificate) trustAnchors.get(current.getSubjectX500Principal());
            if (anchor != null && anchor.getPublicKey().equals(current.getPublicKey())) {
                foundTrustedCertificate = true;
            }
            cleaned.add(current);
        }
        // Continuing that example, last is the intermediate, and its issuer is the name looked up
        // among the anchors.
        X509Certificate last = (X509Certificate) certificates[index - 1];
        X509Certificate issuerAnchor = (X509Certificate) trustAnchors.get(last.getIssuerX500Principal());
        X509Certificate trustAnchor = null;
        // An anchor whose subject equals last's own subject is not appended. Otherwise the anchor
        // is added only if last's signature verifies under the anchor's key.
        if (issuerAnchor != null
                && !issuerAnchor.getSubjectX500Principal().equals(last.getSubjectX500Principal())) {
            try {
                last.verify(issuerAnchor.getPublicKey());
                trustAnchor = issuerAnchor;
            } catch (GeneralSecurityException e) {
                // not signed by the trust anchor
            }
        }
        if (trustAnchor != null) {
            cleaned.add(trustAnchor);
        } else if (!foundTrustedCertificate) {
            throw new CertificateException("Didn't find a trust anchor in chain cleanup!");
        }
        return cleaned.toArray(new X509Certificate[cleaned.size()]);
    }
}
