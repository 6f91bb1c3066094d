/*
 * Static helpers over a QuickSnapPromptSource. mergePromptInfo builds a new QuickSnapPromptInfo in
 * which each field takes the second source's value when non-null and otherwise the first's.
 * getPromptField returns one field chosen by an integer code. toMap writes the fields into a
 * traversal map, converting the author with its own toMap and each participant through a helper.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class QuickSnapPromptHelper {
    /**
     * Works as a field-by-field overlay. If the first source has count 3 and text "a", and other
     * has a null count and text "b", the result gets count 3 and text "b". Lists are replaced
     * whole, so a non-null empty participants list in other wins over a full one.
     */
    public static QuickSnapPromptInfo mergePromptInfo(QuickSnapPromptSource quickSnapPromptSource, QuickSnapPromptSource other) {
        // Start from the first source's values; each check below may overwrite one of them.
        Integer count = quickSnapPromptSource.getCount();
        String id = quickSnapPromptSource.getId();
        LinkedAccount linkedAccount = quickSnapPromptSource.getOriginalPromptAuthor();
        List participants = quickSnapPromptSource.getParticipants();
        Double stickerHeight = quickSnapPromptSource.getStickerHeight();
        Double stickerRotation = quickSnapPromptSource.getStickerRotation();
        Double stickerWidth = quickSnapPromptSource.getStickerWidth();
        Double stickerX = quickSnapPromptSource.getStickerX();
        Double stickerY = quickSnapPromptSource.getStickerY();
        String text = quickSnapPromptSource.getText();
        if (other.getCount() != null) {
            count = other.getCount();
        }
        if (other.getId() != null) {
            id = other.getId();
        }
        LinkedAccount otherAuthor = other.getOriginalPromptAuthor();
        if (otherAuthor != null) {
            linkedAccount = otherAuthor;
        }
        List otherParticipants = other.getParticipants();
        if (otherParticipants != null) {
            participants = otherParticipants;
        }
        if (other.getStickerHeight() != null) {
            stickerHeight = other.getStickerHeight();
        }
        if (other.getStickerRotation() != null) {
            stickerRotation = other.getStickerRotation();
        }
        if (other.getStickerWidth() != null) {
            stickerWidth = other.getStickerWidth();
        }
        if (other.getStickerX() != null) {
            stickerX = other.getStickerX();
        }
        if (other.getStickerY() != null) {
            stickerY = other.getStickerY();
        }
        if (other.getText() != null) {
            text = other.getText();
        }
        QuickSnapPromptInfo quickSnapPromptInfo = new QuickSnapPromptInfo("XDTQuickSnapPromptInfo");
        quickSnapPromptInfo.count = count;
        quickSnapPromptInfo.id = id;
        quickSnapPromptInfo.originalPromptAuthor = linkedAccount;
        quickSnapPromptInfo.participants = participants;
        quickSnapPromptInfo.stickerHeight = stickerHeight;
        quickSnapPromptInfo.stickerRotation = stickerRotation;
        quickSnapPromptInfo.stickerWidth = stickerWidth;
        quickSnapPromptInfo.stickerX = stickerX;
        quickSnapPromptInfo.stickerY = stickerY;
        quickSnapPromptInfo.text = text;
        // Writes the volatile static after the plain field stores; a volatile write is not
        // reordered with earlier writes, so it acts as a store fence before the object is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return quickSnapPromptInfo;
    }

    // Looks up a field by the hash code of its name.
    public static Object getPromptField(QuickSnapPromptSource input, int i) {
        // The codes are String.hashCode values: "id".hashCode() is 105 * 31 + 100 = 3355. The X
        // and Y sticker names differ only in their last character, so their codes are consecutive.
        switch (i) {
            case -1979713632:
                return input.getParticipants();
            case -1379709888:
                return input.getStickerRotation();
            case -1032747304:
                return input.getOriginalPromptAuthor();
            case 3355:
                return input.getId();
            case 3556653:
                return input.getText();
            case 94851343:
                return input.getCount();
            case 238533110:
                return input.getStickerX();
            case 238533111:
                return input.getStickerY();
            case 1465972804:
                return input.getStickerWidth();
            case 2062489193:
                return input.getStickerHeight();
            default:
                // Any other code ends in the exception built by HashUtils3.
                throw HashUtils3.newUnknownFieldException(i);
        }
    }

    public static java.util.Map toMap(TraversalOptions traversalOptions, QuickSnapPromptSource quickSnapPromptSource) {
        // The putIfNotNull calls and the author and participants checks skip null values, so
        // absent fields give missing keys instead of null entries.
        AbstractMap newTraversalMap = ComposeUtils.newTraversalMap(traversalOptions);
        GraphQLModelHelpers.putIfNotNull("count", quickSnapPromptSource.getCount(), newTraversalMap);
        GraphQLModelHelpers.putIfNotNull("id", quickSnapPromptSource.getId(), newTraversalMap);
        LinkedAccount it = quickSnapPromptSource.getOriginalPromptAuthor();
        if (it != null) {
            // The author is converted recursively with the same traversal options.
            newTraversalMap.put("original_prompt_author", it.toMap(traversalOptions));
        }
        List participants = quickSnapPromptSource.getParticipants();
        if (participants != null) {
            ArrayList newArrayList = ListFactory2.newArrayList(participants);
            Iterator it2 = participants.iterator();
            // The shared iterator goes to the helper, which must advance it on each call for the
            // loop to end.
            while (it2.hasNext()) {
                ComposeChangeBits.addParsedItem(traversalOptions, newArrayList, it2);
            }
            newTraversalMap.put("participants", newArrayList);
        }
        GraphQLModelHelpers.putIfNotNull("sticker_height", quickSnapPromptSource.getStickerHeight(), newTraversalMap);
        GraphQLModelHelpers.putIfNotNull("sticker_rotation", quickSnapPromptSource.getStickerRotation(), newTraversalMap);
        GraphQLModelHelpers.putIfNotNull("sticker_width", quickSnapPromptSource.getStickerWidth(), newTraversalMap);
        GraphQLModelHelpers.putIfNotNull("sticker_x", quickSnapPromptSource.getStickerX(), newTraversalMap);
        GraphQLModelHelpers.putIfNotNull("sticker_y", quickSnapPromptSource.getStickerY(), newTraversalMap);
        // The text entry goes to a helper that also produces the returned map, so text is the last
        // key written.
        return ModelHelpers.copyUnmodifiableMap("text", quickSnapPromptSource.getText(), newTraversalMap);
    }
}
