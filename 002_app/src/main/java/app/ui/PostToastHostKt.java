/*
 * Hosts a tabbed view that is backed by a ChatViewModel. The model is built from the session, an
 * analytics logger and str, and its scope is collected as state to give the tabs and the selected
 * tab. Card state depends on the tabs. A banner queue and a toast helper are remembered, and a
 * PostActionHandler is kept in a composer slot. All of these go into one ProfileCardsComposable.
 * Change bits track str, actionHandler, communityController, modifier3 and function0 in slots 0 to
 * 4.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class PostToastHostKt {
    public static final void PostToastHost(UiComposer composer, Modifier3 modifier3, ActionHandler15 actionHandler, CommunityController communityController, String str, Function0 function0, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        // Both str and function0 are checked before the restart group starts.
        ParamChecks.checkParameter(str, 0);
        ParamChecks.requireCallback(function0);
        composer.startRestartGroup(-1777401896);
        int m;
        if ((i & 6) == 0) {
            m = HashUtils3.changedTextInSlot0(composer, str) | i;
        } else {
            m = i;
        }
        if ((i & 48) == 0) {
            m |= HashUtils3.changedInSlot1(composer, actionHandler);
        }
        if ((i & 384) == 0) {
            m |= ComposeChangeBits.changedObjectInSlot2(composer, communityController);
        }
        int n = i2 & 8;
        if (n != 0) {
            m |= 3072;
        }
        else if ((i & 3072) == 0) {
            m |= ComposeChangeBits.changedModifierInSlot3(composer, modifier3);
        }
        if ((i & 24576) == 0) {
            m |= HashUtils3.changedInSlot4(composer, function0);
        }
        boolean b = false;
        // 9363 keeps bit 0 plus bits 1, 4, 7, 10 and 13, the lowest bit of each of the five slots.
        // The result is compared with 9362, the same pattern without bit 0.
        if (CollectionUtils4.shouldRecompute(composer, m, CollectionUtils4.maskedFlags(m & 9363, 9362))) {
            if (n != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1074022836);
            }
            final Context context = SessionProvider2.getContext(composer);
            final UserSession session = SessionProvider2.getSession(composer);
            final ModuleInfo analyticsLogger = BooleanHelper.createAnalyticsLogger(composer, session, 0);
            ParamChecks.checkParameter(analyticsLogger, 1);
            final ProfileCardArgs profileCardArgs = new ProfileCardArgs();
            profileCardArgs.session = session;
            profileCardArgs.logger = analyticsLogger;
            profileCardArgs.userId = str;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // A ChatViewModel needs a store owner; when remember yields null, this call throws.
            final ViewModelOwner remember = StateKeyHelper.remember(composer);
            if (remember == null) {
                throw ImageUrlFactory.newNullOwnerException();
            }
            final ChatViewModel chatViewModel = (ChatViewModel) ViewModelLoader.get(profileCardArgs, remember, ComposeChangeBits.resolveCreationExtras(remember), null, ObjectHelpers.newClassHolder(ChatViewModel.class));
            final StateHolder31 collectState = StateCollector2.collectState(composer, null, null, chatViewModel.scope, 0, 7);
            final ItemList2 tabs = ((ContentFilterState2)collectState.getValue()).tabs;
            final TabSelection selectedTab = ((ContentFilterState2)collectState.getValue()).selectedTab;
            final boolean changed = composer.changed(tabs);
            Object rememberedFlow = composer.rememberedValue();
            // The Function0 given to CardStateFactory is recreated whenever tabs changes, so the
            // card state is built from the current tab list.
            final CardStateHolder create = CardStateFactory.create(composer, (Function0) (changed || rememberedFlow == EmptyMarker19.EMPTY ? ChangeTracker2.createStateFlow(composer, tabs, 110) : rememberedFlow), 0, 0, 3);
            Object rememberedQueue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The queue comes from the current slot, with EMPTY as the marker for first use. It is
            // handed to the toast helper on the next line.
            final BannerQueue bannerQueue = (BannerQueue) BooleanHelper.rememberOrDefault(composer, rememberedQueue, empty);
            final PostToastHelper create2 = ThreadToastFactory.create(composer, bannerQueue, 6);
            // 112 masks slot 1 (bits 4-6, actionHandler), and 32 is bit 5 alone. The handler is
            // rebuilt when the view model changes or when actionHandler's bits equal 32.
            boolean shouldCreate = composer.changed(chatViewModel) | ((m & 112) == 32 ? true : b);
            Object threadActions = composer.rememberedValue();
            if (shouldCreate || threadActions == empty) {
                // The continuation captures context and chatViewModel. The module name is read
                // from the analytics logger and must be non-null before it is wrapped in
                // ThreadModuleName.
                HatchLaunchContinuation continuation = new HatchLaunchContinuation(9, context, chatViewModel);
                String moduleName = analyticsLogger.getModuleName();
                ParamChecks.checkParameter(moduleName, 0);
                ThreadModuleName threadModuleName = new ThreadModuleName(moduleName);
                threadActions = new PostActionHandler(context, actionHandler, create2, communityController, session, threadModuleName, null, continuation, null, null, null, null, null, 130944, false, false, false);
                ((UiComposerImpl)composer).recordValue(threadActions);
            }
            // The content lambda captures the state, the view model, the queue, the card state,
            // the remembered actions and the original parameters. traceEnd runs only when
            // changedWithKey returns true.
            if (BooleanHelper.changedWithKey(composer, ColorResolver.resolveColor(composer, modifier32), new ProfileCardsComposable(actionHandler, collectState, function0, chatViewModel, bannerQueue, tabs, create, selectedTab, threadActions, communityController, str, 2), -70586008)) {
                ComposerTracing.traceEnd(-1028831212);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the modifier after defaulting, so a rerun does not reapply the
            // default.
            endRestartGroup.block = new AvatarHeaderUpdateLambda(modifier32, actionHandler, communityController, str, function0, i, i2, 20);
        }
    }
}
