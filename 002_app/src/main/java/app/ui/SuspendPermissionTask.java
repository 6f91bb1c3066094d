/*
 * Holds five suspend blocks in one coroutine class. Tag 0 runs a new-thread screen action through
 * a ScreenActionRunner, and tag 1 fetches quick promotions for each non-survey slot and returns
 * those stored under name. Tag 2 collects an IdeaCardNavigator state flow, and tag 3 resolves a
 * WebView PermissionRequest against host authorization and Android runtime permissions. Any other
 * tag reports an audio status snapshot while holding a closeable scope. The generic saved* fields
 * hold each block's captured values and also its locals across suspensions. create copies these
 * fields into a fresh instance, and invokeSuspend uses resumeLabel to continue after a suspension.
 */
package app.ui;

import android.content.Context;
import android.webkit.PermissionRequest;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.ui.NewThreadScreenKt$NewThreadScreen$35$3$13$4$5$1$1$1$1;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.debug.devtool.IGQuickPromotionFetcherHelper;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;
import com.meta.wearable.calling.audio.WarpRtcHostAudioConnectionStateManager$collectSnapshot$2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

// One suspend block class shared by several call sites; the tag selects which block runs.
public final class SuspendPermissionTask extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Values 0 to 3 select their own blocks in invokeSuspend; any other value, including the 4 set
     * by the ChatAudioHost constructor, runs the audio status block.
     */
    public final int tag;
    public final String name;
    /**
     * Besides its captured value, each non-final saved* field is reused to spill locals before a
     * suspension; for example, savedSession holds the ScreenActionRunner in tag 0 and the value
     * passed to create in tag 4.
     */
    public Object savedSession;
    public Object savedMap;
    public Object savedCollection;
    public Object savedHelper;
    public Object savedList;
    public Object savedFirst;
    public Object savedExtra;
    /**
     * Being final, it only carries captured input: the ThreadNavigator for tag 0, the Context for
     * tag 1, the QuadFunction for tag 3 and the callback that receives the snapshot for tag 4.
     */
    public final Object savedContext;
    public Object savedState;
    /**
     * Is 0 before the first run and is set to 1 or 2 just before a call that may suspend, so a
     * later invokeSuspend resumes at the matching point instead of starting over.
     */
    public int resumeLabel;

    /**
     * Builds a tag-1 task; only the five fields it needs are set, and the rest stay null until the
     * fetch loop spills into them.
     */
    public SuspendPermissionTask(Context context, UserSession session, IGQuickPromotionFetcherHelper helper, String str, Collection collection, Continuation continuation) {
        super(2, continuation);
        this.tag = 1;
        this.savedCollection = collection;
        this.name = str;
        this.savedHelper = helper;
        this.savedContext = context;
        this.savedSession = session;
    }

    /**
     * General form used by create for tags 0, 2 and 3, copying every captured field unchanged.
     */
    public SuspendPermissionTask(Object savedSession, Object savedMap, Object savedCollection, Object savedFirst, Object savedExtra, Object savedHelper, Object savedState, Object savedList, Object savedContext, String name, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.savedContext = savedContext;
        this.name = name;
        this.savedList = savedList;
        this.savedMap = savedMap;
        this.savedState = savedState;
        this.savedFirst = savedFirst;
        this.savedSession = savedSession;
        this.savedExtra = savedExtra;
        this.savedHelper = savedHelper;
        this.savedCollection = savedCollection;
    }

    /**
     * Builds the audio status task: savedFirst is the host, name is the status key and
     * savedContext is the callback that receives the snapshot.
     */
    public SuspendPermissionTask(ChatAudioHost chatAudioHost, String str, Continuation continuation, SuspendFunction2 suspendFunction2) {
        super(2, continuation);
        this.tag = 4;
        this.savedFirst = chatAudioHost;
        this.name = str;
        this.savedContext = suspendFunction2;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Gets a task bound to this value and completion from CollectionUtils4.createContinuation
        // and runs its body with Unit as the initial result.
        return ((SuspendPermissionTask) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call yields a new instance with resumeLabel 0, so separate invocations do not share
        // resume state; only the final branch, used for tag 4 and any other unmatched tag, keeps
        // the value argument, storing it in savedSession.
        int i = this.tag;
        if (i == 0) {
            return new SuspendPermissionTask(this.savedSession, this.savedMap, this.savedCollection, this.savedFirst, this.savedExtra, this.savedHelper, this.savedState, this.savedList, this.savedContext, this.name, completion, 0);
        } else if (i == 1) {
            Collection collection = (Collection) this.savedCollection;
            String str2 = this.name;
            IGQuickPromotionFetcherHelper iGQuickPromotionFetcherHelper = (IGQuickPromotionFetcherHelper) this.savedHelper;
            Context context = (Context) this.savedContext;
            UserSession userSession = (UserSession) this.savedSession;
            return new SuspendPermissionTask(context, userSession, iGQuickPromotionFetcherHelper, str2, collection, completion);
        } else if (i == 2) {
            return new SuspendPermissionTask(this.savedSession, this.savedMap, this.savedCollection, this.savedFirst, this.savedExtra, this.savedHelper, this.savedState, this.savedList, this.savedContext, this.name, completion, 2);
        } else if (i != 3) {
            ChatAudioHost chatAudioHost = (ChatAudioHost) this.savedFirst;
            String str4 = this.name;
            SuspendFunction2 suspendFunction25 = (SuspendFunction2) this.savedContext;
            SuspendPermissionTask suspendPermissionTask = new SuspendPermissionTask(chatAudioHost, str4, completion, suspendFunction25);
            suspendPermissionTask.savedSession = value;
            return suspendPermissionTask;
        } else {
            return new SuspendPermissionTask(this.savedSession, this.savedMap, this.savedCollection, this.savedFirst, this.savedExtra, this.savedHelper, this.savedState, this.savedList, this.savedContext, this.name, completion, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.tag;
        if (i == 0) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Resumed after runner.run suspended, so only the result is checked before returning
            // Unit.
            if (this.resumeLabel != 0) {
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // In this block savedSession holds the runner, savedMap an Integer,
                // savedCollection the form state and savedState the UserSession.
                ScreenActionRunner runner = (ScreenActionRunner) this.savedSession;
                Integer integer = (Integer) this.savedMap;
                ThreadFormState formState = (ThreadFormState) this.savedCollection;
                ThreadComposer composer = (ThreadComposer) this.savedHelper;
                List list = (List) this.savedList;
                NewThreadViewModel model = (NewThreadViewModel) this.savedFirst;
                String str = this.name;
                ThreadScreenCallback callback = (ThreadScreenCallback) this.savedExtra;
                UserSession userSession = (UserSession) this.savedState;
                ThreadNavigator navigator = (ThreadNavigator) this.savedContext;
                NewThreadScreenKt$NewThreadScreen$35$3$13$4$5$1$1$1$1 action = new NewThreadScreenKt$NewThreadScreen$35$3$13$4$5$1$1$1$1(composer,
                        model, formState, userSession, navigator, integer, str, list, null, callback);
                // Set before calling run so that, if run suspends, the resumed call takes the
                // label-1 branch.
                this.resumeLabel = 1;
                if (runner.run(Unit.INSTANCE, this, action) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return Unit.INSTANCE;
        } else if (i != 1) {
            if (i == 2) {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    // Collects the navigator's state flow with a ChatEventHandler built from the
                    // captured fields and tag 1.
                    StateFlow stateFlow = ((IdeaCardNavigator) this.savedFirst).stateFlow;
                    ChatEventHandler chatEventHandler = new ChatEventHandler(this.savedContext, this.savedHelper, this.savedSession, this.savedExtra, this.savedList, this.savedMap, this.savedState, this.savedCollection, this.name, 1);
                    this.resumeLabel = 1;
                    if (stateFlow.collect(chatEventHandler, this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                // The collection is expected never to finish; reaching this line, whether directly
                // or after resuming, throws IllegalStateFailure.
                throw new IllegalStateFailure(0);
            }
            if (i != 3) {
                Object scopeValue = this.savedSession;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.resumeLabel;
                ChatAudioHost chatAudioHost;
                CloseableScope closeableScope;
                String str;
                Object statusKey;
                SuspendFunction2 suspendFunction2;
                // Label 0 captures the host, scope, status key and callback, spills them, then
                // calls suspendClose on the scope, which may suspend.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    chatAudioHost = (ChatAudioHost) this.savedFirst;
                    closeableScope = chatAudioHost.scope;
                    str = this.name;
                    statusKey = str;
                    suspendFunction2 = (SuspendFunction2) this.savedContext;
                    this.savedSession = scopeValue;
                    this.savedCollection = closeableScope;
                    this.savedExtra = chatAudioHost;
                    this.savedHelper = statusKey;
                    this.savedMap = suspendFunction2;
                    this.resumeLabel = 1;
                    if (closeableScope.suspendClose(null, this) == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                } else if (label == 1) {
                    suspendFunction2 = (SuspendFunction2) this.savedMap;
                    str = (String) this.savedHelper;
                    statusKey = str;
                    chatAudioHost = (ChatAudioHost) this.savedExtra;
                    closeableScope = (CloseableScope) this.savedCollection;
                    ResultUtils.throwOnFailure(result);
                } else {
                    suspendFunction2 = (SuspendFunction2) this.savedState;
                    statusKey = this.savedList;
                    str = (String) this.savedHelper;
                    chatAudioHost = (ChatAudioHost) this.savedExtra;
                    closeableScope = (CloseableScope) this.savedCollection;
                }
                // Runs while the scope is held; it is released on every exit except suspension.
                locked:
                {
                    try {
                        // Skips the snapshot when the host last reported this same status.
                        // Example: lastStatus and name both "connected" breaks out, closes the
                        // scope and returns Unit without calling the callback.
                        if (label != 2 && Preconditions.areEqual(chatAudioHost.lastStatus, statusKey)) {
                            break locked;
                        }
                        Object outcome;
                        try {
                            if (label != 2) {
                                // Second spill before the snapshot call may suspend; savedSession
                                // and savedMap are cleared because nothing after resumption reads
                                // them.
                                this.savedSession = null;
                                this.savedCollection = closeableScope;
                                this.savedExtra = chatAudioHost;
                                this.savedHelper = statusKey;
                                this.savedMap = null;
                                this.savedList = statusKey;
                                this.savedState = suspendFunction2;
                                this.resumeLabel = 2;
                                // Below API 31 no snapshot is taken; a JSON object with error
                                // "api_below_31" is reported instead, just as
                                // "context_unavailable" is when no Context can be obtained.
                                if (ApiLevels.sdkInt(chatAudioHost.buildInfo) < 31) {
                                    result = CollectionUtils4.jsonToString(ObjectHelpers.newJsonObject().put("error", "api_below_31"));
                                } else {
                                    Context context;
                                    try {
                                        // A throwing provider is logged and treated like a missing
                                        // context.
                                        context = (Context) chatAudioHost.contextProvider.invoke();
                                    } catch (Exception e) {
                                        Logger9.report(StringTable5.getString(174), "Failed to get application context", e);
                                        context = null;
                                    }
                                    if (context != null) {
                                        // Builds the snapshot on the host's I/O dispatcher; this
                                        // call may suspend and return COROUTINE_SUSPENDED.
                                        result = ContextRunner.withContext(this, chatAudioHost.ioDispatcher,
                                                new WarpRtcHostAudioConnectionStateManager$collectSnapshot$2(context, chatAudioHost, null));
                                    } else {
                                        result = CollectionUtils4.jsonToString(ObjectHelpers.newJsonObject().put("error", "context_unavailable"));
                                    }
                                }
                                if (result == coroutineSingletons3) {
                                    return coroutineSingletons3;
                                }
                            } else {
                                // On resumption at label 2, result is the value produced by
                                // withContext.
                                ResultUtils.throwOnFailure(result);
                            }
                            // Hands the status key and the snapshot or JSON error to the callback;
                            // any throwable here or above is wrapped as a failure outcome instead
                            // of escaping.
                            suspendFunction2.invoke(statusKey, result);
                            outcome = Unit.INSTANCE;
                        } catch (Throwable th) {
                            outcome = ObjectHelpers.newWrappedError(th);
                        }
                        // The status is only remembered once it was reported successfully.
                        if (!(outcome instanceof FailureResult)) {
                            chatAudioHost.lastStatus = str;
                        }
                        // Cancellation is rethrown so that it propagates after the catch below
                        // closes the scope; any other failure is only logged and the block still
                        // returns Unit.
                        Throwable failure = Result4.exceptionOrNull(outcome);
                        if (failure != null) {
                            if (failure instanceof CancellationException) {
                                throw failure;
                            }
                            Logger9.report(StringTable5.getString(174), "Failed to log audio status snapshot", failure);
                        }
                    } catch (Throwable th) {
                        // Releases the scope before the throwable leaves, rethrowing it unchecked
                        // so its original type is kept.
                        closeableScope.close(null);
                        throw sneakyThrow(th);
                    }
                }
                // Normal exits, including the unchanged-status break, release the scope here.
                closeableScope.close(null);
                return Unit.INSTANCE;
            }
            CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.resumeLabel;
            String logTag = StringLookup4.lookupString(30);
            boolean authorized;
            try {
                if (label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    // Asks the QuadFunction, given name, whether the request is authorized; the
                    // two booleans say whether each of the two looked-up resource strings appears
                    // in the requested list.
                    QuadFunction quadFunction = (QuadFunction) this.savedContext;
                    String str6 = this.name;
                    List requested = (List) this.savedList;
                    Boolean hasFirstResource = Boolean.valueOf(requested.contains(StringLookup4.lookupString(31)));
                    Boolean hasSecondResource = Boolean.valueOf(requested.contains(StringTable.getString(1022)));
                    this.resumeLabel = 1;
                    // May suspend; resumeLabel 1 makes the next invokeSuspend take the answer from
                    // its result argument.
                    result = quadFunction.invoke(str6, hasFirstResource, hasSecondResource, this);
                    if (result == coroutineSingletons4) {
                        return coroutineSingletons4;
                    }
                }
                // Converts the host's answer to a boolean; the exception paths below set false
                // instead.
                authorized = CollectionUtils4.asBoolean(result);
            } catch (CancellationException e) {
                try {
                    ((PermissionRequest) this.savedMap).deny();
                } catch (IllegalStateException e2) {
                    Logger9.error(logTag, "permissionHost.resolve: request already resolved", e2);
                    throw e;
                }
                throw e;
            } catch (Exception e) {
                Logger9.error(logTag, "permissionHost.resolve: host authorization failed", e);
                authorized = false;
            }
            try {
                // Permissions are handled only when authorized, when the session's pageUrl still
                // equals name and when the session passes CacheRequests.isCacheable; every other
                // case falls through to deny the request.
                if (authorized) {
                    HtmlSpacesWebViewSession webViewSession = (HtmlSpacesWebViewSession) this.savedState;
                    if (Preconditions.areEqual(webViewSession.pageUrl, this.name) && CacheRequests.isCacheable(webViewSession)) {
                        Context context = (Context) this.savedSession;
                        MutableState pendingRequestState = (MutableState) this.savedExtra;
                        MutableState pendingPermissionsState = (MutableState) this.savedHelper;
                        ActionResponseReceiver launcher = (ActionResponseReceiver) this.savedCollection;
                        PermissionRequest request = (PermissionRequest) this.savedMap;
                        List requested = (List) this.savedList;
                        // Map the requested web resources to Android permissions.
                        ArrayList permissions = CollectionUtils4.newArrayList();
                        Iterator requestedIterator = requested.iterator();
                        while (requestedIterator.hasNext()) {
                            Object resource = requestedIterator.next();
                            String permission;
                            if (StringLookup4.lookupString(31).equals(resource)) {
                                permission = "android.permission.CAMERA";
                            } else if (StringTable.getString(1022).equals(resource)) {
                                permission = StringTable.getString(8);
                            } else {
                                // Resources with no matching Android permission add nothing here,
                                // yet they stay in requested and are granted along with the
                                // others.
                                continue;
                            }
                            permissions.add(permission);
                        }
                        ArrayList notGranted = CollectionUtils4.newArrayList();
                        Iterator permissionIterator = permissions.iterator();
                        while (permissionIterator.hasNext()) {
                            Object next = permissionIterator.next();
                            String permission = (String) next;
                            Preconditions.requireNonNull(context);
                            Preconditions.checkIndex(permission, 1);
                            // Any nonzero check result counts as not granted.
                            if (ColorStateListResolver.checkPermission(context, permission) != 0) {
                                notGranted.add(next);
                            }
                        }
                        List missing = ListUtils4.toList(notGranted);
                        if (missing.isEmpty()) {
                            // When every mapped permission is already held, all requested
                            // resources, including unmapped ones, are granted at once. Example:
                            // requested [camera resource, other] with CAMERA held grants both
                            // strings, and a request with no mapped resources is granted without
                            // any check.
                            request.grant(ModelHelpers.toStringArray(requested, 0));
                            return Unit.INSTANCE;
                        }
                        // Only one request stays pending: an earlier stored request is denied
                        // before being replaced.
                        PermissionRequest previous = (PermissionRequest) pendingRequestState.getValue();
                        if (previous != null) {
                            previous.deny();
                        }
                        // The request and its resource list are stored before launching, and a
                        // launch failure clears both again below.
                        pendingRequestState.setValue(request);
                        pendingPermissionsState.setValue(requested.toArray(new String[0]));
                        Object launchResult;
                        try {
                            // Asks only for the missing Android permissions; this block then
                            // returns without granting or denying, leaving the stored request
                            // pending.
                            launcher.launch(null, missing.toArray(new String[0]));
                            launchResult = Unit.INSTANCE;
                        } catch (Throwable th) {
                            launchResult = ObjectHelpers.newWrappedError(th);
                        }
                        Throwable launchFailure = Result4.exceptionOrNull(launchResult);
                        if (launchFailure == null) {
                            return Unit.INSTANCE;
                        }
                        // A failed launch leaves nothing pending: both states are cleared and the
                        // request is denied.
                        ViewUtils.logErrorWithMessage("mediaPermissionLauncher.launch failed: ", launchFailure.getMessage(), logTag, launchFailure);
                        pendingRequestState.setValue(null);
                        pendingPermissionsState.setValue(null);
                        request.deny();
                        return Unit.INSTANCE;
                    }
                }
                ((PermissionRequest) this.savedMap).deny();
            } catch (IllegalStateException e) {
                // grant or deny on an already resolved request throws IllegalStateException, which
                // is only logged.
                Logger9.error(logTag, "permissionHost.resolve: request already resolved", e);
            }
            return Unit.INSTANCE;
        } else {
            CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
            Iterator slotIterator;
            UserSession userSession;
            Context context;
            IGQuickPromotionFetcherHelper helper;
            Map promotionsMap;
            // Resumed after a slot fetch suspended: the loop state comes back from the spilled
            // fields and iteration continues with the next slot.
            if (this.resumeLabel != 0) {
                slotIterator = (Iterator) this.savedFirst;
                userSession = (UserSession) this.savedState;
                context = (Context) this.savedList;
                helper = (IGQuickPromotionFetcherHelper) this.savedMap;
                promotionsMap = (Map) this.savedExtra;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // Every fetch fills this fresh map, and SURVEY slots are filtered out first.
                // Example: slots [A, SURVEY, B] fetch A and then B.
                promotionsMap = CollectionUtils4.newMap();
                Collection collection = (Collection) this.savedCollection;
                ArrayList slots = CollectionUtils4.newArrayList();
                for (Object slot : collection) {
                    if (QuickPromotionSlot.SURVEY != slot) {
                        slots.add(slot);
                    }
                }
                helper = (IGQuickPromotionFetcherHelper) this.savedHelper;
                context = (Context) this.savedContext;
                userSession = (UserSession) this.savedSession;
                slotIterator = slots.iterator();
            }
            while (slotIterator.hasNext()) {
                QuickPromotionSlot quickPromotionSlot = (QuickPromotionSlot) slotIterator.next();
                // Spills the loop state before each fetch, since a suspension returns from this
                // method and its locals would be lost.
                this.savedExtra = promotionsMap;
                this.savedMap = helper;
                this.savedList = context;
                this.savedState = userSession;
                this.savedFirst = slotIterator;
                this.resumeLabel = 1;
                if (IGQuickPromotionFetcherHelper.fetchPromotionsForSlot(context, userSession, helper, quickPromotionSlot, promotionsMap, this) == coroutineSingletons5) {
                    return coroutineSingletons5;
                }
            }
            // Returns the promotions stored under name, or EmptyList2.INSTANCE when no fetch
            // stored any for it.
            Object promotions = promotionsMap.get(this.name);
            return promotions != null ? promotions : EmptyList2.INSTANCE;
        }
    }

    /**
     * Rethrows any throwable unchecked; the return type only lets callers write throw
     * sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
