/*
 * Splits a list by a predicate and picks two string keys, matchedKey and fallbackKey, from the
 * matched and unmatched parts. partition sends each element of NameCheck.checkedCopy(receiver) to
 * the true or false list. It then chooses the keys by which lists are empty and which lookups
 * return null, and returns a new pair. Equality and hash cover both keys.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TitlePair {
    public static final TitlePair partition(List receiver, Function1 predicate) {
        List iteratorObj = NameCheck.checkedCopy(receiver);
        ArrayList arrayListT = CollectionUtils4.newArrayList();
        ArrayList arrayListF = CollectionUtils4.newArrayList();
        for (Object obj : iteratorObj) {
            if (HashUtils3.matches(obj, predicate)) {
                arrayListT.add(obj);
                continue;
            }
            arrayListF.add(obj);
        }
        // This first candidate for matchedKey is the matched list's entry at index 1, read through
        // StringUtils.getStringAt. The null check that follows decides the branch.
        String matchedKey = StringUtils.getStringAt(arrayListT, 1);
        String fallbackKey;
        // The first branch runs only when nothing went unmatched and the index-1 lookup gave a
        // key. fallbackKey is then taken from the matched list too. Otherwise fallbackKey comes
        // from the unmatched list and matchedKey is looked up again from the matched list. If that
        // gives null, matchedKey falls back to index 1 of the unmatched list. For example, with
        // one unmatched element the else branch runs even if the first lookup found a key.
        if (arrayListF.isEmpty() && matchedKey != null) {
            fallbackKey = (String) ListUtils4.lastOrNull(arrayListT);
        } else {
            fallbackKey = (String) ListUtils4.lastOrNull(arrayListF);
            matchedKey = (String) ListUtils4.lastOrNull(arrayListT);
            if (matchedKey == null) {
                matchedKey = (String) ListUtils4.getAtOrNull(arrayListF, 1);
            }
        }
        TitlePair newTitlePair = new TitlePair();
        newTitlePair.fallbackKey = fallbackKey;
        newTitlePair.matchedKey = matchedKey;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return newTitlePair;
    }
    public String matchedKey;
    public String fallbackKey;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean sameType = other instanceof TitlePair;
        if (sameType) {
            TitlePair otherTitlePair = (TitlePair) other;
            boolean sameFallback = Preconditions.areEqual(fallbackKey, otherTitlePair.fallbackKey);
            boolean sameMatched = Preconditions.areEqual(matchedKey, otherTitlePair.matchedKey);
            return sameFallback && sameMatched;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the fallbackKey hash times 31 plus the matchedKey hash, the reverse of
        // declaration order, but it uses the same two fields as equals.
        int result = HashUtils3.nullableStringHash(fallbackKey);
        int nullableHashed = HashUtils3.nullableStringHash(matchedKey);
        int hashed31 = 31 * result;
        return nullableHashed + hashed31;
    }
}
