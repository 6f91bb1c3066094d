/*
 * Composes an integrity gate around caller content. It gathers change bits for onDismiss, content,
 * modifier and viewModel. When viewModel is defaulted, it fetches an IntegrityViewModel through a
 * factory that holds the session and an IntegrityDelegate built from the session and the ad-click
 * context. The view model's stateFlow becomes state, and a remembered runner bound to the view
 * model is passed with a lazy list state to scrollToItem. A composable lambda capturing all of
 * these is then applied with the modifier.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class IntegrityCheckGate {
    public static final void IntegrityGate(UiComposer composer, Modifier3 modifier, IntegrityViewModel viewModel, Function0 onDismiss,
            BiBlock content, int changed, int defaults) {
        int functionsChanged = ComposeUtils3.functionsChanged(onDismiss, content) ? 1 : 0;
        composer.startGroup(-2100946677);
        // Changed-bits for the parameters of this composable
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFlag(composer, onDismiss) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedFlagSlot1(composer, content);
        }
        // Bit 4 of defaults marks modifier as omitted and bit 8 marks viewModel; an omitted
        // modifier fills slot 0x180 without a comparison.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedFlagSlot2(composer, modifier);
        }
        // viewModel's slot gets 2048 (0x800) when composer.changed reports a difference, else 1024
        // (0x400), which a defaulted view model also gets.
        if ((changed & 0xc00) == 0) {
            int viewModelFlag;
            if ((defaults & 8) == 0) {
                boolean viewModelChanged = composer.changed(viewModel);
                viewModelFlag = 2048;
                if (!viewModelChanged) {
                    viewModelFlag = 1024;
                }
            } else {
                viewModelFlag = 1024;
            }
            dirty |= viewModelFlag;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.hasDirtyBits(dirty))) {
            composer.startDefaults();
            // With bit 0 of changed set and the composer not skipping, skipDefaults recomputes
            // dirty and the passed modifier and viewModel are kept as they are.
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                dirty = ComposerFlags.skipDefaults(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier3.Companion;
                }
                if ((defaults & 8) != 0) {
                    // Default view model, created for the current session
                    SessionLocalKey sessionKey = SessionLocal.KEY;
                    UserSession session = ComposeModifierHelpers.getUserSessionLocal(composer, sessionKey);
                    UserSession delegateSession = ComposeModifierHelpers.getUserSessionLocal(composer, sessionKey);
                    ActionBarConfigurable adClickContext = SessionProvider5.currentAdClickContext(composer);
                    IntegrityDelegate delegate = new IntegrityDelegate(delegateSession, adClickContext);
                    Preconditions.checkIndex(session, functionsChanged);
                    IntegrityViewModelFactory factory = new IntegrityViewModelFactory();
                    factory.session = session;
                    factory.delegate = delegate;
                    ViewModelOwner owner = ComposeUtils.currentViewModelStoreOwner(composer);
                    // Fetching a view model needs a store owner; without one this call throws.
                    if (owner == null) {
                        throw ImageUrlFactory.missingOwnerException();
                    }
                    viewModel = (IntegrityViewModel) ComposeUtils3.getViewModel(factory, owner,
                            ComposeChangeBits.resolveCreationExtras(owner), IntegrityViewModel.class);
                    // Clearing the slot (0x1c00) makes the later invalidation check ask
                    // composer.changed, since the fetched view model carries no caller bits.
                    dirty &= ~0x1c00;
                }
            }
            if (ComposeUtils.isInserting(composer)) {
                ComposerTracing.traceEventStart(1830624999);
            }
            Object context = ComposeModifierHelpers.getLocalAndroidContext(composer);
            StateHolder31 state = ComposeHelpers2.createStateHolder(composer, viewModel.stateFlow, functionsChanged);
            LazyListState listState = LazyListStateFactory.rememberLazyListState(composer);
            int scrollInvalid;
            // Worked cases for b = dirty & 0x1c00: b = 0x400 gives 0x800, not above 2048, so
            // scrollInvalid is 0 without calling changed; b = 0x800 gives 0x400 and scrollInvalid
            // is 1; b = 0 gives 0xc00, above 2048, so composer.changed decides, giving 1 if
            // changed and 0 otherwise.
            if ((dirty & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(viewModel)) {
                scrollInvalid = 0;
                if ((dirty & 0xc00) == 2048) {
                    scrollInvalid = 1;
                }
            } else {
                scrollInvalid = 1;
            }
            // A new runner is built and stored only when scrollInvalid is set or nothing is
            // remembered yet, so it survives compositions with an unchanged view model.
            Object scrollAction = composer.rememberedValue();
            if (scrollInvalid != 0 || scrollAction == EmptyMarker19.EMPTY) {
                scrollAction = new ThreadActionRunner(viewModel, 39);
                composer.updateRememberedValue(scrollAction);
            }
            ComposeUtils2.scrollToItem(listState, composer, scrollAction);
            // dirty >> 6 moves modifier's bits (0x180) down to 0x6, the first slot of this call,
            // which receives the modifier.
            if (ComposeUtils3.changedWithBlock(composer, modifier, ComposableLambdaFactory.composableLambda(composer,
                    new ComposeScreenLambda(10, context, listState, state, modifier, viewModel, onDismiss, content), 1068651899),
                    dirty >> 6)) {
                ComposerTracing.traceEventEnd(-754469019);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new GroupImageBlock(modifier, content, viewModel, onDismiss, changed, defaults, 116);
        }
    }
}
