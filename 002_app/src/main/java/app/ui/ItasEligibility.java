/*
 * Decides whether a media item qualifies for the itas-android feature through three independent
 * static checks. isItasEligible reads a config payload from the item and requires at most three
 * counted items. It then reads a settings model, swaps in a session-cached copy when one is
 * present, and, if a flag on it is set, applies the same limit to each listed entry's config.
 * hasItasAccess resolves its model against the same cache and accepts either a boolean field or a
 * gate. isItasAllowed consults a policy service only when a flag on the item is set.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import X.C4S;
import X._232;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class ItasEligibility {
   /**
    * Example: a top-level count of 2 with entry counts 1 and 4 returns false at the second entry,
    * while counts 2, 1 and 3 return true.
    */
   public static final boolean isItasEligible(UserSession session, MediaItem12 item) {
      boolean eligible = false;
      GraphQLData configData = item.readData(-240951454, "itas-android");
      C4S.A0Y(configData);
      _232 emptyArgs = _232.A00;
      QueryDescriptor configQuery = BundleUtils2.buildQuery("itas-android", emptyArgs, -240951454);
      // The limit is inclusive: a count of 3 goes on to the settings, while 4 skips them and
      // leaves the result false.
      if (ItemCounter2.countItems(new ItasConfigQueryC(configQuery, configData)) <= 3) {
         GraphQLData settingsData = item.readData(566033890, "itas-android");
         C4S.A0Y(settingsData);
         QueryDescriptor settingsQuery = BundleUtils2.buildQuery("itas-android", emptyArgs, 566033890);
         GraphModel model = new ItasSettingsModel(settingsQuery, settingsData);
         FieldReader keyReader = model.reader.withFieldAt(-1369776031);
         CacheKey key = new CacheKey(keyReader);
         // Prefer the cached copy of the settings when one exists
         GraphModel cached = (GraphModel)ModelCache.lookup(session, ItasSettingsModel.DEFAULT_VALUE, key);
         if (cached != null) {
            model = cached;
         }

         FieldReader reader = model.reader;
         // With the flag unset, no entries are checked and the item is eligible.
         if (AnalyticsSessionHelper.getFlagFromGraph(reader, 264)) {
            Class modelClass = model.getClass();
            // The entry list is memoized on the reader per model class, and a stored NullSentinel
            // stands for a cached null.
            Object entries = reader.getObjectOfType(-364794811, modelClass);
            if (entries != null) {
               if (entries == NullSentinel.A00) {
                  entries = null;
               }
            } else {
               AbstractCollection nodes = reader.getNodeList(-364794811);
               if (nodes != null) {
                  AbstractCollection wrapped = ListFactory5.newArrayList(nodes);
                  Iterator iterator = nodes.iterator();
                  while (iterator.hasNext()) {
                     FieldReader node = IteratorHelpers.nextReader(iterator, 0);
                     wrapped.add(new ItasEntryModel(null, node));
                  }

                  entries = ImmutableList.copyOf(wrapped);
               } else {
                  entries = null;
               }

               // Storing the result, null included, sends later reads down the cached branch.
               reader.storeValue(modelClass, entries, -364794811);
            }

            AbstractCollection entryList = (AbstractCollection)entries;
            if (entryList != null && (!(entryList instanceof Collection) || !entryList.isEmpty())) {
               Iterator iterator = entryList.iterator();
               while (iterator.hasNext()) {
                  FieldReader entryReader = GraphIterators.childReader(GraphIterators.next(iterator), 327808086);
                  QueryDescriptor entryQuery = BundleUtils2.buildQuery("itas-android", emptyArgs, -240951454);
                  if (ItemCounter2.countItems(new ItasConfigQueryC(entryQuery, entryReader)) > 3) {
                     return false;
                  }
               }
            }
         }

         eligible = true;
      }

      return eligible;
   }

   public static final boolean hasItasAccess(UserSession session, ItasAccessModel model) {
      C4S.A0c(model, 0);
      FieldReader keyReader = model.reader.withFieldAt(-1369776031);
      CacheKey key = new CacheKey(keyReader);
      GraphModel cached = (GraphModel)ModelCache.lookup(session, ItasAccessModel.DEFAULT_VALUE, key);
      FieldReader reader = (cached == null ? model : cached).reader;
      return AnalyticsSessionHelper.getBooleanFromGraph(reader, 204) || GatingHelpers.isGated(reader, new FeatureKey(234), 1588011717);
   }

   public static final boolean isItasAllowed(MediaItem12 item) {
      // Without the flag, the item is allowed and no service is looked up.
      if (FlagChecks.isSet(ValueConverter.convert(item))) {
         ItasPolicyChecker checker = (ItasPolicyChecker)ServiceLocator4.getService(AppContext.get(), 81928);
         FieldReader policyReader = item.readData(1289284285, "itas-android").withFieldAt(831604762);
         return checker.allows(new ItasPolicyModel(policyReader));
      }

      return true;
   }
}
