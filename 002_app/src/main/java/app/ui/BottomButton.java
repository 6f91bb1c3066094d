/*
 * Composes a bottom button. The caller's modifier gets space3 as its first and third per-side
 * padding values and hosts a centred box. Inside it, a second box carries a large-shape shadow and
 * clip, runs the caller's content and then places a centre-aligned BottomActionButton wired to
 * onClick. Parameter change bits are gathered first, and when shouldCompose reports no work the
 * group is skipped. In both cases the restart scope is handed a restarter built from the same
 * arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BottomButton {
    public static final void renderBottomButton(Composer composer, Modifier3 modifier, Function0 onClick,
            ComposeNodeFactory content, int changedFlags, int defaultFlags, boolean fillWidth) {
        // modifier is checked before the restart group opens, so a failing check never leaves a
        // group started.
        Preconditions.checkNotNullModifier(modifier);
        composer.startRestartGroup(-779602258);
        int flags;
        // Each parameter owns a bit field in changedFlags: 6 for content, 0x30 for onClick, 0x180
        // for modifier and 0xc00 for fillWidth. The composer is asked whether an argument changed
        // only when the caller left its field at zero; otherwise the caller's bits are kept.
        if ((changedFlags & 6) == 0) {
            flags = ChangeFlags.changedInstanceSlot0(composer, content) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= ComposeChangeBits.changedInstanceSlot1(composer, onClick);
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= ComposeChangeBits.changedInstanceSlot2(composer, modifier);
        }
        // The 8 bit of defaultFlags means fillWidth was not supplied. Its field is then forced to
        // 0xc00 without asking the composer, and the value later goes through
        // UiDefaults.orDefault.
        int fillDefault = defaultFlags & 8;
        if (fillDefault != 0) {
            flags |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            flags |= ComposeHelpers.changedFlagsSlot3(composer, fillWidth);
        }
        if (ComposeFlags.shouldCompose(composer, flags, ComposeChangeBits.hasChanges4(flags))) {
            // fillWidth is reassigned here, and the reassigned value is what the restarter
            // captures at the end.
            fillWidth = UiDefaults.orDefault(fillDefault, fillWidth);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1845477813);
            }
            LocalKey contextLocal = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Context context = ComposeHelpers.currentValueOf(contextLocal, composerImpl);
            float space3 = TdsSpacing.space3;
            Modifier3 paddedModifier = PaddingModifiers.paddingEach(modifier, space3, 0.0F, space3, 0.0F);
            Alignment alignment = AlignmentConstants.CENTER;
            MeasurePolicy outerPolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
            int outerKeyHash = UiDefaults.keyHash(ComposeNodeHelper.currentKey(composer));
            CompositionLocalMap outerLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 outerModifier = ModifierChain.materialize(composer, paddedModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            // Nodes are emitted only when the composer has an applier; otherwise an exception is
            // thrown before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeFactoryHelper.createNode(composer, composerImpl, nodeConstructor);
            ComposeNodeFactory setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The setter values returned while configuring the outer box are kept and reused, in
            // the same order, to configure the inner box further down.
            ComposeNodeFactory setLocalMap = UiDefaults.applyMeasurePolicy(composer, outerPolicy, setMeasurePolicy);
            ComposeNodeFactory setKeyHash = ComposeChangeBits.applyLocalMap(composer, outerLocals, setLocalMap,
                    outerKeyHash);
            Function1 keyHashUpdater = NodeSetters.UPDATE_HASH;
            ComposeNodeFactory setModifier = NodeHelpers.applyModifier(composer, outerModifier, keyHashUpdater);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier3 buttonBaseModifier;
            // Both base modifiers start empty. The surface one is replaced by the fill-size
            // modifier only when fillWidth is true.
            Modifier3 surfaceBaseModifier = buttonBaseModifier = Modifier3.EMPTY;
            Modifier3 surfaceModifier = fillWidth ? SizeModifiers.FILL_SIZE : surfaceBaseModifier;
            CornerShape large = TdsShape.large;
            long ambientColor = ColorConstants.AMBIENT_SHADOW;
            // The resolved theme colour is packed into the upper 32 bits
            long spotColor = (long) ThemeColors.resolve(context, R.attr.bds_color_bottom_button_shadow,
                    R.color.igds_bottom_button_shadow) << 32;
            ColorValue defaultColor = ColorValues.DEFAULT;
            // The surface modifier is shadowed with the large shape and the ambient and spot
            // colours, then clipped to that same shape, so the shadow outline and the clip share
            // one shape.
            Modifier3 shadowedModifier = ComposeHelpers.clipToShape(composer,
                    ShadowModifiers.shadow(surfaceModifier, large, 20.0F, 4, ambientColor, spotColor), large);
            // Unlike the outer box, the inner box's measure policy is built with true as its
            // second argument.
            MeasurePolicy innerPolicy = BoxLayouts.boxMeasurePolicy(alignment, true);
            int innerKeyHash = NodeHelpers.currentKeyHash(composer);
            CompositionLocalMap innerLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 innerModifier = ModifierChain.materialize(composer, shadowedModifier);
            NodeFactoryHelper.createNode(composer, composerImpl, nodeConstructor);
            NodeUpdater.update(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.update(composer, innerLocals, setLocalMap);
            NodeHelpers.applyKeyHash(composer, keyHashUpdater, setKeyHash, innerKeyHash);
            NodeUpdater.update(composer, innerModifier, setModifier);
            // Caller content runs inside the inner box before the action button, so the button is
            // emitted after it in the same box.
            ComposeCompare.invokeContent(composerImpl, composer, content, flags, true);
            String label = StringResources.stringResource(composer, 2131956502);
            Modifier3 buttonModifier = UiDefaults.alignCenter(boxScope, buttonBaseModifier);
            // The semantics lambda is created only when the slot still holds the empty marker, and
            // the remembered one is reused on later compositions.
            Object semanticsLambda = composer.rememberedValue();
            // The button gets a modifier centre-aligned through the box scope, the string resource
            // as its label and onClick unchanged.
            BottomActionButton.render(composer, UiDefaults.semanticsWith(buttonModifier,
                    semanticsLambda == EmptyMarker19.EMPTY ? RememberHelpers.rememberSemanticsLambda(composer, 8)
                            : semanticsLambda),
                    label, onClick, 0.0F, 24);
            if (ComposerTracing.endNodeIsTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(171112484);
            }
        } else {
            // When nothing tracked changed, the existing nodes are left as they are.
            composer.skipToGroupEnd();
        }
        // A non-null scope from endRestartGroup gets a restarter built from this call's arguments,
        // so the group can run again on its own.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new BottomButtonRestarter(modifier, onClick, content, changedFlags, defaultFlags, 8,
                    fillWidth);
        }
    }
}
