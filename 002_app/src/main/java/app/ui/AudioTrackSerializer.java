/*
 * Converts audio track entries between objects and JSON, and copies an entry with a new offset.
 * parseTracks builds a parser from the session and string, runs TrackParser over it and returns
 * the tracks of the resulting ListHolder17. serializeTracks writes a list under a "tracks" array,
 * one object per non-null entry. getAudioId, copyWithOffset and serializeTracks cast their untyped
 * input to AudioTrackEntry, so callers must pass that type. getAudioId and copyWithOffset throw
 * rather than return null when a required value is absent.
 */
package app.ui;

import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.TrackData;
import com.dalnera.api.schemas.TrackMetadata;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.AudioType;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class AudioTrackSerializer implements MediaUrlSource {
    /**
     * Shared instance built with the int constructor, whose argument is ignored.
     */
    public static final AudioTrackSerializer INSTANCE = new AudioTrackSerializer(0);

    @Override
    public final String getAudioId(Object obj) {
        // Any other type fails the cast; a null id is reported as a missing required value instead
        // of being returned.
        AudioTrackEntry entry = (AudioTrackEntry) obj;
        Preconditions.requireNonNull(entry);
        String id = entry.getId();
        if (id != null) {
            return id;
        }
        throw ViewUtils.requiredValueMissing();
    }

    public AudioTrackSerializer() {
    }

    @Override
    public final TrackWrapper copyWithOffset(Object obj, long offset) {
        AudioTrackEntry entry = (AudioTrackEntry) obj;
        Preconditions.requireNonNullInput(entry);
        // The copy keeps only the offset, the audio and the payload its audio type needs; no other
        // field is copied from the source.
        AudioTrackEntry copy = new AudioTrackEntry(7);
        ((TrackWrapper) copy).offset = offset;
        ListItem5 audio = entry.getAudio();
        if (audio != null) {
            copy.audio = audio;
            AudioType audioType = audio.getAudioType();
            // MUSIC requires track data and also takes the metadata, which may be null;
            // ORIGINAL_AUDIO requires the original sound; any other type leaves the copy with just
            // audio and offset.
            if (audioType == AudioType.MUSIC) {
                TrackData trackData = entry.track;
                if (trackData != null) {
                    copy.track = trackData;
                    copy.metadata = entry.metadata;
                } else {
                    throw ComposerUtils.illegalState("Required value was null.");
                }
            } else if (audioType == AudioType.ORIGINAL_AUDIO) {
                OriginalSoundDataIntf originalSoundDataIntf = entry.originalSound;
                if (originalSoundDataIntf != null) {
                    copy.originalSound = originalSoundDataIntf;
                } else {
                    throw ComposerUtils.illegalState("Required value was null.");
                }
            }
            return copy;
        }
        // Reached only when the source entry has no audio.
        throw ComposerUtils.illegalState("Required value was null.");
    }

    @Override
    public final ArrayList parseTracks(UserSession userSession, String str) {
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullValue(str);
        // The parser's untyped result is cast to ListHolder17 and must be non-null before its
        // tracks are read.
        ListHolder17 holder = (ListHolder17) TrackParser.INSTANCE.parseFromJsonParser(JsonParserImpl.FACTORY.create(userSession, str));
        Preconditions.checkNotNull(holder);
        return ListUtils5.copyItems(holder.tracks);
    }

    @Override
    public final Object identity(UserSession userSession, TrackWrapper wrapper) {
        Preconditions.requireNonNull(wrapper);
        // Returns the same wrapper object after the null check.
        return wrapper;
    }

    @Override
    public final String getAudioIdFor(UserSession userSession, TrackWrapper wrapper) {
        return TrackKeys.describe(userSession, this, wrapper);
    }

    @Override
    public final String serializeTracks(UserSession userSession, List list) {
        Preconditions.checkParameter(list, 1);
        ListHolder17 holder = new ListHolder17(0);
        // The holder is only a carrier here; list elements must be AudioTrackEntry or null, or the
        // loop's cast fails.
        holder.tracks = list;
        StringWriter createStringWriter = ComposerUtils.createStringWriter();
        JsonWriter2 createJsonWriter = ComposerUtils.createJsonWriter(createStringWriter);
        JsonFieldReader.startArrayField(createJsonWriter, "tracks");
        for (AudioTrackEntry entry : (List<AudioTrackEntry>) holder.tracks) {
            // Null entries are skipped, so [a, null, b] writes two objects.
            if (entry != null) {
                createJsonWriter.beginObject();
                TrackData trackData = entry.track;
                if (trackData != null) {
                    // Each payload field is written only when present, before TrackFieldsWriter
                    // adds the entry's other fields.
                    createJsonWriter.fieldName("track");
                    TrackDataParser.write(createJsonWriter, trackData);
                }
                TrackMetadata trackMetadata = entry.metadata;
                if (trackMetadata != null) {
                    createJsonWriter.fieldName("metadata");
                    TrackMetadataParser.write(createJsonWriter, trackMetadata);
                }
                OriginalSoundDataIntf originalSoundDataIntf = entry.originalSound;
                if (originalSoundDataIntf != null) {
                    createJsonWriter.fieldName("original_sound");
                    OriginalSoundParser.write(createJsonWriter, originalSoundDataIntf);
                }
                TrackFieldsWriter.write(createJsonWriter, entry);
                createJsonWriter.endObject();
            }
        }
        // The tracks array is closed before finishJson turns the writer's buffer into the returned
        // string.
        createJsonWriter.endArray();
        return BitmapScaler.finishJson(createJsonWriter, createStringWriter);
    }

    public AudioTrackSerializer(int marker) {
    }
}
