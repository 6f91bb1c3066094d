/*
 * Composable that builds a RetryActionRequest from mediaId, the current session and module, a
 * retry callback and onDismiss. It obtains a RetryActionViewModel for that request, collects its
 * state, and renders tinted content through RetryActionContent. Change bits for mediaId, onDismiss
 * and controller decide whether the body runs; otherwise it is skipped, and a restart block
 * re-invokes it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class RetryableActionSection {
    public static final void showRetryAction(ComposerApi composer, CommunityController controller, String mediaId, Function0 onDismiss, int i) {
        NullChecks.checkIndex(onDismiss, 1);
        composer.startRestartGroup(-97382543);
        int i2;
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedBitForStringA(composer, mediaId) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.changedBitForSlot1(composer, onDismiss);
        }
        if ((i & 384) == 0) {
            i2 |= ComposeChangeBits.changedBitForSlot2(composer, controller);
        }
        if (CollectionUtils4.shouldRecompose(composer, i2, ComposeChangeBits.isChangedBitsDifferentD(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(247249569);
            }
            UserSession userSession = SessionProvider5.getSession(composer);
            AnalyticsLogger10 module = SessionProvider5.getModuleInfo(composer);
            // onRetry is rebuilt whenever the retained label changes or nothing is remembered yet;
            // otherwise the remembered function is reused.
            Object retainedLabel = ComposeUtils2.getRetainedLabel(composer);
            boolean zChanged2 = composer.changed(retainedLabel);
            Object objRememberedValue2 = composer.rememberedValue();
            Function0 onRetry = (Function0) (zChanged2 || objRememberedValue2 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createCachedLambda(composer, retainedLabel, 71) : objRememberedValue2);
            // Called with the same session, module and onRetry that go into the config; its result
            // is not used here.
            StringResolver2.resolveString(1, userSession, module, onRetry);
            RetryActionRequest config = new RetryActionRequest();
            config.mediaId = mediaId;
            config.session = userSession;
            config.module = module;
            config.onRetry = onRetry;
            config.onDismiss = onDismiss;
            StoreOwner owner = ComposeUtils.getViewModelStoreOwner(composer);
            // Without a view-model store owner the function throws before any content is drawn.
            if (owner == null) {
                throw ImageUrlFactory.createIllegalStateError();
            }
            RetryActionViewModel viewModel = (RetryActionViewModel) ViewModelLoader.get(config, owner, ComposeChangeBits.resolveViewModelFactory(owner), null, ViewModelKeys.classKey(RetryActionViewModel.class));
            // state is handed to RetryActionContent along with controller, onDismiss and the view
            // model.
            AnimatedValueHolder state = StateCollector2.collectAsState(composer, null, null, viewModel.stateFlow, 0, 7);
            // Content is drawn in a container modified by scaleSmall and tinted with the value
            // from getLongValue.
            Modifier3 modifierScaleSmall = StringResources3.applyDefaultModifier(composer, SheetModifiers.scaleSmall);
            long tint = ImageUrlFactory.getLongValue(composer);
            DrawHelpers.renderWithTint(composer, modifierScaleSmall, ComposableLambdaFactory.composableLambda(composer, new RetryActionContent(0, controller, onDismiss, viewModel, state), 697599233), tint);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-227508116);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The rerun uses DebugRowUpdater with tag 9 and the original flags i.
            scopeUpdateEndRestartGroup.updateBlock = new DebugRowUpdater(onDismiss, controller, mediaId, i, 9);
        }
    }
}
