/*
 * Two composables share one restartable-group scheme. AppHeader draws a clickable header with the
 * account avatar, an app badge, the account name and a chevron. AccountSyncDialog hosts the
 * account-sync content in a surface and shows an error dialog whenever the controller's UI state
 * carries an error. Each first merges the caller's change bits with per-argument checks, then runs
 * or skips the body. It resolves a defaulted modifier and finally registers a restarter that can
 * replay the call with its captured arguments. Remembered values are rebuilt only when a
 * dependency changes or the slot is still empty.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AppHeaderComposables {
    public static final float HEADER_PADDING = TdsSpacing.space4;

    public static final void AppHeader(Composer composer, UiModifier modifier, SsoAccount ssoAccount, Function0 onSwitchAccountsTapped, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        // The restart group key must stay the same across compositions so the runtime can match
        // this call's group. The group is closed by endRestartGroup in both branches.
        composer.startRestartGroup(1015489721);
        int dirty;
        // Each argument owns a bit slot in changed. When the caller has already settled the
        // ssoAccount slot, its bits are reused; otherwise the composer compares the account with
        // the last composition.
        if ((changed & 6) == 0) {
            dirty = CommonHelpers.changedBits(composer, ssoAccount) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedInstanceBits(composer, onSwitchAccountsTapped);
        }
        // Bit 4 of defaults marks the modifier as omitted. Its slot is then forced to a fixed
        // value instead of being compared, and the body substitutes UiModifier.Companion.
        int modifierDefaulted = defaults & 4;
        if (modifierDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedModifierBits(composer, modifier);
        }
        // The body runs only when shouldRecompose allows it for the merged bits; otherwise the
        // else branch skips to the group end.
        if (SharedHelpers.shouldRecompose(composer, dirty, SharedHelpers.differs(dirty & 147, 146))) {
            if (modifierDefaulted != 0) {
                resolvedModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(931840553);
            }
            ThemeDefaults themeDefaults = ThemeDefaults.DEFAULT_SPEC;
            ComposeSpacer spacer = ImageUrlFactory.createSpacer(0);
            boolean callbackChanged = ComposeHelpers.isFlag32Mask(dirty);
            Object rememberedValue = composer.rememberedValue();
            // The click lambda is rebuilt when the callback slot reports a change or nothing has
            // been remembered yet. Otherwise the previous lambda is reused, which keeps the click
            // modifier stable across recompositions.
            UiModifier clickModifier = ImageUrlFactory.createModifier(themeDefaults, resolvedModifier, spacer, callbackChanged || rememberedValue == RememberMarker.EMPTY ? ComposerHelpers.rememberLambda(composer, onSwitchAccountsTapped, 415) : rememberedValue);
            Object rememberedValue2 = composer.rememberedValue();
            // A second remembered slot holds the flag object; it is created only while that slot
            // is empty.
            UiModifier flaggedModifier = ImageUrlFactory.createModifierWithFlag(clickModifier, rememberedValue2 == RememberMarker.EMPTY ? ComposeUtils.rememberFlag(composer, 124) : rememberedValue2, true);
            float f = TdsSpacing.space6;
            float f2 = TdsSpacing.space5;
            float f3 = TdsSpacing.space4;
            // Outer insets: space4 fills the second and fourth positions, while space6 and space5
            // fill the first and third.
            UiModifier padInsets = PaddingModifiers.padInsets(flaggedModifier, f, f3, f2, f3);
            LayoutPolicy boxPolicy = ComposeUtils.rememberBoxMeasure(composer, 0);
            int currentCompositeKeyHash = ComposerHelpers.currentCompositeKeyHash(composer);
            RuntimeComposer composerImpl = (RuntimeComposer) composer;
            LocalMap currentCompositionLocalMap = RuntimeComposer.localMap(composerImpl);
            UiModifier materialize = ModifierChain.materialize(composer, padInsets);
            Function0 constructor = NodeSetters.constructor;
            // Emitting nodes needs an applier; without one, composition fails here with an
            // exception instead of creating a node.
            if (composerImpl.applier == null) {
                ApplierErrors.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Emits the outer box node. It then installs the box's measure policy, composition
            // locals, composite key hash and materialized modifier through the setters.
            NodeCreator.createNode(composer, composerImpl, constructor);
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            NodeSetter updater = ImageUrlFactory.setUpdater(composer, boxPolicy, setPolicy);
            NodeSetter mapping = ComposeChangeBits.rememberNullableMapping(composer, currentCompositionLocalMap, updater, currentCompositeKeyHash);
            Function1 setModifier = NodeSetters.setModifier;
            NodeSetter modifierSetter = ComposerHelpers.modifierSetter(composer, materialize, setModifier);
            Alpha alpha = Alpha.INSTANCE;
            ModifierCompanion companion = UiModifier.Companion;
            // Inner row holding the avatar and the app badge; only one side is padded, by space5.
            UiModifier padInsets2 = PaddingModifiers.padInsets(companion, 0.0f, 0.0f, f2, 0.0f);
            LayoutPolicy rowPolicy = ImageUrlFactory.createRowPolicy(false);
            int currentCompositeKeyHash2 = ComposerHelpers.currentCompositeKeyHash(composer);
            LocalMap currentCompositionLocalMap2 = RuntimeComposer.localMap(composerImpl);
            UiModifier materialize2 = ModifierChain.materialize(composer, padInsets2);
            // The inner row node reuses the same constructor and setters as the outer box, but
            // with the row policy and its own key hash and locals.
            NodeCreator.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, currentCompositionLocalMap2, updater);
            ComposerHelpers.updateSetter(composer, setModifier, mapping, currentCompositeKeyHash2);
            // The row content runs inside its scope, so the badge can align itself vertically
            // within the row.
            ArrangementHolder arrangement = ScopeRunner.runWithScope(composer, materialize2, modifierSetter);
            String str = ssoAccount.avatarUrl;
            // A null avatar URL renders the avatar with a null image source rather than skipping
            // it.
            SimpleImageUrl url = str != null ? ImageUrlFactory.createUrl(str) : null;
            AvatarImage.render(composer, ImageUrlFactory.wrapModifier(SizeModifiers.padHorizontal44(companion)), url);
            IconPainter painter = PainterLoader.load(composer, R.drawable.icon_app_instagram, 0, false);
            UiModifier padAllRounded = SizeModifiers.padAllRounded(companion, 18.0f);
            long createLongValue = ImageUrlFactory.createLongValue(composer);
            UiModifier background = BackgroundModifier.withBackground(padAllRounded, TdsShape.xSmall, createLongValue);
            // The badge draws the app icon at 18 by 16, on an 18-unit rounded background in the
            // composer-derived colour, centred vertically in the row.
            ImageComposable.render(composer, PaddingModifiers.sizeOf(arrangement.align(AlignmentConstants.CENTER_VERTICAL, background), ImageUrlFactory.sizeOf(18.0f, 16.0f)), painter);
            // Closes the inner row. The name text and chevron that follow are emitted into the
            // outer box.
            RuntimeComposer.endNode(composerImpl, true);
            String str2 = ssoAccount.displayName;
            // An empty display name falls back to the account's fallback name. For example, ""
            // shows fallbackName, while "x" shows "x".
            String name = str2.length() == 0 ? ssoAccount.fallbackName : str2;
            long fontSize = TextUnits.fontSize();
            long lineHeight = TextUnits.lineHeight();
            TextStyleSpec textStyle = ImageUrlFactory.createTextStyle(composer);
            UiModifier weighted = alpha.alignWithin(companion);
            // The name is centred within the weighted space, so the chevron after it sits at the
            // far edge.
            TextComposable.text(composer, alpha.aligned(AlignmentConstants.CENTER, weighted), textStyle, name, 1, 3072, 54, 46068, 0L, fontSize, lineHeight);
            ChevronIconComposables.chevronIcon(alpha, composer);
            if (ComposerTracing.shouldEnd(composerImpl, true)) {
                ComposerTracing.endTrace(-2031156547);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted. The restarter recorded here replays
        // the call with the account, callback, resolved modifier and the original change and
        // default bits.
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ComposableRestarter(changed, defaults, 86, ssoAccount, onSwitchAccountsTapped, resolvedModifier);
        }
    }

    public static final void AccountSyncDialog(Composer composer, UiModifier modifier, Function0 onDismiss, Function1 onSyncCompleted, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        // Computed once per call and passed as an int to the state collector, the error dialog and
        // the group-ending call below.
        int callbackFlag = SharedHelpers.flagForCallbacks(onDismiss, onSyncCompleted) ? 1 : 0;
        composer.startRestartGroup(1670309699);
        int dirty;
        if ((changed & 6) == 0) {
            // Same slot scheme as AppHeader: the first slot tracks onDismiss, the second
            // onSyncCompleted and the third the modifier.
            dirty = CommonHelpers.changedFunctionBits(composer, onDismiss) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedInstanceBits(composer, onSyncCompleted);
        }
        int modifierDefaulted = defaults & 4;
        if (modifierDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedModifierBits(composer, modifier);
        }
        if (SharedHelpers.shouldRecompose(composer, dirty, ComposeChangeBits.isSkippable(dirty))) {
            if (modifierDefaulted != 0) {
                resolvedModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1866991408);
            }
            // Reads the Application, module info and density from composition locals. Module info
            // and density must be non-null, or the preconditions fail before any controller is
            // looked up.
            Application application = ComposeCalls.consume(composer, AndroidCompositionLocals_androidKt.A01);
            ModuleInfo moduleInfo = ModuleInfoReader.read(composer);
            DeviceDensity density = (DeviceDensity) CompositionLocalReader.read(DensityLocalKey.KEY, (RuntimeComposer) composer);
            Preconditions.requireNonNull(moduleInfo);
            Preconditions.requireNonNullConfig(density);
            SyncDialogArgs syncDialogArgs = new SyncDialogArgs();
            syncDialogArgs.application = application;
            syncDialogArgs.moduleInfo = moduleInfo;
            syncDialogArgs.deviceConfig = density;
            // The controller is scoped to the nearest view-model store owner. Without one there is
            // nowhere to keep it, so composition throws an IllegalStateException.
            StoreOwner owner = ComposeUtils.getViewModelOwner(composer);
            if (owner == null) {
                throw ImageUrlFactory.newIllegalStateException();
            }
            // ViewModelFactory gets or creates the ErrorDialogController for this owner, with the
            // args as its construction input. The same controller is therefore returned on every
            // recomposition.
            ErrorDialogController errorDialogController = (ErrorDialogController) ViewModelFactory.get(syncDialogArgs, owner, ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(ErrorDialogController.class));
            // Collecting uiState as state makes this composable recompose whenever the controller
            // emits a new state.
            ObservedState collectAsState = StateCollector.collectAsState(composer, null, null, errorDialogController.uiState, callbackFlag, 7);
            // Two distinct replace-group keys keep the no-error branch and the error branch in
            // separate groups. Switching between them therefore drops the dialog's remembered
            // callbacks instead of reusing mismatched slots.
            if (((LibraryUiState) collectAsState.getValue()).error == null) {
                composer.startReplaceGroup(-1294235924);
            } else {
                composer.startReplaceGroup(-1294235923);
                String title = StringResources.getString(composer, 2131955173);
                String message = StringResources.getString(composer, 2131955172);
                String confirmLabel = StringResources.getString(composer, 2131955175);
                String cancelLabel = StringResources.getString(composer, 2131955171);
                LoginErrorDialog loginErrorDialog = new LoginErrorDialog(title, message, confirmLabel, cancelLabel);
                boolean controllerChanged = composer.changedInstance(errorDialogController);
                Object rememberedConfirm = composer.rememberedValue();
                // Confirm and cancel callbacks are remembered per controller instance and rebuilt
                // when it changes. The two bindings differ only in their integer argument.
                Function0 onConfirm = (Function0) (BoundCallback) (controllerChanged || rememberedConfirm == RememberMarker.EMPTY ? CallbackFactory.remember(composer, errorDialogController, 65) : rememberedConfirm);
                boolean controllerChanged2 = composer.changedInstance(errorDialogController);
                Object rememberedCancel = composer.rememberedValue();
                ErrorDisplayUtils.showErrorDialog(composer, loginErrorDialog, onConfirm, (Function0) (BoundCallback) (controllerChanged2 || rememberedCancel == RememberMarker.EMPTY ? CallbackFactory.remember(composer, errorDialogController, 66) : rememberedCancel), callbackFlag, 8, callbackFlag != 0);
            }
            // Closes whichever replace group was opened above.
            ImageUrlFactory.endGroup(composer, callbackFlag != 0);
            UiModifier rememberModifier = ModifierMemo.remember(composer, resolvedModifier);
            boolean changed2 = composer.changedInstance(errorDialogController);
            Object rememberedValue = composer.rememberedValue();
            // The ContactSyncFunction appended to the surface modifier is recreated only when the
            // controller instance changes.
            if (changed2 || rememberedValue == RememberMarker.EMPTY) {
                rememberedValue = new ContactSyncFunction(errorDialogController, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            UiModifier appendModifier = ImageUrlFactory.appendModifier(rememberModifier, rememberedValue);
            long backgroundColor = ThemeColors.background(composer);
            // The content lambda is remembered under a fixed key and captures both callbacks, the
            // controller and the collected state. The surface call's boolean result decides
            // whether the trace is ended.
            if (ComposeCalls.surface(composer, appendModifier, ComposableLambdaFactory.rememberComposableLambda(composer, new SyncDialogContent(6, onDismiss, onSyncCompleted, errorDialogController, collectAsState), -1646370893), backgroundColor)) {
                ComposerTracing.endTrace(37628231);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Records a restarter carrying this call's modifier, callbacks and bits for later
            // recomposition.
            updateScope.block = new ComposableRestarter(resolvedModifier, onDismiss, onSyncCompleted, changed, defaults, 87);
        }
    }
}
