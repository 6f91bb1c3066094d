/*
 * Turns a StoryTrendingPromptLoggingInfoIntf into an insertion-ordered map built by MapFactory.
 * media_logging_infos comes first, then prompt_subtype when set.
 */
package app.ui;

import com.dalnera.api.schemas.StoryTrendingPromptLoggingInfoIntf;

import java.util.LinkedHashMap;

public abstract class PromptLoggingParams {

    /**
     * Builds the params dict for a prompt logging info.
     * Reads: media_logging_infos, prompt_subtype (only when present).
     */
    public static java.util.Map buildPromptLoggingMap(StoryTrendingPromptLoggingInfoIntf promptLoggingInfoIntf) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putList("media_logging_infos", promptLoggingInfoIntf.getMediaLoggingInfos(), map);
        PromptSubtype promptSubtype = promptLoggingInfoIntf.getPromptSubtype();
        // A null subtype leaves the key out entirely rather than writing null, while
        // media_logging_infos is handed to putList whatever its value.
        if (promptSubtype != null) {
            MapUtils.putEnum(promptSubtype, "prompt_subtype", map);
        }
        return MapFactory.build(map);
    }
}
