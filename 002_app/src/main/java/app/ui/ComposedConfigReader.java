/*
 * Wraps a config reader so that signals from an extractor are merged into the maps it returns. The
 * constructor's kind picks one of two arrangements. With kind 0, reads come from the wrapped
 * reader and are merged locally through mergeExtracted. With any other kind, the fields swap roles
 * and results go through SignalMerger.apply with the extractor. State queries, events and setters
 * are passed unchanged to the reader held in source.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public final class ComposedConfigReader implements BaseMarker4 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object source;

    /**
     * Field roles depend on kind: for kind 0, first holds the extractor and second the reader; for
     * any other kind, first holds the reader and second the extractor. source always holds the
     * reader, so the forwarding methods never need to check kind.
     */
    public ComposedConfigReader(SignalExtractor signalExtractor, BaseMarker4 configReader, int kind) {
        this.kind = kind;
        if (kind != 0) {
            this.first = configReader;
            this.second = signalExtractor;
        } else {
            this.second = configReader;
            this.first = signalExtractor;
        }
        this.source = configReader;
    }

    /**
     * Only the kind 0 paths call this, and there first holds the extractor. If extraction throws,
     * the error is logged and base is returned unchanged; an empty extraction also returns base
     * itself rather than a copy. Otherwise a new map is built in which extracted entries overwrite
     * base entries with the same key, e.g. base {a=1,b=2} and extracted {b=9} give {a=1,b=9}.
     */
    public final Map mergeExtracted(Map base) {
        Map extracted;
        try {
            extracted = ((SignalExtractor) this.first).extract();
        } catch (Exception e) {
            ModelHelpers.logError(ConfigManager.INSTANCE, "compose_realtime_signal_extract_failed", e, 817903741);
            return base;
        }
        if (extracted.isEmpty()) {
            return base;
        }
        // Presizing to the sum of both sizes avoids rehashing while the two maps are copied in.
        AbstractMap map = new HashMap(base.size() + extracted.size());
        map.putAll(base);
        // Copied after base so extracted values win on key clashes.
        map.putAll(extracted);
        return map;
    }

    @Override
    public final Map getConfig(String key) {
        int i = this.kind;
        ParamChecks.checkNotNull(key);
        if (i != 0) {
            return SignalMerger.apply((SignalExtractor) this.second, ((BaseMarker4) this.first).getConfig(key));
        }
        return mergeExtracted(((BaseMarker4) this.second).getConfig(key));
    }

    @Override
    public final Map getConfigForKey(String kind, String key) {
        int i = this.kind;
        ParamChecks.checkNotNull(kind);
        ParamChecks.checkNotNullArg(key);
        // Both branches read from the wrapped reader; the cast picks whichever field holds it for
        // this kind.
        BaseMarker4 baseMarker4 = (BaseMarker4) (i == 0 ? this.second : this.first);
        // Signals are merged only once the wrapped reader reports it is loaded; before that its
        // raw map is returned as is.
        if (baseMarker4.isLoaded()) {
            if (i == 0) {
                return mergeExtracted(baseMarker4.getConfigForKey(kind, key));
            }
            return SignalMerger.apply((SignalExtractor) this.second, baseMarker4.getConfigForKey(kind, key));
        }
        return baseMarker4.getConfigForKey(kind, key);
    }

    @Override
    public final Pair2 getConfigWithValue(String key) {
        Map mapApply;
        Object value;
        int i = this.kind;
        ParamChecks.checkNotNull(key);
        if (i != 0) {
            Pair2 configWithValue = ((BaseMarker4) this.first).getConfigWithValue(key);
            value = configWithValue.second;
            mapApply = SignalMerger.apply((SignalExtractor) this.second, (Map) configWithValue.first);
        } else {
            Pair2 configWithValue2 = ((BaseMarker4) this.second).getConfigWithValue(key);
            value = configWithValue2.second;
            mapApply = mergeExtracted((Map) configWithValue2.first);
        }
        return CollectionUtils4.pair(mapApply, value);
    }

    @Override
    public final Pair2 getConfigWithValueForKey(String kind, String key) {
        int i = this.kind;
        ParamChecks.checkNotNull(kind);
        ParamChecks.checkNotNullArg(key);
        BaseMarker4 baseMarker4 = (BaseMarker4) (i == 0 ? this.second : this.first);
        // For kind 0 the reader's paired value is always kept, and only the map is merged, and
        // only when loaded.
        if (i == 0) {
            Pair2 configWithValueForKey = baseMarker4.getConfigWithValueForKey(kind, key);
            Map map2 = (Map) configWithValueForKey.first;
            if (baseMarker4.isLoaded()) {
                map2 = mergeExtracted(map2);
            }
            return CollectionUtils4.pair(map2, configWithValueForKey.second);
        }
        Map map;
        Object value;
        // For other kinds, a loaded reader yields the merged map from getConfigForKey with the
        // paired value dropped to null; an unloaded one passes its pair through untouched.
        if (baseMarker4.isLoaded()) {
            map = getConfigForKey(kind, key);
            value = null;
        } else {
            Pair2 configWithValueForKey2 = baseMarker4.getConfigWithValueForKey(kind, key);
            map = (Map) configWithValueForKey2.first;
            value = configWithValueForKey2.second;
        }
        return CollectionUtils4.pair(map, value);
    }

    @Override
    public final boolean isReady() {
        return ((BaseMarker4) this.source).isReady();
    }

    @Override
    public final boolean isLoaded() {
        return ((BaseMarker4) this.source).isLoaded();
    }

    @Override
    public final void dispatchEvent(Config4 event, InteractionType3 context, Object failureResponse, Object blockBodyArgs) {
        ParamChecks.checkNotNull(context);
        ParamChecks.checkNotNullParam(event);
        ((BaseMarker4) this.source).dispatchEvent(event, context, failureResponse, blockBodyArgs);
    }

    @Override
    public final void setEnabled(boolean z) {
        ((BaseMarker4) this.source).setEnabled(z);
    }

    @Override
    public final void setOption(String str, boolean z, boolean z2, int i) {
        ParamChecks.checkNotNull(str);
        ((BaseMarker4) this.source).setOption(str, z, z2, i);
    }

    @Override
    public final void setLevel(int i, boolean z, boolean z2) {
        ((BaseMarker4) this.source).setLevel(i, z, z2);
    }

    @Override
    public final void setTag(String str) {
        ParamChecks.checkNotNull(str);
        ((BaseMarker4) this.source).setTag(str);
    }

    @Override
    public final SignalStore getSnapshot() {
        return ((BaseMarker4) this.source).getSnapshot();
    }
}
