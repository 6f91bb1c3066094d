/*
 * Links a named asset and its hub asset id to a ResolvedFile. equals compares all three fields
 * through Preconditions.areEqual.
 */
package app.ui;

public final class ResolvedEmsAssetReference {
   public String name;
   public String hubAssetId;
   public ResolvedFile file;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ResolvedEmsAssetReference) {
            ResolvedEmsAssetReference that = (ResolvedEmsAssetReference)other;
            if (!Preconditions.areEqual(this.name, that.name) || !Preconditions.areEqual(this.hubAssetId, that.hubAssetId) || !Preconditions.areEqual(this.file, that.file)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int nameHash = CollectionUtils4.hashString(this.name);
      int assetIdHash = HashUtils3.hashOrZero(this.hubAssetId);
      // The name and hub id hashes are summed before a single multiply by 31, and then the file is
      // combined in. Hashes of 3 and 4 give a seed of (3+4)*31 = 217.
      int result = CollectionUtils4.combineHash(this.file, (nameHash + assetIdHash) * 31);
      return result;
   }

   public String toString() {
      String name = this.name;
      String hubAssetId = this.hubAssetId;
      ResolvedFile file = this.file;
      StringBuilder builder = CollectionUtils4.newBuilderForString("ResolvedEmsAssetReference(name=", name);
      StringBuilder withAssetId = builder.append(", hubAssetId=").append(hubAssetId);
      // The file is appended last under its label, and the helper returns the finished string.
      return HashUtils3.appendAndFinish(file, ", file=", withAssetId);
   }
}
