/*
 * Turns a BaselColorFilterElement into parameters in two ways: one method returns a single field
 * selected by numeric id, and the other builds an insertion-ordered map holding all three fields.
 */
package app.ui;

import com.dalnera.api.schemas.BaselColorFilterElement;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ColorFilterParamsBuilder {
   public static Object getColorFilterParamValue(BaselColorFilterElement element, int fieldId) {
      // Dispatch: -1277145543 returns color filter info, -1076739616 the timeline track info, and
      // 102749521 the layer; any other id is passed to ChangeTracker.unknownFieldException, which
      // is thrown.
      if (fieldId != -1277145543) {
         if (fieldId != -1076739616) {
            if (fieldId != 102749521) {
               throw ChangeTracker.unknownFieldException(fieldId);
            } else {
               return element.getLayer();
            }
         } else {
            return element.getTimelineTrackInfo();
         }
      } else {
         return element.getColorFilterInfo();
      }
   }

   public static Map toColorFilterParams(BaselColorFilterElement element) {
      // LinkedHashMap keeps the keys in the order they are added; the helper that adds
      // timeline_track_info also supplies the returned map.
      LinkedHashMap params = ComposerUtils.newLinkedHashMap();
      JsonMapHelper.putModelIfPresent(element.getColorFilterInfo(), "color_filter_info", params);
      JsonMapHelper.putIfNotNull("layer", element.getLayer(), params);
      return ParcelListReader.putUnlockedEntry(element.getTimelineTrackInfo(), "timeline_track_info", params);
   }
}
