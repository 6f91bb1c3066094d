/*
 * Packs many small, unrelated coroutine bodies into one suspend-lambda class, with an integer
 * selector fixed at construction deciding which body runs. create copies an instance onto a new
 * continuation. invoke either runs plain Runnable, DeferredAction or FutureTask work directly, or
 * builds a fresh instance and calls invokeSuspend with Unit. invokeSuspend then does the real work
 * for the selected case: reading age data from an app-store content provider, starting query and
 * signal services, refreshing cached remote configs, loading a keystore-protected keyset, handling
 * queued bug reports, and turning email JSON into deduplicated domain objects. The single mutable
 * field L$0 carries each case's input, and any throwable a case raises is rethrown unchanged.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.age.strategy.BaseAmazonStrategy;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.odin.model.Example;
import com.dalnera.basel.workflows.kits.fonts.KitFontMaterializer;
import com.dalnera.basel.workflows.kits.fonts.KitFontsViewModel;
import com.dalnera.casper.IgSignalsCasper;
import com.dalnera.common.session.UserSession;
import com.dalnera.igsignals.predictors.dcp.IgSignalsDcpPredictor;
import com.meta.fx.mttokenmanager.FXDeviceTokenStorage;
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportUploadQueue;
import com.meta.hatch.ui.settings.bugreport.data.QueuedBugReportJson;
import com.meta.hatch.ui.status.email.data.EmailCursorsJson;
import com.meta.hatch.ui.status.email.data.EmailMessageJson;
import com.meta.hatch.ui.status.email.data.EmailPageJson;
import com.meta.hatch.ui.status.email.data.EmailPagingJson;
import com.meta.hatch.ui.status.email.data.EmailSummaryJson;
import com.meta.hatch.ui.status.email.data.EmailThreadJson;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.ProviderException;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;

/**
 * Each call to invokeSuspend runs one branch, chosen by switchingField. The arity 2 given to the
 * superclass matches invoke, which takes an input value and a continuation.
 */
public final class SuspendTask5 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Selector for the branch to run. Values 0 to 26 have dedicated handling somewhere in the
     * class. Values 3, 4 and 5 fall to the default branches, which run L$0 as a FutureTask.
     */
    public final int switchingField;
    /**
     * Input for the selected branch, cast to the type that branch expects. For selectors 9, 16, 18
     * and 23 it holds the value passed into create or invoke. For every other selector it holds
     * the object captured at construction.
     */
    public Object L$0;

    /**
     * Used for selectors whose input is captured up front, such as a strategy, view model, session
     * or JSON object.
     */
    public SuspendTask5(Object completion, CoroutineContinuation continuation, int switchingField) {
        super(2, continuation);
        this.switchingField = switchingField;
        this.L$0 = completion;
    }

    /**
     * Leaves L$0 null; callers for selectors 9, 16, 18 and 23 assign it right after construction.
     */
    public SuspendTask5(int switchingField, CoroutineContinuation continuation) {
        super(2, continuation);
        this.switchingField = switchingField;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Builds a new instance for the given continuation. For most selectors it carries over the
        // captured L$0 and ignores obj. For example, an instance with selector 14 holding a
        // ConfigSession yields a new instance with selector 14 and the same session.
        switch (this.switchingField) {
            case 0: {
                return new SuspendTask5(this.L$0, continuation, 0);
            }
            case 1: {
                return new SuspendTask5(this.L$0, continuation, 1);
            }
            case 2: {
                return new SuspendTask5(this.L$0, continuation, 2);
            }
            case 3: {
                return new SuspendTask5(this.L$0, continuation, 3);
            }
            case 4: {
                return new SuspendTask5(this.L$0, continuation, 4);
            }
            case 5: {
                return new SuspendTask5(this.L$0, continuation, 5);
            }
            case 6: {
                return new SuspendTask5(this.L$0, continuation, 6);
            }
            case 7: {
                return new SuspendTask5(this.L$0, continuation, 7);
            }
            case 8: {
                return new SuspendTask5(this.L$0, continuation, 8);
            }
            case 9: {
                // Here the argument itself becomes the input, because this branch works on the
                // value it is invoked with rather than on a captured receiver.
                SuspendTask5 suspendTask5 = new SuspendTask5(9, continuation);
                suspendTask5.L$0 = obj;
                return suspendTask5;
            }
            case 10: {
                return new SuspendTask5(this.L$0, continuation, 10);
            }
            case 11: {
                return new SuspendTask5(this.L$0, continuation, 11);
            }
            case 12: {
                return new SuspendTask5(this.L$0, continuation, 12);
            }
            case 13: {
                return new SuspendTask5(this.L$0, continuation, 13);
            }
            case 14: {
                return new SuspendTask5(this.L$0, continuation, 14);
            }
            case 15: {
                return new SuspendTask5(this.L$0, continuation, 15);
            }
            case 16: {
                SuspendTask5 suspendTask5 = new SuspendTask5(16, continuation);
                suspendTask5.L$0 = obj;
                return suspendTask5;
            }
            case 17: {
                return new SuspendTask5(this.L$0, continuation, 17);
            }
            case 18: {
                SuspendTask5 suspendTask5 = new SuspendTask5(18, continuation);
                suspendTask5.L$0 = obj;
                return suspendTask5;
            }
            case 19: {
                return new SuspendTask5(this.L$0, continuation, 19);
            }
            case 20: {
                return new SuspendTask5(this.L$0, continuation, 20);
            }
            case 21: {
                return new SuspendTask5(this.L$0, continuation, 21);
            }
            case 22: {
                return new SuspendTask5(this.L$0, continuation, 22);
            }
            case 23: {
                SuspendTask5 suspendTask5 = new SuspendTask5(23, continuation);
                suspendTask5.L$0 = obj;
                return suspendTask5;
            }
            case 24: {
                return new SuspendTask5(this.L$0, continuation, 24);
            }
            case 25: {
                return new SuspendTask5(this.L$0, continuation, 25);
            }
            // Any selector not listed above, including 26 itself, produces an instance with
            // selector 26, so an out-of-range value is turned into the service lookup branch here.
            default: {
                return new SuspendTask5(this.L$0, continuation, 26);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContinuation continuation = (CoroutineContinuation) obj2;
        // Selectors 1, 10, 17 and the default run their work inline without a new instance. The
        // rest delegate to a fresh instance's invokeSuspend, always resumed with Unit.
        switch (this.switchingField) {
            case 1: {
                Runnable runnable = (Runnable) this.L$0;
                if (continuation != null) {
                    continuation.getContext();
                }
                // Unit serves both as the value checked for failure and as the returned result, so
                // these inline paths can never report a failure through the check.
                Unit unit = Unit.INSTANCE;
                ResultChecks.throwOnFailure(unit);
                runnable.run();
                return unit;
            }
            case 9:
            case 16:
            case 18:
            case 23: {
                // A new instance is needed so that obj, the value being invoked on, becomes L$0
                // without overwriting this instance's state.
                SuspendTask5 suspendTask5 = new SuspendTask5(this.switchingField, continuation);
                suspendTask5.L$0 = obj;
                return suspendTask5.invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultChecks.throwOnFailure(unit);
                return unit;
            }
            case 17: {
                DeferredAction action = (DeferredAction) this.L$0;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultChecks.throwOnFailure(unit);
                action.perform();
                return unit;
            }
            case 0:
            case 2:
            case 6:
            case 7:
            case 8:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26: {
                // These selectors keep the captured L$0 and only need a fresh continuation before
                // the body runs.
                return new SuspendTask5(this.L$0, continuation, this.switchingField).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Reached for selectors 3, 4 and 5; the task runs on the calling thread and its
                // outcome stays inside the FutureTask.
                FutureTask task = (FutureTask) this.L$0;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultChecks.throwOnFailure(unit);
                task.run();
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Every branch first applies throwOnFailure to the resumed value. Branches that break out
        // of the switch return Unit at the end of the method.
        try {
            switch (this.switchingField) {
                // Queries the app-store content provider for age data and maps the answer to an
                // ErrorResult or SuccessResult. A null cursor and an IllegalArgumentException both
                // give SECOND. A cursor with no first row gives THIRD. Otherwise the
                // responseStatus column decides the result.
                case 0: {
                    ResultChecks.throwOnFailure(object);
                    BaseAmazonStrategy baseAmazonStrategy = (BaseAmazonStrategy) this.L$0;
                    CancellationSignal cancellationSignal = new CancellationSignal();
                    try {
                        ContentResolver contentResolver = baseAmazonStrategy.context.getContentResolver();
                        Uri uri = Uri.parse("content://amzn_appstore/getUserAgeData");
                        Checks.checkNotNull(uri);
                        // status starts as SECOND. Only the SUCCESS path can change it, based on
                        // the userStatus column.
                        Integer status = SharedIntegers.SECOND;
                        uri.getAuthority();
                        TraceHelper.begin();
                        Cursor cursor = contentResolver.query(uri, null, null, null, null, cancellationSignal);
                        if (cursor == null) {
                            // No cursor was opened, so there is nothing to close on this path.
                            return new ErrorResult(status);
                        }
                        AgeSignalResult result;
                        try {
                            if (!cursor.moveToFirst()) {
                                result = new ErrorResult(SharedIntegers.THIRD);
                            } else {
                                // A missing column gives index -1. A missing column and an SQL
                                // null are both read as a null responseStatus, which ends in the
                                // final else and gives THIRD.
                                int statusIndex = cursor.getColumnIndex("responseStatus");
                                String responseStatus;
                                if (statusIndex >= 0 && !cursor.isNull(statusIndex)) {
                                    responseStatus = cursor.getString(statusIndex);
                                } else {
                                    responseStatus = null;
                                }
                                if ("APP_NOT_OWNED".equals(responseStatus)) {
                                    result = new ErrorResult(SharedIntegers.APP_NOT_OWNED_STATUS);
                                } else if ("FEATURE_NOT_SUPPORTED".equals(responseStatus)) {
                                    result = new ErrorResult(SharedIntegers.FIRST);
                                } else if ("INTERNAL_TRANSIENT_ERROR".equals(responseStatus)) {
                                    result = new ErrorResult(SharedIntegers.TRANSIENT_ERROR_STATUS);
                                } else if ("SUCCESS".equals(responseStatus)) {
                                    int userStatusIndex = cursor.getColumnIndex("userStatus");
                                    String userStatus;
                                    // Missing, null or absent userStatus becomes the empty string,
                                    // which matches none of the known values and so sets status to
                                    // THIRD.
                                    if (userStatusIndex < 0 || cursor.isNull(userStatusIndex)
                                            || (userStatus = cursor.getString(userStatusIndex)) == null) {
                                        userStatus = "";
                                    }
                                    int ageLowerIndex = cursor.getColumnIndex("ageLower");
                                    Integer ageLower;
                                    // Age bounds stay null when the column is absent or null, so a
                                    // partial row still gives a SuccessResult.
                                    if (ageLowerIndex >= 0 && !cursor.isNull(ageLowerIndex)) {
                                        ageLower = cursor.getInt(ageLowerIndex);
                                    } else {
                                        ageLower = null;
                                    }
                                    int ageUpperIndex = cursor.getColumnIndex("ageUpper");
                                    Integer ageUpper;
                                    if (ageUpperIndex >= 0 && !cursor.isNull(ageUpperIndex)) {
                                        ageUpper = cursor.getInt(ageUpperIndex);
                                    } else {
                                        ageUpper = null;
                                    }
                                    int approvalIndex = cursor.getColumnIndex("mostRecentApprovalDate");
                                    String approvalDate;
                                    if (approvalIndex >= 0 && !cursor.isNull(approvalIndex)) {
                                        approvalDate = cursor.getString(approvalIndex);
                                    } else {
                                        approvalDate = null;
                                    }
                                    // SUPERVISED keeps the initial status value
                                    if ("UNKNOWN".equals(userStatus)) {
                                        status = SharedIntegers.UNKNOWN_STATUS;
                                    } else if ("VERIFIED".equals(userStatus)) {
                                        status = SharedIntegers.FIRST;
                                    } else if (!"SUPERVISED".equals(userStatus)) {
                                        status = SharedIntegers.THIRD;
                                    }
                                    // The approval column is only handed to the parser when
                                    // present; otherwise approvalTime stays null.
                                    Long approvalTime = approvalDate != null ? NumberParsing.parseLongOrNull(approvalDate) : null;
                                    // The constructor takes ageUpper before ageLower, the reverse
                                    // of the order in which they are read above, so swapping them
                                    // here would invert the age range.
                                    AgeUserData userData = BaseAmazonStrategy.finalizeUserData(new AgeUserData(status, ageUpper,
                                            ageLower, null, approvalTime, null, "amazon", null), baseAmazonStrategy);
                                    SuccessResult success = new SuccessResult();
                                    success.data = userData;
                                    result = success;
                                } else {
                                    // INTERNAL_ERROR and any unrecognized status
                                    result = new ErrorResult(SharedIntegers.THIRD);
                                }
                            }
                        } catch (Throwable throwable) {
                            // Closes the cursor while keeping the original throwable as the
                            // primary error, then rethrows so the outer handler decides what
                            // happens next.
                            CloseSuppressor.closeSuppressed(cursor, throwable);
                            throw throwable;
                        }
                        // The cursor is closed only after the result is fully built from it. The
                        // earlier returns inside the try block never hold an open cursor.
                        cursor.close();
                        return result;
                    } catch (IllegalArgumentException illegalArgumentException) {
                        return new ErrorResult(SharedIntegers.SECOND);
                    }
                }
                case 1:
                    ResultChecks.throwOnFailure(object);
                    ((Runnable) this.L$0).run();
                    break;
                // A RejectedExecutionException from the runnable is logged and swallowed, so the
                // coroutine still completes with Unit.
                case 2:
                    ResultChecks.throwOnFailure(object);
                    try {
                        ((Runnable) this.L$0).run();
                        break;
                    } catch (RejectedExecutionException e) {
                        ErrorLogger.logError("DispatcherThreadPool", "Rejected execution", e);
                        break;
                    }
                // Returns both the plain and the canonical path of the fonts directory so either
                // spelling can be matched. If resolving the canonical form fails, only the plain
                // path is returned.
                case 6: {
                    ResultChecks.throwOnFailure(object);
                    File fontsDir = ((KitFontMaterializer) ((KitFontsViewModel) this.L$0).materializer.getValue()).paths.root
                            .getFontsDir();
                    try {
                        return CollectionHelpers.setOf(fontsDir.getPath(), fontsDir.getCanonicalPath());
                    } catch (IOException | SecurityException e) {
                        return Collections.singleton(fontsDir.getPath());
                    }
                }
                // Requests a start message over a bundle-based query and decodes it. The start
                // event is logged before the try block, so it is recorded even when the query
                // fails.
                case 7: {
                    ResultChecks.throwOnFailure(object);
                    StartQueryState startQueryState = (StartQueryState) this.L$0;
                    StartQueryTracker tracker = startQueryState.tracker;
                    tracker.logEvent("client_start_generate_start_message");
                    try {
                        StartQueryParams params = startQueryState.params;
                        // The request bundle gets one boolean flag set to false, and its typed
                        // keys are checked before the query is sent.
                        Bundle bundle = ObjectHelpers.newBundle();
                        String flagKey = StringTable.lookupString(148);
                        bundle.putBoolean(flagKey, false);
                        String payloadKey = StringTable.lookupString(346);
                        BundleChecks.checkType(bundle, byte[].class, payloadKey);
                        BundleChecks.checkType(bundle, Boolean.class, flagKey);
                        BundleChecks.checkType(bundle, Boolean.class, StringTable.lookupString(270));
                        BundleChecks.checkType(bundle, Integer.class, "maxSessionAmount");
                        BundleChecks.checkType(bundle, Integer.class, "sessionTTLOverrideMinutes");
                        new Bundle();
                        Uri uri = params.uri;
                        QueryOptions options = params.options;
                        // A deep copy is sent, so the provider never sees the local bundle
                        // instance.
                        Bundle response = StartQueryHelper.query(params.context, uri, bundle.deepCopy(), options, "start");
                        Uri baseUri = StartQueryUris.BASE_URI;
                        // The response is verified before its contents are trusted. A copy that
                        // turns out null is rejected as an illegal argument.
                        StartQueryHelper.verify(response, params.verifier, "start");
                        Bundle startBundle = response.deepCopy();
                        if (startBundle == null) {
                            throw CommonUtils.illegalArgument(StringTable.lookupString(207));
                        }
                        BundleChecks.checkBundleKey("startMessage", startBundle);
                        tracker.logEvent("client_start_message_found");
                        StartMessageDecoder decoder = startQueryState.decoder;
                        // checkBundleKey runs first; if the key is still absent here, an
                        // IllegalStateException is thrown rather than decoding a null array.
                        if (startBundle.containsKey("startMessage")) {
                            return decoder.decode(startBundle.getByteArray("startMessage"));
                        }
                        throw new IllegalStateException();
                    } catch (RemoteException | SecurityException e) {
                        String message = e.getMessage();
                        StackTraceElement[] stackTrace = e.getStackTrace();
                        Checks.checkNotNull(stackTrace);
                        tracker.logErrorEvent("client_start_message_not_found", "auto_conf_client_start_query_failed", null,
                                message, JoinHelpers.joinToString("\n", "", "", null, stackTrace), null, null);
                        return null;
                    } catch (StartQueryException startQueryException) {
                        tracker.logErrorEvent("client_start_message_not_found", "auto_conf_client_start_query_failed", null,
                                startQueryException.getMessage(), TextUtils.join("\n", startQueryException.getStackTrace()),
                                null, null);
                        return null;
                    }
                }
                // Starts the signal product core at most once per process flag update. The static
                // started value is read before it is set to true, so the callback of the first run
                // sees false and later runs see true.
                case 8: {
                    ResultChecks.throwOnFailure(object);
                    IgSignalsCasper casper = (IgSignalsCasper) this.L$0;
                    casper.listener = null;
                    boolean alreadyStarted = IgSignalsCasper.started;
                    ProductCoreHolder holder = casper.productCoreHolder;
                    CasperCallback callback = new CasperCallback(casper, alreadyStarted);
                    ProductCore productCore = holder.productCore;
                    // Reaching this point before productCore is assigned throws for an
                    // uninitialized property instead of launching.
                    if (productCore == null) {
                        Checks.throwUninitializedProperty("productCore");
                        throw ExceptionFactory.createAndThrow();
                    }
                    CallbackWrapper wrapper = new CallbackWrapper(callback, 1);
                    TaskScope scope = productCore.scope;
                    // The start work is launched on the core's own scope, so this branch returns
                    // before that work finishes.
                    CommonUtils.launch(new ProductCoreTask(productCore, wrapper, "on_start", null, 2), scope);
                    IgSignalsCasper.started = true;
                    break;
                }
                case 9: {
                    Object value = this.L$0;
                    ResultChecks.throwOnFailure(object);
                    // Returns true for any input that is not a PendingMarker, including null.
                    return !(value instanceof PendingMarker);
                }
                case 10:
                    ResultChecks.throwOnFailure(object);
                    break;
                case 11:
                    ResultChecks.throwOnFailure(object);
                    // Reports the cancellation state of the lazily created upload task; reading
                    // getValue creates it on first access.
                    return ((UploadTask) ((IgSignalsDcpPredictor) this.L$0).uploadTask.getValue()).isCancelled();
                case 12:
                    ResultChecks.throwOnFailure(object);
                    // UploadException from start is swallowed, so a failed start still completes
                    // this branch with Unit.
                    try {
                        ((UploadTask) ((IgSignalsDcpPredictor) this.L$0).uploadTask.getValue()).start();
                        break;
                    } catch (UploadException uploadException) {
                        uploadException.getCause();
                        break;
                    }
                // Reads two config strings, one per user and one per session scope. Each string
                // that parses to a target gets its own session and its own selector-14 refresh
                // launched on that session's scope, so zero, one or two refreshes can start.
                case 13: {
                    ResultChecks.throwOnFailure(object);
                    ConfigRefresher refresher = (ConfigRefresher) this.L$0;
                    UserSession session = refresher.session;
                    String userConfig = ((MobileConfigUnsafeContext) CommonUtils.getMobileConfig(session, false))
                            .CjB(36879973638013608L);
                    Checks.checkNotNull(userConfig);
                    ConfigTarget target = ConfigTarget.parse(userConfig);
                    if (target != null) {
                        ConfigSession configSession = ConfigRefresher.createSession(target, refresher);
                        TaskScope scope = configSession.scope;
                        // The continuation is null because the launch helper supplies the running
                        // context.
                        CommonUtils.launch(new SuspendTask5(configSession, null, 14), scope);
                    }
                    MobileConfigReader reader = MobileConfigProvider.getConfig(session, false);
                    ConfigScope configScope = ConfigScope.DEFAULT;
                    String sessionConfig = ((MobileConfigUnsafeContext) reader).CjR(configScope, 36879930688340641L);
                    Checks.checkNotNull(sessionConfig);
                    ConfigTarget sessionTarget = ConfigTarget.parse(sessionConfig);
                    if (sessionTarget != null) {
                        ConfigSession configSession = ConfigRefresher.createSession(sessionTarget, refresher);
                        TaskScope scope = configSession.scope;
                        CommonUtils.launch(new SuspendTask5(configSession, null, 14), scope);
                    }
                    break;
                }
                // Refreshes one cached remote config for a session. The session is loaded first so
                // that cache reflects stored state before the freshness check.
                case 14: {
                    ResultChecks.throwOnFailure(object);
                    ConfigSession configSession = (ConfigSession) this.L$0;
                    ConfigSession.ensureLoaded(configSession);
                    CachedConfig cache = configSession.cache;
                    // A cached config younger than one day is not fetched again
                    if (cache != null && System.currentTimeMillis() - cache.timestamp < 86400000L) {
                        break;
                    }
                    ConfigTarget target = configSession.target;
                    String namespace = target.namespace;
                    String name = target.name;
                    String version = target.version;
                    CommonUtils.checkAllNotNull(namespace, name, version);
                    FetchResult fetchResult = ExampleFetcher.fetch(configSession.client, namespace, version, name);
                    // On a failed fetch or an empty list, nothing is stored and the old cache
                    // stays, so the next run tries again.
                    if (fetchResult.success) {
                        Example example = (Example) ListUtils.getOrNull((List) fetchResult.value, 0);
                        if (example != null) {
                            HashMap attributes = example.attributes;
                            long currentTimeMillis = System.currentTimeMillis();
                            Checks.checkParameterNotNull(attributes, 0);
                            CachedConfig freshCache = new CachedConfig();
                            freshCache.values = attributes;
                            freshCache.timestamp = currentTimeMillis;
                            // The new entry is written to persistent storage under a key that
                            // includes the user id, and only then replaces the in-memory cache.
                            configSession.store.put(target.cacheKey(configSession.userId), freshCache.toString());
                            configSession.cache = freshCache;
                        }
                    }
                    break;
                }
                // Loads or creates the keyset that protects device tokens and returns a
                // DeviceTokenCipher primitive from it. A context is required because the keyset
                // lives in shared preferences.
                case 15: {
                    ResultChecks.throwOnFailure(object);
                    CryptoInit.register();
                    Context context = ((FXDeviceTokenStorage) this.L$0).context;
                    if (context == null) {
                        throw CommonUtils.illegalArgument("need an Android context");
                    }
                    String templateName = CryptoStrings.lookup(64);
                    KeyTemplateRegistry registry = KeyTemplateRegistry.INSTANCE;
                    KeyParameters parameters;
                    // The template registry is read under its own lock. An unknown template name
                    // raises a security exception before any keyset work starts.
                    synchronized (registry) {
                        Map templates = registry.templates;
                        if (!templates.containsKey(templateName)) {
                            throw SharedUtils.newSecurityException(StringUtils.concat("Name ", templateName, " does not exist"));
                        }
                        parameters = (KeyParameters) templates.get(templateName);
                    }
                    if (!"android-keystore://fx_device_token_master_key".startsWith(KeysetStrings.lookup(306))) {
                        throw CommonUtils.illegalArgument(KeysetStrings.lookup(409));
                    }
                    KeysetEditor editor;
                    // Reading, creating and writing the keyset all happen under one lock, so
                    // concurrent callers cannot both generate and store different keysets.
                    synchronized (KeysetStore.LOCK) {
                        byte[] keysetBytes = KeysetFiles.readKeyset(context, "fx_device_token_keyset",
                                "com.meta.fx.mttokenmanager.keyset");
                        // Every path out of this block assigns editor, either from the stored
                        // keyset or from a newly generated one.
                        loadKeyset: {
                            if (keysetBytes != null) {
                                KeyEncryption masterKey;
                                try {
                                    masterKey = KeystoreAccess.getMasterKey("android-keystore://fx_device_token_master_key");
                                } catch (GeneralSecurityException | ProviderException e) {
                                    // Without the keystore key, the stored keyset is read as plain data
                                    try {
                                        editor = KeysetFiles.parseKeyset(keysetBytes);
                                        Log.w(KeysetStrings.lookup(224), KeysetStrings.lookup(368), e);
                                        break loadKeyset;
                                    } catch (IOException parseError) {
                                        // If the keyset cannot be parsed as plain data either, the
                                        // original keystore error is what surfaces.
                                        throw e;
                                    }
                                }
                                try {
                                    byte[] associatedData = new byte[0];
                                    ByteArrayInputStream stream = new ByteArrayInputStream(keysetBytes);
                                    // Decryption uses the master key with empty associated data.
                                    // If it fails, the bytes are tried as a plain keyset, and only
                                    // if that also fails is the decryption error rethrown.
                                    editor = KeysetEditor.from(KeysetHolder.decrypt(masterKey, stream, associatedData));
                                    break loadKeyset;
                                } catch (IOException | GeneralSecurityException e) {
                                    try {
                                        editor = KeysetFiles.parseKeyset(keysetBytes);
                                        break loadKeyset;
                                    } catch (IOException parseError) {
                                    }
                                    throw e;
                                }
                            }
                            // Reached only when no stored keyset exists: a new master key and
                            // keyset are created, the keyset is written in encrypted form, and
                            // then it is used.
                            KeyEncryption newMasterKey = KeysetFiles.createMasterKey("android-keystore://fx_device_token_master_key");
                            KeysetHolder generated = KeysetHolder.generate(parameters);
                            KeysetStore.write(context.getApplicationContext()
                                    .getSharedPreferences("com.meta.fx.mttokenmanager.keyset", 0).edit(), newMasterKey,
                                    generated, "fx_device_token_keyset");
                            editor = KeysetEditor.from(generated);
                        }
                        context.getApplicationContext().getSharedPreferences("com.meta.fx.mttokenmanager.keyset", 0).edit();
                    }
                    KeysetHolder handle = editor.getHandle();
                    return handle.getPrimitive(DeviceTokenCipher.class);
                }
                case 16: {
                    // The input is the value this lambda was invoked with, not a captured object.
                    SignalChannel channel = (SignalChannel) this.L$0;
                    ResultChecks.throwOnFailure(object);
                    channel.send(Tick.INSTANCE);
                    break;
                }
                case 17:
                    ResultChecks.throwOnFailure(object);
                    ((DeferredAction) this.L$0).perform();
                    break;
                case 18: {
                    Object value = this.L$0;
                    ResultChecks.throwOnFailure(object);
                    // Wraps whatever value the lambda was invoked with, including null.
                    return CommonUtils.wrapResult(value);
                }
                // Serializes a queued bug report to UTF-8 JSON bytes. Selector 21 reverses this
                // using the same codec and serializer, so bytes written here can be read back
                // there.
                case 19: {
                    ResultChecks.throwOnFailure(object);
                    JsonCodec codec = JsonFormats.DEFAULT;
                    ChildSerializer[] descriptors = QueuedBugReportJson.DESCRIPTORS;
                    QueuedBugReportJsonSerializer serializer = QueuedBugReportJsonSerializer.INSTANCE;
                    return ByteConversions.encodeUtf8(codec.encode(this.L$0, serializer));
                }
                // Rebuilds the upload queue from the report directory. Only entries with the
                // expected child file are queued, in the order given by the comparator.
                case 20: {
                    ResultChecks.throwOnFailure(object);
                    HatchBugReportUploadQueue queue = (HatchBugReportUploadQueue) this.L$0;
                    HatchBugReportUploadQueue.prepare(queue);
                    // listFiles returns null when the path is not a readable directory, and in
                    // that case nothing is enqueued.
                    File[] files = queue.directory.listFiles();
                    if (files != null) {
                        AbstractCollection reports = CommonUtils.newArrayList();
                        for (File file : files) {
                            // The staging entry is never uploaded
                            if (!".staging".equals(file.getName())
                                    && ObjectHelpers.childFile(file, FileStrings.lookup(166)).exists()) {
                                reports.add(file);
                            }
                        }
                        List sorted = ListUtils.sortedWith(reports, new IndexedComparator(16));
                        if (sorted != null) {
                            for (File file : (List<File>) sorted) {
                                // Reports are queued by file name, not by full path.
                                HatchBugReportUploadQueue.enqueue(queue, CoreUtils.getFileName(file));
                            }
                        }
                    }
                    break;
                }
                case 21: {
                    ResultChecks.throwOnFailure(object);
                    JsonCodec codec = JsonFormats.DEFAULT;
                    ChildSerializer[] descriptors = QueuedBugReportJson.DESCRIPTORS;
                    QueuedBugReportJsonSerializer serializer = QueuedBugReportJsonSerializer.INSTANCE;
                    // The input must be the byte array produced by the selector-19 encoding; a
                    // null array fails the value check before decoding.
                    byte[] bytes = (byte[]) this.L$0;
                    Checks.checkNotNullValue(bytes);
                    return codec.decode(SharedUtils.decodeUtf8(bytes), serializer);
                }
                case 22:
                    ResultChecks.throwOnFailure(object);
                    // Converts a single message with true as the flag, while thread conversion in
                    // selector 24 passes false for each message.
                    return ((EmailMessageJson) this.L$0).toDomain(true);
                case 23: {
                    Object value = this.L$0;
                    ResultChecks.throwOnFailure(object);
                    // True only when the invoked value equals EmptyValue.EMPTY.
                    return Checks.areEqual(value, EmptyValue.EMPTY);
                }
                // Builds a thread result from the header and the messages, with duplicate message
                // ids removed. The first occurrence is kept and the input order is preserved.
                case 24: {
                    ResultChecks.throwOnFailure(object);
                    EmailThreadJson threadJson = (EmailThreadJson) this.L$0;
                    ThreadHeader header = threadJson.headerJson.toDomain();
                    List messages = threadJson.messages;
                    AbstractCollection seenIds = ObjectHelpers.newHashSet();
                    AbstractCollection uniqueMessages = CommonUtils.newArrayList();
                    // Messages with an already seen id are dropped
                    for (Object message : messages) {
                        // Example: messages with ids a, b, a become a, b; the second a is dropped
                        // because add returns false for an id already in the set.
                        if (seenIds.add(((EmailMessageJson) message).messageId)) {
                            uniqueMessages.add(message);
                        }
                    }
                    AbstractCollection domainMessages = CollectionSizing.newSizedList(uniqueMessages);
                    for (EmailMessageJson messageJson : (AbstractCollection<EmailMessageJson>) uniqueMessages) {
                        ChildSerializer[] descriptors = EmailMessageJson.DESCRIPTORS;
                        domainMessages.add(messageJson.toDomain(false));
                    }
                    // The converted messages are copied into an immutable list before they are
                    // attached to the result.
                    FrozenList items = ImmutableLists.copyOf(domainMessages);
                    Checks.checkNotNullResult(items);
                    ThreadResult threadResult = new ThreadResult();
                    threadResult.header = header;
                    threadResult.items = items;
                    return threadResult;
                }
                // Builds one page of thread summaries with duplicate thread ids removed, keeping
                // the first occurrence, plus the cursor for the next page.
                case 25: {
                    ResultChecks.throwOnFailure(object);
                    EmailPageJson pageJson = (EmailPageJson) this.L$0;
                    List summaries = pageJson.summaries;
                    AbstractCollection seenThreadIds = ObjectHelpers.newHashSet();
                    AbstractCollection uniqueSummaries = CommonUtils.newArrayList();
                    // Summaries with an already seen thread id are dropped
                    for (Object summary : summaries) {
                        if (seenThreadIds.add(((EmailSummaryJson) summary).threadId)) {
                            uniqueSummaries.add(summary);
                        }
                    }
                    AbstractCollection domainSummaries = CollectionSizing.newSizedList(uniqueSummaries);
                    for (EmailSummaryJson summaryJson : (AbstractCollection<EmailSummaryJson>) uniqueSummaries) {
                        domainSummaries.add(summaryJson.toDomain());
                    }
                    FrozenList items = ImmutableLists.copyOf(domainSummaries);
                    EmailPagingJson paging = pageJson.paging;
                    String nextCursor;
                    EmailCursorsJson cursors;
                    // A missing paging block or missing cursors block both give a null next
                    // cursor, which a caller can treat as having no further page.
                    if (paging != null && (cursors = paging.cursors) != null) {
                        nextCursor = cursors.nextCursor;
                    } else {
                        nextCursor = null;
                    }
                    Checks.checkNotNullValue(items);
                    EmailPage page = new EmailPage();
                    page.items = items;
                    page.nextCursor = nextCursor;
                    return page;
                }
                case 26:
                    ResultChecks.throwOnFailure(object);
                    // Looks up the status service for the session held in L$0.
                    return ServiceRegistry.getInstance().lookup(StatusServiceKey.INSTANCE, (UserSession) this.L$0);
                default:
                    ResultChecks.throwOnFailure(object);
                    ((FutureTask) this.L$0).run();
                    break;
            }
            // Shared result for every branch that breaks out of the switch instead of returning
            // its own value.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including checked ones such as IOException or
            // GeneralSecurityException from the keyset branch, is rethrown as-is. sneakyThrow
            // never returns normally; the throw keyword is only there so the compiler accepts the
            // method's control flow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
