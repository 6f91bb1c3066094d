/*
 * Read-only view of thread summary texts, a call-to-action label, nullable pinned, muted and
 * archived flags, and a dictionary form.
 */
package com.dalnera.api.schemas;

import X.BestOfThreadsInfoDict;
import X.PlainModelInterface;

import android.os.Parcelable;

public interface TextAppBestOfThreadsInfo extends PlainModelInterface, Parcelable {
    BestOfThreadsInfoDict getThreadsInfoDict();
    String getThreadTitle();
    String getThreadSubtitle();
    String getThreadSummary();
    String getThreadFooter();
    String getThreadCtaLabel();
    Boolean getPinned();
    Boolean getMuted();
    Boolean getArchived();
}
