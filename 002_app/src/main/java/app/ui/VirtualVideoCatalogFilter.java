/*
 * Rewrites a catalog snapshot so that its video appears as one track under the requested name. A
 * labelled block of checks either sets a reason for leaving the catalog alone or reaches its end
 * with a null reason. Any reason is logged, and the input snapshot is returned unchanged. Only
 * when every check passes is a new snapshot built: its first video lane without "-pst-" in the
 * title becomes a copy carrying the requested name, and every other video track is removed.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public final class VirtualVideoCatalogFilter {
   public static final VirtualVideoCatalogFilter INSTANCE = new VirtualVideoCatalogFilter(0);

   public VirtualVideoCatalogFilter() {
   }

   // Replaces the catalog's video lanes with one track named after the request,
   // as long as all lanes share altGroup, codec and catalog init.
   public final CatalogSnapshot virtualizeVideoCatalog(CatalogSnapshot catalog, TrackRequest request) {
      String name = request.trackName;
      // A request without a name turns the rewrite off, and the catalog is returned untouched.
      if (name == null) {
         return catalog;
      }

      List tracks = catalog.tracks;
      String reason;
      // Each failed check breaks out with its own reason. Falling off the end sets reason to null,
      // so exactly one outcome leaves the block.
      check: {
         for (Object track : tracks) {
            // If any existing track already has the requested title, the rewrite stops.
            if (name.equals(((MediaEffectParams) track).title)) {
               reason = Texts.concat("the catalog lists ", name);
               break check;
            }
         }

         ArrayList videoTracks = CollectionFactory.newArrayList();
         for (Object track : tracks) {
            if (((MediaEffectParams) track).kind == Constants2.VIDEO) {
               videoTracks.add(track);
            }
         }

         ArrayList lanes = CollectionFactory.newArrayList();
         for (Object track : videoTracks) {
            // Video tracks whose title contains "-pst-" are not lanes and skip the checks below,
            // yet they are still dropped from the result.
            if (!StringUtils.contains(((MediaEffectParams) track).title, "-pst-", false)) {
               lanes.add(track);
            }
         }

         MediaEffectParams first = (MediaEffectParams) EmptyHolder.firstOrNull(lanes);
         if (first == null) {
            reason = "no video lane";
            break check;
         }

         // A single lane passes even with a null order. With two or more lanes, the first order
         // must be non-null and every lane must match it: orders 3,3 pass, but 3,4 or null,null
         // fail.
         if (lanes.size() > 1) {
            Integer order = first.order;
            if (order == null) {
               reason = "video lanes are not one altGroup";
               break check;
            }

            for (Object lane : lanes) {
               if (!Checks.areEqual(((MediaEffectParams) lane).order, order)) {
                  reason = "video lanes are not one altGroup";
                  break check;
               }
            }
         }

         for (Object lane : lanes) {
            if (!Checks.areEqual(((MediaEffectParams) lane).label, first.label)) {
               reason = "video lanes differ in codec";
               break check;
            }
         }

         byte[] init = catalog.getInit(first);
         if (init == null) {
            reason = Texts.concat("no catalog init for ", first.title);
            break check;
         }

         for (Object lane : lanes) {
            byte[] laneInit = catalog.getInit((MediaEffectParams) lane);
            // Inits are compared by content, so separate arrays holding equal bytes pass, while a
            // lane with no init fails.
            if (laneInit == null || !Arrays.equals(laneInit, init)) {
               reason = "video lanes differ in catalog init";
               break check;
            }
         }

         reason = null;
      }

      if (reason != null) {
         Logger9.log("MoqVirtualVideo", "catalog keeps its own video tracks: %s", reason);
         return catalog;
      }

      ArrayList videoTracks = CollectionFactory.newArrayList();
      for (Object track : tracks) {
         if (((MediaEffectParams) track).kind == Constants2.VIDEO) {
            videoTracks.add(track);
         }
      }

      // Because the checks passed, this picks the same first lane that was checked above.
      for (MediaEffectParams lane : (ArrayList<MediaEffectParams>) videoTracks) {
         if (!StringUtils.contains(lane.title, "-pst-", false)) {
            String trackName = request.trackName;
            if (trackName == null) {
               throw ViewUtils.missingValue();
            }

            Integer kind = lane.kind;
            String label = lane.label;
            String fontName = lane.fontName;
            String colorHex = lane.colorHex;
            Integer height = lane.height;
            Integer radius = lane.radius;
            Float strength = lane.strength;
            Integer offsetX = lane.offsetX;
            Integer offsetY = lane.offsetY;
            Integer order = lane.order;
            // The new track copies this lane's attributes and adds the requested name.
            MediaEffectParams virtualTrack = new MediaEffectParams(strength, kind, null, null, height, radius, offsetX, offsetY, order, trackName, label, fontName, colorHex);
            EmptyHolder.joinToString(",", videoTracks, new IndexedFunction(26));

            // The chosen lane becomes the virtual track; all other video tracks are dropped.
            ArrayList result = CollectionFactory.newArrayList();
            // For example, [audio, video A, video-pst, video B] becomes [audio, virtual A];
            // non-video tracks keep their order.
            for (MediaEffectParams track : (List<MediaEffectParams>) tracks) {
               if (track == lane) {
                  track = virtualTrack;
               } else if (track.kind == Constants2.VIDEO) {
                  continue;
               }

               result.add(track);
            }

            return new CatalogSnapshot(catalog.id, result, catalog.attachments, catalog.version);
         }
      }

      // This is unreachable once the checks pass, since they require at least one lane.
      throw new NoSuchElementException(StringTable.get(0));
   }

   public VirtualVideoCatalogFilter(int i) {
   }
}
