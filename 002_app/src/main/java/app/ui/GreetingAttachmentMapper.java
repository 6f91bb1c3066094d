/*
 * Maps a GreetingAttachment's height, URL and width to keys and reads one of them by integer id;
 * toMap skips a null height or URL, and width goes last through ModelHelpers.copyUnmodifiableMap.
 */
package app.ui;

import com.dalnera.api.schemas.GreetingAttachment;

import java.util.LinkedHashMap;

public abstract class GreetingAttachmentMapper {
    public static Object getValueById(GreetingAttachment object, int id) {
        if (id == 116079) {
            return object.getUrl();
        }
        if (id != 113126854) {
            if (id == -1221029593) {
                return object.getHeight();
            }
            // An id matching none of the three getters ends here with an exception.
            throw HashUtils3.unknownFieldException(id);
        }
        return object.getWidth();
    }

    public static java.util.Map toMap(GreetingAttachment object) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("height", object.getHeight(), map);
        GraphQLModelHelpers.putIfNotNull("url", object.getUrl(), map);
        return ModelHelpers.copyUnmodifiableMap("width", object.getWidth(), map);
    }
}
