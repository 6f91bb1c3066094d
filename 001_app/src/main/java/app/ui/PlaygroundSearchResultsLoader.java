/*
 * render chains two cached lookups: the item list keyed on searchRequest, then a SearchState3 that
 * PrefetchAction builds from that list and that is keyed on it. The list has to be obtained first,
 * because both the state factory and its key use it.
 */
package app.ui;

import java.util.List;

/** Computes the search state and hands it to PlaygroundSearchResultsComponent. */
public final class PlaygroundSearchResultsLoader extends BaseCommand {

    public AccountSelectorHolder searchRequest;

    @Override
    public final ComponentDescriptor render(BuildContext context) {
        Preconditions.checkIndex(context, 0);

        context.startGroup(1124668484, 0);
        List items;
        try {
            items = (List) CachedValues.useCached(context, ReadParams.of(this, 70),
                    new Object[] {this.searchRequest});
        } finally {
            context.endGroup();
        }

        context.startGroup(1124668485, 0);
        SearchState3 state;
        try {
            state = (SearchState3) CachedValues.useCached(context, new PrefetchAction(items, 0),
                    new Object[] {items});
        } finally {
            context.endGroup();
        }

        Preconditions.checkIndex(state, 0);

        PlaygroundSearchResultsComponent component = new PlaygroundSearchResultsComponent();
        component.searchResults = state;
        return component;
    }
}
