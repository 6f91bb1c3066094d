/*
 * Reads one image size field by integer hash, or builds an ordered map of height, url and width.
 */
package app.ui;

import java.util.AbstractMap;

public abstract class ImageSizeSerializer {
   public static Object getFieldValue(final ImageSizeData imageSize, final int fieldHash) {
      switch (fieldHash) {
          case -1221029593:
              return imageSize.getHeight();
          case 116079:
              return imageSize.getUrl();
          case 113126854:
              return imageSize.getWidth();
          default:
              throw HashUtils3.createUnknownFieldException(fieldHash);
      }
   }

   public static java.util.Map toMap(final ImageSizeData imageSize) {
      AbstractMap map = CollectionUtils4.newLinkedHashMap();
      // Unlike the putIfNotNull serializers, this one puts height and url even when they are null.
      // Width is added by putAndReturn, whose result is returned.
      map.put("height", imageSize.getHeight());
      map.put("url", imageSize.getUrl());
      return LayoutInflaterUtils.putAndReturn("width", imageSize.getWidth(), map);
   }
}
