/*
 * Counts how many contacts fall into each age bucket, based on timestamps loaded for them and
 * measured against a caller-supplied time. countExpiredAvatarContacts is a resumable state machine
 * with one suspension point, the timestamp loader. It saves the contacts and the reference time
 * before suspending and restores them on resume. isFeatureEnabled gates the count, and isOlderThan
 * compares a parsed timestamp string against a limit.
 */
package com.dalnera.barcelona.messaging.modularcontact;

import X.AtomicFactory;
import X.CollectionUtils2;
import X.ContactAgeBucket;
import X.CoroutineContinuation;
import X.CoroutineState;
import X.CoroutineUtils;
import X.ExpiredContactCounts;
import X.MobileConfigProvider;
import X.NullChecks;
import X.ResultUtils;
import X.StringHelpers;
import X.SuppressionContinuation;
import X.TimestampLoader;
import X.TimestampParser;

import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TextAppMessagingExpiredAvatarContactCounter {
    public static final TextAppMessagingExpiredAvatarContactCounter INSTANCE = new TextAppMessagingExpiredAvatarContactCounter(0);
    public static final AtomicBoolean inProgress = AtomicFactory.newAtomicBoolean();

    public TextAppMessagingExpiredAvatarContactCounter() {
    }

    /**
     * Returns null when skipped or when the loader yields no map, the suspended marker while
     * waiting, and otherwise an ExpiredContactCounts; j is the reference time, kept as cutoff
     * across the suspension.
     */
    public final Object countExpiredAvatarContacts(UserSession session, Collection contacts, AtomicBoolean inProgressFlag, CoroutineContinuation continuation, TimestampLoader loadTimestamps, long j) {
        Collection contactsLocal = contacts;
        SuppressionContinuation suppressionContinuation;
        int pendingLabel;
        // Tag 4 identifies this method's continuation; a set high bit means a resume, and
        // subtracting Integer.MIN_VALUE clears it to recover the saved label.
        if (continuation instanceof SuppressionContinuation
                && (suppressionContinuation = (SuppressionContinuation) continuation).tag == 4
                && ((pendingLabel = suppressionContinuation.label) & Integer.MIN_VALUE) != 0) {
            suppressionContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            suppressionContinuation = new SuppressionContinuation(this, continuation);
        }
        Object value = suppressionContinuation.result;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        ExpiredContactCounts counts = null;

        switch (suppressionContinuation.label) {
            case 0:
                ResultUtils.throwOnFailure(value);
                // Only one counting pass runs at a time per flag
                if (contacts.isEmpty() || isFeatureEnabled(session) || !inProgressFlag.compareAndSet(false, true)) {
                    // Returns null when there are no contacts, when isFeatureEnabled returns true,
                    // or when the flag was already true; the compare-and-set runs last, so the
                    // flag is only claimed once the other checks pass.
                    return counts;
                }
                suppressionContinuation.contacts = contacts;
                suppressionContinuation.cutoff = j;
                suppressionContinuation.label = 1;
                value = loadTimestamps.invoke(contacts, suppressionContinuation);
                if (value == suspended) return suspended;
                break;
            case 1:
                // Resume path: restores the reference time and contacts that were saved at label
                // 0.
                j = suppressionContinuation.cutoff;
                contactsLocal = (Collection) suppressionContinuation.contacts;
                ResultUtils.throwOnFailure(value);
                break;
            default:
                throw CoroutineUtils.resumeBeforeInvoke();
        }

        Map timestampMap = (Map) value;
        if (timestampMap != null) {
            // One counter per bucket; the fixed reads at indexes 0 to 4 below rely on the bucket
            // ordinals running LT_1D, ONE_TO_4D, FOUR_TO_7D, GE_7D, UNKNOWN.
            int[] bucketCounts = new int[ContactAgeBucket.VALUES.size()];

            Iterator iterator = contactsLocal.iterator();
            long nowMs = j;
            while (iterator.hasNext()) {
                // A contact with no entry in the map is treated as timestamp 0, which lands in
                // UNKNOWN.
                Number timestamp = CollectionUtils2.lookup(iterator.next(), timestampMap);
                long timestampMs;
                if (timestamp != null) {
                    timestampMs = timestamp.longValue();
                } else {
                    timestampMs = 0L;
                }
                ContactAgeBucket bucket;
                // Timestamps that are zero, negative or later than the reference time go to
                // UNKNOWN. Example: reference 1,000,000,000 and timestamp 900,000,000 give age
                // 100,000,000, which is at least 86,400,000 but under 345,600,000, so ONE_TO_4D.
                if (timestampMs > 0L && nowMs >= timestampMs) {
                    long age = nowMs - timestampMs;
                    // Thresholds: 1 day, 4 days, 7 days in milliseconds
                    if (age < 86400000L) {
                        bucket = ContactAgeBucket.LT_1D;
                    } else if (age < 345600000L) {
                        bucket = ContactAgeBucket.ONE_TO_4D;
                    } else if (age < 604800000L) {
                        bucket = ContactAgeBucket.FOUR_TO_7D;
                    } else {
                        bucket = ContactAgeBucket.GE_7D;
                    }
                } else {
                    bucket = ContactAgeBucket.UNKNOWN;
                }
                int ordinal = bucket.ordinal();
                bucketCounts[ordinal]++;
            }

            int lt1d = bucketCounts[0];
            int oneToFourD = bucketCounts[1];
            int fourToSevenD = bucketCounts[2];
            int ge7d = bucketCounts[3];
            int unknown = bucketCounts[4];
            counts = new ExpiredContactCounts(0);
            counts.lt1d = lt1d;
            counts.oneToFourD = oneToFourD;
            counts.fourToSevenD = fourToSevenD;
            counts.ge7d = ge7d;
            counts.unknown = unknown;
        }
        return counts;
    }

    // Falls back to true when the config lookup fails
    public static final boolean isFeatureEnabled(UserSession session) {
        NullChecks.checkParameterNotNull(session, 0);
        try {
            return CoroutineUtils.getBooleanConfig(MobileConfigProvider.getConfig(session, false), 36319815422259994L);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * False for null, blank or unparsable input; otherwise true only when the parsed value is
     * strictly below j, e.g. a parsed 100 with j 100 gives false.
     */
    public static final boolean isOlderThan(String s, long j) {
        if (s == null || StringHelpers.isBlank(s)) return false;
        Number result = TimestampParser.INSTANCE.parse(s);
        return result != null && result.longValue() < j;
    }

    public TextAppMessagingExpiredAvatarContactCounter(int i) {
    }
}
