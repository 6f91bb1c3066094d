/*
 * Runs one of four suspendable jobs chosen by variant. Variant 0 sends a city badge update and
 * reacts with a state update, a cache write and a toast; 1 fetches a feed update for a profile and
 * passes it to a four-argument callback; 2 builds a feed request and emits its outcome as a search
 * result; 3 writes a proxy file under a per-id lock. Each run goes through create, then invoke,
 * then invokeSuspend. label marks where a suspended run resumes, and L$0 to L$4 carry inputs or
 * locals across suspensions.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.local.data.api.CityBadgeApi;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class AssetWriteCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume point, 0 at the start of a run. Variants 0 and 1 use 1 after their only suspension.
     * Variant 2 uses 1 after the await and 2 or 3 after emitting. Variant 3 uses 1 after locking
     * and 2 after the writer callback.
     */
    public int label;
    public final int variant;
    /**
     * In variants 0 and 2 these slots hold inputs given at construction and are only read.
     * Variants 1 and 3 store locals here just before suspending.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    /**
     * Inputs fixed for the life of the instance and copied by create into each new run; their
     * types depend on variant.
     */
    public final Object captured0;
    public final Object captured1;
    public final String capturedString;

    /**
     * Shared by variants 0 and 2. The parameter order differs from the field numbering, and create
     * passes the fields back in the same positions, so a copy keeps each value in its slot.
     */
    public AssetWriteCoroutine(Object captured1, Object initial3, Object captured0, Object initial1, Object initial2, Object initial4, Object initial0, String capturedString, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.L$4 = initial4;
        this.captured0 = captured0;
        this.L$0 = initial0;
        this.L$1 = initial1;
        this.L$2 = initial2;
        this.capturedString = capturedString;
        this.captured1 = captured1;
        this.L$3 = initial3;
    }

    /**
     * Variant 1 stores the view model in L$0, the callback in captured0 and the screen state in
     * captured1; invokeSuspend later reads captured1 as a ContentItem.
     */
    public AssetWriteCoroutine(ScreenState screenState, ProfileViewModel profileViewModel, String str, Continuation continuation, QuadFunction quadFunction) {
        super(2, continuation);
        this.variant = 1;
        this.L$0 = profileViewModel;
        this.captured0 = quadFunction;
        this.capturedString = str;
        this.captured1 = screenState;
    }

    /**
     * For variant 3, captured1 is the preparer whose directory holds the proxies, capturedString
     * is the proxy id and captured0 is the writer that fills the part file.
     */
    public AssetWriteCoroutine(MediaPreparer mediaPreparer, String str, Continuation continuation, Function2 function2) {
        super(2, continuation);
        this.variant = 3;
        this.captured1 = mediaPreparer;
        this.capturedString = str;
        this.captured0 = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new AssetWriteCoroutine(this.captured1, this.L$3, this.captured0, this.L$1, this.L$2, this.L$4, this.L$0, this.capturedString, continuation, 0);
            case 1:
                return new AssetWriteCoroutine((ScreenState) this.captured1, (ProfileViewModel) this.L$0, this.capturedString, continuation, (QuadFunction) this.captured0);
            case 2:
                return new AssetWriteCoroutine(this.captured1, this.L$3, this.captured0, this.L$1, this.L$2, this.L$4, this.L$0, this.capturedString, continuation, 2);
            default:
                return new AssetWriteCoroutine((MediaPreparer) this.captured1, this.capturedString, continuation, (Function2) this.captured0);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Obtains a fresh run from the helper, casts it back to this class and starts it with Unit
        // as the resume value.
        return ((AssetWriteCoroutine) ComposerUtils.createContinuation(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // On resume obj already holds the API result, so only a failure check runs before
                // the result is handled.
                if (this.label != 0) {
                    CoroutineResults.throwOnFailure(obj);
                } else {
                    CoroutineResults.throwOnFailure(obj);
                    CityBadgeApi cityBadgeApi = CityBadgeApi.INSTANCE;
                    UserSession userSession = (UserSession) this.L$4;
                    CityBadgeModel cityBadgeModel = (CityBadgeModel) this.captured0;
                    this.label = 1;
                    obj = cityBadgeApi.updateBadge(cityBadgeModel, userSession, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                CityBadgeResult cityBadgeResult = (CityBadgeResult) obj;
                // A CityBadgeFailure goes to handleFailure with L$0. A CityBadgeError updates the
                // shown name, caches capturedString and shows a toast. Any other result throws.
                if (cityBadgeResult instanceof CityBadgeFailure) {
                    ComposerUtils.handleFailure(this.L$0);
                } else {
                    if (!(cityBadgeResult instanceof CityBadgeError)) {
                        throw ComposerUtils.illegalState();
                    }
                    MutableState state = (MutableState) this.L$3;
                    CityBadgeModel currentModel = (CityBadgeModel) this.L$1;
                    state.setValue(currentModel != null ? currentModel.displayName : null);
                    ((SessionCacheRepository) this.L$2).cacheBadge(this.capturedString);
                    Context context = (Context) this.captured1;
                    Number number = ((CityBadgeError) cityBadgeResult).code;
                    Preconditions.checkIndex(number, 0);
                    int messageRes;
                    // Codes 0, 1 and 2 each pick their own message resource. Any other code
                    // throws, after the state and the cache have already been updated.
                    switch (number.intValue()) {
                        case 0:
                            messageRes = 2131954785;
                            break;
                        case 1:
                            messageRes = 2131954775;
                            break;
                        case 2:
                            messageRes = 2131954793;
                            break;
                        default:
                            throw ComposerUtils.illegalState();
                    }
                    ToastHelper.show(context, messageRes);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ProfileViewModel profileViewModel;
                ContentItem contentItem;
                Object stringArg;
                QuadFunction quadFunction;
                Exception failure = null;
                if (this.label != 0) {
                    contentItem = (ContentItem) this.L$4;
                    stringArg = this.L$3;
                    quadFunction = (QuadFunction) this.L$2;
                    profileViewModel = (ProfileViewModel) this.L$1;
                    try {
                        CoroutineResults.throwOnFailure(obj);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                } else {
                    CoroutineResults.throwOnFailure(obj);
                    profileViewModel = (ProfileViewModel) this.L$0;
                    quadFunction = (QuadFunction) this.captured0;
                    stringArg = this.capturedString;
                    contentItem = (ContentItem) this.captured1;
                    try {
                        // Locals are spilled before the suspending fetch so that the resume branch
                        // above can restore them.
                        this.L$1 = profileViewModel;
                        this.L$2 = quadFunction;
                        this.L$3 = stringArg;
                        this.L$4 = contentItem;
                        this.label = 1;
                        obj = profileViewModel.dataSource.fetch(this, new PermalinkProfileFunctionRef(profileViewModel, 68));
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // A failure is logged and then reported on the event bus. A null update is
                // reported without a log. An unavailable update ends with no callback and no
                // event. Any other update goes to the callback.
                if (failure == null) {
                    FeedUpdate feedUpdate = null;
                    try {
                        feedUpdate = (FeedUpdate) obj;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                    if (failure == null && feedUpdate != null) {
                        if (!feedUpdate.isUnavailable) {
                            FieldReader fieldReader = contentItem.reader;
                            // The callback gets the captured string, two string fields read from
                            // the item, and the update itself.
                            quadFunction.invoke(stringArg, fieldReader.getStringObject(-877823861), fieldReader.getStringObject(2036780306), feedUpdate);
                        }
                        return Unit.INSTANCE;
                    }
                }
                if (failure != null) {
                    String text = StringPool.get(239);
                    Logger.logError(StringTable.get(1786), text, failure);
                }
                EventBus.getBus(profileViewModel.userSession).post(new FeedbackFailureEvent(0));
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    // Labels 2 and 3 mean the emit has resumed, so only a failure check is left.
                    if (state != 1) {
                        CoroutineResults.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    CoroutineResults.throwOnFailure(obj);
                } else {
                    CoroutineResults.throwOnFailure(obj);
                    UserSession userSession = (UserSession) this.L$3;
                    String str = this.capturedString;
                    Object badgeSize = this.L$1;
                    Integer num = (Integer) this.captured1;
                    Boolean primaryFlag = (Boolean) this.L$2;
                    Boolean secondaryFlag = (Boolean) this.captured0;
                    Boolean tertiaryFlag = (Boolean) this.L$0;
                    this.label = 1;
                    Integer sizeConstant;
                    // The size object maps to a constant, for example BadgeMedium.INSTANCE gives
                    // BADGE_MEDIUM. An unknown object throws before any request is made.
                    if (Preconditions.areEqual(badgeSize, BadgeSmall.INSTANCE)) {
                        sizeConstant = IntConstants.BADGE_SMALL;
                    } else if (Preconditions.areEqual(badgeSize, BadgeMedium.INSTANCE)) {
                        sizeConstant = IntConstants.BADGE_MEDIUM;
                    } else {
                        if (!Preconditions.areEqual(badgeSize, BadgeLarge.INSTANCE)) {
                            throw ComposerUtils.illegalState();
                        }
                        sizeConstant = IntConstants.BADGE_LARGE;
                    }
                    obj = FeedRequestBuilder.build(userSession, primaryFlag, secondaryFlag, tertiaryFlag, sizeConstant, num, str, null).flow.await(921724331, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                Result4 result4 = (Result4) obj;
                ResultEmitter emitter;
                SearchResult searchResult;
                // On success the value is wrapped in SearchResultWithData flagged true. On failure
                // the failure info goes into an empty result. Either result is sent to the emitter
                // held in L$4, which still holds its construction value.
                if (result4 instanceof Success2) {
                    emitter = ((EmitterHolder) this.L$4).emitter;
                    Dispatchable dispatchable = (Dispatchable) ((Success2) result4).value;
                    searchResult = new SearchResultWithData(dispatchable, true);
                    this.label = 2;
                } else {
                    if (!(result4 instanceof Failure2)) {
                        throw ComposerUtils.illegalState();
                    }
                    emitter = ((EmitterHolder) this.L$4).emitter;
                    FailureInfo failureInfo = ResultFactory.failureOf(result4);
                    Preconditions.requireNonNull(failureInfo);
                    SearchResultEmpty searchResultEmpty = new SearchResultEmpty();
                    searchResult = searchResultEmpty;
                    searchResultEmpty.failure = failureInfo;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.label = 3;
                }
                if (emitter.emit(searchResult, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                int state = this.label;
                File proxyFile;
                Tracker5 lock;
                MediaPreparer mediaPreparer = null;
                String str = null;
                Function2 function2 = null;
                File partFile = null;
                // State 0 checks the id, resolves the target file and takes the lock. An invalid
                // id gives a null file and returns null before any lock is taken.
                if (state == 0) {
                    CoroutineResults.throwOnFailure(obj);
                    try {
                        mediaPreparer = (MediaPreparer) this.captured1;
                        str = this.capturedString;
                        if (MediaPreparer.idValidator.isValid(str)) {
                            proxyFile = FileCopier.resolveFile(mediaPreparer.directory, str);
                        } else {
                            proxyFile = null;
                        }
                        if (proxyFile == null) {
                            DebugLogger.logMessage("ThreadsCarouselProxyAssetStore", "write: the proxy id is invalid", null);
                            return null;
                        }
                        // The lock is opened for this id. Locals are spilled first because lock()
                        // may suspend.
                        lock = MediaPreparer.openCache(mediaPreparer, str);
                        function2 = (Function2) this.captured0;
                        this.L$0 = proxyFile;
                        this.L$1 = lock;
                        this.L$2 = mediaPreparer;
                        this.L$3 = str;
                        this.L$4 = function2;
                        this.label = 1;
                        if (lock.lock(null, this) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        ViewUtils.closeQuietly(this);
                        DebugLogger.logMessage("ThreadsCarouselProxyAssetStore", "write: the proxy could not be stored in the cache", e);
                        return null;
                    }
                } else if (state == 1) {
                    function2 = (Function2) this.L$4;
                    str = (String) this.L$3;
                    mediaPreparer = (MediaPreparer) this.L$2;
                    lock = (Tracker5) this.L$1;
                    proxyFile = (File) this.L$0;
                    try {
                        CoroutineResults.throwOnFailure(obj);
                    } catch (Exception e) {
                        ViewUtils.closeQuietly(this);
                        DebugLogger.logMessage("ThreadsCarouselProxyAssetStore", "write: the proxy could not be stored in the cache", e);
                        return null;
                    }
                } else {
                    partFile = (File) this.L$3;
                    lock = (Tracker5) this.L$1;
                    proxyFile = (File) this.L$0;
                }
                // The part file is deleted at the end unless it was moved over the proxy file.
                boolean keepPartFile = true;
                // If the directory can't be made, partFile stays null and result stays null.
                // keepPartFile stays true, so cleanup never tries to delete a null file.
                boolean directoryReady = true;
                String result = null;
                try {
                    if (state == 0 || state == 1) {
                        File directory = mediaPreparer.directory;
                        // mkdirs also returns false when the directory already exists, so
                        // isDirectory separates that case from a real failure.
                        if (!directory.mkdirs() && !directory.isDirectory()) {
                            DebugLogger.logMessage("ThreadsCarouselProxyAssetStore", "write: the proxy directory could not be created", null);
                            directoryReady = false;
                        } else {
                            // The part file sits in the target directory under a dot-prefixed
                            // name, for example id abc gives .abc.part, so the final move stays
                            // inside one directory.
                            partFile = FileCopier.resolveFile(directory, StringUtils.concat(".", str, ".part"));
                            keepPartFile = false;
                            // A part file left by an earlier run is removed, so the writer starts
                            // from nothing.
                            Files.deleteIfExists(partFile.toPath());
                            this.L$0 = proxyFile;
                            this.L$1 = lock;
                            this.L$2 = mediaPreparer;
                            this.L$3 = partFile;
                            this.L$4 = null;
                            this.label = 2;
                            // The writer fills partFile. If it suspends, the run resumes in state
                            // 2.
                            if (function2.invoke(partFile, this) == suspended) {
                                return suspended;
                            }
                        }
                    } else {
                        // partFile is set from here on, so cleanup deletes it unless the move
                        // succeeds.
                        keepPartFile = false;
                        CoroutineResults.throwOnFailure(obj);
                    }
                    if (directoryReady) {
                        // A missing or zero-length part file is logged and leaves result null, and
                        // cleanup then deletes it.
                        if (!partFile.isFile() || partFile.length() <= 0L) {
                            DebugLogger.logMessage("ThreadsCarouselProxyAssetStore", "write: the generated proxy is empty or missing", null);
                        } else {
                            try {
                                // With an atomic replace, a reader of the proxy path sees either
                                // the old file or the complete new one. Where the file system has
                                // no atomic moves, a plain replacing move is used instead.
                                Files.move(partFile.toPath(), proxyFile.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                            } catch (AtomicMoveNotSupportedException e) {
                                Files.move(partFile.toPath(), proxyFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                            }
                            // After the move the part path no longer exists, so cleanup must skip
                            // it.
                            keepPartFile = true;
                            // The modified time is refreshed to mark the proxy as just accessed.
                            // If that fails it is only logged, and the path is still returned.
                            if (!proxyFile.setLastModified(System.currentTimeMillis())) {
                                DebugLogger.logMessage("ThreadsCarouselProxyAssetStore", "recordAccess: the proxy access time could not be recorded", null);
                            }
                            result = proxyFile.getPath();
                        }
                    }
                } catch (Throwable e) {
                    // If an unmoved part file exists, it is deleted and the error is rethrown. The
                    // next handler unlocks and rethrows again. An Exception is then logged and
                    // null is returned, while an Error escapes after the unlock.
                    try {
                        if (!keepPartFile && !partFile.delete() && partFile.exists()) {
                            DebugLogger.logMessage("ThreadsCarouselProxyAssetStore", "write: the incomplete proxy could not be deleted", null);
                        }
                        throw e;
                    } catch (Throwable e2) {
                        try {
                            lock.unlock(null);
                            throw e2;
                        } catch (Exception e3) {
                            ViewUtils.closeQuietly(this);
                            DebugLogger.logMessage("ThreadsCarouselProxyAssetStore", "write: the proxy could not be stored in the cache", e3);
                            return null;
                        }
                    }
                }
                // On normal completion the part file is deleted unless it was moved. The lock is
                // then released and the path is returned, or null when nothing was stored.
                try {
                    if (!keepPartFile && !partFile.delete() && partFile.exists()) {
                        DebugLogger.logMessage("ThreadsCarouselProxyAssetStore", "write: the incomplete proxy could not be deleted", null);
                    }
                } catch (Throwable e) {
                    try {
                        lock.unlock(null);
                        throw e;
                    } catch (Exception e2) {
                        ViewUtils.closeQuietly(this);
                        DebugLogger.logMessage("ThreadsCarouselProxyAssetStore", "write: the proxy could not be stored in the cache", e2);
                        return null;
                    }
                }
                try {
                    lock.unlock(null);
                    return result;
                } catch (Exception e) {
                    ViewUtils.closeQuietly(this);
                    DebugLogger.logMessage("ThreadsCarouselProxyAssetStore", "write: the proxy could not be stored in the cache", e);
                    return null;
                }
            }
        }
    }
}
