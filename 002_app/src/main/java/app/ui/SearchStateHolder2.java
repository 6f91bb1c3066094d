/*
 * Sets up the state for a search view model. Each of the four value stores gets a flow built from
 * it, and that flow is kept in the matching field, so every flow reflects its own store. The query
 * starts as an empty string. The items start as a SearchItems backed by the shared empty item map.
 * The enabled and visible stores both start from one default flag.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SearchStateHolder2 extends BaseViewModel {
    public final ValueStore queryState;
    public final StateFlow2 queryFlow;
    public final ValueStore itemsState;
    public final StateFlow2 itemsFlow;
    public final ValueStore enabledState;
    public final StateFlow2 enabledFlow;
    public final ValueStore visibleState;
    public final StateFlow2 visibleFlow;

    public SearchStateHolder2() {
        queryState = ObjectHelpers.newWrapper("");
        queryFlow = ObjectHelpers.newCoroutineHolder(queryState);
        EmptyItemMap emptyMap = EmptyItemMap.INSTANCE;
        SearchItems items = new SearchItems(0);
        // The empty map is set on items before items is wrapped, so the store's first value
        // already holds it.
        items.items = emptyMap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        itemsState = ObjectHelpers.newWrapper(items);
        itemsFlow = ObjectHelpers.newCoroutineHolder(itemsState);
        Boolean initialFlag = ComposeUtils.getDefaultFlag();
        enabledState = ObjectHelpers.newWrapper(initialFlag);
        enabledFlow = ObjectHelpers.newCoroutineHolder(enabledState);
        visibleState = ObjectHelpers.newWrapper(initialFlag);
        visibleFlow = ObjectHelpers.newCoroutineHolder(visibleState);
    }
}
