/*
 * Builds a type-prefixed string key for an entity's target request, such as "hashtag:cats".
 */
package app.ui;

public abstract class EntityKeyBuilder {
   public static final String buildEntityKey(EntityRef entity) {
      Preconditions.requireNonNull(entity);
      MediaRequest target = entity.target;
      String key = null;
      String prefix;
      // Order matters: the first matching instanceof branch picks both the key source and the
      // prefix.
      if (target instanceof ProductItem) {
         key = target.getRequestId();
         prefix = "user:";
      } else if (target instanceof HashtagMediaRequest) {
         // Hashtag queries are lowercased, so "Cats" and "cats" map to the same key
         // "hashtag:cats".
         key = ObjectHelpers.toLowerCaseLocale(target.getQuery());
         prefix = "hashtag:";
      } else {
         if (target instanceof TypeaheadResult) {
            // Typeahead results already carry a full key and are returned without any prefix.
            return ((TypeaheadResult)target).getEntityKey();
         }

         if (target instanceof PlaceMediaRequest) {
            key = target.getRequestId();
            prefix = "place:";
         } else if (target instanceof MapQueryRequest) {
            key = ((MapQueryRequest)target).query.text;
            prefix = "mapquery:";
         } else if (target instanceof AudioMediaRequest) {
            key = target.getRequestId();
            prefix = "audio:";
         } else {
            // Inform requests get "inform:"; any other request type still uses its request id but
            // takes its prefix from the string table.
            boolean instanceOf = target instanceof InformRequest;
            key = target.getRequestId();
            prefix = "inform:";
            if (!instanceOf) {
               prefix = StringTable.lookupString(1494);
            }
         }
      }

      return StringUtils.concat(prefix, key);
   }
}
