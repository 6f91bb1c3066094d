/*
 * Holds ten suspendable task bodies in one coroutine class. The constructor fixes caseId. create
 * copies the captured fields into a fresh instance for a new continuation, invoke starts that
 * instance, and invokeSuspend dispatches on caseId to run the chosen body. Each body is a state
 * machine keyed on label: before calling a suspending function it stores what it needs in the
 * generic fields and advances label, and if the call returns COROUTINE_SUSPENDED it returns that
 * marker and is later re-entered with the call's result as input. Fields such as firstArg and
 * receiver hold a different type in each case, so the casts in a body must match the constructor
 * that built it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.model.AltTextEditorArgs;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview$Image;
import com.dalnera.barcelona.creation.model.AltTextTarget$CarouselCard;
import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.profile.notification.data.ProfileNotificationSettingsRepository;
import com.dalnera.barcelona.share.usecase.storyasset.ShareToInstagramUtil;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.search.surface.repository.SerpRepository;
import com.dalnera.shoplab.api.ShopLabPdpMessagingCtaLinkResultKt;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda shared by several call sites; {@code caseId} selects which body runs.
 */
public final class ContinuationTask2 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the state machine. It is 0 on the first pass and is set just before each
     * suspending call, so the next invokeSuspend skips work already done. Most bodies only use 1,
     * while cases 1 and 5 also use 2 for a second suspension.
     */
    public int label;
    /**
     * Fixed at construction and read by both create and invokeSuspend. In create any value other
     * than 0 to 8 makes a task with id 9, and in invokeSuspend any such value runs the search
     * results body.
     */
    public final int caseId;
    /**
     * Slot whose type depends on caseId. Cases 1, 2, 3 and 6 also overwrite it to keep a value
     * across a suspension.
     */
    public Object thirdArg;
    /**
     * The one string every constructor takes. Each body reads it as its key, query or id, and
     * cases 1 and 4 also use it as the id of what they return or target.
     */
    public final String text;
    /**
     * Overwritten while suspended by cases 1, 2 and 3, so it is not final.
     */
    public Object secondArg;
    /**
     * Final because no body writes it after construction.
     */
    public final Object fourthArg;
    /**
     * Case 1 stores its held lock here between suspensions.
     */
    public Object firstArg;
    /**
     * Case 6 replaces this with its value holder before it suspends.
     */
    public Object receiver;

    /**
     * Builds the profile sync task (case 6). The field goes to fourthArg, the source to firstArg
     * and the controller to secondArg. receiver and thirdArg start null and are filled only when
     * the body suspends.
     */
    public ContinuationTask2(ProfileField d, ProfileSource cun, ProfileSyncController u, String s, Continuation continuation) {
        // Declares an arity of two, matching the two-argument invoke.
        super(2, continuation);
        this.caseId = 6;
        this.fourthArg = d;
        this.firstArg = cun;
        this.secondArg = u;
        this.text = s;
    }

    /**
     * Generic constructor used by cases 0, 4, 5, 7, 8 and 9. The arguments map to firstArg,
     * secondArg, receiver, thirdArg and fourthArg in that order, which differs from the field
     * order. create passes the fields back in the same order, so a copy keeps every slot in place.
     */
    public ContinuationTask2(Object o, Object o1, Object o2, Object o3, Object o4, String s, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.firstArg = o;
        this.secondArg = o1;
        this.receiver = o2;
        this.thirdArg = o3;
        this.fourthArg = o4;
        this.text = s;
    }

    /**
     * Builds the draft preview task (case 1). The repository goes to receiver and the limiter to
     * fourthArg, and the other slots stay null until the body parks values in them.
     */
    public ContinuationTask2(DraftsPreviewRepository repository, String s, Continuation continuation, ActionLimiter limiter) {
        super(2, continuation);
        this.caseId = 1;
        this.receiver = repository;
        this.text = s;
        this.fourthArg = limiter;
    }

    /**
     * Builds a typeahead task. create calls it with caseId 2 or 3, and those two bodies differ
     * only in the boolean they pass to applyResult.
     */
    public ContinuationTask2(TextSelection jwd, EditorTypeaheadUseCase etuc, String s, Continuation continuation, ItemList2 i, int i1) {
        super(2, continuation);
        this.caseId = i1;
        this.receiver = etuc;
        this.firstArg = i;
        this.text = s;
        this.fourthArg = jwd;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseId) {
            case 0: {
                return new ContinuationTask2(this.firstArg, this.secondArg, this.receiver, this.thirdArg, this.fourthArg, this.text, continuation, 0);
            }
            case 1: {
                DraftsPreviewRepository repository = (DraftsPreviewRepository) this.receiver;
                ActionLimiter limiter = (ActionLimiter) this.fourthArg;
                return new ContinuationTask2(repository, this.text, continuation, limiter);
            }
            case 2: {
                EditorTypeaheadUseCase etuc = (EditorTypeaheadUseCase) this.receiver;
                ItemList2 i = (ItemList2) this.firstArg;
                String s = this.text;
                TextSelection jwd = (TextSelection) this.fourthArg;
                return new ContinuationTask2(jwd, etuc, s, continuation, i, 2);
            }
            case 3: {
                EditorTypeaheadUseCase etuc = (EditorTypeaheadUseCase) this.receiver;
                ItemList2 i = (ItemList2) this.firstArg;
                String s = this.text;
                TextSelection jwd = (TextSelection) this.fourthArg;
                return new ContinuationTask2(jwd, etuc, s, continuation, i, 3);
            }
            case 4: {
                return new ContinuationTask2(this.firstArg, this.secondArg, this.receiver, this.thirdArg, this.fourthArg, this.text, continuation, 4);
            }
            case 5: {
                return new ContinuationTask2(this.firstArg, this.secondArg, this.receiver, this.thirdArg, this.fourthArg, this.text, continuation, 5);
            }
            case 6: {
                // Casts the slots back to the types the case 6 constructor expects, then passes
                // them in that constructor's argument order.
                ProfileSyncController u = (ProfileSyncController) this.secondArg;
                ProfileSource cun = (ProfileSource) this.firstArg;
                ProfileField d = (ProfileField) this.fourthArg;
                String s = this.text;
                return new ContinuationTask2(d, cun, u, s, continuation);
            }
            case 7: {
                return new ContinuationTask2(this.firstArg, this.secondArg, this.receiver, this.thirdArg, this.fourthArg, this.text, continuation, 7);
            }
            case 8: {
                return new ContinuationTask2(this.firstArg, this.secondArg, this.receiver, this.thirdArg, this.fourthArg, this.text, continuation, 8);
            }
            default: {
                return new ContinuationTask2(this.firstArg, this.secondArg, this.receiver, this.thirdArg, this.fourthArg, this.text, continuation, 9);
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds a task for the caller's continuation and runs it at once with Unit as its first
        // input. The return is the body's result or the suspension marker.
        return ((ContinuationTask2) CollectionUtils4.createCoroutine(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Any throwable from a body goes through sneakyThrow, so checked exceptions leave
        // unchanged without being declared.
        try {
            switch (this.caseId) {
                case 0: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On resume the login has already run, so the body only rethrows a failed
                    // result and returns Unit. The login's own return value is not used.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(input);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(input);
                    LoginUseCase loginUseCase = (LoginUseCase) this.receiver;
                    LoginContext loginContext = SessionProvider3.provideSession((Dispatcher3) this.thirdArg);
                    String loginText = this.text;
                    ProfileCandidate candidate = (ProfileCandidate) this.secondArg;
                    String accountId = candidate.accountId;
                    Long accountPk = candidate.accountPk;
                    String displayName = candidate.displayName;
                    // An empty display name falls back to fallbackName. For example, displayName
                    // "" gives fallbackName, while "ab" stays "ab".
                    String name = displayName.length() == 0 ? candidate.fallbackName : displayName;
                    String username = candidate.username;
                    LoginStepCallback stepCallback = new LoginStepCallback(26);
                    LoginEventHandler eventHandler = LayoutInflaterUtils.newEventHandler(40);
                    Object resultTarget = this.firstArg;
                    LoginResultHandler resultHandler = new LoginResultHandler(resultTarget, 18);
                    String token = candidate.token;
                    // The flags passed to login are fourthArg converted by ViewMathUtils.toInt.
                    int flags = ViewMathUtils.toInt(this.fourthArg);
                    Boolean enabled = candidate.enabled;
                    // label is set before the call, so a resumed pass takes the early return above
                    // instead of logging in again.
                    this.label = 1;
                    Object result = loginUseCase.login(null, loginContext, null, null, null, enabled, null, accountPk, accountPk, loginText,
                            accountId, "nonce", null, name, username, token, null, this, stepCallback, eventHandler, resultHandler, flags);
                    if (result == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // First looks for a ready answer in the user session. Only if there is none
                    // does it acquire the limiter, load through BadgeLoader and release the
                    // limiter. label 1 waits on acquire and label 2 waits on the load.
                    int currentLabel = this.label;
                    Object repositoryRef = null;
                    String contentKey = null;
                    if (currentLabel == 0) {
                        ResultUtils.throwOnFailure(input);
                        DraftsPreviewRepository repository = (DraftsPreviewRepository) this.receiver;
                        repositoryRef = repository;
                        UserSession session = repository.userSession;
                        contentKey = this.text;
                        // Checks that the key is not null before it is used for the lookup.
                        NullChecks.checkParameter(contentKey, 1);
                        LinkedAccount account = LayoutInflaterUtils.findLinkedAccount(session, contentKey);
                        if (account != null) {
                            ContributorItem contributorItem = PodcastPreviewMapper.parseEpisodeFromRef(account);
                            if (contributorItem != null) {
                                // A hit returns at once without touching the limiter. wrapResult
                                // pairs the key text with the item.
                                return CollectionUtils4.wrapResult(this.text, contributorItem);
                            }
                        }
                    }
                    try {
                        Closeable2 lock;
                        Object loaded = input;
                        // label 2 means the load was already started while holding the lock. A
                        // failed result must close the lock before rethrowing.
                        if (currentLabel != 0 && currentLabel != 1) {
                            lock = (Closeable2) this.firstArg;
                            try {
                                ResultUtils.throwOnFailure(input);
                            } catch (Throwable e) {
                                lock.close();
                                throw e;
                            }
                        } else {
                            if (currentLabel == 1) {
                                // label 1 resumes after acquire. The key and repository are read
                                // back from thirdArg and secondArg, where they were parked before
                                // suspending.
                                contentKey = (String) this.thirdArg;
                                repositoryRef = this.secondArg;
                                lock = (Closeable2) this.firstArg;
                                ResultUtils.throwOnFailure(input);
                            } else {
                                // Parks the lock, repository and key in the slots before acquire,
                                // because locals are lost if acquire suspends.
                                lock = (ActionLimiter) this.fourthArg;
                                this.firstArg = lock;
                                this.secondArg = repositoryRef;
                                this.thirdArg = contentKey;
                                this.label = 1;
                                if (lock.acquire(this) == suspended) {
                                    return suspended;
                                }
                            }
                            try {
                                BadgeLoader badge = new BadgeLoader(repositoryRef, contentKey, null, 0);
                                // Clears secondArg and thirdArg before the load, so only the lock
                                // is kept while suspended at label 2.
                                this.firstArg = lock;
                                this.secondArg = null;
                                this.thirdArg = null;
                                this.label = 2;
                                loaded = ScopeRunner.run(this, badge);
                            } catch (Throwable e) {
                                lock.close();
                                throw e;
                            }
                            if (loaded == suspended) {
                                return suspended;
                            }
                        }
                        ContributorItem contributorItem;
                        try {
                            contributorItem = (ContributorItem) loaded;
                        } catch (Throwable e) {
                            lock.close();
                            throw e;
                        }
                        // Closes the lock after a successful load. The catch blocks above close it
                        // before rethrowing on failure.
                        lock.close();
                        if (contributorItem != null) {
                            return CollectionUtils4.wrapResult(this.text, contributorItem);
                        }
                        // A null loaded item gives a null result rather than a wrapped pair.
                        return null;
                    } catch (Exception e) {
                        // Cancellation keeps propagating. Any other exception, including one from
                        // the load, becomes a null result.
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                        return null;
                    }
                }
                case 2: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object suggestions = input;
                    EditorTypeaheadUseCase editorTypeaheadUseCase;
                    EditorTypeaheadUseCase resultTarget;
                    // On resume the use case is read back from thirdArg and secondArg, where it
                    // was stored before the search suspended.
                    if (this.label != 0) {
                        editorTypeaheadUseCase = (EditorTypeaheadUseCase) this.thirdArg;
                        resultTarget = (EditorTypeaheadUseCase) this.secondArg;
                        ResultUtils.throwOnFailure(input);
                    } else {
                        ResultUtils.throwOnFailure(input);
                        editorTypeaheadUseCase = (EditorTypeaheadUseCase) this.receiver;
                        // Calls the use case's own search function with the query from firstArg.
                        // This task is the continuation.
                        SuspendFunction2 searchFunction = editorTypeaheadUseCase.searchFunction;
                        Object query = this.firstArg;
                        this.secondArg = editorTypeaheadUseCase;
                        this.thirdArg = editorTypeaheadUseCase;
                        this.label = 1;
                        suggestions = searchFunction.invoke(query, this);
                        if (suggestions == suspended) {
                            return suspended;
                        }
                        resultTarget = editorTypeaheadUseCase;
                    }
                    // Builds the list from the search result and applies it with true, using the
                    // selection in fourthArg and the text.
                    ItemList2 list = EditorTypeaheadUseCase.buildList(editorTypeaheadUseCase, (ItemList2) suggestions);
                    EditorTypeaheadUseCase.applyResult((TextSelection) this.fourthArg, resultTarget, this.text, list, true);
                    return Unit.INSTANCE;
                }
                case 3: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object suggestions = input;
                    EditorTypeaheadUseCase editorTypeaheadUseCase;
                    EditorTypeaheadUseCase resultTarget;
                    if (this.label != 0) {
                        editorTypeaheadUseCase = (EditorTypeaheadUseCase) this.thirdArg;
                        resultTarget = (EditorTypeaheadUseCase) this.secondArg;
                        ResultUtils.throwOnFailure(input);
                    } else {
                        ResultUtils.throwOnFailure(input);
                        editorTypeaheadUseCase = (EditorTypeaheadUseCase) this.receiver;
                        SuspendFunction2 searchFunction = editorTypeaheadUseCase.searchFunction;
                        Object query = this.firstArg;
                        this.secondArg = editorTypeaheadUseCase;
                        this.thirdArg = editorTypeaheadUseCase;
                        this.label = 1;
                        suggestions = searchFunction.invoke(query, this);
                        if (suggestions == suspended) {
                            return suspended;
                        }
                        resultTarget = editorTypeaheadUseCase;
                    }
                    ItemList2 list = EditorTypeaheadUseCase.buildList(editorTypeaheadUseCase, (ItemList2) suggestions);
                    // Same body as case 2, except that applyResult gets false.
                    EditorTypeaheadUseCase.applyResult((TextSelection) this.fourthArg, resultTarget, this.text, list, false);
                    return Unit.INSTANCE;
                }
                case 4: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AltTextMediaPreview$Image image = null;
                    File file;
                    // On resume the input is the File returned by the save step.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(input);
                        file = (File) input;
                    } else {
                        ResultUtils.throwOnFailure(input);
                        Object bitmapRef = this.thirdArg;
                        // With no bitmap there is nothing to save, so file stays null and the
                        // editor args carry no preview image.
                        if (bitmapRef == null) {
                            file = null;
                        } else {
                            ImageAttachment imageAttachment = (ImageAttachment) this.receiver;
                            String mediaKey = this.text;
                            CoroutineScope5 scope = imageAttachment.attachmentState;
                            // Saves the bitmap through CoroutineLauncher.launch in the
                            // attachment's attachmentState, using a BackgroundActionRunner. The
                            // value it returns is used as the saved File.
                            BackgroundActionRunner function2 = new BackgroundActionRunner(bitmapRef, imageAttachment, mediaKey, null, 2);
                            this.label = 1;
                            Object saved = CoroutineLauncher.launch(this, scope, function2);
                            if (saved == suspended) {
                                return suspended;
                            }
                            file = (File) saved;
                        }
                    }
                    Function1 navigate = (Function1) this.firstArg;
                    String s = ((ThreadItem2) this.secondArg).title;
                    String text = this.text;
                    // text must be non-null because it becomes the carousel card's target id and
                    // the key for the alt text lookup.
                    NullChecks.requireNotNull(text);
                    AltTextTarget$CarouselCard target = new AltTextTarget$CarouselCard();
                    target.targetId = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Reads any existing alt text stored under the same key in the metadata
                    // attributes. A missing entry becomes the empty string.
                    String altText = ObjectHelpers.getStringFromMap(text, ((ThreadMetadata2) this.fourthArg).attributes);
                    if (altText == null) {
                        altText = "";
                    }
                    // Builds the preview from the file URI and the bitmap's pixel size. For
                    // example, a 1080 by 720 bitmap gives a SimpleImageUrl with width 1080 and
                    // height 720.
                    if (file != null) {
                        String url = android.net.Uri.fromFile(file).toString();
                        Bitmap bitmap = (Bitmap) this.thirdArg;
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        SimpleImageUrl imageUrl = new SimpleImageUrl(url, width, height);
                        image = new AltTextMediaPreview$Image();
                        image.url = imageUrl;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // Hands the assembled args to the navigate function and returns Unit.
                    return ViewMathUtils.invokeAndReturnUnit(new AltTextEditorArgs(image, target, s, altText), navigate);
                }
                case 5: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Search body with an optional wait. label 0 checks the query, label 1 resumes
                    // after the delay, and label 2 resumes after the search.
                    int currentLabel = this.label;
                    ItemList2 suggestions = null;
                    Object result = input;
                    if (currentLabel == 0) {
                        ResultUtils.throwOnFailure(input);
                        // Sets the secondArg state to false and keeps the value that
                        // setBooleanState returns.
                        Boolean previousValue = InteropHelpers.setBooleanState((MutableState) this.secondArg, false);
                        String normalized = ComposeUtils.normalizeText(this.text);
                        // Counts code points rather than chars. A single emoji stored as a
                        // surrogate pair counts as 1 and fails the check, while "ab" counts as 2
                        // and passes.
                        boolean longEnough = normalized.codePointCount(0, normalized.length()) >= 2;
                        MutableState loadingState = (MutableState) this.thirdArg;
                        // When the query is too short, this clears the suggestions in receiver and
                        // ends without searching.
                        if (!longEnough) {
                            loadingState.setValue(previousValue);
                            ComposeUtils2.setMutableState(this.receiver, null);
                            return Unit.INSTANCE;
                        }
                        CollectionUtils4.setState(loadingState, true);
                        // Waits only when the flag in firstArg is set. Otherwise it goes straight
                        // to the search.
                        if (ComposeUtils3.getBooleanState(this.firstArg)) {
                            this.label = 1;
                            if (DelayHelper.delay(this) == suspended) {
                                return suspended;
                            }
                        }
                    } else if (currentLabel == 1) {
                        ResultUtils.throwOnFailure(input);
                    }
                    try {
                        // label 2 means the search already ran, so only a failed result is
                        // rethrown here.
                        if (currentLabel != 0 && currentLabel != 1) {
                            ResultUtils.throwOnFailure(input);
                        } else {
                            // Reads the search function from fourthArg and normalizes text again,
                            // since the first normalized value is a local lost across the delay.
                            SuspendFunction2 search = InteropHelpers.getFunctionValue(this.fourthArg);
                            String query = ComposeUtils.normalizeText(this.text);
                            this.label = 2;
                            result = search.invoke(query, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        suggestions = (ItemList2) result;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // A failed search leaves the suggestions empty.
                    }
                    // Runs on every path that is not cancellation. It clears the thirdArg flag,
                    // publishes the suggestions (null after a failure) and sets the secondArg
                    // state to true exactly when there are none.
                    ViewUtils.cancelCurrent(this);
                    ComposeLambdaFactory.updateFlag(this.thirdArg, false);
                    ComposeUtils2.setMutableState(this.receiver, suggestions);
                    CollectionUtils4.setState((MutableState) this.secondArg, suggestions == null);
                    return Unit.INSTANCE;
                }
                case 6: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Syncs one profile field. The first pass merges the field into the current
                    // request, reports changed keys, marks the state loading and calls the
                    // repository. The finish step writes the request back even when the call
                    // fails.
                    boolean resumed = this.label != 0;
                    ValueHolder30 valueHolder;
                    ValueHolder30 requestHolder;
                    ProfileUpdateRequest current = null;
                    ProfileUpdateRequest requested = null;
                    boolean hasChanges = false;
                    String userId = null;
                    if (resumed) {
                        valueHolder = (ValueHolder30) this.receiver;
                        requestHolder = (ValueHolder30) this.thirdArg;
                    } else {
                        ResultUtils.throwOnFailure(input);
                        ProfileSyncController profileSyncController = (ProfileSyncController) this.secondArg;
                        current = ((ProfileSyncState) profileSyncController.state.getValue()).request;
                        ProfileSource profileSource = (ProfileSource) this.firstArg;
                        // requested is the current request with the given field merged in from the
                        // given source.
                        requested = current.merge((ProfileField) this.fourthArg, profileSource);
                        boolean currentHasChanges = current.hasChanges();
                        ProfileField profileField2 = current.target;
                        ProfileField profileField3 = current.source;
                        // Builds before and after snapshots with target, source and hasChanges, so
                        // notificationChangeKeys can compare them. Each returned key is reported
                        // through onKeyChanged together with the user id.
                        ProfileUpdateRequest currentRequest = new ProfileUpdateRequest(profileField2, profileField3, currentHasChanges);
                        hasChanges = requested.hasChanges();
                        profileField2 = requested.target;
                        profileField3 = requested.source;
                        List changeKeys = NotificationSettingsUtils.notificationChangeKeys(currentRequest, new ProfileUpdateRequest(profileField2, profileField3, hasChanges));
                        userId = this.text;
                        for (Object notificationKey : changeKeys) {
                            profileSyncController.onKeyChanged.invoke(userId, notificationKey);
                        }
                        StateStore stateStore = profileSyncController.mutableState;
                        Object currentObj;
                        ProfileSyncState oldState;
                        // Compare-and-set loop that retries until no other writer changed the
                        // state between the read and accept. It publishes the merged request and
                        // keeps extra and hasChanges from the latest state.
                        do {
                            currentObj = stateStore.getValue();
                            oldState = (ProfileSyncState) currentObj;
                        } while (!stateStore.accept(currentObj, ProfileSyncState.copyWith(requested, Constants2.STATE_LOADING, Constants2.STATE_DONE, oldState.extra, oldState.hasChanges)));
                        // The holder starts with the current request. requestHolder is the same
                        // object, so a successful update replaces the request published in the
                        // finish step.
                        valueHolder = ObjectHelpers.newValueHolder();
                        valueHolder.value = current;
                        requestHolder = valueHolder;
                    }
                    Throwable failure = null;
                    try {
                        Object result = input;
                        if (resumed) {
                            ResultUtils.throwOnFailure(input);
                        } else {
                            ProfileNotificationSettingsRepository repository = ((ProfileSyncController) this.secondArg).repository;
                            // Stores the holder in thirdArg and receiver so the resume path can
                            // read it back.
                            this.thirdArg = valueHolder;
                            this.receiver = valueHolder;
                            this.label = 1;
                            result = repository.updateSettings(requested, current, userId, this, hasChanges);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // Replaces the held request with the repository's result. After a failure
                        // the held value stays the request from before the merge.
                        valueHolder.value = result;
                    } catch (Throwable e) {
                        // The failure is kept so the state below is still published before it is
                        // rethrown, including on cancellation.
                        failure = e;
                    }
                    // Publishes the final request whether or not the update succeeded.
                    ProfileSyncController profileSyncController = (ProfileSyncController) this.secondArg;
                    StateStore stateStore = profileSyncController.mutableState;
                    Object currentObj;
                    ProfileSyncState newState;
                    do {
                        currentObj = stateStore.getValue();
                        ProfileSyncState oldState = (ProfileSyncState) currentObj;
                        ProfileUpdateRequest request = (ProfileUpdateRequest) requestHolder.value;
                        // shouldClaim is true only when the status is idle and shouldRetry agrees
                        // for the request being published.
                        boolean shouldClaim = oldState.status == Constants2.STATE_IDLE && ProfileSyncController.shouldRetry(request, profileSyncController);
                        newState = ProfileSyncState.copyWith(request, oldState.status, Constants2.STATE_LOADING, oldState.extra, shouldClaim);
                    } while (!stateStore.accept(currentObj, newState));
                    // Rethrows only after the state loop has finished, so the published request
                    // and the thrown failure come from the same attempt.
                    if (failure != null) {
                        throw failure;
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On resume the share call's result is returned as it is.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(input);
                        return input;
                    }
                    ResultUtils.throwOnFailure(input);
                    ShareToInstagramUtil shareToInstagram = ShareToInstagramUtil.INSTANCE;
                    ShareSheetConfig shareConfig = (ShareSheetConfig) this.thirdArg;
                    Context context = shareConfig.context;
                    List confirmedReceivers = (List) this.fourthArg;
                    UserSession userSession = (UserSession) this.receiver;
                    StickerStyle stickerStyle = TextStyleFactory.defaultProvider;
                    boolean isNotesShare = shareConfig.isNotesShare;
                    ShareItem shareItem = (ShareItem) this.firstArg;
                    Long longHolder = ComposeUtils2.boxLong(0L);
                    CacheTimeout cacheTimeout;
                    // Builds cacheTimeout from secondArg only when the item has a thumbnail.
                    // Otherwise null is passed.
                    if (shareItem.thumbnail != null) {
                        cacheTimeout = new CacheTimeout(this.secondArg, 36);
                    } else {
                        cacheTimeout = null;
                    }
                    String str = this.text;
                    this.label = 1;
                    AppCoroutineDispatchers dispatchers = AppCoroutineDispatchers.defaultDispatcher;
                    // Unlike most bodies here, this one returns the share call's own result rather
                    // than Unit.
                    Object result = shareToInstagram.share(context, shareItem, stickerStyle, null, CoreUtils.getLazyValue(), dispatchers,
                            userSession, longHolder, "", str, confirmedReceivers, this, cacheTimeout, isNotesShare, true);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                case 8: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Fetches a messaging link for the product and either opens it or logs why it
                    // cannot. In every outcome, including failure, it clears isLinkLoading and
                    // refreshes the button.
                    boolean resumed = this.label != 0;
                    if (!resumed) {
                        ResultUtils.throwOnFailure(input);
                    }
                    try {
                        try {
                            Object result = input;
                            if (resumed) {
                                ResultUtils.throwOnFailure(input);
                            } else {
                                // thirdArg must hold a non-null Long, because it is unboxed here.
                                long longValue = ((Long) this.thirdArg).longValue();
                                String s = this.text;
                                PdpCtaController controller = (PdpCtaController) this.receiver;
                                String productId = controller.ctaLogger.productId;
                                boolean isMessagingEnabled = ((PdpProduct) this.fourthArg).isMessagingEnabled;
                                UserSession session = controller.userSession;
                                this.label = 1;
                                result = ShopLabPdpMessagingCtaLinkResultKt.fetchCtaLink(session, s, productId, this, longValue, isMessagingEnabled);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            CtaLinkResult linkResult = (CtaLinkResult) result;
                            String actionUri = linkResult != null ? linkResult.actionUri : null;
                            if (actionUri != null) {
                                MessagingApp app = (MessagingApp) this.secondArg;
                                NullChecks.checkParameter(app, 0);
                                // One app value gets extra button preparation, using the session
                                // and analytics module, before the link opens.
                                if (app == MessagingApp.WHATSAPP) {
                                    IgdsButton button = (IgdsButton) this.firstArg;
                                    PdpCtaController controller = (PdpCtaController) this.receiver;
                                    MessagingCtaUtils.prepareWhatsApp(button, controller.userSession, controller.analyticsModule);
                                }
                                // Opens the action URI in the context of the button held in
                                // firstArg.
                                UrlLauncher.open(ViewUtils.contextOf((IgdsButton) this.firstArg), actionUri, false);
                            } else {
                                CtaLogger logger = ((PdpCtaController) this.receiver).ctaLogger;
                                String s = StringPool.get(223);
                                CtaType type = CtaType.CTA;
                                String failureReason;
                                // The reason falls back to "action_uri_missing" when there is no
                                // result or the result carries no reason of its own.
                                if (linkResult == null || (failureReason = linkResult.failureReason) == null) {
                                    failureReason = "action_uri_missing";
                                }
                                logger.logFailure(type, null, s, failureReason, LogExtras.EMPTY);
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            CtaLogger logger = ((PdpCtaController) this.receiver).ctaLogger;
                            String s = StringPool.get(223);
                            logger.logFailure(CtaType.CTA, null, s, "action_link_query_failed", LogExtras.EMPTY);
                        }
                    } catch (Throwable e) {
                        // The outer catch resets the loading flag and refreshes the button before
                        // rethrowing, so cancellation also leaves the button updated.
                        PdpCtaController controller = (PdpCtaController) this.receiver;
                        controller.isLinkLoading = false;
                        controller.updateButton(controller.buttonState);
                        throw e;
                    }
                    // Normal exit does the same reset as the outer catch.
                    PdpCtaController controller = (PdpCtaController) this.receiver;
                    controller.isLinkLoading = false;
                    controller.updateButton(controller.buttonState);
                    return Unit.INSTANCE;
                }
                default: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On resume the fetch has already run, so only a failed result is rethrown.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(input);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(input);
                    SerpFeedState state = (SerpFeedState) this.firstArg;
                    int pageOffset = state.pageOffset;
                    SerpViewModel2 viewModel = (SerpViewModel2) this.receiver;
                    SerpRepository serpRepository = viewModel.serpRepository;
                    HostState serpEntryMapper = viewModel.entryMapper;
                    String sessionId = viewModel.searchSessionId2;
                    String mainFeedTopic = viewModel.topicId;
                    String query = viewModel.getQuery();
                    int pageNumber = SerpViewModel2.getLatestEntry(viewModel).pageState;
                    String searchOrigin = viewModel.getSearchOrigin();
                    String sectionOrigin = viewModel.getSectionOrigin();
                    // A missing section origin is sent as the empty string.
                    if (sectionOrigin == null) {
                        sectionOrigin = "";
                    }
                    String queryState = SerpViewModel2.getLatestEntry(viewModel).queryState;
                    SerpOriginationContext originationContext = viewModel.getOriginationContext();
                    String tagValue = this.text;
                    String rankToken = state.rankToken;
                    String reelsMediaSeenId = state.reelsMediaSeenId;
                    String reelsPageIndex = state.reelsPageIndex;
                    String hasMoreReels = state.hasMoreReels;
                    Boolean b = true;
                    String entryPointId = viewModel.entryPointId;
                    String analyticsTag = viewModel.analyticsTag;
                    // The feature gate chooses which state decides this value: visualResultsState
                    // when the gate is on, and pageState otherwise. The latest entry's
                    // visualQueryState is sent only when that state equals true, and null is sent
                    // otherwise.
                    String visualQueryState = b.equals(FeatureGates3.isOptionFourEnabled(viewModel.userSession) ? viewModel.visualResultsState.getValue() : viewModel.pageState.getValue())
                            ? SerpViewModel2.getLatestEntry(viewModel).visualQueryState : null;
                    boolean isTopSerp = viewModel.isTopSerp;
                    String fallbackQuery = viewModel.fallbackQuery;
                    boolean isVisualDiscovery = viewModel.isVisualDiscovery;
                    // Builds the request from the view model's search context, the feed state's
                    // paging tokens, the latest entry's page number and the feed's page offset.
                    SerpRequestConfig config = serpEntryMapper.buildConfig(null, originationContext, b, sessionId, mainFeedTopic, query, null,
                            searchOrigin, sectionOrigin, queryState, tagValue, rankToken, reelsMediaSeenId, reelsPageIndex, hasMoreReels,
                            entryPointId, analyticsTag, visualQueryState, fallbackQuery, viewModel.modulePresenter.getPresentation(),
                            pageNumber, pageOffset, true, false, isTopSerp, isVisualDiscovery);
                    Context navigationContext = (Context) this.fourthArg;
                    UserSession userSession = viewModel.userSession;
                    SerpOriginParams originParams = viewModel.secondaryListener;
                    Boolean flag = (Boolean) this.secondArg;
                    LinkedAccount selectedAccount = (LinkedAccount) this.thirdArg;
                    // The fetch runs in the view model's own scope obtained from ScopeProvider2.
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                    this.label = 1;
                    // The fetch result is not read. The body returns Unit once the call completes.
                    Object result = serpRepository.fetchSerp(navigationContext, userSession, originParams, config, selectedAccount, flag,
                            null, null, null, this, ObjectHelpers.newIntHolderB(347), scope, false);
                    if (result == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave undeclared. The method never
        // returns normally, and its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
