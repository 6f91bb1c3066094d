/*
 * Turns a BaselElementMediaConsumptionInfo into parameters in two ways: one method returns a
 * single field selected by numeric id, and the other builds an ordered map of media id, media type
 * and URL.
 */
package app.ui;

import com.dalnera.api.schemas.BaselElementMediaConsumptionInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MediaConsumptionInfoParamsBuilder {
   public static Object getMediaConsumptionParamValue(BaselElementMediaConsumptionInfo info, int fieldId) {
      // Dispatch: -900774058 returns the media id, 116079 the URL, and 1939875509 the media type;
      // any other id throws ChangeTracker.unknownFieldException.
      if (fieldId != -900774058) {
         if (fieldId != 116079) {
            if (fieldId != 1939875509) {
               throw ChangeTracker.unknownFieldException(fieldId);
            } else {
               return info.getMediaType();
            }
         } else {
            return info.getUrl();
         }
      } else {
         return info.getMediaId();
      }
   }

   public static Map toMediaConsumptionParams(BaselElementMediaConsumptionInfo info) {
      LinkedHashMap params = ComposerUtils.newLinkedHashMap();
      // Entries are added through putIfNotNull; the url entry is added last by
      // MapFactory.copyUnmodifiableMap, whose return value becomes the result.
      JsonMapHelper.putIfNotNull("media_id", info.getMediaId(), params);
      JsonMapHelper.putIfNotNull("media_type", info.getMediaType(), params);
      return MapFactory.copyUnmodifiableMap("url", info.getUrl(), params);
   }
}
