/*
 * String hashing helpers: hexDigest hashes a string with a named MessageDigest algorithm and
 * writes each digest byte as two digits, and combineStrings folds a list of strings into hex text
 * by XOR.
 */
package app.ui;

import java.security.MessageDigest;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public abstract class HashUtils2 {
    public static final String hexDigest(final String text, final String algorithm) {
        try {
            // Any failure, such as an unknown algorithm name, is rethrown as is through rethrow
            // rather than wrapped.
            final byte[] digest = MessageDigest.getInstance(algorithm).digest(ObjectHelpers2.getBytes(text));
            final int length = digest.length;
            final StringBuilder sb = new StringBuilder(length * 2);
            // Each byte yields two characters, high nibble first; masking with 0xf after the shift
            // drops the sign bits of negative bytes, so each index is 0 to 15.
            for (int i = 0; i < length; i++) {
                final byte b = digest[i];
                final String digits = StringTable.tableString(205);
                StringBuilderUtils.appendCharAt(digits, sb, b >> 4 & 0xf);
                StringBuilderUtils.appendCharAt(digits, sb, b & 0xf);
            }
            return sb.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Folds the list: each next string is XOR-ed character by character with the result so far and written as hex.
    public static final String combineStrings(final List list) {
        // An empty list gives an empty string, and a list with one element returns that element
        // unchanged.
        if (list.isEmpty()) {
            return "";
        }
        final Iterator iterator = list.iterator();
        if (!iterator.hasNext()) {
            throw Exceptions.noSuchElement(StringLookup.lookupString(28));
        }
        Object combined = iterator.next();
        while (iterator.hasNext()) {
            String next = CollectionUtils4.nextString(iterator);
            final String current = (String) combined;
            // While the result so far is empty, the next string replaces it without any XOR.
            if (current.length() != 0) {
                Preconditions.checkIndex(next, 1);
                // Only the shorter length is combined, and %x adds no zero padding. For example,
                // "ab" followed by "ac" gives codes 0 and 1, so the result is "01".
                final int min = Math.min(current.length(), next.length());
                final AbstractCollection pairs = ImageUrlFactory.newList(min);
                for (int j = 0; j < min; j++) {
                    final char first = current.charAt(j);
                    final char second = next.charAt(j);
                    ComposeUtils.addPair(first, second, pairs);
                }
                final Iterator pairIterator = pairs.iterator();
                next = "";
                while (pairIterator.hasNext()) {
                    final Pair2 pair = PairIterators.nextPair(pairIterator);
                    final int firstCode = CharUtil.codeOf((Character) pair.first);
                    next = StringUtils2.concat(next,
                            String.format("%x", ArrayUtils.singleArgs(Integer.valueOf(CharUtil.codeOf(((Character) pair.second).charValue()) ^ firstCode))));
                }
            }
            combined = next;
        }
        return (String) combined;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
