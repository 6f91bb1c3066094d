/*
 * Turns a path from the params into a stream handler. createModel builds a stream state from the
 * tracker and provider, and pairs a callback on that state with a StreamConfig holding the
 * provider's source. buildEntry takes a StreamConfig as args, looks up parse entries for the path
 * from its source, and turns each into a parse request bound to the dispatcher's scope. The
 * handler then carries the requests, the path, the scope and the provider.
 */
package app.ui;

import com.dalnera.common.garvoria.GarvoriaParseResult;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class GarvoriaDataProvider implements ModelFactory3 {
    public StreamHolder provider;

    @Override
    public ModelResult createModel(Tracker2 tracker) {
        Preconditions.requireNonNullValue(tracker);
        StreamState state = StreamHolder.buildState(tracker, provider);
        StreamSource source = provider.source;
        Preconditions.requireNonNull(source);
        StreamConfig config = new StreamConfig();
        config.source = source;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        StreamStateCallback callback = new StreamStateCallback(state);
        return new ModelResult(callback, config);
    }

    @Override
    public ModelEntry buildEntry(Dispatcher3 dispatcher, Object args, Map params) {
        StreamConfig config = (StreamConfig) args;
        Preconditions.requireNonNull(dispatcher);
        Preconditions.requireNonNullValue(params);
        // String.valueOf turns a missing path into the text "null", which is then looked up like
        // any other path.
        String path = String.valueOf(params.get("path"));
        ParseScope scope = dispatcher.scope;

        // A previously stored config takes precedence over the provider's own source.
        StreamSource source = config == null ? provider.source : config.source;
        List<ParseEntry> entries = source.lookup(path);
        AbstractCollection requests = null;
        // When the source has no entries for the path, requests stays null and the handler
        // receives null instead of an empty list.
        if (entries != null) {
            requests = ListFactory2.createList(entries);
            for (ParseEntry entry : entries) {
                GarvoriaParseResult result = entry.result;
                EmptyMap empty = EmptyMap.instance;
                Preconditions.requireNonNullScope(scope);
                requests.add(new GarvoriaParseRequest(result, scope, entry.key, empty));
            }
        }

        // Checked again here so a null scope is caught even when the loop above did not run.
        Preconditions.requireNonNullScope(scope);
        StreamHolder holder = provider;
        Preconditions.requireNonNullHolder(holder);
        GarvoriaStreamHandler handler = new GarvoriaStreamHandler();
        handler.key = requests;
        handler.id = path;
        handler.entryPoint = scope;
        handler.holder = holder;
        return ModelEntry.of(handler, config);
    }
}
