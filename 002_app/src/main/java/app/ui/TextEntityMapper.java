/*
 * Exposes three fields of a VideoPreviewState by integer id and as a parameter map under the keys
 * entity, length and offset.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TextEntityMapper {
    public static Object readField(VideoPreviewState videoPreviewState, int i) {
        if (i == -1298275357) {
            return videoPreviewState.getPreviewSource();
        }
        if (i == -1106363674) {
            return videoPreviewState.getStartFrame();
        }
        if (i == -1019779949) {
            return videoPreviewState.getEndFrame();
        }
        throw HashUtils3.unknownFieldException(i);
    }

    public static Map toParamMap(VideoPreviewState videoPreviewState) {
        LinkedHashMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        // Parameter keys differ from the getter names: the preview source goes under entity, the
        // start frame under length and the end frame under offset.
        GraphQLModelHelpers.putModelIfPresent(videoPreviewState.getPreviewSource(), "entity", newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("length", videoPreviewState.getStartFrame(), newLinkedHashMap);
        return ModelHelpers.copyUnmodifiableMap("offset", videoPreviewState.getEndFrame(), newLinkedHashMap);
    }
}
