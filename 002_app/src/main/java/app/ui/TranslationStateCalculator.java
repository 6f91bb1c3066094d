/*
 * Validates two optional lists of indices into a range of count items and derives a translation
 * state from them. The lists are first collected into insertion-ordered sets, then checked for
 * duplicates, range and consistency. Any failed check returns a FailureResult2 carrying an
 * IntConstants code. On success the chosen set becomes the selected indices and the rest of
 * 0..count-1 the unselected ones. The emptiness of each set, together with dubEnabled, then picks
 * the state, the source list and the option list, all packed into a TranslationState inside a
 * SuccessResult2.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class TranslationStateCalculator {
    /**
     * Shared instance built through the int constructor; the class has no fields, so one instance
     * serves every caller.
     */
    public static final TranslationStateCalculator INSTANCE = new TranslationStateCalculator(0);

    public TranslationStateCalculator() {
    }

    /**
     * Failure codes by cause: STATE_B for a negative count, a duplicate or an out-of-range index;
     * STATE_A when both sets are empty and dubbing is off; STATE_D when both are empty, dubbing is
     * on and count is not zero; STATE_C when the second set holds an index the first lacks;
     * STATE_E when a selected index precedes an unselected one.
     */
    public final TranslationResult computeTranslationState(List firstIndices, List secondIndices, int count, boolean dubEnabled) {
        // Each set stays null when its list holds a duplicate index.
        LinkedHashSet secondSet = null;
        LinkedHashSet firstSet;
        // A null list also leaves its set null. The loop stops at the first index that add
        // rejects, so the rest of that list is never read.
        firstDistinct: {
            if (firstIndices != null) {
                firstSet = BundleUtils2.newLinkedHashSet();
                Iterator iterator = firstIndices.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break firstDistinct;
                    }
                } while (firstSet.add(IteratorUtils5.nextInt(iterator)));
                firstSet = null;
            } else {
                firstSet = null;
            }
        }
        secondDistinct: {
            if (secondIndices != null) {
                secondSet = BundleUtils2.newLinkedHashSet();
                Iterator iterator = secondIndices.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break secondDistinct;
                    }
                } while (secondSet.add(IteratorUtils5.nextInt(iterator)));
                secondSet = null;
            }
        }
        Integer failure;
        failed: {
            invalid: {
                // A null set passes only when its list was null too. For example, firstIndices
                // [1,1] gives a null firstSet with a non-null list, so the result is a STATE_B
                // failure.
                if (count >= 0 && (firstSet != null || firstIndices == null) && (secondSet != null || secondIndices == null)) {
                    Set firstOrEmpty = firstSet;
                    if (firstSet == null) {
                        firstOrEmpty = EmptySet.INSTANCE;
                    }
                    // Every index in each set must lie in [0, count). With count 0, any index
                    // fails, while empty or null sets skip the check.
                    if (!(firstOrEmpty instanceof Collection) || !CollectionUtils.isEmpty(firstOrEmpty)) {
                        Iterator iterator = firstOrEmpty.iterator();
                        while (iterator.hasNext()) {
                            int index = IteratorUtils5.nextInt(iterator);
                            if (index < 0 || index >= count) {
                                break invalid;
                            }
                        }
                    }
                    Set secondOrEmpty = secondSet;
                    if (secondSet == null) {
                        secondOrEmpty = EmptySet.INSTANCE;
                    }
                    if (!(secondOrEmpty instanceof Collection) || !CollectionUtils.isEmpty(secondOrEmpty)) {
                        Iterator iterator = secondOrEmpty.iterator();
                        while (iterator.hasNext()) {
                            int index = IteratorUtils5.nextInt(iterator);
                            if (index < 0 || index >= count) {
                                break invalid;
                            }
                        }
                    }
                    // A null set counts as empty from here on, so an absent list is treated like
                    // an empty one.
                    boolean firstEmpty;
                    if (firstSet != null) {
                        firstEmpty = firstSet.isEmpty();
                    } else {
                        firstEmpty = true;
                    }
                    boolean secondEmpty = true;
                    if (secondSet != null && !secondSet.isEmpty()) {
                        secondEmpty = false;
                    }
                    // Both sets empty is accepted only with dubbing on and count 0, which later
                    // yields STATE_F.
                    if (firstEmpty) {
                        if (secondEmpty) {
                            if (!dubEnabled) {
                                failure = IntConstants.STATE_A;
                                break failed;
                            }
                            if (count != 0) {
                                failure = IntConstants.STATE_D;
                                break failed;
                            }
                        }
                    } else if (!secondEmpty && !firstSet.containsAll(secondSet)) {
                        failure = IntConstants.STATE_C;
                        break failed;
                    }
                    // Selected indices come from the first set when it has any, otherwise from the
                    // second, keeping the input order.
                    List allIndices = ListUtils5.toList(MathUtils.zeroUntil(count));
                    List selected;
                    if (!firstEmpty) {
                        selected = ListUtils5.toList(firstSet);
                    } else if (secondEmpty) {
                        selected = EmptyList.INSTANCE;
                    } else {
                        selected = ListUtils5.toList(secondSet);
                    }
                    List changedItems;
                    // changedItems is filled by BooleanHelper.addChangedItem for each first-set
                    // index against the second set, and only when both sets are filled.
                    if (!firstEmpty && !secondEmpty) {
                        ArrayList changed = ComposerUtils.newArrayList();
                        changedItems = changed;
                        for (Object item : firstSet) {
                            BooleanHelper.addChangedItem(IteratorUtils2.asBoxedInt(item), item, secondSet, changed);
                        }
                    } else {
                        changedItems = EmptyList.INSTANCE;
                    }
                    // Unselected indices are those in 0..count-1 that are not in selected, kept in
                    // ascending order.
                    ArrayList unselected = ComposerUtils.newArrayList();
                    for (Object item : allIndices) {
                        if (!selected.contains(IteratorUtils2.asBoxedInt(item))) {
                            unselected.add(item);
                        }
                    }
                    // The first selected index, in input order, must not be below the largest
                    // unselected index. For example, count 5 with selected [3,4] leaves unselected
                    // [0,1,2], and 3 ≥ 2 passes. Selected [1,4] leaves [0,2,3], and 1 < 3 fails
                    // with STATE_E.
                    Number firstSelected = (Number) ListUtils5.firstOrNull(selected);
                    Number lastUnselected = (Number) ListUtils5.lastOrNull(unselected);
                    if (firstSelected != null && lastUnselected != null && firstSelected.intValue() < lastUnselected.intValue()) {
                        failure = IntConstants.STATE_E;
                        break failed;
                    }
                    // Both sets filled gives STATE_C with no changed items or STATE_D with some.
                    // Only the first filled gives STATE_B with dubbing, or STATE_A without. Only
                    // the second filled gives STATE_E, and neither filled gives STATE_F.
                    Integer state;
                    if (!firstEmpty) {
                        if (!secondEmpty) {
                            if (changedItems.isEmpty()) {
                                state = IntConstants.STATE_C;
                            } else {
                                state = IntConstants.STATE_D;
                            }
                        } else if (dubEnabled) {
                            state = IntConstants.STATE_B;
                        } else {
                            state = IntConstants.STATE_A;
                        }
                    } else if (!secondEmpty) {
                        state = IntConstants.STATE_E;
                    } else {
                        state = IntConstants.STATE_F;
                    }
                    // ALEXANDRIA is added whenever the first set is filled. ORIGINAL, plus
                    // DUB_SOURCE with dubbing, is added when the second set is filled and no items
                    // changed. DUB_SOURCE alone is added when both sets are empty and dubbing is
                    // on.
                    EntryList entryList = new EntryList(10);
                    if (!firstEmpty) {
                        entryList.add(TranslationSource.ALEXANDRIA);
                    }
                    if (!secondEmpty) {
                        if (changedItems.isEmpty()) {
                            entryList.add(TranslationSource.TRANSLATION_ORIGINAL);
                            if (dubEnabled) {
                                entryList.add(TranslationSource.TRANSLATION_DUB_SOURCE);
                            }
                        }
                    } else if (dubEnabled && firstEmpty) {
                        entryList.add(TranslationSource.TRANSLATION_DUB_SOURCE);
                    }
                    EntryList createList = ListFactory5.createList(entryList);
                    EntryList entryList2 = new EntryList(10);
                    // A STATE_A dub option is added only for a filled first set with an empty
                    // second set and dubbing on. When items changed, an ORIGINAL option is added
                    // and, with dubbing, a dub option too, both of type STATE_B.
                    if (secondEmpty && !firstEmpty && dubEnabled) {
                        TranslationOption dubOption = new TranslationOption();
                        dubOption.source = TranslationSource.TRANSLATION_DUB_SOURCE;
                        dubOption.type = IntConstants.STATE_A;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        entryList2.add(dubOption);
                    }
                    if (!changedItems.isEmpty()) {
                        Integer optionType = IntConstants.STATE_B;
                        TranslationOption originalOption = new TranslationOption();
                        originalOption.source = TranslationSource.TRANSLATION_ORIGINAL;
                        originalOption.type = optionType;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        entryList2.add(originalOption);
                        if (dubEnabled) {
                            TranslationOption dubOption = new TranslationOption();
                            dubOption.source = TranslationSource.TRANSLATION_DUB_SOURCE;
                            dubOption.type = optionType;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            entryList2.add(dubOption);
                        }
                    }
                    EntryList createList2 = ListFactory5.createList(entryList2);
                    // mode is STATE_B only in the both-empty STATE_F case, and STATE_A otherwise.
                    Integer mode = state == IntConstants.STATE_F ? IntConstants.STATE_B : IntConstants.STATE_A;
                    TranslationState translationState = new TranslationState();
                    translationState.state = state;
                    translationState.unselectedIndices = unselected;
                    translationState.selectedIndices = selected;
                    translationState.changedItems = changedItems;
                    translationState.mode = mode;
                    translationState.sources = createList;
                    translationState.options = createList2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    SuccessResult2 success = new SuccessResult2();
                    success.state = translationState;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return success;
                }
            }
            // Every break out of the invalid block ends here with STATE_B.
            failure = IntConstants.STATE_B;
        }
        FailureResult2 result = new FailureResult2();
        result.reason = failure;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Ignores its argument; used only to build INSTANCE.
     */
    public TranslationStateCalculator(int ignored) {
    }
}
