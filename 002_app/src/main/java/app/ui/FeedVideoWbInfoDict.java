/*
 * Typed view over a natively backed tree for feed video data. Caption info and player config are
 * nested trees, duration is a Double, and autoplay and muted are Boolean objects, each read by a
 * fixed hash code. Field lookup and the field map go to FeedVideoWbInfoHelper, whose map also
 * seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class FeedVideoWbInfoDict extends HybridMapModelBase implements FeedVideoInfo {
   public FeedVideoWbInfoDict(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public final CaptionInfoDict getCaptionInfo() {
      // Each nested getter's cast must match the type its TypeDispatcher code produces: 112 for
      // captions, 111 for player config.
      return (CaptionInfoDict)this.getTreeValue(-1335498433, TypeDispatcher.create(112));
   }

   @Override
   public final Double getDurationSeconds() {
      return this.getOptionalDoubleValueByHashCode(795058858);
   }

   @Override
   public final PlayerConfigDict getPlayerConfig() {
      return (PlayerConfigDict)this.getTreeValue(1205427403, TypeDispatcher.create(111));
   }

   @Override
   public final Object getFieldValue(int i) {
      return FeedVideoWbInfoHelper.fieldValue(this, i);
   }

   @Override
   public final Boolean isAutoplay() {
      return this.getOptionalBooleanValueByHashCode(898302110);
   }

   @Override
   public final Boolean isMuted() {
      return this.getOptionalBooleanValueByHashCode(-1228568742);
   }

   @Override
   public final Map getFieldValues() {
      return FeedVideoWbInfoHelper.fieldValues(this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      Map fieldValues = FeedVideoWbInfoHelper.fieldValues(this);
      return ModelHelpers.newTreeUpdater(this, fieldValues);
   }

   @Override
   public final String getTypeName() {
      return "XDTIGAdsFeedVideoWBInfoDict";
   }
}
