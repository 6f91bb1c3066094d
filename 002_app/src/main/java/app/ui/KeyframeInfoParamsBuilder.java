/*
 * Turns a BaselKeyframeInfo into parameters in two ways: one method returns a single keyframe list
 * selected by numeric id, and the other builds an insertion-ordered map holding the mask, opacity
 * and transform lists.
 */
package app.ui;

import com.dalnera.api.schemas.BaselKeyframeInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class KeyframeInfoParamsBuilder {
   public static List getKeyframeParamValue(BaselKeyframeInfo info, int fieldId) {
      // Dispatch: -1937839566 returns mask keyframes, 263995537 opacity keyframes, and 561426098
      // transform keyframes; any other id throws ChangeTracker.unknownFieldException.
      if (fieldId != -1937839566) {
         if (fieldId != 263995537) {
            if (fieldId != 561426098) {
               throw ChangeTracker.unknownFieldException(fieldId);
            } else {
               return info.getTransformKeyframes();
            }
         } else {
            return info.getOpacityKeyframes();
         }
      } else {
         return info.getMaskKeyframes();
      }
   }

   public static Map toKeyframeParams(BaselKeyframeInfo info) {
      LinkedHashMap params = ComposerUtils.newLinkedHashMap();
      // Lists go through putModelList, unlike the single values in the other builders; the last
      // entry is added by a helper that also supplies the result.
      JsonMapHelper.putModelList("mask_keyframes", info.getMaskKeyframes(), params);
      JsonMapHelper.putModelList("opacity_keyframes", info.getOpacityKeyframes(), params);
      return ParcelListReader.putListEntry("transform_keyframes", info.getTransformKeyframes(), params);
   }
}
