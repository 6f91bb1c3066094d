/*
 * Views one GraphQL node as a set of optional message layout variants. Each getter asks the
 * wrapped data for a nested object by field key and type name, wraps a hit in the matching model,
 * and returns null when that variant is absent. Nothing is cached here, so each call builds a new
 * wrapper, unlike the caching getters in XmaLayoutModel. XmaStoryModel.getLayouts is what creates
 * this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MessageXmaLayouts extends PluginDataWrapper implements TagValue {
    public MessageXmaLayouts(final GraphQLData graphQLData) {
        super(graphQLData);
        ArgumentChecks.requireNonNull(graphQLData);
    }

    @Override
    public NoteLayoutHolder getNoteLayout() {
        final GraphQLData nestedData = this.innerData.getNestedData(474849757, "MessageNoteXMALayout");
        return (nestedData != null) ? new NoteLayoutModel(nestedData) : null;
    }

    @Override
    public IdPairHolder getExpiredPlaceholderLayout() {
        final GraphQLData nestedData = this.innerData.getNestedData(-1629490047, "MessageExpiredPlaceholderXMALayout");
        return (nestedData != null) ? new ExpiredPlaceholderModel(nestedData) : null;
    }

    @Override
    public KeyHolder3 getLayeredLayout() {
        // The type name here, as in getXmaLayout, comes from StringTable3 rather than from a
        // literal.
        final GraphQLData nestedData = this.innerData.getNestedData(-322656108, StringTable3.lookupString(222));
        return (nestedData != null) ? new KeyHolderModel(nestedData) : null;
    }

    @Override
    public LayeredLayoutHolder getLayeredXmaLayout() {
        final GraphQLData nestedData = this.innerData.getNestedData(-1806705523, "MessageLayeredXMALayout");
        return (nestedData != null) ? new LayeredXmaModel(nestedData) : null;
    }

    @Override
    public IdNameHolder getPlaceholderLayout() {
        final GraphQLData nestedData = this.innerData.getNestedData(1498241194, "MessagePlaceholderXMALayout");
        return (nestedData != null) ? new PlaceholderLayoutModel(nestedData) : null;
    }

    @Override
    public PortraitLayoutHolder getPortraitLayout() {
        final GraphQLData nestedData = this.innerData.getNestedData(-1451470892, "MessagePortraitXMALayout");
        return (nestedData != null) ? new PortraitLayoutModel(nestedData) : null;
    }

    @Override
    public XmaLayoutData getXmaLayout() {
        // The result is an XmaLayoutModel, whose own nested getters cache the models they build.
        final GraphQLData nestedData = this.innerData.getNestedData(-1395174670, StringTable3.lookupString(223));
        return (nestedData != null) ? new XmaLayoutModel(nestedData) : null;
    }
}
