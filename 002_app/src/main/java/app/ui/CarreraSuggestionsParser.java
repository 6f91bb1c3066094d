/*
 * Turns a SERP grid unit into a single suggestions holder. It does this only when the unit has
 * carrera interest-suggestion data and the section key is "top_serp"; in every other case it
 * returns the shared empty list. The item wrappers are cached on the GraphQL data under the
 * wrapper class, so only the first call builds them. Each suggestion is one string field read from
 * one wrapped item.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CarreraSuggestionsParser {
   public static final List parseSuggestions(SearchSectionConfig config, SerpGridUnit unit) {
      // A null result means the unit has no suggestions data, and the method falls through to the
      // empty list.
      GraphQLData data = unit.innerData.ETa_2("XDTTopSerpCarreraInterestSuggestionsUnit", null, "include_topic_suggestions", null, 353830032);
      if (data != null) {
         PluginDataWrapper wrapper = new CarreraGraphQLWrapper(data);
         if ("top_serp".equals(config.sectionKey)) {
            GraphQLData innerData = wrapper.innerData;
            Class wrapperClass = wrapper.getClass();
            // The cache is keyed by the field id and the wrapper class. A hit skips wrapping the
            // raw items again.
            Object cached = innerData.BTy(-1525319953, wrapperClass);
            Object items;
            if (cached != null) {
               items = CollectionUtils4.unwrapList(cached);
            } else {
               // On a cache miss, each raw item is wrapped in a CarreraItemWrapper and the list is
               // stored back on innerData, so the next call takes the cached branch.
               AbstractCollection rawItems = innerData.CPS(-1525319953);
               AbstractCollection wrappedItems = ListFactory2.newArrayList(rawItems);
               Iterator iterator = rawItems.iterator();
               while (iterator.hasNext()) {
                  GraphQLData itemData = CollectionUtils4.nextGraphQLData(iterator);
                  wrappedItems.add(new CarreraItemWrapper(itemData));
               }
               items = TreeNode4.storeListCopy(innerData, wrapperClass, wrappedItems, -1525319953);
            }

            AbstractCollection collection = LayoutInflaterUtils.asCollection(items);
            ArrayList suggestions = ListFactory2.newArrayList(collection);
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
               // Suggestions keep item order: one string per wrapped item.
               suggestions.add(IteratorHelpers.nextItem(iterator).getStringField(-1949482718));
            }

            SuggestionsHolder holder = new SuggestionsHolder();
            holder.suggestions = suggestions;
            return ContinuationSink.singletonList(holder);
         }
      }

      // Also returned when the section key is not "top_serp", even if data exists.
      return EmptyList2.INSTANCE;
   }
}
