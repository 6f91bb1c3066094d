/*
 * Turns a list of composer items into CarouselItem models when reordering is enabled, and returns
 * null in every other case. Items are checked one by one, and the first failing check ends the
 * loop with a CarouselFailure whose code names the cause. Only a CarouselSuccess can reach the
 * caller, and only after it passes a mobile-config gate, so failure codes never leave the method.
 * Tracing markers bracket the work, and the composer's tracing state is reset before each normal
 * return.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class CarouselItemsBuilder {
   public static final List buildCarouselItems(ComposerHandle composer, SubListableList items, boolean reorderEnabled) {
      Preconditions.checkIndex(items, 0);
      if(ImageUrlFactory.isMarkerEnabled(composer, 618670652)) {
         ComposerTracing.startMarker(-1276091799);
      }

      List carousel = null;
      if(!reorderEnabled) {
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.endMarker(-1430634673);
         }
      } else {
         Object result;
         // An empty list fails with EMPTY and more than 20 items fails with TOO_MANY: 20 items
         // proceed, 21 do not.
         if(items.isEmpty()) {
            CarouselFailure newResult = new CarouselFailure();
            newResult.code = Constants2.EMPTY;
            result = newResult;
         } else if(items.size() > 20) {
            CarouselFailure newResult = new CarouselFailure();
            newResult.code = Constants2.TOO_MANY;
            result = newResult;
         } else {
            List newItems = CollectionUtils4.newArrayList(items);
            Iterator iterator = items.iterator();

            Object newResult;
            while(true) {
               if(!iterator.hasNext()) {
                  CarouselSuccess newResult1 = new CarouselSuccess();
                  newResult1.items = newItems;
                  newResult = newResult1;
                  break;
               }

               FeedItem3 item = MathUtil.nextItem(iterator);
               // Only ImageItem and MediaItemModel entries are supported; a selected item, or one
               // whose source is Markup or MarkupImage, is also rejected.
               if(!(item instanceof ImageItem) && !(item instanceof MediaItemModel)) {
                  CarouselFailure newResult1 = new CarouselFailure();
                  newResult1.code = Constants2.UNSUPPORTED;
                  newResult = newResult1;
                  break;
               }

               if(item.isSelected()) {
                  CarouselFailure newResult1 = new CarouselFailure();
                  newResult1.code = Constants2.SELECTED;
                  newResult = newResult1;
                  break;
               }

               UserTagInfo source = item.getSource();
               if(source == UserTagInfo.Markup || source == UserTagInfo.MarkupImage) {
                  CarouselFailure newResult1 = new CarouselFailure();
                  newResult1.code = Constants2.MARKUP;
                  newResult = newResult1;
                  break;
               }

               boolean isVideo = false;
               String mediaPath = null;
               // A video takes its path from a non-empty id and otherwise falls back to the
               // medium's file path; id must be non-null, since its length is read. An image uses
               // getMedium().filePath. Either way, a missing medium fails with MISSING_SOURCE.
               if(item instanceof MediaItemModel) {
                  MediaItemModel mediaItem = (MediaItemModel)item;
                  isVideo = true;
                  if(mediaItem.id.length() != 0) {
                     mediaPath = mediaItem.id;
                  } else {
                     if(mediaItem.medium == null) {
                        CarouselFailure newResult1 = new CarouselFailure();
                        newResult1.code = Constants2.MISSING_SOURCE;
                        newResult = newResult1;
                        break;
                     }

                     mediaPath = mediaItem.medium.filePath;
                  }
               } else {
                  Medium medium = item.getMedium();
                  if(medium == null) {
                     CarouselFailure newResult1 = new CarouselFailure();
                     newResult1.code = Constants2.MISSING_SOURCE;
                     newResult = newResult1;
                     break;
                  }

                  mediaPath = medium.filePath;
               }

               // A null or empty path, for example a medium whose filePath is empty, also fails
               // with MISSING_SOURCE.
               if(mediaPath != null && mediaPath.length() != 0) {
                  String id = ListFactory3.toStringValue(item);
                  String uri = item.getUri();
                  // uri falls back to getPath() and then to id.
                  if(uri == null) {
                     uri = item.getPath();
                     if(uri == null) {
                        uri = id;
                     }
                  }

                  int width = item.getWidth();
                  int height = item.getHeight();
                  MediaType2 mediaType = isVideo? MediaType2.VIDEO : MediaType2.IMAGE;
                  Long duration;
                  // Duration is kept only for a video whose medium is set and whose duration is
                  // positive: 1500 stays 1500, while 0 or -1 becomes null. A video identified by
                  // id with no medium gets null.
                  if(isVideo && ((MediaItemModel)item).medium != null) {
                     duration = BundleUtils2.boxLong(((MediaItemModel)item).medium.duration);
                     if(duration.longValue() <= 0L) {
                        duration = null;
                     }
                  } else {
                     duration = null;
                  }

                  boolean isThreadsEditor = CollectionUtils4.isSameValue(source, UserTagInfo.ThreadsCarouselEditor);
                  Medium itemMedium = item.getMedium();
                  ProvenanceMetadata provenance = itemMedium != null ? itemMedium.getProvenance() : null;
                  // A medium without provenance, or an item without a medium, gets
                  // ProvenanceMetadata.EMPTY instead of null.
                  if(provenance == null) {
                     provenance = ProvenanceMetadata.EMPTY;
                  }

                  CarouselItem newItem = new CarouselItem();
                  newItem.id = id;
                  newItem.uri = uri;
                  newItem.path = mediaPath;
                  newItem.width = width;
                  newItem.height = height;
                  newItem.mediaType = mediaType;
                  newItem.duration = duration;
                  newItem.isThreadsEditor = isThreadsEditor;
                  newItem.provenance = provenance;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  newItems.add(newItem);
               } else {
                  CarouselFailure newResult1 = new CarouselFailure();
                  newResult1.code = Constants2.MISSING_SOURCE;
                  newResult = newResult1;
                  break;
               }
            }
            result = newResult;
         }

         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         if(!(result instanceof CarouselSuccess)) {
            if(ComposerTracing.isTracingActive()) {
               ComposerTracing.endMarker(-1996469330);
            }
         } else {
            ConfigReader config = CollectionUtils4.getConfig(SessionProvider5.getUserSession(composer), false);
            Preconditions.checkIndex(config, 0);
            // Even a valid result is returned only when this config flag is on; otherwise carousel
            // stays null.
            if(CollectionUtils4.isEnabled(config, 36330505586895739L)) {
               carousel = ((CarouselSuccess)result).items;
            }

            if(ComposerTracing.isTracingActive()) {
               ComposerTracing.endMarker(2094486719);
            }
         }
      }

      List items1 = carousel;
      // Runs after every branch, so tracing state is cleared whether or not a carousel was built.
      ImageUrlFactory.setTracingState(composer, false);
      return items1;
   }
}
