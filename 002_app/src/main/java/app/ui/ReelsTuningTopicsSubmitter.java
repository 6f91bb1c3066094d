/*
 * Takes a binding result, pulls a list of topic strings out of its GraphQL data and remaps the
 * entry for key in the first map of mapPair with that list. When the updated entry is marked for
 * submission, each topic that is not yet in the state's second map bumps the interests cache's
 * counter and gets a fetch task launched in the held scope. The cache's update runs at the end of
 * every call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.nux.reelstuning.data.NuxReelsTuningInterestsCache;

import java.util.List;

import X.ARP;

public final class ReelsTuningTopicsSubmitter implements ResultCallback19 {
   public final ConcurrentMapPair mapPair;
   public final String key;
   public final NuxReelsTuningInterestsCache cache;
   public final TimezoneUiState uiState;
   public final CoroutineScopeHolder scope;

   public ReelsTuningTopicsSubmitter(ConcurrentMapPair mapPair, NuxReelsTuningInterestsCache cache, TimezoneUiState uiState, String key, CoroutineScopeHolder scope) {
      this.mapPair = mapPair;
      this.key = key;
      this.cache = cache;
      this.uiState = uiState;
      this.scope = scope;
   }

   @Override
   public final void submitTopics(BindingResult result) {
      PluginDataWrapper wrapper = StringResolver2.getPluginData(result);
      List topicsResult;
      // A missing wrapper, missing child data or missing string list each fall back to the empty
      // list, so the code after this branch never sees a null topic list.
      if(wrapper != null) {
         GraphQLData innerData = wrapper.innerData;
         Class clazz = wrapper.getClass();
         // The child model is cached on the data; NullSentinel marks a cached miss
         Object cached = innerData.getCachedModel(-2114141151, clazz);
         GraphQLWrapperImpl wrapped = null;
         if(cached != null) {
            if(cached == NullSentinel.INSTANCE) {
               cached = null;
            }
         } else {
            // On a cache miss, the child data is wrapped when present, and the result, null
            // included, is passed to putCachedModel.
            GraphQLData childData = innerData.getChildData(-2114141151);
            if(childData != null) {
               wrapped = new GraphQLWrapperImpl(childData);
            }
            cached = wrapped;
            innerData.putCachedModel(clazz, wrapped, -2114141151);
         }

         PluginDataWrapper topicsWrapper = (PluginDataWrapper) cached;
         if(topicsWrapper != null) {
            topicsResult = topicsWrapper.innerData.getStringList(-1979825224);
            if(topicsResult == null) {
               topicsResult = EmptyList2.INSTANCE;
            }
         } else {
            topicsResult = EmptyList2.INSTANCE;
         }
      } else {
         topicsResult = EmptyList2.INSTANCE;
      }

      // computeIfPresent only remaps an entry that already exists for key; with no entry it
      // returns null and no topic is submitted.
      TopicsEntry entry = (TopicsEntry)this.mapPair.firstMap.computeIfPresent(this.key, new TopicsRemapper(topicsResult, 1));
      if(entry != null && entry.shouldSubmit) {
         NuxReelsTuningInterestsCache interestsCache = this.cache;
         TimezoneUiState state = this.uiState;
         CoroutineScopeHolder launchScope = this.scope;
         TraceMarker.beginSection("android_purge_26_q4_NuxReelsTuningInterestsCache_submitTopicsToCarrera");
         // The state's map pair is looked up once and passed to every fetch task launched in the
         // loop.
         ConcurrentMapPair statePair = (ConcurrentMapPair)CommonUtilsKt.lookupInMap(state, interestsCache.stateMaps);

         for(String topic : (List<String>) topicsResult) {
            // Topics already present in the state's second map are skipped, so they neither bump
            // the counter nor launch a task.
            if(!statePair.secondMap.containsKey(topic)) {
               ARP counter = interestsCache.submitCounter;
               // Retries until the counter update succeeds
               while(!ApiParamsBuilder.setIncrementedValue(counter)) {}
               CollectionUtils4.launchIn(new TopicsFetchTask(interestsCache, state, statePair, topic, null, 3), launchScope);
            }
         }
      }

      // update runs whether or not anything was submitted, including when the entry was absent.
      NuxReelsTuningInterestsCache.update(this.cache);
   }
}
