/*
 * Holds a report made of a URL, a header list and a stack-frame list as public mutable fields.
 * Equality and hashing cover all three fields.
 */
package com.facebook.browser.common.fromage.report;

import X.CoroutineUtils;
import X.Preconditions;

import java.util.List;

public final class FromageReport {
    public String url;
    public List headers;
    public List stackFrames;

    /**
     * Identity gives true at once. Otherwise the other object must be a FromageReport, and url,
     * headers and stackFrames must each match through Preconditions.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FromageReport) {
                FromageReport fromageReport = (FromageReport) other;
                if (Preconditions.areEqual(this.url, fromageReport.url) && Preconditions.areEqual(this.headers, fromageReport.headers) && Preconditions.areEqual(this.stackFrames, fromageReport.stackFrames)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in url, then headers, then stackFrames through CoroutineUtils, which are
        // the same three fields equals compares.
        int hash = CoroutineUtils.startHash(this.url);
        int combined = CoroutineUtils.addToHash(this.headers, hash);
        return CoroutineUtils.finishHash(this.stackFrames, combined);
    }
}
