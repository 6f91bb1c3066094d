/*
 * Fills a lazy list with one item keyed "suggested_user_list", followed by an optional loading
 * shimmer. The item's content is a SuggestedUsersRowContent built from the captured config,
 * callbacks, float state, mutable state and enabled flag, and items is passed alongside it. invoke
 * only forwards these held values to the LazyListBuilder it receives, so the list is described
 * again each time this lambda runs.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuggestedUsersListBuilder extends LambdaBase implements Function1 {
    public final SubListableList items;
    public final boolean showLoadMore;
    public final SuggestedUsersConfig config;
    public final TwoArgFunction userCallback;
    public final TwoArgFunction stateCallback;
    public final TwoArgFunction primaryCallback;
    public final TwoArgFunction secondaryCallback;
    public final TwoArgFunction wrappedCallback;
    public final TwoArgFunction firstItemCallback;
    public final TwoArgFunction secondItemCallback;
    public final boolean enabled;
    public final StateHolder31 floatState;
    public final MutableState mutableState;

    public SuggestedUsersListBuilder(MutableState mutableState, StateHolder31 floatState, SuggestedUsersConfig config,
            TwoArgFunction userCallback, TwoArgFunction stateCallback, TwoArgFunction primaryCallback,
            TwoArgFunction secondaryCallback, TwoArgFunction wrappedCallback, TwoArgFunction firstItemCallback,
            TwoArgFunction secondItemCallback, SubListableList items, boolean showLoadMore, boolean enabled) {
        // Arity 1: invoke receives only the list builder.
        super(1);
        this.items = items;
        this.showLoadMore = showLoadMore;
        this.config = config;
        this.userCallback = userCallback;
        this.stateCallback = stateCallback;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.wrappedCallback = wrappedCallback;
        this.firstItemCallback = firstItemCallback;
        this.secondItemCallback = secondItemCallback;
        this.enabled = enabled;
        this.floatState = floatState;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder builder = (LazyListBuilder) obj;
        SubListableList items = this.items;
        // New key and type lambdas are created on every invoke and passed with the item.
        IndexedLambda keyLambda = new IndexedLambda(38);
        IndexedLambda typeLambda = new IndexedLambda(39);
        SuggestedUsersConfig config = this.config;
        TwoArgFunction userCallback = this.userCallback;
        TwoArgFunction stateCallback = this.stateCallback;
        TwoArgFunction primaryCallback = this.primaryCallback;
        TwoArgFunction secondaryCallback = this.secondaryCallback;
        TwoArgFunction wrappedCallback = this.wrappedCallback;
        TwoArgFunction firstItemCallback = this.firstItemCallback;
        TwoArgFunction secondItemCallback = this.secondItemCallback;
        boolean enabled = this.enabled;
        StateHolder31 floatState = this.floatState;
        MutableState mutableState = this.mutableState;
        // The row content is wrapped by ComposableLambdaFactory under a fixed key, so Compose can
        // match it across runs. items is passed as the item's data.
        builder.item("suggested_user_list", keyLambda, typeLambda,
                ComposableLambdaFactory.composableLambda(new SuggestedUsersRowContent(mutableState, floatState, config,
                        userCallback, stateCallback, primaryCallback, secondaryCallback, wrappedCallback,
                        firstItemCallback, secondItemCallback, enabled), 1154636598, true), items);
        // The shimmer placeholder is added only when showLoadMore is set, after the list item, and
        // refers back to "suggested_user_list".
        if (this.showLoadMore) {
            builder.placeholder("suggested_users_load_more_shimmer", "suggested_users_load_more_shimmer", "suggested_user_list", LoadMoreShimmer.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
