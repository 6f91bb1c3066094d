/*
 * Draws two Compose share-sheet controls using the Composer protocol directly. Each function opens
 * a restart group, works out which parameters changed from the changed bits in i and the default
 * bits in i2, then either emits its layout nodes or skips to the group end. It closes the group
 * and registers a lambda that calls it again with the same arguments on recomposition. Node
 * emission follows one pattern: build the modifier, look up the measure policy, key hash and local
 * map, start a node, then push those values through setters.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PostShareSheetComposables {
    /**
     * Emits a clickable row holding an icon box with a pencil icon and a text label. i carries the
     * caller's changed bits and i2 the default bits: bit 2 for modifier and bit 4 for f. Example:
     * i2 = 6 uses both defaults, so Modifier3.Companion and f = 64.
     */
    public static final void renderCreatePostButton(Composer composer, Modifier3 modifier, Function0 function0, float f, int i, int i2) {
        Modifier3 resolvedModifier = modifier;
        Preconditions.checkIndex(function0, 0);
        composer.startRestartGroup(-1092277206);
        int changed;
        // If the caller did not already state whether function0 changed, the composer checks the
        // instance itself and ORs the result into changed.
        if ((i & 6) == 0) {
            changed = HashUtils3.changedInstanceSlot0(composer, function0) | i;
        } else {
            changed = i;
        }
        int i3 = i2 & 2;
        // A defaulted modifier adds 48 to changed, so the modifier argument is not compared.
        if (i3 != 0) {
            changed |= 48;
        } else if ((i & 48) == 0) {
            changed |= HashUtils3.changedSlot1(composer, modifier);
        }
        int i4 = i2 & 4;
        // A defaulted f adds 384 in the same way, so the passed float is never compared.
        if (i4 != 0) {
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= ComposeHelpers.changedFloatSlot2(composer, f);
        }
        // The body runs only when shouldExecute allows it from changed and the anyChanged test;
        // otherwise the group is skipped.
        if (CollectionUtils4.shouldExecute(composer, changed, ComposeChangeBits.anyChanged(changed))) {
            // Defaults are applied only inside the body, so a skipped pass never uses a replaced
            // value.
            if (i3 != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (i4 != 0) {
                f = 64.0f;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1928357076);
            }
            // The click handler goes on the caller's modifier first, then horizontal space2
            // padding, then a test tag that UI tests can find.
            Modifier3 buttonModifier = StringResources2.testTag(ModifierChain2.horizontalPadding(ComposeHelpers.modifierWithClickable(resolvedModifier, function0, 0), TdsSpacing.space2),
                    "post_share_sheet_create_post_button");
            MeasurePolicy measurePolicy = LayoutPolicies.defaultMeasurePolicy(composer);
            int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.currentCompositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, buttonModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            // With no applier, nodes cannot be emitted, so this throws rather than continuing.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // Starts the outer row node; the setters below apply its measure policy, local map,
            // key hash and modifier.
            NodeEmitter.startNode(composer, composerImpl, constructor);
            SuspendFunction2 measurePolicySetter = EmptyLambda.SET_MEASURE_POLICY;
            // Each setter call returns the next setter in the chain, and the inner box reuses
            // those setters for its own values.
            SuspendFunction2 localMapSetter = ImageUrlFactory.setAndChain(composer, measurePolicy, measurePolicySetter);
            SuspendFunction2 keyHashSetter = ComposeChangeBits.rememberNullableMapping(composer, localMap, localMapSetter, keyHash);
            Function1 nodeUpdater = EmptyLambda.NODE_UPDATER;
            SuspendFunction2 modifierSetter = ComposerHelpers.modifierUpdater(composer, materialized, nodeUpdater);
            ModifierCompanion companion = Modifier3.Companion;
            // The icon box is padded by f on all sides and given the surface background, so f sets
            // how far the box reaches around the icon.
            Modifier3 iconBoxModifier = ImageUrlFactory.withBackground(SheetModifiers.padAllRounded(companion, f), ModifierChain2.surfaceBackground(composer));
            MeasurePolicy boxPolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int boxKeyHash = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap boxLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 boxMaterialized = ModifierChain.materialize(composer, iconBoxModifier);
            // Starts the inner box node, then updates it with its own policy, local map, key hash
            // and modifier.
            NodeEmitter.startNode(composer, composerImpl, constructor);
            ComposerSetter.update(composer, boxPolicy, measurePolicySetter);
            ComposerSetter.update(composer, boxLocalMap, localMapSetter);
            ComposerHelpers.setKeyHash(composer, nodeUpdater, keyHashSetter, boxKeyHash);
            ComposerSetter.update(composer, boxMaterialized, modifierSetter);
            ButtonHelper.drawIconDefault(composer, PainterResources.painterResourceDefault(composer, R.drawable.threads_icons_cotton_pencil_outline_24, 0, false),
                    ImageUrlFactory.iconColor(composer));
            // Closes the icon box, so the text below lands in the outer row next to it.
            ComposerImpl.endNode(composerImpl, true);
            // The label comes from a string resource and is styled by ImageUrlFactory.textStyle.
            String label = StringResources3.stringResource(composer, 2131955568);
            TextStyle5 textStyle = ImageUrlFactory.textStyle(composer);
            TextComposable.text(composer, PaddingModifiers.textModifier(companion), textStyle, label);
            if (ComposerTracing.shouldEndTraceClosingNode(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-1933455847);
            }
        } else {
            // Nothing changed, so the existing nodes are kept as they are.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The lambda captures the resolved modifier, so a later restart passes Companion when
            // the default was in use.
            scopeUpdate.block = new ComposableRestartLambda(resolvedModifier, function0, f, i, i2, 17);
        }
    }

    /**
     * Emits a round box that holds a horizontal plane icon. Bit 1 of i2 marks the modifier as
     * defaulted.
     */
    public static final void renderPlaneButton(Composer composer, Modifier3 modifier, int i, int i2) {
        composer.startRestartGroup(-860047842);
        int i3 = i2 & 1;
        int changed;
        if (i3 != 0) {
            // A defaulted modifier ORs 6 into changed, skipping the comparison of the modifier
            // argument.
            changed = i | 6;
        } else if ((i & 6) == 0) {
            changed = HashUtils3.changedSlot0(composer, modifier) | i;
        } else {
            changed = i;
        }
        // The third argument is true when the low two bits of changed are not 2. For example,
        // changed = 6 gives 6 & 3 = 2, so the decision is left to shouldExecute.
        if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.notEqual(changed & 3, 2))) {
            if (i3 != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-641728226);
            }
            Modifier3 baseModifier = SheetModifiers.applyDefaults(modifier);
            long backgroundColor = ImageUrlFactory.backgroundColor(composer);
            CornerShape fullShape = TdsShape.full;
            // The same full shape is used for the background and the clip, so the fill and the
            // clipped content share one outline.
            Modifier3 boxModifier = ChampionStringHelper.clipToShape(composer, BackgroundModifier.background(baseModifier, fullShape, backgroundColor), fullShape);
            MeasurePolicy measurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, constructor);
            // Sets the measure policy, local map, modifier and key hash in one call, rather than
            // chaining setters as the create-post button does.
            ComposerSetter.setNodeProperties(composer, measurePolicy, localMap, materialized, keyHash);
            Painter3 painter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_plane_horizontal_outline_24, 0, 2, false);
            long iconColor = ImageUrlFactory.iconColor(composer);
            // The icon is padded by space3_5 inside the box, and that padding decides the circle's
            // size around the glyph.
            ButtonHelper.drawIcon(composer, SheetModifiers.padAllRounded(Modifier3.Companion, TdsSpacing.space3_5), painter, iconColor);
            if (ComposerTracing.shouldEndTrace(composerImpl)) {
                ComposerTracing.traceEventEnd(-1719501191);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers the restart block with the current modifier and the same changed and
            // default bits.
            ImageUrlFactory.setRestartBlock(scopeUpdate, modifier, i, i2, 99);
        }
    }
}
