/*
 * Runs one of four suspend blocks chosen by kind, and resumes each through label and the shared
 * fields after every suspension. Kind 0 translates a list of message ids through the view model's
 * translation use case and posts one toast for the first failure. Kind 1 checks consent before
 * presentation, then either hands off to a consent request or runs a callback once. Kind 2 loads a
 * bitmap for a uri and either stores an image attachment or dispatches the context and message id.
 * Kind 3 fetches translations for one key and rewrites the matching items in the UI state flow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.TranslationUseCase;
import com.dalnera.barcelona.metaai.BcnMetaAIConsentGate;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Acts as both the coroutine body and its own factory: create copies the captured fields into a
 * fresh instance, and invokeSuspend is entered again after each suspension with the resumed value.
 */
public final class ThreadTranslationCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point within the current kind. It is 0 on first entry and is set just before each
     * suspending call, so the next invokeSuspend skips the steps already done; kind 3 uses 0, 1
     * and 2.
     */
    public int label;
    // Selects which of the four suspend blocks this instance runs.
    public final int kind;
    /**
     * Holds the id list in kind 0, a value passed to the consent callback in kind 1, the
     * MutableState cleared after loading in kind 2, and the receiver scope (ScopeHolder) in kind
     * 3.
     */
    public Object pending;
    /**
     * Used as the log context in kind 0, the consent subject and callback argument in kind 1, the
     * dispatch argument when no bitmap arrives in kind 2, and the translation key in kind 3.
     */
    public final String messageId;
    /**
     * Holds unrelated values by kind: the ThreadViewModel (0), the fallback Function0 (1), a
     * Context (2), and the CloseableScope saved across the await (3). Each cast at use relies on
     * the kind matching what was stored.
     */
    public Object viewModel;
    /**
     * source, gate, iterator and job are reused the same way. Kind 0 saves the current key, view
     * model, iterator and failure holder in them across each translate call; kind 3 saves the key,
     * data source and launch result across the await.
     */
    public Object source;
    public Object gate;
    public Object iterator;
    public Object job;

    /**
     * General constructor, used by create for kinds 1 and 2. Its argument order differs from the
     * field order, so callers must pass values positionally as listed here.
     */
    public ThreadTranslationCoroutine(Object viewModel, Object source, Object pending, Object job, Object iterator, Object gate, String messageId, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.gate = gate;
        this.iterator = iterator;
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.source = source;
        this.pending = pending;
        this.job = job;
    }

    /**
     * Kind 0 constructor; str is used only in the failure log message.
     */
    public ThreadTranslationCoroutine(ThreadViewModel threadViewModel, String str, List list, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.pending = list;
        this.messageId = str;
        this.viewModel = threadViewModel;
    }

    /**
     * Kind 3 constructor; pending stays null here and is filled with the receiver scope by create.
     */
    public ThreadTranslationCoroutine(ActivityDataSource activityDataSource, String str, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.source = activityDataSource;
        this.messageId = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) this.pending;
                String str = this.messageId;
                return new ThreadTranslationCoroutine((ThreadViewModel) this.viewModel, str, list, continuation);
            case 1:
                return new ThreadTranslationCoroutine(this.viewModel, this.source, this.pending, this.job, this.iterator, this.gate, this.messageId, continuation, 1);
            case 2:
                return new ThreadTranslationCoroutine(this.viewModel, this.source, this.pending, this.job, this.iterator, this.gate, this.messageId, continuation, 2);
            default:
                ThreadTranslationCoroutine threadTranslationCoroutine3 = new ThreadTranslationCoroutine((ActivityDataSource) this.source, this.messageId, continuation);
                threadTranslationCoroutine3.pending = value;
                return threadTranslationCoroutine3;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Creates a new instance bound to receiver and completion, then starts it with Unit as the
        // first resume value.
        return ((ThreadTranslationCoroutine) CollectionUtils4.createWith(completion, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object current = result;
            switch (this.kind) {
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On first entry a failed result is rethrown before any work starts; on resume
                    // the check runs after the saved loop state is restored.
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(result);
                    }
                    try {
                        try {
                            ValueHolder4 valueHolder4;
                            ThreadViewModel threadViewModel;
                            Iterator it;
                            Object messageKey;
                            // A nonzero label means translate suspended earlier, so current holds
                            // that translate result and the loop variables must come back from the
                            // fields.
                            boolean resumed = this.label != 0;
                            if (resumed) {
                                messageKey = this.source;
                                it = (Iterator) this.iterator;
                                threadViewModel = (ThreadViewModel) this.gate;
                                valueHolder4 = (ValueHolder4) this.job;
                                ResultKt.throwOnFailure(result);
                            } else {
                                // Holder for the first failure status seen; it starts empty, so a
                                // run whose results are all cached shows no toast.
                                valueHolder4 = ObjectHelpers.newZeroHolderB();
                                List list = (List) this.pending;
                                threadViewModel = (ThreadViewModel) this.viewModel;
                                it = list.iterator();
                                messageKey = null;
                            }
                            while (true) {
                                if (resumed) {
                                    // Handles the previous translate result before moving on: a
                                    // cached result records the key in the use case's cache, and
                                    // any result that is neither cached nor failed raises an
                                    // error.
                                    if (current instanceof TranslationCached) {
                                        TranslationUseCase translationUseCase = threadViewModel.translationUseCase;
                                        Preconditions.checkIndex(messageKey, 0);
                                        translationUseCase.cache.messageIds.add(messageKey);
                                    } else {
                                        if (!(current instanceof TranslationFailed)) {
                                            throw CollectionUtils4.newIllegalStateError();
                                        }
                                        // Keeps only the first failure status. With ids a, b and
                                        // c, where b fails as too long and c fails with an error,
                                        // the holder stays at b's status and a single too-long
                                        // toast is shown.
                                        TranslationStatus translationStatus = (TranslationStatus) valueHolder4.value;
                                        if (translationStatus == null) {
                                            translationStatus = ((TranslationFailed) current).status;
                                        }
                                        valueHolder4.value = translationStatus;
                                    }
                                }
                                // An empty list exits here with no translate call and no toast,
                                // but the state update after the try blocks still runs.
                                if (!it.hasNext()) {
                                    break;
                                }
                                String next = (String) it.next();
                                messageKey = next;
                                TranslationUseCase translationUseCase = threadViewModel.translationUseCase;
                                // The loop state is saved before translate so that a suspension
                                // can resume at this point with label 1.
                                this.job = valueHolder4;
                                this.gate = threadViewModel;
                                this.iterator = it;
                                this.source = messageKey;
                                this.label = 1;
                                current = translationUseCase.translate(next, this);
                                // On suspension the marker is returned; the next invokeSuspend
                                // comes back with resumed set and the translate result in current.
                                if (current == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                resumed = true;
                            }
                            TranslationStatus translationStatus2 = (TranslationStatus) valueHolder4.value;
                            if (translationStatus2 != null) {
                                ThreadViewModel threadModel = (ThreadViewModel) this.viewModel;
                                ToastSpec toastSpec;
                                // Maps the status ordinal to a toast: 0 is not needed, 1 too long,
                                // 2 unsupported and 3 error; any other ordinal throws.
                                switch (translationStatus2.ordinal()) {
                                    case 0:
                                        toastSpec = TranslationNotNeededToast.INSTANCE;
                                        break;
                                    case 1:
                                        toastSpec = TranslationTooLongToast.INSTANCE;
                                        break;
                                    case 2:
                                        toastSpec = TranslationUnsupportedToast.INSTANCE;
                                        break;
                                    case 3:
                                        toastSpec = TranslationErrorToast.INSTANCE;
                                        break;
                                    default:
                                        throw CollectionUtils4.newIllegalStateError();
                                }
                                MutableStateFlow mutableStateFlow = threadModel.stateFlow;
                                Object value;
                                // Reads the current state and repeats until compareAndSetState
                                // succeeds for the value just read, installing the toast.
                                do {
                                    value = mutableStateFlow.getValue();
                                } while (!ThreadState3.compareAndSetState((ThreadState3) value, toastSpec, value, mutableStateFlow));
                            }
                        } catch (Exception e) {
                            // Any exception from translating or from picking the toast is logged
                            // with the message id and shown as the generic error toast instead of
                            // propagating.
                            ConfigManager configManager = ConfigManager.INSTANCE;
                            String concat = StringUtils.concat("ThreadViewModel: translateMessage failed for messageId=", this.messageId);
                            ComposeUtils3.logError(configManager, Constants2.SEVERITY_ERROR, concat, e);
                            ThreadViewModel threadModel = (ThreadViewModel) this.viewModel;
                            MutableStateFlow mutableStateFlow = threadModel.stateFlow;
                            Object value;
                            do {
                                value = mutableStateFlow.getValue();
                            } while (!ThreadState3.compareAndSetState((ThreadState3) value, TranslationErrorToast.INSTANCE, value, mutableStateFlow));
                        }
                    } catch (Throwable th) {
                        // Throwables the inner catch does not handle run the same state update as
                        // the normal path before being rethrown, which works like a finally block.
                        ThreadViewModel threadModel = (ThreadViewModel) this.viewModel;
                        MutableStateFlow mutableStateFlow = threadModel.stateFlow;
                        do {
                        } while (!ThreadState3.tryUpdateState(threadModel, mutableStateFlow));
                        throw th;
                    }
                    // Normal completion: after the toast or error handling,
                    // ThreadState3.tryUpdateState is retried until it reports success.
                    ThreadViewModel threadModel = (ThreadViewModel) this.viewModel;
                    MutableStateFlow mutableStateFlow = threadModel.stateFlow;
                    do {
                    } while (!ThreadState3.tryUpdateState(threadModel, mutableStateFlow));
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Both branches rethrow a failed result. Only first entry starts the consent
                    // check; a resume with label 1 takes current as the check result.
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        BcnMetaAIConsentGate consentGate = (BcnMetaAIConsentGate) this.source;
                        String str = this.messageId;
                        this.label = 1;
                        // Suspends with label 1 on the before_presentation consent check for
                        // messageId.
                        current = BcnMetaAIConsentGate.checkConsent(consentGate, str, "before_presentation", this);
                        if (current == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                    }
                    AtomicBoolean atomicBoolean;
                    Function0 function0;
                    // Without consent the fallback runs. With consent a request is made, and only
                    // a false return from requestConsent falls through to the fallback.
                    if (!CollectionUtils4.isConsentGranted(current)) {
                        atomicBoolean = (AtomicBoolean) this.iterator;
                        function0 = (Function0) this.viewModel;
                    } else {
                        BcnMetaAIConsentGate bcnMetaAIConsentGate = (BcnMetaAIConsentGate) this.source;
                        ContextBundle contextBundle = bcnMetaAIConsentGate.contextBundle;
                        Integer num = (Integer) this.job;
                        atomicBoolean = (AtomicBoolean) this.iterator;
                        function0 = (Function0) this.viewModel;
                        // The callback shares the same AtomicBoolean and function0 as the fallback
                        // below.
                        ConsentCallback consentCallback = new ConsentCallback(atomicBoolean, this.pending, this.gate, bcnMetaAIConsentGate, function0, this.messageId, 9);
                        // job holds the Integer passed to requestConsent here, and it must be
                        // non-null.
                        Preconditions.requireNonNull(num);
                        if (ConsentRequester.INSTANCE.requestConsent(contextBundle.context, contextBundle.config, num, consentCallback, contextBundle.listener)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // The flag flips from false to true only once, so function0 runs at most once
                    // through this flag.
                    if (atomicBoolean.compareAndSet(false, true)) {
                        function0.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Every exit from kind 2, whether success or failure, sets the pending
                    // MutableState back to null, so it is reset on every outcome.
                    if (this.label != 0) {
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Throwable th) {
                            MutableState pendingState = (MutableState) this.pending;
                            LazyListStateKey lazyListStateKey = BugReportComponents.attachmentImage;
                            pendingState.setValue(null);
                            throw th;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            Dispatcher7 dispatcher = (Dispatcher7) this.gate;
                            android.net.Uri uri = (android.net.Uri) this.source;
                            AsyncAction asyncAction = new AsyncAction(dispatcher, uri, null, 33);
                            this.label = 1;
                            // Runs AsyncAction for the uri on the dispatcher, suspending with
                            // label 1; the resumed value is then cast to Bitmap.
                            current = CoroutineLauncher.launch(this, dispatcher, asyncAction);
                            if (current == coroutineSingletons3) {
                                return coroutineSingletons3;
                            }
                        } catch (Throwable th) {
                            MutableState pendingState = (MutableState) this.pending;
                            LazyListStateKey lazyListStateKey = BugReportComponents.attachmentImage;
                            pendingState.setValue(null);
                            throw th;
                        }
                    }
                    Bitmap bitmap;
                    try {
                        bitmap = (Bitmap) current;
                    } catch (Throwable th) {
                        MutableState pendingState = (MutableState) this.pending;
                        LazyListStateKey lazyListStateKey = BugReportComponents.attachmentImage;
                        pendingState.setValue(null);
                        throw th;
                    }
                    MutableState pendingState2 = (MutableState) this.pending;
                    LazyListStateKey lazyListStateKey2 = BugReportComponents.attachmentImage;
                    pendingState2.setValue(null);
                    // A null bitmap means no image arrived; the context and messageId go to the
                    // action dispatcher and nothing is attached.
                    if (bitmap == null) {
                        ((ActionDispatcher7) this.iterator).dispatch((Context) this.viewModel, this.messageId);
                    } else {
                        // Stores the uri and the bitmap together as the new attachment value.
                        MutableState attachmentState = (MutableState) this.job;
                        android.net.Uri uri = (android.net.Uri) this.source;
                        Preconditions.requireNonNull(uri);
                        ImageAttachment attachment = new ImageAttachment();
                        attachment.uri = uri;
                        attachment.bitmap = bitmap;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        attachmentState.setValue(attachment);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // The receiver scope saved by create; its coroutine job is compared with the
                    // pending job map once the work finishes.
                    ScopeHolder scopeHolder = (ScopeHolder) this.pending;
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Object key;
                    ActivityDataSource activityDataSource;
                    CloseableScope closeableScope;
                    LaunchResult launchResult;
                    // Label 2 resumes after awaitCompletion with the key, data source, scope and
                    // result restored from fields; labels 0 and 1 run the launch step first and
                    // then await.
                    if (i != 0 && i != 1) {
                        key = this.iterator;
                        activityDataSource = (ActivityDataSource) this.gate;
                        closeableScope = (CloseableScope) this.viewModel;
                        launchResult = (LaunchResult) this.job;
                        ResultKt.throwOnFailure(result);
                    } else {
                        if (i != 0) {
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            ActivityDataSource activityDataSource2 = (ActivityDataSource) this.source;
                            String str2 = this.messageId;
                            this.pending = scopeHolder;
                            this.label = 1;
                            // Runs the fetch for messageId on the data source's dispatcher,
                            // suspending with label 1.
                            current = CoroutineLauncher.launch(this, activityDataSource2.dispatcher, new SuspendTaskLambda5(activityDataSource2, null, str2, null, 5));
                            if (current == coroutineSingletons4) {
                                return coroutineSingletons4;
                            }
                        }
                        launchResult = (LaunchResult) current;
                        activityDataSource = (ActivityDataSource) this.source;
                        closeableScope = activityDataSource.scope;
                        key = this.messageId;
                        // Everything needed after the await is saved to fields first, because the
                        // await may suspend with label 2.
                        this.pending = scopeHolder;
                        this.job = launchResult;
                        this.viewModel = closeableScope;
                        this.gate = activityDataSource;
                        this.iterator = key;
                        this.label = 2;
                        if (closeableScope.awaitCompletion(null, this) == coroutineSingletons4) {
                            return coroutineSingletons4;
                        }
                    }
                    try {
                        AbstractMap pendingJobs = activityDataSource.pendingJobs;
                        // Applies the result only if the job stored for this key is still this
                        // coroutine's job; if another job is stored for the key, this result is
                        // dropped and no state changes.
                        if (pendingJobs.get(key) == scopeHolder.getCoroutineContext().get(Cancellable7.Key)) {
                            pendingJobs.remove(key);
                            // Only a SuccessResult changes the UI state; any other result just
                            // clears the pending entry.
                            if (launchResult instanceof SuccessResult) {
                                activityDataSource.messageMap.remove(key);
                                List list2 = ListUtils4.transformList(((SuccessResult) launchResult).result.translations, 10);
                                MutableStateFlow mutableStateFlow2 = activityDataSource.stateFlow;
                                // Rebuilds the sections as new immutable lists: every section is
                                // copied, items whose source id equals key get the new values, and
                                // the whole step repeats until accept succeeds against the value
                                // read.
                                while (true) {
                                    Object value = mutableStateFlow2.getValue();
                                    ThreadUiState uiState = (ThreadUiState) value;
                                    List list3 = uiState.sections;
                                    AbstractCollection mutableCopy = ComposerHelpers.copyToMutable(list3);
                                    Iterator it2 = list3.iterator();
                                    while (it2.hasNext()) {
                                        ThreadSection section = (ThreadSection) it2.next();
                                        List list4 = section.kind;
                                        AbstractCollection mutableCopy2 = ComposerHelpers.copyToMutable(list4);
                                        Iterator it3 = list4.iterator();
                                        while (it3.hasNext()) {
                                            SectionItem item = (SectionItem) it3.next();
                                            if (Preconditions.areEqual(FieldItemUtils.getSourceId(item), key)) {
                                                item = FieldItemUtils.replaceValues(item, list2);
                                            }
                                            mutableCopy2.add(item);
                                        }
                                        ImmutableItemList items = ImmutableList2.createImmutable(mutableCopy2);
                                        String name = section.name;
                                        int size = section.size;
                                        Preconditions.checkNotNull(items);
                                        mutableCopy.add(new ThreadSection(name, items, size));
                                    }
                                    ImmutableItemList createImmutable = ImmutableList2.createImmutable(mutableCopy);
                                    boolean z = uiState.flagOne;
                                    boolean z2 = uiState.flagTwo;
                                    boolean z3 = uiState.flagThree;
                                    boolean z4 = uiState.flagFour;
                                    ThreadHeader header = uiState.header;
                                    String str3 = uiState.title;
                                    Preconditions.requireNonNull(createImmutable);
                                    // Header, title and the four flags are carried over unchanged;
                                    // only the sections list is replaced.
                                    if (mutableStateFlow2.accept(value, new ThreadUiState(header, str3, createImmutable, z, z2, z3, z4))) {
                                        break;
                                    }
                                }
                            }
                        }
                        // On success the scope is closed and closeResource's result is returned;
                        // on failure the scope is released and the throwable is rethrown.
                        return ComposeUtils2.closeResource(closeableScope);
                    } catch (Throwable th) {
                        closeableScope.release(null);
                        throw th;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchanged, checked ones included, without declaring them.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The generic cast lets a checked throwable pass through a method with no throws clause of its
     * own; the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
