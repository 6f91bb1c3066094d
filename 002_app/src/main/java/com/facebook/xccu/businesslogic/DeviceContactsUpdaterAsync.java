/*
 * Synchronises the device's contacts with a server through suspendable methods, each returning
 * either a result or the COROUTINE_SUSPENDED marker. updateContacts starts a performance marker,
 * checks a permission, reads the stored root hash and runs a suspend block in a coroutine scope,
 * sorting any failure into transient, expected-auth or reported errors. syncContacts picks a delta
 * upload against the stored snapshot or a full upload against an empty one; both paths go through
 * uploadContacts. uploadContacts builds a batch mutation, executes it and saves the new snapshot
 * only when the server confirms. The dependencies holder and the logger's marker points are shared
 * across all of these calls.
 */
package com.facebook.xccu.businesslogic;

import X.StringTable;
import X.CoroutineUtils;
import X.IntConstants;
import X.CollectionUtils;
import X.CachedFieldReader;
import X.ErrorResult;
import X.LogKeys;
import X.TextUtils2;
import X.CoroutineUtils3;
import X.Continuation;
import X.CoroutineSingletons;
import X.ErrorReport;
import X.GraphQLRequest;
import X.ConstantBuilder;
import X.ResultUtils;
import X.GraphListResolver;
import X.GraphQLNode;
import X.ChapterPreviewInput;
import X.SuccessResult2;
import X.Result3;
import X.GraphQlExecutor;
import X.GraphQlResponse;
import X.RequestExecutor2;
import X.ErrorClassifier;
import X.GraphQlCallInputBase;
import X.Preconditions;
import X.ContinuationImpl3;
import X.ContactTypeNames;
import X.GraphQlPayload;
import X.SyncLogger;
import X.ContinuationImplF;
import X.ContinuationImpl32;
import X.ExceptionSuppressor;
import X.UploadMode;
import X.ContactSnapshotStore;
import X.GraphQlRequestFactory;
import X.DeltaCalculator;
import X.SyncResult;
import X.SyncDependencies;
import X.ContactSnapshot;
import X.ContactPoint;
import X.Contact;
import X.GraphQlRequest;
import X.UnexpectedResultException;
import X.SuspendLambda3;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.xccu.network.graphql.DeviceContactsUploaderAsync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Holds the injected dependencies and the sync logger used by the static helpers, which receive
 * the instance explicitly as their first argument.
 */
public final class DeviceContactsUpdaterAsync {
    /**
     * Supplies lazily resolved services such as the snapshot store, delta calculator, uploader,
     * SIM state and error reporter; updateContacts releases them with clearDaggerReferences on
     * every exit path.
     */
    public SyncDependencies dependencies;
    public SyncLogger logger;

    /**
     * Returns whatever uploadContacts returns, so the caller may get the suspended marker instead
     * of a SyncResult. A delta upload needs both a non-null root hash and a successful load of the
     * stored snapshot; a successful load with null data throws instead of falling back.
     */
    public static final Object syncContacts(DeviceContactsUpdaterAsync updater, ContactSnapshot snapshot, String rootHash,
            String source, Continuation continuation) {
        SyncLogger syncLogger = updater.logger;
        syncLogger.markPoint("read_stored_contacts");
        SyncDependencies deps = updater.dependencies;
        SyncResult storedResult = ((ContactSnapshotStore) deps.contactSnapshotStore.getValue()).loadContactSnapshot();
        if (rootHash != null && storedResult.success) {
            syncLogger.markPoint("calculate_delta");
            DeltaCalculator deltaCalculator = (DeltaCalculator) deps.deltaCalculator.getValue();
            Object storedContacts = storedResult.resultData;
            if (storedContacts == null) {
                throw CachedFieldReader.nullPointerException();
            }
            HashMap storedMap = (HashMap) storedContacts;
            // The stored map is paired with the current root hash, so the delta is computed
            // against the last snapshot that was saved after a confirmed upload.
            return uploadContacts(updater, snapshot, source,
                    deltaCalculator.calculateDelta(snapshot, new ContactSnapshot(rootHash, storedMap)), continuation, false);
        }
        // A disk parse failure is only recorded as metadata; it still falls through to a full
        // upload, as does a missing root hash or any other load failure.
        if ("Failed to read contacts from disk".equals(storedResult.errorMessage)) {
            syncLogger.addMetadata("contacts_parsing_error", "true");
        }
        return uploadAllContacts(updater, snapshot, source, continuation);
    }

    /**
     * The contacts list is the already computed delta, and isFullUpload only tags the request and
     * the log. The snapshot passed in is saved locally only after the server reports success.
     */
    public static final Object uploadContacts(DeviceContactsUpdaterAsync updater, ContactSnapshot snapshot, String source,
            List contacts, Continuation continuation, boolean isFullUpload) {
        ContactSnapshot uploadedSnapshot = snapshot;
        int isOwnFrame;
        // A continuation counts as this method's own frame only when it is a ContinuationImpl32
        // whose $t is 5; any other continuation is treated as the caller's and gets wrapped.
        if (continuation instanceof ContinuationImpl32) {
            int frameType = ((ContinuationImpl32) continuation).$t;
            isOwnFrame = 1;
            if (frameType != 5) {
                isOwnFrame = 0;
            }
        } else {
            isOwnFrame = 0;
        }
        ContinuationImpl32 frame;
        // Reuse the caller's frame when resuming, otherwise start a new one
        l1: {
            if (isOwnFrame != 0) {
                frame = (ContinuationImpl32) continuation;
                int frameLabel = frame.label;
                // A set high bit marks a frame being resumed; subtracting Integer.MIN_VALUE clears
                // that bit, so a label of 0x80000001 becomes 1 and execution continues at step 1.
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break l1;
                }
            }
            frame = new ContinuationImpl32(updater, continuation, 5, 42);
        }
        // Label 0 is the first entry and label 1 is the resumption after the upload; any other
        // label throws.
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        l2: {
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.illegalResumeState();
                }
                // Restores the snapshot stored in the frame before suspending, so the save after
                // success uses the same snapshot that was uploaded.
                uploadedSnapshot = (ContactSnapshot) frame.savedSnapshot;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                SyncLogger syncLogger = updater.logger;
                syncLogger.addMetadata("contacts_to_upload", String.valueOf(contacts.size()));
                syncLogger.addMetadata("is_full_upload", isFullUpload ? "true" : "false");
                syncLogger.markPoint("upload_contacts");
                SyncDependencies deps = updater.dependencies;
                DeviceContactsUploaderAsync uploader = (DeviceContactsUploaderAsync) deps.deviceContactsUploader.getValue();
                String snapshotHash = snapshot.hash;
                boolean hasSimCard = deps.simState.hasSimCard;
                String userId = deps.authController.userId;
                String deviceId = (String) deps.deviceId.getValue();
                // Both country codes stay empty without a SIM card, which later makes the request
                // omit the sim_country_code and network_country_code fields.
                String networkCountryCode = "";
                String simCountryCode;
                if (hasSimCard) {
                    simCountryCode = (String) deps.simCountry.getValue();
                    networkCountryCode = (String) deps.networkCountry.getValue();
                } else {
                    simCountryCode = "";
                }
                int requestPurpose = CollectionUtils.getRequestPurpose(userId, deviceId, 0);
                Preconditions.checkNotNull(simCountryCode, 5);
                Preconditions.checkNotNullString(networkCountryCode);
                // The snapshot and label 1 are stored before the upload starts, so a resumption
                // lands in the label 1 branch with the snapshot available.
                frame.savedSnapshot = snapshot;
                frame.label = 1;
                // The upload runs in its own frame; its label tracks whether the GraphQL call has
                // already been issued.
                ContinuationImpl3 uploadFrame = new ContinuationImpl3(uploader, frame, 11);
                Object uploadResult = uploadFrame.result;
                int uploadLabel = uploadFrame.label;
                Throwable failure;
                l3: {
                    if (uploadLabel != 0) {
                        if (uploadLabel != 1) {
                            throw CoroutineUtils.illegalResumeState();
                        }
                        try {
                            ResultUtils.throwOnFailure(uploadResult);
                        } catch (Exception exception) {
                            failure = exception;
                            break l3;
                        }
                    } else {
                        ResultUtils.throwOnFailure(uploadResult);
                        // Any exception thrown while building or executing the request is caught
                        // and turned into a failed SyncResult below instead of propagating.
                        try {
                            GraphQlCallInput input = new GraphQlCallInputBase(5);
                            input.A0B("user_id", userId);
                            input.A0B("app_id", "YOUR_APP_ID");
                            input.A0B("fdid", deviceId);
                            ArrayList contactInputs = new ArrayList<>();
                            // Each contact becomes one input carrying its name, first name and a
                            // required record id; the last name is added only when it is non-null.
                            for (Contact contact : (List<Contact>) contacts) {
                                GraphQlCallInput contactInput = new ChapterPreviewInput(35);
                                contactInput.A0B("name", contact.name);
                                contactInput.A0B("first_name", contact.firstName);
                                String recordId = contact.recordId;
                                Preconditions.checkNotNullValue(recordId);
                                contactInput.A0B("record_id", recordId);
                                String lastName = contact.lastName;
                                if (lastName != null) {
                                    contactInput.A0B("last_name", lastName);
                                }
                                ArrayList pointInputs = new ArrayList<>();
                                // Each contact point is sent by hash. Its raw value goes under a
                                // key chosen by type: EMAIL uses email_address, and every other
                                // type is sent as PHONE.
                                for (ContactPoint point : (List<ContactPoint>) contact.contactPoints) {
                                    GraphQlCallInput pointInput = new ChapterPreviewInput(36);
                                    String pointHash = point.hash;
                                    Preconditions.checkNotNullValue(pointHash);
                                    pointInput.A0B("cp_hash", pointHash);
                                    Number event = point.event;
                                    // A non-zero event sends "remove", while zero omits the event
                                    // field entirely; for example, event 2 yields "remove" and
                                    // event 0 yields no event key.
                                    if ((event.intValue() != 0 ? "remove" : null) != null) {
                                        pointInput.A0B("event", event.intValue() != 0 ? "remove" : null);
                                    }
                                    String pointValue;
                                    String valueKey;
                                    if (point.type == IntConstants.EMAIL) {
                                        pointInput.A0B("type", "EMAIL");
                                        pointValue = point.value;
                                        valueKey = "email_address";
                                    } else {
                                        pointInput.A0B("type", "PHONE");
                                        pointValue = point.value;
                                        valueKey = ContactTypeNames.decode(8, 12, 126);
                                    }
                                    pointInput.A0B(valueKey, pointValue);
                                    pointInputs.add(pointInput);
                                }
                                contactInput.put("contact_points", pointInputs);
                                contactInputs.add(contactInput);
                            }
                            input.put("delta_contacts", contactInputs);
                            // The root-level fields describe the whole batch: whether it is full,
                            // the snapshot hash the client now holds, the sync time and the
                            // source.
                            input.A09("is_full_upload", isFullUpload);
                            input.A0B("client_snapshot_hash", snapshotHash);
                            // The clock value is divided by 1000 with integer division, so 12345
                            // becomes "12".
                            input.A0B("last_sync_time", String.valueOf(uploader.clock.now() / 1000L));
                            input.A0B("source", source);
                            if (simCountryCode.length() > 0) {
                                input.A0B("sim_country_code", simCountryCode);
                            }
                            if (networkCountryCode.length() > 0) {
                                input.A0B("network_country_code", networkCountryCode);
                            }
                            // Builds a mutation whose input is bound under cp_batch, then applies
                            // the request purpose derived from the user and device ids and the
                            // uploader's network timeout.
                            GraphQlRequest request = GraphQlRequestFactory.create();
                            request.params.setParam(input, "cp_batch");
                            request.isMutation = true;
                            GraphQLRequest configuredRequest = ((GraphQLRequest) request.build()).setRequestPurpose(requestPurpose)
                                    .setNetworkTimeoutSeconds(uploader.networkTimeoutSeconds);
                            GraphQlExecutor executor = uploader.queryExecutor;
                            // The label is set before executing, and a suspended marker is passed
                            // straight up so the caller can resume this frame later.
                            uploadFrame.label = 1;
                            uploadResult = RequestExecutor2.execute(executor, configuredRequest, uploadFrame);
                            if (uploadResult == suspended) {
                                return suspended;
                            }
                        } catch (Exception exception) {
                            failure = exception;
                            break l3;
                        }
                    }
                    try {
                        Result3 response = (Result3) uploadResult;
                        // Success requires a payload, a result node and a true boolean in the
                        // child tree. A null at any step, or a false flag, yields a failed result
                        // with a fixed message.
                        if (response instanceof SuccessResult2) {
                            GraphQlPayload payload = (GraphQlPayload) ((GraphQlResponse) ((SuccessResult2) response).value).getData();
                            if (payload != null) {
                                GraphQLNode node = payload.getResult();
                                if (node != null) {
                                    GraphListResolver uploadTree = node.innerData.getChildTree(1826950951);
                                    Preconditions.checkNotNull(uploadTree, 0);
                                    if (uploadTree.getBooleanValue(-1867169789)) {
                                        result = new SyncResult(null, null, true);
                                        break l2;
                                    }
                                }
                            }
                            String errorMessage = ConstantBuilder.get(69);
                            result = new SyncResult(null, errorMessage, false);
                            break l2;
                        }
                        // An error result contributes its throwable's message. Any other result
                        // type throws UnexpectedResultException, which the catch below converts
                        // into a failure.
                        if (!(response instanceof ErrorResult)) {
                            throw new UnexpectedResultException(0);
                        }
                        String message = ((Throwable) ((ErrorResult) response).error).getMessage();
                        result = new SyncResult(null, message, false);
                        break l2;
                    } catch (Exception exception) {
                        failure = exception;
                    }
                }
                // The message may be null, so a failed SyncResult here can carry a null error
                // message.
                String message = failure.getMessage();
                result = new SyncResult(null, message, false);
            }
        }
        SyncResult uploadOutcome = (SyncResult) result;
        boolean success = uploadOutcome.success;
        // Only a confirmed upload overwrites the stored snapshot; on failure the old snapshot
        // stays, so the next delta is computed against it again.
        if (success) {
            updater.logger.markPoint("update_snapshot");
            ((ContactSnapshotStore) updater.dependencies.contactSnapshotStore.getValue()).saveContactSnapshot(uploadedSnapshot);
            return new SyncResult(null, null, true);
        }
        String errorMessage = uploadOutcome.errorMessage;
        return new SyncResult(null, errorMessage, success);
    }

    /**
     * Computes the delta against an empty snapshot with an empty hash and marks the upload as
     * full; it is used when no usable stored snapshot exists.
     */
    public static final Object uploadAllContacts(DeviceContactsUpdaterAsync updater, ContactSnapshot snapshot, String source,
            Continuation continuation) {
        DeltaCalculator deltaCalculator = (DeltaCalculator) updater.dependencies.deltaCalculator.getValue();
        HashMap emptyContacts = new HashMap<>();
        return uploadContacts(updater, snapshot, source,
                deltaCalculator.calculateDelta(snapshot, new ContactSnapshot("", emptyContacts)), continuation, true);
    }

    /**
     * Runs one sync and returns a SyncResult, or the suspended marker while the scoped block is
     * pending. Every path that returns ends the logger marker and clears dependencies. A rethrown
     * throwable clears dependencies but does not end the marker.
     */
    public final Object updateContacts(UploadMode mode, Integer count, String source, Continuation continuation) {
        try {
            String savedSource = source;
            UploadMode savedMode = mode;
            int isOwnFrame;
            // Only a ContinuationImplF whose $t is 1 is reused as this method's frame; the
            // high-bit handling matches uploadContacts.
            if (continuation instanceof ContinuationImplF) {
                int frameType = ((ContinuationImplF) continuation).$t;
                isOwnFrame = 1;
                if (frameType != 1) {
                    isOwnFrame = 0;
                }
            } else {
                isOwnFrame = 0;
            }
            ContinuationImplF frame;
            // Reuse the caller's frame when resuming, otherwise start a new one
            l1: {
                if (isOwnFrame != 0) {
                    frame = (ContinuationImplF) continuation;
                    int frameLabel = frame.label;
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                frame = new ContinuationImplF(this, continuation, 1, 42);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            SyncResult earlyResult;
            l2: {
                SyncResult syncResult;
                l3: {
                    Throwable fatal;
                    l4: {
                        Throwable failure;
                        l5: {
                            if (label != 0) {
                                if (label != 1) {
                                    throw CoroutineUtils.illegalResumeState();
                                }
                                // After a resumption, mode and source come back from the frame
                                // because the error report below needs them.
                                savedMode = (UploadMode) frame.savedMode;
                                savedSource = (String) frame.savedSource;
                                try {
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                    } catch (Exception exception) {
                                        failure = exception;
                                        break l5;
                                    }
                                } catch (Throwable throwable) {
                                    fatal = throwable;
                                    break l4;
                                }
                            } else {
                                ResultUtils.throwOnFailure(result);
                                try {
                                    try {
                                        SyncLogger syncLogger = logger;
                                        // The marker starts before any check, so even a
                                        // missing-permission exit is timed and closed with
                                        // markEnd.
                                        syncLogger.performanceLogger.markerStart(syncLogger.markerId);
                                        syncLogger.addMetadata("source", source);
                                        syncLogger.addMetadata("upload_mode", mode.value);
                                        syncLogger.addMetadata("async", "true");
                                        syncLogger.markPoint("check_device_permission");
                                        SyncDependencies deps = dependencies;
                                        // A non-zero permission result means the permission is not
                                        // granted; the method returns a failure without touching
                                        // the snapshot store.
                                        if (deps.context.checkCallingOrSelfPermission(StringTable.getMessage(25)) != 0) {
                                            syncLogger.markEnd(true, "no_device_permission");
                                            earlyResult = new SyncResult(null, "No permission to read contacts", false);
                                            break l2;
                                        }
                                        syncLogger.markPoint("get_root_hash");
                                        // The root hash is read before the scoped block and passed
                                        // into it together with mode, count and source.
                                        String rootHash = ((ContactSnapshotStore) deps.contactSnapshotStore.getValue()).getRootHash();
                                        SuspendLambda3 syncBlock = new SuspendLambda3(this, mode, count, rootHash, source, null);
                                        // Source, mode and label 1 are saved before the call so a
                                        // resumption can restore them.
                                        frame.savedSource = source;
                                        frame.savedMode = mode;
                                        frame.label = 1;
                                        result = CoroutineUtils3.coroutineScope(frame, syncBlock);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception exception) {
                                        failure = exception;
                                        break l5;
                                    }
                                } catch (Throwable throwable) {
                                    fatal = throwable;
                                    break l4;
                                }
                            }
                            // On success the block's result is used as is; dependencies are
                            // cleared before the marker is ended below.
                            try {
                                try {
                                    syncResult = (SyncResult) result;
                                } catch (Exception exception) {
                                    failure = exception;
                                    break l5;
                                }
                            } catch (Throwable throwable) {
                                fatal = throwable;
                                break l4;
                            }
                            dependencies.clearDaggerReferences();
                            break l3;
                        }
                        boolean isTransient;
                        try {
                            // A CancellationException is rethrown here, caught as fatal, and
                            // propagates after dependencies are cleared, so a cancellation never
                            // becomes a failed result.
                            if (failure instanceof CancellationException) {
                                throw failure;
                            }
                            isTransient = ErrorClassifier.isTransientError(failure);
                        } catch (Throwable throwable) {
                            fatal = throwable;
                            break l4;
                        }
                        String messageKey = StringTable.getMessage(69);
                        String classKey = StringTable.getMessage(42);
                        // The literal "null" is the fallback text whenever the failure has no
                        // message.
                        String errorMessage = "null";
                        SyncDependencies deps;
                        try {
                            // Transient errors are logged and end the marker with
                            // transient_failure. They are not sent to the error reporter, and the
                            // early result is returned after dependencies are cleared.
                            if (isTransient) {
                                String message = failure.getMessage();
                                if (message != null) {
                                    errorMessage = message;
                                }
                                SyncLogger syncLogger = logger;
                                syncLogger.addMetadata(classKey, CoroutineUtils.getClassName(failure));
                                syncLogger.addMetadata(messageKey, errorMessage);
                                syncLogger.markEnd(false, "transient_failure");
                                earlyResult = new SyncResult(null, errorMessage, false);
                                break l2;
                            }
                            // Expected authentication errors follow the same path as transient
                            // ones, with the end reason expected_auth_error.
                            if (ErrorClassifier.isExpectedAuthError(failure)) {
                                String message = failure.getMessage();
                                if (message != null) {
                                    errorMessage = message;
                                }
                                SyncLogger syncLogger = logger;
                                syncLogger.addMetadata(classKey, CoroutineUtils.getClassName(failure));
                                syncLogger.addMetadata(messageKey, errorMessage);
                                syncLogger.markEnd(false, "expected_auth_error");
                                earlyResult = new SyncResult(null, errorMessage, false);
                                break l2;
                            }
                            // Any other error is logged with its class, message and a stack trace
                            // truncated to 2000 characters, then soft-reported with source and
                            // mode.
                            SyncLogger syncLogger = logger;
                            syncLogger.addMetadata(classKey, CoroutineUtils.getClassName(failure));
                            String message = failure.getMessage();
                            syncLogger.addMetadata(messageKey, message != null ? message : errorMessage);
                            String stackTrace = TextUtils2.smartTruncate(ExceptionSuppressor.stringifyStackTrace(failure), 2000);
                            syncLogger.addMetadata(LogKeys.get(174), stackTrace);
                            deps = dependencies;
                            ErrorReport report = deps.errorReporter.softReport("DeviceContactsUpdaterAsync_update_error", syncLogger.markerId);
                            report.setThrowable(failure);
                            report.addExtra("source", savedSource);
                            report.addExtra("upload_mode", savedMode.value);
                            report.report();
                            String failureMessage = failure.getMessage();
                            // The result message falls back to the throwable's toString when it
                            // has no message, so this path never returns a null message.
                            String resultMessage = failureMessage == null ? failure.toString() : failureMessage;
                            syncResult = new SyncResult(null, resultMessage, false);
                        } catch (Throwable throwable) {
                            fatal = throwable;
                            break l4;
                        }
                        deps.clearDaggerReferences();
                        break l3;
                    }
                    // Throwables raised during handling, including a rethrown cancellation, clear
                    // dependencies and propagate without ending the marker.
                    dependencies.clearDaggerReferences();
                    throw fatal;
                }
                SyncLogger syncLogger = logger;
                boolean success = syncResult.success;
                String errorMessage = syncResult.errorMessage;
                // A null error message is logged as an empty string when the marker ends.
                syncLogger.markEnd(success, errorMessage == null ? "" : errorMessage);
                return syncResult;
            }
            // Early exits (missing permission, transient or auth errors) have already ended the
            // marker, so only dependency cleanup remains.
            dependencies.clearDaggerReferences();
            return earlyResult;
        } catch (Throwable undeclared$) {
            // Passes checked throwables upward unchanged even though the method declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked and erased, so throw (T) rethrows the original throwable as is
     * while the compiler treats it as unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
