/*
 * Reads one JSON object into an audio and video toggle record in which both booleans are required.
 * A missing field throws, and a value that is not an object yields null. Both constructors are
 * empty, so the parser holds no state and the single INSTANCE can be shared.
 */
package app.ui;

import com.dalnera.api.schemas.IGLiveAudioVideoToggle;

import redex.$StoreFenceHelper;

public final class LiveAudioVideoToggleParser extends BaseJsonParser implements JsonDeserializer2 {
   public static final LiveAudioVideoToggleParser INSTANCE = new LiveAudioVideoToggleParser(0);

   public LiveAudioVideoToggleParser() {
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonReadException {
      JsonToken token = ComposerUtils.currentToken(parser);
      JsonToken startToken = JsonToken.START_OBJECT;
      Boolean audioEnabled = null;
      // Any token other than an object start is skipped along with its children, and null is
      // returned instead of throwing.
      if (token != startToken) {
         parser.skipChildren();
         return null;
      }

      Boolean videoEnabled = null;
      // Fields can come in any order; a repeated audio_toggle_enabled overwrites the earlier
      // value.
      while(parser.nextToken() != JsonToken.END_OBJECT) {
         String fieldName = JsonFieldReader.readFieldName(parser);
         if ("audio_toggle_enabled".equals(fieldName)) {
            audioEnabled = MapFactory.getBooleanValue(parser);
         } else {
            videoEnabled = JsonFieldReaders.readBooleanIfMatch(parser, videoEnabled, fieldName, "video_toggle_enabled");
         }

         // skipChildren after each value keeps the loop on the next field name when a value is a
         // nested object or array.
         parser.skipChildren();
      }

      // Both fields are mandatory and audio is checked first, so when both are missing only
      // audio_toggle_enabled is reported before the throw, and no partial record is ever returned.
      if (audioEnabled == null) {
         JsonFieldReader.reportMissingField("audio_toggle_enabled", "IGLiveAudioVideoToggle");
         throw ExceptionFactory2.createAndThrow();
      }

      boolean audio = audioEnabled;
      if (videoEnabled == null) {
         JsonFieldReader.reportMissingField("video_toggle_enabled", "IGLiveAudioVideoToggle");
         throw ExceptionFactory2.createAndThrow();
      }

      boolean video = videoEnabled;
      IGLiveAudioVideoToggle toggle = new IGLiveAudioVideoToggle("XDTIGLiveAudioVideoToggle");
      toggle.audioToggleEnabled = audio;
      toggle.videoToggleEnabled = video;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return toggle;
   }

   public LiveAudioVideoToggleParser(int marker) {
   }
}
