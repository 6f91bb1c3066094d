/*
 * Reads a LinkData2's title and its Android, iOS and media candidate lists by integer key, or
 * builds a map of them. The three lists go through putModelListIfPresent. The title is added last
 * through ModelHelpers.copyUnmodifiableMap, whose return is the result. Unknown keys throw.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class LinkFields2 {
  public static Object getFieldValue(LinkData2 link, int field) {
    switch (field) {
      case 110371416: return link.getTitle();
      case -683992599: return link.getAndroidLinks();
      case 1180716295: return link.getIosLinks();
      case 1679551115: return link.getMediaCandidates();
      default: throw HashUtils3.unexpectedValue(field);
    }
  }

  public static java.util.Map<String, Object> toMap(LinkData2 link) {
    LinkedHashMap<String, Object> result = CollectionUtils4.newLinkedHashMap();
    GraphQLModelHelpers.putModelListIfPresent("android_links", link.getAndroidLinks(), result);
    GraphQLModelHelpers.putModelListIfPresent("ios_links", link.getIosLinks(), result);
    GraphQLModelHelpers.putModelListIfPresent("media_candidates", link.getMediaCandidates(), result);
    return ModelHelpers.copyUnmodifiableMap("title", link.getTitle(), result);
  }
}
