/*
 * Gives generic access to a DeepLinkTextIntf. getFieldValue maps an integer field id to one of
 * three getters, and toMap copies destination, rich destination and rich text into an
 * insertion-ordered map.
 */
package app.ui;

import com.dalnera.model.reels.netego.DeepLinkTextIntf;
import com.dalnera.model.reels.netego.RichDestinationIntf;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DeepLinkTextUtil {
   /**
    * Only three ids are handled; any other id throws the error built by unknownFieldError.
    */
   public static Object getFieldValue(DeepLinkTextIntf deepLinkText, int fieldId) {
      if (fieldId != -1429847026) {
         if (fieldId != -842613072) {
            if (fieldId == 296067371) {
               return deepLinkText.getRichDestination();
            } else {
               throw HashUtils3.unknownFieldError(fieldId);
            }
         } else {
            return deepLinkText.getRichText();
         }
      } else {
         return deepLinkText.getDestination();
      }
   }

   public static Map toMap(DeepLinkTextIntf deepLinkText) {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      GraphQLModelHelpers.putIfNotNull("destination", deepLinkText.getDestination(), map);
      RichDestinationIntf richDestination = deepLinkText.getRichDestination();
      // A null rich destination is skipped; rich_text is put last, and the same map is returned.
      if (richDestination != null) {
         ParcelListReader.putUnlockedValue(richDestination, "rich_destination", map);
      }

      return MapHelpers.putAndReturn("rich_text", deepLinkText.getRichText(), map);
   }
}
