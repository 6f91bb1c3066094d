/*
 * Reads a screenshot URL dict's height, url, width or dominant color by integer hash, or builds an
 * ordered map of whichever of them are set.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdScreenshotURLDataDict;

import java.util.LinkedHashMap;

public abstract class ScreenshotUrlSerializer {
   public static Object getFieldValue(final IGAdScreenshotURLDataDict screenshotUrl, final int fieldHash) {
      // Any hash outside the four cases throws the HashUtils3 exception.
      switch (fieldHash) {
          case -1221029593:
              return screenshotUrl.getHeight();
          case 116079:
              return screenshotUrl.getUrl();
          case 113126854:
              return screenshotUrl.getWidth();
          case 1714924804:
              return screenshotUrl.getDominantColor();
          default:
              throw HashUtils3.createUnknownFieldException(fieldHash);
      }
   }

   public static java.util.Map toMap(final IGAdScreenshotURLDataDict screenshotUrl) {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      // Keys go in alphabetical order and null values are skipped. Width is handed to
      // copyUnmodifiableMap, whose result is returned.
      GraphQLModelHelpers.putIfNotNull("dominant_color", screenshotUrl.getDominantColor(), map);
      GraphQLModelHelpers.putIfNotNull("height", screenshotUrl.getHeight(), map);
      GraphQLModelHelpers.putIfNotNull("url", screenshotUrl.getUrl(), map);
      return MapResultHelpers.copyUnmodifiableMap("width", screenshotUrl.getWidth(), map);
   }
}
