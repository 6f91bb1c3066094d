/*
 * Zips a source's keys and values into pairs. For each pair, it looks up a parameter with an equal
 * key and value in the list returned by ListFactory6.newList().
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PairMatcher {

    public static final List matchPairs(PairSource source) {
        List newList = ListFactory6.newList();

        AbstractCollection pairs = ListUtils4.zipPairs(source.keys, source.values);
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        // Output follows pair order. Pairs without a match add nothing, and a parameter that
        // matches several pairs appears once for each of them.
        for (Iterator it = pairs.iterator(); it.hasNext(); ) {
            Pair2 entry = ObjectHelpers.nextEntry(it);
            Object entryKey = entry.first;
            Object entryValue = entry.second;
            Iterator it2 = newList.iterator();
            while (true) {
                if (it2.hasNext()) {
                    ExperimentParam2 param = (ExperimentParam2) it2.next();
                    if (param.key.equals(entryKey) && param.value.equals(entryValue)) {
                        if (param != null) {
                            newArrayList.add(param);
                        }
                        // Only the first matching parameter is taken.
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return newArrayList;
    }
}
