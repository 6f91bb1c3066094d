/*
 * Builds a short list of distinct image URLs for a live chat attachment. Slots come from the
 * model's URL strings, and the two fixed images fill slots 0 and 1 where no string is returned.
 * These slots are cut to the items shown and then merged with images taken from the items,
 * shuffled by id, or from fallbackItems when there are no items. Blank URLs are dropped and
 * duplicates removed before take cuts the list to four.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class LiveChatAttachmentUrls {
   public static final SubListableList dedupeImageUrls(LiveChatAttachmentModel model) {
      List items = model.items;
      boolean noItems = items.isEmpty();
      List fallbackImages = new ArrayList();
      CollectionUtils.addAll(fallbackImages, new ImageUrl[]{model.firstImage, model.secondImage});
      List urlStrings = model.imageUrls;
      // The loop covers whichever list is longer. For example, three URL strings and two fallback
      // images give a count of 3.
      int count = Math.max(urlStrings.size(), fallbackImages.size());
      AbstractCollection candidates = ImageUrlFactory.newListWithCapacity(count);

      for(int index = 0; index < count; ++index) {
         String url = ComposeUtils2.getStringAt(urlStrings, index);
         Object image;
         if (url != null) {
            image = ImageUrlFactory.newImageUrl(url);
         } else {
            image = ListUtils4.getOrNull(fallbackImages, index);
            // Fallback images apply only to slots 0 and 1. A slot at index 2 or more with no URL
            // string stays null.
            if (index >= 2) {
               image = null;
            }
         }

         candidates.add(image);
      }

      List presentImages = ImmutableListFactory.fromCollection(candidates);
      // With items present, only the first max(itemsToShow size, 1) images are kept, so at least
      // one is kept even when nothing is to be shown. With no items, all images are kept.
      List orderedImages = ListUtils4.copyOf(!noItems ? ListUtils4.take(presentImages, Math.max(model.getItemsToShow().size(), 1)) : presentImages);

      HashSet seenUrls = ObjectHelpers.newHashSet();
      AbstractCollection uniqueImages = CollectionUtils4.newArrayList();
      for (Object image : orderedImages) {
         ComposeHelpers.addToBothCollections(((ImageUrl)image).getUrl(), image, seenUrls, uniqueImages);
      }

      AbstractCollection uniqueUrls = ListFactory2.newListSized(uniqueImages);
      for (ImageUrl image : (AbstractCollection<ImageUrl>)uniqueImages) {
         uniqueUrls.add(image.getUrl());
      }

      // These are the first-pass URLs, handed to collectNext for every item in whichever branch
      // runs below.
      java.util.Set usedUrls = ListUtils4.toSet(uniqueUrls);
      List extraItems;
      if (!noItems) {
         ArrayList filtered = CollectionUtils4.newArrayList();
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            ComposeUtils3.collectNext(filtered, iterator, usedUrls);
         }

         List filteredList = ListUtils4.toList(filtered);
         // Shuffled with a seed derived from the model id's hash code.
         long seed = (long)model.id.hashCode();
         extraItems = ThrowHelper.shuffled(filteredList, new SeededRandom((int)seed, (int)(seed >> 32)));
      } else {
         List fallbackItems = model.fallbackItems;
         ArrayList filtered = CollectionUtils4.newArrayList();
         Iterator iterator = fallbackItems.iterator();

         while(iterator.hasNext()) {
            ComposeUtils3.collectNext(filtered, iterator, usedUrls);
         }

         extraItems = ListUtils4.toList(filtered);
      }

      ArrayList extraImages = ListFactory2.newListSized(extraItems);
      Iterator extraIterator = extraItems.iterator();

      while(extraIterator.hasNext()) {
         ViewUtils3.addMapped(CollectionUtils4.nextItem(extraIterator), extraImages);
      }

      // The two lists can share URLs, so blank entries are filtered and a second dedupe pass runs
      // over the combined list.
      AbstractCollection combined = ListUtils4.plus(extraImages, uniqueImages);
      ArrayList nonBlankImages = CollectionUtils4.newArrayList();
      for (Object image : combined) {
         if (!StringUtils2.isBlank(((ImageUrl)image).getUrl())) {
            nonBlankImages.add(image);
         }
      }

      HashSet resultUrls = ObjectHelpers.newHashSet();
      ArrayList result = CollectionUtils4.newArrayList();
      Iterator resultIterator = nonBlankImages.iterator();

      while(resultIterator.hasNext()) {
         Object image = resultIterator.next();
         ComposeHelpers.addToBothCollections(((ImageUrl)image).getUrl(), image, resultUrls, result);
      }

      return SessionProvider5.take(result, 4);
   }
}
