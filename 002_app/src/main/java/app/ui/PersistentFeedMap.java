package app.ui;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;

/** A persistent map from composition keys to composition values. */
public interface PersistentFeedMap extends PersistentMap<CompositionKey<Object>, CompositionValue<Object>>, FeedMapMarker, FeedStateDefaults {
    /**
     * Returns the concrete PersistentLocalMap with the key and value put in.
     */
    PersistentLocalMap putValue(CompositionKey key, CompositionValue value);
}
