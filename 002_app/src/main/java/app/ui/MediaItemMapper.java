/*
 * Flattens a list of entities into one DevServerEntry per child edge. Each entry combines the
 * parent's id string and boolean flag with the child's uri and preview string, plus the current
 * time in seconds. The children come from a list cached on the parent data. On first access the
 * raw children are wrapped in EdgeNodeModel and stored, so later calls reuse the stored copy. An
 * empty input gives an empty list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MediaItemMapper {
    public static final ArrayList buildItems(List linkedBtaMap) {
        ArrayList out = CollectionUtils4.newArrayList();
        Iterator iterator = linkedBtaMap.iterator();
        while (iterator.hasNext()) {
            PluginDataWrapper entity = ObjectHelpers.nextAttachment(iterator);
            // Id and flag are read once per parent and shared by all its child entries.
            String entityID = entity.innerData.CPc(3373707);
            boolean isGroup = entity.innerData.CPM(874196434);
            GraphQLData innerData = entity.innerData;
            Class entityClass = entity.getClass();
            // A non-null cached value is unwrapped and used as is, skipping the wrapping step.
            Object cached = innerData.BTy(-1403579874, entityClass);
            Object clipsMetricsObj;
            if (cached != null) {
                clipsMetricsObj = CollectionUtils4.unwrap(cached);
            } else {
                // No wrapped list yet: wrap each raw child and store the result.
                AbstractCollection raw = innerData.CPS(-1403579874);
                AbstractCollection copy = ListFactory2.newArrayListFor(raw);
                Iterator rawIterator = raw.iterator();
                while (rawIterator.hasNext()) {
                    GraphQLData data = CollectionUtils4.nextData(rawIterator);
                    copy.add(new EdgeNodeModel(data));
                }
                // Stores the wrapped copy on the parent data under the same key, so the next call
                // finds it cached.
                clipsMetricsObj = TreeNode4.storeListCopy(innerData, entityClass, copy, -1403579874);
            }
            Iterator clipEdges = LayoutInflaterUtils.toList(clipsMetricsObj).iterator();
            while (clipEdges.hasNext()) {
                PluginDataWrapper clipNodeTree = ObjectHelpers.nextAttachment(clipEdges);
                GraphQLData clipData = clipNodeTree.innerData;
                String uri = clipData.CPc(116079);
                String previewMap = clipData.C51(-1724546052);
                // A missing preview value becomes the empty string.
                if (previewMap == null) {
                    previewMap = "";
                }
                // The time is taken per entry, so entries from one call may differ by a second.
                long windowStartSec = ComposeHelpers.currentTimeSeconds();
                out.add(new DevServerEntry(windowStartSec, uri, entityID,
                        isGroup, previewMap));
            }
        }
        return out;
    }
}
