/*
 * Gives field access to place data by integer hash, and builds a map of its fields whose container
 * comes from the traversal options. Category, page id, id and name are always written. City,
 * coordinates and the linked account are written only when non-null.
 */
package app.ui;

import java.util.AbstractMap;

public abstract class PlaceSerializer {
   public static Object getFieldValue(final PlaceData place, final int fieldHash) {
      // Eight field hashes are handled, and any other hash throws.
      switch (fieldHash) {
          case 106911:
              return place.getLat();
          case 107301:
              return place.getLng();
          case 3053931:
              return place.getCity();
          case 3355:
              return place.getId();
          case 3373707:
              return place.getName();
          case 50511102:
              return place.getCategory();
          case 384633781:
              return place.getPageId();
          case 961719815:
              return place.getLinkedAccount();
          default:
              throw HashUtils3.createUnknownFieldException(fieldHash);
      }
   }

   public static java.util.Map toMap(final TraversalOptions options, final PlaceData place) {
      AbstractMap map = ComposeUtils.createMap(options);
      map.put("category", place.getCategory());
      GraphQLModelHelpers.putIfNotNull("city", place.getCity(), map);
      // The page id goes under a key read from StringLookupTable and is put even when null.
      map.put(StringLookupTable.lookupString(51), place.getPageId());
      map.put("id", place.getId());
      GraphQLModelHelpers.putIfNotNull("lat", place.getLat(), map);
      LinkedAccount account = place.getLinkedAccount();
      if(account != null) {
         // The linked account is passed with the same options to putNestedModelValue, so its
         // nested output follows those options too.
         SerializationHelpers.putNestedModelValue(options, account, "linked_account", map);
      }

      GraphQLModelHelpers.putIfNotNull("lng", place.getLng(), map);
      return LayoutInflaterUtils.putAndReturn("name", place.getName(), map);
   }
}
