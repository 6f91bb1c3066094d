/*
 * Packs many zero-argument callbacks into one Function0 type. Each instance stores an integer kind
 * and two captured objects, and invoke switches on kind to cast those objects and run one small
 * action. Kinds 0, 21, 22, 23, 24 and 28 build a model or holder, leave the switch through break
 * and return it after a volatile write. The other kinds return from inside their case: a logger,
 * request, Boolean, focus holder or store, or Unit after starting UI or view-model work. create
 * builds an instance and hands it to a registry.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.common.ui.webview.WebViewNavigator;
import com.dalnera.barcelona.creation.model.AltTextEditorArgs;
import com.dalnera.barcelona.creation.model.AltTextResult;
import com.dalnera.barcelona.creation.model.AltTextTarget;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.client.ModelLockRepository;
import com.meta.hatch.ui.chat.view.HatchModelLockSupportViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One class stands in for many callbacks; which one runs depends only on kind, so first and second
 * must hold the types that kind's case casts them to, or invoke throws ClassCastException.
 */
public final class MultiLambda3 extends LambdaBase implements Function0 {
    /**
     * Selects the case in invoke. 17, 18 and any value outside 0 to 30 reach the default case.
     */
    public final int kind;
    /**
     * First captured value; its expected type differs per kind.
     */
    public final Object first;
    /**
     * Second captured value; its expected type differs per kind.
     */
    public final Object second;

    public MultiLambda3(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes kind last, unlike the constructor, which takes it first; keep the order straight when
     * adding callers.
     */
    public static MultiLambda3 create(LambdaRegistry registry, Object first, Object second, int kind) {
        MultiLambda3 lambda = new MultiLambda3(kind, first, second);
        registry.register(lambda);
        return lambda;
    }

    @Override
    public final Object invoke() {
        // Assigned only by the cases that end in break; every other case returns before reaching
        // the final return.
        Object result;
        switch (kind) {
            case 0: {
                Context context = (Context) first;
                UserSession session = (UserSession) second;
                // The model is stored in result before its lazies are built, because TaskRunner
                // and ContextHolder capture that same reference.
                ScreenModel model = new ScreenModel();
                result = model;
                model.appContext = context.getApplicationContext();
                model.settings = new SettingsHolder3(session);
                // The logger is built from the model's default key and the given session.
                model.logger = EventLoggerFactory.create(ScreenModel.DEFAULT_KEY, session);
                model.lazyA = LazyFactory.create(new ContextLazyInit(context, 2));
                model.lazyB = LazyFactory.create(new TaskRunner(1, context, result, session));
                model.lazyC = LazyFactory.create(new ContextHolder(22, context, result));
                break;
            }
            case 1: {
                SessionContext6 sessionContext = (SessionContext6) second;
                AnalyticsLogger10 logName = (SearchLogName) first;
                return EventLoggerFactory.create(logName, sessionContext);
            }
            case 2: {
                // The session context is looked up from the config provider under
                // SessionContextKey and must be non-null, or the check fails before any logger is
                // built.
                SessionContext6 sessionContext = (SessionContext6) ((ConfigProvider) second).get(SessionContextKey.INSTANCE);
                Preconditions.checkNotNull(sessionContext);
                AnalyticsLogger10 logName = (SearchLogName) first;
                return EventLoggerFactory.create(logName, sessionContext);
            }
            case 3: {
                // The builder starts from the holder's config, gets the captured module set, and
                // the built request is returned.
                RequestBuilder5 builder = RequestBuilder5.of(((ConfigHolder) second).config);
                builder.moduleInfo = (AnalyticsLogger10) first;
                return builder.build();
            }
            case 4: {
                SuspendFunction2 function2 = (SuspendFunction2) second;
                // Kinds 4 and 5 differ only in the label passed with the pair's first element:
                // "icon" here, "name" in the next case.
                Object key = ((Pair2) first).first;
                String label = "icon";
                function2.invoke(key, label);
                return Unit.INSTANCE;
            }
            case 5: {
                SuspendFunction2 function2 = (SuspendFunction2) second;
                Object key = ((Pair2) first).first;
                String label = "name";
                function2.invoke(key, label);
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 function = (Function1) first;
                AltTextHolder t = (AltTextHolder) second;
                AltTextEditorArgs args = t.args;
                String text = args.mediaId;
                AltTextTarget target = args.target;
                // The text is read from the state when the callback runs, not when it was made, so
                // the result carries the latest edit.
                String altText = ((StateValue3) t.state.getValue()).editor.textValue.text;
                // The callback receives the target, the media id and the alt text together.
                function.invoke(new AltTextResult(target, text, altText));
                return Unit.INSTANCE;
            }
            case 7: {
                File file = (File) second;
                GizmoCaptureStore store = new GizmoCaptureStore();
                store.file = file;
                store.bundle = ObjectHelpers.newObject();
                // The store's lazy is set before it is read, because the DispatchingFunction02
                // initializer is given the store.
                SynchronizedLazy lazy = LazyFactory.create(new DispatchingFunction02(store, 8));
                store.lazy = lazy;
                // A write to a volatile field after the store's fields are set, so a thread that
                // later reads that field also sees those writes.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Object o2 = first;
                // Reading the lazy here forces its initialization at once to get the scope the
                // task is launched in.
                CoroutineScopeHolder value = (CoroutineScopeHolder) lazy.getValue();
                CollectionUtils4.launchIn(new SuspendTask4(o2, file, null, 19), value);
                return store;
            }
            case 8: {
                WebViewNavigator navigator = (WebViewNavigator) first;
                // The current string value of the state in second is read when the callback runs.
                String s1 = (String) ObjectHelpers.getStateValue(second);
                ItemStatusFilter a = ImmutableListFactory.of(CollectionUtils4.headerOf("X-Barcelona-Logged-Out-Experience", "True"));
                Preconditions.checkIndex(s1, 0);
                CoroutineScopeHolder scope = navigator.coroutineScope;
                // The action runs in the navigator's own coroutine scope with a one-header list
                // built just above.
                CollectionUtils4.launchIn(ConversationAction.create(a, navigator, s1, null, 1), scope);
                return Unit.INSTANCE;
            }
            case 9: {
                SessionContext6 sessionContext = (SessionContext6) first;
                AnalyticsLogger10 logName = ((LoggerHolder) second).logger;
                return EventLoggerFactory.create(logName, sessionContext);
            }
            case 10: {
                SessionContext6 sessionContext = (SessionContext6) first;
                AnalyticsLogger10 logName = ((LoggerHolder2) second).logger;
                return EventLoggerFactory.create(logName, sessionContext);
            }
            // Starts sign-up with only the session context, a fixed source tag and a true flag;
            // all other arguments are null.
            case 11: {
                ((LoginViewModel) second).signUpWithAccount(null, (SessionContext6) first, null, "multi_sso_toa_create_account", null, true);
                return Unit.INSTANCE;
            }
            case 12: {
                ErrorDialogController errorDialog = (ErrorDialogController) second;
                OnboardingUtils p = OnboardingUtils.INSTANCE;
                DeviceConfig deviceConfig = errorDialog.deviceConfig;
                // The back-button event is logged with the controller's session and device config
                // before first is passed to consume.
                p.logEvent(errorDialog.userSession, deviceConfig, CollectionUtils4.current(), "nta_upsell_profile_selector_back_button", "nta_upsell_profile_selector");
                CollectionUtils4.consume(first);
                return Unit.INSTANCE;
            }
            // Reads the mutable state's current value and passes it, with the current value from
            // CollectionUtils4, to the two-argument function.
            case 13: {
                ((SuspendFunction2) second).invoke(ComposerHelpers.readValue((MutableState) first), CollectionUtils4.current());
                return Unit.INSTANCE;
            }
            case 14: {
                SessionArgs args = (SessionArgs) second;
                String s1 = ((ItemNameHolder) first).itemId;
                // Both item cases need a non-null item id before any logging or launch.
                Preconditions.requireNonNull(s1);
                // When flag 1 is set on the args, nothing is logged or launched and the callback
                // just returns Unit.
                if (!SessionArgs.isFlagged(args, 1)) {
                    UserSession session = args.userSession;
                    AnalyticsLogger10 l1 = args.analyticsModule;
                    String s2 = args.source;
                    CollectionUtils4.logAction(session, l1, s2);
                    AnalyticsEvent8 e = SessionProvider5.createEvent(l1, session);
                    // The open action is attached to the event only when the event is sampled; the
                    // plain action log above is written either way.
                    if (ObjectHelpers.isSampled(e)) {
                        ViewHelpers2.logModuleName(e, l1);
                        ComposeUtils3.logActionEvent(e, ActionName2.OPEN, s2);
                    }
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(args);
                    CollectionUtils4.launchIn(new ScopedAction(args, s1, null, 2), scope);
                }
                return Unit.INSTANCE;
            }
            // Unlike case 14, this path has no flag check: it always logs and launches, and it
            // passes 3 instead of 2 to ScopedAction.
            case 15: {
                SessionArgs args = (SessionArgs) second;
                String s1 = ((ItemNameHolder) first).itemId;
                Preconditions.requireNonNull(s1);
                ChatEventLogger d = ChatEventLogger.INSTANCE;
                UserSession session = args.userSession;
                d.logEvent(args.analyticsModule, session, args.source);
                CoroutineScope3 scope = ScopeProvider2.scopeOf(args);
                CollectionUtils4.launchIn(new ScopedAction(args, s1, null, 3), scope);
                return Unit.INSTANCE;
            }
            // Sends the item's name to the controller.
            case 16: {
                ((CommunityController) second).dispatch(((ItemNameHolder) first).name);
                return Unit.INSTANCE;
            }
            // Passes the item's name to a one-argument function; kinds 17 and 18 and any unlisted
            // kind land here.
            default: {
                ((Function1) second).invoke(((ItemNameHolder) first).name);
                return Unit.INSTANCE;
            }
            case 19: {
                CreateGroupChatViewModel model = (CreateGroupChatViewModel) second;
                ChatTarget chatTarget = model.chatTarget;
                // With no chat target, no log or launch happens, but first is still consumed
                // below.
                if (chatTarget != null) {
                    // The selected items are read from the view model's state at this moment and
                    // handed to the launched work.
                    ItemList2 i = CreateGroupChatViewModel.getState(model).selectedItems;
                    ChatEventLogger d = ChatEventLogger.INSTANCE;
                    UserSession session = model.userSession;
                    d.logAction(ActionName2.GROUP_CHAT, model.analyticsModule, session);
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(model);
                    CollectionUtils4.launchIn(CoroutineLambda.newInstance(chatTarget, i, model, null, 43), scope);
                }
                CollectionUtils4.consume(first);
                return Unit.INSTANCE;
            }
            case 20: {
                // The state in first is set to true before profile work starts and the
                // create-profile event is logged.
                ComposeUtils3.setStateTrue(first);
                ProfileState e = (ProfileState) second;
                ViewModelSuspendLambda.startWithDefaultScope(e, ScopeProvider2.scopeOf(e), 9);
                OnboardingUtils p = OnboardingUtils.INSTANCE;
                UserSession session = e.userSession;
                p.logCreateProfile(e.analyticsModule, session, "create_profile", "set_up_experience");
                return Unit.INSTANCE;
            }
            case 21: {
                ArrayList list = ContextSessionModel.REGISTRY;
                UserSession session = (UserSession) second;
                Context context = ViewUtils.asAppContext((Context) first);
                ContextSessionModel model = new ContextSessionModel();
                // As in case 0, result is set before the lazy is built, since LazyFactory2
                // captures it.
                result = model;
                model.session = session;
                model.context = context;
                model.lazy = LazyFactory.create(new LazyFactory2(result, 25));
                break;
            }
            case 22: {
                UserSession session = ((SessionHolder) second).userSession;
                Object o2 = first;
                Preconditions.requireNonNull(session);
                LazyValueHolder4 p = new LazyValueHolder4();
                result = p;
                // The holder's source is a lazy over first and the session, so nothing is computed
                // until it is read.
                p.source = LazyFactory.create(new DispatchTask9(22, o2, session));
                break;
            }
            case 23: {
                Object o2 = first;
                SynchronizedLazy e = LazyFactory.create(new DispatchTask10(o2, 56));
                UserSession session = (UserSession) second;
                String userId = session.userId;
                String token = session.token;
                // A null user id or a blank token stops here, so an UploadState2 is never made
                // without both.
                Preconditions.requireNonNullValue(userId);
                Preconditions.checkNotBlank(token);
                UploadState2 uploadState = new UploadState2();
                result = uploadState;
                uploadState.lazy = e;
                uploadState.userId = userId;
                uploadState.token = token;
                break;
            }
            case 24: {
                Context context = ViewUtils.asAppContext((Context) first);
                UserSession session = (UserSession) second;
                MediaStorage storage = new MediaStorage();
                result = storage;
                storage.userSession = session;
                File filesDir = context.getFilesDir();
                // The per-user root is filesDir/<userId>/clips; for user id 42 that is
                // filesDir/42/clips, with the five subfolders below placed inside it.
                String s1 = StringUtils.concat(session.userId, "/clips");
                File file = new File(filesDir, s1);
                storage.lockDir = file;
                storage.storageDir = new File(file, "drafts");
                storage.cacheDir = new File(file, "temp");
                storage.tempDir = new File(file, "audio");
                storage.indexDir = new File(file, "ml_models");
                File file1 = new File(file, "panavideo");
                storage.rootDir = file1;
                // enabled is true only if the panavideo folder was ensured without an IOException.
                boolean z1 = false;
                try {
                    // lets the compiler accept the IOException catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    MediaPathResolver.ensureDir(file1);
                    z1 = true;
                } catch (IOException e) {}
                storage.enabled = z1;
                // ready is true only if all four other folders were ensured; the first IOException
                // skips the rest and leaves it false.
                boolean z2 = false;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    MediaPathResolver.ensureDir(storage.storageDir);
                    MediaPathResolver.ensureDir(storage.cacheDir);
                    MediaPathResolver.ensureDir(storage.tempDir);
                    MediaPathResolver.ensureDir(storage.indexDir);
                    z2 = true;
                } catch (IOException e) {}
                storage.ready = z2;
                break;
            }
            case 25: {
                // The view model is taken from the holder's lazy, and the launch runs in that view
                // model's scope.
                BaseViewModel value = (BaseViewModel) ((Holder5) second).viewModel.getValue();
                String s1 = ComposerHelpers.readValue((MutableState) first);
                // The mutable state's value must be non-null before the step is launched.
                Preconditions.requireNonNull(s1);
                CoroutineScope3 scope = ScopeProvider2.scopeOf(value);
                CollectionUtils4.launchIn(new SuspendStepContinuation(value, s1, null, 21), scope);
                return Unit.INSTANCE;
            }
            case 26: {
                ModelLockRepository repository = (ModelLockRepository) second;
                ModelLockToken token = (ModelLockToken) first;
                Preconditions.requireNonNull(token);
                // Returns a boxed Boolean: true when the repository's token equals the given
                // token's id.
                return Preconditions.areEqual(ModelLockRepository.tokenOf(repository), token.id);
            }
            case 27: {
                HatchModelLockSupportViewModel model = (HatchModelLockSupportViewModel) second;
                String s1 = CollectionUtils4.toStringValue(ObjectHelpers.getStateValue(first));
                // The current lock state decides the action; it is read once, so later changes do
                // not affect this call.
                ModelLockState value = (ModelLockState) model.stateFlow.getValue();
                // For a failed lock, a matching token means success is set and the follow-up work
                // is launched with the state value; a different token goes to the mismatch
                // handler.
                if (value instanceof ModelLockFailed) {
                    ModelLockRepository repository = model.repository;
                    ModelLockToken token = ((ModelLockFailed) value).token;
                    Preconditions.requireNonNull(token);
                    if (Preconditions.areEqual(ModelLockRepository.tokenOf(repository), token.id)) {
                        HatchModelLockSupportViewModel.setState(ModelLockSuccess.INSTANCE, model);
                        CoroutineScope3 scope = ScopeProvider2.scopeOf(model);
                        CollectionUtils4.launchIn(ConversationAction.create(token, model, s1, null, 41), scope);
                        return Unit.INSTANCE;
                    }
                    HatchModelLockSupportViewModel.handleLockMismatch(model);
                    return Unit.INSTANCE;
                } else if (Preconditions.areEqual(value, ModelLockLoading.INSTANCE)) {
                    HatchModelLockSupportViewModel.handleLoadingState(model);
                    return Unit.INSTANCE;
                } else if (Preconditions.areEqual(value, ModelLockIdle.INSTANCE) || Preconditions.areEqual(value, ModelLockSuccess.INSTANCE) || Preconditions.areEqual(value, ModelLockCancelled.INSTANCE) || Preconditions.areEqual(value, ModelLockDismissed.INSTANCE)) {
                    return Unit.INSTANCE;
                } else {
                    // Any state other than the six listed ones is treated as impossible and
                    // throws.
                    throw CollectionUtils4.newIllegalStateException();
                }
            }
            case 28: {
                FlowSource source = (FlowSource) second;
                // The value from first must be non-null; it is only checked, and the holder keeps
                // just the flow source.
                Preconditions.checkNotNullInstance(((ValueSupplier2) first).get());
                FlowHolder p = new FlowHolder();
                result = p;
                p.source = source;
                break;
            }
            case 29: {
                ComposerState4 composerState = (ComposerState4) second;
                Context context = composerState.context;
                // The composer's context must be non-null before the focus holder is made.
                Preconditions.checkNotNullInstance(context);
                LifecycleListener listener = (LifecycleListener) first;
                ComposerStateHolder stateHolder = composerState.stateHolder;
                return new FocusHolder(context, listener, stateHolder);
            }
            case 30: {
                SearchState j = (SearchState) second;
                // The fallback is the viewer's username plus " me", e.g. "user1 me".
                String s1 = StringUtils.concat(j.viewer.profile.username, " me");
                String s2 = ComposerHelpers.readValue(j.queryState);
                ((Function1) first).invoke(!StringUtils2.isBlank(ComposerHelpers.readValue(j.queryState)) ? StringUtils.concat(ComposeUtils.formatName(s2), " me") : s1);
                return Unit.INSTANCE;
            }
        }
        // Only the building cases reach this volatile write, made after their fields are set and
        // before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
