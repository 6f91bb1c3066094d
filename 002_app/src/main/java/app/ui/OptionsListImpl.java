/*
 * Wraps a non-null GraphQL data record as a titled list of options, turning each node of a
 * required node list into a SubtitleItemImpl.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class OptionsListImpl extends PluginDataWrapper implements NestedItemBase {
    public OptionsListImpl(final GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final String getTitle() {
        return this.innerData.getStringField(673104497);
    }

    @Override
    public final ImmutableList getOptions() {
        final AbstractCollection nodes = this.innerData.getRequiredNodeList(2088265419);
        final AbstractCollection options = ListFactory2.newArrayList(nodes);
        final Iterator iterator = nodes.iterator();

        while (iterator.hasNext()) {
            // Each record becomes its own SubtitleItemImpl.
            final GraphQLData data = CollectionUtils4.nextElement(iterator);
            options.add(new SubtitleItemImpl(data));
        }

        // A fresh immutable copy is built on every call; nothing is cached on the wrapper.
        return ImmutableList.copyOf(options);
    }
}
