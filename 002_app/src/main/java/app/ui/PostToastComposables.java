/*
 * Renders the post toast list as a composable. It resolves the session and action-bar module,
 * obtains a ToastViewModel from the view model owner, remembers list, refresh and scroll state,
 * and passes them all into one content lambda. The first block folds per-parameter change bits
 * into i3, so the whole body is skipped when nothing changed. Values kept across recompositions
 * are read from the composer's slots by position, so the sequence of rememberedValue calls must
 * stay the same on every pass. On exit a restart block is registered that calls the function again
 * with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PostToastComposables {

    public static final void renderPostToast(
            ComposerHandle composer,
            Modifier3 modifier,
            ActionHandler15 actionHandler,
            CommunityController communityController,
            Function0 onMediaDetails,
            SuspendFunction2 composableContent,
            int i,
            int i2)
    {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1141579783);
        int i3;
        // Each parameter owns a three-bit slot in i (6, 48, 384, 3072, 24576). A zero slot means
        // the caller gave no change info, so the composer is asked instead.
        if ((i & 6) == 0) {
            i3 = ChangeFlags.slot0Flag(composer, actionHandler) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ChangeFlags.slot1Flag(composer, communityController);
        }
        if ((i & 384) == 0) {
            i3 |= ChangeFlags.slot2Flag(composer, onMediaDetails);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.slot3Flag(composer, composableContent);
        }
        // Bit 16 of i2 marks the modifier as omitted: its slot is set to 24576 without a check,
        // and the empty Modifier3.Companion is used below.
        int i4 = i2 & 16;
        if (i4 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.slot4Flag(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, ComposeChangeBits.hasChanges(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.startTrace(-2109323818);
            }
            UserSession userSession = SessionProvider5.getUserSession(composer);
            LocalKey localKey = MenuStateKey.localActionBarConfigurable;
            ComposerBackend backend = (ComposerBackend) composer;
            ActionBarConfigurable module = (ActionBarConfigurable) LocalValues.read(localKey, backend);
            AnalyticsProvider2.trackModule(composer, module.getModuleName());
            ProviderArgs providerArgs = new ProviderArgs();
            providerArgs.arg0 = userSession;
            providerArgs.arg1 = module;
            ViewModelOwner owner = ComposeUtils.getViewModelOwner(composer);
            // A view model cannot be scoped without an owner, so the call fails instead of
            // building one.
            if (owner == null) {
                throw ComposeRuntimeHelpers.requiredValueMissing();
            }
            ToastViewModel toastViewModel = (ToastViewModel) ViewModelCreator.get(providerArgs, owner,
                    ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(ToastViewModel.class));
            LazyListState listState = LazyListStates.rememberState(composer, 0, 0, 3);
            StateHolder31 label = StateCollector2.collectState(composer, null, null, toastViewModel.stateFlow, 0, 7);
            Context localContext = ComposeHelpers2.getLocalContext(composer);
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.empty;
            ScopeHandle scope = (ScopeHandle) ComposeScopes.rememberCoroutineScope(composer, remembered, empty);
            PostToastHelper fragmentToastMediator = ToastHelpers.rememberToastHelper(composer, scope, 6);
            // The action handler is rebuilt only when the session, module or view model changed,
            // when the change mask passes the bit-4 check, or when the slot is still empty.
            boolean z = ComposeChangeBits.changedAny(composer, userSession, module, composer.changed(toastViewModel),
                    SessionProvider5.hasBits(i3, 4));
            Object postActionHandler = composer.rememberedValue();
            if (z || postActionHandler == empty) {
                ViewModelContextLambda contextLambda = new ViewModelContextLambda(32, toastViewModel, localContext);
                postActionHandler = new PostActionHandler(localContext, actionHandler, fragmentToastMediator,
                        communityController, userSession, module, null, contextLambda, null, null, null, null, null,
                        130944, false, false, false);
                backend.updateCachedValue(postActionHandler);
            }
            Object obj4 = composer.rememberedValue();
            // Created on the first pass only and then reused; it derives from the collected toast
            // state.
            StateHolder31 derived = (StateHolder31) (obj4 == empty
                    ? ComposeUtils.rememberDerived(composer, new StateLambda(label, 17)) : obj4);
            boolean z2 = ChangeFlags.readBoolean(derived);
            boolean z3 = composer.changedInstance(toastViewModel);
            Object obj5 = composer.rememberedValue();
            // The refresh action is recreated when the view model instance changes, and the
            // derived boolean feeds the refresh state.
            RefreshState refreshState = RefreshStates.remember(composer,
                    (Function0) (z3 || obj5 == empty ? LambdaFactory.rememberAction(composer, toastViewModel, 93) : obj5),
                    z2);
            // Keying on the item count means the callback is rebuilt whenever the number of toast
            // items changes, e.g. going from 3 to 4 items.
            boolean z4 = composer.changedInt(((ToastUiState) label.getValue()).items.size());
            Object obj6 = composer.rememberedValue();
            Object callback = z4 || obj6 == empty ? LambdaFactory.rememberCallback(composer, toastViewModel, 63) : obj6;
            Unit unit = Unit.INSTANCE;
            boolean z5 = CollectionUtils4.changedEither(composer, label, listState);
            Object obj7 = composer.rememberedValue();
            // The scroll effect is rebuilt when the toast state or list state changes, and it is
            // launched keyed on Unit.
            ComposeRuntimeHelpers.launchEffect(composer,
                    z5 || obj7 == empty ? ScrollEffects.create(composer, listState, label, 48) : obj7, unit);
            StateObserver.observe(composer, toastViewModel.store.tracker.state, 0);
            if (ComposeScopes.renderContent(composer, ModifierUtils.adjust(composer, modifier2),
                    new ToastContentLambda(5, listState, label, derived, toastViewModel, scope, postActionHandler,
                            actionHandler, userSession, refreshState, module, onMediaDetails, callback,
                            composableContent),
                    626725257)) {
                TraceHelper.endTrace(1663419315);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores the resolved modifier, so a restart after a defaulted modifier passes the
            // empty one on with the same masks.
            restartScope.updateBlock = new GraphDataOrBuilder(modifier2, communityController, actionHandler,
                    onMediaDetails, composableContent, i2, i, 71);
        }
    }

}
