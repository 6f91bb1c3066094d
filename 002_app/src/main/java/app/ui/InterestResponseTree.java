/*
 * Model backed by native hybrid data that exposes an interest response: a text string, an optional
 * list of sub-responses as its lines, and a name. Field lookup by hash and the full field map are
 * both delegated to EmojiInterestMapper. createTreeUpdater builds its updater from that same map,
 * so the updater and getFieldValues start from identical contents.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class InterestResponseTree extends HybridMapModelBase implements TextOverlayState {
   public InterestResponseTree(HybridData data) {
      super(data);
   }

   @Override
   public Object getField(int fieldHash) {
      return EmojiInterestMapper.lookupField(this, fieldHash);
   }

   @Override
   public List getLines() {
      // Lines come back as an optional list of SubInterestResponse trees stored under a single
      // field hash.
      return this.getOptionalTreeListByHashCode(1842292554, SubInterestResponse.class);
   }

   @Override
   public Map getFieldValues() {
      return EmojiInterestMapper.toMap(this);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      // Reading the static field above makes Java initialise TreeUpdaterJNI before the updater is
      // created from a fresh field map.
      return ModelHelpers.newTreeUpdater(this, EmojiInterestMapper.toMap(this));
   }

   @Override
   public String getName() {
      return JsonFieldReaders.getDefaultStringValue(this);
   }

   @Override
   public String getText() {
      return this.getStringValueByHashCode(96632902);
   }

   @Override
   public String getTypeName() {
      return "XDTInterestResponse";
   }
}
