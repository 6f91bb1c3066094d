/*
 * Density-aware source of one item or many, each fetched through a coroutine continuation.
 */
package app.ui;

public interface ItemFetcher extends DensityScope {
    Object fetchItem(CoroutineCallback continuation);

    Object fetchItems(CoroutineCallback continuation);
}
