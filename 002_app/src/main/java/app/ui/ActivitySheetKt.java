/*
 * Provides a shared ActivityState to sheet content and renders two parts that read it: a header
 * that resolves a selected activity, and a detail or goal sheet for one activity id. ActivitySheet
 * remembers the state, which holds the source, a holder for the expanded flag and the selection,
 * and passes it to its content through sheetStateKey. ActivityHeader and ActivityDetailOrGoalSheet
 * read the state back from that key, so they expect to be composed inside that content. Both look
 * items up with source.findItem and repeat the lookup when the value collected from source.flow or
 * the id changes. Each function folds per-parameter change bits into a dirty mask, skips its body
 * when shouldRecompose reports no change, and ends by storing a block built from its arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.status.activity.HatchActivityDetailSheetKey;
import com.meta.hatch.ui.status.activity.HatchActivityGoalSheetKey;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ActivitySheetKt {

    /**
     * Key under which ActivitySheet publishes its remembered ActivityState and from which the
     * other two functions read it back.
     */
    public static final SessionKey2 sheetStateKey = ActionStateHelper.makeIndexState(92);

    /**
     * source must be non-null, and selection becomes null when defaults has bit 4 set. In changed,
     * bits 0x6 belong to source, 0x30 to expanded, 0x180 to selection and 0xc00 to content. A
     * parameter is compared with the composer only when its bits in changed are zero.
     */
    public static final void ActivitySheet(Composer composer, ActivitySelection selection, ActivityDataSource source, SuspendFunction2 content, int changed, int defaults, boolean expanded) {
        ActivitySelection currentSelection = selection;
        Preconditions.requireNonNull(source);
        composer.startKeyedGroup(-920935518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, source) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, expanded);
        }
        // A defaulted selection gets its slot set to 0x180 and is not compared.
        int selectionDefault = defaults & 4;
        if (selectionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedNullable(composer, selection);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, content);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
            if (selectionDefault != 0) {
                currentSelection = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2097831201);
            }
            // expandedState is taken outside the check below, so a change to expanded alone never
            // rebuilds the ActivityState.
            MutableState expandedState = ComposeUtils.rememberFlagState(composer, expanded);
            boolean inputsChanged = CollectionUtils4.changedTwo(composer, source, currentSelection);
            Object rememberedState = composer.nextValue();
            // The state is rebuilt only when source or selection changed, or when the slot still
            // holds EMPTY on the first run. Rebuilding drops the cachedItem that
            // ActivityDetailOrGoalSheet stores on the old state.
            if (inputsChanged || rememberedState == EmptyMarker19.EMPTY) {
                ActivityState activityState = new ActivityState();
                rememberedState = activityState;
                activityState.source = source;
                activityState.stateHolder = expandedState;
                activityState.selection = currentSelection;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).recordValue(rememberedState);
            }
            // The state is bound to sheetStateKey and content runs with it. Shifting dirty right
            // by 6 moves content's bits down to the first free slot, for example 0xc00 >> 6 =
            // 0x30.
            if (ActionStateHelper.runEffectAndTrue(composer, sheetStateKey.resolve(rememberedState), content, dirty >> 6)) {
                ComposerTracing.traceEnd(-1213164335);
            }
        } else {
            composer.endGroupBlock();
        }
        // The update block holds the original changed and defaults values. For selection it holds
        // currentSelection, which is null when the selection was defaulted.
        ScopeUpdate scopeUpdate = composer.endScope();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new DialogRendererLambda(source, currentSelection, content, changed, defaults, 126, expanded);
        }
    }

    /**
     * activityId passes through withDefault with bit 1 of defaults. A defaulted id marks its slot
     * with 6 so that it is not compared.
     */
    public static final void ActivityHeader(Composer composer, String activityId, int changed, int defaults) {
        composer.startKeyedGroup(1867275973);
        int idDefault = defaults & 1;
        int dirty;
        if (idDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, activityId) | changed;
        } else {
            dirty = changed;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskDiffers(dirty & 3, 2))) {
            activityId = ImageUrlFactory.withDefault(activityId, idDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-750323384);
            }
            Object sheetHost = ComposeUtils2.currentSheetHost(composer);
            Object effectScope = ComposeUtils2.currentEffectScope(composer);
            // Reads the state ActivitySheet published, so this call has to sit inside that sheet's
            // content.
            ActivityState activityState = (ActivityState) CompositionLocalReader.read(sheetStateKey, (ComposerImpl) composer);
            if (activityId != null) {
                composer.startInnerGroup(-397649560);
                // The selection is remembered under the key activityId, so a new id starts a fresh
                // selection from the initializer built for that id. That initializer is itself
                // rebuilt when maskEquals(dirty, 4) reports that the id changed.
                Object[] keys = {activityId};
                boolean idChanged = ComposeHelpers.maskEquals(dirty, 4);
                Object initializer = composer.nextValue();
                if (idChanged || initializer == EmptyMarker19.EMPTY) {
                    initializer = new DraftToastEvent(activityId, 71);
                    composer.updateValue(initializer);
                }
                MutableState selectedState = SessionProvider5.rememberWithKeys(composer, initializer, keys, 0);
                String selectedId = ComposeModifierHelpers.getStringState(selectedState);
                if (selectedId != null) {
                    composer.startInnerGroup(-397491119);
                    ActivityDataSource source = activityState.source;
                    // The lookup is repeated when either the value collected from source.flow or
                    // selectedId differs from the last run, so new data from the flow refreshes
                    // the item even when the id stays the same.
                    boolean itemChanged = CollectionUtils4.changedTwo(composer, ActionStateHelper.createStateHolder(composer, source.flow, 0).getValue(), selectedId);
                    Object item = composer.nextValue();
                    if (itemChanged || item == EmptyMarker19.EMPTY) {
                        item = source.findItem(selectedId);
                        composer.updateValue(item);
                    }
                    // The effect object is rebuilt when sheetHost, item, selectedState or
                    // activityState changed. It is then passed to runWithThreeArgs together with
                    // selectedId, item and sheetHost.
                    boolean effectChanged = CollectionUtils4.changedWithResult(composer, sheetHost, UiHelpers.changedItemState(composer, item, selectedState, activityState));
                    Object effect = composer.nextValue();
                    if (effectChanged || effect == EmptyMarker19.EMPTY) {
                        effect = new SheetEffect(24, item, activityState, selectedState, sheetHost);
                        composer.updateValue(effect);
                    }
                    ComposeUtils2.runWithThreeArgs(composer, effect, selectedId, item, sheetHost);
                } else {
                    // Each branch opens exactly one inner group, so the endInnerGroup after the
                    // if/else always has one to close. Dropping this start would leave the groups
                    // unbalanced.
                    composer.startInnerGroup(-396895299);
                }
                ImageUrlFactory.endInnerGroup(composer, false);
            } else {
                // Same balance rule for the outer if/else: the null-id branch still opens the
                // group that the next endInnerGroup closes.
                composer.startInnerGroup(-396891331);
            }
            ImageUrlFactory.endInnerGroup(composer, false);
            String title = StringResources3.getString(composer, 2131970333);
            // The title click callback is rebuilt only when effectScope or sheetHost changes;
            // otherwise the stored one is reused. The trailing content is a composable lambda that
            // captures activityState.
            boolean callbackChanged = ComposeHelpers.changedTwoObjects(composer, effectScope, sheetHost);
            Object onClick = composer.nextValue();
            TextComposables2.renderPlainTitle(composer, title,
                    (Function0) (callbackChanged || onClick == EmptyMarker19.EMPTY ? ActionDispatcher4.create(composer, sheetHost, effectScope, 76) : onClick),
                    ComposableLambdaFactory.composableLambda(composer, new ComposeLambdaDispatcher(activityState, 43), -803704927));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(216797849);
            }
        } else {
            composer.endGroupBlock();
        }
        ScopeUpdate scopeUpdate = composer.endScope();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ActivityHeaderBlock(activityId, changed, defaults, 6);
        }
    }

    /**
     * goal chooses the goal sheet over the detail sheet. Bits 0x6 of changed belong to activityId
     * and bits 0x30 to goal.
     */
    public static final void ActivityDetailOrGoalSheet(Composer composer, String activityId, int changed, boolean goal) {
        composer.startKeyedGroup(717661962);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, activityId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, goal);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskDiffers(dirty & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-753791182);
            }
            ActivityState activityState = (ActivityState) CompositionLocalReader.read(sheetStateKey, (ComposerImpl) composer);
            // The remembered item is recomputed when the collected flow value changes or the id
            // changed, so items that appear in the source, or vanish from it, are picked up.
            boolean itemChanged = composer.changedValue(StateCollector.collectState(composer, null, null, activityState.source.flow, 0, 7).getValue())
                    | ComposeHelpers.maskEquals(dirty, 4);
            Object rememberedItem = composer.nextValue();
            if (itemChanged || rememberedItem == EmptyMarker19.EMPTY) {
                Preconditions.checkIndex(activityId, 0);
                // A found item is stored on the shared ActivityState so it can stand in later when
                // a lookup misses.
                FieldItem found = activityState.source.findItem(activityId);
                if (found != null) {
                    activityState.cachedItem = found;
                    rememberedItem = found;
                } else {
                    // Keep showing the last item while it still matches the id directly or through its link
                    found = activityState.cachedItem;
                    rememberedItem = null;
                    // Example: cachedItem has key "a" and a link to target "b". A lookup of "b"
                    // that misses still yields the cached item, while a missing "c" yields null.
                    if (found != null) {
                        if (!activityId.equals(found.key)) {
                            FieldItemLink link = found.link;
                            LinkTarget target;
                            String targetId;
                            if (link != null && (target = link.target) != null) {
                                targetId = target.id;
                            } else {
                                targetId = null;
                            }
                            if (activityId.equals(targetId)) {
                                rememberedItem = found;
                            }
                        } else {
                            rememberedItem = found;
                        }
                    }
                }
                composer.updateValue(rememberedItem);
            }
            FieldItem item = (FieldItem) rememberedItem;
            Object effectScope = ComposeUtils2.currentEffectScope(composer);
            // missingState follows whether item is null and is handed to the effect together with
            // the sheet key.
            MutableState missingState = ComposeUtils.rememberFlagState(composer, CollectionUtils4.isNullish(item));
            Object sheetHost = ComposeUtils2.currentSheetHost(composer);
            Object sheetKey;
            // A new key object carrying activityId is built on every run, of the goal or detail
            // kind according to the flag. changedSheetKeyState then decides whether the effect has
            // to be rebuilt.
            if (goal) {
                Preconditions.requireNonNull(activityId);
                HatchActivityGoalSheetKey key = new HatchActivityGoalSheetKey();
                sheetKey = key;
                key.activityId = activityId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                Preconditions.requireNonNull(activityId);
                HatchActivityDetailSheetKey key = new HatchActivityDetailSheetKey();
                sheetKey = key;
                key.activityId = activityId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            boolean effectChanged = CollectionUtils4.changedWithResult(composer, effectScope, UiHelpers.changedSheetKeyState(composer, sheetHost, sheetKey, missingState));
            Object effect = composer.nextValue();
            if (effectChanged || effect == EmptyMarker19.EMPTY) {
                effect = new SheetEffect(23, missingState, effectScope, sheetHost, sheetKey);
                composer.updateValue(effect);
            }
            ComposeUtils2.runWithThreeArgs(composer, effect, sheetHost, sheetKey, effectScope);
            // A missing item renders only a spacer with a dismiss callback built from sheetHost
            // and effectScope. Otherwise the goal or detail content receives the item and a
            // callback built from sheetHost, each remembered under its own key.
            if (item == null) {
                composer.startInnerGroup(-478751825);
                boolean dismissChanged = ComposeHelpers.changedTwoObjects(composer, effectScope, sheetHost);
                Object onDismiss = composer.nextValue();
                WidgetUtils.renderSpacer(composer,
                        (Function0) (dismissChanged || onDismiss == EmptyMarker19.EMPTY ? ActionDispatcher4.create(composer, sheetHost, effectScope, 75) : onDismiss),
                        EmptyAction.instance, 0);
            } else if (goal) {
                boolean dismissChanged = ComposeUtils.changedWithKeyB(composer, sheetHost, -478448459);
                Object onDismiss = composer.nextValue();
                ActivityGoalContent.show(composer, null, item,
                        (Function0) (dismissChanged || onDismiss == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createCallback(composer, sheetHost, 50) : onDismiss), 0, 4);
            } else {
                boolean dismissChanged = ComposeUtils.changedWithKeyB(composer, sheetHost, -478376260);
                Object onDismiss = composer.nextValue();
                ActivityDetailContent.show(composer, null, item,
                        (Function0) (dismissChanged || onDismiss == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createCallback(composer, sheetHost, 51) : onDismiss), 0, 4);
            }
            if (ChangeTracker2.shouldTraceEnd(composer, false)) {
                ComposerTracing.traceEnd(-1522480413);
            }
        } else {
            composer.endGroupBlock();
        }
        ScopeUpdate scopeUpdate = composer.endScope();
        if (scopeUpdate != null) {
            // Like the other two functions, this stores the untouched changed value and the raw
            // arguments.
            scopeUpdate.updateBlock = new ActivitySheetBlock(changed, 2, activityId, goal);
        }
    }
}
