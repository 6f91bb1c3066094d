/*
 * Holds the attachments of a music result: account metadata, audio, original sound, places,
 * threads search metadata, track metadata and a playlist id. Fields can be read by integer key and
 * are serialized into a map. equals and hashCode cover all seven fields, so a new field needs an
 * entry in every method.
 */
package app.ui;

import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.ThreadsInFeedUnitClientDictImpl;
import com.dalnera.api.schemas.TrackData;
import com.dalnera.api.schemas.TrackMetadata;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MusicAttachmentModel extends DictBase implements ChatInteractive {
   public AccountHcmMetadata accountHcmMetadata;
   public OriginalSoundDataIntf originalSound;
   public PlacesModel places;
   public ThreadsInFeedUnitClientDictImpl threadsSearchMetadata;
   public TrackData audio;
   public TrackMetadata trackMetadata;
   public Long playlistId;

   public MusicAttachmentModel(String id) {
      super(id);
   }

   @Override
   public final Object getFieldByKey(int fieldOffset) {
      switch (fieldOffset) {
         case -2059483480:
            return this.playlistId;
         case -985774004:
            return this.places;
         case -278152368:
            return this.threadsSearchMetadata;
         case 93166550:
            return this.audio;
         case 316538787:
            return this.trackMetadata;
         case 1929598241:
            return this.originalSound;
         case 2093790926:
            return this.accountHcmMetadata;
         default:
            // Keys outside the seven cases throw the exception from invalidFieldKey.
            throw HashUtils3.invalidFieldKey(fieldOffset);
      }
   }

   @Override
   public final Map serializeFields(TraversalOptions options) {
      LinkedHashMap fieldMap = ComposeUtils.newFieldMap(options);
      // Nested models go through putResolvedIfPresent with options. audio instead uses
      // putModelIfPresent, which is not given options.
      GraphQLModelHelpers.putResolvedIfPresent(this.accountHcmMetadata, options, "account_hcm_metadata", fieldMap);
      GraphQLModelHelpers.putModelIfPresent(this.audio, "audio", fieldMap);
      GraphQLModelHelpers.putResolvedIfPresent(this.originalSound, options, "original_sound", fieldMap);
      GraphQLModelHelpers.putResolvedIfPresent(this.places, options, "places", fieldMap);
      // playlistId is a boxed Long and is written only through putIfNotNull.
      GraphQLModelHelpers.putIfNotNull("playlist_id", this.playlistId, fieldMap);
      GraphQLModelHelpers.putResolvedIfPresent(this.threadsSearchMetadata, options, "threads_search_metadata", fieldMap);
      // trackMetadata is written last, and the helper's return value is the map returned to the
      // caller.
      return SerializationHelpers.putSerializedSticker(this.trackMetadata, options, "track_metadata", fieldMap);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MusicAttachmentModel)) {
         return false;
      } else {
         MusicAttachmentModel otherModel = (MusicAttachmentModel)other;
         // Every field is compared through Checks.areEqual rather than ==, including the Long
         // playlistId.
         if (Checks.areEqual(this.accountHcmMetadata, otherModel.accountHcmMetadata) && Checks.areEqual(this.audio, otherModel.audio) && Checks.areEqual(this.originalSound, otherModel.originalSound) && Checks.areEqual(this.places, otherModel.places) && Checks.areEqual(this.playlistId, otherModel.playlistId) && Checks.areEqual(this.threadsSearchMetadata, otherModel.threadsSearchMetadata) && Checks.areEqual(this.trackMetadata, otherModel.trackMetadata)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Seeds the hash with accountHcmMetadata. For each later field, in equals order, it
      // multiplies by 31 and adds that field's hash, so a seed of 3 becomes 93 before audio is
      // added.
      int metadataHash = HashUtils3.hashObject(this.accountHcmMetadata);
      return (((((metadataHash * 31 + HashUtils3.hashObject(this.audio)) * 31 + HashUtils3.hashObject(this.originalSound)) * 31 + HashUtils3.hashObject(this.places)) * 31 + HashUtils3.hashObject(this.playlistId)) * 31 + HashUtils3.hashObject(this.threadsSearchMetadata)) * 31 + HashUtils3.hashObjectLast(this.trackMetadata);
   }
}
