/*
 * Picks from a list of font resources the ones whose FontWeightSpec best matches a requested spec.
 * An exact spec match wins outright; otherwise one target spec is chosen by weight and every item
 * carrying that same spec is returned. Weights below 400 prefer lighter candidates and weights
 * above 500 prefer heavier ones, while 400 to 500 searches up to 500 before looking above it.
 * addIfMatching is the shared filter that copies an item whose spec equals the chosen one.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public abstract class NearestBucketSelector {
    /**
     * Only an i of 0 lets items pass the first two filters; for any other i both stay empty and
     * the weight search runs over the whole list. An empty list gives an empty result.
     */
    public static final List selectNearestBucket(FontWeightSpec fontWeight, List list, int i) {
        ArrayList exactMatches = CollectionUtils4.newListLike(list);
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object item = list.get(i2);
            if (Preconditions.areEqual(((ResourceFontSpec) item).fontSource, fontWeight) && 0 == i) {
                exactMatches.add(item);
            }
        }
        if (!exactMatches.isEmpty()) {
            return exactMatches;
        }
        // With i of 0 and no exact match, this copy holds every item, so list keeps the same
        // contents.
        ArrayList styleMatches = CollectionUtils4.newListLike(list);
        int size2 = list.size();
        for (int i3 = 0; i3 < size2; i3++) {
            Object item = list.get(i3);
            if (0 == i) {
                styleMatches.add(item);
            }
        }
        if (!styleMatches.isEmpty()) {
            list = styleMatches;
        }
        int weight = fontWeight.weight;
        FontWeightSpec nearest = null;
        // Weight 300 with candidates 100, 200 and 400 gives 200, the closest lighter one; with 400
        // alone it gives 400.
        if (Preconditions.compare(weight, 400) < 0) {
            // Light weights: exact match, else the closest lighter one, else the closest heavier one
            int size3 = list.size();
            FontWeightSpec heavier = null;
            for (int i4 = 0; i4 < size3; i4++) {
                FontWeightSpec candidate = ((ResourceFontSpec) list.get(i4)).fontSource;
                if (Preconditions.compare(candidate.weight, weight) < 0) {
                    if (nearest == null || Preconditions.compare(candidate.weight, nearest.weight) > 0) {
                        nearest = candidate;
                    }
                } else if (Preconditions.compare(candidate.weight, weight) <= 0) {
                    nearest = candidate;
                    break;
                } else if (heavier == null || Preconditions.compare(candidate.weight, heavier.weight) < 0) {
                    heavier = candidate;
                }
            }
            if (nearest == null) {
                nearest = heavier;
            }
        } else if (Preconditions.compare(weight, 500) > 0) {
            // Bold weights: exact match, else the closest heavier one, else the closest lighter one
            int size4 = list.size();
            // Weight 700 with candidates 400, 600 and 900 yields 900, because any heavier
            // candidate beats the closest lighter one, 600.
            FontWeightSpec heavier = null;
            for (int i5 = 0; i5 < size4; i5++) {
                FontWeightSpec candidate = ((ResourceFontSpec) list.get(i5)).fontSource;
                if (Preconditions.compare(candidate.weight, weight) < 0) {
                    if (nearest == null || Preconditions.compare(candidate.weight, nearest.weight) > 0) {
                        nearest = candidate;
                    }
                } else if (Preconditions.compare(candidate.weight, weight) > 0) {
                    if (heavier == null || Preconditions.compare(candidate.weight, heavier.weight) < 0) {
                        heavier = candidate;
                    }
                } else {
                    heavier = candidate;
                    break;
                }
            }
            if (heavier != null) {
                nearest = heavier;
            }
        } else {
            // Normal weights: search up to 500 first (exact, heavier, lighter), then above 500
            int size5 = list.size();
            // Weight 400 with 300, 500 and 700: 700 is skipped here, 300 is lighter and 500 is
            // heavier, so 500 wins and its items are returned.
            FontWeightSpec lighter = null;
            FontWeightSpec heavier = null;
            for (int i6 = 0; i6 < size5; i6++) {
                FontWeightSpec candidate = ((ResourceFontSpec) list.get(i6)).fontSource;
                if (Preconditions.compare(candidate.weight, 500) > 0) {
                    continue;
                }
                if (Preconditions.compare(candidate.weight, weight) < 0) {
                    if (lighter == null || Preconditions.compare(candidate.weight, lighter.weight) > 0) {
                        lighter = candidate;
                    }
                } else if (Preconditions.compare(candidate.weight, weight) > 0) {
                    if (heavier == null || Preconditions.compare(candidate.weight, heavier.weight) < 0) {
                        heavier = candidate;
                    }
                } else {
                    heavier = candidate;
                    break;
                }
            }
            // A heavier or exact candidate up to 500 replaces the lighter one.
            if (heavier != null) {
                lighter = heavier;
            }
            ArrayList normalMatches = CollectionUtils4.newListLike(list);
            int size6 = list.size();
            for (int i7 = 0; i7 < size6; i7++) {
                addIfMatching(lighter, normalMatches, list, i7);
            }
            if (!normalMatches.isEmpty()) {
                return normalMatches;
            }
            // This is reached when the first pass collected no items, and candidates below 500 are
            // skipped. Weight 450 with only 700 therefore picks 700.
            int size7 = list.size();
            FontWeightSpec heavierAbove = null;
            for (int i8 = 0; i8 < size7; i8++) {
                FontWeightSpec candidate = ((ResourceFontSpec) list.get(i8)).fontSource;
                if (Preconditions.compare(candidate.weight, 500) < 0) {
                    continue;
                }
                if (Preconditions.compare(candidate.weight, weight) < 0) {
                    if (nearest == null || Preconditions.compare(candidate.weight, nearest.weight) > 0) {
                        nearest = candidate;
                    }
                } else if (Preconditions.compare(candidate.weight, weight) > 0) {
                    if (heavierAbove == null || Preconditions.compare(candidate.weight, heavierAbove.weight) < 0) {
                        heavierAbove = candidate;
                    }
                } else {
                    heavierAbove = candidate;
                    break;
                }
            }
            if (heavierAbove != null) {
                nearest = heavierAbove;
            }
        }
        // Every item whose spec equals the chosen one is kept in list order, so several entries
        // sharing one spec can come back together.
        ArrayList result = CollectionUtils4.newListLike(list);
        int size9 = list.size();
        for (int i10 = 0; i10 < size9; i10++) {
            addIfMatching(nearest, result, list, i10);
        }
        return result;
    }

    /**
     * Adds the item at index i to the target collection when its fontSource equals obj; both the
     * early normal-weight return and the final result use it.
     */
    public static void addIfMatching(Object obj, AbstractCollection abstractCollection, List list, int i) {
        Object item = list.get(i);
        if (Preconditions.areEqual(((ResourceFontSpec) item).fontSource, obj)) {
            abstractCollection.add(item);
        }
    }
}
