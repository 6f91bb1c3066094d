/*
 * Static helpers that read a tag source's tag, mention or follow field by numeric key, or collect
 * all three into a map.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class TagTypeMapper {
    public static TagItem mapTagType(TagSource source, int type) {
        switch (type) {
            case 114586:
                return source.getTag();
            case 950345194:
                return source.getMention();
            case -1268958287:
                return source.getFollow();
            default:
                // An unknown key throws rather than returning null.
                throw HashUtils3.createUnknownTypeException(type);
        }
    }

    public static java.util.Map toTagTypeMap(TagSource source) {
        LinkedHashMap result = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModelIfPresent(source.getFollow(), "follow", result);
        GraphQLModelHelpers.putModelIfPresent(source.getMention(), "mention", result);
        // Follow and mention go in first; the tag is added last through a different helper, whose
        // return value becomes the result.
        return SerializationHelpers.putUnlockedEntry(source.getTag(), "tag", result);
    }
}
