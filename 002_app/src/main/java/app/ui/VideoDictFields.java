/*
 * Reads the fields of a NotePogVideoDictIntf either one at a time by an int key, or all at once
 * into a map with string keys.
 */
package app.ui;

import com.dalnera.api.schemas.NotePogVideoDictIntf;

import java.util.AbstractMap;

public abstract class VideoDictFields {
   // Dispatches on the hash code of the requested field name.
   public static Object getField(NotePogVideoDictIntf intf, int fieldKey) {
      switch (fieldKey) {
         case -1876344045:
            return intf.getImageVersions2();
         case 3355:
            return intf.getId();
         case 3579:
            return intf.getPk();
         case 713258463:
            return intf.getVideoVersions();
         default:
            // Keys without a case throw the exception that ChangeTracker.unknownField builds for
            // that key.
            throw ChangeTracker.unknownField(fieldKey);
      }
   }

   public static java.util.Map toVideoMap(NotePogVideoDictIntf intf) {
      AbstractMap map = ComposerUtils.newMap();
      map.put("id", intf.getId());
      // getImageVersions2() must be non-null here, because toMap() is called on it.
      map.put("image_versions2", intf.getImageVersions2().toMap());
      map.put("pk", intf.getPk());
      return MapWriter.putListEntry("video_versions", intf.getVideoVersions(), map);
   }
}
