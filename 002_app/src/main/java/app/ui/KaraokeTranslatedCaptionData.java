/*
 * Model over native hybrid data for a translated caption that has two string fields, language and
 * uri, each read by its field hash. getField sends those two hashes to their getters and answers
 * any other hash with an exception built by HashUtils3. getFieldValues and createTreeUpdater each
 * build the same insertion-ordered map of the two fields, language first and uri second.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KaraokeTranslatedCaptionData extends HybridMapModelBase implements TranslatedCaptionFields {
   public KaraokeTranslatedCaptionData(HybridData data) {
      super(data);
   }

   @Override
   public Object getField(int fieldHash) {
      switch(fieldHash) {
      case -1613589672:
         return this.getLanguage();
      case 116076:
         return this.getUri();
      default:
         // Any hash other than the two known ones throws, so callers may ask only for language or
         // uri.
         throw HashUtils3.newUnknownField(fieldHash);
      }
   }

   @Override
   public String getLanguage() {
      return this.getStringValueByHashCode(-1613589672);
   }

   @Override
   public Map getFieldValues() {
      LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
      String language = this.getLanguage();
      // language goes in first, so in the ordered map it comes before uri.
      JsonMapHelper.putIfNotNull("language", language, values);
      // uri is added last, and the filled map is then handed back as the result through
      // copyUnmodifiableMap.
      Map result = ModelHelpers.copyUnmodifiableMap("uri", this.getUri(), values);
      return result;
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      // This rebuilds the same map as getFieldValues rather than calling it, so a change to one
      // method must be copied to the other.
      LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
      String language = this.getLanguage();
      JsonMapHelper.putIfNotNull("language", language, values);
      return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("uri", this.getUri(), values));
   }

   @Override
   public String getTypeName() {
      return "XDTKaraokeTranslatedCaptionData";
   }

   @Override
   public String getUri() {
      return this.getStringValueByHashCode(116076);
   }
}
