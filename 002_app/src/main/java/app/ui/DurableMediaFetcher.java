/*
 * Runs one of four coroutine bodies, chosen by the state field that each constructor sets. Variant
 * 0 shows a snackbar for a permalink confirmation event and then acts on the result. Variant 1
 * collects changes from a UI state holder into a PermalinkCollector. Variant 2 downloads a file
 * into a size-capped cache directory, serialising work on each path through a per-path mutex.
 * Variant 3 requests a passkey credential and routes the response, cancellation or error to the
 * callbacks it holds. Each body records its resume point in label and keeps local values in the
 * shared fields across a suspension.
 */
package app.ui;

import android.content.Context;
import android.util.Base64;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.Trigger;
import com.meta.hatch.ui.chat.media.durable.HatchDurableMedia;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single suspendable lambda class whose generic fields hold different objects per variant, so
 * every cast inside invokeSuspend depends on the state value that built the instance.
 */
public final class DurableMediaFetcher extends CoroutineLambda implements BinaryCallback {
    /**
     * Resume point of the running body: 0 on first entry, then set just before each suspending
     * call so the next invokeSuspend call skips work that has already been done.
     */
    public int label;
    /**
     * Selects the body in invokeSuspend: 0 snackbar, 1 state collection, 2 cached download, and
     * any other value passkey creation.
     */
    public final int state;
    /**
     * The fields from here down are reused by every variant for unrelated values, e.g. cacheDir is
     * the cache directory in variant 2, a value passed to ValueReader.read in variant 0, a
     * ScreenHost in variant 1 and a callback run on cancellation in variant 3.
     */
    public final Object cacheDir;
    public final String cacheKey;
    public final String extension;
    public final Object completion;
    public final Object source;
    /**
     * The mutable fields below are written by variant 2 before it suspends, so that the values it
     * needs after resuming can be read back from them.
     */
    public Object targetFile;
    public Object lockA;
    public Object tempFile;
    public Object lockB;
    public Object callbackA;
    public Object callbackB;

    /**
     * Builds a variant 2 download with only its inputs; the mutable fields stay null until the
     * body itself fills them.
     */
    @NeverInline
    public DurableMediaFetcher(ChatClientHandle source, File cacheDir, String cacheKey, String extension,
                               CoroutineContinuation continuation, BinaryCallback download) {
        super(2, continuation);
        this.state = 2;
        this.cacheDir = cacheDir;
        this.cacheKey = cacheKey;
        this.extension = extension;
        this.completion = download;
        this.source = source;
    }

    /**
     * Builds any variant with every field given explicitly; create uses it to copy variants 0, 1
     * and 3.
     */
    public DurableMediaFetcher(Object source, Object callbackA, Object callbackB, Object cacheDir,
                               Object lockA, Object lockB, Object targetFile, Object tempFile,
                               Object completion, String cacheKey, String extension,
                               CoroutineContinuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.source = source;
        this.targetFile = targetFile;
        this.lockA = lockA;
        this.tempFile = tempFile;
        this.cacheDir = cacheDir;
        this.lockB = lockB;
        this.callbackA = callbackA;
        this.cacheKey = cacheKey;
        this.completion = completion;
        this.extension = extension;
        this.callbackB = callbackB;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        int variant = state;
        // Variant 2 uses the short constructor because its mutable fields only hold per-run state
        // and must not carry over into the copy.
        if (variant == 2) {
            return new DurableMediaFetcher((ChatClientHandle) source, (File) cacheDir, cacheKey, extension,
                    continuation, (BinaryCallback) completion);
        }
        // Every variant other than 0 and 1 is copied as variant 3
        int copiedState;
        if (variant == 0) {
            copiedState = 0;
        } else if (variant == 1) {
            copiedState = 1;
        } else {
            copiedState = 3;
        }
        return new DurableMediaFetcher(source, callbackA, callbackB, cacheDir, lockA, lockB, targetFile, tempFile,
                completion, cacheKey, extension, continuation, copiedState);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Starts the instance returned by Helpers.createCoroutine, passing Unit as the first
        // result so that body begins from its label 0 branch.
        return ((DurableMediaFetcher) Helpers.createCoroutine(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable from any variant reaches the outer catch and is rethrown unchanged through
        // rethrow.
        try {
            int variant = state;
            if (variant == 0) {
                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                Object outcomeValue = result;
                boolean showPromotion = true;
                // On resume the value returned by show arrives as result; its failure check runs
                // first and then control goes straight to the outcome handling below.
                if (label != 0) {
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    Context context = (Context) source;
                    PermalinkConfirmation event = (PermalinkConfirmation) targetFile;
                    ValueHolder uiState = (ValueHolder) callbackA;
                    // The current enabled flag only changes the title for ToggleOn; every other
                    // event maps to a fixed title resource.
                    boolean enabled = UiHelpers.currentState(uiState).enabled;
                    int titleRes;
                    if (Objects.equals(event, ToggleOn.INSTANCE)) {
                        titleRes = 2131956435;
                        if (enabled) {
                            titleRes = 2131956433;
                        }
                    } else if (Objects.equals(event, ToggleOff.INSTANCE)) {
                        titleRes = 2131956437;
                    } else if (Objects.equals(event, UndoableToggle.INSTANCE)) {
                        titleRes = 2131956138;
                    } else if (Objects.equals(event, SilentToggle.INSTANCE)) {
                        titleRes = 2131956140;
                    } else if (event instanceof ItemToggle) {
                        titleRes = 2131956139;
                    } else if (event instanceof CommunityAdded) {
                        titleRes = 2131955277;
                    } else {
                        if (!(event instanceof PodcastCardConfirmation)) {
                            // An event of any type not listed here ends the run with an exception
                            // instead of showing a snackbar.
                            throw Helpers.noWhenBranchMatched();
                        }
                        titleRes = 2131955308;
                    }
                    String title = context.getString(titleRes);
                    boolean isPodcastCard = event instanceof PodcastCardConfirmation;
                    SnackbarStyle style = null;
                    // Only the podcast card confirmation gets a subtitle; every other event passes
                    // null.
                    String subtitle = isPodcastCard ? context.getString(2131955307) : null;
                    // The state is read again here, so a change since the title was picked is
                    // reflected in the action text.
                    boolean enabledNow = UiHelpers.currentState(uiState).enabled;
                    int actionRes;
                    String actionText;
                    // ToggleOn and ItemToggle always get action text; ToggleOff gets it only while
                    // enabled; SilentToggle never does; UndoableToggle, CommunityAdded and the
                    // podcast card each use their own resource.
                    if (!Objects.equals(event, ToggleOn.INSTANCE) && !(event instanceof ItemToggle)) {
                        if (Objects.equals(event, ToggleOff.INSTANCE)) {
                            if (enabledNow) {
                                actionRes = 2131956432;
                                actionText = context.getString(actionRes);
                            } else {
                                actionText = null;
                            }
                        } else if (Objects.equals(event, UndoableToggle.INSTANCE)) {
                            actionRes = 2131956137;
                            actionText = context.getString(actionRes);
                        } else if (!Objects.equals(event, SilentToggle.INSTANCE)) {
                            if (!(event instanceof CommunityAdded)) {
                                if (!isPodcastCard) {
                                    throw Helpers.noWhenBranchMatched();
                                }
                                actionRes = 2131955309;
                            } else {
                                actionRes = 2131956432;
                            }
                            actionText = context.getString(actionRes);
                        } else {
                            actionText = null;
                        }
                    } else {
                        actionRes = 2131956432;
                        actionText = context.getString(actionRes);
                    }
                    // The podcast card and CommunityAdded get the extended duration, and only the
                    // podcast card sets the Success style; the style is null for every other
                    // event.
                    Integer duration;
                    if (isPodcastCard) {
                        style = SnackbarStyle.Success;
                        duration = DurationOptions.EXTENDED;
                    } else if (!(event instanceof CommunityAdded)) {
                        duration = DurationOptions.DEFAULT;
                    } else {
                        duration = DurationOptions.EXTENDED;
                    }
                    Integer secondaryDuration = DurationOptions.DEFAULT;
                    // For example, a CommunityAdded event with id "c1" gives the tag "permalink
                    // community added:c1".
                    String logTag = isPodcastCard ? "permalink podcast card confirmation"
                            : event instanceof CommunityAdded
                            ? StringConcat.concat("permalink community added:", ((CommunityAdded) event).id)
                            : "permalink notif toggle";
                    SnackbarHost host = (SnackbarHost) lockA;
                    // The label is set before show is called, so that a suspension resumes at the
                    // outcome handling instead of building the snackbar a second time.
                    label = 1;
                    outcomeValue = host.show(style, duration, secondaryDuration, title, actionText, subtitle, logTag, this);
                    if (outcomeValue == suspended) {
                        return suspended;
                    }
                }
                SnackbarResult outcome = (SnackbarResult) outcomeValue;
                int ordinal = outcome.ordinal();
                // Outcomes with ordinal 0 or 1 take no action; only ordinal 2 runs the event
                // action, and any other ordinal throws.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw Helpers.noWhenBranchMatched();
                    }
                    PermalinkConfirmation event = (PermalinkConfirmation) targetFile;
                    PermalinkViewModel viewModel = (PermalinkViewModel) tempFile;
                    String key = cacheKey;
                    Object callback = completion;
                    String extra = extension;
                    Object uiState = callbackA;
                    // The action is built for every ordinal 2 outcome but is only invoked for
                    // UndoableToggle.
                    PermalinkAction action = new PermalinkAction(callback, uiState, viewModel, extra, key, 5);
                    // ToggleOn and ToggleOff only emit a toast event, and SilentToggle does
                    // nothing at all.
                    if (!Objects.equals(event, ToggleOn.INSTANCE) && !Objects.equals(event, ToggleOff.INSTANCE)) {
                        if (Objects.equals(event, UndoableToggle.INSTANCE)) {
                            action.invoke();
                        } else if (!Objects.equals(event, SilentToggle.INSTANCE)) {
                            Scope scope;
                            PermalinkTask task;
                            // An ItemToggle launches its task on the action delegate's scope,
                            // while CommunityAdded logs a leave confirmation and then launches on
                            // the view model's own scope.
                            if (event instanceof ItemToggle) {
                                String itemId = ((ItemToggle) event).id;
                                ActionDelegate delegate = viewModel.actionDelegate;
                                scope = delegate.scope;
                                task = new PermalinkTask(delegate, itemId, null, 24);
                                Helpers.launch(task, scope);
                            } else if (!(event instanceof CommunityAdded)) {
                                if (!(event instanceof PodcastCardConfirmation)) {
                                    throw Helpers.noWhenBranchMatched();
                                }
                                String itemId = ((PodcastCardConfirmation) event).id;
                                PermalinkViewModel.openItem(viewModel, itemId, false);
                            } else {
                                String communityId = ((CommunityAdded) event).id;
                                CommunityAction communityAction = CommunityAction.LEAVE_CONFIRM;
                                UserSession session = viewModel.userSession;
                                CommunityLogger.log(communityAction,
                                        RuntimeHelpers.describe(PermalinkViewModel.currentState(viewModel).loggingSource),
                                        session, communityId);
                                scope = ViewModelScopes.of(viewModel);
                                task = new PermalinkTask(viewModel, communityId, null, 25);
                                Helpers.launch(task, scope);
                            }
                        }
                    } else {
                        viewModel.emitEvent("toast");
                    }
                }
                // This check runs after the outcome handling for every ordinal, but it only acts
                // on a ToggleOn snackbar that ended as Dismissed.
                if (Objects.equals(targetFile, ToggleOn.INSTANCE) && outcome == SnackbarResult.Dismissed) {
                    ValueHolder uiState = (ValueHolder) callbackA;
                    // Visibility is read before the state is updated below, so this is the value
                    // from before the update.
                    boolean promptVisible = ((PermalinkUiState) uiState.getValue()).promptVisible;
                    // The promotion stays enabled only if the value read from cacheDir is true,
                    // the prompt has not been dismissed, and the settings do not suppress
                    // promotions.
                    if (!Booleans.isTrue(ValueReader.read(cacheDir))
                            || ((PermalinkUiState) uiState.getValue()).promptState.dismissed
                            || ((PermalinkSettings) Helpers.valueOf(callbackB)).promotionSuppressed) {
                        showPromotion = false;
                    }
                    PermalinkViewModel viewModel = (PermalinkViewModel) tempFile;
                    PromotionController promotions = (PromotionController) lockB;
                    if (promptVisible) {
                        MutableValueFlow flow = viewModel.uiState;
                        Object value;
                        // Retry until the updated state is stored without a concurrent change
                        while (!flow.compareAndSet(value = flow.getValue(), PermalinkUiState.copy((PermalinkUiState) value, 12287))) {}
                        // The promotion trigger fires only when the prompt was visible; a hidden
                        // prompt leaves both the state and the promotion unchanged.
                        if (showPromotion) {
                            QuickPromotionManager manager = promotions.quickPromotion;
                            Set set = Collections.singleton(Trigger.PERMALINK_PROMPT_DISMISSED);
                            manager.trigger(Maps.mapOf(KeyStrings.get(94), "true"), set, false);
                        }
                    }
                }
            } else if (variant == 1) {
                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                if (label != 0) {
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    ValueHolder uiState = (ValueHolder) callbackA;
                    // The collector gets all of this variant's captured objects, so it is the
                    // collector that reacts to each state change, not this body.
                    ValueStream changes = Flows.fromState(new StateSelector(uiState, 39));
                    Scope scope = (Scope) lockA;
                    PermalinkViewModel viewModel = (PermalinkViewModel) tempFile;
                    Context context = (Context) source;
                    SnackbarHost host = (SnackbarHost) targetFile;
                    ScreenHost screen = (ScreenHost) cacheDir;
                    PromotionController promotions = (PromotionController) lockB;
                    String key = cacheKey;
                    BinaryCallback callback = (BinaryCallback) completion;
                    String extra = extension;
                    ValueHolder settings = (ValueHolder) callbackB;
                    PermalinkCollector collector = new PermalinkCollector(context, uiState, settings, screen, host,
                            promotions, viewModel, key, extra, callback, scope);
                    label = 1;
                    // Collection suspends until the stream ends; on resume only the failure check
                    // runs before the body returns Unit.
                    if (changes.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
            } else if (variant == 2) {
                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                int step = label;
                File target;
                MediaMutex mutex;
                File dir;
                MediaMutex heldMutex = null;
                ChatClientHandle owner = null;
                BinaryCallback download = null;
                File temp = null;
                if (step == 0) {
                    ResultChecks.throwOnFailure(result);
                    dir = (File) cacheDir;
                    // mkdirs returns false when the directory already exists, so the isDirectory
                    // check keeps that case from being treated as an error.
                    if (!dir.mkdirs() && !dir.isDirectory()) {
                        throw IoErrors.directoryError();
                    }
                    byte[] keyBytes = ByteConversions.toBytes(cacheKey);
                    // The file name is derived from the cache key alone, so equal keys with equal
                    // extensions always map to the same target path.
                    String baseName = TextEncoding.encode(keyBytes, 50);
                    String suffix;
                    if (extension != null) {
                        suffix = StringConcat.concat(".", extension);
                    } else {
                        suffix = null;
                    }
                    // A null extension gives a name with no suffix; for example, the extension
                    // "jpg" appends ".jpg".
                    target = FileFactory.childFile(baseName, suffix == null ? "" : suffix, dir);
                    // A non-empty file already in place is returned without locking; its
                    // modification time is refreshed first, and an empty file is downloaded again.
                    if (target.isFile() && target.length() > 0L) {
                        target.setLastModified(System.currentTimeMillis());
                        return target;
                    }
                    // One mutex per target path, shared between concurrent downloads
                    AbstractMap locks = HatchDurableMedia.locksByPath;
                    // The map is guarded by its own monitor, so two callers that reach this point
                    // together get the same mutex for the same path.
                    synchronized (locks) {
                        String path = target.getPath();
                        Object existing = locks.get(path);
                        if (existing == null) {
                            existing = MutexFactory.newMutex();
                            locks.put(path, existing);
                        }
                        mutex = (MediaMutex) existing;
                    }
                } else {
                    // On resume the locals are restored from the fields written before the
                    // suspension; tempFile and callbackA hold different values at step 1 and step
                    // 2, so these casts must match the writes below.
                    target = (File) lockB;
                    mutex = (MediaMutex) lockA;
                    heldMutex = (MediaMutex) targetFile;
                    dir = (File) callbackB;
                    if (step == 1) {
                        owner = (ChatClientHandle) tempFile;
                        download = (BinaryCallback) callbackA;
                    } else {
                        temp = (File) tempFile;
                        owner = (ChatClientHandle) callbackA;
                    }
                }
                // Step 2 means the download call suspended and has now finished, so the lock is
                // already held and the temp file already exists.
                boolean resumedAfterDownload = step != 0 && step != 1;
                try {
                    if (step == 0) {
                        download = (BinaryCallback) completion;
                        owner = (ChatClientHandle) source;
                        // The fields are written before locking so that a suspended lock can
                        // resume at step 1 with the target, mutex, directory, download callback
                        // and owner.
                        lockB = target;
                        lockA = mutex;
                        targetFile = mutex;
                        callbackB = dir;
                        callbackA = download;
                        tempFile = owner;
                        label = 1;
                        if (mutex.lock(null, this) == suspended) {
                            return suspended;
                        }
                        // heldMutex is only set here when the lock was taken without suspending;
                        // after a suspension it is restored from targetFile instead.
                        heldMutex = mutex;
                    } else if (step == 1) {
                        ResultChecks.throwOnFailure(result);
                    }
                    try {
                        // The check is repeated under the lock because another download of the
                        // same path may have written the file while this one waited; in that case
                        // nothing is downloaded.
                        if (resumedAfterDownload || !(target.isFile() && target.length() > 0L)) {
                            if (!resumedAfterDownload) {
                                // The temp file is created in the cache directory itself, and its
                                // ".part" suffix keeps the eviction pass below from counting or
                                // deleting it.
                                temp = File.createTempFile("download", ".part", dir);
                            }
                            try {
                                if (!resumedAfterDownload) {
                                    lockB = target;
                                    lockA = mutex;
                                    targetFile = heldMutex;
                                    callbackB = dir;
                                    callbackA = owner;
                                    tempFile = temp;
                                    // Before the download suspends, the temp file takes tempFile
                                    // and the owner moves to callbackA, which is the layout that
                                    // step 2 reads back.
                                    label = 2;
                                    if (download.invoke(temp, this) == suspended) {
                                        return suspended;
                                    }
                                } else {
                                    ResultChecks.throwOnFailure(result);
                                }
                                // If the owner's cache directory is no longer this directory, the
                                // result is discarded: the exception goes to the catch below,
                                // which deletes the temp file.
                                if (!Objects.equals(owner.getCacheDirectory(), dir)) {
                                    throw RuntimeHelpers.illegalState("Durable media was removed");
                                }
                                // A failed rename throws, and the temp file is deleted in the
                                // catch below.
                                if (!temp.renameTo(target)) {
                                    throw RuntimeHelpers.illegalState(StringTable.get(1828));
                                }
                                File[] files = dir.listFiles();
                                List list;
                                // listFiles returns null when the directory cannot be listed; in
                                // that case nothing is evicted.
                                if (files != null) {
                                    AbstractCollection candidates = Helpers.newArrayList();
                                    for (File cached : files) {
                                        // The new target and any ".part" temp files are never
                                        // eviction candidates.
                                        if (cached.isFile() && !cached.equals(target)) {
                                            String name = cached.getName();
                                            if (!name.endsWith(".part")) {
                                                candidates.add(cached);
                                            }
                                        }
                                    }
                                    list = CollectionUtils.sortedWith(candidates, new FileOrdering(15));
                                    if (list == null) {
                                        list = EmptyItems.INSTANCE;
                                    }
                                } else {
                                    list = EmptyItems.INSTANCE;
                                }
                                long length = target.length();
                                Iterator iterator = list.iterator();
                                long others = 0L;
                                while (iterator.hasNext()) {
                                    others += ((File) iterator.next()).length();
                                }
                                // The total includes the new file, but only other files are ever
                                // deleted, so a single file over the cap stays in place.
                                long total = length + others;
                                // Delete older entries while the cache is above 64 MiB
                                for (File cached : (List<File>) list) {
                                    // Files are deleted in the sorted order until the total is no
                                    // more than 64 MiB; for example, a 10 MiB target plus files of
                                    // 30 and 30 MiB totals 70 MiB, so the first 30 MiB file is
                                    // deleted and the loop stops at 40 MiB. A failed delete leaves
                                    // the total unchanged and moves on to the next file.
                                    if (total > 67108864L) {
                                        long cachedLength = cached.length();
                                        if (cached.delete()) {
                                            total -= cachedLength;
                                        }
                                        continue;
                                    }
                                    break;
                                }
                            } catch (Throwable error) {
                                // Any failure during the download, the check, the rename or the
                                // eviction removes the partial file before the error goes on.
                                temp.delete();
                                throw error;
                            }
                            temp.delete();
                        }
                    } catch (Throwable error) {
                        // The lock is released on failure as well as on success, so other callers
                        // waiting on the same path are not blocked.
                        heldMutex.unlock(null);
                        throw error;
                    }
                    heldMutex.unlock(null);
                } catch (Throwable error) {
                    // The map entry is removed only when no one holds the mutex and it is still
                    // the one stored for this path; this keeps a mutex that a waiting caller has
                    // taken from being dropped.
                    AbstractMap locks = HatchDurableMedia.locksByPath;
                    synchronized (locks) {
                        if (!mutex.isLocked() && locks.get(target.getPath()) == mutex) {
                            locks.remove(target.getPath());
                        }
                    }
                    throw error;
                }
                AbstractMap locks = HatchDurableMedia.locksByPath;
                synchronized (locks) {
                    if (!mutex.isLocked() && locks.get(target.getPath()) == mutex) {
                        locks.remove(target.getPath());
                    }
                }
                // The target is returned whether this call downloaded it or found it ready after
                // taking the lock.
                return target;
            } else {
                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                Object outcome = result;
                Function0 beforeRequest = null;
                if (label == 0) {
                    ResultChecks.throwOnFailure(result);
                    // The optional hook is read only on first entry, so it runs once before the
                    // request and is not run again on resume.
                    beforeRequest = (Function0) lockB;
                }
                CredentialResponse response;
                // The catch below also covers the failure check on resume, so a failed credential
                // result takes the same cancel or error path.
                try {
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        if (beforeRequest != null) {
                            beforeRequest.invoke();
                        }
                        PasskeyService service = (PasskeyService) tempFile;
                        CredentialProvider provider = service.credentials;
                        Context context = service.context;
                        CredentialRequest request = (CredentialRequest) callbackA;
                        label = 1;
                        outcome = provider.createCredential(context, request, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    response = (CredentialResponse) outcome;
                } catch (Exception e) {
                    // Cancellation and abort call the cacheDir callback and the source action;
                    // every other Exception calls the completion callback and passes the error to
                    // targetFile. Both paths then end the run with Unit.
                    if (e instanceof CreationCancelledException || e instanceof CreationAbortedException) {
                        UiHelpers.invokeCallback(cacheDir);
                        Helpers.invokeAction(source);
                    } else {
                        UiHelpers.invokeCallback(completion);
                        RuntimeHelpers.invokeWithError(targetFile, e);
                    }
                    return Unit.INSTANCE;
                }
                // The optional hook held in lockA runs after a response arrives and before it is
                // checked.
                Function0 afterResponse = (Function0) lockA;
                PublicKeyResponse credential;
                PasskeyCredential parsedCredential;
                try {
                    if (afterResponse != null) {
                        afterResponse.invoke();
                    }
                    // Only a public key response goes on; any other response type is reported
                    // through the error callback and ends the run.
                    if (!(response instanceof PublicKeyResponse)) {
                        Function1 onError = (Function1) targetFile;
                        String message = MessageStrings.get(2);
                        onError.invoke(new PasskeyError(message, null));
                        return Unit.INSTANCE;
                    }
                    credential = (PublicKeyResponse) response;
                    String registrationJson = credential.registrationJson;
                    parsedCredential = PasskeyParser.parse(registrationJson, true);
                    String requestJson = cacheKey;
                    // This block reads the user id from the request JSON in cacheKey and URL-safe
                    // Base64 decodes it; a malformed id gives null and skips the rest of the
                    // block.
                    try {
                        JSONObject user = RuntimeHelpers.parseJson(requestJson).optJSONObject("user");
                        if (user != null) {
                            String userId = user.optString("id");
                            if (userId != null && userId.length() != 0) {
                                byte[] userIdBytes;
                                try {
                                    userIdBytes = Base64.decode(userId, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                                } catch (IllegalArgumentException malformed) {
                                    userIdBytes = null;
                                }
                                if (userIdBytes != null) {
                                    Charset charset = CharsetConstants.DEFAULT;
                                    new String(userIdBytes, charset);
                                    RuntimeHelpers.parseJson(registrationJson).optString("rawId");
                                }
                            }
                        }
                    } catch (Exception parseError) {
                        // Malformed JSON is ignored; other failures go to the error handling below
                        if (!(parseError instanceof JSONException)) {
                            throw parseError;
                        }
                    }
                } catch (Exception e) {
                    // Errors here, including a failing hook or parse, go to the source action for
                    // cancellation and to targetFile for anything else; the cacheDir and
                    // completion callbacks are not called on this path.
                    if (e instanceof CreationCancelledException || e instanceof CreationAbortedException) {
                        Helpers.invokeAction(source);
                    } else {
                        RuntimeHelpers.invokeWithError(targetFile, e);
                    }
                    return Unit.INSTANCE;
                }
                BinaryCallback onSuccess = (BinaryCallback) callbackB;
                Function1 onError = (Function1) targetFile;
                // An exception thrown by the success handler is logged and then passed to the
                // error callback, so the credential that was already created is not handled a
                // second time.
                try {
                    onSuccess.invoke(credential, parsedCredential);
                } catch (Exception e) {
                    ErrorLog.report(MessageStrings.get(144), e,
                            "createPasskey onSuccess handler threw after a successful credential");
                    onError.invoke(e);
                }
            }
            // Variants 0, 1 and 3 finish with Unit; only variant 2 returns a value, the cached
            // file.
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // rethrow never returns; its result type only lets this line read as a throw, so the
            // original throwable goes on unwrapped.
            throw rethrow(error);
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, leave a method that does not
     * declare it, with no wrapper added.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
