/*
 * Builds a ProviderSnapshot on demand from the ListItems, the delegate's provider and the sticky
 * flag, and exposes enabledProvider as its callback.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ItemListProvider implements ProviderHolder10, CallbackProvider {
    public ProviderHolder10 delegate;
    public List items;
    public Function0 enabledProvider;
    public boolean sticky;

    @Override
    public final ProviderState getProvider() {
        // Each call builds a fresh list from getItem() of every entry, so items must hold only
        // ListItem objects. An empty list gives an empty snapshot list.
        CappedList list = ComposeUtils.newEntryList();
        for (ListItem listItem : (List<ListItem>) this.items) {
            list.add(listItem.getItem());
        }
        CappedList copyOf = ListFactory2.copyOf(list);
        ProviderState provider = this.delegate.getProvider();
        boolean z = this.sticky;
        // The delegate must be set and must return a non-null provider.
        NullChecks.requireNonNullValue(provider);
        ProviderSnapshot snapshot = new ProviderSnapshot();
        snapshot.items = copyOf;
        snapshot.provider = provider;
        snapshot.sticky = z;
        // keys starts as a new empty set on every snapshot.
        snapshot.keys = ObjectHelpers.newLinkedHashSet();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return snapshot;
    }

    @Override
    public final Function0 getCallback() {
        return this.enabledProvider;
    }
}
