/*
 * Uploads the device address book for one user session, either directly on the calling thread or
 * as a suspendable call. The synchronous path creates an updater and checks the contacts
 * permission. Unless the mode is DIRECT, it then fetches server hash info over GraphQL. It reads
 * local contacts with a merged key set and compares the local, server and stored root hashes to
 * choose between an empty delta, a diff against stored contacts or a full upload. The async path
 * builds its own dependencies and hands the work to DeviceContactsUpdaterAsync, resuming through a
 * continuation frame. Exceptions raised inside the upload work are caught and returned as failed
 * SyncResult values of data, error text and success flag.
 */
package com.dalnera.contacts.xccu;

import X.AdLogger;
import X.AddressBookFetcher;
import X.AddressBookResult;
import X.CollectionHelpers;
import X.CommonHelpers;
import X.ContactCounter;
import X.ContactReadCallback;
import X.ContactReaderListeners;
import X.ContactSnapshot;
import X.ContactSnapshotStore;
import X.ContactsReader;
import X.ContinuationImpl2;
import X.CoroutineResults;
import X.CoroutineState;
import X.DeltaCalculator;
import X.DeviceContactsUpdater;
import X.DeviceContactsUpdaterFactory;
import X.EmptyDelta;
import X.ErrorClassifier;
import X.ErrorReport;
import X.ExceptionFactory;
import X.ExperimentGate2;
import X.GraphQLClient;
import X.GraphQLModel;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.GraphQLRequestBuilder;
import X.GraphQLRequestFactory;
import X.GraphQlResponse;
import X.InlineExecutor;
import X.LazyValue;
import X.LogLevel;
import X.Logger;
import X.NullChecks;
import X.NumberHelpers;
import X.ParamsMap;
import X.ResponseErrorListener;
import X.ResponseFuture;
import X.ResponseSuccessListener;
import X.ResultUnwrapper;
import X.ServerHashDefaults;
import X.ServerHashInfo;
import X.SourceLabels;
import X.StackTraceFormatter;
import X.StringTable;
import X.StringTable2;
import X.SuspendContinuation;
import X.SyncDependencies;
import X.SyncLogger;
import X.SyncResult;
import X.TextUtils2;
import X.UpdaterCallback;
import X.UploadMode;
import X.XccuSettingState;
import X.XccuStore;

import android.content.Context;

import com.facebook.xccu.businesslogic.DeviceContactsUpdaterAsync;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

/**
 * Keeps the context and session that each upload call hands to its updater; xccuStore is built
 * from the same session when the client is created.
 */
public final class IgXCCUClient {
    public final Context context;
    public final UserSession session;
    public final XccuStore xccuStore;

    /**
     * Both arguments go through NullChecks before they are stored.
     */
    public IgXCCUClient(Context context, UserSession session) {
        NullChecks.checkContextNotNull(context);
        NullChecks.checkSessionNotNull(session);
        this.context = context;
        this.session = session;
        this.xccuStore = new XccuStore(session);
    }

    /**
     * Runs one contact upload on the calling thread and returns its outcome. mode decides whether
     * server hashes are fetched, str is looked up in SourceLabels to label the trigger, and i is
     * passed to the reader and annotated as the contact read limit.
     */
    public final SyncResult uploadContacts(UploadMode mode, String str, int i) {
        String str2 = StringTable.get(664);
        try {
            ExperimentGate2.markUsage(436);
            Context context = this.context;
            UserSession userSession = this.session;
            // A null updater ends the call before any perf marker starts, so nothing reaches the
            // updater's logger.
            DeviceContactsUpdater instance = DeviceContactsUpdaterFactory.create(context, userSession);
            if (instance == null) {
                Logger.logError(str2, "uploadContacts: Failed to create DeviceContactsUpdater");
                return new SyncResult(null, "Failed to create DeviceContactsUpdater", false);
            }
            // A key with no label falls back to UNKNOWN; the label is annotated on the marker and
            // added to error reports.
            String source = (String) SourceLabels.LABELS.get(str);
            if (source == null) {
                source = "UNKNOWN";
            }
            SyncLogger logger = instance.logger;
            SyncDependencies dependencies = instance.dependencies;
            SyncResult result;
            // The finally below closes the dependencies on every exit from this block, including
            // the early returns that end the marker themselves.
            try {
                try {
                    logger.perfLogger.markerStart(logger.markerId);
                    logger.annotate("source", source);
                    logger.annotate("upload_mode", mode.key);
                    logger.markPoint("check_device_permission");
                    // Any result other than 0 (granted) stops the upload with success false before
                    // any network call or contact read.
                    if (dependencies.context.checkCallingOrSelfPermission(StringTable.get(25)) != 0) {
                        logger.markerEnd(true, "no_device_permission");
                        return new SyncResult(null, "No permission to read contacts", false);
                    }
                    logger.markPoint("get_root_hash");
                    LazyValue snapshotStore = dependencies.snapshotStore;
                    // Read before the fetch so the comparison uses the hash saved by an earlier
                    // upload; a null value sends the final branch to a full upload.
                    String storedRootHash = ((ContactSnapshotStore) snapshotStore.getValue()).getRootHash();
                    ServerHashInfo serverInfo;
                    // DIRECT mode skips the server query and compares against
                    // ServerHashDefaults.EMPTY instead.
                    if (mode != UploadMode.DIRECT) {
                        logger.markPoint("get_contacts_data");
                        AddressBookFetcher fetcher = (AddressBookFetcher) dependencies.addressBookFetcher.getValue();
                        String familyDeviceId = (String) dependencies.familyDeviceId.getValue();
                        NullChecks.checkNotNull(familyDeviceId, 0);
                        // Each putString or add is paired with a set flag on the builder, marking
                        // that parameter as supplied.
                        GraphQLRequestBuilder builder = GraphQLRequestFactory.newBuilder();
                        ParamsMap params = builder.params;
                        params.putString("fdid", familyDeviceId);
                        builder.fdidSet = true;
                        params.putString("app_id", "YOUR_APP_ID");
                        builder.appIdSet = true;
                        params.add("check_xccu_setting");
                        builder.settingCheckSet = true;
                        GraphQLRequest request = builder.build().setRequestPurpose(2)
                                .setNetworkTimeoutSeconds(fetcher.timeoutSeconds).setFreshCacheAgeMs(0L)
                                .setMaxToleratedCacheAgeMs(0L);
                        // Both listeners are given this future, and get() below waits on it, so
                        // the query is consumed synchronously on this thread.
                        ResponseFuture future = new SettableFuture(0);
                        GraphQLClient client = fetcher.client;
                        ResponseErrorListener errorListener = new ResponseErrorListener(future, 0);
                        client.query(new ResponseSuccessListener(future, 0), errorListener, request, InlineExecutor.INSTANCE);
                        AddressBookResult response = (AddressBookResult) ((GraphQlResponse) future.get()).getData();
                        SyncResult fetchResult = null;
                        String fetchError = "Address Book GraphQL call failed";
                        // A null payload or null address book leaves fetchResult null with the
                        // generic GraphQL error message.
                        if (response != null) {
                            GraphQLModel addressBook = response.getAddressBook();
                            if (addressBook != null) {
                                GraphQLNode node = addressBook.innerData.getChildTree(1634575394);
                                NullChecks.checkNotNull(node, 0);
                                // Only ON yields the root hash, update time and key list; unset or
                                // unrecognized values fall into the not-ON branch.
                                if ((XccuSettingState) node.getEnum(XccuSettingState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                        -1310656349) == XccuSettingState.ON) {
                                    String serverRootHash = node.getString(-867355061);
                                    long updateTime = NumberHelpers.toLong(node.getNumber(1516249992));
                                    ImmutableList serverKeys = node.getStringList(-1331412419);
                                    fetchResult = new SyncResult(new ServerHashInfo(serverRootHash, serverKeys, updateTime), null, true);
                                } else {
                                    fetchError = "XCCU setting is not ON";
                                }
                            }
                        }
                        if (fetchResult == null) {
                            fetchResult = new SyncResult(null, fetchError, false);
                        }
                        if (!fetchResult.success || fetchResult.data == null) {
                            String error = fetchResult.error;
                            // A setting that is not ON clears the stored snapshot and returns
                            // success true with no data, so callers do not see it as a failure.
                            if ("XCCU setting is not ON".equals(error)) {
                                ((ContactSnapshotStore) instance.dependencies.snapshotStore.getValue()).clear();
                                logger.markerEnd(true, "setting_not_on");
                                return new SyncResult(null, "XCCU setting is not ON", true);
                            }
                            // A null error is logged as server_error_unknown but returned as null
                            // in the result.
                            logger.markerEnd(false, error == null ? "server_error_unknown" : error);
                            return new SyncResult(null, error, false);
                        }
                        serverInfo = (ServerHashInfo) fetchResult.data;
                    } else {
                        serverInfo = ServerHashDefaults.EMPTY;
                    }
                    // Configured keys come first and server keys are appended without duplicates,
                    // keeping insertion order: configured [a, b] with server [b, c] gives [a, b,
                    // c].
                    List configuredKeys = CollectionHelpers.splitToList((String) dependencies.configuredKeys.getValue());
                    LinkedHashSet keys = new LinkedHashSet<>(configuredKeys);
                    keys.addAll(serverInfo.keys);
                    logger.markPoint("create_contacts_builder");
                    ContactsReader reader = (ContactsReader) dependencies.contactsReader.getValue();
                    // A null reader ends the upload with success false before any contacts are
                    // read.
                    if (reader == null) {
                        logger.markerEnd(false, "local_contacts_not_read");
                        return new SyncResult(null, "Can not read local contacts", false);
                    }
                    logger.markPoint("read_contacts");
                    logger.annotateInt("contact_read_limit", i);
                    // Direct reading needs both the config switch and DIRECT mode; DIRECT mode
                    // with the switch off still reads with directRead false.
                    boolean directRead = dependencies.config.directModeEnabled && mode == UploadMode.DIRECT;
                    ContactCounter counter = new ContactCounter(0);
                    // The counter and the progress and finish callbacks are bundled into the read
                    // callback that the reader receives.
                    UpdaterCallback progressCallback = new UpdaterCallback(instance, 40);
                    UpdaterCallback finishCallback = new UpdaterCallback(instance, 41);
                    ContactReaderListeners listeners = new ContactReaderListeners();
                    listeners.progressCallback = progressCallback;
                    listeners.finishCallback = finishCallback;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ContactSnapshot localSnapshot = reader.read(new ContactReadCallback(listeners, counter), logger, keys, i, directRead);
                    logger.markPoint("read_contacts_end");
                    // A missing last update time counts as 0 in the third branch, so a server
                    // update time above 0 then falls through to the final branch.
                    Number lastUpdateTime = ((ContactSnapshotStore) snapshotStore.getValue()).getLastUpdateTime();
                    String localHash = localSnapshot.rootHash;
                    String serverHash = serverInfo.rootHash;
                    logger.markPoint("root_hashes_comparison");
                    // Compare local, server and stored root hashes to decide between no upload, a delta or a full upload
                    if (localHash.equals(serverHash) && NullChecks.areEqual(serverHash, storedRootHash)) {
                        // All three hashes agree, e.g. local A, server A, stored A: the updater
                        // gets an empty delta with fullUpload false.
                        logger.markPoint("no_changes");
                        result = DeviceContactsUpdater.uploadDelta(instance, localSnapshot, source, EmptyDelta.INSTANCE, false);
                    } else if (!NullChecks.areEqual(serverHash, storedRootHash) && localHash.equals(serverHash)) {
                        logger.markPoint("stored_data_outdated");
                        result = DeviceContactsUpdater.uploadDelta(instance, localSnapshot, source, EmptyDelta.INSTANCE, false);
                    } else if (!NullChecks.areEqual(serverHash, storedRootHash)
                            && (localHash.equals(storedRootHash)
                                || serverInfo.updateTime <= (lastUpdateTime != null ? lastUpdateTime.longValue() : 0L))) {
                        logger.markPoint(localHash.equals(storedRootHash) ? "server_data_outdated" : "no_hashes_match");
                        // The delta is computed against an empty snapshot with root hash "" and
                        // sent with fullUpload true.
                        DeltaCalculator calculator = (DeltaCalculator) instance.dependencies.deltaCalculator.getValue();
                        HashMap emptyContacts = new HashMap<>();
                        result = DeviceContactsUpdater.uploadDelta(instance, localSnapshot, source,
                                calculator.computeDelta(localSnapshot, new ContactSnapshot("", emptyContacts)), true);
                    } else {
                        // Remaining cases: local changed while server equals stored (local C,
                        // server A, stored A), or all three differ and the server is newer (local
                        // C, server B, stored A, times 300 and 200).
                        logger.markPoint(NullChecks.areEqual(serverHash, storedRootHash)
                                ? "current_addressbook_changed"
                                : "no_hashes_match_current_addressbook_changed");
                        logger.markPoint("read_stored_contacts");
                        SyncResult storedContacts = ((ContactSnapshotStore) dependencies.snapshotStore.getValue()).readContacts();
                        ArrayList delta;
                        boolean fullUpload;
                        // A diff against stored contacts needs both a stored root hash and a
                        // successful stored read; otherwise the code falls back to a full upload
                        // against an empty snapshot.
                        if (storedRootHash != null && storedContacts.success) {
                            logger.markPoint("calculate_delta");
                            DeltaCalculator calculator = (DeltaCalculator) dependencies.deltaCalculator.getValue();
                            Object storedData = storedContacts.data;
                            // Success with null data is thrown here and handled by the catch below
                            // as an unexpected failure.
                            if (storedData == null) {
                                throw ExceptionFactory.newNullPointerException();
                            }
                            HashMap storedMap = (HashMap) storedData;
                            delta = calculator.computeDelta(localSnapshot, new ContactSnapshot(storedRootHash, storedMap));
                            fullUpload = false;
                        } else {
                            // A disk parse failure is annotated on the marker before the full
                            // upload goes ahead.
                            if ("Failed to read contacts from disk".equals(storedContacts.error)) {
                                logger.annotate("contacts_parsing_error", "true");
                            }
                            DeltaCalculator calculator = (DeltaCalculator) instance.dependencies.deltaCalculator.getValue();
                            HashMap emptyContacts = new HashMap<>();
                            delta = calculator.computeDelta(localSnapshot, new ContactSnapshot("", emptyContacts));
                            fullUpload = true;
                        }
                        result = DeviceContactsUpdater.uploadDelta(instance, localSnapshot, source, delta, fullUpload);
                    }
                } catch (Exception e) {
                    // Cancellation skips the logging and report here; after the finally closes
                    // dependencies, the outer catch turns it into a failed result.
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                    // Transient and expected auth errors end the marker with their own reason and
                    // return early. errorMessage starts as the text "null" and is replaced by the
                    // exception message when there is one.
                    boolean transientFailure = ErrorClassifier.isTransient(e);
                    String messageKey = StringTable.get(69);
                    String classKey = StringTable.get(42);
                    String errorMessage = "null";
                    if (transientFailure) {
                        String message = e.getMessage();
                        if (message != null) {
                            errorMessage = message;
                        }
                        logger.annotate(classKey, CommonHelpers.getClassName(e));
                        logger.annotate(messageKey, errorMessage);
                        logger.markerEnd(false, "transient_failure");
                        return new SyncResult(null, errorMessage, false);
                    }
                    if (ErrorClassifier.isExpectedAuthError(e)) {
                        String message = e.getMessage();
                        if (message != null) {
                            errorMessage = message;
                        }
                        logger.annotate(classKey, CommonHelpers.getClassName(e));
                        logger.annotate(messageKey, errorMessage);
                        logger.markerEnd(false, "expected_auth_error");
                        return new SyncResult(null, errorMessage, false);
                    }
                    // Any other exception is annotated with its class, message and a stack trace
                    // cut to 2000 characters, then reported with source and mode. It then leaves
                    // through the common ending below.
                    logger.annotate(classKey, CommonHelpers.getClassName(e));
                    String message = e.getMessage();
                    logger.annotate(messageKey, message != null ? message : errorMessage);
                    String stackTrace = TextUtils2.truncate(StackTraceFormatter.format(e), 2000);
                    logger.annotate(StringTable2.get(174), stackTrace);
                    ErrorReport report = dependencies.errorReporter.createReport("DeviceContactsUpdater_update_error", logger.markerId);
                    report.setThrowable(e);
                    report.addExtra("source", source);
                    report.addExtra("upload_mode", mode.key);
                    report.report();
                    String reportedMessage = e.getMessage();
                    // Falls back to toString() when the message is null, so the result carries
                    // some error text.
                    result = new SyncResult(null, reportedMessage == null ? e.toString() : reportedMessage, false);
                }
            } finally {
                dependencies.close();
            }
            // Only branch results and unexpected errors reach here, since the early returns
            // already ended the marker; a null error is logged as an empty reason.
            String error = result.error;
            logger.markerEnd(result.success, error == null ? "" : error);
            return result;
        } catch (Exception e) {
            Logger.logException(str2, e, "uploadContacts: Exception during contact upload");
            CoroutineResults.reportSoftError(AdLogger.DEFAULT, LogLevel.ERROR, str2, e, 614284135);
            String message = e.getMessage();
            String str3 = message;
            if (message == null) {
                str3 = "Unknown error during contact upload";
            }
            return new SyncResult(null, str3, false);
        }
    }

    /**
     * Suspendable form of the upload: returns either a SyncResult or COROUTINE_SUSPENDED, in which
     * case the outcome arrives later through the frame. It builds SyncDependencies itself and
     * leaves the upload work to DeviceContactsUpdaterAsync.updateContacts.
     */
    public final Object uploadContactsAsync(UploadMode mode, String str, SuspendContinuation continuation, int i) {
        ContinuationImpl2 frame;
        // A frame of this method (tag 65) whose label has its high bit set is being resumed, so
        // the bit is cleared and the frame reused; any other continuation is wrapped in a new
        // frame.
        if (continuation instanceof ContinuationImpl2
                && ((ContinuationImpl2) continuation).$t == 65
                && (((ContinuationImpl2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationImpl2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationImpl2(this, continuation, 65);
        }
        Object obj = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = frame.label;
        String str4 = StringTable.get(664);
        // Only labels 0 (first entry) and 1 (resumed after updateContacts) are valid; any other
        // label throws outside the catch.
        if (label != 0 && label != 1) {
            throw CommonHelpers.newIllegalStateException();
        }
        // On first entry, a failed result already held in the frame is rethrown before any work
        // starts.
        if (label == 0) {
            ResultUnwrapper.throwOnFailure(obj);
        }
        try {
            if (label == 1) {
                // On resume, the awaited outcome is rethrown if it failed, and the catch below
                // turns it into a failed SyncResult; otherwise obj holds the SyncResult.
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                UserSession userSession = this.session;
                ExperimentGate2.markUsage(436);
                Context context = this.context;
                DeviceContactsUpdaterAsync deviceContactsUpdaterAsync;
                try {
                    SyncDependencies dependencies = new SyncDependencies(context, userSession);
                    deviceContactsUpdaterAsync = new DeviceContactsUpdaterAsync();
                    deviceContactsUpdaterAsync.dependencies = dependencies;
                    deviceContactsUpdaterAsync.logger = (SyncLogger) dependencies.logger.getValue();
                } catch (Exception e) {
                    Logger.logFailure("XCCU", e, "Failed to create DeviceContactsUpdaterAsync for IG");
                    Logger.logError(str4, "uploadContactsAsync: Failed to create DeviceContactsUpdaterAsync");
                    return new SyncResult(null, "Failed to create DeviceContactsUpdaterAsync", false);
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Map map = SourceLabels.LABELS;
                // Here the source key must pass a null check before the lookup, which the
                // synchronous path does not do.
                NullChecks.checkNotNull(str, 0);
                String str5 = (String) map.get(str);
                if (str5 == null) {
                    str5 = "UNKNOWN";
                }
                // The label is set before the call so that a later resume enters the label 1
                // branch instead of redoing setup.
                frame.label = 1;
                Object updateContacts = deviceContactsUpdaterAsync.updateContacts(mode, Integer.valueOf(i), str5, frame);
                // Suspension is passed straight up to the caller, which is resumed with the
                // outcome later.
                if (updateContacts == suspended) {
                    return suspended;
                }
                obj = updateContacts;
            }
            return (SyncResult) obj;
        } catch (Exception e2) {
            Logger.logException(str4, e2, "uploadContactsAsync: Exception during async contact upload");
            CoroutineResults.reportSoftError(AdLogger.DEFAULT, LogLevel.ERROR, str4, e2, 614284135);
            String message = e2.getMessage();
            String str6 = message;
            if (message == null) {
                str6 = "Unknown error during async contact upload";
            }
            return new SyncResult(null, str6, false);
        }
    }
}
