/*
 * Two static helpers over a section model. One returns a single field chosen by an integer key.
 * The other writes the fields into a map under snake_case names in alphabetical order and returns
 * the result of a final copy step.
 */
package app.ui;

import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

/** Reads and serializes the fields of a media container model. */
public abstract class MediaContainerSerializer {

    public static Object readFieldByKey(SectionModel2 container, int key) {
        // Nine fixed keys each select one getter; any other key throws whatever
        // ChangeTracker.invalidIndex returns.
        switch (key) {
            case -1834842283:
                return container.getTileAspectRatio();
            case -1289032093:
                return container.getExtras();
            case -346898653:
                return container.getMultiAdsInfo();
            case 100526016:
                return container.getItems();
            case 205302968:
                return container.getSeedMediaMetadata();
            case 600787369:
                return container.getQuantumSignalsParsed();
            case 1024940639:
                return container.isMoreAvailable();
            case 1759802346:
                return container.getContainerModule();
            case -2120318411:
                return container.getProductTabLayoutType();
            default:
                throw ChangeTracker.invalidIndex(key);
        }
    }

    public static Map serializeContainer(TraversalOptions options, SectionModel2 container) {
        AbstractMap map = ComposeUtils.newContextMap(options);
        GraphQLModelHelpers.putIfNotNull("container_module", container.getContainerModule(), map);
        GraphQLModelHelpers.putModelIfPresent(container.getExtras(), "extras", map);
        List item = container.getItems();
        // With no items, the "items" entry is left out entirely rather than written empty.
        if (item != null) {
            // The loop runs over a copy, and the output gets one TreeUpdaterJNI per item, each
            // built from the same table string and an empty map, so three items give three
            // updaters.
            List copy = ListUtils4.copyList(item);
            AbstractCollection treeUpdaters = ListFactory2.createCollection(copy);
            for (Object element : copy) {
                String tableString = StringTable.lookup(889);
                EmptyMap emptyArgs = EmptyMap.INSTANCE;
                treeUpdaters.add(new TreeUpdaterJNI(tableString, emptyArgs));
            }
            map.put("items", treeUpdaters);
        }
        GraphQLModelHelpers.putIfNotNull("more_available", container.isMoreAvailable(), map);
        GraphQLModelHelpers.putModelIfPresent(container.getMultiAdsInfo(), "multi_ads_info", map);
        GraphQLModelHelpers.putIfNotNull("product_tab_layout_type", container.getProductTabLayoutType(), map);
        GraphQLModelHelpers.putIfNotNull("quantum_signals_parsed", container.getQuantumSignalsParsed(), map);
        GraphQLModelHelpers.putModelIfPresent(container.getSeedMediaMetadata(), "seed_media_metadata", map);
        Object ratio = container.getTileAspectRatio();
        // The last field goes to copyUnmodifiableMap together with the filled map, and that call's
        // result is what the caller receives.
        return ModelHelpers.copyUnmodifiableMap("tile_aspect_ratio", ratio, map);
    }
}
