/*
 * Decorates an upstream reader by passing every returned config map through
 * StoriesClickTimestampProvider.apply with the given extractor. For the paired reads, only the map
 * half is transformed. State queries, setters and snapshots go straight to the upstream. Events
 * are first tracked through HashUtils3.track and then forwarded.
 */
package app.ui;

import java.util.Map;

public final class FilteredMapReader implements BaseMarker4, ExtraMarker {
    public final ExtraMarker upstream;
    public final SignalExtractor filter;
    public final ExtraMarker upstreamAlias;

    /**
     * upstream and upstreamAlias hold the same reader; the map reads use the first and the
     * forwarding methods use the second.
     */
    public FilteredMapReader(ExtraMarker reader, SignalExtractor extractor) {
        this.upstream = reader;
        this.filter = extractor;
        this.upstreamAlias = reader;
    }

    @Override
    public final Map getConfig(String key) {
        ParamChecks.checkNotNull(key);
        return StoriesClickTimestampProvider.apply(this.filter, this.upstream.getConfig(key));
    }

    @Override
    public final Map getConfigForKey(String kind, String key) {
        ParamChecks.checkNotNull(kind);
        ParamChecks.checkNotNullArg(key);
        // Both kind and key are null-checked, then passed upstream unchanged before the result is
        // transformed.
        return StoriesClickTimestampProvider.apply(this.filter, this.upstream.getConfigForKey(kind, key));
    }

    @Override
    public final Pair2 getConfigWithValue(String key) {
        ParamChecks.checkNotNull(key);
        // Only the map is transformed; the second value of the pair comes back from upstream
        // unchanged.
        Pair2 configWithValue = this.upstream.getConfigWithValue(key);
        Map map = (Map) configWithValue.first;
        Object obj = configWithValue.second;
        return CollectionUtils4.pair(StoriesClickTimestampProvider.apply(this.filter, map), obj);
    }

    @Override
    public final Pair2 getConfigWithValueForKey(String kind, String key) {
        ParamChecks.checkNotNull(kind);
        ParamChecks.checkNotNullArg(key);
        Pair2 configWithValueForKey = this.upstream.getConfigWithValueForKey(kind, key);
        Map map = (Map) configWithValueForKey.first;
        Object obj = configWithValueForKey.second;
        return CollectionUtils4.pair(StoriesClickTimestampProvider.apply(this.filter, map), obj);
    }

    @Override
    public final boolean isReady() {
        return this.upstreamAlias.isReady();
    }

    @Override
    public final boolean isLoaded() {
        return this.upstreamAlias.isLoaded();
    }

    @Override
    public final void dispatchEvent(Config4 event, InteractionType3 context, Object data, Object payload) {
        // Tracking runs before the upstream sees the event, so it is recorded even if the upstream
        // call then throws.
        HashUtils3.track(context, data, payload, event);
        this.upstreamAlias.dispatchEvent(event, context, data, payload);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.upstreamAlias.setEnabled(enabled);
    }

    @Override
    public final void setOption(String tag, boolean level, boolean level2, int level3) {
        ParamChecks.checkNotNull(tag);
        this.upstreamAlias.setOption(tag, level, level2, level3);
    }

    @Override
    public final void setLevel(int level, boolean level2, boolean level3) {
        this.upstreamAlias.setLevel(level, level2, level3);
    }

    @Override
    public final void setTag(String str) {
        ParamChecks.checkNotNull(str);
        this.upstreamAlias.setTag(str);
    }

    @Override
    public final SignalStore getSnapshot() {
        return this.upstreamAlias.getSnapshot();
    }
}
