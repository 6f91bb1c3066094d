/*
 * Exposes the fields of an ImportedAudio in two ways: getFieldValue returns one getter's result
 * chosen by an integer key, and toMap builds a map with snake_case keys. Any key not listed in the
 * switch throws the exception built by HashUtils3.unexpectedValue.
 */
package app.ui;

import com.dalnera.api.schemas.ImportedAudio;

import java.util.AbstractMap;

public abstract class AudioFields {
  public static Object getFieldValue(ImportedAudio audio, int field) {
    switch (field) {
      case -1316467858: return audio.getFileName();
      case 110371416: return audio.CsD();
      case 1315628960: return audio.Alr();
      case -478065615: return audio.BGm();
      case -275932848: return audio.BQW();
      case 2101569791: return audio.Bfc();
      case 1376149820: return audio.BQN();
      default: throw HashUtils3.unexpectedValue(field);
    }
  }

  public static java.util.Map<String, Object> toMap(ImportedAudio audio) {
    AbstractMap<String, Object> result = CollectionUtils4.newLinkedHashMap();
    // Only asset_url goes through putIfNotNull; the next five keys are put directly, so they get
    // an entry even when their getter returns null.
    GraphQLModelHelpers.putIfNotNull("asset_url", audio.Alr(), result);
    result.put("duration_ms", audio.BGm());
    result.put("file_extension", audio.BQN());
    result.put("file_name", audio.getFileName());
    result.put("file_size_bytes", audio.BQW());
    result.put("imported_audio_id", audio.Bfc());
    // The title entry is added last by LayoutInflaterUtils.putAndReturn, and its return value is
    // what the caller receives.
    return LayoutInflaterUtils.putAndReturn("title", audio.CsD(), result);
  }
}
