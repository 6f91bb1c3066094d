/*
 * Builds the view model for one of two screens, chosen by which subclass this factory is. A
 * PlacementFactory gets a PlacementViewModel whose question list, position and leaving flag are
 * restored from saved state and written back. Any other subclass is treated as a LoginFactory and
 * gets a BcnHatchViewModel. That path picks or reuses an onboarding session, combines login,
 * registration and onboarding flows into one state and launches background work. Only
 * createWithContext reaches buildState; the class-only create always throws.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.hatch.BcnHatchAuthClient;
import com.dalnera.barcelona.hatch.BcnHatchLoginCoordinator;
import com.dalnera.barcelona.hatch.BcnHatchViewModel$supportTokens$1$1;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingCoordinator;
import com.dalnera.barcelona.hatch.session.BcnHatchEntrySessionRestorer;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class HatchStateFactory implements PrewarmTask2 {
    /**
     * Each call builds a new view model. Apart from objects kept in the user session's scope, the
     * only input carried across calls is the saved state from the context: both branches read
     * earlier progress from it, and both also write to it.
     */
    public BaseViewModel buildState(RequestContext3 context) {
        BaseViewModel viewModel;
        // Any subclass that is not a PlacementFactory falls to the else branch and is cast to
        // LoginFactory, so a third kind of subclass would fail there with a ClassCastException.
        if (this instanceof PlacementFactory) {
            PlacementFactory placementFactory = (PlacementFactory) this;
            UserSession userSession = placementFactory.session;
            RecordOptInController optInController = RecordOptInController.getInstance(userSession);
            // The same provider is asked below whether the button question stays, and it is also
            // wrapped into buttonCallback.
            ProviderFactory3 buttonProvider = new ProviderFactory3(placementFactory, 8);
            AcceptButtonHandler acceptButtonHandler = AcceptButtonHandler.getInstance(userSession);
            Application application = placementFactory.application;
            AnalyticsLogger5 savedState = RequestParamsFactory.from(context);
            String userId = userSession.userId;
            ChannelRepository questions = placementFactory.channels;
            DispatchFunctionReference acceptCallback = new DispatchFunctionReference(acceptButtonHandler, 61);
            CallbackFunction completionCallback = new CallbackFunction(2, optInController, placementFactory);
            CallbackFunction buttonCallback = new CallbackFunction(3, buttonProvider, placementFactory);
            // Fails before any view model is built if the application, the user id or the default
            // question list is null.
            StringResolver2.requireAllNonNull(0, application, userId, questions);
            PlacementViewModel placementViewModel = new PlacementViewModel(application);
            viewModel = placementViewModel;
            placementViewModel.savedState = savedState;
            placementViewModel.acceptCallback = acceptCallback;
            placementViewModel.completionCallback = completionCallback;
            placementViewModel.buttonCallback = buttonCallback;
            // The saved account decides whether saved progress may be reused. No saved account
            // counts as the same account, while a different one discards the saved list; the saved
            // keys are left untouched because the write-back below only runs for the same account.
            Object storedAccount = savedState.get("placement_account");
            boolean skipButton = true;
            boolean sameAccount;
            if (storedAccount != null) {
                sameAccount = storedAccount.equals(userId);
            } else {
                sameAccount = true;
            }
            placementViewModel.sameAccount = sameAccount;
            ChannelRepository restored;
            if (sameAccount) {
                // Saved names replace the default list. Names that match no entry are dropped, and
                // so is DONE, so a saved [BUTTON, DONE, an unknown name] restores as [BUTTON].
                AbstractCollection storedNames = (AbstractCollection) savedState.get("placement_questions");
                if (storedNames != null) {
                    AbstractCollection restoredQuestions = CollectionUtils4.newList();
                    for (Object name : storedNames) {
                        // Map each stored name back to its question, skipping DONE
                        for (Object entry : PlacementQuestion.entries) {
                            PlacementQuestion question = (PlacementQuestion) entry;
                            if (EnumHelpers.nameMatches(question, name) && question != PlacementQuestion.DONE) {
                                if (entry != null) {
                                    restoredQuestions.add(entry);
                                }
                                // Stops at the first matching entry, so each saved name adds at
                                // most one question.
                                break;
                            }
                        }
                    }
                    restored = ImmutableLists.copyOf(restoredQuestions);
                    if (restored != null) {
                        questions = restored;
                    }
                }
            } else {
                // Another account's progress yields an empty list, so the current question below
                // is null and nothing is saved.
                restored = Alignment7.EMPTY;
                questions = restored;
            }
            // allQuestions keeps the button even when it is hidden; the index below is clamped
            // against this full list before being recounted.
            placementViewModel.allQuestions = questions;
            PlacementQuestion button = PlacementQuestion.BUTTON;
            // skipButton stays true only when the list contains BUTTON and the provider answers
            // false; with no button in the list there is nothing to skip.
            if (!questions.contains(button) || CollectionUtils4.asBoolean(buttonProvider.invoke())) {
                skipButton = false;
            }
            placementViewModel.skipButton = skipButton;
            if (skipButton) {
                // The visible list is the full list with every BUTTON entry removed, in the same
                // order.
                AbstractCollection withoutButton = CollectionUtils4.newList();
                for (Object question : questions) {
                    if (question != button) {
                        withoutButton.add(question);
                    }
                }
                questions = ImmutableLists.copyOf(withoutButton);
            }
            placementViewModel.questions = questions;
            // The saved index, or 0 when absent, is clamped to 0..allQuestions.size(), so a stale
            // index past the end lands on the end rather than failing.
            int index = RangeUtils.clamp(ChangeTracker.intValueOrZero((Number) placementViewModel.savedState.get("placement_index")), 0, placementViewModel.allQuestions.size());
            if (placementViewModel.skipButton) {
                // The stored index counts the button; recount it without the button
                List answered = ListUtils.take(placementViewModel.allQuestions, index);
                if (answered instanceof Collection && answered.isEmpty()) {
                    index = 0;
                } else {
                    index = 0;
                    for (Object question : answered) {
                        // The counter throws instead of wrapping past Integer.MAX_VALUE.
                        if (question != button && ++index < 0) {
                            ThrowHelper.throwCountOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                }
            }
            placementViewModel.index = index;
            // A missing leaving flag defaults to false.
            placementViewModel.leaving = PaintFactory.booleanValue((Boolean) placementViewModel.savedState.get("placement_leaving"), false);
            List visible = placementViewModel.questions;
            Object current;
            // An empty visible list gives no current question. An index equal to the size, meaning
            // every visible question is behind, gives DONE: with three visible questions and index
            // 3, the current question is DONE.
            if (visible.isEmpty()) {
                current = null;
            } else {
                current = ListUtils.getOrNull(visible, placementViewModel.index);
                if (current == null) {
                    current = PlacementQuestion.DONE;
                }
            }
            // The current question lives in a mutable holder kept on the view model, and callers
            // only get the read-only view of it.
            placementViewModel.currentQuestion = StringResolver2.readOnly(placementViewModel.currentQuestionState = ImmutableWrapper.wrap(current));
            if (placementViewModel.sameAccount) {
                // The visible list is saved, not allQuestions, so a hidden button is left out of
                // what a later restore reads back.
                placementViewModel.savedState.set("placement_account", userId);
                AnalyticsLogger5 state = placementViewModel.savedState;
                List questionList = placementViewModel.questions;
                ArrayList names = ListFactory2.withCapacityOf(questionList);
                for (PlacementQuestion question : (List<PlacementQuestion>) questionList) {
                    MediaHelpers.addEnumName(question, names);
                }
                state.set("placement_questions", ObjectHelpers.newArrayList(names));
                placementViewModel.savedState.set("placement_index", placementViewModel.index);
                // When a non-empty list is already fully answered, completion fires during
                // construction, before the view model is returned.
                if (!placementViewModel.questions.isEmpty() && placementViewModel.index == placementViewModel.questions.size()) {
                    placementViewModel.completionCallback.invoke();
                }
            }
        } else {
            LoginFactory loginFactory = (LoginFactory) this;
            UserSession userSession = loginFactory.session;
            Preconditions.checkIndex(userSession, 0);
            // The auth client is looked up in the session scope by its class, with ClientFactory
            // passed as the supplier.
            BcnHatchAuthClient authClient = (BcnHatchAuthClient) CollectionUtils4.getScoped(userSession, BcnHatchAuthClient.class,
                    new ClientFactory(userSession, 3));
            BcnHatchHostRegistrationStore registrationStore = BcnHatchHostRegistrationStore.getInstance(userSession);
            boolean fresh = loginFactory.fresh;
            CurrentStateChecker onboarding;
            // No onboarding session is set up unless this is a fresh entry, or the entry config is
            // enabled and reuse is allowed.
            if (!fresh && (!loginFactory.entryConfig.enabled || !loginFactory.reuseAllowed)) {
                onboarding = null;
            } else {
                ConsentRepository consentRepository = ConsentRepository.getInstance(userSession);
                ConditionalAction2 action = consentRepository.getCurrentAction();
                // A fresh entry keeps the current action's key but replaces the action with a new
                // one whose dispatcher wraps the old action, so the session built below starts
                // from a new action object.
                if (fresh) {
                    String key = action.key;
                    ActionDispatcher22 dispatcher = new ActionDispatcher22(action, 36);
                    ChainedCall chainedCall = ChainedCallsFactory.create(492);
                    Preconditions.checkIndex(key, 0);
                    action = new ConditionalAction2();
                    action.key = key;
                    action.dispatcher = dispatcher;
                    action.chainedCall = chainedCall;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                HatchSessionFactory sessionFactory = new HatchSessionFactory(7, authClient, consentRepository, action, loginFactory, registrationStore);
                if (fresh) {
                    // Fresh sessions are built directly and never stored in the session-scoped
                    // entry, so they do not replace a cached session.
                    onboarding = (CurrentStateChecker) sessionFactory.invoke(ArgumentTable.get(181));
                } else {
                    // Reuse the cached session unless it belongs to another source or is no longer active
                    TimedEntry4 entry = (TimedEntry4) CollectionUtils4.getScoped(userSession, TimedEntry4.class, new ServiceFactory(86));
                    onboarding = entry.payload;
                    // A cached session is kept only while it exists, its source origin equals the
                    // action key and it is still active. Otherwise the entry's timestamp is
                    // incremented, the old session is cancelled, and the new one is stored after
                    // being built with that timestamp as its generation. For example, timestamp 4
                    // becomes 5 and the new session's task carries 5.
                    if (onboarding == null || !Preconditions.areEqual(onboarding.source.origin, action.key) || !onboarding.isActive()) {
                        long generation = entry.timestamp += 1L;
                        CurrentStateChecker previous = entry.payload;
                        if (previous != null) {
                            previous.cancel();
                        }
                        onboarding = (CurrentStateChecker) sessionFactory.invoke(new DeadlineTask(entry, generation, 9));
                        entry.payload = onboarding;
                    }
                }
            }
            AnalyticsLogger5 savedState = RequestParamsFactory.from(context);
            // onExit must be non-null and becomes the view model's onReady callback.
            Function0 onExit = loginFactory.entryConfig.onExit;
            Preconditions.checkIndex(authClient, 0);
            Preconditions.requireNonNullValue(registrationStore);
            Preconditions.checkNonNull(onExit);
            BcnHatchViewModel hatchViewModel = new BcnHatchViewModel();
            viewModel = hatchViewModel;
            hatchViewModel.registrationStore = registrationStore;
            hatchViewModel.onboarding = onboarding;
            hatchViewModel.onReady = onExit;
            HatchLoginParams loginParams = new HatchLoginParams();
            loginParams.savedState = savedState;
            HatchPostData postData = HatchPostParser.parse(savedState);
            loginParams.postData = postData;
            List excludedIds = loginParams.excludedIds = postData.excludedIds;
            HatchPostFields selected = postData.selected;
            // The saved selection is dropped when its id is in the excluded list, so the selection
            // starts as null both when none was saved and when it was excluded.
            loginParams.selected = ObjectHelpers.newCoroutineHolder(loginParams.selectedState = ImmutableWrapper.wrap(selected == null || excludedIds.contains(selected.id) ? null : selected));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            hatchViewModel.loginParams = loginParams;
            Boolean initialValue = false;
            // isFinished is true exactly when an onboarding session was chosen above.
            hatchViewModel.isFinished = onboarding != null;
            CoroutineScope3 scope = ScopeProvider2.of(viewModel);
            BcnHatchLoginCoordinator loginCoordinator = new BcnHatchLoginCoordinator();
            loginCoordinator.authClient = authClient;
            loginCoordinator.scope = scope;
            EmptySource emptySource = EmptySource.INSTANCE;
            EmptyTarget emptyTarget = EmptyTarget.INSTANCE;
            // Login state starts as the pair of the empty target and empty source singletons.
            loginCoordinator.state = ObjectHelpers.newCoroutineHolder(loginCoordinator.stateHolder = ObjectHelpers.newWrapper(new KeyedPair2(emptyTarget, emptySource)));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            hatchViewModel.loginCoordinator = loginCoordinator;
            StoreAction storeAction = PaintFactory.bindAction(registrationStore, 30);
            BcnHatchViewModel$supportTokens$1$1 supportTokens = null;
            RestorerCallback restorerCallback = new RestorerCallback(2, null);
            BcnHatchEntrySessionRestorer sessionRestorer = new BcnHatchEntrySessionRestorer();
            sessionRestorer.storeAction = storeAction;
            sessionRestorer.callback = restorerCallback;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            hatchViewModel.sessionRestorer = sessionRestorer;
            // loginStateFlow starts false and stateFlow starts as an IDLE ActionCheck; both feed
            // the flows chosen next.
            AtomicRefImpl loginState = (AtomicRefImpl) (hatchViewModel.loginStateFlow = ObjectHelpers.newWrapper(initialValue));
            OnboardingState idle = OnboardingState.IDLE;
            AtomicRefImpl stateHolder = (AtomicRefImpl) (hatchViewModel.stateFlow = ObjectHelpers.newWrapper(new ActionCheck(null, null, idle, null, null, false, false)));
            BcnMuseOnboardingCoordinator screenCoordinator;
            StateFlow2 screenState;
            // Each of the next three flows comes from the onboarding coordinator when it exposes
            // one, and otherwise from a local default; each is checked separately. Screen state
            // falls back to stateFlow, progress to a holder of the empty defaults, and busy to a
            // new false flow.
            if (onboarding == null || (screenCoordinator = onboarding.onboardingCoordinator) == null || (screenState = screenCoordinator.screenState) == null) {
                screenState = stateHolder;
            }
            hatchViewModel.sessionStateFlow = screenState;
            BcnMuseOnboardingCoordinator progressCoordinator;
            StateFlow2 progress;
            if (onboarding == null || (progressCoordinator = onboarding.onboardingCoordinator) == null || (progress = progressCoordinator.progress) == null) {
                DefaultState defaultState = ProductEmptyDefaults.EMPTY;
                progress = ObjectHelpers.newCoroutineHolder(new AtomicRefImpl(defaultState));
            }
            hatchViewModel.sessionFlow = progress;
            BcnMuseOnboardingCoordinator busyCoordinator;
            StateFlow2 busy;
            if (onboarding == null || (busyCoordinator = onboarding.onboardingCoordinator) == null || (busy = busyCoordinator.busy) == null) {
                busy = ObjectHelpers.newCoroutineHolder(ObjectHelpers.newWrapper(initialValue));
            }
            hatchViewModel.hatchFlow = busy;
            StateFlow2 hostState = registrationStore.hostState;
            StateFlow2 loginFlow = loginCoordinator.state;
            // lastSessionFlow combines host registration state, login coordinator state,
            // loginStateFlow and whichever screen state was chosen, through HatchStateSource. It
            // starts from HatchInitialState and is shared in the view model's scope under the
            // default policy.
            CombinedFlow combined = FlowCombiner.combine(new HatchStateSource(viewModel, null, 0), hostState, loginFlow, loginState, screenState);
            CoroutineScope3 stateScope = ScopeProvider2.of(viewModel);
            SharingPolicy sharingPolicy = SharingPolicies.DEFAULT;
            hatchViewModel.lastSessionFlow = FlowBuilder3.stateIn(HatchInitialState.INSTANCE, stateScope, combined, sharingPolicy);
            if (onboarding != null) {
                // Saved login parameters are cleared when the saved source origin differs from
                // this session's, and then the new origin is saved, so a selection saved under one
                // source is not reused under another.
                Object storedOrigin = savedState.get("bcn_muse_source_origin");
                String origin = onboarding.source.origin;
                if (!Preconditions.areEqual(storedOrigin, origin)) {
                    loginParams.clear();
                }
                savedState.set("bcn_muse_source_origin", origin);
                SuspendTask9.launch(viewModel, ScopeProvider2.of(viewModel), 12);
                BcnMuseOnboardingCoordinator museCoordinator = onboarding.onboardingCoordinator;
                // The coordinator is started at most once: a coordinator that is already started
                // or finished, as a reused cached session may be, is left as it is, and started is
                // set before start runs.
                if (!museCoordinator.started && !museCoordinator.finished) {
                    museCoordinator.started = true;
                    BcnMuseOnboardingCoordinator.start(museCoordinator, museCoordinator.pendingSteps);
                }
                // supportTokens is built only here, so hostState stays null when there is no
                // onboarding session.
                supportTokens = new BcnHatchViewModel$supportTokens$1$1(museCoordinator);
            } else {
                // Without an onboarding session, two separate tasks are launched on the view
                // model's scope instead of the single task launched above.
                CoroutineScope3 firstScope = ScopeProvider2.of(viewModel);
                SuspendTask9 firstTask = new SuspendTask9(viewModel, null, 13);
                DispatchersHolder dispatchers = DispatchersHolder.INSTANCE;
                CoroutineLauncher.launch(dispatchers, firstTask, firstScope);
                CoroutineScope3 secondScope = ScopeProvider2.of(viewModel);
                CoroutineLauncher.launch(dispatchers, new SuspendTask9(viewModel, null, 14), secondScope);
            }
            hatchViewModel.hostState = supportTokens;
        }
        // Under the Java memory model, writes made before this volatile store are visible to any
        // thread that later reads the same field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }

    @Override
    public final BaseViewModel create(Class cls) {
        // The class-only path is unsupported and always throws, so this factory must be used
        // through the creation context that carries saved state.
        throw PaintFactory.createException(StringTable.lookupString(999));
    }

    @Override
    public final BaseViewModel createWithContext(RequestContext3 context, Class cls) {
        // The context is required because buildState reads the saved state from it.
        Preconditions.requireNonNullValue(context);
        return buildState(context);
    }

    @Override
    public final BaseViewModel createWithConfig(RequestContext3 context, ConfigSource2 configSource2) {
        // Unlike createWithContext, this path does not call buildState directly; it hands this
        // factory, the context and the config source to CreationExtrasFactory.
        return CreationExtrasFactory.create(this, context, configSource2);
    }
}
