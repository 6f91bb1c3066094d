/*
 * Works on vector clocks held as lists of VectorClockEntry, each pairing a node id with a counter.
 * One method compares two clocks, one returns a clock with one node's counter raised, and one
 * derives a hash string for a session. The comparison and the bump do not depend on each other.
 * The hash reads the session's user id and a feature flag.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class VectorClockUtils {
    /**
     * Each list is loaded into a map keyed by node id, and then only the keys that
     * SetUtils.intersectKeys returns are compared. Some greater and some smaller values give
     * CONCURRENT. Only greater gives GREATER, only smaller gives LESS, and otherwise the result is
     * EQUAL. For example, {a:3, b:1} against {a:2, b:1} gives GREATER, while {a:3, b:1} against
     * {a:2, b:4} gives CONCURRENT.
     */
    public final static Integer compareVectorClocks(List map0Input, List map1Input) {
        Preconditions.requireNonNull(map0Input);
        Preconditions.requireNonNullValue(map1Input);

        int size0 = ViewUtils.sizeOf(map0Input);
        // Both maps start with a capacity of at least 16, or the list size if that is larger.
        AbstractMap map0 = ObjectHelpers.newLinkedHashMap(size0 < 16 ? 16 : size0);
        for (Object entryObj : (Iterable) map0Input) {
            VectorClockEntry entry = (VectorClockEntry) entryObj;
            ModelHelpers.putLong(entry.nodeId, map0, entry.counter);
        }

        int size1 = ViewUtils.sizeOf(map1Input);
        AbstractMap map1 = ObjectHelpers.newLinkedHashMap(size1 < 16 ? 16 : size1);
        for (Object entryObj : (Iterable) map1Input) {
            VectorClockEntry entry = (VectorClockEntry) entryObj;
            ModelHelpers.putLong(entry.nodeId, map1, entry.counter);
        }

        java.util.Set keys0 = map0.keySet();
        Iterator iterator = SetUtils.intersectKeys(map1.keySet(), keys0).iterator();

        boolean hasGreater = false;
        boolean hasLess = false;

        while (iterator.hasNext()) {
            Object key = iterator.next();
            long val0 = HashUtils3.numberToLong(ObjectHelpers2.getNumber(key, map0));
            Number num1 = ObjectHelpers2.getNumber(key, map1);

            // A missing number on the second clock's side counts as 0.
            long val1 = num1 != null ? num1.longValue() : 0L;
            if (val0 > val1) {
                hasGreater = true;
            } else if (val0 < val1) {
                hasLess = true;
            }
        }

        if (hasGreater) {
            return hasLess ? Constants2.CONCURRENT : Constants2.GREATER;
        }
        if (hasLess) {
            return Constants2.LESS;
        }
        return Constants2.EQUAL;
    }

    /**
     * Joins the user id, a fixed table string and the vector-clock flag value, with "" when the
     * flag is unset, then takes the MD5 digest. The digest goes to
     * InteropUtils.bytesToPrefixedString together with 24.
     */
    public final static String computeSessionHash(UserSession obj) {
        try {
            Preconditions.requireNonNull(obj);
            String userId = obj.userId;
            String infix = StringTable.getString(206);
            String vectorClockFlag = FeatureFlagProvider.forSession(obj).getStringFlag(FeatureFlagKey.IG4A_VECTOR_CLOCK);
            String hashInput = StringHelpers.concat(userId, infix, vectorClockFlag == null ? "" : vectorClockFlag);
            MessageDigest resolverResultString = MessageDigest.getInstance("MD5");
            resolverResultString.update(ObjectHelpers2.getBytes(hashInput));
            byte[] digest = resolverResultString.digest();
            Preconditions.checkNotNull(digest);
            return InteropUtils.bytesToPrefixedString(digest, 24);
        } catch (Throwable thrown) {
            // Any failure, including a checked one such as a missing digest algorithm, is rethrown
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds the first entry whose node id equals the given id and sets the new counter to its
     * counter plus 1, or to 1 if there is none. For example, an entry with counter 4 gives 5. The
     * new entry is passed with the list that ChangeTracker2.appendIfMatch builds to
     * ListUtils4.prepend.
     */
    public final static ArrayList bumpClock(String sessionOrBcn, List threads) {
        Preconditions.requireNonNull(threads);
        Preconditions.requireNonNullValue(sessionOrBcn);

        Object obj = null;
        for (Object entryObj : threads) {
            VectorClockEntry candidate = (VectorClockEntry) entryObj;
            if (sessionOrBcn.equals(candidate.nodeId)) {
                obj = entryObj;
                break;
            }
        }
        VectorClockEntry entry = (VectorClockEntry) obj;

        ArrayList list = CollectionUtils4.newArrayList();
        for (Object entryObj : threads) {
            VectorClockEntry entry1 = (VectorClockEntry) entryObj;
            ChangeTracker2.appendIfMatch(entry1.nodeId, entryObj, sessionOrBcn, list);
        }

        long counter = entry != null ? 1L + entry.counter : 1L;
        VectorClockEntry bumped = new VectorClockEntry();
        bumped.nodeId = sessionOrBcn;
        bumped.counter = counter;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ListUtils4.prepend(bumped, list);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers need no catch or throws
        // clause. Returning a RuntimeException lets callers write throw, which ends the branch for
        // the compiler.
        throw (T) thrown;
    }
}
