/*
 * Model over native hybrid data for a link text with a title and a url. getField sends the two
 * known field hashes to their getters and throws for any other hash. getFieldValues and
 * createTreeUpdater each build an insertion-ordered map, with title first and url second.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkTextTree extends HybridMapModelBase implements LinkTextFields {
   public LinkTextTree(HybridData data) {
      super(data);
   }

   @Override
   public Object getField(int fieldHash) {
      switch(fieldHash) {
      case 110371416:
         return this.getTitle();
      case 116079:
         return this.getUrl();
      default:
         throw HashUtils3.newUnknownField(fieldHash);
      }
   }

   @Override
   public String getTitle() {
      // The title is read through getTitleValue rather than through a field hash lookup.
      return this.getTitleValue();
   }

   @Override
   public Map getFieldValues() {
      LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
      String title = this.getTitle();
      // title is put even when it is null, because a LinkedHashMap accepts null values, so a
      // missing title still shows up as a key.
      values.put("title", title);
      Map result = ModelHelpers.copyUnmodifiableMap("url", this.getUrl(), values);
      return result;
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
      String title = this.getTitle();
      values.put("title", title);
      // This builds the same map as getFieldValues, so the two methods must be changed together.
      return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("url", this.getUrl(), values));
   }

   @Override
   public String getTypeName() {
      return "XDTLinkText";
   }

   @Override
   public String getUrl() {
      // The url is read by a shared serialization helper that takes the whole model, not by a
      // field hash.
      return SerializationHelpers.readStringField5(this);
   }
}
