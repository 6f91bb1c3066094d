/*
 * Scans candidates in iteration order and returns the first one that passes every check, or null
 * when the iterable is exhausted. Each failed check jumps to the next pass of the labelled outer
 * loop, which moves on to the next candidate. The single return sits at the bottom of that loop.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PostFinder {
    // First candidate with a label, one to three pairs, distinct non-blank keys and non-blank values.
    public static final PostCandidate findFirstEligible(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        l1: while (true) {
            Object element;
            if (iterator.hasNext()) {
                element = iterator.next();
                PostCandidate postCandidate = (PostCandidate) element;
                if (StringUtils2.isBlank(postCandidate.label)) {
                    continue;
                }
                List list = postCandidate.pairs;
                int size = list.size();
                // Allows only 1 to 3 pairs; for example, 0 pairs or 4 pairs skip the candidate.
                if (1 > size || size >= 4) {
                    continue;
                }
                ArrayList keys = ListFactory2.newArrayList(list);
                for (CandidatePair pair : (List<CandidatePair>) list) {
                    keys.add(pair.key);
                }
                if (!keys.isEmpty()) {
                    Iterator keyIterator = keys.iterator();
                    while (keyIterator.hasNext()) {
                        // A blank key rejects the whole candidate, not just that key.
                        if (StringUtils2.isBlank(CollectionUtils4.nextString(keyIterator))) {
                            continue l1;
                        }
                    }
                }
                // The candidate is rejected when countItems of the key list differs from its size.
                if (InteropHelpers.countItems(keys) != keys.size()) {
                    continue;
                }
                if (!list.isEmpty()) {
                    for (CandidatePair pair : (List<CandidatePair>) list) {
                        // Every pair value must be non-blank; the first blank value moves on to
                        // the next candidate.
                        if (StringUtils2.isBlank(pair.value)) {
                            continue l1;
                        }
                    }
                }
            } else {
                // No candidate passed, so the method returns null.
                element = null;
            }
            return (PostCandidate) element;
        }
    }
}
