/*
 * Stores a list of messaging share targets as one JSON string under a single key, and reads it
 * back so the list can be shown from disk. persistTargets keeps only user and thread targets and
 * serializes them with a schema version and fetch time. Under the mutex it writes that string, or
 * removes the key, unless a snapshot with a later fetch time was already accepted. loadTargets
 * reads the string, rebuilds the targets, checks the version and age, and either returns a
 * CachedShareTargets or removes the entry through saveIfChanged. readStoredState and saveState
 * wrap the store's read and commit, logging IOExceptions instead of throwing them. The suspending
 * methods are label-driven state machines that save their locals in a continuation object, so each
 * can pause at the lock, read or commit and resume at the same step.
 */
package com.dalnera.barcelona.share.data.messaging;

import X.ActorFactory;
import X.CachedShareTargets;
import X.Charsets;
import X.ClearContinuation;
import X.CollectionHelper;
import X.ContactRecord;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CreateStoryImageContinuation;
import X.EnumMatcher;
import X.FlowHelper;
import X.FrameWaitContinuation;
import X.FunctionHelper;
import X.ImageUrlFactory;
import X.IneligibleToastType;
import X.JsonFieldReader;
import X.JsonFormatter;
import X.LazyFactory;
import X.LazyMode;
import X.LazyValue;
import X.Logger;
import X.Mutex;
import X.PersistTargetsContinuation;
import X.Preconditions;
import X.PrefsEditor;
import X.ResultHelper;
import X.ResultUtils;
import X.ShareTarget;
import X.ShareTargetFactory;
import X.ShareTargetJsonHelper;
import X.ShareTargetList;
import X.ShareUser;
import X.SlideThreadShareTarget;
import X.StoreProvider;
import X.ThreadType;
import X.UserShareTarget;
import X.ValueFlow;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class ShareSheetNullStateDiskCache {
    /**
     * The whole snapshot lives under this one key: persistTargets replaces or removes it, and
     * saveIfChanged removes it.
     */
    private static final String CACHE_KEY = "share_sheet_null_state";
    private static final String TAG = "ShareSheetNullStateDiskCache";
    /**
     * Written as "schema_version". loadTargets accepts a snapshot only when the stored value
     * equals this one; any other value is treated as unreadable and the entry is removed.
     */
    private static final int SCHEMA_VERSION = 1;
    /**
     * Upper bound on the UTF-8 byte length of the serialized snapshot. A snapshot of 300000 bytes
     * exceeds it, so persistTargets removes the key instead of storing the string.
     */
    private static final int MAX_STORED_STATE_JSON_BYTES = 262144;
    /**
     * Consulted in loadTargets only after parsing and the age check. When it returns false, a
     * valid snapshot is not returned but is also left in the store.
     */
    public final Function0 isReadEnabled;
    /**
     * Checked before any work in persistTargets and loadTargets; when it returns false, both
     * return without touching the store.
     */
    public final Function0 isWriteEnabled;
    /**
     * Inclusive upper bound, in milliseconds, on how old a loaded snapshot may be before
     * loadTargets treats it as stale and removes it.
     */
    public final Function0 maxAgeMs;
    /**
     * Source of the current time in milliseconds. loadTargets reads it once per load and uses that
     * value both for the age and for building the target list.
     */
    public final Function0 nowMsProvider;
    /**
     * Guards the final write in persistTargets and the read, compare and remove in saveIfChanged.
     * Because both hold it, a removal cannot land between another caller's check and its write.
     */
    public final Mutex mutex;
    /**
     * Built lazily from storeFactory in synchronized mode, so the store is created once, on the
     * first access by any method.
     */
    public final LazyValue cacheProvider;
    /**
     * Volatile, so the early checks made outside the mutex see the latest value. persistTargets
     * checks it again after taking the lock, so a snapshot is not written if the flag became true
     * while waiting.
     */
    public volatile boolean isDisabled;
    /**
     * Fetch time of the last snapshot that persistTargets accepted. It is read and updated only
     * while the mutex is held.
     */
    public long lastWrittenMs;

    public ShareSheetNullStateDiskCache(Function0 storeFactory, Function0 isReadEnabled, Function0 isWriteEnabled,
            Function0 maxAgeMs, Function0 nowMsProvider) {
        this.isReadEnabled = isReadEnabled;
        this.isWriteEnabled = isWriteEnabled;
        this.maxAgeMs = maxAgeMs;
        this.nowMsProvider = nowMsProvider;
        // storeFactory is not invoked here; it runs on the first getValue call made by the read,
        // write or remove paths.
        this.cacheProvider = LazyFactory.create(LazyMode.SYNCHRONIZED, storeFactory);
        this.mutex = ActorFactory.newMutex();
        // Starting at the smallest long means the first persistTargets call always passes the
        // fetchedAtMs >= lastWrittenMs test, whatever its fetch time.
        this.lastWrittenMs = Long.MIN_VALUE;
    }

    // Commits the editor, logging instead of failing on I/O errors.
    public static final Object saveState(ShareSheetNullStateDiskCache cache, PrefsEditor editor, Continuation continuation) {
        int resumable;
        // A CreateStoryImageContinuation tagged 42 is the one this method creates for itself at
        // the fallback below. Any other continuation belongs to a caller and is wrapped in a fresh
        // one.
        if (continuation instanceof CreateStoryImageContinuation) {
            int typeId = ((CreateStoryImageContinuation) continuation).typeId;
            resumable = 1;
            if (typeId != 42) {
                resumable = 0;
            }
        } else {
            resumable = 0;
        }
        CreateStoryImageContinuation cont;
        reuse: {
            if (resumable != 0) {
                cont = (CreateStoryImageContinuation) continuation;
                int label = cont.label;
                // The high bit of label marks a continuation that is resuming this call.
                // Subtracting Integer.MIN_VALUE clears the bit and leaves the step number. Without
                // the bit, even a continuation of the right class and tag is treated as the
                // caller's and wrapped.
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            cont = new CreateStoryImageContinuation(cache, continuation, 42);
        }
        // On a resumed call, this holds the outcome delivered by the commit that suspended.
        Object result = cont.commitResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        committed: {
            IOException error;
            // Label 0 is the first entry and label 1 resumes after the commit. Any other value
            // means the state machine was driven incorrectly.
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineHelper.resumeBeforeInvoke();
                }
                try {
                    // lets the compiler accept the IOException handler below
                    if (false) {
                        throw (IOException) null;
                    }
                    // A failure delivered on resume is rethrown here. An IOException is therefore
                    // logged exactly as if commit had thrown it directly.
                    CoroutineHelper.throwOnFailure(result);
                    break committed;
                } catch (IOException e) {
                    error = e;
                }
            } else {
                CoroutineHelper.throwOnFailure(result);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The label is set before commit runs, so if commit suspends, the resume goes
                    // to the label-1 branch rather than committing again.
                    cont.label = 1;
                    if (editor.commit(cont) == suspended) {
                        return suspended;
                    }
                    break committed;
                } catch (IOException e) {
                    error = e;
                }
            }
            // Only IOException is caught and logged; any other exception reaches the caller.
            // Callers such as persistTargets and saveIfChanged therefore complete normally after
            // an I/O failure and still release their lock.
            Logger.warn(TAG, "Failed to update the share sheet null state", error);
        }
        return Unit.INSTANCE;
    }

    // Removes the stored state if it still equals the given one.
    public static final Object saveIfChanged(ShareSheetNullStateDiskCache cache, String storedState, Continuation continuation) {
        // The body sits inside a catch-all so that any Throwable, including checked ones, is
        // passed through rethrow without being declared.
        try {
            Object expected = storedState;
            int resumable;
            // Resumption works as in saveState, but for a ClearContinuation tagged 38.
            if (continuation instanceof ClearContinuation) {
                int typeId = ((ClearContinuation) continuation).typeId;
                resumable = 1;
                if (typeId != 38) {
                    resumable = 0;
                }
            } else {
                resumable = 0;
            }
            ClearContinuation cont;
            reuse: {
                if (resumable != 0) {
                    cont = (ClearContinuation) continuation;
                    int label = cont.label;
                    if ((label & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                cont = new ClearContinuation(cache, continuation, 38);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            Mutex lock;
            Throwable error;
            failed: {
                cleared: {
                    compared: {
                        // Steps are: label 0 starts and takes the lock, 1 resumes after the lock,
                        // 2 after readStoredState, and 3 after saveState. Locals do not survive a
                        // suspension, so each resume reloads the lock and expected value from the
                        // continuation.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        throw CoroutineHelper.resumeBeforeInvoke();
                                    }
                                    lock = (Mutex) cont.mutex;
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break cleared;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                }
                                lock = (Mutex) cont.mutex;
                                expected = cont.storedState;
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    break compared;
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                            }
                            lock = (Mutex) cont.mutex;
                            expected = cont.storedState;
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            // The lock is taken before the read, so the read, the comparison and
                            // the removal act as one step relative to the write in persistTargets.
                            lock = cache.mutex;
                            // Saves the expected string, the lock and the next label (1) into the
                            // continuation before lock may suspend.
                            ClearContinuation.saveLocals(storedState, lock, cont, 1);
                            if (lock.lock(null, cont) == suspended) {
                                return suspended;
                            }
                        }
                        try {
                            // Label 2 is recorded before the read, so a suspension inside
                            // readStoredState resumes at the comparison.
                            ClearContinuation.saveLocals(expected, lock, cont, 2);
                            result = readStoredState(cache, cont);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                    try {
                        // The entry is removed only if the stored string still equals the one the
                        // caller read. If a newer snapshot was written meanwhile, the strings
                        // differ and it survives. A missing or unreadable entry reads as null,
                        // which never equals a non-null expected string, so nothing is removed.
                        if (Preconditions.areEqual(result, expected)) {
                            PrefsEditor editor = ((StoreProvider) cache.cacheProvider.getValue()).edit();
                            editor.remove(CACHE_KEY);
                            // The expected string is no longer needed after this step, so only the
                            // lock and label 3 are kept.
                            ClearContinuation.saveLocals(null, lock, cont, 3);
                            if (saveState(cache, editor, cont) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                }
                Unit unit;
                try {
                    unit = Unit.INSTANCE;
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                // Both exits release the lock: this one after success and the one below before
                // rethrowing. The mutex is therefore not left held after either outcome.
                lock.unlock(null);
                return unit;
            }
            lock.unlock(null);
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Reads the stored JSON string, or null if it is missing or unreadable.
    public static final Object readStoredState(ShareSheetNullStateDiskCache cache, Continuation continuation) {
        // Resumption works as in saveState, with the tag 43.
        int resumable;
        if (continuation instanceof CreateStoryImageContinuation) {
            int typeId = ((CreateStoryImageContinuation) continuation).typeId;
            resumable = 1;
            if (typeId != 43) {
                resumable = 0;
            }
        } else {
            resumable = 0;
        }
        CreateStoryImageContinuation cont;
        reuse: {
            if (resumable != 0) {
                cont = (CreateStoryImageContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            cont = new CreateStoryImageContinuation(cache, continuation, 43);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        IOException error;
        // Label 0 starts the read and label 1 resumes with the string that the flow produced.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineHelper.resumeBeforeInvoke();
            }
            try {
                // lets the compiler accept the IOException handler below
                if (false) {
                    throw (IOException) null;
                }
                // On resume, the result is the first value emitted by the store's flow, either the
                // stored string or the null default.
                ResultUtils.throwOnFailure(result);
                return result;
            } catch (IOException e) {
                error = e;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The null default makes a missing key come back as null, the same value an I/O
                // failure produces below.
                ValueFlow flow = ((StoreProvider) cache.cacheProvider.getValue()).getString(CACHE_KEY, null);
                cont.label = 1;
                // The label is set to 1 first, so if waiting for the flow's first value suspends,
                // the resume returns the delivered value directly.
                Object value = FlowHelper.first(cont, flow);
                if (value == suspended) {
                    return suspended;
                }
                return value;
            } catch (IOException e) {
                error = e;
            }
        }
        // Callers cannot tell a read failure from an absent entry. loadTargets returns null in
        // both cases, and saveIfChanged compares against null.
        Logger.warn(TAG, "Failed to read the share sheet null state", error);
        return null;
    }

    /**
     * Serializes targets with fetchedAtMs and stores the result. The JSON is built before the
     * mutex is taken, so serialization does not block other callers. Under the lock the write
     * happens only if the cache is still enabled and fetchedAtMs is not older than the last
     * accepted snapshot. An empty or oversized snapshot removes the key instead of being written.
     * The commit goes through saveState, so I/O errors are logged rather than thrown. Returns
     * Unit, or the suspended marker while waiting for the lock or commit.
     */
    public final Object persistTargets(List targets, Continuation continuation, long fetchedAtMs) {
        try {
            int resumable;
            // A PersistTargetsContinuation tagged 0 is this method's own; others are wrapped,
            // following the same high-bit rule as saveState.
            if (continuation instanceof PersistTargetsContinuation) {
                int typeId = ((PersistTargetsContinuation) continuation).typeId;
                resumable = 1;
                if (typeId != 0) {
                    resumable = 0;
                }
            } else {
                resumable = 0;
            }
            PersistTargetsContinuation cont;
            reuse: {
                if (resumable != 0) {
                    cont = (PersistTargetsContinuation) continuation;
                    int label = cont.label;
                    if ((label & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                cont = new PersistTargetsContinuation(this, continuation, 0);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            Mutex lock;
            Throwable error;
            saved: {
                int fitsLimit;
                String json;
                // Label 0 serializes and takes the lock, label 1 resumes holding the lock, and
                // label 2 resumes after the commit.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CoroutineHelper.resumeBeforeInvoke();
                        }
                        // After the commit has resumed, the only work left is releasing the lock.
                        lock = (Mutex) cont.mutex;
                        try {
                            CoroutineHelper.throwOnFailure(result);
                            break saved;
                        } catch (Throwable t) {
                            error = t;
                            lock.unlock(null);
                            throw error;
                        }
                    }
                    // Resuming after the lock restores the JSON, the fetch time and the size
                    // decision saved before suspending.
                    fitsLimit = cont.fitsLimit;
                    fetchedAtMs = cont.fetchedAtMs;
                    lock = (Mutex) cont.mutex;
                    json = ResultHelper.checkedString(cont.json, result);
                } else {
                    CoroutineHelper.throwOnFailure(result);
                    // This check needs no lock because isDisabled is volatile. The same check is
                    // repeated under the lock before writing.
                    if (isDisabled || !FunctionHelper.invokeBoolean(isWriteEnabled)) {
                        return Unit.INSTANCE;
                    }
                    ArrayList eligibleTargets = CoroutineHelper.newArrayList();
                    // Only user and thread targets are kept. Any other ShareTarget type is
                    // dropped, and if all are dropped the key is removed below.
                    for (Object target : targets) {
                        if (!(target instanceof UserShareTarget) && !(target instanceof SlideThreadShareTarget)) {
                            continue;
                        }
                        eligibleTargets.add(target);
                    }
                    JSONArray targetsArray = new JSONArray();
                    for (ShareTarget target : (ArrayList<ShareTarget>) eligibleTargets) {
                        boolean isUser = target instanceof UserShareTarget;
                        String toastTypeName = null;
                        JSONObject targetJson;
                        if (isUser) {
                            // The keys written here must match the ones loadTargets reads. A field
                            // that loadTargets reads with a get method and that is missing makes
                            // the whole snapshot fail to parse and be removed.
                            JSONObject base = new JSONObject().put("kind", "threads_user");
                            UserShareTarget userTarget = (UserShareTarget) target;
                            JSONObject withFlags = base.put("user", ShareTargetJsonHelper.userToJson(userTarget.user))
                                    .put("is_eligible_for_messaging", userTarget.isEligibleForMessaging)
                                    .put("is_eligible_for_groups_messaging", userTarget.isEligibleForGroupsMessaging)
                                    .put("is_unconnected_to_viewer", userTarget.isUnconnectedToViewer)
                                    .put("show_ineligible_user_toast_cta", userTarget.showIneligibleUserToastCta);
                            // A null toast type leaves toastTypeName null. org.json's put with a
                            // null value removes the key, and loadTargets reads it back as null
                            // through optString.
                            IneligibleToastType toastType = userTarget.ineligibleUserToastType;
                            if (toastType != null) {
                                toastTypeName = toastType.name();
                            }
                            targetJson = withFlags.put("ineligible_user_toast_type", toastTypeName)
                                    .put("pymk_social_context_label", userTarget.pymkSocialContextLabel);
                        } else {
                            if (!(target instanceof SlideThreadShareTarget)) {
                                continue;
                            }
                            JSONObject base = new JSONObject().put("kind", "slide_thread");
                            SlideThreadShareTarget threadTarget = (SlideThreadShareTarget) target;
                            JSONObject withThread = base.put("thread_id", threadTarget.threadId)
                                    .put("thread_type", threadTarget.threadType.name())
                                    .put("thread_name", threadTarget.threadName);
                            ImageUrl imageUrl = threadTarget.threadImageUrl;
                            // A missing image URL leaves the key absent, which loadTargets reads
                            // back as null and then creates no ImageUrl.
                            JSONObject withImage = withThread.put("thread_image_url", imageUrl != null ? imageUrl.getUrl() : null);
                            JSONArray participantsArray = new JSONArray();
                            for (ContactRecord participant : (List<ContactRecord>) threadTarget.otherParticipants) {
                                participantsArray.put(ShareTargetJsonHelper.userToJson(participant));
                            }
                            JSONObject withParticipants = withImage.put("other_participants", participantsArray)
                                    .put("live_chat_participant_count", threadTarget.liveChatParticipantCount)
                                    .put("live_chat_start_time_s", threadTarget.liveChatStartTimeS)
                                    .put("live_chat_end_time_s", threadTarget.liveChatEndTimeS);
                            ContactRecord currentUser = threadTarget.currentUser;
                            JSONObject withEligibility = withParticipants
                                    .put("current_user", currentUser != null ? ShareTargetJsonHelper.userToJson(currentUser) : null)
                                    .put("all_participants_eligible_for_group_messaging", threadTarget.allParticipantsEligibleForGroupMessaging)
                                    .put("all_participants_connected_to_viewer", threadTarget.allParticipantsConnectedToViewer)
                                    .put("is_eligible_for_messaging", threadTarget.isEligibleForMessaging);
                            // Null entries are replaced by JSONObject.NULL so the array keeps its
                            // positions. loadTargets turns those entries back into null through
                            // isNull.
                            List picUrls = threadTarget.liveChatProfilePicUrls;
                            JSONArray picUrlsArray = new JSONArray();
                            for (Object picUrl : picUrls) {
                                if (picUrl == null) {
                                    picUrl = JSONObject.NULL;
                                }
                                picUrlsArray.put(picUrl);
                            }
                            JSONObject withPicUrls = withEligibility.put("live_chat_profile_pic_urls", picUrlsArray);
                            IneligibleToastType toastType = threadTarget.ineligibleUserToastType;
                            if (toastType != null) {
                                toastTypeName = toastType.name();
                            }
                            targetJson = withPicUrls.put("ineligible_user_toast_type", toastTypeName);
                        }
                        if (targetJson != null) {
                            targetsArray.put(targetJson);
                        }
                    }
                    // The envelope holds the schema version, the fetch time and the targets array,
                    // which are the three fields loadTargets reads first.
                    json = JsonFormatter.stringify(CollectionHelper.newJsonObject().put("schema_version", SCHEMA_VERSION)
                            .put("fetched_at_ms", fetchedAtMs).put("targets", targetsArray));
                    // fitsLimit is 1 only for a non-empty snapshot within the size bound. An empty
                    // list gives 0, so the key is removed rather than storing an empty array. For
                    // example, two targets serializing to 1200 bytes give fitsLimit 1.
                    if (!eligibleTargets.isEmpty()) {
                        int length = json.getBytes(Charsets.UTF_8).length;
                        fitsLimit = 1;
                        if (length > MAX_STORED_STATE_JSON_BYTES) {
                            fitsLimit = 0;
                        }
                    } else {
                        fitsLimit = 0;
                    }
                    // The serialized state is saved into the continuation before locking, because
                    // it must survive a suspension inside lock.
                    lock = mutex;
                    cont.json = json;
                    cont.mutex = lock;
                    cont.fetchedAtMs = fetchedAtMs;
                    cont.fitsLimit = fitsLimit;
                    cont.label = 1;
                    if (lock.lock(null, cont) == suspended) {
                        return suspended;
                    }
                }
                Unit unit;
                try {
                    // Older snapshots never overwrite newer ones.
                    if (!isDisabled && fetchedAtMs >= lastWrittenMs) {
                        // lastWrittenMs moves forward before the commit. If the commit then fails
                        // and is only logged, snapshots older than this one are still rejected. An
                        // equal fetch time passes the test, so the same fetch can overwrite its
                        // own snapshot.
                        lastWrittenMs = fetchedAtMs;
                        PrefsEditor editor = ((StoreProvider) cacheProvider.getValue()).edit();
                        if (fitsLimit != 0) {
                            editor.putString(CACHE_KEY, json);
                        } else {
                            editor.remove(CACHE_KEY);
                        }
                        // The JSON string is dropped from the continuation here because nothing
                        // after the write uses it.
                        cont.json = null;
                        cont.mutex = lock;
                        cont.fetchedAtMs = fetchedAtMs;
                        cont.fitsLimit = fitsLimit;
                        cont.label = 2;
                        // Label 2 is recorded so that a suspended commit resumes in the branch
                        // that only unlocks.
                        if (saveState(this, editor, cont) == suspended) {
                            return suspended;
                        }
                        break saved;
                    }
                    // Reached when the cache was disabled while waiting or the snapshot is older
                    // than the last accepted one. Nothing is written and the lock is released.
                    unit = Unit.INSTANCE;
                } catch (Throwable t) {
                    error = t;
                    lock.unlock(null);
                    throw error;
                }
                lock.unlock(null);
                return unit;
            }
            Unit unit;
            try {
                unit = Unit.INSTANCE;
            } catch (Throwable t) {
                error = t;
                lock.unlock(null);
                throw error;
            }
            lock.unlock(null);
            return unit;
        } catch (Throwable undeclared) {
            // Checked exceptions pass through undeclared via rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the stored snapshot and rebuilds the share targets. It returns a CachedShareTargets
     * when the snapshot parses with the current schema, is no older than maxAgeMs, yields a
     * non-empty target list, and both read switches allow it. An unreadable or stale snapshot is
     * removed and null is returned. A valid snapshot that yields an empty list or is blocked by a
     * switch also returns null, but stays in the store.
     */
    public final Object loadTargets(Continuation continuation, Function0 isReadAllowed) {
        Function0 readAllowed = isReadAllowed;
        long fetchedAtMs = 0L;
        ArrayList targets = null;
        int resumable;
        // A FrameWaitContinuation tagged 0 is this method's own, reused under the same high-bit
        // rule as the other methods.
        if (continuation instanceof FrameWaitContinuation) {
            int typeId = ((FrameWaitContinuation) continuation).typeId;
            resumable = 1;
            if (typeId != 0) {
                resumable = 0;
            }
        } else {
            resumable = 0;
        }
        FrameWaitContinuation cont;
        reuse: {
            if (resumable != 0) {
                cont = (FrameWaitContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            cont = new FrameWaitContinuation(continuation, this, 0);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        // Label 0 reads the store, label 1 resumes with the stored string, and label 2 resumes
        // after saveIfChanged and returns null.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineHelper.resumeBeforeInvoke();
                }
                ResultUtils.throwOnFailure(result);
                return null;
            }
            // The caller's read switch is restored from the continuation because the parameter
            // does not carry it across a resume.
            readAllowed = (Function0) cont.callback;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            if (isDisabled || !FunctionHelper.invokeBoolean(isWriteEnabled)) {
                return null;
            }
            cont.callback = isReadAllowed;
            cont.label = 1;
            result = readStoredState(this, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        String storedState = (String) result;
        // A missing or unreadable entry returns null without trying to remove anything.
        if (storedState != null) {
            int parsed;
            try {
                JSONObject stateJson = CollectionHelper.parseJsonObject(storedState);
                // A snapshot with another schema version skips parsing and is removed below.
                if (stateJson.getInt("schema_version") == SCHEMA_VERSION) {
                    long storedFetchedAtMs = stateJson.getLong("fetched_at_ms");
                    JSONArray targetsArray = stateJson.getJSONArray("targets");
                    Preconditions.checkNotNull(targetsArray);
                    int length = targetsArray.length();
                    AbstractCollection targetObjects = CollectionHelper.newArrayList(length);
                    for (int index = 0; index < length; index++) {
                        targetObjects.add(targetsArray.getJSONObject(index));
                    }
                    ArrayList parsedTargets = CoroutineHelper.newArrayList();
                    for (JSONObject targetJson : (AbstractCollection<JSONObject>) targetObjects) {
                        // Targets of an unknown kind are skipped, not treated as errors, so the
                        // rest of the snapshot still loads.
                        String kind = targetJson.getString("kind");
                        boolean isUser = "threads_user".equals(kind);
                        IneligibleToastType toastType = null;
                        ShareTarget target;
                        if (!isUser) {
                            if (!"slide_thread".equals(kind)) {
                                continue;
                            }
                            String threadId = JsonFieldReader.getString(targetJson, "thread_id");
                            String threadTypeName = JsonFieldReader.getString(targetJson, "thread_type");
                            // The thread type is matched by name with EnumMatcher. A name with no
                            // match falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so the target
                            // still loads.
                            Iterator threadTypes = ThreadType.ENTRIES.iterator();
                            Object candidate;
                            do {
                                if (!threadTypes.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = threadTypes.next();
                            } while (!EnumMatcher.matches((ThreadType) candidate, threadTypeName));
                            ThreadType threadType = (ThreadType) candidate;
                            if (threadType == null) {
                                threadType = ThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            }
                            // Fields that persistTargets may leave out are read with optString or
                            // optJSONObject. Required fields use get methods, which throw
                            // JSONException when absent.
                            String threadName = ShareTargetJsonHelper.optString(targetJson, "thread_name");
                            String threadImageUrl = ShareTargetJsonHelper.optString(targetJson, "thread_image_url");
                            SimpleImageUrl imageUrl = threadImageUrl != null ? ImageUrlFactory.create(threadImageUrl) : null;
                            JSONArray participantsArray = targetJson.getJSONArray("other_participants");
                            Preconditions.checkNotNull(participantsArray);
                            int participantCount = participantsArray.length();
                            AbstractCollection participantObjects = CollectionHelper.newArrayList(participantCount);
                            for (int index = 0; index < participantCount; index++) {
                                participantObjects.add(participantsArray.getJSONObject(index));
                            }
                            ArrayList participants = CoroutineHelper.newArrayListFor(participantObjects);
                            for (JSONObject participantJson : (AbstractCollection<JSONObject>) participantObjects) {
                                participants.add(ShareTargetJsonHelper.userFromJson(participantJson));
                            }
                            int liveChatParticipantCount = targetJson.getInt("live_chat_participant_count");
                            // isNull is true for both a missing key and JSON null, so a live-chat
                            // time that was never written comes back as a null Long.
                            Long startTimeS = targetJson.isNull("live_chat_start_time_s") ? null
                                    : Long.valueOf(targetJson.getLong("live_chat_start_time_s"));
                            Long endTimeS = targetJson.isNull("live_chat_end_time_s") ? null
                                    : Long.valueOf(targetJson.getLong("live_chat_end_time_s"));
                            JSONObject currentUserJson = targetJson.optJSONObject("current_user");
                            ShareUser currentUser = currentUserJson != null ? ShareTargetJsonHelper.userFromJson(currentUserJson) : null;
                            boolean allEligibleForGroups = targetJson.getBoolean("all_participants_eligible_for_group_messaging");
                            boolean allConnected = targetJson.getBoolean("all_participants_connected_to_viewer");
                            boolean eligibleForMessaging = targetJson.getBoolean("is_eligible_for_messaging");
                            JSONArray picUrlsArray = targetJson.getJSONArray("live_chat_profile_pic_urls");
                            Preconditions.checkNotNull(picUrlsArray);
                            int picUrlCount = picUrlsArray.length();
                            ArrayList picUrls = CollectionHelper.newArrayList(picUrlCount);
                            for (int urlIndex = 0; urlIndex < picUrlCount; urlIndex++) {
                                picUrls.add(picUrlsArray.isNull(urlIndex) ? null : picUrlsArray.getString(urlIndex));
                            }
                            String toastTypeName = ShareTargetJsonHelper.optString(targetJson, "ineligible_user_toast_type");
                            if (toastTypeName != null) {
                                // An unknown toast type name ends the search with a null match,
                                // leaving the target without a toast type.
                                Iterator toastTypes = IneligibleToastType.ENTRIES.iterator();
                                while (true) {
                                    Object match;
                                    if (toastTypes.hasNext()) {
                                        match = toastTypes.next();
                                        if (!EnumMatcher.matches((IneligibleToastType) match, toastTypeName)) {
                                            continue;
                                        }
                                    } else {
                                        match = null;
                                    }
                                    toastType = (IneligibleToastType) match;
                                    break;
                                }
                            }
                            target = new SlideThreadShareTarget(toastType, currentUser, threadType, imageUrl, startTimeS, endTimeS,
                                    threadId, threadName, participants, picUrls, liveChatParticipantCount, allEligibleForGroups,
                                    allConnected, eligibleForMessaging);
                        } else {
                            JSONObject userJson = targetJson.getJSONObject("user");
                            Preconditions.checkNotNull(userJson);
                            ShareUser user = ShareTargetJsonHelper.userFromJson(userJson);
                            boolean eligibleForMessaging = targetJson.getBoolean("is_eligible_for_messaging");
                            boolean eligibleForGroups = targetJson.getBoolean("is_eligible_for_groups_messaging");
                            boolean unconnected = targetJson.getBoolean("is_unconnected_to_viewer");
                            boolean showToastCta = targetJson.getBoolean("show_ineligible_user_toast_cta");
                            String toastTypeName = ShareTargetJsonHelper.optString(targetJson, "ineligible_user_toast_type");
                            if (toastTypeName != null) {
                                Iterator toastTypes = IneligibleToastType.ENTRIES.iterator();
                                while (true) {
                                    Object match;
                                    if (toastTypes.hasNext()) {
                                        match = toastTypes.next();
                                        if (!EnumMatcher.matches((IneligibleToastType) match, toastTypeName)) {
                                            continue;
                                        }
                                    } else {
                                        match = null;
                                    }
                                    toastType = (IneligibleToastType) match;
                                    break;
                                }
                            }
                            String socialContextLabel = ShareTargetJsonHelper.optString(targetJson, "pymk_social_context_label");
                            target = new UserShareTarget(toastType, user, socialContextLabel, eligibleForMessaging,
                                    eligibleForGroups, unconnected, showToastCta);
                        }
                        parsedTargets.add(target);
                    }
                    // The fetch time and the targets are assigned only after every target has
                    // parsed, so a failure partway through never leaves a partial result.
                    fetchedAtMs = storedFetchedAtMs;
                    targets = parsedTargets;
                    parsed = 1;
                } else {
                    parsed = 0;
                }
            } catch (JSONException e) {
                parsed = 0;
            }
            // The current time is read once, even for an unreadable snapshot, and the same value
            // serves the age check and createTargetList.
            long nowMs = FunctionHelper.invokeLong(nowMsProvider);
            if (parsed != 0) {
                // The age is the current time minus the stored fetch time. With now 10000 and a
                // fetch time of 4000, the age is 6000, so a maxAgeMs of 5000 makes the snapshot
                // stale. A fetch time later than now gives a negative age, which is also stale.
                long ageMs = CollectionHelper.boxLong(nowMs - fetchedAtMs).longValue();
                if (ageMs >= 0L && ageMs <= FunctionHelper.invokeLong(maxAgeMs)) {
                    ShareTargetList eligible = ShareTargetFactory.createTargetList(targets, nowMs, false);
                    // These checks are evaluated in order. The read switches are not invoked when
                    // the list is empty, and when any check fails, null is returned and the stored
                    // entry is kept.
                    if (!eligible.isEmpty() && FunctionHelper.invokeBoolean(readAllowed)
                            && FunctionHelper.invokeBoolean(isReadEnabled)) {
                        CachedShareTargets cached = new CachedShareTargets();
                        cached.targets = eligible;
                        cached.ageMs = ageMs;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return cached;
                    }
                    return null;
                }
            }
            // Unreadable or stale state is dropped.
            cont.callback = null;
            cont.label = 2;
            // Passing the string that was read means saveIfChanged removes the entry only if no
            // newer snapshot replaced it after the read.
            if (saveIfChanged(this, storedState, cont) == suspended) {
                return suspended;
            }
        }
        return null;
    }

    /**
     * Erasure turns the cast to T into a no-op, so any Throwable, checked or not, is thrown
     * without being declared. The method never returns normally; the RuntimeException return type
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
