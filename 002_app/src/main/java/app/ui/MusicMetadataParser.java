/*
 * Converts between JSON and MusicMetadataDict. unsafeParseFromJson walks one JSON object, keeping
 * the last value seen for each of three known keys, and builds the dict from them; missing keys
 * stay null. parseFromParser wraps the base parse in a JsonParserGuard enter/restore pair and
 * registers any non-null result with the parser. writeMusicMetadata goes the other way, writing an
 * object from any AudioTrackSource and omitting null fields.
 */
package app.ui;

import com.dalnera.api.schemas.MusicInfo;
import com.dalnera.api.schemas.MusicInfoImpl;
import com.dalnera.api.schemas.OriginalSoundData;
import com.dalnera.api.schemas.OriginalSoundDataIntf;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

public final class MusicMetadataParser extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * Shared instance built with the int constructor; neither constructor sets any state.
     */
    public static final MusicMetadataParser instance = new MusicMetadataParser(0);

    public MusicMetadataParser() {
    }

    @Override
    public final Object parseFromJsonParser(_2fg jsonParser2) {
        return parseFromParser((JsonParserImpl) jsonParser2);
    }

    @Override
    public final Object unsafeParseFromJson(_2fg jsonParser2) {
        C4S.A0c(jsonParser2, 0);
        // Input that is not an object yields null after A0w is called on the parser, rather than a
        // dict with empty fields.
        if (jsonParser2.A0s() != _2fs.START_OBJECT) {
            jsonParser2.A0w();
            return null;
        }
        MusicInfoImpl musicInfoImpl = null;
        OriginalSoundData originalSoundData = null;
        ArrayList arrayList = null;
        // A1W is read at the top of each pass, and the loop ends at the object's END_OBJECT token.
        // A key that repeats overwrites the value read earlier.
        while (jsonParser2.A1W() != _2fs.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // The switch uses the name's hashCode only to narrow the choice; the equals check
            // inside each case confirms the exact key, so a name that shares a hash falls to the
            // A0w call with nothing stored.
            switch (readFieldName.hashCode()) {
                case -780321144:
                    if (readFieldName.equals("music_info")) {
                        // An explicit JSON null clears the field instead of calling the nested
                        // parser.
                        if (jsonParser2.A0s() == _2fs.VALUE_NULL) {
                            musicInfoImpl = null;
                        } else {
                            musicInfoImpl = (MusicInfoImpl) MusicInfoSerializer.instance.parseFromJsonParser(jsonParser2);
                        }
                    }
                    break;
                case 1082512652:
                    if (readFieldName.equals("original_sound_info")) {
                        if (jsonParser2.A0s() == _2fs.VALUE_NULL) {
                            originalSoundData = null;
                        } else {
                            originalSoundData = (OriginalSoundData) OriginalSoundParser.instance.parseFromJsonParser(jsonParser2);
                        }
                    }
                    break;
                case 1840235574:
                    if (readFieldName.equals("pinned_media_ids")) {
                        arrayList = JsonFieldReader.readStringList(jsonParser2);
                    }
                    break;
            }
            // A0w is called after every field, whether or not its name matched.
            jsonParser2.A0w();
        }
        return new MusicMetadataDict(musicInfoImpl, originalSoundData, arrayList);
    }

    @NeverInline
    public final MusicMetadataDict parseFromParser(JsonParserImpl jsonParserImpl) {
        C4S.A0c(jsonParserImpl, 0);
        // The boolean returned by enter is handed back to restore in the finally block, so the
        // guard state is put back even when parsing throws.
        boolean bidirectionalBlock = JsonParserGuard.enter(jsonParserImpl);
        try {
            MusicMetadataDict musicMetadataDict = (MusicMetadataDict) super.parseFromJsonParser(jsonParserImpl);
            if (musicMetadataDict != null) {
                // Only non-null results are registered, so input that is not an object registers
                // nothing.
                jsonParserImpl.register(musicMetadataDict);
            }
            return musicMetadataDict;
        } finally {
            JsonParserGuard.restore(jsonParserImpl, bidirectionalBlock);
        }
    }

    public static final void writeMusicMetadata(_2ha jsonWriter2, AudioTrackSource audioTrackSource) {
        // A null source writes nothing at all, not even an empty object.
        if (audioTrackSource == null) {
            return;
        }
        // A0v opens the output and the matching A0s call at the end closes it; each field below is
        // written only when non-null.
        jsonWriter2.A0v();
        MusicInfo musicInfo = audioTrackSource.getMusicInfo();
        if (musicInfo != null) {
            jsonWriter2.A1E("music_info");
            MusicInfoSerializer.write(jsonWriter2, musicInfo);
        }
        OriginalSoundDataIntf originalSoundInfo = audioTrackSource.getOriginalSoundInfo();
        if (originalSoundInfo != null) {
            jsonWriter2.A1E("original_sound_info");
            OriginalSoundParser.write(jsonWriter2, originalSoundInfo);
        }
        List<String> pinnedMediaIds = audioTrackSource.getPinnedMediaIds();
        // A null list leaves the key out, but an empty list still writes pinned_media_ids with no
        // elements. A0r closes the array before the object is closed.
        if (pinnedMediaIds != null) {
            JsonFieldReader.writeArrayFieldStart(jsonWriter2, "pinned_media_ids");
            for (String mediaId : pinnedMediaIds) {
                jsonWriter2.A1I(mediaId);
            }
            jsonWriter2.A0r();
        }
        jsonWriter2.A0s();
    }

    public MusicMetadataParser(int i) {
    }
}
