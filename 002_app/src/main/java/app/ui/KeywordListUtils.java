/*
 * Filters and annotates typeahead search results against the results already held in ResultsState.
 * dedupeResults merges a new batch into what is shown, dropping nulls, duplicates and keywords
 * suppressed for their metadata string. isBlankQuery combines a flag, query segments and a
 * one-character test into one boolean. applyGroupedKeywords finds existing results that share an
 * account id with an incoming item and, if a gate function allows, stamps them with that item's
 * section key.
 */
package app.ui;

import com.dalnera.model.keyword.Keyword;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class KeywordListUtils {
    /**
     * Ids of typeahead results already in resultsState seed the seen set, so an incoming keyword
     * with one of those ids is normally dropped. The output keeps the order of list.
     */
    public static final List dedupeResults(ResultsState resultsState, List list, Map map, Set set) {
        ArgChecks.requireNonNull(list);
        ResultsList resultsList = resultsState.results;
        FeatureGateSet featureGateSet = new FeatureGateSet<>();
        Iterator it = resultsList.items.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (item instanceof TypeaheadResult) {
                featureGateSet.add(((TypeaheadResult) item).keyword.id);
            }
        }
        // This is a mutable copy because the ids of accepted items are added to it while the batch
        // is scanned.
        Set seenIds = ListUtils4.toMutableSet(CollectionUtil2.build(featureGateSet));
        AbstractCollection results = CollectionUtils4.newArrayList();
        for (MediaRequest mediaRequest : (List<MediaRequest>) list) {
            handled:
            {
                // Items that are not typeahead results pass through unchanged unless they are
                // null.
                if (!(mediaRequest instanceof TypeaheadResult)) {
                    if (mediaRequest == null) {
                        continue;
                    }
                } else {
                    // Items that resultsList reports as duplicates are skipped before any id
                    // bookkeeping.
                    if (resultsList.isDuplicate(mediaRequest)) {
                        continue;
                    }
                    TypeaheadResult typeaheadResult = (TypeaheadResult) mediaRequest;
                    MediaMetadata metadata = typeaheadResult.keyword.getMetadata();
                    if (metadata != null) {
                        String str = TreeNode4.readString(metadata);
                        if (str != null) {
                            // map gives, per metadata string, the keyword ids to suppress; set
                            // lists the strings whose keywords are copied rather than filtered.
                            Set set2 = (Set) map.get(str);
                            // When str is not in set, the keyword is dropped if map lists its id
                            // for str. Otherwise its id is recorded and the item is added
                            // directly, bypassing the seen-id check below.
                            if (!set.contains(str)) {
                                if (set2 != null && set2.contains(typeaheadResult.keyword.id)) {
                                    continue;
                                }
                                seenIds.add(typeaheadResult.keyword.id);
                                break handled;
                            }
                            // For strings in set, the keyword is replaced by a Keyword.copy made
                            // with three null arguments, and the copy then goes through the normal
                            // seen-id check.
                            Keyword keyword = Keyword.copy(typeaheadResult.keyword, null, null, null, 261119);
                            typeaheadResult = new TypeaheadResult(keyword);
                            mediaRequest = typeaheadResult;
                        }
                    }
                    // Set.add returns false for an id already present, so the first occurrence
                    // wins. For example, two incoming keywords with id 5 keep only the first.
                    if (!seenIds.add(typeaheadResult.keyword.id)) {
                        continue;
                    }
                }
            }
            results.add(mediaRequest);
        }
        return ListUtils4.toList(results);
    }

    /**
     * Returns true when z is set, when any segment in list has a non-empty value, or when str is
     * exactly one character and testString with function1 returns false; otherwise it returns
     * false. For example, z false, an empty list and str "ab" give false because the length is not
     * 1.
     */
    public static final boolean isBlankQuery(String str, List list, Function1 function1, boolean z) {
        ArgChecks.checkNotNull(function1);
        if (!z) {
            // The Collection and isEmpty test only short-cuts the loop; an empty list and a list
            // of empty segments both fall through to the str check.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (!((QuerySegment) it.next()).value.isEmpty()) {
                        return true;
                    }
                }
            }
            if (str.length() != 1 || HashUtils3.testString(str, function1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects groups of existing results while scanning, and writes section keys only after the
     * scan, so nothing is changed unless at least one group was found and function0 allows it.
     */
    public static final void applyGroupedKeywords(ResultsState resultsState, List list, Function0 function0, Function1 function1) {
        ArgChecks.requireNonNullValue(list);
        ArrayList groups = CollectionUtils4.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MediaRequest mediaRequest = (MediaRequest) it.next();
            String str = null;
            Object obj = null;
            if (mediaRequest instanceof TypeaheadResult) {
                LinkedAccount linkedAccount = ((TypeaheadResult) mediaRequest).keyword.linkedAccount;
                // Typeahead results without a linked account contribute no group.
                if (linkedAccount == null) {
                    continue;
                } else {
                    // Both the account id string and the section value come from the same account
                    // subtree.
                    TreeNode4 subTree = linkedAccount.getSubTree(967416982, "ig4a-instagram-schema");
                    str = ViewUtils.readStringOrEmpty(subTree);
                    obj = subTree.getValue(-1519460916);
                }
            } else if (mediaRequest instanceof ProductItem) {
                str = mediaRequest.getId();
                obj = function1.invoke(mediaRequest);
            }
            if (obj != null) {
                ResultsList resultsList = resultsState.results;
                ArgChecks.requireNonNull(str);
                GrowableList matches = new GrowableList<>(10);
                // Each existing typeahead result whose linked account id equals str is gathered
                // into matches.
                for (Object item : resultsList.items) {
                    if (item instanceof TypeaheadResult) {
                        HashUtils3.addIfEquals(AccountUtils.getAccountId(((TypeaheadResult) item).keyword.linkedAccount), item, str, matches);
                    }
                }
                AbstractCollection sameGroup = ListFactory2.toList(matches);
                ArrayList others = CollectionUtils4.newArrayList();
                Iterator it2 = sameGroup.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // An identity comparison removes the incoming item itself, so a result is
                    // never grouped with itself.
                    if (next != mediaRequest) {
                        others.add(next);
                    }
                }
                if (!others.isEmpty()) {
                    ComposeUtils.addPair(others, obj, groups);
                }
            }
        }
        // Keys are assigned only here, after all items are scanned. If two groups contain the same
        // result, the later group's key is the one left in sectionKey.
        if (!groups.isEmpty() && HashUtils3.isTrue(function0)) {
            Iterator it3 = groups.iterator();
            while (it3.hasNext()) {
                Pair2 pair2 = IteratorUtils.nextPair(it3);
                List list2 = (List) pair2.first;
                String str2 = (String) pair2.second;
                Iterator it4 = list2.iterator();
                while (it4.hasNext()) {
                    ((TypeaheadResult) it4.next()).sectionKey = str2;
                }
            }
        }
    }
}
