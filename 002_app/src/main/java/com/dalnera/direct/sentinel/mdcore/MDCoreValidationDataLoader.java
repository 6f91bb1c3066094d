/*
 * Builds the data a validation run checks against, using the local authoritative store plus config
 * flags and injected suppliers. validate first requires a completed sync and asks
 * validationFunction for a boundary. It then loads the entry list through either loadInboxEntries
 * or filterStoredEntries, and turns that list into ValidationData with buildValidationData. It
 * returns the data, the boundary and, when allowed, a cursor for the last usable message. The
 * suspending methods run as label-driven state machines: each saves its locals into its
 * continuation object before a call that may return COROUTINE_SUSPENDED, and restores them when
 * resumed. fetchSyncMetadata separately reads a status cursor, the inbox timestamp, the snapshot
 * flag and the time since sync from the same store.
 */
package com.dalnera.direct.sentinel.mdcore;

import X.ThrowHelper;
import X.CoroutineUtils;
import X.TimeUtils;
import X.CachedFieldReader;
import X.ContentValuesUtils;
import X.ConfigUtils;
import X.DefaultThreadFilter;
import X.AccountType;
import X.Continuation;
import X.CoroutineSingletons;
import X.MobileConfigProvider;
import X.Pair;
import X.StoreEntry;
import X.ResultUtils;
import X.InboxMessage;
import X.MessageFilter;
import X.EmptyList2;
import X.SyncState;
import X.SyncStatus;
import X.SyncMarker;
import X.CursorHolder;
import X.IllegalStates;
import X.Preconditions;
import X.ValidationBoundary;
import X.CollectionUtils3;
import X.IndexUtils;
import X.SessionFlags;
import X.ListResultMapper;
import X.ValidateCoroutine;
import X.ContinuationImpl32;
import X.ErrorCode;
import X.ValidationException;
import X.InboxBoundary;
import X.ValidationCursor;
import X.ValidationResultHolder;
import X.SyncMetadata;
import X.ValidationMessage;
import X.ThreadItem2;
import X.MessageContent;
import X.MobileConfigHolder;
import X.ValidationData;
import X.ValidationRequest;
import X.InboxCursor;
import X.NoOpValidationLoader;
import X.LoadInboxCoroutine;
import X.FetchCursorCoroutine;
import X.ValidationDataLoader;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.sentinel.diagnostics.PendingSentinelDiagnostics;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Validation data source backed by the authoritative store. Its public fields must be set before
 * use, because the methods read them without null checks except where noted.
 */
public final class MDCoreValidationDataLoader implements ValidationDataLoader {
    public static final ValidationDataLoader DEFAULT_LOADER = new NoOpValidationLoader();
    public UserSession userSession;
    public MobileConfigHolder configHolder;
    public PendingSentinelDiagnostics diagnostics;
    public MDCoreAuthoritativeStore store;
    /**
     * Returns a Pair of AccountType and String, or null. loadInboxEntries reads it once per call
     * to pick the first cursor lookup.
     */
    public Function0 inboxCursorSupplier;
    /**
     * Returns a SyncState or null. validate throws unless the state is present and SYNC_COMPLETE,
     * while fetchSyncMetadata accepts null and then leaves timeSinceSync null.
     */
    public Function0 syncStateSupplier;
    /**
     * Returns a Number or null. Only a positive value reaches ValidationData.timestamp.
     */
    public Function0 timestampSupplier;
    /**
     * Called with the continuation so it can suspend. Its result is cast to InboxBoundary, and
     * null means no boundary was found.
     */
    public Function1 validationFunction;

    /**
     * Maps each InboxMessage to a ValidationMessage holding its thread id and timestamp string.
     * Only the first N messages can carry a ValidationCursor, where N is the config limit when z
     * is true and zero otherwise. The returned data also carries the supplied timestamp.
     */
    private final ValidationData buildValidationData(List list, boolean z) {
        MDCoreAuthoritativeStore mDCoreAuthoritativeStore = this.store;
        // With z false, i is 0, so the check below never passes and no message gets a cursor.
        int i = z ? this.configHolder.getLimit() : 0;
        // Caps how many message ids go into each cursor.
        int intValue = CoroutineUtils.getIntConfig(CoroutineUtils.getMobileConfig(this.configHolder.session, false), 36605181630355573L);
        // The store is checked once before the loop because cursor building reads from it for
        // every early entry.
        Preconditions.checkNotNull(mDCoreAuthoritativeStore);
        ArrayList validationMessages = CoroutineUtils.newSizedArrayList(list);
        int i2 = 0;
        for (Object obj : list) {
            int i3 = i2 + 1;
            // i2 only goes negative after the int counter overflows, which stops iteration instead
            // of producing bad indexes.
            if (i2 < 0) {
                IndexUtils.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            InboxMessage inboxMessage = (InboxMessage) obj;
            String str = inboxMessage.threadId;
            // The numeric timestamp is sent as its decimal string, so 1234 becomes "1234".
            String valueOf = String.valueOf(inboxMessage.timestamp);
            ValidationCursor validationCursor2 = null;
            // Only the first entries (up to the configured limit) carry a cursor of recent message ids
            if (i2 < i) {
                // Reads every cached value for this thread, orders it with toSortedList selector
                // 22, and then collects each entry's messageId in that order.
                List entries = ListResultMapper.toSortedList(mDCoreAuthoritativeStore.getCachedValues(str).values(), 22);
                ArrayList messageIds = CoroutineUtils.newSizedArrayList(entries);
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    messageIds.add(((ThreadItem2) ((StoreEntry) it.next()).value).messageId);
                }
                // Builds a second list from the ids through addNextIfNotNull before the cap is
                // applied.
                ArrayList arrayList = new ArrayList();
                Iterator it2 = messageIds.iterator();
                while (it2.hasNext()) {
                    ContentValuesUtils.addNextIfNotNull(arrayList, it2);
                }
                // Example: ids [a, b, c] with a cap of 2 give selectedIds [a, b], and the cursor
                // is a.
                List selectedIds = CollectionUtils3.take(arrayList, intValue);
                // Only a non-empty selection creates a cursor; otherwise this message's cursor
                // stays null.
                if (!selectedIds.isEmpty()) {
                    // The cursor string comes from the first element of the uncapped id list, not
                    // from selectedIds.
                    String str2 = (String) CollectionUtils3.first(arrayList);
                    validationCursor2 = new ValidationCursor();
                    validationCursor2.ids = selectedIds;
                    validationCursor2.cursor = str2;
                }
            }
            ValidationMessage validationMessage = new ValidationMessage();
            validationMessage.threadId = str;
            validationMessage.timestamp = valueOf;
            // Every built message is marked non-partial with no details.
            validationMessage.details = null;
            validationMessage.isPartial = false;
            validationMessage.cursor = validationCursor2;
            validationMessages.add(validationMessage);
            i2 = i3;
        }
        Number number = (Number) this.timestampSupplier.invoke();
        // A null or non-positive supplier value leaves the timestamp null. Example: 0 gives null,
        // and 5000 gives "5000".
        String timestampString = (number == null || number.longValue() <= 0) ? null : String.valueOf(number.longValue());
        ValidationData validationData = new ValidationData();
        validationData.messages = validationMessages;
        validationData.timestamp = timestampString;
        return validationData;
    }

    /**
     * Finds a numeric inbox cursor and uses it to load a map of inbox entries, keeping only
     * entries whose typeId matches the saved type id (236), sorted with selector 24. The first
     * lookup uses the supplied pair and the second uses the default filter. If neither lookup
     * yields a number, it returns the filterStoredEntries result instead, unfiltered by typeId.
     */
    public static final Object loadInboxEntries(MDCoreValidationDataLoader loader, Continuation continuation) {
        LoadInboxCoroutine loadInboxCoroutine;
        int i;
        // A continuation of this class with variant 1 and the high bit set in its label is a
        // resumption. The bit is cleared so the same object is reused; any other continuation gets
        // a fresh state object wrapping it.
        if (continuation instanceof LoadInboxCoroutine && (loadInboxCoroutine = (LoadInboxCoroutine) continuation).variant == 1 && ((i = loadInboxCoroutine.label) & Integer.MIN_VALUE) != 0) {
            loadInboxCoroutine.label = i - Integer.MIN_VALUE;
        } else {
            loadInboxCoroutine = new LoadInboxCoroutine(loader, continuation);
        }
        Object obj = loadInboxCoroutine.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = loadInboxCoroutine.label;
        int typeId;
        Object filtered;
        timestampsLoaded: {
            Number number;
            cursorFound: {
                defaultCursorLoaded: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        // Any other label means the state machine was resumed in a
                                        // state it never saved.
                                        throw CoroutineUtils.illegalResumeState();
                                    }
                                    // State 4 resumes after updateTimestamp; obj is then the entry
                                    // map.
                                    typeId = loadInboxCoroutine.savedTypeId;
                                    ResultUtils.throwOnFailure(obj);
                                    break timestampsLoaded;
                                }
                                // State 3 resumes after filterStoredEntries, whose list is
                                // returned unchanged.
                                ResultUtils.throwOnFailure(obj);
                                return obj;
                            }
                            typeId = loadInboxCoroutine.savedTypeId;
                            ResultUtils.throwOnFailure(obj);
                            break defaultCursorLoaded;
                        }
                        typeId = loadInboxCoroutine.savedTypeId;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // The type id is stored in the continuation because it is needed again
                        // after any suspension, both for store calls and for the final typeId
                        // filter.
                        typeId = 236;
                        loadInboxCoroutine.savedTypeId = 236;
                        // The label is set before saveCursor so a suspension inside it resumes at
                        // state 1 with obj holding the cursor result.
                        loadInboxCoroutine.label = 1;
                        Pair pair = (Pair) loader.inboxCursorSupplier.invoke();
                        // obj is reset so that a null pair, or the skipped case below, falls
                        // through as "no cursor" to the default-filter lookup.
                        obj = null;
                        if (pair != null) {
                            AccountType accountType = (AccountType) pair.first;
                            String str = (String) pair.second;
                            // The default filter with a null string is skipped here because that
                            // exact call is made as the fallback below, which would otherwise run
                            // twice.
                            if (!Preconditions.areEqual(accountType, DefaultThreadFilter.INSTANCE) || str != null) {
                                obj = loader.store.saveCursor(accountType, "INBOX", str, loadInboxCoroutine, 236);
                                if (obj == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                        }
                    }
                    // A null number from the first lookup moves on to the default-filter lookup; a
                    // non-null one skips straight to loading entries.
                    number = (Number) obj;
                    if (number != null) {
                        break cursorFound;
                    }
                    DefaultThreadFilter defaultThreadFilter = DefaultThreadFilter.INSTANCE;
                    loadInboxCoroutine.savedTypeId = typeId;
                    loadInboxCoroutine.label = 2;
                    // Fallback lookup with the default thread filter and no string; on suspension
                    // it resumes at state 2.
                    obj = loader.store.saveCursor(defaultThreadFilter, "INBOX", null, loadInboxCoroutine, typeId);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                number = (Number) obj;
                // Neither lookup found a cursor, so the stored entries filtered by a
                // ValidationBoundary are returned directly.
                if (number == null) {
                    loadInboxCoroutine.savedTypeId = typeId;
                    loadInboxCoroutine.label = 3;
                    filtered = filterStoredEntries(loader, loadInboxCoroutine, new ValidationBoundary(139));
                    if (filtered == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return filtered;
                }
            }
            long longValue = number.longValue();
            MDCoreAuthoritativeStore mDCoreAuthoritativeStore = loader.store;
            loadInboxCoroutine.savedTypeId = typeId;
            loadInboxCoroutine.label = 4;
            // The cursor value is passed to updateTimestamp, whose result is treated as a Map of
            // inbox entries.
            obj = mDCoreAuthoritativeStore.updateTimestamp("INBOX", loadInboxCoroutine, longValue);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Collection values = ((Map) obj).values();
        AbstractCollection arrayList = new ArrayList();
        for (Object entry : values) {
            // Example: with typeId 236, an entry whose typeId is 240 is dropped.
            if (((InboxMessage) entry).typeId == typeId) {
                arrayList.add(entry);
            }
        }
        filtered = ListResultMapper.toSortedList(arrayList, 24);
        return filtered;
    }

    /**
     * Loads the page of type 236 from the store as a Map and keeps each value that
     * TimeUtils.matches accepts with function1. The kept values are returned sorted with selector
     * 23.
     */
    public static final Object filterStoredEntries(MDCoreValidationDataLoader loader, Continuation continuation, Function1 function1) {
        ContinuationImpl32 filterCoroutine;
        int i;
        if (continuation instanceof ContinuationImpl32 && (filterCoroutine = (ContinuationImpl32) continuation).variant == 25 && ((i = filterCoroutine.label) & Integer.MIN_VALUE) != 0) {
            filterCoroutine.label = i - Integer.MIN_VALUE;
        } else {
            // Variant 25 marks continuations created here, so the resumption check above only
            // reuses its own state objects.
            filterCoroutine = new ContinuationImpl32(loader, continuation, 25, 42, 42);
        }
        Object obj = filterCoroutine.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = filterCoroutine.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // On resume the filter function is taken from the continuation, where it was saved
            // before the store call.
            function1 = (Function1) filterCoroutine.savedFunction;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            MDCoreAuthoritativeStore mDCoreAuthoritativeStore = loader.store;
            // function1 is saved before the store call so the filtering after resumption uses the
            // same predicate.
            filterCoroutine.savedFunction = function1;
            filterCoroutine.label = 1;
            obj = mDCoreAuthoritativeStore.loadPageOfType(236, filterCoroutine);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Collection values = ((Map) obj).values();
        AbstractCollection arrayList = new ArrayList();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (TimeUtils.matches(next, function1)) {
                arrayList.add(next);
            }
        }
        return ListResultMapper.toSortedList(arrayList, 23);
    }

    @Override
    public final String getSourceName() {
        return "mdcore";
    }

    @Override
    public final PendingSentinelDiagnostics getDiagnostics() {
        return this.diagnostics;
    }

    @Override
    public final Object validateHeartbeat(ValidationRequest validationRequest) {
        throw new UnsupportedOperationException("Heartbeat validation is not MDCore-backed");
    }

    @Override
    public final Object validate(ValidationRequest validationRequest, Continuation continuation) {
        try {
            ValidateCoroutine validateCoroutine;
            int i;
            // Variant 3 distinguishes this method's state object; a flagged label marks a
            // resumption and the flag is cleared before dispatch.
            if (continuation instanceof ValidateCoroutine && (validateCoroutine = (ValidateCoroutine) continuation).variant == 3 && ((i = validateCoroutine.label) & Integer.MIN_VALUE) != 0) {
                validateCoroutine.label = i - Integer.MIN_VALUE;
            } else {
                validateCoroutine = new ValidateCoroutine(this, continuation, 3);
            }
            Object obj = validateCoroutine.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = validateCoroutine.label;
            InboxCursor inboxCursor = null;
            boolean cursorRequired;
            boolean useInboxLoad;
            InboxBoundary inboxBoundary;
            ValidationResultHolder validationResultHolder;
            entriesLoaded: {
                boundaryFound: {
                    entriesFiltered: {
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    // States 3 and 4 differ only in which loader was called, so
                                    // they restore the same saved flags and boundary.
                                    if (label != 3 && label != 4) {
                                        throw CoroutineUtils.illegalResumeState();
                                    }
                                    useInboxLoad = validateCoroutine.useInboxLoad;
                                    cursorRequired = validateCoroutine.cursorRequired;
                                    inboxBoundary = (InboxBoundary) validateCoroutine.savedBoundary;
                                    ResultUtils.throwOnFailure(obj);
                                    break entriesLoaded;
                                }
                                inboxBoundary = (InboxBoundary) validateCoroutine.savedBoundary;
                                ResultUtils.throwOnFailure(obj);
                                break entriesFiltered;
                            }
                            ResultUtils.throwOnFailure(obj);
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            // The sync state must exist and be SYNC_COMPLETE; a missing state and
                            // an incomplete one raise different IllegalStateException messages,
                            // the second including the current status.
                            SyncState syncState = (SyncState) this.syncStateSupplier.invoke();
                            if (syncState == null) {
                                throw new IllegalStateException("CreatorSync sync state unavailable");
                            }
                            if (syncState.getStatus() != SyncStatus.SYNC_COMPLETE) {
                                throw IllegalStates.illegalState(syncState.getStatus(), "CreatorSync not caught up: ");
                            }
                            Function1 function1 = this.validationFunction;
                            validateCoroutine.label = 1;
                            // The validation function supplies the boundary; if it suspends,
                            // execution resumes at state 1 with obj holding its result.
                            obj = function1.invoke(validateCoroutine);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        inboxBoundary = (InboxBoundary) obj;
                        if (inboxBoundary != null) {
                            break boundaryFound;
                        }
                        // Only reached with a null boundary, which is saved so state 2 can restore
                        // it.
                        validateCoroutine.savedBoundary = inboxBoundary;
                        validateCoroutine.label = 2;
                        obj = filterStoredEntries(this, validateCoroutine, new ValidationBoundary(139));
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Empty stored entries combined with the config flag end validation early.
                    // Otherwise the filtered list is discarded and entries are loaded again below.
                    if (((List) obj).isEmpty()
                            && ((MobileConfigUnsafeContext) CoroutineUtils.getMobileConfig(this.userSession, false)).getBoolean(36328585742410029L)) {
                        // Built from an empty list with cursors disabled, so the data carries no
                        // messages and only the supplied timestamp.
                        ValidationData validationData = buildValidationData(EmptyList2.INSTANCE, false);
                        inboxBoundary = null;
                        validationResultHolder = new ValidationResultHolder();
                        validationResultHolder.data = validationData;
                        validationResultHolder.latestCursor = null;
                        validationResultHolder.boundary = inboxBoundary;
                        return validationResultHolder;
                    }
                }
                UserSession userSession = this.userSession;
                cursorRequired = false;
                Preconditions.checkParameterNotNull(userSession, 0);
                // Only eligible sessions read the cursor-required flag; for others it stays false.
                if (SessionFlags.isEligible(userSession)) {
                    cursorRequired = ConfigUtils.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36328585740050717L);
                    // When the flag requires a cursor but no boundary exists, the run fails with
                    // the ENT_GQL_CURSOR_UNAVAILABLE error code both as the message and in
                    // errorCode.
                    if (cursorRequired && inboxBoundary == null) {
                        ErrorCode errorCode = ErrorCode.ENT_GQL_CURSOR_UNAVAILABLE;
                        String code = errorCode.code;
                        ValidationException validationException = new ValidationException(code);
                        validationException.errorCode = errorCode;
                        throw validationException;
                    }
                }
                // This flag picks the loader: loadInboxEntries when true, filterStoredEntries
                // otherwise.
                useInboxLoad = ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultConfig(userSession)).getBoolean(36328585741754663L);
                // The boundary and both flags are saved so states 3 and 4 can restore them after a
                // suspension.
                validateCoroutine.savedBoundary = inboxBoundary;
                validateCoroutine.cursorRequired = cursorRequired;
                validateCoroutine.useInboxLoad = useInboxLoad;
                if (useInboxLoad) {
                    validateCoroutine.label = 3;
                    obj = loadInboxEntries(this, validateCoroutine);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    validateCoroutine.label = 4;
                    obj = filterStoredEntries(this, validateCoroutine, new ValidationBoundary(139));
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    useInboxLoad = false;
                }
            }
            List list = (List) obj;
            // An empty list is accepted only with a boundary. Example: a non-null boundary with no
            // entries yields data with no messages and a null latestCursor.
            if (list.isEmpty() && inboxBoundary == null) {
                throw new IllegalStateException("Cannot validate an inbox load without a boundary");
            }
            // The config flag decides whether the first entries get id cursors.
            ValidationData validationData2 = buildValidationData(list, ((MobileConfigUnsafeContext) CoroutineUtils.getDefaultMobileConfig(this.configHolder.session)).getBoolean(36323706653722402L));
            // When a cursor is required the boundary is already known to be non-null, and
            // latestCursor is left null.
            if (!cursorRequired) {
                // Walk backwards to find the latest entry with a positive timestamp
                ListIterator iterator = CachedFieldReader.listIteratorAtEnd(list);
                Object candidate;
                InboxMessage inboxMessage;
                do {
                    if (!iterator.hasPrevious()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.previous();
                    inboxMessage = (InboxMessage) candidate;
                } while (inboxMessage.timestamp <= 0L || useInboxLoad && MessageFilter.isExcluded(inboxMessage.category));
                InboxMessage latestMessage = (InboxMessage) candidate;
                if (latestMessage != null) {
                    String threadId = latestMessage.threadId;
                    long timestamp = latestMessage.timestamp;
                    // The content's sent timestamp is converted to a long for the cursor's third
                    // field.
                    long sentTimestamp = TimeUtils.toLong(((MessageContent) latestMessage.content).sentTimestamp);
                    inboxCursor = new InboxCursor(threadId, timestamp, sentTimestamp);
                }
            }
            validationResultHolder = new ValidationResultHolder();
            validationResultHolder.data = validationData2;
            validationResultHolder.latestCursor = inboxCursor;
            validationResultHolder.boundary = inboxBoundary;
            return validationResultHolder;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object fetchSyncMetadata(Continuation continuation) {
        // Only variant 0 of this state class can be resumed here; everything else gets a new state
        // object.
        boolean resumable = continuation instanceof FetchCursorCoroutine && ((FetchCursorCoroutine) continuation).variant == 0;
        FetchCursorCoroutine fetchCursorCoroutine;
        resume: {
            if (resumable) {
                fetchCursorCoroutine = (FetchCursorCoroutine) continuation;
                int i = fetchCursorCoroutine.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    fetchCursorCoroutine.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            fetchCursorCoroutine = new FetchCursorCoroutine(this, continuation, 0);
        }
        Object obj = fetchCursorCoroutine.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = fetchCursorCoroutine.label;
        CancellationException cancellation;
        // Only cancellations leave this block by break, so the throw at the end handles
        // cancellation alone.
        failed: {
            Long inboxTimestamp;
            Long statusCursor;
            snapshotLoaded: {
                int typeId;
                timestampLoaded: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    throw CoroutineUtils.illegalResumeState();
                                }
                                // State 3 resumes after replaceSnapshot and restores both earlier
                                // results.
                                inboxTimestamp = (Long) fetchCursorCoroutine.savedInboxTimestamp;
                                statusCursor = (Long) fetchCursorCoroutine.savedStatusCursor;
                                try {
                                    ResultUtils.throwOnFailure(obj);
                                    break snapshotLoaded;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break failed;
                                } catch (Exception e) {
                                    // A failed store call yields null metadata rather than an
                                    // exception.
                                    return null;
                                }
                            }
                            // State 2 resumes after saveCursor with the status cursor already
                            // known.
                            typeId = fetchCursorCoroutine.savedTypeId;
                            statusCursor = (Long) fetchCursorCoroutine.savedStatusCursor;
                            try {
                                ResultUtils.throwOnFailure(obj);
                                break timestampLoaded;
                            } catch (CancellationException e) {
                                cancellation = e;
                                break failed;
                            } catch (Exception e) {
                                return null;
                            }
                        }
                        typeId = fetchCursorCoroutine.savedTypeId;
                        try {
                            ResultUtils.throwOnFailure(obj);
                        } catch (CancellationException e) {
                            cancellation = e;
                            break failed;
                        } catch (Exception e) {
                            return null;
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        try {
                            typeId = 236;
                            MDCoreAuthoritativeStore mDCoreAuthoritativeStore = this.store;
                            fetchCursorCoroutine.savedTypeId = 236;
                            fetchCursorCoroutine.label = 1;
                            // Clears the status for type 236; its result is a CursorHolder whose
                            // cursor becomes statusCursor.
                            obj = mDCoreAuthoritativeStore.clearStatus(236, fetchCursorCoroutine);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (CancellationException e) {
                            cancellation = e;
                            break failed;
                        } catch (Exception e) {
                            return null;
                        }
                    }
                    try {
                        statusCursor = ((CursorHolder) obj).cursor;
                        MDCoreAuthoritativeStore mDCoreAuthoritativeStore2 = this.store;
                        DefaultThreadFilter defaultThreadFilter = DefaultThreadFilter.INSTANCE;
                        // The cursor and type id are saved because both are needed after
                        // saveCursor resumes.
                        fetchCursorCoroutine.savedStatusCursor = statusCursor;
                        fetchCursorCoroutine.savedTypeId = typeId;
                        fetchCursorCoroutine.label = 2;
                        // Same default-filter cursor lookup as in loadInboxEntries; its result is
                        // kept as the inbox timestamp.
                        obj = mDCoreAuthoritativeStore2.saveCursor(defaultThreadFilter, "INBOX", null, fetchCursorCoroutine, typeId);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        break failed;
                    } catch (Exception e) {
                        return null;
                    }
                }
                try {
                    inboxTimestamp = (Long) obj;
                    MDCoreAuthoritativeStore mDCoreAuthoritativeStore3 = this.store;
                    DefaultThreadFilter defaultThreadFilter2 = DefaultThreadFilter.INSTANCE;
                    fetchCursorCoroutine.savedStatusCursor = statusCursor;
                    fetchCursorCoroutine.savedInboxTimestamp = inboxTimestamp;
                    fetchCursorCoroutine.savedTypeId = typeId;
                    fetchCursorCoroutine.label = 3;
                    // replaceSnapshot's result is read as the Boolean hasSnapshot.
                    obj = mDCoreAuthoritativeStore3.replaceSnapshot(defaultThreadFilter2, "INBOX", fetchCursorCoroutine, typeId);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (CancellationException e) {
                    cancellation = e;
                    break failed;
                } catch (Exception e) {
                    return null;
                }
            }
            try {
                Boolean hasSnapshot = (Boolean) obj;
                SyncState syncState = (SyncState) this.syncStateSupplier.invoke();
                Long timeSinceSync = null;
                // Unlike validate, a missing or incomplete sync state is tolerated here and only
                // leaves timeSinceSync null.
                if (syncState != null) {
                    SyncStatus status = syncState.getStatus();
                    SyncStatus syncStatus = SyncStatus.SYNC_COMPLETE;
                    if (status == syncStatus) {
                        // Only the first progress marker is considered, and it too must be
                        // SYNC_COMPLETE.
                        SyncMarker syncMarker = (SyncMarker) CollectionUtils3.firstOrNull(syncState.getProgress().getMarkers());
                        if (syncMarker != null && syncMarker.status == syncStatus) {
                            long completedAt = syncMarker.completedAt;
                            // Elapsed time on the awake-since-boot clock. Example: now 50000 with
                            // completedAt 42000 gives 8000.
                            timeSinceSync = AwakeTimeSinceBootClock.INSTANCE.now() - completedAt;
                        }
                    }
                }
                SyncMetadata syncMetadata = new SyncMetadata();
                syncMetadata.statusCursor = statusCursor;
                syncMetadata.inboxTimestamp = inboxTimestamp;
                syncMetadata.hasSnapshot = hasSnapshot;
                syncMetadata.timeSinceSync = timeSinceSync;
                return syncMetadata;
            } catch (CancellationException e) {
                cancellation = e;
                break failed;
            } catch (Exception e) {
                return null;
            }
        }
        // Cancellation is rethrown so the caller's coroutine is cancelled instead of getting null.
        throw cancellation;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves as is. The RuntimeException
        // return type lets callers write "throw rethrow(...)" to end a path.
        throw (T) thrown;
    }
}
