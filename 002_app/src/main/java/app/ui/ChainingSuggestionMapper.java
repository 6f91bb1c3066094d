/*
 * Turns a content bundle's share header source into a chaining-suggestion section wrapped in a
 * BlockResult. It returns null when the content is not a ContentBundle, has no registry, or has no
 * share header source. The source's six getters are copied into the section as read. The
 * description value is also parsed as a URI to build an optional JPEG image, and the section's
 * visibility depends on that image.
 */
package app.ui;

import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ChainingSuggestionMapper implements Resolver3 {
   public ChainingSuggestionMapper() {
   }

   @Override
   public final BlockResult resolve(BlockInput input) {
      Preconditions.requireNonNull(input);
      BlockContent content = input.content;
      if (content instanceof ContentBundle) {
         ComponentRegistry2 registry = ((ContentBundle) content).registry;
         if (registry != null) {
            ShareHeaderSource source = registry.getShareHeaderSource();
            if (source != null) {
               String promptText = source.getIconUrl();
               String title = source.getTrackingId();
               String description = source.getButtonLabel();
               String externalConversationId = source.getFooterText();
               String cardId = source.getSecondaryText();
               String suggestedTitle = source.getHeaderText();
               // promptText, read from getIconUrl, is the only value checked here; the other five
               // getters may be null and are copied unchanged.
               Preconditions.requireNonNull(promptText);
               ChainingSuggestionSectionContent section = new ChainingSuggestionSectionContent();
               section.promptText = promptText;
               section.title = title;
               section.description = description;
               section.externalConversationId = externalConversationId;
               // topic receives the secondary text and cardId receives the header text, going by
               // the getters rather than the local names.
               section.topic = cardId;
               section.cardId = suggestedTitle;
               section.id = "chaining_suggestion";
               ImageDescriptor image;
               // The image comes from the description string, not the icon url; a null
               // description, a null URI, or a SecurityException or UnsupportedOperationException
               // from toUri all leave image null.
               if (description != null) {
                  Uri uri = null;
                  try {
                     uri = UriHelper.toUri(description);
                  } catch (SecurityException | UnsupportedOperationException e) {
                     // An unusable address leaves the image out
                  }
                  if (uri != null) {
                     image = ImageDescriptorFactory.create(uri, Constants2.RUNNING, Constants2.QUEUED, "image/jpeg", null);
                  } else {
                     image = null;
                  }
               } else {
                  image = null;
               }

               List images = ListHelper.of(image);
               boolean isVisible = false;
               // A List is always a Collection, so the loop is skipped only when the list is
               // empty, and isVisible then stays false.
               if (!(images instanceof Collection) || !images.isEmpty()) {
                  Iterator iterator = images.iterator();
                  while (iterator.hasNext()) {
                     // Visibility turns true at the first element nextMatches accepts, and the
                     // loop stops there.
                     if (ImageDescriptor.nextMatches(iterator)) {
                        isVisible = true;
                        break;
                     }
                  }
               }

               section.isVisible = isVisible;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return new BlockResult(null, null, null, null, section);
            }
         }
      }

      return null;
   }

   /**
    * The int argument is unused; this builds the same stateless mapper as the no-argument
    * constructor.
    */
   public ChainingSuggestionMapper(int i) {
   }
}
