/*
 * Describes a sound-effect audio file by its local path, duration in milliseconds, asset id and
 * cluster id. equals checks all four fields, with durationMs compared as a raw int.
 */
package app.ui;

public final class SFXAudio {
   public String localFilePath;
   public int durationMs;
   public String audioAssetId;
   public String clusterId;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SFXAudio) {
            SFXAudio that = (SFXAudio)other;
            if (!Preconditions.areEqual(this.localFilePath, that.localFilePath) || this.durationMs != that.durationMs || !Preconditions.areEqual(this.audioAssetId, that.audioAssetId) || !Preconditions.areEqual(this.clusterId, that.clusterId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int pathHash = CollectionUtils4.hashString(this.localFilePath);
      int duration = this.durationMs;
      // The path hash and duration are summed and multiplied by 31 to seed the asset-id step. A
      // path hash of 10 with a duration of 500 gives (10+500)*31 = 15810.
      int assetIdHash = HashUtils3.combineStringWith(this.audioAssetId, (pathHash + duration) * 31);
      // clusterId is folded in last, after the asset-id step.
      return CollectionUtils4.combineStringHash(this.clusterId, assetIdHash);
   }

   public String toString() {
      String localFilePath = this.localFilePath;
      int durationMs = this.durationMs;
      String audioAssetId = this.audioAssetId;
      StringBuilder builder = CollectionUtils4.newBuilderForString("SFXAudio(localFilePath=", localFilePath);
      StringBuilder withDuration = builder.append(", durationMs=").append(durationMs);
      StringBuilder withAssetId = withDuration.append(", audioAssetId=").append(audioAssetId);
      // clusterId is appended last through the helper, which returns the finished string.
      return ModelHelpers.buildCallString(", clusterId=", this.clusterId, withAssetId);
   }
}
