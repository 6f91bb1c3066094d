/*
 * Renders one of many small fixed UI fragments, picked by an integer variant, each time the
 * runtime calls it as a three-argument function. The single invoke method switches on the variant.
 * Each branch takes the composer from the second argument and the change flags from the third. It
 * then asks the composer whether the fragment must run, and either emits its content or skips to
 * the end of its group. Some branches first fold a receiver from the first argument into the
 * flags, and several open their own layout node before emitting a child. Every branch returns
 * Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.meme.ui.components.MemeBreadcrumbStripKt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.hatch.ui.ideas.HatchIdeaCardDetailSheetKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Holds only the variant, so an instance always draws the same fragment. Any int is accepted: 0 to
 * 91 each select an explicit branch, and every other value, negatives included, runs the default
 * branch.
 */
public final class ComposableSlotRenderer extends LambdaBase implements Function3 {
    /**
     * Set once in the constructor and read on every invoke. It never changes, so the fragment an
     * instance draws is fixed for its lifetime.
     */
    public final int variant;

    /**
     * Stores the variant without checking its range. Out-of-range values are not rejected; they
     * run the default branch.
     */
    public ComposableSlotRenderer(int i) {
        // Passes 3 to LambdaBase, which matches the three parameters of the Function3 invoke
        // below.
        super(3);
        this.variant = i;
    }

    /**
     * The first argument is read only by branches that take a receiver. The second is always cast
     * to Composer and the third to Number, so a wrong type throws ClassCastException before
     * anything is drawn. Bit 0 of the flags, together with the bits under mask 17 (or 19 when
     * there is a receiver), decides whether a branch runs or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Used by every branch without a receiver. Each such branch assigns it before reading it,
        // so no value carries over between branches or between calls.
        int intValue;
        // Receiver-taking branches store their flags here after adding the receiver's change bits.
        // It is declared once because all cases of a switch share one scope.
        int changed;
        // Each case from 0 to 91 is spelled out. Any other value falls through to default, which
        // expects a Modifier as the first argument.
        switch (this.variant) {
            // Draws a spacer whose modifier is SheetModifiers.padTop16 applied to the empty
            // Modifier3.Companion chain. Branches 2, 88, 89 and 90 emit exactly the same spacer
            // and differ only in their trace keys.
            case 0:
                Composer composer = (Composer) obj2;
                // Only the flags are read here; obj is ignored because this fragment takes no
                // receiver.
                intValue = ((Number) obj3).intValue();
                // The first argument is bit 0 of the flags. The second is false only when bits 0
                // and 4 read exactly 0 and 1. Example: flags 16 give 16 & 17 = 16, so (0, false)
                // is passed and the composer may skip. Flags 17 give 17 & 17 = 17, so (1, true).
                // Flags 0 give (0, true), so the branch runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Both trace calls sit behind isTracingActive, so nothing is recorded when
                    // tracing is off. Each branch's start and end calls bracket exactly its own
                    // body, and they must stay paired if the body is changed.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-810431734);
                    }
                    // The modifier is built inside the guarded block, so it is only created on
                    // runs that actually emit the spacer.
                    SpacerComposable.spacer(composer, SheetModifiers.padTop16(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        // The end key differs from the start key; both are fixed per branch and
                        // should move together with the branch they belong to.
                        ComposerTracing.traceEventEnd(684724866);
                    }
                } else {
                    // When shouldExecute declines, the composer skips to the end of this group.
                    // The output of the previous run stays in place rather than being emitted
                    // again.
                    composer.skipToGroupEnd();
                }
                // Function3 needs an Object result. Returning Unit.INSTANCE marks that the call
                // has no meaningful value.
                return Unit.INSTANCE;
            // Same flag handling and skip logic as case 0. The spacer modifier is padTop8 on
            // Modifier3.Companion, and no other branch uses padTop8.
            case 1:
                Composer composer2 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-2038146460);
                    }
                    // Only the padding helper changes from case 0. Swapping in another
                    // SheetModifiers helper here alters only this fragment.
                    SpacerComposable.spacer(composer2, SheetModifiers.padTop8(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1069202512);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // An exact copy of case 0 apart from its two trace keys.
            case 2:
                Composer composer3 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer3.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(875600630);
                    }
                    SpacerComposable.spacer(composer3, SheetModifiers.padTop16(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-323125906);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Takes a BoxScope receiver, so the icon can be aligned inside the parent box. This
            // and case 17 are the only branches with a BoxScope receiver.
            case 3:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // The receiver passes through Preconditions.checkIndex with 0 before any flag
                // work. The same call appears in every branch whose receiver is a scope, a
                // transformer or a sheet key.
                Preconditions.checkIndex(boxScope, 0);
                // Adds the receiver's change state only when bits 1 and 2 are both clear: 4 if
                // composer.changed reports a different scope, 2 if not. Example: flags 0 with an
                // unchanged scope become 2, and flags 16 with a changed scope become 20. Flags 6
                // already carry state, so they stay 6.
                changed = (intValue2 & 6) == 0 ? intValue2 | (composer4.changed(boxScope) ? 4 : 2) : intValue2;
                // The mask widens to 19 so the receiver bits also count. Example: 18 gives 18 & 19
                // = 18, so the second argument is false and the branch may skip. 20 gives 20 & 19
                // = 16, which is not 18, so the branch runs.
                if (composer4.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-152005121);
                    }
                    // The painter is loaded through the composer with the extra arguments 0 and
                    // false. It is obtained inside the guarded block, before the modifier is
                    // built.
                    Painter painterResource = IconResources.painterResource(composer4, R.drawable.barcelona_close_threads_star_44, 0, false);
                    // ColorValue3.UNSET_COLOR goes to renderIcon as the color argument.
                    long j = ColorValue3.UNSET_COLOR;
                    ModifierCompanion modifierCompanion = Modifier3.Companion;
                    // Chain order, innermost first: the box scope aligns Modifier3.Companion to
                    // TOP_START, paddingOffsets adds 0.0, 30.0 and TdsSpacing.space5, and
                    // padHorizontal24 wraps the result. Modifiers act in chain order, so
                    // reordering these calls changes where the icon lands.
                    ButtonHelper.renderIcon(composer4, SheetModifiers.padHorizontal24(PaddingModifiers.paddingOffsets(boxScope.align(AlignmentConstants.TOP_START, modifierCompanion), 0.0f, 30.0f, TdsSpacing.space5)), painterResource, j);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-729878324);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws an outlined box whose modifier starts from SheetModifiers.scaleLarge, adds
            // padTop64, and is then centered through alignModifier with the flag false. Case 67
            // repeats this exactly, with its own trace keys.
            case 4:
                Composer composer5 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer5.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1444985270);
                    }
                    // scaleLarge is the base of the chain and padTop64 is applied to it. Centering
                    // happens after the padding, as the outer step.
                    Modifier3 modifierPadTop64 = SheetModifiers.padTop64(SheetModifiers.scaleLarge);
                    // alignModifier receives AlignmentConstants.CENTER and false. The same helper
                    // and flag are used in cases 36, 37, 59, 64 and 67.
                    BoxComposables.boxOutline(composer5, SheetModifiers.alignModifier(AlignmentConstants.CENTER, modifierPadTop64, false));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1762153015);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same outline-box pattern as case 4, but padAll with 56.0 replaces padTop64. Only
            // this branch uses 56.0.
            case 5:
                Composer composer6 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer6.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1834802740);
                    }
                    // padAll takes the base chain and a single value applied by that helper; the
                    // base here is scaleLarge rather than Modifier3.Companion.
                    Modifier3 modifierPadAll56 = SheetModifiers.padAll(SheetModifiers.scaleLarge, 56.0f);
                    BoxComposables.boxOutline(composer6, SheetModifiers.alignModifier(AlignmentConstants.CENTER, modifierPadAll56, false));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-2070242564);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws a colored box padded at the bottom by TdsSpacing.space4 on
            // Modifier3.Companion. Branches 13 and 14 are identical apart from their trace keys.
            case 6:
                Composer composer7 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer7.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1132861516);
                    }
                    // ColorState.rememberColor takes the composer, so it is evaluated only inside
                    // the guarded block on runs that emit the box.
                    BoxComposables.boxWithColor(composer7, PaddingModifiers.paddingBottom(Modifier3.Companion, TdsSpacing.space4), ColorState.rememberColor(composer7));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-132583491);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits its own box layout node directly instead of calling a box helper, then places
            // a filled box inside it. The node steps below recur in many later branches and must
            // keep this order.
            case 7:
                Composer composer8 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer8.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1048637489);
                    }
                    ModifierCompanion modifierCompanion2 = Modifier3.Companion;
                    // The node's own modifier is padAll(scaleLarge, 80.0). The child uses a
                    // separate chain built from modifierCompanion2.
                    Modifier3 modifierPadAll = SheetModifiers.padAll(SheetModifiers.scaleLarge, 80.0f);
                    Alignment alignment4 = AlignmentConstants.CENTER;
                    // Passing CENTER makes the node's measure policy center its content. The false
                    // flag is passed straight through to BoxAlignment.boxMeasurePolicy.
                    MeasurePolicy measurePolicyBoxMeasurePolicy = BoxAlignment.boxMeasurePolicy(alignment4, false);
                    // The composite key hash identifies this position in the composition. It is
                    // read before the node starts so it can be stored on the node below.
                    long jCurrentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer8);
                    // Folds the 64-bit hash into an int by XORing its high and low halves.
                    // Example: 0x0000000300000005 gives 5 ^ 3 = 6. Plain truncation would ignore
                    // the high half entirely.
                    int i = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
                    ComposerImpl composerImpl = (ComposerImpl) composer8;
                    // The local map captured here is written to the node by setLocalMap, so the
                    // node receives the locals in effect at this point.
                    CompositionLocalMap composerImplCurrentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
                    // Materializing the modifier chain goes through the composer. The result is
                    // what setModifier later stores on the node.
                    Modifier3 modifier3MaterializeModifier = ModifierChain.materialize(composer8, modifierPadAll);
                    // Factory handed to createNode, used only on the inserting path below.
                    Function0 function0 = EmptyLambda.emptyLambda;
                    // A node cannot be emitted without an applier. This path calls invalidApplier
                    // and then throws, so node creation never runs with a null applier.
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        // The throw ends the branch on this path; nothing below runs and no Unit
                        // is returned.
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Opens a reusable node. Every path from here must reach ComposerImpl.endNode,
                    // or later emissions would nest inside this node.
                    composer8.startReusableNode();
                    // A new node is created only while the composer is inserting. On later runs
                    // the existing node is reused with useNode.
                    if (composerImpl.inserting) {
                        composer8.createNode(function0);
                    } else {
                        // Reusing keeps the node from the previous run. The updaters below then
                        // compare and apply only what differs.
                        composer8.useNode();
                    }
                    // Each updater pairs a value with a setter from EmptyLambda and must run
                    // between node start and node end. The measure policy goes first.
                    NodeUpdater3.set(composer8, measurePolicyBoxMeasurePolicy, EmptyLambda.setMeasurePolicy);
                    // The local map captured above is set second.
                    NodeUpdater3.set(composer8, composerImplCurrentCompositionLocalMap, EmptyLambda.setLocalMap);
                    // The folded key hash is boxed as an Integer before being set.
                    NodeUpdater3.set(composer8, Integer.valueOf(i), EmptyLambda.setCompositeKeyHash);
                    // init runs the initializer between the key hash and the modifier. Moving
                    // setModifier before it would change the order in which the node receives
                    // them.
                    NodeUpdater3.init(composer8, EmptyLambda.initializer);
                    // The materialized modifier is set last, after init.
                    NodeUpdater3.set(composer8, modifier3MaterializeModifier, EmptyLambda.setModifier);
                    // The child is a filled box centered with padAll(Modifier3.Companion,
                    // TdsSpacing.space12). Because it is emitted before endNode, it becomes the
                    // node's content.
                    BoxComposables.boxFilled(composer8, SheetModifiers.alignModifier(alignment4, SheetModifiers.padAll(modifierCompanion2, TdsSpacing.space12), false));
                    // Closes the node opened by startReusableNode, passing true.
                    ComposerImpl.endNode(composerImpl, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1677865222);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits a box node as in case 7, but aligned CENTER_START with
            // SheetModifiers.scaleSmall as the node's modifier. Its child is a shaped box.
            case 8:
                Composer composer9 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer9.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1543726257);
                    }
                    ModifierCompanion modifierCompanion3 = Modifier3.Companion;
                    ScaleModifier scaleModifier2 = SheetModifiers.scaleSmall;
                    // CENTER_START feeds the measure policy, so children start at the leading edge
                    // and sit centered vertically, unlike the CENTER nodes elsewhere.
                    Alignment alignment42 = AlignmentConstants.CENTER_START;
                    MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxAlignment.boxMeasurePolicy(alignment42, false);
                    long jCurrentCompositeKeyHash2 = ComposeNodeHelper.currentCompositeKeyHash(composer9);
                    int i2 = (int) (jCurrentCompositeKeyHash2 ^ (jCurrentCompositeKeyHash2 >>> 32));
                    ComposerImpl composerImpl2 = (ComposerImpl) composer9;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap2 = ComposerImpl.currentCompositionLocalMap(composerImpl2);
                    // scaleSmall itself is materialized for the node. The child keeps its own
                    // chain built from modifierCompanion3.
                    Modifier3 modifier3MaterializeModifier2 = ModifierChain.materialize(composer9, scaleModifier2);
                    Function0 function02 = EmptyLambda.emptyLambda;
                    if (composerImpl2.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer9.startReusableNode();
                    if (composerImpl2.inserting) {
                        composer9.createNode(function02);
                    } else {
                        composer9.useNode();
                    }
                    NodeUpdater3.set(composer9, measurePolicyBoxMeasurePolicy2, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer9, composerImplCurrentCompositionLocalMap2, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer9, Integer.valueOf(i2), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer9, EmptyLambda.initializer);
                    NodeUpdater3.set(composer9, modifier3MaterializeModifier2, EmptyLambda.setModifier);
                    // The child is a shaped box with padAllRounded 13.0 and a remembered color.
                    // The literal 70 equals the value of 8 << 3 | 6 that case 59 computes for the
                    // same argument slot. It is followed by 4 and 0L.
                    BoxComposables.boxWithShape(composer9, SheetModifiers.padAllRounded(modifierCompanion3, 13.0f), ColorState.rememberColor(composer9), 70, 4, 0L);
                    // endNode runs after the child, so the shaped box belongs to this node.
                    ComposerImpl.endNode(composerImpl2, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-885337031);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws a styled icon with padAllRounded 14.0 on Modifier3.Companion. The painter is
            // loaded inside the guarded block.
            case 9:
                Composer composer10 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer10.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(506250602);
                    }
                    // This painterResource call passes three extra arguments (0, 2, false), where
                    // the other calls in this class pass two or none.
                    Painter painterPlane = IconResources.painterResource(composer10, R.drawable.threads_icons_cotton_plane_horizontal_filled_24, 0, 2, false);
                    // renderIconStyled receives two nulls, the literals 392 and 50, the theme's
                    // iconTint and false. ThemeProvider2.current takes the composer, so the theme
                    // is read only on runs that draw.
                    ButtonHelper.renderIconStyled(composer10, SheetModifiers.padAllRounded(Modifier3.Companion, 14.0f), painterPlane, null, null, 392, 50, ThemeProvider2.current(composer10).iconTint, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1967226874);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits a centered box node padded by padHorizontal36 and draws a bordered box inside
            // it, using the same node steps as case 7.
            case 10:
                Composer composer11 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer11.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(2049045711);
                    }
                    Alignment alignment43 = AlignmentConstants.CENTER;
                    // Read but not used further.
                    float breadcrumbSize = MemeBreadcrumbStripKt.breadcrumbSize;
                    // Only this chain reaches the node; the bordered box below receives no
                    // modifier.
                    Modifier3 modifierPadHorizontal36 = SheetModifiers.padHorizontal36(Modifier3.Companion);
                    MeasurePolicy measurePolicyBoxMeasurePolicy3 = BoxAlignment.boxMeasurePolicy(alignment43, false);
                    long jCurrentCompositeKeyHash3 = ComposeNodeHelper.currentCompositeKeyHash(composer11);
                    int i3 = (int) (jCurrentCompositeKeyHash3 ^ (jCurrentCompositeKeyHash3 >>> 32));
                    ComposerImpl composerImpl3 = (ComposerImpl) composer11;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap3 = ComposerImpl.currentCompositionLocalMap(composerImpl3);
                    Modifier3 modifier3MaterializeModifier3 = ModifierChain.materialize(composer11, modifierPadHorizontal36);
                    Function0 function03 = EmptyLambda.emptyLambda;
                    if (composerImpl3.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer11.startReusableNode();
                    if (composerImpl3.inserting) {
                        composer11.createNode(function03);
                    } else {
                        composer11.useNode();
                    }
                    NodeUpdater3.set(composer11, measurePolicyBoxMeasurePolicy3, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer11, composerImplCurrentCompositionLocalMap3, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer11, Integer.valueOf(i3), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer11, EmptyLambda.initializer);
                    NodeUpdater3.set(composer11, modifier3MaterializeModifier3, EmptyLambda.setModifier);
                    // The bordered box takes only the composer and a remembered color. It is
                    // emitted between the node updaters and endNode, so it is the node's content.
                    BoxComposables.boxWithBorder(composer11, ColorState.rememberColor(composer11));
                    ComposerImpl.endNode(composerImpl3, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-464979503);
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws a filled box from scaleLarge with start padding TdsSpacing.space4. There is no
            // centering and no wrapping node here, unlike cases 36 and 37.
            case 11:
                Composer composer12 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer12.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-416469485);
                    }
                    BoxComposables.boxFilled(composer12, PaddingModifiers.paddingStart(SheetModifiers.scaleLarge, TdsSpacing.space4));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-888738156);
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Colored box like case 6, but padded at the end instead of the bottom and built on
            // Modifier3.Companion. Case 41 uses the same end padding on scaleLarge.
            case 12:
                Composer composer13 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer13.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-2096593541);
                    }
                    BoxComposables.boxWithColor(composer13, PaddingModifiers.paddingEnd(Modifier3.Companion, TdsSpacing.space4), ColorState.rememberColor(composer13));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-841489495);
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same bottom-padded colored box as case 6; only the trace keys differ.
            case 13:
                Composer composer14 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer14.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(869306075);
                    }
                    BoxComposables.boxWithColor(composer14, PaddingModifiers.paddingBottom(Modifier3.Companion, TdsSpacing.space4), ColorState.rememberColor(composer14));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1885315133);
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A third copy of the case 6 colored box, with its own trace keys.
            case 14:
                Composer composer15 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer15.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1715762767);
                    }
                    BoxComposables.boxWithColor(composer15, PaddingModifiers.paddingBottom(Modifier3.Companion, TdsSpacing.space4), ColorState.rememberColor(composer15));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1414729882);
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits a centered box node whose modifier is padStartRounded with 64.0, following the
            // case 7 node order.
            case 15:
                Composer composer16 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer16.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1466457783);
                    }
                    Alignment alignment44 = AlignmentConstants.CENTER;
                    Modifier3 modifierPadStart = SheetModifiers.padStartRounded(Modifier3.Companion, 64.0f);
                    MeasurePolicy measurePolicyBoxMeasurePolicy4 = BoxAlignment.boxMeasurePolicy(alignment44, false);
                    long jCurrentCompositeKeyHash4 = ComposeNodeHelper.currentCompositeKeyHash(composer16);
                    int i4 = (int) (jCurrentCompositeKeyHash4 ^ (jCurrentCompositeKeyHash4 >>> 32));
                    ComposerImpl composerImpl4 = (ComposerImpl) composer16;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap4 = ComposerImpl.currentCompositionLocalMap(composerImpl4);
                    Modifier3 modifier3MaterializeModifier4 = ModifierChain.materialize(composer16, modifierPadStart);
                    Function0 function04 = EmptyLambda.emptyLambda;
                    if (composerImpl4.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer16.startReusableNode();
                    if (composerImpl4.inserting) {
                        composer16.createNode(function04);
                    } else {
                        composer16.useNode();
                    }
                    NodeUpdater3.set(composer16, measurePolicyBoxMeasurePolicy4, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer16, composerImplCurrentCompositionLocalMap4, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer16, Integer.valueOf(i4), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer16, EmptyLambda.initializer);
                    NodeUpdater3.set(composer16, modifier3MaterializeModifier4, EmptyLambda.setModifier);
                    // The node's content is only an empty box. The padding and measure policy set
                    // above therefore decide everything this fragment occupies.
                    BoxComposables.boxEmpty(composer16);
                    ComposerImpl.endNode(composerImpl4, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(69509066);
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders a plain icon with no tint argument; the painter is loaded through the
            // composer inside the guarded block.
            case 16:
                Composer composer17 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer17.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1116631430);
                    }
                    Painter painterRepost = IconResources.painterResource(composer17, R.drawable.threads_icons_cotton_repost_circle_outline_24);
                    // padAllRounded with TdsSpacing.space5 is applied first, then paddingOffsets
                    // adds 0, 0 and TdsSpacing.space1 on top of it.
                    ButtonHelper.renderIconPlain(composer17, PaddingModifiers.paddingOffsets(SheetModifiers.padAllRounded(Modifier3.Companion, TdsSpacing.space5), 0.0f, 0.0f, TdsSpacing.space1), painterRepost);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-934224001);
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Takes a BoxScope like case 3. It applies matchParentSize to Modifier3.Companion so
            // the content follows the parent box's size.
            case 17:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Preconditions.checkIndex(boxScope2, 0);
                // Same receiver folding as case 3. Example: flags 0 with an unchanged scope become
                // 2, and 2 & 19 = 2, which is not 18, so the branch runs.
                changed = (intValue3 & 6) == 0 ? intValue3 | (composer18.changed(boxScope2) ? 4 : 2) : intValue3;
                if (composer18.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(60398423);
                    }
                    // ContentRenderer.render gets the sized modifier, a null argument and the
                    // literals 6 and 0.
                    ContentRenderer.render(composer18, boxScope2.matchParentSize(Modifier3.Companion), null, 6, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(419369983);
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders text with a null modifier, 0.0 and the literals 0, 7 and 0L. Case 53 passes
            // a top-padded modifier and 12.0 in the same positions.
            case 18:
                Composer composer19 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer19.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(436410190);
                    }
                    TextComposable2.renderText(composer19, null, 0.0f, 0, 7, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1904792283);
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Icon tinted with the theme's tertiary color and padded by padAllRounded 15.0. Cases
            // 21 and 22 also read tertiary.
            case 19:
                Composer composer20 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer20.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(660267518);
                    }
                    Painter painterPainterResource = IconResources.painterResource(composer20, R.drawable.threads_icons_cotton_arrow_replies_outline_24);
                    ButtonHelper.renderIconTinted(composer20, SheetModifiers.padAllRounded(Modifier3.Companion, 15.0f), painterPainterResource, ThemeProvider2.current(composer20).tertiary);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1451132892);
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Icon tinted with the theme's secondary color. The modifier is scaleSmall alone, with
            // no padding added.
            case 20:
                Composer composer21 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer21.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(915693907);
                    }
                    Painter painterPainterResource2 = IconResources.painterResource(composer21, R.drawable.threads_icons_cotton_check_outline_24, 0, false);
                    // The theme is read after the painter, and both reads take the composer, so
                    // they happen only when the branch runs.
                    long secondary = ThemeProvider2.current(composer21).secondary;
                    ButtonHelper.renderIconTinted(composer21, SheetModifiers.scaleSmall, painterPainterResource2, secondary);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(2120817223);
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Uses a vector painter from IconResources.rememberVectorPainter instead of a drawable
            // resource, with padHorizontal12 on Modifier3.Companion and the tertiary tint.
            case 21:
                Composer composer22 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer22.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1227198866);
                    }
                    Painter painterRememberVectorPainter2 = IconResources.rememberVectorPainter(composer22);
                    ButtonHelper.renderIconTinted(composer22, SheetModifiers.padHorizontal12(Modifier3.Companion), painterRememberVectorPainter2, ThemeProvider2.current(composer22).tertiary);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-470163919);
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Goes through renderIconAlpha rather than renderIconTinted. It passes the tertiary
            // color and padAllRounded with TdsSpacing.space3.
            case 22:
                Composer composer23 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer23.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1283497266);
                    }
                    Painter painterPainterResource3 = IconResources.painterResource(composer23, R.drawable.threads_icons_cotton_external_link_filled_24);
                    long tertiary = ThemeProvider2.current(composer23).tertiary;
                    ButtonHelper.renderIconAlpha(composer23, SheetModifiers.padAllRounded(Modifier3.Companion, TdsSpacing.space3), painterPainterResource3, tertiary);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1244337657);
                    }
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws a divider whose third offset is DividerComposables.DIVIDER_HEIGHT, with 0 for
            // the first two, followed by the literals 6 and 0.
            case 23:
                Composer composer24 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer24.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1146507626);
                    }
                    DividerComposables.divider(composer24, PaddingModifiers.paddingOffsets(Modifier3.Companion, 0.0f, 0.0f, DividerComposables.DIVIDER_HEIGHT), 6, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(2061465350);
                    }
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Spacer on scaleLarge with padAll 140.0, the largest literal padding value in this
            // class.
            case 24:
                Composer composer25 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer25.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(140964796);
                    }
                    SpacerComposable.spacer(composer25, SheetModifiers.padAll(SheetModifiers.scaleLarge, 140.0f));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-336245234);
                    }
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Spacer on Modifier3.Companion with padAll TdsSpacing.space3_5. Case 33 is the same
            // shape with space4.
            case 25:
                Composer composer26 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer26.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1232020939);
                    }
                    SpacerComposable.spacer(composer26, SheetModifiers.padAll(Modifier3.Companion, TdsSpacing.space3_5));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(287367834);
                    }
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Outlined box on scaleSmall with end padding 50.0. Case 66 is identical apart from
            // its trace keys.
            case 26:
                Composer composer27 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer27.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(741437259);
                    }
                    BoxComposables.boxOutline(composer27, PaddingModifiers.paddingEnd(SheetModifiers.scaleSmall, 50.0f));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1751570922);
                    }
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders a sized icon loaded with the extra arguments 0 and false, inside the guarded
            // block.
            case 27:
                Composer composer28 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer28.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1300667438);
                    }
                    Painter painterPainterResource4 = IconResources.painterResource(composer28, R.drawable.barcelona_muse_logo_24, 0, false);
                    // padHorizontal48 on Modifier3.Companion comes first, and scaleSmall is
                    // chained after it with then. renderIconSized also gets 392, 58 and color 0L.
                    ButtonHelper.renderIconSized(composer28, SheetModifiers.padHorizontal48(Modifier3.Companion).then(SheetModifiers.scaleSmall), painterPainterResource4, 392, 58, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(530229814);
                    }
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Filled box on scaleLarge with end padding TdsSpacing.space6. Case 50 is identical
            // apart from its trace keys.
            case 28:
                Composer composer29 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer29.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1964370277);
                    }
                    BoxComposables.boxFilled(composer29, PaddingModifiers.paddingEnd(SheetModifiers.scaleLarge, TdsSpacing.space6));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1479363149);
                    }
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Takes a String receiver as the label text. This receiver is checked with
            // Preconditions.requireNonNull rather than checkIndex, as in cases 43, 45, 79, 91 and
            // default.
            case 29:
                String str = (String) obj;
                Composer composer30 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Preconditions.requireNonNull(str);
                // Only the string's change state is folded in: 4 when composer.changed reports a
                // new value, 2 otherwise. Bits 1 and 2 already set by the caller are kept as they
                // are.
                changed = (intValue4 & 6) == 0 ? intValue4 | (composer30.changed(str) ? 4 : 2) : intValue4;
                if (composer30.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-298317722);
                    }
                    // (changed & 14) keeps bits 1 to 3, and 384 adds bits 7 and 8. Example:
                    // changed 4 gives 4 | 384 = 388, and changed 18 gives 2 | 384 = 386.
                    NearbyComposables.renderLabel(composer30, str, TdsSpacing.space0_5, 5, (changed & 14) | 384);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1006094642);
                    }
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits a centered box node holding an empty box. The node's modifier is
            // padAll(scaleLarge, BottomSheetComponents.spacing12), wrapped by TagModifier.tag with
            // a fixed string.
            case 30:
                Composer composer31 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer31.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1470254874);
                    }
                    // The tag is the outermost step, applied after the padding. Case 31 differs
                    // only in its tag string and its spacing constant.
                    Modifier3 modifierTag = TagModifier.tag(SheetModifiers.padAll(SheetModifiers.scaleLarge, BottomSheetComponents.spacing12), "magic_word_book_recs_list_loading");
                    MeasurePolicy measurePolicyBoxMeasurePolicy5 = BoxAlignment.boxMeasurePolicy(AlignmentConstants.CENTER, false);
                    long jCurrentCompositeKeyHash5 = ComposeNodeHelper.currentCompositeKeyHash(composer31);
                    int i6 = (int) (jCurrentCompositeKeyHash5 ^ (jCurrentCompositeKeyHash5 >>> 32));
                    ComposerImpl composerImpl5 = (ComposerImpl) composer31;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap5 = ComposerImpl.currentCompositionLocalMap(composerImpl5);
                    Modifier3 modifier3MaterializeModifier5 = ModifierChain.materialize(composer31, modifierTag);
                    Function0 function05 = EmptyLambda.emptyLambda;
                    if (composerImpl5.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer31.startReusableNode();
                    if (composerImpl5.inserting) {
                        composer31.createNode(function05);
                    } else {
                        composer31.useNode();
                    }
                    NodeUpdater3.set(composer31, measurePolicyBoxMeasurePolicy5, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer31, composerImplCurrentCompositionLocalMap5, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer31, Integer.valueOf(i6), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer31, EmptyLambda.initializer);
                    NodeUpdater3.set(composer31, modifier3MaterializeModifier5, EmptyLambda.setModifier);
                    BoxComposables.boxEmpty(composer31);
                    ComposerImpl.endNode(composerImpl5, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-649398456);
                    }
                } else {
                    composer31.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same as case 30, except the padding uses SheetComposables.sheetSpacingLarge and a
            // different tag string, so each node keeps its own tag.
            case 31:
                Composer composer32 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer32.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1145029043);
                    }
                    Modifier3 modifierTag2 = TagModifier.tag(SheetModifiers.padAll(SheetModifiers.scaleLarge, SheetComposables.sheetSpacingLarge), "magic_word_recs_list_loading");
                    MeasurePolicy measurePolicyBoxMeasurePolicy6 = BoxAlignment.boxMeasurePolicy(AlignmentConstants.CENTER, false);
                    long jCurrentCompositeKeyHash6 = ComposeNodeHelper.currentCompositeKeyHash(composer32);
                    int i7 = (int) (jCurrentCompositeKeyHash6 ^ (jCurrentCompositeKeyHash6 >>> 32));
                    ComposerImpl composerImpl6 = (ComposerImpl) composer32;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap6 = ComposerImpl.currentCompositionLocalMap(composerImpl6);
                    Modifier3 modifier3MaterializeModifier6 = ModifierChain.materialize(composer32, modifierTag2);
                    Function0 function06 = EmptyLambda.emptyLambda;
                    if (composerImpl6.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer32.startReusableNode();
                    if (composerImpl6.inserting) {
                        composer32.createNode(function06);
                    } else {
                        composer32.useNode();
                    }
                    NodeUpdater3.set(composer32, measurePolicyBoxMeasurePolicy6, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer32, composerImplCurrentCompositionLocalMap6, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer32, Integer.valueOf(i7), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer32, EmptyLambda.initializer);
                    NodeUpdater3.set(composer32, modifier3MaterializeModifier6, EmptyLambda.setModifier);
                    BoxComposables.boxEmpty(composer32);
                    ComposerImpl.endNode(composerImpl6, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1012349997);
                    }
                } else {
                    composer32.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Spacer with padAll(scaleLarge, TdsSpacing.space0_5). A fixed tag string is applied
            // outermost, after the padding.
            case 32:
                Composer composer33 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer33.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(697149429);
                    }
                    SpacerComposable.spacer(composer33, TagModifier.tag(SheetModifiers.padAll(SheetModifiers.scaleLarge, TdsSpacing.space0_5), "threads_maisa_tail"));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1445763190);
                    }
                } else {
                    composer33.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Spacer on Modifier3.Companion with padAll TdsSpacing.space4.
            case 33:
                Composer composer34 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer34.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-543916964);
                    }
                    SpacerComposable.spacer(composer34, SheetModifiers.padAll(Modifier3.Companion, TdsSpacing.space4));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1644944849);
                    }
                } else {
                    composer34.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws only an empty box with no modifier argument. Case 49 is the same.
            case 34:
                Composer composer35 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer35.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1470502110);
                    }
                    BoxComposables.boxEmpty(composer35);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1863375486);
                    }
                } else {
                    composer35.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Calls LeaderboardRenderer.renderCrownHeader with end padding TdsSpacing.space6 on
            // Modifier3.Companion, followed by 0 and 0.
            case 35:
                Composer composer36 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer36.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(556553998);
                    }
                    LeaderboardRenderer.renderCrownHeader(composer36, PaddingModifiers.paddingEnd(Modifier3.Companion, TdsSpacing.space6), 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1224384239);
                    }
                } else {
                    composer36.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Filled box centered through alignModifier on scaleLarge with end padding
            // TdsSpacing.space4. Case 37 matches it exactly apart from its trace keys.
            case 36:
                Composer composer37 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer37.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(614011424);
                    }
                    Modifier3 modifierPadEnd4 = PaddingModifiers.paddingEnd(SheetModifiers.scaleLarge, TdsSpacing.space4);
                    BoxComposables.boxFilled(composer37, SheetModifiers.alignModifier(AlignmentConstants.CENTER, modifierPadEnd4, false));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(442718452);
                    }
                } else {
                    composer37.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Duplicate of case 36 with its own trace keys.
            case 37:
                Composer composer38 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer38.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-676426229);
                    }
                    Modifier3 modifierPadEnd5 = PaddingModifiers.paddingEnd(SheetModifiers.scaleLarge, TdsSpacing.space4);
                    BoxComposables.boxFilled(composer38, SheetModifiers.alignModifier(AlignmentConstants.CENTER, modifierPadEnd5, false));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1617441662);
                    }
                } else {
                    composer38.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits a centered box node with end padding TdsSpacing.space4 on scaleLarge,
            // following the case 7 order. Cases 39 and 40 use start padding instead.
            case 38:
                Composer composer39 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer39.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1233723773);
                    }
                    Modifier3 modifierPadEnd6 = PaddingModifiers.paddingEnd(SheetModifiers.scaleLarge, TdsSpacing.space4);
                    Alignment alignment45 = AlignmentConstants.CENTER;
                    MeasurePolicy measurePolicyBoxMeasurePolicy7 = BoxAlignment.boxMeasurePolicy(alignment45, false);
                    long jCurrentCompositeKeyHash7 = ComposeNodeHelper.currentCompositeKeyHash(composer39);
                    int i8 = (int) (jCurrentCompositeKeyHash7 ^ (jCurrentCompositeKeyHash7 >>> 32));
                    ComposerImpl composerImpl7 = (ComposerImpl) composer39;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap7 = ComposerImpl.currentCompositionLocalMap(composerImpl7);
                    Modifier3 modifier3MaterializeModifier7 = ModifierChain.materialize(composer39, modifierPadEnd6);
                    Function0 function07 = EmptyLambda.emptyLambda;
                    if (composerImpl7.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer39.startReusableNode();
                    if (composerImpl7.inserting) {
                        composer39.createNode(function07);
                    } else {
                        composer39.useNode();
                    }
                    NodeUpdater3.set(composer39, measurePolicyBoxMeasurePolicy7, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer39, composerImplCurrentCompositionLocalMap7, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer39, Integer.valueOf(i8), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer39, EmptyLambda.initializer);
                    NodeUpdater3.set(composer39, modifier3MaterializeModifier7, EmptyLambda.setModifier);
                    // The divider is emitted before endNode, so it is the node's only child.
                    DividerComposable.divider(composer39);
                    ComposerImpl.endNode(composerImpl7, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-553484218);
                    }
                } else {
                    composer39.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Divider in a centered node with start padding space4 on scaleLarge. Case 40 is
            // identical apart from its trace keys.
            case 39:
                Composer composer40 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer40.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1510038034);
                    }
                    Modifier3 modifierPadStart7 = PaddingModifiers.paddingStart(SheetModifiers.scaleLarge, TdsSpacing.space4);
                    Alignment alignment46 = AlignmentConstants.CENTER;
                    MeasurePolicy measurePolicyBoxMeasurePolicy8 = BoxAlignment.boxMeasurePolicy(alignment46, false);
                    long jCurrentCompositeKeyHash8 = ComposeNodeHelper.currentCompositeKeyHash(composer40);
                    int i9 = (int) (jCurrentCompositeKeyHash8 ^ (jCurrentCompositeKeyHash8 >>> 32));
                    ComposerImpl composerImpl8 = (ComposerImpl) composer40;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap8 = ComposerImpl.currentCompositionLocalMap(composerImpl8);
                    Modifier3 modifier3MaterializeModifier8 = ModifierChain.materialize(composer40, modifierPadStart7);
                    Function0 function08 = EmptyLambda.emptyLambda;
                    if (composerImpl8.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer40.startReusableNode();
                    if (composerImpl8.inserting) {
                        composer40.createNode(function08);
                    } else {
                        composer40.useNode();
                    }
                    NodeUpdater3.set(composer40, measurePolicyBoxMeasurePolicy8, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer40, composerImplCurrentCompositionLocalMap8, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer40, Integer.valueOf(i9), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer40, EmptyLambda.initializer);
                    NodeUpdater3.set(composer40, modifier3MaterializeModifier8, EmptyLambda.setModifier);
                    DividerComposable.divider(composer40);
                    ComposerImpl.endNode(composerImpl8, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1082562670);
                    }
                } else {
                    composer40.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same as case 39 apart from its trace keys.
            case 40:
                Composer composer41 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer41.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-640887658);
                    }
                    Modifier3 modifierPadStart8 = PaddingModifiers.paddingStart(SheetModifiers.scaleLarge, TdsSpacing.space4);
                    Alignment alignment47 = AlignmentConstants.CENTER;
                    MeasurePolicy measurePolicyBoxMeasurePolicy9 = BoxAlignment.boxMeasurePolicy(alignment47, false);
                    long jCurrentCompositeKeyHash9 = ComposeNodeHelper.currentCompositeKeyHash(composer41);
                    int i10 = (int) (jCurrentCompositeKeyHash9 ^ (jCurrentCompositeKeyHash9 >>> 32));
                    ComposerImpl composerImpl9 = (ComposerImpl) composer41;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap9 = ComposerImpl.currentCompositionLocalMap(composerImpl9);
                    Modifier3 modifier3MaterializeModifier9 = ModifierChain.materialize(composer41, modifierPadStart8);
                    Function0 function09 = EmptyLambda.emptyLambda;
                    if (composerImpl9.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer41.startReusableNode();
                    if (composerImpl9.inserting) {
                        composer41.createNode(function09);
                    } else {
                        composer41.useNode();
                    }
                    NodeUpdater3.set(composer41, measurePolicyBoxMeasurePolicy9, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer41, composerImplCurrentCompositionLocalMap9, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer41, Integer.valueOf(i10), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer41, EmptyLambda.initializer);
                    NodeUpdater3.set(composer41, modifier3MaterializeModifier9, EmptyLambda.setModifier);
                    DividerComposable.divider(composer41);
                    ComposerImpl.endNode(composerImpl9, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1387816409);
                    }
                } else {
                    composer41.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Colored box with end padding space4 built on scaleLarge rather than
            // Modifier3.Companion, unlike case 12. Cases 47, 48 and 51 repeat it.
            case 41:
                Composer composer42 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer42.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(983916321);
                    }
                    BoxComposables.boxWithColor(composer42, PaddingModifiers.paddingEnd(SheetModifiers.scaleLarge, TdsSpacing.space4), ColorState.rememberColor(composer42));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1767894930);
                    }
                } else {
                    composer42.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Spacer with padStartRounded TdsSpacing.space0_5. Case 15 applies the same helper
            // with 64.0 to a node.
            case 42:
                Composer composer43 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer43.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-984718510);
                    }
                    SpacerComposable.spacer(composer43, SheetModifiers.padStartRounded(Modifier3.Companion, TdsSpacing.space0_5));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1900045256);
                    }
                } else {
                    composer43.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws a shaped box directly on the caller's Modifier receiver, adding nothing to
            // that chain.
            case 43:
                Modifier3 modifier32 = (Modifier3) obj;
                Composer composer44 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Preconditions.requireNonNull(modifier32);
                // With flags 0 and a modifier the composer reports as changed, changed becomes 4.
                // With flags 16 and an unchanged modifier it becomes 18, which can skip.
                changed = (intValue5 & 6) == 0 ? intValue5 | (composer44.changed(modifier32) ? 4 : 2) : intValue5;
                if (composer44.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(7346677);
                    }
                    // Forwards the receiver bits with 64 added. Example: changed 4 gives (4 & 14)
                    // | 64 = 68. The literals 4 and 0L follow.
                    BoxComposables.boxWithShape(composer44, modifier32, ColorState.rememberColor(composer44), (changed & 14) | 64, 4, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-2063463775);
                    }
                } else {
                    composer44.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Outlined box on scaleLarge alone. Case 52 is the same apart from its trace keys.
            case 44:
                Composer composer45 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer45.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1263949060);
                    }
                    BoxComposables.boxOutline(composer45, SheetModifiers.scaleLarge);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1642222350);
                    }
                } else {
                    composer45.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Uses its String receiver as a button's text, checked with requireNonNull first.
            case 45:
                String str2 = (String) obj;
                Composer composer46 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Preconditions.requireNonNull(str2);
                changed = (intValue6 & 6) == 0 ? intValue6 | (composer46.changed(str2) ? 4 : 2) : intValue6;
                if (composer46.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(270980081);
                    }
                    // The button gets a null first argument, the string, the forwarded bits and
                    // the literal 2. Example: changed 6 forwards 6, and changed 20 forwards 20 &
                    // 14 = 4.
                    ButtonComposable3.renderButton(composer46, null, str2, changed & 14, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-846899788);
                    }
                } else {
                    composer46.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Calls renderSparkleHeader with paddingEdges of 0, TdsSpacing.space6, 0 and
            // TdsSpacing.space0_5 on Modifier3.Companion, followed by 0 and 0.
            case 46:
                Composer composer47 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer47.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1700992992);
                    }
                    SparkleHeaderComposables.renderSparkleHeader(composer47, PaddingModifiers.paddingEdges(Modifier3.Companion, 0.0f, TdsSpacing.space6, 0.0f, TdsSpacing.space0_5), 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(862088058);
                    }
                } else {
                    composer47.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same colored box as case 41; only the trace keys differ.
            case 47:
                Composer composer48 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer48.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1883601791);
                    }
                    BoxComposables.boxWithColor(composer48, PaddingModifiers.paddingEnd(SheetModifiers.scaleLarge, TdsSpacing.space4), ColorState.rememberColor(composer48));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1654518434);
                    }
                } else {
                    composer48.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Another copy of the case 41 colored box with its own trace keys.
            case 48:
                Composer composer49 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer49.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1087207588);
                    }
                    BoxComposables.boxWithColor(composer49, PaddingModifiers.paddingEnd(SheetModifiers.scaleLarge, TdsSpacing.space4), ColorState.rememberColor(composer49));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1757410877);
                    }
                } else {
                    composer49.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Empty box, as in case 34.
            case 49:
                Composer composer50 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer50.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1144535753);
                    }
                    BoxComposables.boxEmpty(composer50);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1085585193);
                    }
                } else {
                    composer50.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Matches case 28: a filled box on scaleLarge with end padding space6.
            case 50:
                Composer composer51 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer51.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1131181319);
                    }
                    BoxComposables.boxFilled(composer51, PaddingModifiers.paddingEnd(SheetModifiers.scaleLarge, TdsSpacing.space6));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(677862824);
                    }
                } else {
                    composer51.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Fourth copy of the case 41 colored box.
            case 51:
                Composer composer52 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer52.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(899750623);
                    }
                    BoxComposables.boxWithColor(composer52, PaddingModifiers.paddingEnd(SheetModifiers.scaleLarge, TdsSpacing.space4), ColorState.rememberColor(composer52));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1132476665);
                    }
                } else {
                    composer52.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Outlined box on scaleLarge, as in case 44.
            case 52:
                Composer composer53 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer53.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1934391256);
                    }
                    BoxComposables.boxOutline(composer53, SheetModifiers.scaleLarge);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-145750469);
                    }
                } else {
                    composer53.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders text with paddingTop 3.0, then 12.0 and the literals 54, 4 and 0L. Case 18
            // passes null and 0.0 in the same positions.
            case 53:
                Composer composer54 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer54.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1948830801);
                    }
                    TextComposable2.renderText(composer54, PaddingModifiers.paddingTop(Modifier3.Companion, 3.0f), 12.0f, 54, 4, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-74941584);
                    }
                } else {
                    composer54.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits a centered node on scaleSmall and renders text inside it. Case 55 is identical
            // apart from its trace keys.
            case 54:
                Composer composer55 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer55.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(296627404);
                    }
                    // modifierCompanion6 is kept for the child text, while scaleSmall goes to the
                    // node itself.
                    ModifierCompanion modifierCompanion6 = Modifier3.Companion;
                    ScaleModifier scaleModifier10 = SheetModifiers.scaleSmall;
                    Alignment alignment48 = AlignmentConstants.CENTER;
                    MeasurePolicy measurePolicyBoxMeasurePolicy10 = BoxAlignment.boxMeasurePolicy(alignment48, false);
                    long jCurrentCompositeKeyHash10 = ComposeNodeHelper.currentCompositeKeyHash(composer55);
                    int i11 = (int) (jCurrentCompositeKeyHash10 ^ (jCurrentCompositeKeyHash10 >>> 32));
                    ComposerImpl composerImpl10 = (ComposerImpl) composer55;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap10 = ComposerImpl.currentCompositionLocalMap(composerImpl10);
                    Modifier3 modifier3MaterializeModifier10 = ModifierChain.materialize(composer55, scaleModifier10);
                    Function0 function010 = EmptyLambda.emptyLambda;
                    if (composerImpl10.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer55.startReusableNode();
                    if (composerImpl10.inserting) {
                        composer55.createNode(function010);
                    } else {
                        composer55.useNode();
                    }
                    NodeUpdater3.set(composer55, measurePolicyBoxMeasurePolicy10, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer55, composerImplCurrentCompositionLocalMap10, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer55, Integer.valueOf(i11), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer55, EmptyLambda.initializer);
                    NodeUpdater3.set(composer55, modifier3MaterializeModifier10, EmptyLambda.setModifier);
                    // The text's padding applies TdsSpacing.space0_5 to the first edge only and
                    // 0.0 to the other three. It is emitted before endNode so it stays inside the
                    // node.
                    TextComposable2.renderText(composer55, PaddingModifiers.paddingEdges(modifierCompanion6, TdsSpacing.space0_5, 0.0f, 0.0f, 0.0f), 0.0f, 0, 6, 0L);
                    ComposerImpl.endNode(composerImpl10, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-496895266);
                    }
                } else {
                    composer55.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Duplicate of case 54.
            case 55:
                Composer composer56 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer56.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-867158241);
                    }
                    ModifierCompanion modifierCompanion7 = Modifier3.Companion;
                    ScaleModifier scaleModifier11 = SheetModifiers.scaleSmall;
                    Alignment alignment49 = AlignmentConstants.CENTER;
                    MeasurePolicy measurePolicyBoxMeasurePolicy11 = BoxAlignment.boxMeasurePolicy(alignment49, false);
                    long jCurrentCompositeKeyHash11 = ComposeNodeHelper.currentCompositeKeyHash(composer56);
                    int i12 = (int) (jCurrentCompositeKeyHash11 ^ (jCurrentCompositeKeyHash11 >>> 32));
                    ComposerImpl composerImpl11 = (ComposerImpl) composer56;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap11 = ComposerImpl.currentCompositionLocalMap(composerImpl11);
                    Modifier3 modifier3MaterializeModifier11 = ModifierChain.materialize(composer56, scaleModifier11);
                    Function0 function011 = EmptyLambda.emptyLambda;
                    if (composerImpl11.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer56.startReusableNode();
                    if (composerImpl11.inserting) {
                        composer56.createNode(function011);
                    } else {
                        composer56.useNode();
                    }
                    NodeUpdater3.set(composer56, measurePolicyBoxMeasurePolicy11, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer56, composerImplCurrentCompositionLocalMap11, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer56, Integer.valueOf(i12), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer56, EmptyLambda.initializer);
                    NodeUpdater3.set(composer56, modifier3MaterializeModifier11, EmptyLambda.setModifier);
                    TextComposable2.renderText(composer56, PaddingModifiers.paddingEdges(modifierCompanion7, TdsSpacing.space0_5, 0.0f, 0.0f, 0.0f), 0.0f, 0, 6, 0L);
                    ComposerImpl.endNode(composerImpl11, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1294647911);
                    }
                } else {
                    composer56.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Takes a Modifier receiver and passes it to ReactionLayouts.ReactionBadge along with
            // a drawable resource id.
            case 56:
                Modifier3 modifier33 = (Modifier3) obj;
                Composer composer57 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Preconditions.checkIndex(modifier33, 0);
                changed = (intValue7 & 6) == 0 ? intValue7 | (composer57.changed(modifier33) ? 4 : 2) : intValue7;
                if (composer57.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1778645776);
                    }
                    // (changed << 3) & 112 moves the receiver's bits 1 to 3 into bits 4 to 6.
                    // Example: changed 4 gives 32, and changed 6 gives 48.
                    ReactionLayouts.ReactionBadge(composer57, modifier33, R.drawable.threads_icons_cotton_heart_outline_24, (changed << 3) & 112, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-659825338);
                    }
                } else {
                    composer57.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Passes the Modifier receiver to TitleHeader.renderTitleHeader.
            case 57:
                Modifier3 modifier34 = (Modifier3) obj;
                Composer composer58 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Preconditions.checkIndex(modifier34, 0);
                changed = (intValue8 & 6) == 0 ? intValue8 | (composer58.changed(modifier34) ? 4 : 2) : intValue8;
                if (composer58.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1682053025);
                    }
                    // The bits are forwarded unshifted with changed & 14, unlike case 56, which
                    // shifts them by 3.
                    TitleHeader.renderTitleHeader(composer58, modifier34, changed & 14, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1216192220);
                    }
                } else {
                    composer58.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits a node aligned CENTER_START on scaleSmall and draws a tinted icon inside it,
            // following the case 7 node order.
            case 58:
                Composer composer59 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer59.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1817167111);
                    }
                    ModifierCompanion modifierCompanion8 = Modifier3.Companion;
                    ScaleModifier scaleModifier12 = SheetModifiers.scaleSmall;
                    Alignment alignment410 = AlignmentConstants.CENTER_START;
                    MeasurePolicy measurePolicyBoxMeasurePolicy12 = BoxAlignment.boxMeasurePolicy(alignment410, false);
                    long jCurrentCompositeKeyHash12 = ComposeNodeHelper.currentCompositeKeyHash(composer59);
                    int i13 = (int) (jCurrentCompositeKeyHash12 ^ (jCurrentCompositeKeyHash12 >>> 32));
                    ComposerImpl composerImpl12 = (ComposerImpl) composer59;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap12 = ComposerImpl.currentCompositionLocalMap(composerImpl12);
                    Modifier3 modifier3MaterializeModifier12 = ModifierChain.materialize(composer59, scaleModifier12);
                    Function0 function012 = EmptyLambda.emptyLambda;
                    if (composerImpl12.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer59.startReusableNode();
                    if (composerImpl12.inserting) {
                        composer59.createNode(function012);
                    } else {
                        composer59.useNode();
                    }
                    NodeUpdater3.set(composer59, measurePolicyBoxMeasurePolicy12, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer59, composerImplCurrentCompositionLocalMap12, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer59, Integer.valueOf(i13), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer59, EmptyLambda.initializer);
                    NodeUpdater3.set(composer59, modifier3MaterializeModifier12, EmptyLambda.setModifier);
                    // The painter and the secondary theme color are loaded only after the node
                    // updaters run, and the icon is emitted before endNode.
                    Painter painterPainterResource5 = IconResources.painterResource(composer59, R.drawable.threads_icons_cotton_arrow_trend_outline_24, 0, false);
                    long secondary2 = ThemeProvider2.current(composer59).secondary;
                    ButtonHelper.renderIconTinted(composer59, SheetModifiers.padAllRounded(modifierCompanion8, 14.0f), painterPainterResource5, secondary2);
                    ComposerImpl.endNode(composerImpl12, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(132770298);
                    }
                } else {
                    composer59.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shaped box centered through alignModifier on padTop64(scaleLarge), the same modifier
            // chain as case 4.
            case 59:
                Composer composer60 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer60.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1497945923);
                    }
                    Modifier3 modifierPadTop9 = SheetModifiers.padTop64(SheetModifiers.scaleLarge);
                    // 8 << 3 | 6 evaluates to 64 | 6 = 70, because shift binds tighter than OR.
                    // This is the same value case 8 passes as a literal.
                    BoxComposables.boxWithShape(composer60, SheetModifiers.alignModifier(AlignmentConstants.CENTER, modifierPadTop9, false), ColorState.rememberColor(composer60), 8 << 3 | 6, 4, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1700419100);
                    }
                } else {
                    composer60.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Takes a MatrixTransformer receiver, checked with composer.changed, and renders a
            // placeholder on the modifier that its clamp builds from Modifier3.Companion.
            case 60:
                MatrixTransformer matrixTransformer = (MatrixTransformer) obj;
                Composer composer61 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Preconditions.checkIndex(matrixTransformer, 0);
                changed = (intValue9 & 6) == 0 ? intValue9 | (composer61.changed(matrixTransformer) ? 4 : 2) : intValue9;
                if (composer61.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-632357773);
                    }
                    // The clamp call runs inside the guarded block, so the modifier is rebuilt
                    // only on runs that draw.
                    CommunityTabsKt.renderPlaceholder(composer61, matrixTransformer.clamp(Modifier3.Companion), 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-271719393);
                    }
                } else {
                    composer61.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders a sized icon with a null modifier, the literals 3080 and 54, and
            // ColorValue3.UNSET_COLOR. The painter is loaded inline as an argument.
            case 61:
                Composer composer62 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer62.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(157561621);
                    }
                    ButtonHelper.renderIconSized(composer62, null, IconResources.painterResource(composer62, R.drawable.meta_ai_orbit, 0, false), 3080, 54, ColorValue3.UNSET_COLOR);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(2056408050);
                    }
                } else {
                    composer62.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Spacer on Modifier3.Companion padded on all sides by a derived value.
            case 62:
                Composer composer63 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer63.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-982180877);
                    }
                    // The padding is SectionDimensions.outerHeight minus innerHeight. For
                    // instance, values of 48 and 40 would give 8.
                    SpacerComposable.spacer(composer63, SheetModifiers.padAll(Modifier3.Companion, SectionDimensions.outerHeight - SectionDimensions.innerHeight));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(63342614);
                    }
                } else {
                    composer63.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Filled box on the caller's Modifier receiver with padAllRounded TdsSpacing.space6
            // appended, so the caller's chain comes first.
            case 63:
                Modifier3 modifier35 = (Modifier3) obj;
                Composer composer64 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Preconditions.checkIndex(modifier35, 0);
                changed = (intValue10 & 6) == 0 ? intValue10 | (composer64.changed(modifier35) ? 4 : 2) : intValue10;
                if (composer64.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1153574417);
                    }
                    BoxComposables.boxFilled(composer64, SheetModifiers.padAllRounded(modifier35, TdsSpacing.space6));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1942079738);
                    }
                } else {
                    composer64.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Clamps Modifier3.Companion through the MatrixTransformer receiver, as case 60 does,
            // but centers a filled box on the result instead of a placeholder.
            case 64:
                MatrixTransformer matrixTransformer2 = (MatrixTransformer) obj;
                Composer composer65 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Preconditions.checkIndex(matrixTransformer2, 0);
                changed = (intValue11 & 6) == 0 ? intValue11 | (composer65.changed(matrixTransformer2) ? 4 : 2) : intValue11;
                if (composer65.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1369235273);
                    }
                    Modifier3 modifierClamp = matrixTransformer2.clamp(Modifier3.Companion);
                    BoxComposables.boxFilled(composer65, SheetModifiers.alignModifier(AlignmentConstants.CENTER, modifierClamp, false));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-823994197);
                    }
                } else {
                    composer65.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Takes a column scope receiver so the node can be given a weight of 1.0 with the flag
            // true. Otherwise it follows the case 7 node order with an empty box inside.
            case 65:
                ColumnScope2 columnScope2 = (ColumnScope2) obj;
                Composer composer66 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Preconditions.checkIndex(columnScope2, 0);
                changed = (intValue12 & 6) == 0 ? intValue12 | (composer66.changed(columnScope2) ? 4 : 2) : intValue12;
                if (composer66.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1960979548);
                    }
                    // weight comes first and scaleLarge is chained after it with then. Swapping
                    // them changes the chain order.
                    Modifier3 modifierWeight = columnScope2.weight(Modifier3.Companion, 1.0f, true).then(SheetModifiers.scaleLarge);
                    Alignment alignment411 = AlignmentConstants.CENTER;
                    MeasurePolicy measurePolicyBoxMeasurePolicy13 = BoxAlignment.boxMeasurePolicy(alignment411, false);
                    long jCurrentCompositeKeyHash13 = ComposeNodeHelper.currentCompositeKeyHash(composer66);
                    int i14 = (int) (jCurrentCompositeKeyHash13 ^ (jCurrentCompositeKeyHash13 >>> 32));
                    ComposerImpl composerImpl13 = (ComposerImpl) composer66;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap13 = ComposerImpl.currentCompositionLocalMap(composerImpl13);
                    Modifier3 modifier3MaterializeModifier13 = ModifierChain.materialize(composer66, modifierWeight);
                    Function0 function013 = EmptyLambda.emptyLambda;
                    if (composerImpl13.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer66.startReusableNode();
                    if (composerImpl13.inserting) {
                        composer66.createNode(function013);
                    } else {
                        composer66.useNode();
                    }
                    NodeUpdater3.set(composer66, measurePolicyBoxMeasurePolicy13, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer66, composerImplCurrentCompositionLocalMap13, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer66, Integer.valueOf(i14), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer66, EmptyLambda.initializer);
                    NodeUpdater3.set(composer66, modifier3MaterializeModifier13, EmptyLambda.setModifier);
                    BoxComposables.boxEmpty(composer66);
                    ComposerImpl.endNode(composerImpl13, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1831847553);
                    }
                } else {
                    composer66.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same outline as case 26.
            case 66:
                Composer composer67 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer67.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1752212250);
                    }
                    BoxComposables.boxOutline(composer67, PaddingModifiers.paddingEnd(SheetModifiers.scaleSmall, 50.0f));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(398892995);
                    }
                } else {
                    composer67.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same fragment as case 4.
            case 67:
                Composer composer68 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer68.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(2042842780);
                    }
                    Modifier3 modifierPadTop10 = SheetModifiers.padTop64(SheetModifiers.scaleLarge);
                    BoxComposables.boxOutline(composer68, SheetModifiers.alignModifier(AlignmentConstants.CENTER, modifierPadTop10, false));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1280814766);
                    }
                } else {
                    composer68.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits a node aligned CENTER_END on scaleLarge and renders a subtitle inside it,
            // following the case 7 node order.
            case 68:
                Composer composer69 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer69.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1657824301);
                    }
                    ModifierCompanion modifierCompanion9 = Modifier3.Companion;
                    ScaleModifier scaleModifier14 = SheetModifiers.scaleLarge;
                    Alignment alignment412 = AlignmentConstants.CENTER_END;
                    MeasurePolicy measurePolicyBoxMeasurePolicy14 = BoxAlignment.boxMeasurePolicy(alignment412, false);
                    long jCurrentCompositeKeyHash14 = ComposeNodeHelper.currentCompositeKeyHash(composer69);
                    int i15 = (int) (jCurrentCompositeKeyHash14 ^ (jCurrentCompositeKeyHash14 >>> 32));
                    ComposerImpl composerImpl14 = (ComposerImpl) composer69;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap14 = ComposerImpl.currentCompositionLocalMap(composerImpl14);
                    Modifier3 modifier3MaterializeModifier14 = ModifierChain.materialize(composer69, scaleModifier14);
                    Function0 function014 = EmptyLambda.emptyLambda;
                    if (composerImpl14.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer69.startReusableNode();
                    if (composerImpl14.inserting) {
                        composer69.createNode(function014);
                    } else {
                        composer69.useNode();
                    }
                    NodeUpdater3.set(composer69, measurePolicyBoxMeasurePolicy14, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer69, composerImplCurrentCompositionLocalMap14, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer69, Integer.valueOf(i15), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer69, EmptyLambda.initializer);
                    NodeUpdater3.set(composer69, modifier3MaterializeModifier14, EmptyLambda.setModifier);
                    // This branch has no scope receiver, so the shared DefaultBoxScope.INSTANCE
                    // supplies the align call for the child.
                    DefaultBoxScope defaultBoxScope = DefaultBoxScope.INSTANCE;
                    // fractionSize 0.6 on Modifier3.Companion comes first, then paddingEdges of 0,
                    // space6, 0 and space2. The result is centered before being passed to
                    // renderSubtitle with 0 and 0.
                    Modifier3 modifierSubtitle = PaddingModifiers.paddingEdges(SheetModifiers.fractionSize(modifierCompanion9, 0.6f), 0.0f, TdsSpacing.space6, 0.0f, TdsSpacing.space2);
                    SubtitleComposables.renderSubtitle(composer69, defaultBoxScope.align(AlignmentConstants.CENTER, modifierSubtitle), 0, 0);
                    ComposerImpl.endNode(composerImpl14, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(460050353);
                    }
                } else {
                    composer69.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Takes caller content as a SuspendFunction2 and runs it inside a CENTER_START box
            // node. It follows the case 7 node order.
            case 69:
                final SuspendFunction2 suspendFunction2 = (SuspendFunction2) obj;
                Composer composer70 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Preconditions.checkIndex(suspendFunction2, 0);
                // Uses changedInstance rather than changed, because the receiver is a function
                // object. The result is 4 when the composer reports a different instance,
                // otherwise 2.
                changed = (intValue13 & 6) == 0 ? intValue13 | (composer70.changedInstance(suspendFunction2) ? 4 : 2) : intValue13;
                if (composer70.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1041006976);
                    }
                    // The node's padding is 16.0 on both horizontal edges and 11.0 on both
                    // vertical edges, going by the paddingEdges argument order used elsewhere.
                    Modifier3 modifierPadAll7 = PaddingModifiers.paddingEdges(Modifier3.Companion, 16.0f, 11.0f, 16.0f, 11.0f);
                    Alignment alignment413 = AlignmentConstants.CENTER_START;
                    MeasurePolicy measurePolicyBoxMeasurePolicy15 = BoxAlignment.boxMeasurePolicy(alignment413, false);
                    long jCurrentCompositeKeyHash15 = ComposeNodeHelper.currentCompositeKeyHash(composer70);
                    int i16 = (int) (jCurrentCompositeKeyHash15 ^ (jCurrentCompositeKeyHash15 >>> 32));
                    ComposerImpl composerImpl15 = (ComposerImpl) composer70;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap15 = ComposerImpl.currentCompositionLocalMap(composerImpl15);
                    Modifier3 modifier3MaterializeModifier15 = ModifierChain.materialize(composer70, modifierPadAll7);
                    Function0 function015 = EmptyLambda.emptyLambda;
                    if (composerImpl15.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer70.startReusableNode();
                    if (composerImpl15.inserting) {
                        composer70.createNode(function015);
                    } else {
                        composer70.useNode();
                    }
                    NodeUpdater3.set(composer70, measurePolicyBoxMeasurePolicy15, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer70, composerImplCurrentCompositionLocalMap15, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer70, Integer.valueOf(i16), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer70, EmptyLambda.initializer);
                    NodeUpdater3.set(composer70, modifier3MaterializeModifier15, EmptyLambda.setModifier);
                    // The content is called with the composer and changed & 14 boxed as an
                    // Integer, after the updaters and before endNode, so anything it emits lands
                    // inside this node.
                    suspendFunction2.invoke(composer70, Integer.valueOf(changed & 14));
                    ComposerImpl.endNode(composerImpl15, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(150194761);
                    }
                } else {
                    composer70.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits a row node instead of a box. The measure policy comes from
            // AnimationState6.rowLayout rather than BoxAlignment.
            case 70:
                Composer composer71 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer71.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1616020999);
                    }
                    ScaleModifier scaleModifier16 = SheetModifiers.scaleLarge;
                    // rowLayout takes AlignmentHelper.DEFAULT, the composer, VERTICAL_CENTER and
                    // 0. It is built inside the guarded block, before the node opens.
                    MeasurePolicy rowLayout = AnimationState6.rowLayout(AlignmentHelper.DEFAULT, composer71, AlignmentConstants.VERTICAL_CENTER, 0);
                    long jCurrentCompositeKeyHash16 = ComposeNodeHelper.currentCompositeKeyHash(composer71);
                    int i17 = (int) (jCurrentCompositeKeyHash16 ^ (jCurrentCompositeKeyHash16 >>> 32));
                    ComposerImpl composerImpl16 = (ComposerImpl) composer71;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap16 = ComposerImpl.currentCompositionLocalMap(composerImpl16);
                    Modifier3 modifier3MaterializeModifier16 = ModifierChain.materialize(composer71, scaleModifier16);
                    Function0 function016 = EmptyLambda.emptyLambda;
                    if (composerImpl16.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer71.startReusableNode();
                    if (composerImpl16.inserting) {
                        composer71.createNode(function016);
                    } else {
                        composer71.useNode();
                    }
                    // The row policy replaces the box policy in the first updater slot. The rest
                    // of the sequence matches case 7.
                    NodeUpdater3.set(composer71, rowLayout, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer71, composerImplCurrentCompositionLocalMap16, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer71, Integer.valueOf(i17), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer71, EmptyLambda.initializer);
                    NodeUpdater3.set(composer71, modifier3MaterializeModifier16, EmptyLambda.setModifier);
                    // StackedRowContent.render fills the row with only the composer and 0, before
                    // endNode.
                    StackedRowContent.render(composer71, 0);
                    ComposerImpl.endNode(composerImpl16, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1776188378);
                    }
                } else {
                    composer71.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Spacer with padTop2 on Modifier3.Companion. Branches 72 to 78 repeat this exactly,
            // each with its own trace keys.
            case 71:
                Composer composer72 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer72.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1818308819);
                    }
                    SpacerComposable.spacer(composer72, SheetModifiers.padTop2(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1429881422);
                    }
                } else {
                    composer72.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same padTop2 spacer as case 71.
            case 72:
                Composer composer73 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer73.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-417893888);
                    }
                    SpacerComposable.spacer(composer73, SheetModifiers.padTop2(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(747915339);
                    }
                } else {
                    composer73.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same padTop2 spacer as case 71, with different trace keys.
            case 73:
                Composer composer74 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer74.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(2118016737);
                    }
                    SpacerComposable.spacer(composer74, SheetModifiers.padTop2(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-93061356);
                    }
                } else {
                    composer74.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Another copy of the case 71 spacer.
            case 74:
                Composer composer75 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer75.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-533988334);
                    }
                    SpacerComposable.spacer(composer75, SheetModifiers.padTop2(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1498418981);
                    }
                } else {
                    composer75.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 71 spacer again; only the trace keys change.
            case 75:
                Composer composer76 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer76.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1288863753);
                    }
                    SpacerComposable.spacer(composer76, SheetModifiers.padTop2(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1321574640);
                    }
                } else {
                    composer76.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Repeat of case 71.
            case 76:
                Composer composer77 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer77.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-2042861948);
                    }
                    SpacerComposable.spacer(composer77, SheetModifiers.padTop2(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(114591220);
                    }
                } else {
                    composer77.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Repeat of case 71 with its own trace keys.
            case 77:
                Composer composer78 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer78.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(299242576);
                    }
                    SpacerComposable.spacer(composer78, SheetModifiers.padTop2(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1446399573);
                    }
                } else {
                    composer78.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Last of the padTop2 spacer copies that start at case 71.
            case 78:
                Composer composer79 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer79.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1973014865);
                    }
                    SpacerComposable.spacer(composer79, SheetModifiers.padTop2(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(2126072164);
                    }
                } else {
                    composer79.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Takes the same content-function receiver as case 69 but calls it directly, without a
            // wrapping node. It checks the receiver with requireNonNull instead of checkIndex.
            case 79:
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) obj;
                Composer composer80 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Preconditions.requireNonNull(suspendFunction22);
                // Like case 69, it compares the function by instance. Example: flags 0 with the
                // same instance become 2, and 2 & 19 = 2, so the branch runs.
                changed = (intValue14 & 6) == 0 ? intValue14 | (composer80.changedInstance(suspendFunction22) ? 4 : 2) : intValue14;
                if (composer80.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-421486569);
                    }
                    // Forwards bits 1 to 3 of changed as an Integer. Example: changed 6 forwards
                    // 6, and changed 18 forwards 2.
                    suspendFunction22.invoke(composer80, Integer.valueOf(changed & 14));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1432404308);
                    }
                } else {
                    composer80.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Spacer with padAll 34.0 on Modifier3.Companion. Case 81 matches it.
            case 80:
                Composer composer81 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer81.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1905021718);
                    }
                    SpacerComposable.spacer(composer81, SheetModifiers.padAll(Modifier3.Companion, 34.0f));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1149227746);
                    }
                } else {
                    composer81.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Duplicate of case 80 with its own trace keys.
            case 81:
                Composer composer82 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer82.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1469058972);
                    }
                    SpacerComposable.spacer(composer82, SheetModifiers.padAll(Modifier3.Companion, 34.0f));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1673219071);
                    }
                } else {
                    composer82.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Styled divider on scaleSmall with the literals 6 and 30 and color 0L.
            case 82:
                Composer composer83 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer83.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1386605282);
                    }
                    DividerComposable.dividerStyled(composer83, SheetModifiers.scaleSmall, 6, 30, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-575261971);
                    }
                } else {
                    composer83.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Calls BoxAlignment.boxBackground on scaleSmall with the literal 6. No BoxComposables
            // helper is used in this branch.
            case 83:
                Composer composer84 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer84.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-989917051);
                    }
                    BoxAlignment.boxBackground(composer84, SheetModifiers.scaleSmall, 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-259415289);
                    }
                } else {
                    composer84.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Passes the Modifier receiver to ChatScreens.ChatScreen. Bits are forwarded with
            // changed & 14, followed by 0.
            case 84:
                Modifier3 modifier36 = (Modifier3) obj;
                Composer composer85 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Preconditions.checkIndex(modifier36, 0);
                changed = (intValue15 & 6) == 0 ? intValue15 | (composer85.changed(modifier36) ? 4 : 2) : intValue15;
                if (composer85.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-372561223);
                    }
                    ChatScreens.ChatScreen(composer85, modifier36, changed & 14, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(381595094);
                    }
                } else {
                    composer85.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The only branch that never calls shouldExecute or skipToGroupEnd, so the sheet
            // renders on every invoke. The flags are still cast to Number and unboxed, so a
            // non-number argument throws, but their value is never read.
            case 85:
                HatchIdeaCardDetailSheetKey hatchIdeaCardDetailSheetKey = (HatchIdeaCardDetailSheetKey) obj;
                Composer composer86 = (Composer) obj2;
                ((Number) obj3).intValue();
                // The sheet key receiver goes through checkIndex like the other scope and
                // transformer receivers, but its change state is never folded into any flags.
                Preconditions.checkIndex(hatchIdeaCardDetailSheetKey, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(1382545068);
                }
                // Only the key's ideaCard field reaches IdeaCardDetailSheet.render. The other
                // object slots are null, and the literals are 0, 62 and false.
                IdeaCardDetailSheet.render(composer86, null, null, null, hatchIdeaCardDetailSheetKey.ideaCard, null, 0, 62, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1964949713);
                }
                return Unit.INSTANCE;
            // Emits a centered node whose modifier is PaddingModifiers.padding applied to
            // scaleLarge, following the case 7 node order.
            case 86:
                Composer composer87 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer87.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1599036633);
                    }
                    Modifier3 modifierPadding = PaddingModifiers.padding(SheetModifiers.scaleLarge);
                    Alignment alignment414 = AlignmentConstants.CENTER;
                    MeasurePolicy measurePolicyBoxMeasurePolicy16 = BoxAlignment.boxMeasurePolicy(alignment414, false);
                    long jCurrentCompositeKeyHash17 = ComposeNodeHelper.currentCompositeKeyHash(composer87);
                    int i18 = (int) (jCurrentCompositeKeyHash17 ^ (jCurrentCompositeKeyHash17 >>> 32));
                    ComposerImpl composerImpl17 = (ComposerImpl) composer87;
                    CompositionLocalMap composerImplCurrentCompositionLocalMap17 = ComposerImpl.currentCompositionLocalMap(composerImpl17);
                    Modifier3 modifier3MaterializeModifier17 = ModifierChain.materialize(composer87, modifierPadding);
                    Function0 function017 = EmptyLambda.emptyLambda;
                    if (composerImpl17.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer87.startReusableNode();
                    if (composerImpl17.inserting) {
                        composer87.createNode(function017);
                    } else {
                        composer87.useNode();
                    }
                    NodeUpdater3.set(composer87, measurePolicyBoxMeasurePolicy16, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer87, composerImplCurrentCompositionLocalMap17, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer87, Integer.valueOf(i18), EmptyLambda.setCompositeKeyHash);
                    NodeUpdater3.init(composer87, EmptyLambda.initializer);
                    NodeUpdater3.set(composer87, modifier3MaterializeModifier17, EmptyLambda.setModifier);
                    // The progress indicator gets null, 0 and 1, and is emitted before endNode so
                    // it sits inside the padded node.
                    ProgressIndicator.ProgressIndicator(composer87, null, 0, 1);
                    ComposerImpl.endNode(composerImpl17, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-115631189);
                    }
                } else {
                    composer87.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Calls Attributor.attribute with start padding 24.0 on Modifier3.Companion and the
            // literals 6 and 0.
            case 87:
                Composer composer88 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer88.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(2063931548);
                    }
                    Attributor.attribute(composer88, PaddingModifiers.paddingStart(Modifier3.Companion, 24.0f), 6, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1474014411);
                    }
                } else {
                    composer88.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same spacer as case 0 with its own trace keys.
            case 88:
                Composer composer89 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer89.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(2109877392);
                    }
                    SpacerComposable.spacer(composer89, SheetModifiers.padTop16(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(413349978);
                    }
                } else {
                    composer89.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Another copy of the case 0 spacer.
            case 89:
                Composer composer90 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer90.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-710607341);
                    }
                    SpacerComposable.spacer(composer90, SheetModifiers.padTop16(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(366067268);
                    }
                } else {
                    composer90.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Last copy of the case 0 spacer.
            case 90:
                Composer composer91 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer91.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-2141469824);
                    }
                    SpacerComposable.spacer(composer91, SheetModifiers.padTop16(Modifier3.Companion));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(77923729);
                    }
                } else {
                    composer91.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws a spacer directly on the caller's Modifier receiver with nothing added. The
            // default branch does the same.
            case 91:
                Modifier3 modifier37 = (Modifier3) obj;
                Composer composer92 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                // requireNonNull here, as in the default branch, rather than the checkIndex call
                // used by cases 56 and 57.
                Preconditions.requireNonNull(modifier37);
                changed = (intValue16 & 6) == 0 ? intValue16 | (composer92.changed(modifier37) ? 4 : 2) : intValue16;
                if (composer92.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1161262448);
                    }
                    SpacerComposable.spacer(composer92, modifier37);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(160324458);
                    }
                } else {
                    composer92.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles every variant outside 0 to 91, negative ones too. It draws a spacer on the
            // Modifier receiver exactly as case 91 does, with its own trace keys. Because of the
            // cast below, the first argument must be a Modifier, or a ClassCastException is
            // thrown.
            default:
                Modifier3 modifier38 = (Modifier3) obj;
                Composer composer93 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Preconditions.requireNonNull(modifier38);
                // Same folding as the other Modifier branches. Example: flags 16 with an unchanged
                // modifier become 18, and 18 & 19 = 18, so the spacer may be skipped.
                changed = (intValue17 & 6) == 0 ? intValue17 | (composer93.changed(modifier38) ? 4 : 2) : intValue17;
                if (composer93.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1990556102);
                    }
                    SpacerComposable.spacer(composer93, modifier38);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-178138114);
                    }
                } else {
                    composer93.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
