/*
 * Declares per-ReminderId lookups of key, label, index and offset, plus load and loadAll calls
 * that take a _2cf continuation, and a mapper accessor.
 */
package app.ui;

import java.util.List;

import X._2cf;

import kotlin.jvm.functions.Function1;

public interface Loader {
    String getKey(ReminderId reminderId);

    String getLabel(ReminderId reminderId);

    Object load(ReminderId reminderId, _2cf continuation);

    Object loadAll(ReminderId reminderId, List list, _2cf continuation);

    Function1 getMapper();

    int getIndex(ReminderId reminderId);

    long getOffset(ReminderId reminderId);
}
