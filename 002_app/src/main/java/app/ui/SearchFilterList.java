/*
 * Builds the row of search filter buttons and their labels. renderFilterList emits one layout node
 * and draws a text button for each FilterType3 entry, in declaration order. Each button is
 * labelled by filterLabel, and it is selected when the current filters contain a typed filter of
 * that type. A click runs a remembered lambda that passes the type to function1. Compose change
 * flags decide whether the row is recomputed or skipped.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SearchFilterList {
    public static final String filterLabel(Composer composer, FilterType3 filterType3) {
        if (ModifierChain2.checkChangedObject(filterType3)) {
            ComposerTracing.startTracing(-1683977483);
        }
        // Ordinals 0, 1 and 2 map to the date, media and user labels. Any other ordinal throws, so
        // a new enum entry needs a label here.
        int ordinal = filterType3.ordinal();
        int i;
        if (ordinal == 0) {
            i = R.string.filter_date;
        } else if (ordinal == 1) {
            i = R.string.filter_media;
        } else if (ordinal != 2) {
            throw ComposerUtils.unknownFilterException();
        } else {
            i = R.string.filter_user;
        }
        String stringFor = StringResources.stringFor(composer, i);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-694890236);
        }
        return stringFor;
    }

    public static final void renderFilterList(Composer composer, Function1 function1, SubListableList subListableList, int i) {
        Preconditions.requireNonNullValue(function1);
        composer.startRestartGroup(-1076948213);
        int i2;
        if ((i & 6) == 0) {
            i2 = ChangeTracker.changedBitForInstance(composer, subListableList) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposerHelpers.changedBitForObjectA(composer, function1);
        }
        // The body is skipped when both the filter list and function1 are unchanged and the
        // composer allows skipping.
        if (ComposerUtils.shouldExecute(composer, i2, ChangeTracker.hasChangedFlags(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(485882934);
            }
            Modifier applyLargeShape = ButtonComposables.applyLargeShape(composer, Modifier.Companion);
            MeasurePolicy measurePolicyFor = ComposeFactory.measurePolicyFor(composer, 0);
            int currentCompositeKeyHash = ChangeTracker2.currentCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionLocalsMapOf = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier chain = ModifierChain.chain(composer, applyLargeShape);
            Function0 function0 = ComposeLambdas.EMPTY;
            // A node cannot be inserted without an applier, so composition stops with an
            // exception.
            if (composerImpl.applier == null) {
                CompositionLocals2.ensureInitialized();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setFactory(composer, composerImpl, function0);
            NodeUpdater.applyNode(composer, measurePolicyFor, compositionLocalsMapOf, chain, currentCompositeKeyHash);
            // The loop runs inside one replaceable group, and each filter type adds its own button
            // to it.
            composer.startReplaceableGroup(2065869397);
            for (FilterType3 filterType3 : (Iterable<FilterType3>) FilterType3.entries) {
                String filterLabel = filterLabel(composer, filterType3);
                // A filter type is selected when a filter of that type is present.
                boolean z2 = false;
                // An empty collection skips the scan, and the type stays unselected. Only
                // TypedFilter entries are compared, so other filter kinds never select a button.
                if (!(subListableList instanceof Collection) || !subListableList.isEmpty()) {
                    Iterator it = subListableList.iterator();
                    while (it.hasNext()) {
                        SearchFilter filter = (SearchFilter) it.next();
                        if ((filter instanceof TypedFilter) && ((TypedFilter) filter).type == filterType3) {
                            z2 = true;
                            break;
                        }
                    }
                }
                // The click lambda is rebuilt when the filter type changed or when function1 is
                // flagged as changed. Otherwise the remembered lambda is reused.
                boolean changed = ComposeChangeFlags.changedOrForced(composer, filterType3, ComposeChangeFlags.hasFunctionChanged(i2));
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = RememberedLambdas.rememberFilterClick(composer, function1, filterType3, 25);
                }
                ButtonComposables.renderTextButton(composer, filterLabel, (Function0) rememberedValue, 0, z2);
            }
            if (ComposerHelpers.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.endTracing(-728861712);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block re-invokes renderFilterList with the same callback, list and mask
            // when recomposition is needed.
            endRestartGroup.updateBlock = new ActionRowUpdater(function1, subListableList, i, 148);
        }
    }
}
