/*
 * Composable for a post toast section. It merges per-parameter change bits, resolves omitted
 * arguments, and decides from those bits whether to run the body or skip the group. The body
 * resolves the session and ad context, either from the arguments or from the composition, and gets
 * a PostToastViewModel built with them. It then collects the view model's toast list and remembers
 * a banner queue, an action handler, a derived loaded flag and two lambdas in composer slots. Each
 * remembered value is rebuilt only when its inputs change or its slot is empty. Everything is
 * finally passed to FeedSectionContent, and a restart block re-invokes the function with the
 * resolved values.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class PostToastSection3 {
    public static final void renderPostToast(
            GroupComposer composer,
            Modifier3 modifier,
            ActionHandler15 actionHandler,
            CommunityController controller,
            UserSession session,
            ActionBarConfigurable adContext,
            Function0 onToastAction,
            Function0 onProfileClick,
            int changed,
            int defaults) {
        ActionBarConfigurable adContext1 = adContext;
        Modifier3 modifier1 = modifier;
        UserSession session1 = session;
        // The two callbacks must be non-null; session, adContext and modifier may be omitted
        // through the defaults bits.
        Preconditions.checkNotNullArg(onToastAction);
        Preconditions.checkNotNullParameter(onProfileClick, 3);
        composer.startGroup(1037805674);
        int extras;
        // Each parameter has a 3-bit field in changed: actionHandler 0x6, controller 0x30,
        // onToastAction 0x180, onProfileClick 0xc00, modifier 0x6000, session 0x70000 and
        // adContext 0x380000. A zero field means the composer must be asked.
        if ((changed & 6) == 0) {
            extras = ComposeSlots.slot0InstanceFlag(composer, actionHandler) | changed;
        } else {
            extras = changed;
        }
        if ((changed & 0x30) == 0) {
            extras |= ComposeSlots.slot1ChangedFlag(composer, controller);
        }
        if ((changed & 0x180) == 0) {
            extras |= ComposeSlots.slot2InstanceFlag(composer, onToastAction);
        }
        if ((changed & 0xc00) == 0) {
            extras |= ComposeChangeBits.slot3InstanceFlag(composer, onProfileClick);
        }
        // Bit 0x10 in defaults means modifier was omitted. Its field is marked static with 0x6000,
        // and Modifier3.Companion is substituted later.
        int i3 = defaults & 0x10;
        if (i3 != 0) {
            extras |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            extras |= ComposeChangeBits.slot4ChangedFlag(composer, modifier);
        }
        // When session is passed, 0x20000 records a changed instance and 0x10000 an unchanged one.
        // An omitted session (defaults bit 0x20) is recorded as unchanged here and resolved later.
        if ((0x30000 & changed) == 0) {
            int i4;
            if ((defaults & 0x20) == 0) {
                boolean z = composer.changedInstance(session);
                i4 = 131072;
                if (!z) {
                    i4 = 65536;
                }
            } else {
                i4 = 65536;
            }
            extras |= i4;
        }
        // Same scheme for adContext: 0x100000 means changed and 0x80000 means unchanged, and an
        // omitted value (defaults bit 0x40) is recorded as unchanged.
        if ((changed & 0x180000) == 0) {
            int i4;
            if ((defaults & 0x40) == 0) {
                boolean z = composer.changed(adContext);
                i4 = 1048576;
                if (!z) {
                    i4 = 524288;
                }
            } else {
                i4 = 524288;
            }
            extras |= i4;
        }
        if (CollectionUtils4.needsRecompose(composer, extras, ComposeChangeBits.isChangedBitsDifferentJ(extras))) {
            composer.startDefaults();
            // When bit 1 of changed is set and the composer is not skipping, the defaults block is
            // skipped and the defaulted fields are cleared, so their bits count as unknown rather
            // than unchanged.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    extras &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    extras &= ~0x380000;
                }
            } else {
                if (i3 != 0) {
                    modifier1 = Modifier3.Companion;
                }
                if ((defaults & 0x20) != 0) {
                    // An omitted session or ad context comes from the composition, and its change
                    // bits are cleared because the value no longer comes from the caller.
                    session1 = SessionProvider5.getSession(composer);
                    extras &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    adContext1 = SessionProvider5.getAdContext(composer);
                    extras &= ~0x380000;
                }
            }
            if (ComposeUtils.isTraceRequested(composer)) {
                ComposerTracing.traceEventStart(773015);
            }
            // ToastArgs takes the resolved ad context: the passed adContext argument, or the
            // composition local when it was omitted.
            ActionBarConfigurable currentAdContext = adContext1;
            // Both resolved values must be non-null before they go into ToastArgs.
            Preconditions.checkNotNullParameter(session1, 0);
            Preconditions.checkNotNullParameter(currentAdContext, 1);
            ToastArgs toastArgs = new ToastArgs();
            toastArgs.session = session1;
            toastArgs.adContext = currentAdContext;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // A view-model store owner is needed to get the view model; without one an exception
            // is thrown.
            StoreOwner owner = StateKeyHelper.getOwner(composer);
            if (owner == null) {
                throw ImageUrfactory.missingOwner();
            }
            PostToastViewModel viewModel = (PostToastViewModel) ViewModels.get(
                    toastArgs, owner, ComposeChangeBits.creationExtras(owner), null, ReflectionHelper.kotlinClass(PostToastViewModel.class));
            AnalyticsLogger8.logModule(composer, adContext1.getModuleName());
            LazyListState listState = LazyListStateHelper.rememberState(composer, 0, 0, 3);
            // The toast list state is collected from the view model's source; its value's item
            // count drives the size-change lambda below.
            StateHolder31 toasts = StateCollector2.collectState(composer, null, null, viewModel.collectedSource, 0, 7);
            Context context = ContextLocals.getContext(composer);
            Object slot = composer.nextSlot();
            Object empty = StringResources2.EMPTY;
            BannerQueue bannerQueue = (BannerQueue) ComposeUtils3.rememberBannerQueue(composer, slot, empty);
            PostToastHelper toastHelper = ThreadToastFactory.createToastHelper(composer, bannerQueue, 6);
            boolean sessionChanged = ComposeUtils.isChangedPair(composer, session1, composer.changed(viewModel), ComposeHelpers.maskEquals(extras, 4));
            boolean adContextChanged;
            // Example traces: adContext bits 0x100000 XOR 0x180000 give 0x80000, which takes the
            // first branch, and the second test sets true. Bits 0x80000 give 0x100000, the first
            // branch again, and false. Bits 0 give 0x180000, which is above the limit, so the
            // result is whatever composer.changed reports.
            if ((extras & 0x380000 ^ 0x180000) <= 1048576 || !composer.changed(adContext1)) {
                adContextChanged = false;
                if ((extras & 0x180000) == 1048576) {
                    adContextChanged = true;
                }
            } else {
                adContextChanged = true;
            }
            boolean handlerChanged = sessionChanged | adContextChanged;
            // The action handler is rebuilt when the session, view model or ad context changed, or
            // on first composition, and is then written back into the slot.
            Object postActionHandler = composer.nextSlot();
            if (handlerChanged || postActionHandler == empty) {
                DispatchLambda6 dispatchLambda6 = new DispatchLambda6(35, viewModel, context);
                postActionHandler = new PostActionHandler(context, actionHandler, toastHelper, controller, session1, adContext1, null, dispatchLambda6, null, null, null, null, null, 130944,
                        false, false, false);
                ((ComposerBackend) composer).writeValue(postActionHandler);
            }
            Object derivedSlot = composer.nextSlot();
            // The loaded state is derived from the toast state and created only when its slot is
            // empty, so it keeps tracking the same toasts holder.
            StateHolder31 loadedState = (StateHolder31) (derivedSlot == empty
                    ? ComposeUtils.rememberDerived(composer, new DispatchingStateCheck(toasts, 20))
                    : derivedSlot);
            boolean isLoaded = ComposeSlots.stateBooleanValue(loadedState);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object refreshSlot = composer.nextSlot();
            // The refresh lambda is re-remembered only when the view model instance changes;
            // otherwise the stored lambda is reused.
            HeaderState headerState = ThreadsStateFactory.createHeaderState(
                    composer,
                    (Function0) (viewModelChanged || refreshSlot == empty ? ComposeLambdaFactory.rememberLambda(composer, viewModel, 98) : refreshSlot),
                    isLoaded);
            // The size-change lambda is rebuilt when the item count changes, for example from 3
            // toasts to 4.
            boolean sizeChanged = composer.changedInt(((ToastListState) toasts.getValue()).items.size());
            Object sizeSlot = composer.nextSlot();
            Object onSizeChange = sizeChanged || sizeSlot == empty ? ComposeLambdaFactory.rememberLambda2(composer, viewModel, 64) : sizeSlot;
            ThreadsLabelHelper.setLabel(composer, viewModel.config.title.text, 0);
            if (ComposeUtils3.changedAny(composer, ColorResolver.resolveModifier(composer, modifier1),
                    new FeedSectionContent(6, listState, toasts, loadedState, viewModel, bannerQueue, postActionHandler, actionHandler, session1, headerState, adContext1, onToastAction,
                            onSizeChange, onProfileClick), -282449414)) {
                ComposerTracing.traceEventEnd(1876359711);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved session, ad context and modifier, not the
            // raw arguments, along with the original flags.
            endRestartGroup.block = new DispatchLambda3(actionHandler, onToastAction, session1, onProfileClick, adContext1, controller, modifier1, defaults, changed, 23);
        }
    }
}
