/*
 * Logs event batches to logcat: printEvents sorts a batch's values and writes them as one
 * info-level line under a fixed tag, while getUri returns a constant local URI.
 */
package app.ui;

import android.text.TextUtils;
import android.util.LogPrinter;

import java.util.ArrayList;
import java.util.Collections;

public final class LogCatTransport implements LogTransport {
    public static final android.net.Uri localUri = new android.net.Uri.Builder().scheme("uri").authority("local").build();
    public final LogPrinter logPrinter = new LogPrinter(4, "GA/LogCatTransport");

    @Override
    public final android.net.Uri getUri() {
        return localUri;
    }

    @Override
    public final void printEvents(EventBatch eventBatch) {
        ArrayList newArrayList = ObjectHelpers.newArrayList(eventBatch.eventMap.values());
        Collections.sort(newArrayList, new ValueComparator());
        StringBuilder newStringBuilder = ObjectHelpers.newStringBuilder();
        int size = newArrayList.size();
        for (int i = 0; i < size; i++) {
            String obj = newArrayList.get(i).toString();
            // Values with an empty string form are dropped, and a separator goes only between kept
            // values, so an empty batch prints an empty line.
            if (!TextUtils.isEmpty(obj)) {
                if (newStringBuilder.length() != 0) {
                    ValueHelpers.appendSeparator(newStringBuilder);
                }
                newStringBuilder.append(obj);
            }
        }
        this.logPrinter.println(newStringBuilder.toString());
    }
}
