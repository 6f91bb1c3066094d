/*
 * Builds two session-bound composables. SessionBoundContent gets a BannerController for the
 * nearest ViewModelStoreOwner using the session, and collects its flow. It then hands the state,
 * the view model, a remembered flag and onSessionValidated to a SessionConfirmLambda.
 * SessionConfirmDialog fills a confirm dialog with two strings and two button configs, and passes
 * onConfirm to the renderer.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class SessionScreens {

    /**
     * In flags, onSessionValidated owns field 6 and modifier owns 0x30. Bit 2 of defaultMask
     * forces field 0x30 and makes effectiveModifier Companion on the composing path.
     */
    public static final void SessionBoundContent(
            Composer composer,
            Modifier3 modifier,
            Function0 onSessionValidated,
            int flags,
            int defaultMask) {

        Modifier3 effectiveModifier = modifier;
        Preconditions.checkIndex(onSessionValidated, 0);
        composer.startGroup(-1512522786);

        int paramFlags = flags;
        if ((flags & 6) == 0) {
            paramFlags |= HashUtils3.changedA(composer, onSessionValidated);
        }

        if ((defaultMask & 2) != 0) {
            paramFlags |= 0x30;
        } else if ((flags & 0x30) == 0) {
            paramFlags |= HashUtils3.changedE(composer, modifier);
        }

        if (CollectionUtils4.shouldCompose(composer, paramFlags,
                HashUtils3.defaultMask(paramFlags))) {
            if ((defaultMask & 2) != 0) {
                effectiveModifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(726504411);
            }

            // The session comes from ModelFactories.getUserSession rather than from a SessionLocal
            // lookup, and it is used only for the params.
            UserSession session = ModelFactories.getUserSession(composer, 0);
            SessionBoundParams params = new SessionBoundParams();
            params.session = session;
            ViewModelStoreOwner viewModelOwner =
                    ComposeUtils.getViewModelOwner(composer);
            // Without an owner the view model cannot be created, so composition stops with an
            // exception.
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newException();
            }

            BannerController vm = (BannerController) ViewModelProvider.get(
                    params, viewModelOwner,
                    ComposeChangeBits.resolveCreationExtras(viewModelOwner),
                    null,
                    ObjectHelpers.newClassHolder(
                            BannerController.class));
            StateHolder31 state =
                    StateCollector2.collectState(
                    composer, null, null, vm.flow, 0b0, 0x7);
            Density2 density = BackgroundModifiers.rememberDensity(
                    composer, 0, 1);
            // This value is remembered with an initial false. Together with density and state, it
            // is captured by the callback passed to composeWithKey.
            Object lastTimestamp =
                    ComposeChangeBits.rememberBooleanStateNoInline(
                    composer, composer.rememberedValue(),
                    EmptyMarker19.EMPTY, false);

            SessionConfirmLambda callback = new SessionConfirmLambda(
                    7, density, lastTimestamp,
                    state, vm, onSessionValidated);
            if (ComposeUtils3.composeWithKey(composer,
                    ComposeStateValue.applyModifier(
                            composer, effectiveModifier),
                    callback,
                    -1530569650)) {
                ComposerTracing.traceEnd(-509549774);
            }
        } else {
            composer.skipGroup();
        }

        ScopeUpdate updateHolder = composer.endRestartGroup();
        if (updateHolder != null) {
            // effectiveModifier holds Companion after substitution, so the update block gets that
            // value with the caller's flags and defaultMask.
            updateHolder.updateBlock =
                    ComposeUtils2.newModifierUpdate(
                    effectiveModifier, onSessionValidated,
                    flags, defaultMask, 90);
        }
    }

    /**
     * Shows the session confirm dialog. onConfirm owns field 6 of flags and onDismiss owns 0x30.
     */
    public static final void SessionConfirmDialog(
            Composer composer,
            Function0 onConfirm,
            Function0 onDismiss,
            int flags) {

        ComposeLambdaFactory.verifyLambdas(onConfirm, onDismiss);
        composer.startGroup(537172162);

        int dialogFlags = flags;
        if ((flags & 6) == 0) {
            dialogFlags |= HashUtils3.changedA(composer, onConfirm);
        }
        if ((flags & 0x30) == 0) {
            dialogFlags |= ComposeChangeBits.changedBitForObjectA(
                    composer, onDismiss);
        }

        if (CollectionUtils4.shouldCompose(composer, dialogFlags,
                HashUtils3.defaultMask(dialogFlags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2049184608);
            }

            String title = StringResources3.getString(composer, 2131954967);
            String message = StringResources3.getString(composer, 2131954966);
            DialogButtonConfig confirmBtn =
                    ComposeDefaults3.create(composer, Constants2.DEFAULT_STYLE,
                    onDismiss, 2131954965);
            // The second button's action is created with rememberNewValue only while the slot is
            // EMPTY, and is reused afterwards. It is built from the composer and a constant,
            // without either callback.
            Object cachedDismiss = composer.rememberedValue();
            if (cachedDismiss == EmptyMarker19.EMPTY) {
                cachedDismiss = ComposeUtils.rememberNewValue(composer, 1177);
            }

            // dialogFlags & 0b1110 passes on only the onConfirm field, bits 1 to 3. For example,
            // dialogFlags 0x14 becomes 0x4.
            ConfirmDialogRenderer.renderConfirmDialog(
                    composer, confirmBtn,
                    ComposeDefaults3.createWithAction(composer,
                            (Function0) cachedDismiss, 2131953884),
                    title, message, onConfirm, dialogFlags & 0b1110);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1977895043);
            }
        } else {
            composer.skipGroup();
        }

        ScopeUpdate updateHolder = composer.endRestartGroup();
        if (updateHolder != null) {
            // Unlike the other methods, this one installs the update block through
            // installWithFunctions, still with the caller's flags.
            ComposeLambda20.installWithFunctions(
                    updateHolder, onConfirm, onDismiss, flags, 150);
        }
    }
}
