/*
 * Reads a PromptSource in two ways: one getter chosen by an integer key, or all of its properties
 * put into a map under fixed string keys.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PromptMapper2 {
    /**
     * Each case is a fixed integer constant tied to one getter. Any other key throws the exception
     * from HashUtils3.createUnknownKeyException rather than returning null.
     */
    public static Object getByKey(PromptSource source, int key) {
        switch (key) {
            case -1167125638:
                return source.getTopParticipants();
            case -798298666:
                return source.getPromptId();
            case -381369392:
                return source.getParticipatingMediaCount();
            case 1634460456:
                return source.getPromptText();
            case 1788746812:
                return source.getParticipatingMediaCountText();
            case 1367927716:
                return source.getClipsItems();
            default:
                throw HashUtils3.createUnknownKeyException(key);
        }
    }

    public static java.util.Map toPromptMap(TraversalOptions traversalOptions, PromptSource promptSource) {
        // The map is created from traversalOptions, and the same options go to each helper that
        // converts nested values.
        AbstractMap linkedHashMap = ComposeUtils.createMap(traversalOptions);
        GraphQLModelHelpers.putResolvedList(traversalOptions, "clips_items", promptSource.getClipsItems(), linkedHashMap);
        List topParticipants = promptSource.getTopParticipants();
        ArrayList arrayList = ListFactory2.newArrayList(topParticipants);
        // The loop body never calls next, so each addParsedItem call must advance the iterator for
        // the loop to end.
        Iterator it = topParticipants.iterator();
        while (it.hasNext()) {
            ComposeChangeBits.addParsedItem(traversalOptions, arrayList, it);
        }
        linkedHashMap.put("facepile_top_participants", arrayList);
        linkedHashMap.put("participating_media_count", promptSource.getParticipatingMediaCount());
        linkedHashMap.put("participating_media_count_text", promptSource.getParticipatingMediaCountText());
        linkedHashMap.put("prompt_id", promptSource.getPromptId());
        // The last entry is added through putEntry, and its return value is what the caller
        // receives.
        return LayoutInflaterUtils.putEntry("prompt_text", promptSource.getPromptText(), linkedHashMap);
    }
}
