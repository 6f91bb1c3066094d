/*
 * Runs one of several callbacks chosen by the kind value fixed at construction, reading two
 * captured objects from first and second. Kind 0 decides whether a web permission request may be
 * granted by matching the origin's host against an expected host and then checking an allowlist.
 * Kinds 1, 2, 7 and 8 build and return view models from the captures. Kinds 3 to 6 and 12 to 14
 * launch animation or value-update coroutines on a captured scope. The remaining kinds clear stale
 * pending prompts, react to a scroll index crossing a threshold, log first views of idea cards,
 * update a matching text layer, or start a tracked request that runs only once submission
 * succeeds.
 */
package app.ui;

import android.webkit.PermissionRequest;

import androidx.compose.runtime.MutableState;

import com.facebook.arctextaisdk.mdcore.aisdk.AISDKConversationListSource;
import com.dalnera.barcelona.maisa.pluginimpl.ThreadsMaisaNullStateViewModel;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaPandoNullStateSource;
import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballChallengePromptViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadOpenPromptCoordinator;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.common.session.UserSession;

import java.net.URI;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Single-argument callback whose branch, return type and capture types all depend on kind.
 */
public final class TaskDispatcher6 extends LambdaBase implements Function1 {

    /**
     * Selects the switch branch in invoke; values without a case return null instead of Unit.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * General constructor; captures must match the types the chosen kind casts them to.
     */
    public TaskDispatcher6(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * For kind 4 the animatable goes in first and the scope in second; for any other kind the two
     * are swapped, matching how kinds 4 and 5 read them.
     */
    public TaskDispatcher6(Animatable3 animatable, LaunchScope launchScope, int kind) {
        super(1);
        this.kind = kind;
        if (kind != 4) {
            this.first = launchScope;
            this.second = animatable;
        } else {
            this.second = launchScope;
            this.first = animatable;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        BaseViewModel viewModel;
        // Only kind 13 sets this; it becomes that branch's return value.
        boolean z = false;
        switch (this.kind) {
            case 0:
                PermissionRequest permissionRequest = (PermissionRequest) obj;
                Checks.requireNonNull(permissionRequest);
                String stringOrNull = StringHelper.toStringOrNull(permissionRequest.getOrigin());
                // The expected host comes from the state in first; the allowed origins come from
                // the set in second.
                String str = (String) ((StateRef) this.first).value.get();
                Set set = (Set) this.second;
                Checks.requireNonNullSet(set);
                // A missing or empty origin or expected host denies the request.
                if (stringOrNull == null || stringOrNull.length() == 0 || str == null || str.length() == 0) {
                    return false;
                }
                String lowerCaseHost;
                try {
                    String host = new URI(stringOrNull).getHost();
                    if (host == null) {
                        return false;
                    }
                    lowerCaseHost = BundleUtils2.toLowerCaseLocale(host);
                } catch (Exception unused) {
                    return false;
                }
                // The host must equal the expected host ignoring case, and even then the full
                // origin must still pass the allowlist check below.
                if (!lowerCaseHost.equalsIgnoreCase(str)) {
                    return false;
                }
                return UrlAllowlist.instance.isAllowed(stringOrNull, set);
            case 1:
                UserSession userSession = (UserSession) this.second;
                BackgroundTracker backgroundTracker = (BackgroundTracker) this.first;
                // Builds a view model from the session in second and the tracker in first; no
                // other setup happens here.
                SessionTrackerViewModel trackerViewModel = new SessionTrackerViewModel();
                viewModel = trackerViewModel;
                trackerViewModel.session = userSession;
                trackerViewModel.tracker = backgroundTracker;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return viewModel;
            case 2:
                UserSession userSession2 = (UserSession) this.first;
                List list = (List) this.second;
                SessionListViewModel listViewModel = new SessionListViewModel();
                viewModel = listViewModel;
                listViewModel.session = userSession2;
                listViewModel.list = list;
                // count and currentIndex are set to the same holder starting at 0, so a change
                // made through either field is seen through both.
                listViewModel.count = listViewModel.currentIndex = new MutableLiveDataRef(0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return viewModel;
            case 3:
                OffsetPair offsetPair = (OffsetPair) this.first;
                // Both values are read when invoke runs and passed into the coroutine, so it
                // starts from this snapshot.
                float currentValue = offsetPair.endValue.currentValue();
                float currentValue2 = offsetPair.startValue.currentValue();
                LaunchScope launchScope = (LaunchScope) this.second;
                ComposerUtils.launch(new OffsetAnimationLambda(offsetPair, null, currentValue, currentValue2, 1), launchScope);
                return Unit.INSTANCE;
            case 4:
                // The argument is unboxed as a float and handed to the coroutine together with the
                // animatable in first.
                ComposerUtils.launch(new MotionContinuation(this.first, null, ComposerUtils.unboxFloat(obj), 0), (LaunchScope) this.second);
                return Unit.INSTANCE;
            case 5:
                // Same as kind 4 with the roles swapped: the target is in second and the scope in
                // first.
                ComposerUtils.launch(new AnchoredDragSuspend(this.second, null, ComposerUtils.unboxFloat(obj), 0), (LaunchScope) this.first);
                return Unit.INSTANCE;
            case 6:
                LaunchScope launchScope2 = (LaunchScope) this.first;
                Object target = this.second;
                int unboxInt = ComposerUtils.unboxInt(obj);
                // Kinds 6 and 14 both dispatch an int on a scope but use different mode values and
                // swap which capture holds the scope.
                BooleanHelper2.dispatch(target, launchScope2, unboxInt, 5);
                return Unit.INSTANCE;
            case 7:
                // Both captures are invoked as zero-argument functions to get the two sources; the
                // conversation source must not be null.
                ThreadsMaisaPandoNullStateSource pandoSource = (ThreadsMaisaPandoNullStateSource) CollectionUtils.invokeFunction0(this.first);
                AISDKConversationListSource aiSdkConversationListSource = (AISDKConversationListSource) CollectionUtils.invokeFunction0(this.second);
                DispatchersHolder dispatchersHolder = DispatchersHolder.INSTANCE;
                Checks.requireNonNullValue(aiSdkConversationListSource);
                ThreadsMaisaNullStateViewModel maisaViewModel = new ThreadsMaisaNullStateViewModel();
                maisaViewModel.source = pandoSource;
                maisaViewModel.conversationSource = aiSdkConversationListSource;
                maisaViewModel.dispatchers = dispatchersHolder;
                EmptyValue emptyValue = EmptyValue.INSTANCE;
                // The selection starts as the empty value, and the title and subtitle start with
                // the chart empty state.
                maisaViewModel.selection = IteratorUtils.newMutableState(emptyValue, null);
                ChartDataEmptyState chartDataEmptyState = ChartDataEmptyState.INSTANCE;
                maisaViewModel.titleState = IteratorUtils.newMutableState(emptyValue, chartDataEmptyState);
                maisaViewModel.subtitleState = IteratorUtils.newMutableState(emptyValue, chartDataEmptyState);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return maisaViewModel;
            case 8:
                UserSession userSession3 = (UserSession) this.first;
                ChallengeModel challengeModel = (ChallengeModel) this.second;
                Checks.requireNonNull(userSession3);
                BasketballChallengePromptViewModel challengeViewModel = new BasketballChallengePromptViewModel();
                challengeViewModel.session = userSession3;
                challengeViewModel.challenge = challengeModel;
                String str2 = challengeModel.second;
                // The composer state is enabled only when the challenge's second field names the
                // current user.
                boolean isCurrentUser = MathUtil.isCurrentUser(userSession3, str2);
                FlagState5 anthologyComposerState = new FlagState5(0);
                anthologyComposerState.enabled = isCurrentUser;
                anthologyComposerState.flag = false;
                anthologyComposerState.holder = null;
                ResultFlow resultFlow = BundleUtils2.newCoroutineHolder(challengeViewModel.stateHolder = ContextUtils.createStateHolder(anthologyComposerState));
                challengeViewModel.resultFlow = resultFlow;
                // When the state is not enabled, the challenge is looked up and, if it has text, a
                // task is launched on the view model's scope; a missing challenge or text skips
                // it.
                if (!((FlagState5) resultFlow.getValue()).enabled) {
                    ChallengeItem findChallenge = ResultFactory.findChallenge(userSession3, str2);
                    if (findChallenge != null) {
                        String text = findChallenge.getText();
                        if (text != null) {
                            ComposerUtils.launch(ActionFactory2.create(findChallenge, challengeViewModel, text, null, 22), ScopeProvider.scopeOf(challengeViewModel));
                        }
                    }
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return challengeViewModel;
            case 9:
                ThreadOpenPromptCoordinator threadOpenPromptCoordinator = (ThreadOpenPromptCoordinator) this.first;
                // Compared by identity, so a newer prompt stored after this callback was created
                // is left in place.
                if (threadOpenPromptCoordinator.pendingPrompt == this.second) {
                    threadOpenPromptCoordinator.pendingPrompt = null;
                }
                return Unit.INSTANCE;
            case 10:
                ThreadOpenPromptCoordinator threadOpenPromptCoordinator2 = (ThreadOpenPromptCoordinator) this.first;
                // Same identity check as kind 9, applied to the pending dismiss.
                if (threadOpenPromptCoordinator2.pendingDismiss == this.second) {
                    threadOpenPromptCoordinator2.pendingDismiss = null;
                }
                return Unit.INSTANCE;
            case 11:
                long longValue = ((LongState) obj).value;
                ConfigHolderC configHolder = (ConfigHolderC) this.first;
                MutableState longHolder = (MutableState) this.second;
                // Only the low 32 bits of the stored and new values are compared; for example
                // 0x0000000500000064 yields 100.
                int longValue2 = (int) (SnapshotValueHelper.getLongValue(longHolder) & 4294967295L);
                int i = (int) (longValue & 4294967295L);
                // Fires only when moving from above 80% of the threshold to below it; with
                // threshold 50 the limit is 40, so a move from 45 to 30 fires, while 30 to 20 or
                // 45 to 42 does not.
                float f = configHolder.threshold * 0.8f;
                if (((float) longValue2) > f && ((float) i) < f) {
                    PermalinkScreenCoordinator coordinatorOf = ConfigHolderC.coordinatorOf(configHolder);
                    if (coordinatorOf != null) {
                        SessionWrapper sessionWrapper = coordinatorOf.wrapper;
                        ThreadSenderMatcher threadSenderMatcher = ThreadSenderMatcher.INSTANCE;
                        UserSession userSession4 = sessionWrapper.session;
                        // Continues only for threads with a single sender, and then only when the
                        // config gate below is on.
                        if (threadSenderMatcher.isSingleSenderThread(SessionStateHolder2.readState(sessionWrapper.holder), userSession4)) {
                            ConfigSource3 config = ComposerUtils.getConfig(configHolder.mobileConfig, false);
                            Checks.checkNotNullArg(config, 0);
                            if (ComposerUtils.isEnabled(config, 36318720196488195L)) {
                                // The flag is cleared before the follow-up task is launched on the
                                // holder's scope.
                                ContextUtils.setFlag(configHolder.feedState.sessionState.holder.flag, false);
                                BooleanHelper2.launchWith(configHolder, ScopeProvider.scopeOf(configHolder), 31);
                            }
                        }
                    }
                }
                // minIndex keeps the lowest index seen so far, updated on every call whether or
                // not the crossing fired.
                configHolder.minIndex = Math.min(configHolder.minIndex, i);
                // The new value is stored last, so the crossing check above compares against the
                // previous call's value.
                ListFactory3.setLongState(longHolder, longValue);
                return Unit.INSTANCE;
            case 12:
                int unboxInt2 = ComposerUtils.unboxInt(obj);
                LaunchScope launchScope3 = (LaunchScope) this.first;
                Object counter = this.second;
                // Returns the launched coroutine's handle instead of Unit.
                return BundleUtils2.launchCoroutine(new SuspendTask14(counter, null, unboxInt2, 14), launchScope3);
            case 13:
                float unboxFloat = ComposerUtils.unboxFloat(obj);
                double d = (double) unboxFloat;
                // Rounds away from zero: 0.3 becomes 1, -0.3 becomes -1, and 0 stays 0.
                float ceil = (float) (unboxFloat > 0.0f ? Math.ceil(d) : Math.floor(d));
                DrawScope2 drawScope2 = (DrawScope2) this.first;
                MutableIntHolder2 mutableIntHolder = drawScope2.valueHolder;
                // Adds the step to the current value and clamps it to the range 0 to max; for
                // example value 9, max 10 and step 2.5 give 9 + 3 = 12, clamped to 10.
                int coerceInFloat = (int) MathUtils.coerceInFloat(mutableIntHolder.get() + ceil, 0.0f, drawScope2.maxHolder.get());
                // The update is launched only when the clamped value differs, and the branch
                // returns whether it was launched.
                if (coerceInFloat != mutableIntHolder.get()) {
                    z = true;
                    ComposerUtils.launch(new FeedCoroutineTask(drawScope2, null, coerceInFloat, 9), (LaunchScope) this.second);
                }
                return Boolean.valueOf(z);
            case 14:
                LaunchScope launchScope4 = (LaunchScope) this.second;
                Object target2 = this.first;
                int unboxInt3 = ComposerUtils.unboxInt(obj);
                BooleanHelper2.dispatch(target2, launchScope4, unboxInt3, 24);
                return Unit.INSTANCE;
            case 15:
                IdeaCardState ideaCardState = (IdeaCardState) obj;
                Checks.requireNonNull(ideaCardState);
                IdeaCardNavigator ideaCardNavigator = (IdeaCardNavigator) this.first;
                SurfaceInfo surfaceInfo = (SurfaceInfo) this.second;
                // Surface type 1 uses string 215; every other type uses "IDEAS". Either is
                // lowercased.
                String lowerCaseLocale2 = BundleUtils2.toLowerCaseLocale(surfaceInfo.type.intValue() != 1 ? "IDEAS" : NexusGestureDetector.getString(215));
                String str3 = ideaCardState.ideaId;
                // Empty ids are ignored, and seenIds.add returns false for repeats, so each id
                // launches the task at most once per navigator.
                if (!(str3.length() == 0) && ideaCardNavigator.seenIds.add(str3)) {
                    ComposerUtils.launch(new SuspendActionLambda(ideaCardNavigator, lowerCaseLocale2, str3, null, 12), ScopeProvider.scopeOf(ideaCardNavigator));
                }
                return Unit.INSTANCE;
            case 16:
                Args args = (Args) obj;
                Checks.requireNonNull(args);
                ProductDetailsState productDetailsState = args.state;
                TextLayer textLayer = productDetailsState instanceof TextLayer ? (TextLayer) productDetailsState : null;
                String key = textLayer != null ? textLayer.getTextData().key : null;
                String str4 = ((ComputeArgs) this.second).key;
                // Only a text layer whose key equals the captured key is copied, with a null
                // second field and its flag passed as 1 or 0; any other state is returned
                // unchanged.
                if (textLayer != null && Checks.areEqual(key, str4)) {
                    TextData textData = textLayer.getTextData();
                    return TextLayer.copy(textLayer, textData.key, null, textData.flag ? 1 : 0);
                }
                return productDetailsState;
            case 17:
                Checks.requireNonNull(obj);
                ComputeArgs computeArgs = (ComputeArgs) this.first;
                Object captured = this.second;
                ProfileFeedUpdateLambda updateLambda = new ProfileFeedUpdateLambda(captured, obj, null, 7);
                // Nothing happens unless the lookup finds a value; the args are cleared before a
                // new request id is made.
                if (computeArgs.lookup(null) != null) {
                    computeArgs.clear();
                    String requestId = ComposerUtils.newRequestId();
                    RequestTracker requestTracker = computeArgs.requests;
                    ScopeRef scope = ScopeProvider.scopeOf(requestTracker);
                    LaunchMode launchMode = LaunchMode.LAZY;
                    RequestCoroutine requestCoroutine = new RequestCoroutine(computeArgs, requestTracker, requestId, null, updateLambda);
                    // The job is started lazily, so it does not run until begin is called after a
                    // successful submit.
                    JobHandle job = JobLauncher.start(DispatchersHolder.INSTANCE, requestCoroutine, scope, launchMode);
                    String argsKey = computeArgs.key;
                    Checks.requireNonNull(argsKey);
                    PendingRequest pendingRequest = new PendingRequest();
                    pendingRequest.key = argsKey;
                    pendingRequest.requestId = requestId;
                    pendingRequest.job = job;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The pending request is recorded and the event posted before submit, so it is
                    // already visible while the submission is decided.
                    requestTracker.pending = pendingRequest;
                    requestTracker.events.post(new RequestLambda(requestId, computeArgs, 28));
                    if (RequestTracker.submit(requestTracker, argsKey, requestId)) {
                        job.begin();
                        return Unit.INSTANCE;
                    }
                    // Submission was rejected: drop the pending request and cancel its job
                    requestTracker.pending = null;
                    job.cancel(null);
                }
                return Unit.INSTANCE;
            default:
                // Kinds without a case return null instead of Unit.
                return null;
        }
    }
}
