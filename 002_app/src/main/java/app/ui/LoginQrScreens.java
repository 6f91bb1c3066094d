/*
 * Renders a login landing page and a modal that shows a CodeDrawable built from a URI.
 * buildLoginLandingPage collects the view model's qrCodeUriFlow and lays out three nested columns
 * holding a logo and three clickable text buttons that run navController, passkeySignIn and
 * accountChooser. It then calls buildLoginQrModal with the shared bottom sheet state and the
 * collected URI. buildLoginQrModal configures the drawable from that URI and shows it in a modal
 * keyed "login_qr_modal". Both methods fold change bits, skip unchanged bodies and register
 * restart blocks, and the landing page's remembered values must stay in call order.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.nux.hybridlogin.viewmodel.HybridLoginWithQRViewModel;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LoginQrScreens {
    public static final void buildLoginLandingPage(UiComposer composer, HybridLoginWithQRViewModel state,
            Function0 navController, Function0 passkeySignIn, Function0 accountChooser, int timestamp2) {
        boolean enabled = ComposeChecks.requireNonNullTrue(state, navController);
        int painterFlags = EffectHelpers.checkNotNullInt(passkeySignIn, accountChooser);
        composer.startRestartGroup(1007935111);
        int dirty;
        // timestamp2 serves as the changed mask: state at 0x6, navController at 0x30,
        // passkeySignIn at 0x180 and accountChooser at 0xc00. Any slot the caller leaves at zero
        // is filled by comparing against the stored value.
        if ((timestamp2 & 6) == 0) {
            dirty = StateHelpers.changedBits4(composer, state) | timestamp2;
        } else {
            dirty = timestamp2;
        }
        if ((timestamp2 & 0x30) == 0) {
            dirty |= ChangeHelpers.instanceBits32(composer, navController);
        }
        if ((timestamp2 & 0x180) == 0) {
            dirty |= StateHelpers.instanceBits256(composer, passkeySignIn);
        }
        if ((timestamp2 & 0xc00) == 0) {
            dirty |= ChangeHelpers.instanceBits2048(composer, accountChooser);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ChangeHelpers.hasChangesOfFour(dirty))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(76345838);
            }
            // sheetState and scope are shared by the modal's dismiss handler and the effect below.
            ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.rememberSheetState(composer);
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            TaskScope scope = (TaskScope) BoolChangeHelpers.rememberScope(composer, remembered, empty);
            // The flow's latest value is read on each run of the body. A null value reaches the
            // modal as the empty string.
            String value = (String) StateCollector.collect(composer, null, null, state.qrCodeUriFlow, 0, 7).getValue();
            String uri = null;
            if (value != null) {
                uri = value;
            }
            CrossAlignment alignment = CrossAlignments.LANDING_ALIGNMENT;
            SpacingArrangement arrangement = Arrangements.LANDING_ARRANGEMENT;
            EmptyModifier baseModifier = Modifier3.EMPTY;
            LayoutPolicy outerPolicy = ColumnPolicies.columnPolicy(arrangement, composer, alignment);
            int keyHash = ComposeUtils.toIntHash(ComposerChecks.keyHashOf(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValuesMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, baseModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposerChecks.invalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            NodeEmitter.emit(composer, composerImpl, constructor);
            NodeSetter policySetter = NodeFactory.SET_POLICY;
            NodeSetter localsSetter = ComposeUtils.setPolicy(composer, outerPolicy, policySetter);
            NodeSetter keyHashSetter = ChangeHelpers.setLocals(composer, locals, localsSetter, keyHash);
            Function1 updateHook = NodeFactory.UPDATE_HOOK;
            NodeSetter modifierSetter = ComposeSupport.modifierSetter(composer, materialized, updateHook);
            BaseModifier plainModifier;
            BaseModifier innerBase = plainModifier = BaseModifiers.NONE;
            // The middle and inner columns each add 24 of padding, so the content sits 48 inside
            // the outer column. Both reuse the outer column's arrangement and alignment.
            Modifier3 middleModifier = PaddingFactory.padding(plainModifier, 24.0F);
            LayoutPolicy middlePolicy = ColumnPolicies.columnPolicy(arrangement, composer, alignment);
            int middleKeyHash = ComposeSupport.keyHash(composer);
            LocalValuesMap middleLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 middleMaterialized = ModifierMaterializer.materialize(composer, middleModifier);
            NodeEmitter.emit(composer, composerImpl, constructor);
            NodeUpdater.set(composer, middlePolicy, policySetter);
            NodeUpdater.set(composer, middleLocals, localsSetter);
            ComposeSupport.applyKeyHash(composer, updateHook, keyHashSetter, middleKeyHash);
            NodeUpdater.set(composer, middleMaterialized, modifierSetter);
            Modifier3 innerModifier = PaddingFactory.padding(innerBase, 24.0F);
            LayoutPolicy innerPolicy = ColumnPolicies.columnPolicy(arrangement, composer, alignment);
            int innerKeyHash = ComposeSupport.keyHash(composer);
            LocalValuesMap innerLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            NodeEmitter.emit(composer, composerImpl, constructor);
            NodeUpdater.set(composer, innerPolicy, policySetter);
            NodeUpdater.set(composer, innerLocals, localsSetter);
            ComposeSupport.applyKeyHash(composer, updateHook, keyHashSetter, innerKeyHash);
            NodeUpdater.set(composer, innerMaterialized, modifierSetter);
            // The logo drawable is loaded with painterFlags and described by a string resource.
            LogoImage.draw(composer, null, null,
                    PainterLoader.load(composer, R.drawable.nux_dayone_landing_logo, 0, painterFlags, false),
                    StringResources.getString(composer, 2131963881), 8, 124);
            // Each text button is clickable with its own callback: navController first, then
            // passkeySignIn and accountChooser. All three share the enabled flag.
            TextButtons.show(composer, ClickModifiers.clickable(baseModifier, null, null, navController, enabled),
                    StringResources.getString(composer, 2131963156));
            TextButtons.show(composer, ClickModifiers.clickable(baseModifier, null, null, passkeySignIn, enabled),
                    StringResources.getString(composer, 2131963155));
            TextButtons.show(composer, ClickModifiers.clickable(baseModifier, null, null, accountChooser, enabled),
                    StringResources.getString(composer, 2131963154));
            // Closes the inner, middle and outer column nodes in that order, so the modal is
            // emitted after the whole column tree.
            UiComposerImpl.endNode(composerImpl, enabled);
            UiComposerImpl.endNode(composerImpl, enabled);
            UiComposerImpl.endNode(composerImpl, enabled);
            // The dismiss handler is rebuilt when scope or sheetState changes, or on first
            // composition.
            boolean dismissChanged = BoolChangeHelpers.changedEither(composer, scope, sheetState);
            Object rememberedDismiss = composer.rememberedValue();
            buildLoginQrModal(composer, sheetState, uri == null ? "" : uri,
                    (Function0) (dismissChanged || rememberedDismiss == empty
                            ? ActionStateHelper.rememberDismiss(composer, sheetState, scope, 84)
                            : rememberedDismiss), 8);
            // Unit is passed as the effect key, a value that is equal on every run. The effect
            // itself is remembered and rebuilt when sheetState changes.
            Unit unit = Unit.INSTANCE;
            boolean sheetChanged = composer.changed(sheetState);
            Object rememberedEffect = composer.rememberedValue();
            if (EffectHelpers.launchEffect(composer, sheetChanged || rememberedEffect == empty
                    ? EffectHelpers.rememberEffect(composer, sheetState, 19)
                    : rememberedEffect, unit)) {
                TraceHelper.traceEnd(789516507);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures all four inputs and timestamp2 so the runtime can re-run
            // this function on its own.
            endRestartGroup.updateBlock = new ComposeLambda8(timestamp2, 60, passkeySignIn, navController,
                    accountChooser, state);
        }
    }

    public static final void buildLoginQrModal(UiComposer composer, ModalBottomSheetState sheetState, String uri,
            Function0 dismissModal, int timestamp2) {
        ArgChecks.requireNonNull(sheetState, dismissModal);
        composer.startRestartGroup(1439723112);
        int dirty;
        // Only sheetState's slot (0x6) and uri's slot (0x180) are collected here.
        if ((timestamp2 & 6) == 0) {
            dirty = ComposeSupport.bitsFor(ChangeHelpers.changedWithFlags(composer, sheetState, timestamp2) ? 1 : 0)
                    | timestamp2;
        } else {
            dirty = timestamp2;
        }
        if ((timestamp2 & 0x180) == 0) {
            dirty |= ChangeHelpers.changedBits256(composer, uri);
        }
        // The body runs unless the composer can skip and dirty & 0x83 equals 130.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 0x83, 130))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(430228190);
            }
            Integer mode = IntConstants.CODE_STYLE;
            // A new CodeDrawable is built each time the body runs, that is, whenever sheetState or
            // uri changes or skipping is not possible.
            CodeDrawable input = new CodeDrawable();
            input.invalidateSelf();
            input.setMode(mode);
            input.paint.setShader(null);
            input.invalidateSelf();
            // content is cleared and rebuilt before uri is assigned and rebuilt again, so the
            // drawable's final state comes from the uri set last. An empty uri is still assigned
            // and rebuilt.
            input.content = null;
            CodeDrawable.rebuild(input);
            input.content = uri;
            CodeDrawable.rebuild(input);
            // dirty << 3 & 0x70 moves sheetState's slot from 0x6 to 0x30 for showModal, and 0x46
            // is ORed in. The drawable reaches the sheet content through a remembered composable
            // lambda.
            ViewUtils.showModal(composer, sheetState, "login_qr_modal", null,
                    ComposableLambdas.remember(composer, new ThreadComposeLambda(input, 8), -2055191548),
                    dirty << 3 & 0x70 | 0x46, 4194300);
            if (TraceHelper.isTracing()) {
                TraceHelper.traceEnd(-2109270550);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures dismissModal, sheetState, uri and timestamp2 for
            // re-invoking this function.
            endRestartGroup.updateBlock = new DebugRowUpdater(dismissModal, sheetState, uri, timestamp2, 32);
        }
    }
}
