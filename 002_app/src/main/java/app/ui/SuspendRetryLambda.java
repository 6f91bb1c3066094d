/*
 * Runs one of six suspendable bodies chosen by classId, each taking owner, key and flag as its
 * inputs: a search action, a notification-settings fetch that rewrites a paged list state, a story
 * preview, a database update, an ads-free preference toggle and a connector update. create copies
 * the captured values into a fresh instance bound to a new continuation, and invoke hands that
 * continuation to invokeSuspend with Unit as the first result. invokeSuspend follows the suspend
 * state-machine pattern: with label 0 it starts the work and records a resume point, and a later
 * call with a nonzero label only checks the result before returning.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.dalnera.barcelona.profile.notification.data.ProfileNotificationSettingsRepository;
import com.dalnera.barcelona.share.viewmodel.StoryPreviewHelper;
import com.dalnera.common.session.UserSession;
import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda shared by several call sites; {@code classId} selects which body runs.
 */
public final class SuspendRetryLambda extends SuspendLambda implements Function1 {
    /**
     * Selects the body in invokeSuspend: 0 to 4 each pick their own case, and any other value runs
     * the connector update in the default branch.
     */
    public final int classId;
    /**
     * Cast per case to the object the body works on: a search function holder, notification state,
     * user session, database holder, ads-free preferences or connector repository.
     */
    public final Object owner;
    /**
     * String argument of the chosen body, such as the settings key, thread id, drama id or
     * connector id, depending on classId.
     */
    public final String key;
    public final boolean flag;
    /**
     * Resume point: 0 before the first run, 1 after a suspension; case 4 uses 1 after a write and
     * 2 after a removal.
     */
    public int label;
    
    /**
     * The 1 passed to the superclass is the arity, counting the continuation as the lambda's only
     * parameter.
     */
    public SuspendRetryLambda(Object owner, String key, Continuation continuation, int classId, boolean flag) {
        this.classId = classId;
        this.owner = owner;
        this.key = key;
        this.flag = flag;
        super(1, continuation);
    }
    
    @Override
    public final Continuation create(Continuation completion) {
        int classId = this.classId;
        int nextClassId;
        String outerKey;
        Object outerOwner;
        boolean outerFlag;
        if (classId != 0) {
            if (classId != 1) {
                if (classId != 2) {
                    if (classId != 3) {
                        if (classId != 4) {
                            nextClassId = 5;
                            outerOwner = this.owner;
                            outerKey = this.key;
                            outerFlag = this.flag;
                        }
                        else {
                            outerOwner = this.owner;
                            outerKey = this.key;
                            outerFlag = this.flag;
                            nextClassId = 4;
                        }
                    }
                    else {
                        outerOwner = this.owner;
                        outerKey = this.key;
                        outerFlag = this.flag;
                        nextClassId = 3;
                    }
                }
                else {
                    outerOwner = this.owner;
                    outerKey = this.key;
                    outerFlag = this.flag;
                    nextClassId = 2;
                }
            }
            else {
                outerOwner = this.owner;
                outerKey = this.key;
                outerFlag = this.flag;
                nextClassId = 1;
            }
        }
        else {
            outerOwner = this.owner;
            outerKey = this.key;
            outerFlag = this.flag;
            nextClassId = 0;
        }
        return new SuspendRetryLambda(outerOwner, outerKey, completion, nextClassId, outerFlag);
    }
    
    @Override
    public final Object invoke(Object completion) {
        Continuation safeCast = LayoutInflaterUtils.asCheckedContinuation(completion, this);
        return ((SuspendRetryLambda) safeCast).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.classId) {
                case 0: {
                    Object intrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    // Label 0 starts the search action with key and flag. Any other label means a
                    // resume, and the delivered result is returned after its failure check.
                    if (state == 0) {
                        ResultUtils.throwOnFailure(result);
                        SearchFunction asyncTask = (SearchFunction) this.owner;
                        // label is set before the call so that, if the call suspends, the next
                        // invokeSuspend takes the resume branch instead of starting the action
                        // again.
                        this.label = 1;
                        Object awaited = asyncTask.action.invoke(this.key, this.flag, this);
                        if (awaited == intrinsic) {
                            return intrinsic;
                        }
                        else {
                            return awaited;
                        }
                    }
                    else {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                }
                case 1: {
                    Object intrinsic0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int pagingRequest = this.label;
                    if (pagingRequest == 0) {
                        ResultUtils.throwOnFailure(result);
                        ProfileNotificationSettingsRepository repository = ((ProfileNotificationState) this.owner).notificationRepository;
                        this.label = 1;
                        // Fetches the settings for key. The suspend marker is passed up, and
                        // otherwise the value replaces result so that the first pass and the
                        // resumed pass share the code below.
                        Object awaited4 = repository.fetchSettings(this.key, this);
                        if (awaited4 == intrinsic0) {
                            return intrinsic0;
                        }
                        else {
                            result = awaited4;
                        }
                    }
                    else {
                        ResultUtils.throwOnFailure(result);
                    }
                    // A null result means no settings were returned: the non-null path merges the
                    // fetched values into the list, and the null path only changes load states.
                    LabeledFlag streamManager0 = (LabeledFlag) result;
                    ProfileNotificationState client0 = (ProfileNotificationState) this.owner;
                    String state3 = null;
                    if (streamManager0 != null) {
                        // title takes the label only when the settings are enabled, and is
                        // otherwise cleared to null.
                        client0.title = streamManager0.enabled ? streamManager0.label : state3;
                        MutableValueFlow connection10 = client0.navigator;
                        String requestKey = this.key;
                        Object prev6;
                        ChannelRepository params0;
                        LoadState7 notLoading;
                        boolean hasTitle;
                        // Retries until accept(prev, new) succeeds, rebuilding the new state from
                        // the latest value on every pass, so a change made between the read and
                        // the write is not overwritten.
                        do {
                            prev6 = connection10.getValue();
                            PagedListState loadInfo9 = (PagedListState) prev6;
                            // With a non-null key the fetched values come first and the current
                            // items follow, in a new immutable list; with a null key the fetched
                            // values replace the items outright.
                            if (requestKey != null) {
                                ChannelRepository items1 = loadInfo9.items;
                                params0 = ImmutableListFactory.toImmutableList(ListUtils4.combineLists(streamManager0.value, items1));
                            }
                            else {
                                params0 = streamManager0.value;
                            }
                            notLoading = LoadState7.NotLoading;
                            // Both load states are set to NotLoading with a count of 0, and the
                            // fourth LoadInfo argument is derived from the title just assigned.
                            hasTitle = ComposeLambdaFactory.computeFlag(client0.title);
                        } while (!connection10.accept(prev6, PagedListState.create(new LoadInfo(notLoading, notLoading, 0, hasTitle, false, false), params0)));
                    }
                    else {
                        MutableValueFlow connection11 = client0.navigator;
                        boolean state4 = this.flag;
                        Object prev7;
                        PagedListState loadInfo10;
                        LoadState7 prepend3;
                        LoadState7 append5;
                        do {
                            prev7 = connection11.getValue();
                            loadInfo10 = (PagedListState) prev7;
                            // When flag is true the first load state becomes Error, otherwise
                            // NotLoading; the current items are kept as they are.
                            prepend3 = state4 ? LoadState7.Error : LoadState7.NotLoading;
                            append5 = LoadState7.NotLoading;
                        } while (!connection11.accept(prev7, PagedListState.create(new LoadInfo(prepend3, append5, 0, false, false, false), loadInfo10.items)));
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Object intrinsic1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label0 = this.label;
                    if (label0 != 0) {
                        ResultUtils.throwOnFailure(result);
                    }
                    else {
                        ResultUtils.throwOnFailure(result);
                        StoryPreviewHelper instance = StoryPreviewHelper.INSTANCE;
                        String compositeKey = this.key;
                        boolean enabled = this.flag;
                        UserSession session = (UserSession) this.owner;
                        this.label = 1;
                        // Asks the preview helper to build a preview for the session and key with
                        // flag; the returned value, or the suspend marker, goes straight back to
                        // the caller.
                        result = instance.createPreview(session, compositeKey, this, enabled);
                        if (result == intrinsic1) {
                            return intrinsic1;
                        }
                    }
                    return result;
                }
                case 3: {
                    Object intrinsic2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int flag0 = this.label;
                    if (flag0 == 0) {
                        ResultUtils.throwOnFailure(result);
                        DatabaseHolder connection0 = (DatabaseHolder) this.owner;
                        String threadId = this.key;
                        boolean muteState = this.flag;
                        this.label = 1;
                        // Runs an UpdateLambda built from the mute flag and thread id against the
                        // holder's database and returns the awaited value unchanged.
                        Object awaited0 = DBUtil__DBUtil_androidKt.A01(connection0.database, this, new UpdateLambda(muteState, threadId));
                        if (awaited0 == intrinsic2) {
                            return intrinsic2;
                        }
                        else {
                            return awaited0;
                        }
                    }
                    else {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                }
                case 4: {
                    Object intrinsic3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int itemId = this.label;
                    if (itemId != 0) {
                        ResultUtils.throwOnFailure(result);
                    }
                    else {
                        ResultUtils.throwOnFailure(result);
                        ShortDramaAdsFreePreferences preferences = (ShortDramaAdsFreePreferences) this.owner;
                        String dramaId = this.key;
                        boolean stored = preferences.readAdsFree(dramaId);
                        boolean adsFree = this.flag;
                        // Writes only when the stored value differs from flag. Otherwise the task
                        // completes with Unit without suspending.
                        if (stored != adsFree) {
                            PreferenceEditor2 preferenceEditor = ((AdsFreeStateHolder) preferences.storeHolder.getValue()).edit();
                            if (adsFree) {
                                // The preference key is "ads_free_" followed by the drama id, so
                                // drama 42 maps to ads_free_42. true stores "1" under it, and
                                // false removes it.
                                String keyWithPrefix = StringUtils.concatStrings("ads_free_", dramaId);
                                preferenceEditor.putString(keyWithPrefix, "1");
                                // Labels 1 and 2 only record which branch suspended; on resume
                                // both return Unit after the failure check.
                                this.label = 1;
                            }
                            else {
                                String keyWithPrefix0 = StringUtils.concatStrings("ads_free_", dramaId);
                                preferenceEditor.remove(keyWithPrefix0);
                                this.label = 2;
                            }
                            // commit may suspend; if it finishes at once, the case falls through
                            // and returns Unit.
                            if (preferenceEditor.commit(this) == intrinsic3) {
                                return intrinsic3;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Object intrinsic4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    if (label != 0) {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                    ResultUtils.throwOnFailure(result);
                    // When trimToNull yields null for key, the call fails with the
                    // missing_connector error before any suspension, and label stays 0.
                    String connectorId = HatchConnectorUtils.trimToNull(this.key);
                    if (connectorId == null) {
                        throw HatchConnectorUtils.createConnectorInfo(null, "missing_connector");
                    }
                    HatchConnectorRepository connectorRepository = (HatchConnectorRepository) this.owner;
                    boolean shouldMarkAsDenied = this.flag;
                    this.label = 1;
                    // flag is passed to the update as the deny marker, and the update's own result
                    // is returned to the caller.
                    Object awaited2 = HatchConnectorRepository.updateConnector(connectorRepository, connectorId, this, shouldMarkAsDenied);
                    if (awaited2 == intrinsic4) {
                        return intrinsic4;
                    }
                    else {
                        return awaited2;
                    }
                }
            }
        }
        catch (Throwable t) {
            // Any failure leaves through here unwrapped, whether a body throws it or
            // throwOnFailure throws it on resume.
            throw rethrow(t);
        }
    }
    
    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable packageSystemMessage) throws T {
        throw (T) packageSystemMessage;
    }
}
