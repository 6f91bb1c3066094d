/*
 * Maps integer codes to CompressionType and HashAlgorithm entries. Each lookup scans the enum's
 * entries for a matching code field and throws an illegal-state error, with the code in the
 * message, when none matches.
 */
package app.ui;

import java.util.Iterator;

public abstract class EnumLookups {

    /**
     * This is a linear scan that stops at the first entry whose code matches, so if two entries
     * share a code, the earlier one wins. A code matching no entry falls through to the throw and
     * never returns null.
     */
    public static final CompressionType compressionTypeOf(int code) {
        Object obj;
        Iterator it = CompressionType.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((CompressionType) obj).code == code) {
                break;
            }
        }
        CompressionType compressionType = (CompressionType) obj;
        if (compressionType != null) {
            return compressionType;
        }
        throw CollectionUtils4.createIllegalState(StringUtils.format("CompressionType ", " has no Kotlin case", code));
    }

    /**
     * Same scan as compressionTypeOf, applied to HashAlgorithm.entries.
     */
    public static final HashAlgorithm hashAlgorithmOf(int code) {
        Object obj;
        Iterator it = HashAlgorithm.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((HashAlgorithm) obj).code == code) {
                break;
            }
        }
        HashAlgorithm hashAlgorithm = (HashAlgorithm) obj;
        if (hashAlgorithm != null) {
            return hashAlgorithm;
        }
        throw CollectionUtils4.createIllegalState(StringUtils.format("HashAlgorithm ", " has no Kotlin case", code));
    }
}
