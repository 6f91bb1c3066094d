/*
 * Composable rendering of a podcast preview: an outer layout node holding a box with the caller's
 * scrollable content and an optional action bar, followed either by the action-bar content inline
 * or, when expanded, by a shadowed overlay surface with a close button. showPodcastPreview
 * resolves defaulted parameters, converts fixed dp sizes to pixels through the density local,
 * remembers a height state plus bar-height and bar-visibility states, and launches keyed effects
 * that share those states with the scroll controller. showPodcastPreview calls
 * showPodcastActionButton only when the bar is shown. Both functions follow the Compose
 * restart-group protocol: per-parameter change bits are folded into a dirty mask, the body is
 * skipped when nothing changed, and a restart block captures the arguments for the next
 * recomposition.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.ui.PostEditorScaffoldKt$PostEditorScaffold$1$1;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Abstract only as a holder for the two static composables; it has no instance members.
 */
public abstract class PodcastPreviewLayout {
    /**
     * changed packs three bits per parameter starting at bit 1, in this slot order:
     * scrollController, actionBarContent, expanded, overlayContent, onClose, modifier, fillWidth,
     * showActionBar, actionBarColor, content; bit 0 is handed to shouldExecute. defaults bits
     * 0x20, 0x40, 0x80 and 0x100 mark modifier, fillWidth, showActionBar and actionBarColor as
     * omitted.
     */
    public static final void showPodcastPreview(UiComposer composer, Modifier5 modifier, ScrollController2 scrollController,
            Function0 onClose, IntEvaluator1 overlayContent, Function3 actionBarContent, Function3 content, int changed,
            int defaults, long actionBarColor, boolean expanded, boolean fillWidth, boolean showActionBar) {
        Modifier5 resolvedModifier = modifier;
        Preconditions.checkIndex(scrollController, 0);
        Preconditions.checkIndex(onClose, 4);
        // This group key pairs with endRestartGroup at the end; every start/end call in between
        // must balance or the slot table goes out of step.
        composer.startRestartGroup(626158770);
        int dirty;
        // A slot the caller left at zero is uncertain, so the composer is asked and the answer
        // sets 0b100 (changed) or 0b010 (same) in that slot. Example: changed == 0 and a new
        // scrollController gives dirty == 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scrollController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(actionBarContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(overlayContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 16384 : 8192;
        }
        // An omitted modifier gets its slot forced to 0b110 (0x30000) so it never reads as
        // changed; a supplied one is checked and yields 0x10000 (same) or 0x20000 (changed).
        int modifierDefault = defaults & 0x20;
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                boolean modifierChanged = composer.changed(modifier);
                modifierFlags = 65536;
                if (modifierChanged) {
                    modifierFlags = 131072;
                }
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // Same pattern for fillWidth: omitted forces 0x180000, otherwise the check gives 0x80000
        // or 0x100000.
        int fillWidthDefault = defaults & 0x40;
        int fillWidthFlags = 1572864;
        if (fillWidthDefault == 0) {
            if ((changed & 0x180000) == 0) {
                boolean fillWidthChanged = composer.changedBoolean(fillWidth);
                fillWidthFlags = 524288;
                if (fillWidthChanged) {
                    fillWidthFlags = 1048576;
                }
                dirty |= fillWidthFlags;
            }
        } else {
            dirty |= fillWidthFlags;
        }
        // Same pattern for showActionBar: 0xC00000 when omitted, else 0x400000 or 0x800000.
        int showActionBarDefault = defaults & 0x80;
        int showActionBarFlags = 12582912;
        if (showActionBarDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                boolean showActionBarChanged = composer.changedBoolean(showActionBar);
                showActionBarFlags = 4194304;
                if (showActionBarChanged) {
                    showActionBarFlags = 8388608;
                }
                dirty |= showActionBarFlags;
            }
        } else {
            dirty |= showActionBarFlags;
        }
        // Same pattern for actionBarColor: 0x6000000 when omitted, else 0x2000000 or 0x4000000.
        int colorDefault = defaults & 0x100;
        int colorFlags = 100663296;
        if (colorDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                boolean colorChanged = composer.changedLong(actionBarColor);
                colorFlags = 33554432;
                if (colorChanged) {
                    colorFlags = 67108864;
                }
                dirty |= colorFlags;
            }
        } else {
            dirty |= colorFlags;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the low bit of each of the ten slots; it equals 0x12492492 only
        // when every slot reads same or static and bit 0 is clear. Example: if only expanded
        // changed, its slot holds 0x100, bit 7 is clear, the masked value differs, and the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Defaults are resolved only on the executing path; the resolved values are also what
            // the restart block below captures.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier5.Companion;
            }
            if (fillWidthDefault != 0) {
                fillWidth = true;
            }
            if (showActionBarDefault != 0) {
                showActionBar = false;
            }
            if (colorDefault != 0) {
                actionBarColor = ColorValue3.unsetColor;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1684431906);
            }
            Density2 density2 = BackgroundModifiers.rememberDensity(composer, 0, 1);
            float elevation = SpacingDefaults2.currentElevation(composer);
            LocalKey densityKey = UiLocals.localDensity;
            ComposerImplementation composerImpl = (ComposerImplementation) composer;
            // Each fixed size is converted with the current density local; the 10, 70 and 300 dp
            // values feed the scaffold effect, and the 70 dp value seeds heightState.
            float tenDpPx = ((DensityConverter) LocalReader.read(densityKey, ComposerImplementation.currentLocalMap(composerImpl))).toPx(10.0F);
            float seventyDpPx = ((DensityConverter) LocalReader.read(densityKey, ComposerImplementation.currentLocalMap(composerImpl))).toPx(70.0F);
            float threeHundredDpPx = ((DensityConverter) LocalReader.read(densityKey, ComposerImplementation.currentLocalMap(composerImpl))).toPx(300.0F);
            // Created only when the slot is empty, so heightState keeps its current value across
            // recompositions and is not reset if seventyDpPx later changes.
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            if (remembered == empty) {
                Float initialHeight = seventyDpPx;
                EmptyState10 policy = EmptyState10.structuralEqualityPolicy;
                remembered = new ParcelableSnapshotMutableState(policy, initialHeight);
                composer.updateRememberedValue(remembered);
            }
            MutableState heightState = (MutableState) remembered;
            // NaN means no inset was provided through this local.
            float bottomInset = ((ComposeFloatHolder) LocalReader.read(BoolLocal.progressLocal, ComposerImplementation.currentLocalMap(composerImpl))).value;
            boolean insetUnset = Float.isNaN(bottomInset);
            Modifier5 insetModifier = Modifier5.Companion;
            // baseModifier stays the plain Modifier5.Companion; only insetModifier may gain the
            // padTopValue padding below.
            Modifier5 baseModifier = insetModifier;
            if (!insetUnset) {
                insetModifier = PaddingModifiers.padTopValue(insetModifier, bottomInset);
            }
            float twentyFourDpPx = ((DensityConverter) LocalReader.read(densityKey, ComposerImplementation.currentLocalMap(composerImpl))).toPx(24.0F);
            Boolean expandedKey = expanded;
            ComposeFloatHolder insetKey = new ComposeFloatHolder(bottomInset);
            boolean insetChanged = composer.changedFloat(bottomInset);
            // A value of exactly 4 in the scrollController slot means that parameter reported
            // changed; several remember checks below reuse this test.
            int scrollerBits = dirty & 0xe;
            // A new scaffold effect is built when the inset, any of the three pixel sizes, the
            // density or the scroll controller changes, or when expanded changed ((dirty & 0x380)
            // == 256 means its slot holds 0b100).
            boolean scaffoldEffectChanged = insetChanged | scrollerBits == 4 | composer.changedFloat(seventyDpPx)
                    | composer.changedFloat(threeHundredDpPx) | (dirty & 0x380) == 256 | composer.changedFloat(tenDpPx)
                    | composer.changed(density2);
            Object scaffoldEffect = composer.rememberedValue();
            if (scaffoldEffectChanged || scaffoldEffect == empty) {
                scaffoldEffect = new PostEditorScaffoldKt$PostEditorScaffold$1$1(density2, heightState, scrollController, null,
                        bottomInset, seventyDpPx, threeHundredDpPx, tenDpPx, expanded);
                composer.updateRememberedValue(scaffoldEffect);
            }
            // The launch keys are expanded and bottomInset; the other inputs only decide whether a
            // new lambda is remembered.
            Effects.launchedEffectTwoKeys(composer, expandedKey, insetKey, (IntEvaluator1) scaffoldEffect);
            ComposeFloatHolder scrollInsetKey = new ComposeFloatHolder(bottomInset);
            boolean scrollEffectChanged = composer.changedFloat(bottomInset) | composer.changed(density2) | scrollerBits == 4
                    | composer.changedFloat(twentyFourDpPx);
            Object scrollEffect = composer.rememberedValue();
            if (scrollEffectChanged || scrollEffect == empty) {
                // EffectLambda variant 0 captures the scroll controller, density, inset and the 24
                // dp pixel value.
                scrollEffect = new EffectLambda(scrollController, density2, null, bottomInset, twentyFourDpPx, 0);
                composer.updateRememberedValue(scrollEffect);
            }
            // Keyed on bottomInset alone.
            Effects.launchedEffectOneKey(composer, scrollInsetKey, (IntEvaluator1) scrollEffect);
            boolean showBar;
            // showBar equals showActionBar && !expanded: (true, false) gives true, and either
            // (true, true) or showActionBar false gives false.
            if (showActionBar) {
                showBar = true;
                if (expanded) {
                    showBar = false;
                }
            } else {
                showBar = false;
            }
            Object barHeightValue = composer.rememberedValue();
            // The bar height starts at 0 and is remembered once, so it survives changes of
            // showBar.
            if (barHeightValue == empty) {
                barHeightValue = new ParcelableSnapshotMutableIntState(0);
                composer.updateRememberedValue(barHeightValue);
            }
            FlowSource3 barHeightState = (FlowSource3) barHeightValue;
            boolean showBarChanged = composer.changedBoolean(showBar);
            Object barVisibleValue = composer.rememberedValue();
            // Rebuilt with false every time showBar flips, so each time the bar appears or hides
            // its visibility starts again from false.
            if (showBarChanged || barVisibleValue == empty) {
                Boolean initialVisible = false;
                EmptyState10 policy = EmptyState10.structuralEqualityPolicy;
                barVisibleValue = new ParcelableSnapshotMutableState(policy, initialVisible);
                composer.updateRememberedValue(barVisibleValue);
            }
            MutableState barVisibleState = (MutableState) barVisibleValue;
            // Separate replaceable group keys for the two branches keep their remembered slots
            // apart; the shared endGroup after the branch closes whichever one opened.
            if (showBar) {
                composer.startReplaceableGroup(857390674);
                float space2Px = ((DensityConverter) LocalReader.read(densityKey, ComposerImplementation.currentLocalMap(composerImpl))).toPx(TdsSpacing.space2);
                float space05Px = ((DensityConverter) LocalReader.read(densityKey, ComposerImplementation.currentLocalMap(composerImpl))).toPx(TdsSpacing.space0_5);
                Float space2Key = space2Px;
                Float space05Key = space05Px;
                boolean barEffectChanged = composer.changed(density2) | composer.changed(barVisibleState)
                        | composer.changedFloat(space2Px) | composer.changedFloat(space05Px);
                Object barEffect = composer.rememberedValue();
                if (barEffectChanged || barEffect == empty) {
                    // EffectLambda variant 1 captures density, barVisibleState and the two spacing
                    // pixel values.
                    barEffect = new EffectLambda(density2, barVisibleState, null, space2Px, space05Px, 1);
                    composer.updateRememberedValue(barEffect);
                }
                // Keyed on density and the two spacing pixel values; a new barVisibleState only
                // swaps the remembered lambda.
                Effects.launchedEffectThreeKeys(composer, density2, space2Key, space05Key, (IntEvaluator1) barEffect);
            } else {
                composer.startReplaceableGroup(858157552);
            }
            ComposerImplementation.endGroup(composerImpl, false);
            boolean scrollerChanged = scrollerBits == 4;
            // The side-effect lambda is rebuilt when showBar, the scroll controller or the density
            // changes.
            boolean sideEffectChanged = composer.changedBoolean(showBar) | scrollerChanged | composer.changed(density2);
            Object sideEffect = composer.rememberedValue();
            if (sideEffectChanged || sideEffect == empty) {
                // DisposeEffectLambda variant 0 captures density, barHeightState, scrollController
                // and showBar.
                sideEffect = new DisposeEffectLambda(0, density2, barHeightState, scrollController, showBar);
                composer.updateRememberedValue(sideEffect);
            }
            Effects.sideEffect(composer, (Function0) sideEffect);

            // Outer column holding the content box and the optional overlay
            ArrangementSpec arrangement = AlignmentHelper.startArrangement;
            AxisAlignment horizontalAlignment = AlignmentConstants.centerVertically;
            LayoutPolicy columnPolicy = RowLayout.rowMeasurePolicy(arrangement, composer, horizontalAlignment, 0);
            long columnHash = CompositionKeys.currentKeyHash(composer);
            // The 64-bit key hash is folded to an int by XOR of its halves; for example
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalMap columnLocals = ComposerImplementation.currentLocalMap(composerImpl);
            Modifier5 columnModifier = ModifierMaterializer.materialize(composer, resolvedModifier);
            Function0 nodeFactory = LayoutNodeOps.nodeFactory;
            // Emitting a layout node requires an applier; without one, invalidApplier runs and an
            // exception is thrown.
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // On first composition a new node is created from nodeFactory; on later passes the
            // existing node is reused, and the setters below update it either way.
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            IntEvaluator1 setMeasurePolicy = LayoutNodeOps.setMeasurePolicy;
            // Setter order is measure policy, locals, key hash, key-hash updater, modifier; each
            // node emitted below repeats it.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            IntEvaluator1 setLocalMap = LayoutNodeOps.setLocalMap;
            NodeUpdater.set(composer, columnLocals, setLocalMap);
            Integer columnKey = columnKeyHash;
            IntEvaluator1 setCompositeKeyHash = LayoutNodeOps.setCompositeKeyHash;
            NodeUpdater.set(composer, columnKey, setCompositeKeyHash);
            Function1 keyHashUpdater = LayoutNodeOps.keyHashUpdater;
            NodeUpdater.update(composer, keyHashUpdater);
            IntEvaluator1 setModifier = LayoutNodeOps.setModifier;
            NodeUpdater.set(composer, columnModifier, setModifier);
            ColumnScopeHandle columnScope = ColumnScopeHandle.INSTANCE;
            Modifier5 heightModifier;
            // Expanded: the box modifier is built by padAll from heightState's current value,
            // converted with toPxFromSp. Otherwise the box takes weight 1 with fill set in the
            // column scope. Each branch opens its own replaceable group.
            if (expanded) {
                composer.startReplaceableGroup(821914772);
                heightModifier = SizeModifiers.padAll(baseModifier, ((DensityConverter) LocalReader.read(densityKey,
                        ComposerImplementation.currentLocalMap(composerImpl))).toPxFromSp(((Number) heightState.getValue()).floatValue()));
                ComposerImplementation.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(822020017);
                ComposerImplementation.endGroup(composerImpl, false);
                heightModifier = columnScope.weight(baseModifier, 1.0F, true);
            }
            Modifier5 fillModifier = SizeModifiers.scaleLarge;
            // scaleLarge is applied first, then the height rule chosen above.
            Modifier5 boxModifier = fillModifier.then(heightModifier);

            // Box wrapping the scrollable content and the action bar
            Alignment center = AlignmentConstants.center;
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(center, false);
            long boxHash = CompositionKeys.currentKeyHash(composer);
            int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
            LocalMap boxLocals = ComposerImplementation.currentLocalMap(composerImpl);
            Modifier5 materializedBox = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, setLocalMap);
            NodeUpdater.set(composer, boxKeyHash, setCompositeKeyHash);
            NodeUpdater.update(composer, keyHashUpdater);
            NodeUpdater.set(composer, materializedBox, setModifier);
            BoxScopeHandle boxScope = BoxScopeHandle.INSTANCE;
            SizeModifier fillWidthModifier = SizeModifiers.scaleSmall;
            // contentBase joins scaleSmall with insetModifier, so content gets the top inset only
            // when bottomInset was not NaN.
            Modifier5 contentBase = EditorModifiers.fromSize(fillWidthModifier).then(insetModifier);
            // The layout callback (variant 44) is rebuilt only when scrollController changed or
            // nothing is remembered yet; the size callback (variant 45) follows the same rule.
            int scrollerChangedFlag = scrollerBits == 4 ? 1 : 0;
            Object scrollerCallback = composer.rememberedValue();
            if (scrollerChangedFlag != 0 || scrollerCallback == empty) {
                scrollerCallback = new ActivityFeedLambda(scrollController, 44);
                composer.updateRememberedValue(scrollerCallback);
            }
            // The inset-aware content modifier gets the layout callback and is then wrapped by
            // scrollWith with density2.
            Modifier5 scrollModifier = BackgroundModifiers.scrollWith(density2,
                    LayoutCallbacks.onLayout(contentBase, (Function1) scrollerCallback), true);
            float bottomPadding;
            // With the bar shown, the content's bottom padding equals the measured bar height,
            // converted from its int value; without it, the padding is 0.
            if (showBar) {
                composer.startReplaceableGroup(1300726571);
                bottomPadding = ((DensityConverter) LocalReader.read(densityKey, ComposerImplementation.currentLocalMap(composerImpl))).toPxFromInt(barHeightState.getIntValue());
                ComposerImplementation.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1300835102);
                ComposerImplementation.endGroup(composerImpl, false);
                bottomPadding = 0.0F;
            }
            // elevation is used on both sides, with 22 and bottomPadding as the other two values.
            Modifier5 paddedContent = PaddingModifiers.paddingValues(scrollModifier, elevation, 22.0F, elevation, bottomPadding);
            int sizeCallbackFlag = scrollerBits == 4 ? 1 : 0;
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallbackFlag != 0 || sizeCallback == empty) {
                sizeCallback = new ActivityFeedLambda(scrollController, 45);
                composer.updateRememberedValue(sizeCallback);
            }
            Modifier5 contentModifier = LayoutCallbacks.onLayout(paddedContent, (Function1) sizeCallback);

            // Scrollable content column
            LayoutPolicy contentPolicy = RowLayout.rowMeasurePolicy(arrangement, composer, horizontalAlignment, 0);
            long contentHash = CompositionKeys.currentKeyHash(composer);
            int contentKeyHash = (int) (contentHash ^ contentHash >>> 32);
            LocalMap contentLocals = ComposerImplementation.currentLocalMap(composerImpl);
            Modifier5 materializedContent = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocals, setLocalMap);
            NodeUpdater.set(composer, contentKeyHash, setCompositeKeyHash);
            NodeUpdater.update(composer, keyHashUpdater);
            NodeUpdater.set(composer, materializedContent, setModifier);
            // content's slot sits at bits 28-30; shifting by 24 and masking 0x70 moves it to the
            // lambda's slot 1, and 6 marks the scope argument in slot 0 as static.
            content.invoke(columnScope, composer, dirty >> 24 & 0x70 | 6);
            // Closes the content node; true marks a node group rather than a replaceable one.
            ComposerImplementation.endGroup(composerImpl, true);
            if (showBar) {
                composer.startReplaceableGroup(1301064750);
                // The bar's visibility is read here and passed as hideBackground to the action
                // button.
                boolean barVisible = (Boolean) barVisibleState.getValue();
                Object heightCallback = composer.rememberedValue();
                // Remembered once with no keys, since barHeightState itself is remembered once;
                // the callback is passed to the button as its onClick.
                if (heightCallback == empty) {
                    heightCallback = new ActivityFeedLambda(barHeightState, 46);
                    composer.updateRememberedValue(heightCallback);
                }
                Function1 onHeightChanged = (Function1) heightCallback;
                // Bits map into the button's slots: dirty >> 21 & 0x70 moves actionBarColor (bits
                // 25-27) to color's slot, 0x180 marks the remembered callback static, and dirty <<
                // 9 & 0xe000 moves actionBarContent (bits 4-6) to content's slot. Example:
                // actionBarContent changed (0x20) becomes 0x4000. hideBackground and modifier
                // slots stay 0, so the button checks them itself.
                showPodcastActionButton(composer, boxScope.align(AlignmentConstants.actionBarAlignment, baseModifier),
                        onHeightChanged, actionBarContent, dirty >> 21 & 0x70 | 0x180 | dirty << 9 & 0xe000, 0,
                        actionBarColor, barVisible);
            } else {
                composer.startReplaceableGroup(1301347284);
            }
            // Closes the replaceable group opened by the bar branch; the next call closes the box
            // node.
            ComposerImplementation.endGroup(composerImpl, false);
            ComposerImplementation.endGroup(composerImpl, true);
            // With neither the bar nor the expanded overlay, actionBarContent is composed inline
            // with false; dirty & 0x70 passes its own slot bits through, and 6 marks the constant
            // false as static.
            if (!showActionBar && !expanded) {
                composer.startReplaceableGroup(823494966);
                actionBarContent.invoke(false, composer, dirty & 0x70 | 6);
                ComposerImplementation.endGroup(composerImpl, false);
                // Opened here and closed after the branches, so both outcomes leave exactly one
                // replaceable group for that shared endGroup.
                composer.startReplaceableGroup(825404442);
            } else {
                composer.startReplaceableGroup(823529562);
                ComposerImplementation.endGroup(composerImpl, false);
                // Expanded: an overlay box with a shadowed surface and a close button follows the
                // content box.
                if (expanded) {
                    composer.startReplaceableGroup(823612177);
                    Modifier5 alignedModifier = columnScope.align(fillModifier);
                    float space3 = TdsSpacing.space3;
                    // Horizontal padding adds space3 to the elevation; the bottom uses space3
                    // alone.
                    float horizontalPadding = space3 + elevation;
                    Modifier5 overlayPadding = PaddingModifiers.paddingValues(alignedModifier, horizontalPadding, 0.0F,
                            horizontalPadding, space3);

                    // Overlay box below the content
                    LayoutPolicy overlayPolicy = BoxLayout.boxMeasurePolicy(center, false);
                    long overlayHash = CompositionKeys.currentKeyHash(composer);
                    int overlayKeyHash = (int) (overlayHash ^ overlayHash >>> 32);
                    LocalMap overlayLocals = ComposerImplementation.currentLocalMap(composerImpl);
                    Modifier5 materializedOverlay = ModifierMaterializer.materialize(composer, overlayPadding);
                    composer.startReusableNode();
                    if (composerImpl.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, overlayPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, overlayLocals, setLocalMap);
                    NodeUpdater.set(composer, overlayKeyHash, setCompositeKeyHash);
                    NodeUpdater.update(composer, keyHashUpdater);
                    NodeUpdater.set(composer, materializedOverlay, setModifier);
                    // fillWidth picks scaleSmall as the surface base; otherwise the surface starts
                    // from the plain base modifier.
                    Modifier5 shadowBase = fillWidth ? fillWidthModifier : baseModifier;
                    ShapeSpec large = TdsShape.large;
                    long transparent = ColorHolder.transparent;
                    // The int colour from the theme attribute, or the given fallback resource, is
                    // shifted into the upper 32 bits of the long colour value.
                    long shadowColor = (long) ThemeColors.getColorFromAttr(
                            (Context) LocalReader.read(AndroidCompositionLocals_androidKt.A01, ComposerImplementation.currentLocalMap(composerImpl)),
                            R.attr.bds_color_bottom_button_shadow, R.color.igds_bottom_button_shadow) << 32;
                    long fallbackColor = ColorValue3.fallbackColor;
                    // The shadow uses shape large, 20 and 4 with a transparent first colour and
                    // the themed shadow colour; the background then fills the same shape with the
                    // theme's surface colour.
                    Modifier5 surfaceModifier = BackgroundModifier.background(
                            ShadowModifierHelper.shadow(shadowBase, large, 20.0F, 4, transparent, shadowColor), large,
                            ThemeProvider2.current(composer).surfaceColor);

                    // Shadowed surface holding the overlay content
                    LayoutPolicy surfacePolicy = BoxLayout.boxMeasurePolicy(center, true);
                    long surfaceHash = CompositionKeys.currentKeyHash(composer);
                    int surfaceKeyHash = (int) (surfaceHash ^ surfaceHash >>> 32);
                    LocalMap surfaceLocals = ComposerImplementation.currentLocalMap(composerImpl);
                    Modifier5 materializedSurface = ModifierMaterializer.materialize(composer, surfaceModifier);
                    composer.startReusableNode();
                    if (composerImpl.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, surfacePolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, surfaceLocals, setLocalMap);
                    NodeUpdater.set(composer, surfaceKeyHash, setCompositeKeyHash);
                    NodeUpdater.update(composer, keyHashUpdater);
                    NodeUpdater.set(composer, materializedSurface, setModifier);
                    // overlayContent's slot sits at bits 10-12; shifting by 9 and masking 0xe
                    // places it in the lambda's slot 0.
                    overlayContent.invoke(composer, dirty >> 9 & 0xe);
                    ComposerImplementation.endGroup(composerImpl, true);
                    String closeLabel = StringResources3.stringResource(composer, 2131956502);
                    // The close button sits at the centre-start of the overlay box, offset by 4
                    // and -4, and calls onClose.
                    TextButton.render(composer,
                            OffsetModifier.offset(boxScope.align(AlignmentConstants.centerStart, baseModifier), 4.0F, -4.0F),
                            closeLabel, onClose, 0.0F, 24);
                    // Closes the overlay box node; the surface node was closed just above.
                    ComposerImplementation.endGroup(composerImpl, true);
                } else {
                    // Not expanded: an empty group keeps the group count equal to the expanded
                    // branch.
                    composer.startReplaceableGroup(825404442);
                }
            }
            // Closes whichever replaceable group the branches left open.
            ComposerImplementation.endGroup(composerImpl, false);
            // Closes the outer layout node opened before the content box.
            ComposerImplementation.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(978364300);
            }
        } else {
            // Nothing changed, so the whole group is skipped and the nodes from the previous pass
            // stay in place.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restart block receives the resolved modifier, flags and colour, together with the
        // original changed and defaults masks.
        if (restartScope != null) {
            restartScope.block = new ShowPodcastPreviewRestart(resolvedModifier, scrollController, onClose, overlayContent,
                    actionBarContent, content, changed, defaults, actionBarColor, expanded, fillWidth, showActionBar);
        }
    }

    /**
     * Slot order in changed is hideBackground, color, onClick, modifier, content; bit 3 of
     * defaults (8) marks modifier as omitted, and it is then replaced by Modifier5.Companion.
     */
    public static final void showPodcastActionButton(UiComposer composer, Modifier5 modifier, Function1 onClick,
            Function3 content, int changed, int defaults, long color, boolean hideBackground) {
        composer.startRestartGroup(-1384117689);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(hideBackground) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // An omitted modifier gets a static slot (0xc00) and is never checked.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 and the low bit of the five slots; 0x2492 means all slots
        // read same and bit 0 is clear, so the body is skipped. Example: onClick changed sets
        // 0x100 with bit 7 clear, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                modifier = Modifier5.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1512218328);
            }
            // scaleLarge always applies; the coloured background is added only when hideBackground
            // is false.
            Modifier5 buttonModifier = modifier.then(SizeModifiers.scaleLarge);
            if (!hideBackground) {
                buttonModifier = buttonModifier.then(BackgroundModifier.background(Modifier5.Companion, DefaultColor.transparent, color));
            }
            // (dirty & 0x380) == 256 means onClick's slot holds 0b100, so a new handler (variant
            // 43) is remembered; otherwise the old one is reused.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (onClickChanged != 0 || clickHandler == EmptyMarker19.EMPTY) {
                clickHandler = new ActivityFeedLambda(onClick, 43);
                composer.updateRememberedValue(clickHandler);
            }
            // The click handler is attached through pointerInput on top of the size and background
            // modifiers.
            Modifier5 inputModifier = GestureModifierHelper.pointerInput(buttonModifier, (Function1) clickHandler);
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(AlignmentConstants.center, false);
            long keyHash = CompositionKeys.currentKeyHash(composer);
            int boxKeyHash = (int) (keyHash ^ keyHash >>> 32);
            ComposerImplementation composerImpl = (ComposerImplementation) composer;
            LocalMap boxLocals = ComposerImplementation.currentLocalMap(composerImpl);
            Modifier5 boxModifier = ModifierMaterializer.materialize(composer, inputModifier);
            Function0 nodeFactory = LayoutNodeOps.nodeFactory;
            // As in showPodcastPreview, emitting the node requires an applier, or an exception is
            // thrown.
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, LayoutNodeOps.setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, LayoutNodeOps.setLocalMap);
            NodeUpdater.set(composer, boxKeyHash, LayoutNodeOps.setCompositeKeyHash);
            NodeUpdater.update(composer, LayoutNodeOps.keyHashUpdater);
            NodeUpdater.set(composer, boxModifier, LayoutNodeOps.setModifier);
            // content's slot (bits 13-15) is shifted by 9 into slot 1 at bits 4-6, and
            // hideBackground's bits 1-3 stay in slot 0.
            content.invoke(hideBackground, composer, dirty >> 9 & 0x70 | dirty & 0xe);
            // Closes the box node opened above.
            ComposerImplementation.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1083974493);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restart block receives the resolved modifier and the original changed and defaults
        // masks.
        if (restartScope != null) {
            restartScope.block = new ShowPodcastActionButtonRestart(modifier, onClick, content, changed, defaults, color, hideBackground);
        }
    }
}
