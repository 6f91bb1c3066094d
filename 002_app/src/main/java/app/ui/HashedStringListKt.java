/*
 * Turns the string array stored under a JSON key into a list of short digests. Each non-empty
 * entry is combined with the number j, hashed with SHA-256 and cut down to its first four bytes
 * before being rendered as text.
 */
package app.ui;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class HashedStringListKt {
    public static final SecureRandom secureRandom = new SecureRandom();

    /**
     * Returns an empty list when the key is absent or its value is not an array, since
     * optJSONArray gives null in both cases. Empty strings are skipped, so the result can be
     * shorter than the array. Example: ["a", "", "b"] yields two entries, in array order.
     */
    public static final List hashedStringList(String str, JSONObject jSONObject, long j) throws NoSuchAlgorithmException {
        List listSplitIterator;
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray(str);
        if (jSONArrayOptJSONArray == null) {
            listSplitIterator = EmptyList.INSTANCE;
        } else {
            IndexRange indexRange = CoerceKt.zeroUntil(jSONArrayOptJSONArray.length());
            ArrayList hashes = RuntimeHelpers.newArrayList();
            listSplitIterator = hashes;
            Iterator it = indexRange.iterator();
            while (it.hasNext()) {
                String iteratorsIterator = jSONArrayOptJSONArray.optString(IteratorUtils.hasNextAndInc(it));
                if (ViewUtils.textLength(iteratorsIterator) > 0) {
                    // The digest input is StringUtils.join of "|", j and the entry, so j takes
                    // part in every digest. getInstance can throw NoSuchAlgorithmException, which
                    // the method declares.
                    byte[] bytes = MessageDigest.getInstance("SHA-256").digest(ByteEncoding.toBytes(StringUtils.join("|", j, iteratorsIterator)));
                    Preconditions.checkNotNull(bytes);
                    // Keeps the first four bytes of the digest as the hashed entry
                    String strJoinToString$default = JoinUtils.joinToString$default("", "", "", CollectionUtils.firstBytes(bytes, 4), new DigestOptions(31));
                    // A null result from joinToString is dropped instead of being added.
                    if (strJoinToString$default != null) {
                        hashes.add(strJoinToString$default);
                    }
                }
            }
        }
        return listSplitIterator;
    }
}
