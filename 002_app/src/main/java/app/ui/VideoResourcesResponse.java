/*
 * Wraps a native GraphQL tree describing video resources: an optional tag list, a video URL
 * string, a preview tree, and optional lists of video and image version trees, each read by hash
 * code. Field lookup and the field map are delegated to ClipsParams2. createTreeUpdater seeds its
 * updater from the same ClipsParams2.toMap result.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoVideoVersion;

import java.util.List;
import java.util.Map;

public final class VideoResourcesResponse extends GraphQLTreeBase implements VideoResourcesResponseType {
   public VideoResourcesResponse(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldByHash(int hash) {
      return ClipsParams2.getField(this, hash);
   }

   @Override
   public List getTags() {
      return this.getOptionalStringListByHashCode(1756247589);
   }

   @Override
   public String getVideoUrl() {
      return this.getStringValueByHashCode(-134887560);
   }

   @Override
   public Map getFieldValues() {
      return ClipsParams2.toMap(this);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      // Reading the field forces TreeUpdaterJNI to be initialized.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      return MapFactory.newTreeUpdater(this, ClipsParams2.toMap(this));
   }

   @Override
   public String getTypeName() {
      return "XDTVideoResourcesResponse";
   }

   @Override
   public PreviewTree getPreview() {
      // The tree is requested as a CaptionStickerUrlsInfoResolved and then cast to PreviewTree; if
      // the returned object is not a PreviewTree, the cast throws ClassCastException.
      return (PreviewTree)this.getTreeValueByHashCode(1861001547, CaptionStickerUrlsInfoResolved.class);
   }

   @Override
   public List getVideoVersions() {
      return this.getOptionalTreeListByHashCode(713258463, ImmutablePandoVideoVersion.class);
   }

   @Override
   public List getImageVersions() {
      return this.getOptionalTreeListByHashCode(-2059245672, TextStickerTranslationInfo.class);
   }
}
