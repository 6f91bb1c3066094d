/*
 * Gives two views of a ThreadHeaderContext. getFieldByHash maps five integer hash constants to
 * their getters and throws IllegalArgumentException for any other value. toSerializedMap fills a
 * map with context info, kind, text, an optional value and a nested model, then returns an
 * immutable copy of it.
 */
package app.ui;

import com.dalnera.api.schemas.ThreadHeaderContext;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public abstract class ThreadHeaderSerializer {
    public static Object getFieldByHash(ThreadHeaderContext threadHeaderContext, int i) {
        switch (i) {
            case -1319130607:
                return threadHeaderContext.getOptionalValue();
            case -1158332734:
                return threadHeaderContext.getNestedModel();
            case 3556653:
                return threadHeaderContext.getText();
            case 1116609854:
                return threadHeaderContext.getContextInfo();
            case 1116948426:
                return threadHeaderContext.getKind();
            default:
                // The error message includes the unknown hash, which helps match it against the
                // five cases above.
                throw new IllegalArgumentException(StringHelpers.format("Requested missing field (hash: ", ")", i));
        }
    }

    public static java.util.Map toSerializedMap(TraversalOptions traversalOptions, ThreadHeaderContext threadHeaderContext) {
        NullChecks.requireNonNullValue(traversalOptions);
        // A LinkedHashMap keeps the keys in the order of the puts below.
        AbstractMap map = new LinkedHashMap();
        JsonMapHelper.putResolvedIfPresent(threadHeaderContext.getContextInfo(), traversalOptions, "context_info", map);
        // Kind is dereferenced with no check, so it must not be null or serialization throws here.
        String obj = threadHeaderContext.getKind().toString();
        map.put(StringTable2.getString(157), obj);
        // Text is stored with a plain put, while the optional value and both models go through
        // helper calls.
        map.put("text", threadHeaderContext.getText());
        JsonMapHelper.putIfNotNull(StringTable2.getString(1048), threadHeaderContext.getOptionalValue(), map);
        JsonMapHelper.putResolvedIfPresent(threadHeaderContext.getNestedModel(), traversalOptions, StringTable2.getString(1063), map);
        return ImmutableMaps.copyOf(map);
    }
}
