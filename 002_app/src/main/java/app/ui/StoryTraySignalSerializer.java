/*
 * Reads a story tray signal metadata's team and moment strings by integer hash, or builds an
 * ordered map of them.
 */
package app.ui;

import com.dalnera.api.schemas.HymoStoryTraySignalMetadata;

import java.util.AbstractMap;

public abstract class StoryTraySignalSerializer {
   public static String getFieldValue(final HymoStoryTraySignalMetadata signalMetadata, final int fieldHash) {
      // Four hashes are handled, and any other hash throws from HashUtils3.
      switch (fieldHash) {
          case -1439287747:
              return signalMetadata.getTeamId();
          case -175906003:
              return signalMetadata.getTeamName();
          case 885990697:
              return signalMetadata.getTeamImageUrl();
          case 1684713402:
              return signalMetadata.getMomentId();
          default:
              throw HashUtils3.createUnknownFieldException(fieldHash);
      }
   }

   public static java.util.Map toMap(final HymoStoryTraySignalMetadata signalMetadata) {
      AbstractMap map = CollectionUtils4.newLinkedHashMap();
      // Moment id and team id are put even when null, and the team image URL only when set.
      // team_name is added last by putAndReturn, whose result is returned.
      map.put("moment_id", signalMetadata.getMomentId());
      map.put("team_id", signalMetadata.getTeamId());
      GraphQLModelHelpers.putIfNotNull("team_image_url", signalMetadata.getTeamImageUrl(), map);
      return LayoutInflaterUtils.putAndReturn("team_name", signalMetadata.getTeamName(), map);
   }
}
