/*
 * Packs many small deferred actions into one Function0: the constructor stores an operand and a
 * case index, and each invoke() runs the branch for that index against the operand. Most branches
 * are short: they read or flip Compose state, call a stored callback with a fixed tag, or read an
 * experiment flag for a session. Two larger branches back a SQLite metadata store. One opens and
 * configures its database and creates the schema; the other moves entries from a legacy JSON file
 * into that store while recording attempts, outcome and timing on a performance marker. A third
 * resets a key's migration status so the migration branch will run again.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.dalnera.barcelona.common.ui.capture.ImageCaptureReadiness;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.lang.ref.Reference;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Each instance is bound to one branch for its lifetime: both fields are final, so the same
 * instance repeats the same action on every invoke().
 */
public final class LazyCallDispatcher extends LambdaBase implements Function0 {
    /**
     * Selects the switch branch in invoke(). Any value without its own case, such as 13, 28 or 41,
     * falls to the default branch, which requires a Function0 operand.
     */
    public final int caseIndex;
    /**
     * Input for the chosen branch. Its runtime type must match that branch's cast, for example
     * MigrationTask for 3 and 4 or SqliteMetadataStore for 5, or invoke() throws
     * ClassCastException.
     */
    public final Object operand;

    @NeverInline
    public LazyCallDispatcher(Object operand, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.operand = operand;
    }

    /**
     * Backs case 18 and returns a boxed Boolean. The result is true only when the enabled flag
     * passes the check and the count of countState's value is at least 2. A count of 1 gives
     * false, and a disabled flag gives false without reading countState at all.
     */
    @NeverInline
    public static Object isCaptureReady(LazyCallDispatcher dispatcher) {
        ImageCaptureReadiness imageCaptureReadiness = (ImageCaptureReadiness) dispatcher.operand;
        boolean ready;
        if (HashUtils3.isEnabled(imageCaptureReadiness.enabled)) {
            ready = CollectionUtils4.count(imageCaptureReadiness.countState.getValue()) >= 2;
        } else {
            ready = false;
        }
        return ready;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // Builds a new drawable on every call, so a caller that needs one shared drawable
                // must keep the result.
                MemeGifBitmapState memeGifBitmapState = (MemeGifBitmapState) operand;
                return new MemeGifDrawable(memeGifBitmapState);
            }
            case 1:
                return operand;
            case 2:
                ((Drawable) operand).invalidateSelf();
                return Unit.INSTANCE;
            case 3: {
                // Clears the attempt count and the migrated flag for the task's key, so the next
                // run of case 4 no longer sees the key as migrated and is not held back by earlier
                // attempts.
                MigrationTask task = (MigrationTask) operand;
                SqliteMetadataStore store = task.store;
                String key = task.key;
                store.resetAttempts(key);
                store.setMigrated(key, false);
                return Unit.INSTANCE;
            }
            // Returns whether the legacy metadata for task.key now lives in the SQLite store. A
            // key already marked migrated returns true at once. Otherwise at most one attempt is
            // made per call, and only while the stored attempt count is at most 10 and
            // task.shouldRetry agrees.
            case 4: {
                MigrationTask task = (MigrationTask) operand;
                boolean migrated;
                try {
                    // The legacy path returns its own result and skips the attempt bookkeeping and
                    // marker below. The cleanup after the try still deletes a leftover file when
                    // this path reports success.
                    if (task.useLegacy) {
                        migrated = MigrationTask.runLegacy(task);
                    } else {
                        SqliteMetadataStore thisStore = task.store;
                        String key = task.key;
                        migrated = thisStore.isMigrated(key);
                        // Order matters here. isMigrated is checked first, so a finished key never
                        // touches the counter or calls shouldRetry, and shouldRetry runs only
                        // while the count is still in range.
                        if (!migrated && thisStore.getAttempts(key) <= 10 && ((Boolean) task.shouldRetry.invoke()).booleanValue()) {
                            // incrementAttempts returns the new count. A stored count of 10 passes
                            // the check above, becomes 11 here and takes the gave_up branch; a
                            // stored 3 becomes 4 and goes on to read the file.
                            int attempts = thisStore.incrementAttempts(key);
                            QuickPerformanceLogger qpl = QuickPerformanceLoggerProvider.A00();
                            // Each attempt takes a fresh instance id from the shared counter, so
                            // concurrent attempts do not share a marker.
                            int markerId = MigrationTask.markerIds.incrementAndGet();
                            qpl.markerStart(43262472, markerId);
                            String outcome;
                            String error = null;
                            int entries = 0;
                            boolean isGaveUp = false;
                            if (attempts > 10) {
                                isGaveUp = true;
                                outcome = "gave_up";
                            } else {
                                try {
                                    LegacyMetadataStore legacyStore = task.legacy;
                                    JSONObject json = legacyStore.readJson();
                                    // A null JSON object is turned into an empty map here rather
                                    // than an error; the next condition decides whether that
                                    // counts as a failure.
                                    Map result = json != null ? LegacyMetadataStore.parser.parse(json) : EmptyMaps.EMPTY;
                                    // Two cases count as unreadable: a non-empty JSON object whose
                                    // parse yields no entries, or no JSON at all while the legacy
                                    // file still exists. Null JSON with no file falls through as
                                    // an empty migration. A store that never had a legacy file is
                                    // therefore still saved and marked migrated.
                                    if ((json != null && json.length() > 0 && result.isEmpty()) || (json == null && legacyStore.file.exists())) {
                                        outcome = "failed";
                                        error = "unreadable_json";
                                    } else {
                                        entries = result.size();
                                        // The migrated flag is set and the legacy file deleted
                                        // only after saveEntries succeeds, so a failed save leaves
                                        // the file in place for the next attempt.
                                        if (thisStore.saveEntries(key, result)) {
                                            thisStore.setMigrated(key, true);
                                            legacyStore.deleteFile();
                                            migrated = true;
                                            outcome = "success";
                                        } else {
                                            outcome = "failed";
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception from reading, parsing or saving becomes a
                                    // failed outcome, with the exception's simple class name as
                                    // the error. The attempt stays counted and is still logged.
                                    outcome = "failed";
                                    error = e.getClass().getSimpleName();
                                }
                            }
                            // Annotations are added only while the marker is being recorded, which
                            // avoids the thread and file-name lookups otherwise.
                            if (qpl.isMarkerOn(43262472, markerId, true)) {
                                qpl.markerAnnotate(43262472, markerId, "direction", "in");
                                qpl.markerAnnotate(43262472, markerId, "outcome", outcome);
                                qpl.markerAnnotate(43262472, markerId, "attempts", attempts);
                                qpl.markerAnnotate(43262472, markerId, "entries", entries);
                                boolean onMainThread = Checks.areEqual(Looper.myLooper(), Looper.getMainLooper());
                                qpl.markerAnnotate(43262472, markerId, StringTable.get(1297), onMainThread);
                                LegacyMetadataStore legacyMetadataStore = task.legacy;
                                String name = legacyMetadataStore.file.getName();
                                // The store's file name must be non-empty before it is logged as
                                // the store name.
                                Checks.checkNotNullOrEmpty(name);
                                qpl.markerAnnotate(43262472, markerId, "metadata_store_name", name);
                                qpl.markerAnnotate(43262472, markerId, "metadata_store_product", legacyMetadataStore.getProduct());
                                if (error != null) {
                                    qpl.markerAnnotate(43262472, markerId, "error", error);
                                }
                            }
                            // Maps the result to the marker's end action: 2 for success, 3 for a
                            // failed attempt, and 4 when the attempt limit was passed.
                            int endAction;
                            if (migrated) {
                                endAction = 2;
                            } else {
                                endAction = 3;
                                if (isGaveUp) {
                                    endAction = 4;
                                }
                            }
                            qpl.markerEnd(43262472, markerId, (short) endAction);
                        }
                    }
                } catch (Exception e) {
                    // Reached when anything above throws, including the state queries, the legacy
                    // path or shouldRetry. After reporting, the key counts as migrated exactly
                    // when no legacy file remains.
                    ErrorReporter.report("MetadataStoreSqliteImpl", e, "Cannot read the migration state of %s", new Object[]{task.key});
                    migrated = !task.legacy.file.exists();
                }
                // A true result from any path ends with the legacy file removed if it still
                // exists, covering the legacy and exception paths, which do not delete it
                // themselves.
                if (migrated) {
                    LegacyMetadataStore legacy = task.legacy;
                    if (legacy.file.exists()) {
                        legacy.deleteFile();
                    }
                }
                return Boolean.valueOf(migrated);
            }
            case 5: {
                // Opens or creates the store's database file and returns the open SQLiteDatabase,
                // configured and with its schema in place.
                SqliteMetadataStore store = (SqliteMetadataStore) operand;
                File file = store.file;
                // Creates missing parent directories first, because SQLite cannot create a file in
                // a directory that does not exist. A path with no parent skips this step.
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file.getPath(), null, DatabaseCursorFactory.INSTANCE);
                try {
                    // Write-ahead logging with synchronous=NORMAL lets readers run alongside a
                    // writer and avoids a full sync on every commit.
                    database.enableWriteAheadLogging();
                    DatabaseTransactionHelper.markPhase(-1988183835);
                    database.execSQL("PRAGMA synchronous=NORMAL");
                    DatabaseTransactionHelper.markPhase(2131323796);
                    // Schema setup runs whenever user_version is not 1, including a fresh file at
                    // version 0. IF NOT EXISTS keeps it harmless when the tables are already
                    // there, and setVersion(1) skips it on later opens.
                    if (database.getVersion() != 1) {
                        DatabaseTransactionHelper.markPhase(-1542090108);
                        // Rows are keyed by (store_id, key), so one database holds entries for
                        // several stores; WITHOUT ROWID clusters the rows on that key.
                        database.execSQL("CREATE TABLE IF NOT EXISTS metadata (store_id TEXT NOT NULL, key TEXT NOT NULL, eviction_priority INTEGER, eviction_time INTEGER, metadata TEXT, unmapped_params TEXT, PRIMARY KEY (store_id, key)) WITHOUT ROWID");
                        DatabaseTransactionHelper.markPhase(1050530472);
                        DatabaseTransactionHelper.markPhase(1674691583);
                        // Holds one status row per store, with the migrated flag and attempt count
                        // that the migration branches read and update.
                        database.execSQL("CREATE TABLE IF NOT EXISTS store_status (store_id TEXT NOT NULL PRIMARY KEY, migrated INTEGER NOT NULL DEFAULT 0, attempts INTEGER NOT NULL DEFAULT 0) WITHOUT ROWID");
                        DatabaseTransactionHelper.markPhase(1013809844);
                        database.setVersion(1);
                    }
                    if (store.walAutocheckpoint > 0) {
                        DatabaseUtils.longForQuery(database, StringConcat.concat("PRAGMA wal_autocheckpoint=", store.walAutocheckpoint), null);
                    }
                    if (store.journalSizeLimit > 0) {
                        DatabaseUtils.longForQuery(database, StringConcat.concat("PRAGMA journal_size_limit=", store.journalSizeLimit), null);
                    }
                    return database;
                } catch (Exception e) {
                    // On any failure the half-configured database is closed before the exception
                    // is rethrown, so no open handle is left behind.
                    database.close();
                    throw e;
                }
            }
            case 6:
                return Unit.INSTANCE;
            case 7:
                return ((MainThreadHost) operand).handler;
            case 8:
                ((Reference) operand).get();
                return false;
            case 9:
                ((Reference) operand).get();
                return 0L;
            case 10:
                return TransferStateMapper.map(((TransferRequest) operand).payload);
            case 11:
                return AccountResolver.resolve((SessionContext6) operand);
            case 12:
                // Builds a log line tagged with the transfer outcome held in the holder; the cast
                // throws if the value is not a TransferOutcome.
                return StringConcat.concat("[TIXU_DIRECT_TRANSFER] readFromIg outcome=", ((TransferOutcome) ((ValueHolder30) operand).value).outcome);
            // Cases 16, 17 and 29 write false, true and false into a MutableState. The write
            // itself is what makes Compose readers of that state recompose.
            case 16:
                ((MutableState) operand).setValue(false);
                return Unit.INSTANCE;
            case 17:
                ((MutableState) operand).setValue(true);
                return Unit.INSTANCE;
            case 18:
                return isCaptureReady(this);
            case 19: {
                // Cases 19 and 20 differ only in the flag id. Each builds the experiment config
                // for the provider's session and returns its boolean.
                BarcelonaRealtimeSignalProvider barcelonaRealtimeSignalProvider = (BarcelonaRealtimeSignalProvider) operand;
                Map eventNameMap = BarcelonaRealtimeSignalProvider.EVENT_NAME_MAP;
                ExperimentConfig forSession = ExperimentGate3.forSession(barcelonaRealtimeSignalProvider.userSession, false);
                return Boolean.valueOf(((MobileConfigUnsafeContext) forSession).As7(36317740944270651L));
            }
            case 20: {
                BarcelonaRealtimeSignalProvider barcelonaRealtimeSignalProvider2 = (BarcelonaRealtimeSignalProvider) operand;
                Map eventNameMap = BarcelonaRealtimeSignalProvider.EVENT_NAME_MAP;
                ExperimentConfig forSession2 = ExperimentGate3.forSession(barcelonaRealtimeSignalProvider2.userSession, false);
                return Boolean.valueOf(((MobileConfigUnsafeContext) forSession2).As7(36317740944074040L));
            }
            case 21: {
                BarcelonaRealtimeSignalProvider barcelonaRealtimeSignalProvider3 = (BarcelonaRealtimeSignalProvider) operand;
                Map eventNameMap = BarcelonaRealtimeSignalProvider.EVENT_NAME_MAP;
                return barcelonaRealtimeSignalProvider3.userSession.getScopedInstance(XoutRepetitionTracker.class, XoutTrackerFactory.INSTANCE);
            }
            // Cases 22, 23 and 50 forward to the wrapped Function0 and return its result, unlike
            // the default branch, which drops the result and returns Unit.
            case 22:
                return ((Function0) operand).invoke();
            case 23:
                return ((Function0) operand).invoke();
            case 24: {
                // Copies the system's animator setting into Compose state, so UI that reads
                // animationsEnabled follows that setting.
                MutableState animationsEnabled = (MutableState) operand;
                boolean enabled = ValueAnimator.areAnimatorsEnabled();
                // Read for its class-initialization side effect.
                MotionSpec motionSpec = MotionDefaults.spec;
                animationsEnabled.setValue(enabled);
                return Unit.INSTANCE;
            }
            case 25: {
                // A pending request wins. With none, the sentinel SealedClassIndexEntry.INSTANCE
                // is returned instead, so this case never returns null.
                Object pending = ((ObservableStateFlow2) operand).pendingRequest.get();
                if (pending == null) {
                    return SealedClassIndexEntry.INSTANCE;
                }
                return pending;
            }
            case 26:
                // The operand goes through StringBuilder.append(Object), so a null reason prints
                // as the text null.
                return new StringBuilder("[SPLIT_TIMELINE] split gate off, single head load without the prime, reason=")
                        .append(operand).toString();
            case 27: {
                UserSession userSession = ((SessionScopedController) operand).userSession;
                // The session is checked before the config is built. Cases 54 and 66 do the same
                // for a SessionContext6, and 66 also requires a non-null config.
                Checks.checkNotNullParameter(userSession, 0);
                ExperimentConfig config = ExperimentGate3.forSession(userSession, false);
                return Boolean.valueOf(((MobileConfigUnsafeContext) config).As7(36320489722885746L));
            }
            case 29:
                ((MutableState) operand).setValue(false);
                return Unit.INSTANCE;
            case 30:
                ((Function1) operand).invoke("sponsored_label");
                return Unit.INSTANCE;
            case 31:
                ((Function1) operand).invoke("name");
                return Unit.INSTANCE;
            case 32:
                ((Function1) operand).invoke("name");
                return Unit.INSTANCE;
            case 33:
                ((Function1) operand).invoke("name");
                return Unit.INSTANCE;
            case 34:
                ((Function1) operand).invoke("name");
                return Unit.INSTANCE;
            case 35: {
                Function1 lyricsAction = (Function1) operand;
                if (lyricsAction != null) {
                    lyricsAction.invoke("lyrics_scroll");
                }
                return Unit.INSTANCE;
            }
            case 36:
                // Cases 36 and 38 return the current sample's count narrowed with an int cast.
                return Integer.valueOf((int) ((ReactionsSample) ((MediaPlayerControls) operand).sampleState.getValue()).count);
            case 37: {
                boolean playing;
                // True only when the state equals PlaybackState10.Playing; any other state gives
                // false.
                if (((MediaPlayerControls) operand).getPlaybackState() == PlaybackState10.Playing) {
                    playing = true;
                } else {
                    playing = false;
                }
                return Boolean.valueOf(playing);
            }
            case 38:
                return Integer.valueOf((int) ((ReactionsSample) ((MediaPlayerControls) operand).sampleState.getValue()).count);
            case 39:
                return ((Animator4) operand).holder.valueState.getValue();
            case 40:
                ((Function1) operand).invoke(null);
                return Unit.INSTANCE;
            case 42:
                ((Function1) operand).invoke(null);
                return Unit.INSTANCE;
            case 47: {
                boolean idle = false;
                // Idle means neither active nor in error; true in either state makes the result
                // false.
                if (!((Boolean) ((VideoPlayerController) operand).progressTracker.active.getValue()).booleanValue() && !((Boolean) ((VideoPlayerController) operand).progressTracker.hasError.getValue()).booleanValue()) {
                    idle = true;
                }
                return Boolean.valueOf(idle);
            }
            case 48: {
                AudioController audioController2 = (AudioController) operand;
                Boolean shouldAutoPlay = (Boolean) audioController2.autoPlayState.getValue();
                boolean autoPlay = false;
                // A null autoPlayState defers to shouldAutoPlay(). True still needs
                // shouldAutoPlay() to agree. False returns false without calling it.
                if (shouldAutoPlay != null) {
                    if (shouldAutoPlay.booleanValue() && audioController2.shouldAutoPlay()) {
                        autoPlay = true;
                    }
                } else if (audioController2.shouldAutoPlay()) {
                    autoPlay = true;
                }
                return Boolean.valueOf(autoPlay);
            }
            case 49:
                // Returns the visible items from the list's current layout info, which must be a
                // ListLayoutResult for the cast to hold.
                return ((ListLayoutResult) ((LazyListState) operand).A03()).visibleItems;
            case 50:
                return ((Function0) operand).invoke();
            case 51:
                // Reads the current Function0 from the holder at call time, so a replaced function
                // takes effect on the next invoke.
                return ((Function0) ((StateHolder31) operand).getValue()).invoke();
            case 52:
                return ((FeedState) ((StateHolder31) operand).getValue()).items;
            case 53: {
                LazyListState listState = ((ListStateHolder) operand).listState;
                Integer numberOf = listState.A01();
                Integer numberOf2 = listState.A02();
                // Both values come from the same LazyListState, read A01 first and then A02, and
                // are returned together as one Pair2.
                return new Pair2(numberOf, numberOf2);
            }
            case 54: {
                SessionContext6 sessionContext = (SessionContext6) operand;
                Checks.checkNotNullParameter(sessionContext, 0);
                ExperimentConfig config = ExperimentGate3.forSession(sessionContext, false);
                return Boolean.valueOf(((MobileConfigUnsafeContext) config).As7(36321907066617269L));
            }
            case 55:
                return ((StateHolder31) operand).getValue();
            case 56:
                return new StringBuilder("[SHIMMER] reveal type=logo_spinner cause=")
                        .append(((ValueHolder30) operand).value).toString();
            case 57: {
                ReelStateHolder reelStateHolder = (ReelStateHolder) operand;
                // Fills the holder's session first, then its action bar config, from
                // SnapshotReader. Each value is cast, so a value of another type throws before the
                // later field is written.
                reelStateHolder.userSession = (UserSession) SnapshotReader.read(UserSessionKey.KEY, reelStateHolder);
                reelStateHolder.actionBarConfig = (ActionBarConfigurable) SnapshotReader.read(MenuStateKey.KEY, reelStateHolder);
                return Unit.INSTANCE;
            }
            case 60:
                // Cases 60 and 61 run the pair's first or second function and return its result.
                return ((LazyFunctionPair) operand).first.invoke();
            case 61:
                return ((LazyFunctionPair) operand).second.invoke();
            case 62:
                ((DraftController) operand).store.saveDraft(DraftSaveParams.SAVE_DRAFT, false, false);
                return Unit.INSTANCE;
            case 63:
                // Cases 63 to 65 behave the same: each returns the lazy holder's value.
                return ((LazyValue3) operand).getValue();
            case 64:
                return ((LazyValue3) operand).getValue();
            case 65:
                return ((LazyValue3) operand).getValue();
            case 66: {
                SessionContext6 sessionContext = (SessionContext6) operand;
                Checks.checkNotNullParameter(sessionContext, 0);
                ExperimentConfig config = ExperimentGate3.forSession(sessionContext, false);
                Checks.requireNonNull(config);
                return Boolean.valueOf(((MobileConfigUnsafeContext) config).As7(36330784760229151L));
            }
            case 67:
                ((FeatureUpsellSheetRoute) operand).parent.show(null, DraftSaveParams.SHOW_UPSELL);
                return Unit.INSTANCE;
            case 68:
                ((ProfileTagsViewEntryPoint) operand).navigator.setEnabled(false);
                return Unit.INSTANCE;
            case 70:
                return ((MutableState) operand).getValue();
            default:
                ((Function0) operand).invoke();
                return Unit.INSTANCE;
        }
    }
}
