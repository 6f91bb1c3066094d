/*
 * Flattens a note response info container into an ordered map, one key per kind of response info.
 * Some kinds are fetched by field id and concrete class through getTreeValueByHashCode and added
 * as plain models with putModelIfPresent. The rest come from typed getters and go through
 * putResolvedIfPresent with the traversal options. The presence entry is added last by
 * putTreeAndCopy, whose result is the returned map.
 */
package app.ui;

import com.dalnera.api.schemas.ImmutablePandoGIFNoteResponseInfo;
import com.dalnera.api.schemas.ImmutablePandoGameNoteResponseInfo;
import com.dalnera.api.schemas.ImmutablePandoHyperlinkNoteResponseInfo;
import com.dalnera.api.schemas.ImmutablePandoKnowledgeGraphNoteResponseInfo;
import com.dalnera.api.schemas.ImmutablePandoLocationNoteResponseInfo;

import java.util.LinkedHashMap;

abstract public class NoteResponseInfoMapper {
    public static java.util.Map toMap(TraversalOptions options, NoteResponseInfoContainer container) {
        LinkedHashMap map = ComposeUtils.newMapFor(options);
        // The cast to TreeModel is needed because getTreeValueByHashCode is called with a class
        // token and its result is handed to putModelIfPresent, which takes no options.
        GraphQLModelHelpers.putModelIfPresent(
            (TreeModel) container.getTreeValueByHashCode(873397708, ImmutablePandoGameNoteResponseInfo.class),
            "game_note_response_info",
            map
        );
        GraphQLModelHelpers.putModelIfPresent(
            (TreeModel) container.getTreeValueByHashCode(914011322, ImmutablePandoGIFNoteResponseInfo.class),
            "gif_note_response_info",
            map
        );
        GraphQLModelHelpers.putModelIfPresent(
            (TreeModel) container.getTreeValueByHashCode(1890129112, ImmutablePandoHyperlinkNoteResponseInfo.class),
            "hyperlink_note_response_info",
            map
        );
        GraphQLModelHelpers.putModelIfPresent(
            (TreeModel) container.getTreeValueByHashCode(-1998026863, ImmutablePandoKnowledgeGraphNoteResponseInfo.class),
            "knowledge_graph_note_response_info",
            map
        );
        // Entries with typed getters pass the traversal options through, so nested values are
        // converted under the same options as the outer map.
        GraphQLModelHelpers.putResolvedIfPresent(
            container.getListeningNowResponseInfo(),
            options,
            "listening_now_response_info",
            map
        );
        GraphQLModelHelpers.putModelIfPresent(
            (TreeModel) container.getTreeValueByHashCode(22484265, ImmutablePandoLocationNoteResponseInfo.class),
            "location_note_response_info",
            map
        );
        GraphQLModelHelpers.putResolvedIfPresent(
            container.getMusicNoteResponseInfo(),
            options,
            "music_note_response_info",
            map
        );
        GraphQLModelHelpers.putResolvedIfPresent(
            container.getNoteMusicRecInfo(),
            options,
            "note_music_rec_info",
            map
        );
        GraphQLModelHelpers.putResolvedIfPresent(
            container.getOriginalAudioNoteResponseInfo(),
            options,
            "original_audio_note_response_info",
            map
        );
        GraphQLModelHelpers.putResolvedIfPresent(
            container.getPollNoteResponseInfo(),
            options,
            "poll_note_response_info",
            map
        );
        // Because the map is a LinkedHashMap, key order follows the call order above, with
        // presence_note_response_info added last.
        return TreeMapHelpers.putTreeAndCopy(
            (TreeValue) container.getTreeValueByHashCode(947688995, PresenceInfo.class),
            "presence_note_response_info",
            map
        );
    }
}
