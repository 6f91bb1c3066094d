/*
 * Declares a persistence store's contract: reading, writing, deleting and retrying records,
 * patches, snapshots, blobs and cursors; synchronous cache and map lookups; and registration of
 * observers, callbacks, handlers and listeners. Most methods take a Continuation and return
 * Object, the coroutine convention where the return is either the result or a suspension marker.
 * The Continuation's position in the parameter list varies, so callers must follow each declared
 * order.
 */
package com.meta.mdcore.persistence;

import X.AccountType;
import X.Continuation;
import X.CursorHolder;
import X.InboxMessage;
import X.PatchData;
import X.RecordKind;
import X.SnapshotListener;
import X.StoreEntry;
import X.StoreListenerBase;
import X.StoreUpdateCallback;
import X.ThreadSnapshotState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MDCoreAuthoritativeStore {
    /**
     * Observers are plain Function1 callbacks; the interface does not fix the type of value they
     * receive.
     */
    void addObserver(Function1 function1);

    void addStateObserver(Function1 function1);

    void applyPatch(PatchData patchData, AccountType accountType, String str, String str2);

    Object clearStatus(int i, Continuation continuation);

    Object countById(int i, Continuation continuation);

    /**
     * Takes the same StoreUpdateCallback type as registerCallback, so it is the matching removal.
     */
    void dropCallback(StoreUpdateCallback storeUpdateCallback);

    void dropHandler(SnapshotListener snapshotListener);

    /**
     * Both this and unregisterListener take a StoreListenerBase; any difference between them
     * belongs to the implementation.
     */
    void dropListener(StoreListenerBase storeListenerBase);

    Object deleteByScope(AccountType accountType, String str, Continuation continuation);

    /**
     * The Long parameter is boxed, so its type admits null.
     */
    Object deleteRecord(RecordKind recordKind, Long l, String str, Continuation continuation);

    Object fetchState(String str, Continuation continuation);

    Object findByKey(String str, Continuation continuation);

    Object flushAll(Continuation continuation);

    /**
     * Unlike the other Continuation methods this returns Unit, so its declared type cannot carry a
     * suspension marker.
     */
    Unit flushPending(Continuation continuation);

    void forEachEntry(Function1 function1, int i);

    /**
     * Map lookups like this one take no Continuation and return immediately.
     */
    Map getCachedMap(String str);

    Map getCachedValues(String str);

    InboxMessage getChannelById(String str);

    Object getStatus(int i, Continuation continuation);

    CursorHolder getStoreHandle(int i);

    Object hasEntry(String str, Continuation continuation);

    Object insertWithFlags(String str, Continuation continuation, int i, long j, boolean z);

    Object loadAll(Continuation continuation);

    Object loadAttachment(String str, Continuation continuation);

    Object loadByType(int i, Continuation continuation);

    Object loadEntry(String str, Continuation continuation);

    Object loadFlagged(ThreadSnapshotState threadSnapshotState, Continuation continuation, boolean z);

    Object loadPageOfType(int i, Continuation continuation);

    Object loadPatch(PatchData patchData, Continuation continuation);

    Object loadPatchWithCallback(PatchData patchData, Continuation continuation, Function1 function1);

    /**
     * The two ints come after the Continuation, unlike most methods here.
     */
    Object loadRange(Continuation continuation, int i, int i2);

    void registerCallback(StoreUpdateCallback storeUpdateCallback);

    void registerHandler(SnapshotListener snapshotListener);

    void registerListener(StoreListenerBase storeListenerBase);

    Object replaceSnapshot(AccountType accountType, String str, Continuation continuation, int i);

    Object retryRecord(RecordKind recordKind, Continuation continuation, int i, long j);

    Object retryRecordLater(RecordKind recordKind, Continuation continuation, int i, long j);

    Object saveBatch(AccountType accountType, String str, String str2, Continuation continuation, int i);

    Object saveCursor(AccountType accountType, String str, String str2, Continuation continuation, int i);

    void setActiveKey(String str);

    /**
     * The byte array payload and trailing boolean follow the Continuation; the boxed Long admits
     * null.
     */
    Object storeBlob(StoreEntry storeEntry, RecordKind recordKind, Long l, Continuation continuation, byte[] bArr, boolean z);

    Object storeChunk(InboxMessage inboxMessage, RecordKind recordKind, Continuation continuation, byte[] bArr, long j, boolean z);

    void unregisterListener(StoreListenerBase storeListenerBase);

    Object updateRecord(RecordKind recordKind, Long l, String str, String str2, Continuation continuation);

    Object updateTimestamp(String str, Continuation continuation, long j);

    Object updateValue(String str, String str2, Continuation continuation);

    Object upsertEntry(AccountType accountType, Long l, String str, String str2, Continuation continuation, int i);

    /**
     * Synchronous like the other map getters, keyed by a single string.
     */
    Map getSnapshotMap(String str);
}
