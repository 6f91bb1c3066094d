/*
 * Renders a centered box of animated text items whose contents come from two flows. A remembered
 * coroutine block built around addFlow and another built around removeFlow both receive the same
 * SnapshotStateList, a one-element long array and a remembered flag, so these three objects are
 * the state the collectors share. Each list entry is drawn by renderAnimatedItem inside a group
 * keyed by the item's key. Each entry receives one appear effect shared by all items and its own
 * callback built from the list and that key. Both methods follow the Compose restart-group
 * protocol: compute per-parameter change bits, skip when nothing changed, and register a block
 * that re-invokes the method.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Composables for rendering animated list items.
 */
public abstract class AnimatedItemList {

    /**
     * Passed as the final argument of the drawText call in renderAnimatedItem; it is read once,
     * when the class is initialised, from ColorUtils2.getSp20().
     */
    public static final long defaultKey = ColorUtils2.getSp20();

    /**
     * Renders a list whose items are added and removed through the two flows.
     */
    public static final void renderAnimatedList(Composer $composer, Modifier2 modifier, SpringConfig springConfig, Flow addFlow, Flow removeFlow, int $changed, int $default) {
        Modifier2 effectiveModifier = modifier;
        SpringConfig effectiveConfig = springConfig;
        // Computed before the restart group opens and consulted only at the end, when deciding
        // whether to close the trace section.
        int sameFlows = ComposerUtils.isSameFlow(addFlow, removeFlow) ? 1 : 0;

        $composer.startRestartGroup(1355393689);
        int i;
        // $changed packs change state per parameter into bit fields: mask 6 for addFlow, 48 for
        // removeFlow, 384 for modifier and 3072 for springConfig. A zero field means the caller
        // did not know, so the composer is asked directly and the answer is ORed into i.
        if (($changed & 6) == 0) {
            i = ChangeTracker2.toChangedBits(ComposerHelpers.readChangedObjectFlagged($composer, addFlow, $changed) ? 1 : 0) | $changed;
        } else {
            i = $changed;
        }

        if (($changed & 48) == 0) {
            i |= ComposerUtils.boolToInt(ComposerHelpers.readChangedObjectMasked($composer, removeFlow, $changed) ? 1 : 0);
        }

        int defaultModifier = $default & 4;
        if (defaultModifier != 0) {
            // $default bit 4 means modifier was omitted; setting all of its 384 bits removes it
            // from comparison, because the default is substituted below.
            i |= 384;
        } else if (($changed & 384) == 0) {
            i |= ComposerHelpers.changedBitForObjectH($composer, modifier);
        }

        int defaultConfig = $default & 8;
        if (defaultConfig != 0) {
            i |= 3072;
        } else if (($changed & 3072) == 0) {
            i |= ComposerHelpers.changedBitForObjectI($composer, springConfig);
        }

        // The body runs only when a parameter changed or the composer cannot skip; otherwise
        // skipToGroupEnd keeps the previous output.
        if (ComposerUtils.shouldRecompose($composer, i, ComposerHelpers.isChangedBitsDifferentE(i))) {
            if (defaultModifier != 0) {
                effectiveModifier = Modifier2.Companion;
            }
            // Default configuration when none was passed
            if (defaultConfig != 0) {
                // Used when the caller omitted springConfig ($default bit 8): stepMs 150, minMs
                // 1000, maxMs 2000 and factors 0.3, 0.5 and 1.5. The object is rebuilt on every
                // recomposition that enters this branch.
                effectiveConfig = new SpringConfig(0);
                effectiveConfig.stepMs = 150L;
                effectiveConfig.minMs = 1000L;
                effectiveConfig.maxMs = 2000L;
                effectiveConfig.factorLow = 0.3f;
                effectiveConfig.factorMid = 0.5f;
                effectiveConfig.factorHigh = 1.5f;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1508495832);
            }

            // Remembered slots are read by position, so the order must stay fixed: flag, list,
            // queue, add collector, remove collector, binding, animation effect. Inserting a read,
            // or skipping one conditionally, would hand every later read the wrong value.
            Object activeFlag = $composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (activeFlag == empty) {
                activeFlag = ChangeTracker2.rememberFlag($composer, 0);
            }

            // Created once and kept across recompositions; both collectors receive this same
            // instance, and the loop below recomposes from it.
            Object itemsList = $composer.rememberedValue();
            if (itemsList == empty) {
                itemsList = new SnapshotStateList<>();
                ((ComposerImpl) $composer).storeValue(itemsList);
            }
            SnapshotStateList list = (SnapshotStateList) itemsList;

            Object removeQueue = $composer.rememberedValue();
            if (removeQueue == empty) {
                // Holds one long that starts at 0 and is shared by reference with both collectors.
                // Because it is a plain array rather than snapshot state, writes to its slot do
                // not by themselves cause recomposition.
                long[] queue = new long[1];
                queue[0] = 0L;
                removeQueue = queue;
                $composer.updateRememberedValue(removeQueue);
            }

            // The add collector is rebuilt if addFlow's field in i equals 4 (mask 14), or if bit 8
            // is set and the composer reports addFlow changed, or if removeQueue itself changed.
            // Otherwise the remembered block is reused.
            boolean addChanged = ComposerUtils.changedOrRemember($composer, removeQueue, (i & 14) == 4 || ((i & 8) != 0 && $composer.changed(addFlow)), ChangedBits.computeMask(i));
            Object addCollector = $composer.rememberedValue();
            if (addChanged || addCollector == empty) {
                addCollector = new SuspendContinuation(list, effectiveConfig, removeQueue, activeFlag, addFlow, null, 8);
                $composer.updateRememberedValue(addCollector);
            }

            // Launched with addFlow as the key; the remove collector below is wired the same way,
            // using removeFlow and the bit fields at masks 112 and 64.
            ImageUrlFactory.launchEffect($composer, addCollector, addFlow);

            boolean removeChanged = ComposerUtils.changedFlagged($composer, removeQueue, (i & 112) == 32 || ((i & 64) != 0 && $composer.changed(removeFlow)));
            Object removeCollector = $composer.rememberedValue();
            if (removeChanged || removeCollector == empty) {
                removeCollector = new ActionJob(activeFlag, list, removeQueue, removeFlow, null, 17);
                $composer.updateRememberedValue(removeCollector);
            }

            ImageUrlFactory.launchEffect($composer, removeCollector, removeFlow);

            Object listBinding = $composer.rememberedValue();
            // A modifier derived from activeFlag is remembered on first composition and appended
            // to the caller's modifier before layout.
            Modifier2 boundModifier = ImageUrlFactory.applyModifierFrom(effectiveModifier, listBinding == empty ? ComposeFactory.rememberStateWithKey($composer, activeFlag, 42) : listBinding);
            MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignment4.centerAlignment, false);
            int compositeKey = ChangeTracker2.getCompositeKey($composer);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            CompositionLocalMap localMap = ComposerImpl.localMap(composerImpl);
            Modifier2 layoutModifier = ModifierChain.applyModifier($composer, boundModifier);
            Function0 emptyBlock = ComposeLambdas.emptyLambda;

            // Emitting the box node requires an applier; without one the composer reports the
            // problem and this method throws instead of producing a node.
            if (composerImpl.applier == null) {
                CompositionLocals2.reportMissingApplier();
                throw ExceptionFactory2.createAndThrow();
            }

            ComposeNodeSetter.setComposerNode($composer, composerImpl, emptyBlock);
            NodeUpdater.updateNode($composer, boxPolicy, localMap, layoutModifier, compositeKey);

            Object animateCall = $composer.rememberedValue();
            // One appear effect, built from activeFlag, is shared by every item, while each item
            // gets its own removal callback below.
            Function0 animationEffect = (Function0) (animateCall == empty ?
                SessionProvider2.rememberSession($composer, activeFlag, 56) : animateCall);
            $composer.startReplaceGroup(-1362653548);
            for (ListItem item : (SnapshotStateList<ListItem>) list) {
                long key = item.key;
                // Grouping by item.key ties each item's remembered state (random scale, offsets,
                // effects) to its key rather than its position, so removing an earlier item does
                // not shift that state onto its neighbours.
                $composer.startReplaceGroupWithKey(-1000376347, key);
                String itemText = item.text;

                boolean addAnimChanged = $composer.changedLong(key);
                Object addAnimation = $composer.rememberedValue();
                if (addAnimChanged || addAnimation == empty) {
                    // Captures the list and this key, and is rebuilt only when the key stored for
                    // this slot differs.
                    addAnimation = new TimingSettingEffect(list, key, 13);
                    $composer.updateRememberedValue(addAnimation);
                }

                // $default 8 makes renderAnimatedItem substitute Modifier2.Companion for the null
                // modifier, and $changed 48 fills onAppear's field so that parameter is not
                // compared again.
                renderAnimatedItem($composer, null, itemText, animationEffect, (Function0) addAnimation, 48, 8);

                ComposerImpl.endGroup(composerImpl);
            }

            if (ChangeTracker2.shouldTraceFlagged(composerImpl, false, sameFlows != 0)) {
                ComposerTracing.traceEnd(-81137361);
            }

        } else {
            // Skipping leaves the previously emitted box and its items in place without re-reading
            // any remembered slot.
            $composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the resolved modifier and config, both flows and the original masks, so the
            // scope can re-invoke this method on its own when it is invalidated.
            scopeUpdate.block = new OptionCallRecord(effectiveModifier, removeFlow, addFlow, effectiveConfig, $changed, $default, 75);
        }
    }

    /**
     * Renders a single list item.
     */
    public static final void renderAnimatedItem(Composer $composer, Modifier2 modifier, String text, Function0 onAppear, Function0 onRemove, int $changed, int $default) {
        Modifier2 effectiveModifier = modifier;
        $composer.startRestartGroup(311552964);

        // Field masks here are 6 for text, 48 for onAppear, 384 for onRemove and 3072 for
        // modifier, with $default bit 8 marking the modifier as omitted.
        int i;
        if (($changed & 6) == 0) {
            i = ChangeTracker.changedObject($composer, text) | $changed;
        } else {
            i = $changed;
        }

        if (($changed & 48) == 0) {
            i |= ComposerHelpers.changedBitForObjectA($composer, onAppear);
        }

        if (($changed & 384) == 0) {
            i |= ChangeTracker.changedFunction($composer, onRemove);
        }

        int defaultModifier = $default & 8;
        if (defaultModifier != 0) {
            i |= 3072;
        } else if (($changed & 3072) == 0) {
            i |= ComposerHelpers.changedBitForObjectI($composer, modifier);
        }

        if (ComposerUtils.shouldRecompose($composer, i, ComposerHelpers.isChangedBitsDifferentE(i))) {
            if (defaultModifier != 0) {
                effectiveModifier = Modifier2.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-758700485);
            }

            Object remembered = $composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // animState is this item's first remembered slot; both the removal effect and the
            // click action are rebuilt when it changes.
            Object animState = ComposerFlags.rememberIdentity($composer, remembered, empty);

            Object targetScale = $composer.rememberedValue();
            // Drawn once per item and then remembered. For a draw r the scale is r * 0.29999995 +
            // 0.85, so r = 0 gives 0.85 and r = 0.5 gives about 1.0.
            float initialScale = ComposerUtils.asFloat(targetScale == empty ? ComposeFactory.rememberFloatValue($composer, RandomSource.platformRandom.nextFloat2() * 0.29999995f + 0.85f) : targetScale);

            Object initialOffsetY = $composer.rememberedValue();
            // This offset and the rotation below each map a draw r to 2r − 1, so r = 0.25 gives
            // −0.5; both are kept for the life of the item's group.
            float initialOffsetX = ComposerUtils.asFloat(initialOffsetY == empty ?
                    ComposeFactory.rememberFloatValue($composer, (RandomSource.platformRandom.nextFloat2() * 2.0f) - 1.0f) :
                    initialOffsetY);

            Object rotation = $composer.rememberedValue();
            float initialRotation = ComposerUtils.asFloat(rotation == empty ?
                    ComposeFactory.rememberFloatValue($composer, (RandomSource.platformRandom.nextFloat2() * 2.0f) - 1.0f) :
                    rotation);

            Unit effectKey = Unit.INSTANCE;

            // Rebuilt when animState or the tracked bits of i change; it receives onRemove and the
            // random scale.
            boolean animEffectChanged = $composer.changed(animState) | ChangedBits.flagsChanged(i);

            Object animationEffect = $composer.rememberedValue();
            if (animEffectChanged || animationEffect == empty) {
                animationEffect = new AnimateSuspend(animState, onRemove, null, initialScale, 0);
                $composer.updateRememberedValue(animationEffect);
            }

            // The launch key is the constant Unit.INSTANCE, so the key never differs between
            // recompositions.
            ImageUrlFactory.launchEffect($composer, animationEffect, effectKey);

            long textKey = defaultKey;
            boolean clickableChanged = $composer.changed(animState) | ComposerHelpers.changedBitForObjectM(i);

            Object clickable = $composer.rememberedValue();
            if (clickableChanged || clickable == empty) {
                // Built from onAppear, animState and the two random values, then attached as the
                // clickable behaviour of the text's modifier.
                clickable = new ShapeDrawAction(onAppear, animState, initialOffsetX, initialRotation, 4);
                $composer.updateRememberedValue(clickable);
            }

            // text's change field (i & 14) is forwarded so drawText need not compare the string
            // again; 3072 is ORed into drawText's own mask alongside it.
            TextComposable2.drawText($composer, ImageUrlFactory.applyClickable(effectiveModifier, clickable), text, i & 14 | 3072, textKey);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-125054737);
            }

        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopeUpdateLambda2(effectiveModifier, text, onAppear, onRemove, $changed, $default, 30);
        }
    }
}
