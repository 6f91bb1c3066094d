/*
 * Renders a list of feed items, either as one horizontal row node or through a single fallback
 * container. It first collects change flags, defaults the modifier and the item lambda, and reads
 * a module name from a composition local. The row is drawn only when wrapperHolder is non-null,
 * items is non-empty and a remembered session value says to show it. Each item then gets a movable
 * group keyed by its key, and a container whose flag says whether the item's class is outside
 * knownRowTypes. Every other case renders one container over the whole list.
 */
package app.ui;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ComponentListKt {
    /**
     * The item classes here are wrapped in ClassKeyFactory. Lookups build a new ClassKeyFactory
     * for each item, so membership depends on how ClassKeyFactory instances compare.
     */
    public static final Set knownRowTypes = CollectionUtils.asSet(new ClassKey2[]{new ClassKeyFactory(TopicHeaderModel.class),
            new ClassKeyFactory(CarouselItem3.class), new ClassKeyFactory(ListHeaderModel.class), new ClassKeyFactory(ClipState4.class)});

    public static final void renderItems(UiComposer composer, Modifier3 modifier3, WrapperHolder wrapperHolder, Function3 function3,
            SubListableList items, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        Function3 function32 = function3;
        composer.startRestartGroup(-115533628);
        int i7;
        if ((i & 6) == 0) {
            i7 = (composer.changed(items) ? 4 : 2) | i;
        } else {
            i7 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of i selects how wrapperHolder is checked: changedInstance when the bit is
            // set, changed otherwise. The result is recorded as 32 or 16.
            i7 |= ((i & 64) == 0 ? composer.changed(wrapperHolder) : composer.changedInstance(wrapperHolder)) ? 32 : 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i7 |= 384;
        } else if ((i & 384) == 0) {
            i7 |= composer.changed(modifier3) ? 256 : 128;
        }
        int i8 = i2 & 8;
        if ((i & 3072) == 0) {
            // When function3 was omitted (bit 8 of i2), its slot is set to 1024 without a check,
            // because a default lambda replaces it below.
            i7 |= i8 == 0 ? composer.changedInstance(function3) ? 2048 : 1024 : 1024;
        }
        int lambdaKind = 4;
        // 1171 = 1024+128+16+2+1. The body is skipped only when all four slots show their low
        // "unchanged" bit and force is clear.
        if (composer.shouldExecute(i7 & 1, (i7 & 1171) != 1170)) {
            composer.startDefaults();
            // If bit 1 of i is set and the defaults are still valid, default expressions are
            // skipped. Otherwise the omitted modifier and function3 receive their defaults.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (i8 != 0) {
                    // -7169 is the complement of 7168 (1024+2048+4096), so this clears every
                    // change bit of the function3 slot.
                    i7 &= -7169;
                }
            } else {
                if (i6 != 0) {
                    modifier32 = Modifier3.Companion;
                }
                if (i8 != 0) {
                    function32 = new ComposeLambdaBlock(4);
                    i7 &= -7169;
                }
            }
            composer.endDefaults();
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-310571777);
            }
            LocalKey localKey = MenuStateKey.KEY;
            ComposerCore composerCore = (ComposerCore) composer;
            // The module name is read from the local scope under MenuStateKey.KEY. It is captured
            // by the item lambdas on both paths.
            String moduleName = ((CompositionLifecycleObserver) LocalMaps.read(localKey, ComposerCore.currentLocalScope(composerCore))).getModuleName();
            boolean rowShown = false;
            // A null wrapperHolder or an empty list skips this block and goes to the fallback
            // container below.
            if (wrapperHolder != null && !items.isEmpty()) {
                composer.startReplaceGroup(-1593153289);
                Object rememberedValue = composer.rememberedValue();
                Object emptyMarker19 = EmptyMarker19.EMPTY;
                if (rememberedValue == emptyMarker19) {
                    rememberedValue = new ActionLambda16(60);
                    composer.updateRememberedValue(rememberedValue);
                }
                // ActionLambda16 is built once and passed to rememberSessionValue, whose Boolean
                // result decides whether the row is drawn.
                boolean showRow = (Boolean) ComposeRememberHelpers.rememberSessionValue(composer, (Function1) rememberedValue);
                ComposerCore.endGroup(composerCore, false);
                if (showRow) {
                    composer.startReplaceGroup(-1592476962);
                    ComposerCore.endGroup(composerCore, false);
                    // The item callback is rebuilt only when wrapperHolder or moduleName changes.
                    // (i7 & 112) == 32 means the caller reported wrapperHolder as changed; with
                    // bit 64 set, wrapperHolder is checked again directly.
                    boolean changed = ((i7 & 112) == 32 || (i7 & 64) != 0 && composer.changed(wrapperHolder)) | composer.changed(moduleName);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == emptyMarker19) {
                        rememberedValue2 = new ItemActionCallback(wrapperHolder, moduleName);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    LayoutMeasurePolicy rowPolicy = AnimationState6.rowPolicy(AlignmentHelper.Horizontal, composer, Alignment4.CenterVertically, 0);
                    long compositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
                    // Uses the same XOR fold of the 64-bit hash halves as the other node emitters.
                    int i9 = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
                    PersistentFeedMap currentLocalScope = ComposerCore.currentLocalScope(composerCore);
                    Modifier3 materialize = ModifierChain.materialize(composer, modifier32);
                    Function0 constructor = NodeCollection2.constructor;
                    if (composerCore.applier == null) {
                        ComposeNodeHelper.reportInvalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer.startNode();
                    if (composerCore.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater3.set(composer, rowPolicy, NodeCollection2.setMeasurePolicy);
                    NodeUpdater3.set(composer, currentLocalScope, NodeCollection2.setLocalMap);
                    NodeUpdater3.set(composer, i9, NodeCollection2.setCompositeHash);
                    NodeUpdater3.updateCompositeHash(composer, NodeCollection2.setBlock);
                    NodeUpdater3.set(composer, materialize, NodeCollection2.setModifier);
                    composer.startReplaceGroup(708153892);
                    int size = items.size();
                    for (int i10 = 0; i10 < size; i10++) {
                        ListItem9 listItem9 = (ListItem9) items.get(i10);
                        // Keying the movable group by the item's key lets each item's state follow
                        // the item when the list is reordered.
                        composer.startMovableGroup(1514517658, listItem9.getKey());
                        Class itemClass = listItem9.getClass();
                        ClassKeyFactory classKeyFactory = new ClassKeyFactory(itemClass);
                        // z is true for item classes outside knownRowTypes. A TopicHeaderModel
                        // item, for example, gives false.
                        boolean z = !knownRowTypes.contains(classKeyFactory);
                        AvatarRow3.AvatarContainer(composer, null, null,
                                ComposableLambdaFactory.create(composer, new ItemRowLambda(listItem9, rememberedValue2, function32, moduleName, 1), -371971985),
                                3072, 5, z);
                        ComposerCore.endMovableGroup(composerCore);
                    }
                    ComposerCore.endGroup(composerCore, false);
                    ComposerCore.endGroup(composerCore, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.stop(1760907511);
                    }
                    // Marks the row as drawn, so the fallback below is skipped.
                    rowShown = true;
                }
            } else {
                composer.startReplaceGroup(-1593016889);
                ComposerCore.endGroup(composerCore, false);
            }
            // Reached when wrapperHolder is null, items is empty or showRow is false. A single
            // container then receives the whole list and the modifier.
            if (!rowShown) {
                composer.startReplaceGroup(-1592936320);
                AvatarRow3.AvatarContainer(composer, null, null,
                        ComposableLambdaFactory.create(composer, new ItemRowLambda(function32, modifier32, items, moduleName, 0), -1219794292),
                        3072, 7, false);
                ComposerCore.endGroup(composerCore, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.stop(-1657643074);
                }
                // lambdaKind stays 4 on the row path and when the body is skipped, and becomes 3
                // only after the fallback. The value is handed to the restart lambda.
                lambdaKind = 3;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ImagePairRenderLambda(modifier32, function32, items, wrapperHolder, i, i2, lambdaKind);
        }
    }
}
