/*
 * Persists one inbox row as a versioned JSON string under a single storage key and reads it back.
 * saveRow flattens the row and its optional preview message into JSON, writes it through an editor
 * of cacheStore and suspends until the commit job finishes. readRow takes the first value of the
 * key's observed string and rebuilds the row; it returns null when nothing is stored, the version
 * is not 1, or a required value is out of range. Both methods are suspending state machines: label
 * 0 runs the work up to one suspension point, and label 1 resumes after it.
 */
package com.dalnera.barcelona.hatch.inbox;

import X.AccountInboxRow;
import X.AwaitableJob;
import X.BcnMuseAccountInboxCacheContinuation;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DeferredJob;
import X.Flow2;
import X.FlowCollect;
import X.InboxPreviewMessage;
import X.IntConstants;
import X.Preconditions;
import X.ResultBox;
import X.ResultUtils;
import X.RowStorage;
import X.RowWriter;
import X.TextUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public final class BcnMuseAccountInboxCache {
    /**
     * Backing store used by both methods; they write and observe only the key
     * bcn_muse_inbox_row_v1.
     */
    public RowStorage cacheStore;

    /**
     * Returns the commit's result value, or COROUTINE_SUSPENDED when the commit has not finished
     * yet; in that case the same continuation re-enters at label 1.
     */
    public final Object saveRow(AccountInboxRow row, Continuation continuation) {
        try {
            BcnMuseAccountInboxCacheContinuation bcnMuseAccountInboxCacheContinuation;
            DeferredJob commitJob;
            if (continuation instanceof BcnMuseAccountInboxCacheContinuation) {
                bcnMuseAccountInboxCacheContinuation = (BcnMuseAccountInboxCacheContinuation) continuation;
                // A continuation of this class with typeTag 7 and the sign bit set in label is a
                // resumption of this method, so the bit is cleared and its saved label is reused;
                // any other continuation is wrapped in a fresh one that starts at label 0.
                if (bcnMuseAccountInboxCacheContinuation.typeTag == 7 && (bcnMuseAccountInboxCacheContinuation.label & Integer.MIN_VALUE) != 0) {
                    bcnMuseAccountInboxCacheContinuation.label -= Integer.MIN_VALUE;
                } else {
                    bcnMuseAccountInboxCacheContinuation = new BcnMuseAccountInboxCacheContinuation(this, continuation, 7);
                }
            } else {
                bcnMuseAccountInboxCacheContinuation = new BcnMuseAccountInboxCacheContinuation(this, continuation, 7);
            }
            Object objResult = bcnMuseAccountInboxCacheContinuation.secondaryResult;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = bcnMuseAccountInboxCacheContinuation.label;
            if (i != 0) {
                if (i != 1) {
                    // Only labels 0 and 1 exist, and any other value is an invalid resume.
                    throw CoroutineUtils.resumeBeforeInvoke();
                }
                ResultUtils.throwOnFailure(objResult);
            } else {
                ResultUtils.throwOnFailure(objResult);
                RowWriter writer = this.cacheStore.edit();
                Preconditions.checkNotNull(row);
                // Every row field is written, and version is fixed at 1 so that readRow can reject
                // rows of another layout.
                JSONObject rowJson = CollectionHelper.newJsonObject().put("version", 1).put("read_ms", row.readMs).put("arrival_read_ms", row.arrivalReadMs).put("preview_redacted", row.previewRedacted).put("server_message_ms", row.serverMessageMs).put("canonical_unread", row.canonicalUnread);
                InboxPreviewMessage inboxPreviewMessage = row.message;
                if (inboxPreviewMessage != null) {
                    // The preview text goes through TextUtils2.truncate with 300. The clock is
                    // written as ARRIVAL only when its value is 1; every other value, 0 included,
                    // is written as MESSAGE, which readRow reads back as 0.
                    rowJson.put("message", CollectionHelper.newJsonObject().put("text", TextUtils2.truncate(inboxPreviewMessage.text, 300)).put("time_ms", inboxPreviewMessage.timeMs).put("unread", inboxPreviewMessage.unreadCount).put("from_user", inboxPreviewMessage.fromUser).put("clock", inboxPreviewMessage.clock.intValue() != 1 ? "MESSAGE" : "ARRIVAL").put("redacted", inboxPreviewMessage.redacted));
                }
                // The whole row is stored as one string under one key, and readRow parses it back
                // from that key.
                writer.putString("bcn_muse_inbox_row_v1", CachedFieldReader.jsonToString(rowJson));
                commitJob = writer.commit();
                // label is set before awaiting, so a resumed call skips the write and goes
                // straight to reading the commit result.
                bcnMuseAccountInboxCacheContinuation.label = 1;
                objResult = ((AwaitableJob) commitJob).await(bcnMuseAccountInboxCacheContinuation);
                if (objResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // On both paths objResult holds a ResultBox from the commit, and its inner value is
            // checked for failure before it is returned.
            Object obj = ((ResultBox) objResult).value;
            ResultUtils.throwOnFailure(obj);
            return obj;
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, is rethrown unchanged without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the stored AccountInboxRow, null, or COROUTINE_SUSPENDED while the first value of
     * the observed key is pending; resumption works as in saveRow, with typeTag 6.
     */
    public final Object readRow(Continuation continuation) {
        BcnMuseAccountInboxCacheContinuation bcnMuseAccountInboxCacheContinuation;
        if (continuation instanceof BcnMuseAccountInboxCacheContinuation) {
            bcnMuseAccountInboxCacheContinuation = (BcnMuseAccountInboxCacheContinuation) continuation;
            if (bcnMuseAccountInboxCacheContinuation.typeTag == 6 && (bcnMuseAccountInboxCacheContinuation.label & Integer.MIN_VALUE) != 0) {
                bcnMuseAccountInboxCacheContinuation.label -= Integer.MIN_VALUE;
            } else {
                bcnMuseAccountInboxCacheContinuation = new BcnMuseAccountInboxCacheContinuation(this, continuation, 6);
            }
        } else {
            bcnMuseAccountInboxCacheContinuation = new BcnMuseAccountInboxCacheContinuation(this, continuation, 6);
        }
        Object objResult = bcnMuseAccountInboxCacheContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = bcnMuseAccountInboxCacheContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(objResult);
        } else {
            ResultUtils.throwOnFailure(objResult);
            // Only the first emission of the key's flow is used, and null is the default passed
            // for a missing key.
            Flow2 storedRowFlow = this.cacheStore.observeString("bcn_muse_inbox_row_v1", null);
            bcnMuseAccountInboxCacheContinuation.label = 1;
            objResult = FlowCollect.first(bcnMuseAccountInboxCacheContinuation, storedRowFlow);
            if (objResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A null string means nothing is stored, and it falls through to return null.
        String str = (String) objResult;
        if (str != null) {
            try {
                JSONObject rowJson = CollectionHelper.parseJsonObject(str);
                // Rows written with any other version are treated as absent rather than parsed.
                if (rowJson.getInt("version") != 1) {
                    return null;
                }
                long j = rowJson.getLong("read_ms");
                // A negative read_ms, such as -5, skips the whole block and returns null.
                if (j >= 0) {
                    // The message object is optional, but when it is present each of its fields is
                    // required, and a missing one throws JSONException, which is caught below.
                    JSONObject messageJson = rowJson.optJSONObject("message");
                    InboxPreviewMessage inboxPreviewMessage;
                    if (messageJson == null) {
                        inboxPreviewMessage = null;
                    } else {
                        String string = messageJson.getString("text");
                        Preconditions.checkNotNullValue(string);
                        long j2 = messageJson.getLong("time_ms");
                        // A non-positive message time invalidates the whole row, not just the
                        // preview.
                        if (j2 <= 0) {
                            return null;
                        }
                        int i2 = messageJson.getInt("unread");
                        // Negative unread counts are clamped, so -3 reads as 0.
                        if (i2 < 0) {
                            i2 = 0;
                        }
                        boolean z = messageJson.getBoolean("from_user");
                        String string2 = messageJson.getString("clock");
                        Preconditions.checkNotNullValue(string2);
                        // Inverse of the mapping in saveRow: MESSAGE becomes 0 and ARRIVAL becomes
                        // 1, and any other string throws.
                        Integer num = string2.equals("MESSAGE") ? IntConstants.ZERO : string2.equals("ARRIVAL") ? IntConstants.ONE : null;
                        if (num == null) {
                            throw CoroutineUtils.unknownEnumValue(string2);
                        }
                        boolean z2 = messageJson.getBoolean("redacted");
                        inboxPreviewMessage = new InboxPreviewMessage(num, string, i2, j2, z, z2);
                    }
                    // The remaining fields are optional with defaults: a missing or negative
                    // arrival_read_ms or server_message_ms becomes 0.
                    long jOptLong = rowJson.optLong("arrival_read_ms", 0L);
                    if (jOptLong < 0) {
                        jOptLong = 0;
                    }
                    // Without preview_redacted, the flag falls back to the message's redacted
                    // value, or to false when there is no message.
                    boolean zOptBoolean = rowJson.optBoolean("preview_redacted", inboxPreviewMessage != null && inboxPreviewMessage.redacted);
                    long jOptLong2 = rowJson.optLong("server_message_ms", 0L);
                    if (jOptLong2 < 0) {
                        jOptLong2 = 0;
                    }
                    Integer canonicalUnread = null;
                    // org.json's isNull is true for both a missing key and an explicit null, so
                    // either leaves canonicalUnread null; a stored -1 also becomes null, while 4
                    // stays 4.
                    if (!rowJson.isNull("canonical_unread")) {
                        int i3 = rowJson.getInt("canonical_unread");
                        canonicalUnread = i3 < 0 ? null : Integer.valueOf(i3);
                    }
                    return new AccountInboxRow(inboxPreviewMessage, canonicalUnread, j, jOptLong, jOptLong2, zOptBoolean);
                }
            } catch (IllegalArgumentException | JSONException unused) {
                // A stored row that cannot be parsed reads as absent.
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
