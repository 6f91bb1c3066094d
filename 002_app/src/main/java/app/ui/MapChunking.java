/*
 * Copies entries from contextSink into one reusable buffer and passes it to function1 in batches
 * of up to 999 entries, with a final call for any remainder.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class MapChunking {
    public static final void forEachChunk(ContextSink<Object, Object> contextSink, Function1 function1) {
        ContextSink<Object, Object> contextSink2 = new ContextSink<>(999);
        int size = contextSink.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            contextSink2.put(contextSink.keyAt(i3), contextSink.valueAt(i3));
            int i4 = i2 + 1;
            // For 2000 entries the calls receive 999, 999 and then 2 entries. The same buffer is
            // cleared after each full batch, so the callback must not hold on to it.
            if (i4 == 999) {
                function1.invoke(contextSink2);
                contextSink2.clear();
                i2 = 0;
            } else {
                i2 = i4;
            }
        }
        // An empty source never calls function1.
        if (i2 > 0) {
            function1.invoke(contextSink2);
        }
    }
}
