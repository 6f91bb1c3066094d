/*
 * Builds an entry whose handler holds the metadata parsed from the dispatcher and params together
 * with the params' debug_metadata map; createModel supplies no model.
 */
package app.ui;

import java.util.Map;

public final class DebugMetadataProvider implements ModelFactory3 {
    public DebugMetadataProvider() {}

    @Override
    public ModelResult createModel(Tracker2 tracker) {
        return null;
    }

    @Override
    public ModelEntry buildEntry(Dispatcher3 dispatcher, Object args, Map params) {
        Object value = MetadataParser.parse(dispatcher, params);
        Map debugMetadata = ObjectHelpers2.getMap("debug_metadata", params);
        EmptyGarvoriaHandler handler = new EmptyGarvoriaHandler();
        handler.value = value;
        handler.map = debugMetadata;
        return ModelEntry.of(handler, args);
    }

    /**
     * The int argument is ignored; this constructor leaves the object as the no-argument one does.
     */
    public DebugMetadataProvider(int ignored) {}
}
