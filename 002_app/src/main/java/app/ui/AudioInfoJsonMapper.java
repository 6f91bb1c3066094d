/*
 * Converts audio metadata to and from JSON. serialize writes each non-null field, including a
 * nested "fallback" object that holds only "audio_src" and a "waveform_data" number array.
 * unsafeParseFromJson keeps every field in a local variable, dispatches each field name through a
 * switch on its hash code, and builds an AudioInfo only after the closing brace. Absent fields
 * stay null, and when a field repeats, its last occurrence wins.
 */
package app.ui;

import com.dalnera.api.schemas.AudioInfo;
import com.dalnera.api.schemas.AudioInfoIntf;
import com.dalnera.api.schemas.DirectAudioFallbackUrl;
import com.dalnera.api.schemas.DirectAudioFallbackUrlImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AudioInfoJsonMapper extends BaseJsonParser implements JsonParser3 {
  public static final AudioInfoJsonMapper INSTANCE = new AudioInfoJsonMapper(0);

  public AudioInfoJsonMapper() {}

  /**
   * The argument must be non-null because it is dereferenced at once, unlike the mappers that
   * write nothing for null.
   */
  public static final void serialize(JsonWriter3 writer, AudioInfoIntf audioInfoIntf) {
    writer.writeStartObject();
    String audioSrc = audioInfoIntf.getAudioSrc();
    if (audioSrc != null) {
      writer.writeStringField("audio_src", audioSrc);
    }
    Number audioSrcExpiration = audioInfoIntf.getAudioSrcExpirationTimestampUs();
    if (audioSrcExpiration != null) {
      writer.writeLongField("audio_src_expiration_timestamp_us", audioSrcExpiration.longValue());
    }
    String codec = audioInfoIntf.getCodec();
    if (codec != null) {
      writer.writeStringField("codec", codec);
    }
    Number duration = audioInfoIntf.getDuration();
    if (duration != null) {
      writer.writeLongField("duration", duration.longValue());
    }
    DirectAudioFallbackUrl fallback = audioInfoIntf.getFallback();
    if (fallback != null) {
      writer.writeFieldName("fallback");
      writer.writeStartObject();
      // Only the fallback's audio_src is written, and its value is not checked for null before the
      // call.
      writer.writeStringField("audio_src", fallback.getAudioSrc());
      writer.writeEndObject();
    }
    String fileFormat = audioInfoIntf.getFileFormat();
    if (fileFormat != null) {
      writer.writeStringField("file_format", fileFormat);
    }
    List waveformData = audioInfoIntf.getWaveformData();
    if (waveformData != null) {
      JsonFieldReader.writeArrayFieldStart(writer, "waveform_data");
      Iterator it = waveformData.iterator();
      while (it.hasNext()) {
        writer.writeNumber(ViewMathUtils.toDouble(it.next()));
      }
      writer.writeEndArray();
    }
    Number integerField = audioInfoIntf.getIntegerField();
    if (integerField != null) {
      // The key is entry 18 of StringTable2, the same key the parser matches under case 869042347,
      // so both directions must use the same entry.
      writer.writeIntField(StringTable2.getString(18), integerField.intValue());
    }
    writer.writeEndObject();
  }

  @Override
  public final Object unsafeParseFromJson(JsonParser2 parser) {
    if (CollectionUtils4.startToken(parser) != JsonTokenType.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    String str = null;
    String str2 = null;
    String str3 = null;
    Long l = null;
    Long l2 = null;
    DirectAudioFallbackUrlImpl directAudioFallbackUrlImpl = null;
    ArrayList arrayList = null;
    Integer num = null;
    while (parser.nextToken() != JsonTokenType.END_OBJECT) {
      String fieldName = JsonFieldReader.nextFieldName(parser);
      // Each case label is the String hashCode of a field name. Each case passes the expected name
      // alongside the actual one, and the fallback and waveform cases compare them with equals, so
      // a name that only shares a hash does not set those fields.
      switch (fieldName.hashCode()) {
        case -1992012396:
          l2 = ViewHelpers2.getLongIfEqual(parser, l2, "duration", fieldName);
          break;
        case -1148579917:
          l =
              ViewHelpers2.getLongIfEqual(
                  parser, l, "audio_src_expiration_timestamp_us", fieldName);
          break;
        case 94834710:
          str2 = readStringIfNamed(parser, "codec", fieldName, str2);
          break;
        case 188526075:
          str = readStringIfNamed(parser, "audio_src", fieldName, str);
          break;
        case 761243362:
          if (fieldName.equals("fallback")) {
            // An explicit JSON null clears the fallback without calling the nested parser.
            directAudioFallbackUrlImpl =
                parser.currentToken() == JsonTokenType.VALUE_NULL
                    ? null
                    : (DirectAudioFallbackUrlImpl)
                        DirectAudioFallbackUrlParser.INSTANCE.parseFromJsonParser(parser);
          }
          break;
        case 869042347:
          num = readIntegerIfNamed(parser, num, StringTable2.getString(18), fieldName);
          break;
        case 930261868:
          if (fieldName.equals("waveform_data")) {
            // A non-array value resets the waveform to null. Array elements are added through
            // readNumber with no null filtering, unlike the object lists in the other mappers.
            if (parser.currentToken() == JsonTokenType.START_ARRAY) {
              ArrayList arrayList2 = CollectionUtils4.newArrayList();
              while (parser.nextToken() != JsonTokenType.END_ARRAY) {
                arrayList2.add(LayoutInflaterUtils.readNumber(parser));
              }
              arrayList = arrayList2;
            } else {
              arrayList = null;
            }
          }
          break;
        case 1673796634:
          str3 = readStringIfNamed(parser, "file_format", fieldName, str3);
          break;
        default:
          break;
      }
      // Skips the value of any unmatched field when it is an object or array, keeping the loop
      // aligned on field names.
      parser.skipChildren();
    }
    // Runs only once END_OBJECT is reached, so a partly read object never yields an AudioInfo.
    AudioInfo audioInfo = new AudioInfo("XDTAudioInfo");
    audioInfo.audioSrc = str;
    audioInfo.audioSrcExpirationTimestampUs = l;
    audioInfo.codec = str2;
    audioInfo.duration = l2;
    audioInfo.fallback = directAudioFallbackUrlImpl;
    audioInfo.fileFormat = str3;
    audioInfo.waveformData = arrayList;
    audioInfo.integerField = num;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return audioInfo;
  }

  public AudioInfoJsonMapper(int i) {}
}
