/*
 * Composable section that obtains a PostToastViewModel for mediaId from the current view-model
 * store owner, collects its state, and renders a container. The container's content lambda
 * receives that state plus a list state, a banner queue, both action handlers, thread state and
 * the callbacks. Around that it remembers several derived objects, each rebuilt only when its own
 * keys change, and it sets the thread label from the view model's panel. The body is skipped when
 * shouldRecompose declines, and a restart block re-runs it with the original arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PostToastSection {
    public static final void showPostToast(ComposerApi composer, ActionHandler15 actionHandler, CommunityController controller, String mediaId, String mediaType, String sourceContext, Function0 onDismiss, Function1 onNavigateToPost, SnackbarHostHandle snackbarHost, int i) {
        NullChecks.checkIndex(onDismiss, 3);
        NullChecks.checkIndex(onNavigateToPost, 4);
        NullChecks.checkNotNullParam(snackbarHost);
        composer.startRestartGroup(-1706608590);
        int i2;
        // There are eight slots, each mask eight times the last (6, 48, 384 up to 12582912). In
        // order they are mediaId, mediaType, sourceContext, onDismiss, onNavigateToPost,
        // snackbarHost, actionHandler and controller.
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedBitForStringA(composer, mediaId) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= HashUtils3.changedBitForStringB(composer, mediaType);
        }
        if ((i & 384) == 0) {
            i2 |= ComposeChangeBits.changedBitForSlot2(composer, sourceContext);
        }
        if ((i & 3072) == 0) {
            i2 |= ComposeChangeBits.changedBitForSlot3(composer, onDismiss);
        }
        if ((i & 24576) == 0) {
            i2 |= HashUtils3.changedBitForObjectC(composer, onNavigateToPost);
        }
        if ((196608 & i) == 0) {
            i2 |= ComposeChangeBits.changedBitForSlot5(composer, snackbarHost);
        }
        if ((1572864 & i) == 0) {
            i2 |= ComposeChangeBits.changedBitForSlot6(composer, actionHandler);
        }
        if ((12582912 & i) == 0) {
            i2 |= ComposeChangeBits.changedBitForSlot7(composer, controller);
        }
        if (CollectionUtils4.shouldRecompose(composer, i2, ComposeChangeBits.anyChangedObjectsWithFlagsB(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2015449566);
            }
            // Context comes from the Android composition local A01.
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            ComposerApiImpl composerImpl = (ComposerApiImpl) composer;
            Context context = ComposeHelpers.contextFromKey(contextKey, composerImpl);
            UserSession session = ComposeChangeBits.resolveUserSession(composerImpl);
            // The module's name goes to AnalyticsLogger8.logScreen on each run of this body,
            // before session is checked.
            ActionBarConfigurable module = (ActionBarConfigurable) CompositionLocals.readLocal(LocalModule.KEY, composerImpl);
            AnalyticsLogger8.logScreen(composer, module.getModuleName());
            NullChecks.checkIndex(session, 0);
            // mediaType is not part of the config, and sourceContext becomes pivotSource.
            MediaPivotFeedFactory config = new MediaPivotFeedFactory();
            config.session = session;
            config.module = module;
            config.mediaId = mediaId;
            config.pivotSource = sourceContext;
            StoreOwner owner = ComposeUtils.getViewModelStoreOwner(composer);
            // A view-model store owner is required; without one the error from
            // createIllegalStateError is thrown.
            if (owner == null) {
                throw ImageUrlFactory.createIllegalStateError();
            }
            PostToastViewModel viewModel = (PostToastViewModel) ViewModelLoader.get(config, owner, ComposeChangeBits.resolveViewModelFactory(owner), null, new ClassKeyFactory(PostToastViewModel.class));
            LazyListState listState = LazyListStateHelper.rememberLazyListState(composer, 0, 0, 3);
            boolean noChange = false;
            AnimatedValueHolder toastState = StateCollector2.collectAsState(composer, null, null, viewModel.stateFlow, 0, 7);
            Object obj = composer.rememberedValue();
            Object obj2 = EmptyMarker19.EMPTY;
            // The BannerQueue is created only while its slot holds EMPTY, so later runs reuse the
            // recorded queue.
            if (obj == obj2) {
                obj = new BannerQueue();
                composerImpl.recordSideEffect(obj);
            }
            BannerQueue appBanner = (BannerQueue) obj;
            PostToastHelper postToastHelper = ThreadToastFactory.create(composer, appBanner, 6);
            // The handler is rebuilt when session, module or the viewModel instance changes. It is
            // also rebuilt when actionHandler's change bits (mask 3670016, which is 7 shifted left
            // 19) equal 1048576, which is 2 shifted left 19.
            boolean zHasChangedKey = ComposeChangeBits.anyChanged(composer, session, module, composer.changedInstance(viewModel), (i2 & 3670016) == 1048576 ? true : noChange);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zHasChangedKey || objRememberedValue2 == obj2) {
                DeepLinkLambda factory = new DeepLinkLambda(21, viewModel, context);
                objRememberedValue2 = new PostActionHandler(context, actionHandler, postToastHelper, controller, session, module, null, factory, null, null, null, null, null, 130944, false, false, false);
                composerImpl.recordSideEffect(objRememberedValue2);
            }
            PostActionHandler actionHandler2 = (PostActionHandler) objRememberedValue2;
            Object objRememberedValue = composer.rememberedValue();
            // hasComments is derived from toastState only on first composition, and its boolean
            // feeds createThreadsState.
            AnimatedValueHolder hasComments = (AnimatedValueHolder) (objRememberedValue == obj2 ? ComposeUtils.rememberDispatch(composer, new DispatchingStateCheck(toastState, 5)) : objRememberedValue);
            boolean booleanValue = HashUtils3.getBooleanValue(hasComments);
            boolean zChangedWithGroup2 = composer.changedInstance(viewModel);
            Object objRememberedValue3 = composer.rememberedValue();
            // The FlowSource4 given to createThreadsState is renewed only for a new viewModel
            // instance.
            if (zChangedWithGroup2 || objRememberedValue3 == obj2) {
                objRememberedValue3 = new FlowSource4(viewModel, 70);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ThreadsState threadsState = ThreadsStateFactory.createThreadsState(composer, (Function0) objRememberedValue3, booleanValue);
            // Keyed on the number of images, not their contents. Going from 3 to 4 images rebuilds
            // swapRenderer, but swapping one image for another while staying at 3 does not.
            boolean changed = composer.changed(((ImageLoadState) toastState.getValue()).imageState.size());
            Object objRememberedValue4 = composer.rememberedValue();
            if (changed || objRememberedValue4 == obj2) {
                objRememberedValue4 = new AnimatorCallback(viewModel, 58);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function1 swapRenderer = (Function1) objRememberedValue4;
            ThreadsLabelHelper.setThreadLabel(composer, viewModel.config.panel.resourceId, 0);
            // Every value built above reaches the content only through this PostToastLambda.
            DrawHelpers.renderContainer(composer, StringResources3.createDefault(composer, Modifier3.Companion), ComposableLambdaFactory.composableLambda(composer, new PostToastLambda(listState, toastState, hasComments, appBanner, actionHandler2, actionHandler, viewModel, session, threadsState, module, mediaId, mediaType, onDismiss, onNavigateToPost, swapRenderer, snackbarHost), 1522026946));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1111109136);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The updater captures all arguments and the original flags i.
            scopeUpdateEndRestartGroup.updateBlock = new PostToastUpdater(actionHandler, controller, mediaId, mediaType, sourceContext, onDismiss, onNavigateToPost, snackbarHost, i);
        }
    }
}
