/*
 * Wraps GraphQL data and exposes two lazily read fields: an audio info model and a list of track
 * models. Each getter first asks the wrapped data for a value cached under this class and a
 * numeric field key. On a miss it builds the model from the raw node data and stores it under the
 * same key, so later calls reuse that result.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MusicTrackModel2 extends PluginDataWrapper implements PluginMarker {
   public MusicTrackModel2(GraphQLData data) {
      super(data);
      NullChecks.requireNonNull(data);
   }

   public final AudioInfoModel getAudioInfo() {
      GraphQLData innerData = this.innerData;
      // A cached NullSentinel records an earlier lookup that found no node, so it becomes null
      // without rereading the node.
      Object cached = innerData.getObjectOfType(96784904, this.getClass());
      AudioInfoModel audioInfo;
      if (cached != null) {
         audioInfo = (AudioInfoModel)(cached == NullSentinel.VALUE ? null : cached);
      } else {
         GraphQLData node = innerData.getNodeObject(96784904);
         if (node != null) {
            audioInfo = new AudioInfoModel(node);
         } else {
            audioInfo = null;
         }

         // The result is stored even when it is null, so a missing audio info node is also
         // remembered.
         innerData.storeValue(this.getClass(), audioInfo, 96784904);
      }

      return audioInfo;
   }

   public final ImmutableList getTracks() {
      GraphQLData innerData = this.innerData;
      Object cached = innerData.getObjectOfType(-1218605727, this.getClass());
      Object list;
      if (cached != null) {
         list = CollectionUtils4.getCachedList(cached);
      } else {
         // Each raw node is wrapped in a TrackModel in iteration order.
         AbstractCollection nodes = innerData.getBoolSet(-1218605727);
         AbstractCollection tracks = ListFactory2.newCollection(nodes);
         Iterator iterator = nodes.iterator();

         while(iterator.hasNext()) {
            GraphQLData node = CollectionUtils4.nextData((Iterator)iterator);
            tracks.add(new TrackModel(node));
         }

         // The built collection is stored under the same key, and the returned value is what gets
         // cast and returned below.
         list = TreeNode4.storeListCopy(innerData, this.getClass(), tracks, -1218605727);
      }

      return ObjectHelpers.castImmutableList(list);
   }
}
