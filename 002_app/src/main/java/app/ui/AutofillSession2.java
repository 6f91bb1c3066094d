/*
 * Drives an asynchronous fill of a web form from stored values, one entry at a time. fillFrom
 * walks a list of key-to-value entries by index: it runs a CSS selector for the field, clicks a
 * matching checkbox or radio label, or hands a multi-value field to fillMatchingLabel. Each
 * asynchronous step receives callback objects built with the current index and sequence number.
 * fillChoice walks option entries in the same way against stored checked states. fillFrom,
 * fillChoice and fillMatchingLabel each first check isCurrentSequence, so a reset or a new
 * sequence number stops a run in flight, and finish clears the token and reports success, an extra
 * flag and the recorded keys to the caller's three-argument callback.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AutofillSession2 {
    public FormData formData;
    /**
     * Identifies the run in progress and is compared by identity; finish and reset clear it.
     */
    public ClipsItemBase sessionToken;
    public Job activeJob;
    public HashMap fieldsByKey;
    /**
     * Maps field keys to the pair built by ScreenTimeDefaults.createPairFromLong from the screen
     * and sequence number that filled them; fillFrom compares against it to decide whether a blank
     * value is processed again.
     */
    public HashMap filledValues;
    public Function0 onDone;
    public Function0 onCancel;
    /**
     * Supplies the current sequence number; each step carries the number it started with and stops
     * once they differ.
     */
    public Function0 sequenceNumber;
    /**
     * Queried on every currency check; when it returns false, no further step runs and finish does
     * not report.
     */
    public Function0 isAlive;
    public Function1 onError;

    /**
     * Builds an exclusion set from the group before groupIndex: its fields' text, the primary and
     * secondary option values of its label keys, and its alternate keys. It then gathers the same
     * kinds of candidates for the group at groupIndex, orders them through sortedBy and
     * prioritize, and returns the first candidate absent from the exclusion set. It returns null
     * when that group is missing or every candidate is excluded.
     */
    public static String findLabel(AutofillSession2 session, int groupIndex) {
        FormData formData = session.formData;
        List list = formData.groups;
        FieldGroup fieldGroup = (FieldGroup) ListUtils5.getOrNull(list, groupIndex - 1);
        // When no previous group is found, its field keys fall back to an empty set.
        java.util.Set keys = fieldGroup != null ? fieldGroup.fieldKeys : EmptySet.INSTANCE;
        ArrayList arrayList = ComposerUtils.newMutableList();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            FieldInfo fieldInfo = (FieldInfo) formData.fieldInfos.get(iterator.next());
            if (fieldInfo != null && fieldInfo.text != null) {
                arrayList.add(fieldInfo.text);
            }
        }
        java.util.Set set = ListUtils5.toSet(arrayList);
        LinkedHashSet set2 = SetFactory.union(session.collectValues(fieldGroup), set);
        java.util.Set set3 = SetFactory.union(ListFactory4.copyOrEmpty(fieldGroup != null ? fieldGroup.alternateKeys : null), set2);
        FieldGroup fieldGroup2 = (FieldGroup) ListUtils5.getOrNull(list, groupIndex);
        // Only a missing current group returns early; a missing previous group just leaves the
        // exclusion set smaller.
        if (fieldGroup2 == null) {
            return null;
        }
        java.util.Set set4 = fieldGroup2.fieldKeys;
        ArrayList mutableList = ComposerUtils.newMutableList();
        Iterator it = set4.iterator();
        while (it.hasNext()) {
            FieldInfo fieldInfo2 = (FieldInfo) formData.fieldInfos.get(it.next());
            if (fieldInfo2 != null) {
                String str = fieldInfo2.text;
                if (str != null) {
                    mutableList.add(str);
                }
            }
        }
        ArrayList sortedBy = ListUtils5.sortedBy(session.collectValues(fieldGroup2), mutableList);
        Iterator it2 = ListUtils5.prioritize(fieldGroup2.alternateKeys, sortedBy).iterator();
        while (true) {
            if (!it2.hasNext()) {
                return null;
            }
            Object next = it2.next();
            // Example: if the previous group contributed "Yes" and the candidates arrive as "Yes",
            // "No", the loop skips "Yes" and returns "No".
            if (!set3.contains(next)) {
                return (String) next;
            }
        }
    }

    /**
     * For each label key of the group that has an entry in formData.optionMap, adds that entry's
     * primary and secondary values in key order; keys without an entry add nothing, and a null
     * group gives an empty list.
     */
    private final List collectValues(FieldGroup fieldGroup) {
        java.util.Set keys = fieldGroup != null ? fieldGroup.labelKeys : EmptySet.INSTANCE;
        ArrayList arrayList = ComposerUtils.newMutableList();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            OptionEntry optionEntry = (OptionEntry) this.formData.optionMap.get(iterator.next());
            ActivityTeardown.addAllFrom(optionEntry != null ? StringJoiner.listOfTwo(optionEntry.primary, optionEntry.secondary) : EmptyList.INSTANCE, arrayList);
        }
        return arrayList;
    }

    /**
     * Handles one value of a multi-value field per call, the one at childCounter.count in list.
     * The counter, flagHolder3 (true at the start only for a non-empty list, cleared when a value
     * has no option mapping) and flagHolder32 (the outer run's failure flag) are shared mutable
     * holders, so the click callback can resume the same field.
     */
    public static void fillMatchingLabel(final AutofillSession2 autofillSession, final ClipsItemBase clipsItemBase, final FieldInfo fieldInfo, final ScreenViewModel screenViewModel, final HashSet hashSet, final List list, final List list2, final java.util.Map.Entry entry, final Function3 function3, final FlagHolder3 flagHolder3, final FlagHolder3 flagHolder32, final ChildCounter childCounter, final int i, final long j) {
        if (isCurrentSequence(autofillSession, clipsItemBase, j)) {
            Object orNull = ListUtils5.getOrNull(list, childCounter.count);
            if (orNull == null) {
                // Past the last value: if the list was empty or some value lacked a mapping, the
                // outer failure flag is raised. Otherwise the key goes into hashSet and is stamped
                // in filledValues. Either way the run moves on to entry i + 1.
                if (!flagHolder3.value) {
                    flagHolder32.value = true;
                } else {
                    hashSet.add(entry.getKey());
                    autofillSession.filledValues.put(entry.getKey(), ScreenTimeDefaults.createPairFromLong(screenViewModel, j));
                }
                fillFrom(autofillSession, clipsItemBase, screenViewModel, hashSet, list2, function3, flagHolder32, i + 1, j);
                return;
            }
            final String stringFromMap = BundleUtils2.getStringFromMap(orNull, fieldInfo.options);
            // A value with no mapping in fieldInfo.options is skipped right away, and the field is
            // marked as not fully matched.
            if (stringFromMap == null) {
                flagHolder3.value = false;
                childCounter.count++;
                fillMatchingLabel(autofillSession, clipsItemBase, fieldInfo, screenViewModel, hashSet, list, list2, entry, function3, flagHolder3, flagHolder32, childCounter, i, j);
            } else {
                // StepCallback code 5 and MatchingLabelCallback carry the same holders and
                // indexes, so the label click for this value can continue from this position.
                final StepCallback stepCallback = new StepCallback(autofillSession, clipsItemBase, 5, j);
                clickLabel(autofillSession, screenViewModel, stringFromMap, stepCallback, new MatchingLabelCallback(autofillSession, clipsItemBase, fieldInfo, screenViewModel, hashSet, list, list2, entry, function3, flagHolder3, flagHolder32, childCounter, i, j));
            }
        }
    }

    /**
     * Walks option entries (key to OptionEntry) by index i against the checked states held by the
     * session token, which is cast to SessionStore. Running past the end finishes successfully
     * with hashSet. A key with no checked state ends the run as failed with an empty set.
     */
    public static void fillChoice(AutofillSession2 autofillSession, ClipsItemBase clipsItemBase, ScreenViewModel screenViewModel, HashSet hashSet, List list, Function3 function3, int i, long j) {
        java.util.Set hashSet2;
        boolean z;
        if (isCurrentSequence(autofillSession, clipsItemBase, j)) {
            java.util.Map.Entry entry = (java.util.Map.Entry) ListUtils5.getOrNull(list, i);
            if (entry == null) {
                hashSet2 = hashSet;
                z = true;
            } else {
                Boolean bool = (Boolean) ((SessionStore) clipsItemBase).checkedStates.get(entry.getKey());
                if (bool == null) {
                    hashSet2 = EmptySet.INSTANCE;
                    z = false;
                } else {
                    boolean booleanValue = bool.booleanValue();
                    final String str = ((OptionEntry) entry.getValue()).secondary;
                    // With a secondary selector present, the checked state picks the target:
                    // primary when checked, secondary otherwise. It is run with retries under the
                    // policy from ExperimentReader, and failures go to onError.
                    if (str != null) {
                        final String str2 = booleanValue ? ((OptionEntry) entry.getValue()).primary : str;
                        final StepCallback stepCallback = new StepCallback(autofillSession, clipsItemBase, 8, j);
                        RetryPolicy retryPolicy = ExperimentReader.forIndex(25);
                        ViewRunner.runWithRetry(new NextChoiceStep(autofillSession, clipsItemBase, screenViewModel, hashSet, list, entry, function3, i, 0, j), screenViewModel, str2, stepCallback, retryPolicy, autofillSession.onError, new ChoiceEntryCheck(1, j, autofillSession, entry), null, true);
                        return;
                    }
                    // Without a secondary selector, the primary selector is run against fillable
                    // elements only, and the checked state travels on to ChoiceSelectorCallback.
                    String str3 = ((OptionEntry) entry.getValue()).primary;
                    StepCallback stepCallback2 = new StepCallback(autofillSession, clipsItemBase, 9, j);
                    ChoiceEntryCheck entryCheck = new ChoiceEntryCheck(2, j, autofillSession, entry);
                    ChoiceSelectorCallback selectorCallback = new ChoiceSelectorCallback(autofillSession, clipsItemBase, screenViewModel, hashSet, list, entry, function3, i, j, booleanValue);
                    CssSelectorSpec selector = new CssSelectorSpec(str3);
                    java.util.Set singleton = Collections.singleton(CartItem.FILLABLE);
                    screenViewModel.runSelector(new SelectorResultHandler(autofillSession, screenViewModel, stepCallback2, entryCheck, selectorCallback), selector, singleton);
                    return;
                }
            }
            finish(autofillSession, clipsItemBase, hashSet2, function3, z, false);
        }
    }

    /**
     * Processes entry i of list (key to string value), where flagHolder3 is the run-wide failure
     * flag, so reaching the end finishes with success equal to its negation. Each branch either
     * returns after handing off to an asynchronous step carrying i and j, or recurses directly
     * with i + 1.
     */
    public static void fillFrom(final AutofillSession2 autofillSession, final ClipsItemBase clipsItemBase, final ScreenViewModel screenViewModel, final HashSet hashSet, final List list, final Function3 function3, final FlagHolder3 flagHolder3, final int i, final long j) {
        if (isCurrentSequence(autofillSession, clipsItemBase, j)) {
            final java.util.Map.Entry entry = (java.util.Map.Entry) ListUtils5.getOrNull(list, i);
            if (entry == null) {
                finish(autofillSession, clipsItemBase, hashSet, function3, !flagHolder3.value, false);
                return;
            }
            final FieldInfo fieldInfo = (FieldInfo) autofillSession.formData.fieldInfos.get(entry.getKey());
            String str = fieldInfo != null ? fieldInfo.text : null;
            // A blank value is skipped unless filledValues already holds, for this key, a pair
            // equal to the one built from this screen and sequence j; in that case the field is
            // processed again.
            if (StringUtils3.isNullOrBlank((CharSequence) entry.getValue())) {
                if (!Preconditions.areEqual(autofillSession.filledValues.get(entry.getKey()), ScreenTimeDefaults.createPairFromLong(screenViewModel, j))) {
                    fillFrom(autofillSession, clipsItemBase, screenViewModel, hashSet, list, function3, flagHolder3, i + 1, j);
                    return;
                }
            }
            // Fields of kind 3 take several values separated by "|"
            if (fieldInfo != null && fieldInfo.kind == 3) {
                // Each piece between "|" separators is trimmed and passed through addNonEmpty
                // before matching, so "a | b" yields the values "a" and "b".
                List split = StringUtils3.split((CharSequence) entry.getValue(), new String[]{"|"});
                AbstractCollection trimmedValues = SizedLists.newListSizedFor(split);
                Iterator splitIterator = split.iterator();
                while (splitIterator.hasNext()) {
                    trimmedValues.add(StringJoiner.nextTrimmedString(splitIterator));
                }
                ArrayList arrayList2 = ComposerUtils.newMutableList();
                Iterator it = trimmedValues.iterator();
                while (it.hasNext()) {
                    SnapshotValueHelper.addNonEmpty(arrayList2, it);
                }
                List immutableList = ListUtils5.toImmutableList(arrayList2);
                // A fresh counter and match flag are created for each field, so earlier fields do
                // not affect this one's result.
                ChildCounter childCounter = new ChildCounter(0);
                FlagHolder3 zeroHolder = BundleUtils2.newZeroHolder();
                zeroHolder.value = ModifierChain2.isNotEmptyList(immutableList);
                fillMatchingLabel(autofillSession, clipsItemBase, fieldInfo, screenViewModel, hashSet, immutableList, list, entry, function3, zeroHolder, flagHolder3, childCounter, i, j);
                return;
            }
            final FillContinuation fillContinuation = new FillContinuation(autofillSession, clipsItemBase, screenViewModel, hashSet, list, entry, function3, flagHolder3, i, j);
            String mapValue = null;
            if (fieldInfo != null) {
                java.util.Map options = fieldInfo.options;
                if (options != null) {
                    // mapValue is the option selector for the stored value; FillCheck receives it,
                    // and clipboardCheck uses it when the field has no selector text.
                    mapValue = CodepointJoiner.getMapValue(entry.getValue(), options);
                }
            }
            // Non-blank field text serves as a CSS selector restricted to fillable elements;
            // FillCheck, holding the continuation, handles the match result.
            if (str != null && !StringUtils3.isNullOrBlank(str)) {
                StepCallback stepCallback = new StepCallback(autofillSession, clipsItemBase, 2, j);
                FillCheck fillCheck = new FillCheck(fillContinuation, autofillSession, clipsItemBase, fieldInfo, screenViewModel, mapValue, str, hashSet, list, entry, function3, flagHolder3, i, j);
                CssSelectorSpec selector = new CssSelectorSpec(str);
                java.util.Set singleton = Collections.singleton(CartItem.FILLABLE);
                screenViewModel.runSelector(new FillSelectorHandler(autofillSession, screenViewModel, stepCallback, fillCheck), selector, singleton);
                return;
            }
            // Without field selector text, clipboardCheck clicks the option's label if it can;
            // when it returns false, the entry is skipped.
            if (clipboardCheck(fillContinuation, autofillSession, clipsItemBase, screenViewModel, mapValue, entry, j, true)) {
                return;
            }
            fillFrom(autofillSession, clipsItemBase, screenViewModel, hashSet, list, function3, flagHolder3, i + 1, j);
        }
    }

    /**
     * Reports only while the session still owns this token; the sequence number is not checked
     * here. The token is cleared before the callback runs, so any late step from the same run
     * fails isCurrent.
     */
    public static void finish(AutofillSession2 autofillSession, ClipsItemBase clipsItemBase, java.util.Set set, Function3 function3, boolean z, boolean z2) {
        if (isCurrent(autofillSession, clipsItemBase)) {
            autofillSession.sessionToken = null;
            function3.invoke(z, z2, set);
        }
    }

    public static void clickLabel(AutofillSession2 autofillSession, final ScreenViewModel screenViewModel, final String str, final Function0 function0, final Function1 function1) {
        // For str "#agree" this becomes label:has(:is(#agree):is(input[type=checkbox],
        // input[type=radio])), a label wrapping a matching checkbox or radio; unlike field
        // selectors, no fillable restriction is passed.
        String selectorText = "label:has(:is(" + str + "):is(input[type=checkbox], input[type=radio]))";
        CssSelectorSpec selector = new CssSelectorSpec(selectorText);
        EmptySet emptySet = EmptySet.INSTANCE;
        screenViewModel.runSelector(new LabelClickHandler(autofillSession, screenViewModel, selectorText, str, function0, function1), selector, emptySet);
    }

    /**
     * Returns true only when it has started a label click, which needs a non-blank entry value and
     * a non-null mapped selector; the caller must then stop, since ClickHandler receives readiness
     * to resume.
     */
    public static boolean clipboardCheck(Readiness readiness, AutofillSession2 autofillSession, ClipsItemBase clipsItemBase, ScreenViewModel screenViewModel, String str, java.util.Map.Entry entry, long j, boolean z) {
        if (StringUtils3.isNullOrBlank((CharSequence) entry.getValue()) || str == null) {
            return false;
        }
        clickLabel(autofillSession, screenViewModel, str, new StepCallback(autofillSession, clipsItemBase, 3, j), new ClickHandler(readiness, autofillSession, clipsItemBase, screenViewModel, j, z));
        return true;
    }

    /**
     * True only for a FillResult that reports found elements, either through the "foundElements"
     * entry in values or through the FOUND_ELEMENTS flag; any other ElementInfo, including null,
     * gives false.
     */
    public static boolean hasFoundElements(ElementInfo elementInfo) {
        if (elementInfo instanceof FillResult) {
            FillResult fillResult = (FillResult) elementInfo;
            java.util.Map values = fillResult.values;
            if (values == null || !AtomicFactory.isMapValueTrue("foundElements", values)) {
                java.util.Set flags = fillResult.flags;
                if (flags == null || !flags.contains(ClickEventField.FOUND_ELEMENTS)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isCurrent(AutofillSession2 autofillSession, ClipsItemBase clipsItemBase) {
        // A different or cleared token fails before isAlive is invoked.
        return autofillSession.sessionToken == clipsItemBase && ((Boolean) autofillSession.isAlive.invoke()).booleanValue();
    }

    public static boolean isCurrentSequence(AutofillSession2 autofillSession, ClipsItemBase clipsItemBase, long j) {
        // Also requires the sequence counter to still equal j, so steps from an earlier run on the
        // same token are dropped.
        return isCurrent(autofillSession, clipsItemBase) && ((Number) autofillSession.sequenceNumber.invoke()).longValue() == j;
    }

    /**
     * Clearing the token first makes every pending callback fail isCurrent; the active job, if
     * any, is then cancelled and dropped.
     */
    public final void reset() {
        this.sessionToken = null;
        Job job = this.activeJob;
        if (job != null) {
            job.cancel();
        }
        this.activeJob = null;
    }
}
