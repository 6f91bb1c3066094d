/*
 * Reports, as a suspending call, whether the stored last_message_requests_used_time is less than
 * one day before the current time, reading it through preferences.observeLong with a default of 0.
 */
package com.dalnera.direct.wellbeing.unknowncontact.messagerequests.util;

import X.CollectionHelpers;
import X.PreferenceStore;
import X.StaleCheckContinuation;
import X._02bn;
import X._02ed;
import X._03jb;
import X._06dm;
import X._06dn;
import X._06do;
import X._06tb;

public final class DirectRequestsPowerUserChecker {
    public PreferenceStore preferences;

    // True if message requests were last used less than a day ago
    public final Object wasMessageRequestsUsedRecently(_02bn completion) {
        StaleCheckContinuation continuation;
        int label;
        boolean z = false;
        // A StaleCheckContinuation of kind 4 with the top label bit set is a resume of this call,
        // so the bit is cleared and its state reused; otherwise a new continuation wraps
        // completion.
        if (completion instanceof StaleCheckContinuation && (continuation = (StaleCheckContinuation) completion).kind == 4
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new StaleCheckContinuation(this, completion, 4, 42);
        }
        Object result = continuation.result;
        final Object coroutine_SUSPENDED = _02ed.COROUTINE_SUSPENDED;
        String str = "last_message_requests_used_time";
        long currentTimeMillis;
        if (continuation.label == 0) {
            _03jb.A01(result);
            currentTimeMillis = System.currentTimeMillis();
            // The start time is saved so that a suspended read still measures elapsed time from
            // when the call began.
            continuation.savedTime = currentTimeMillis;
            continuation.label = 1;
            result = _06tb.A02(continuation, this.preferences.observeLong(str, 0L));
            if (result == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        } else if (continuation.label != 1) {
            throw CollectionHelpers.illegalResumeState();
        } else {
            currentTimeMillis = continuation.savedTime;
            _03jb.A01(result);
        }
        // Example: a start of 90,000,000 ms and a stored 10,000,000 give 80,000,000 ms, about 22
        // hours, which is under a day, so the result is true; a missing key yields 0, making the
        // difference the whole clock value.
        long lastMessageRequestsUsedDiff = currentTimeMillis - CollectionHelpers.unboxLong(result);
        if (_06do.A06(_06dm.DAYS, _06dn.A05(_06dm.MILLISECONDS, lastMessageRequestsUsedDiff)) < 1) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
