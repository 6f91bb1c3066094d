/*
 * Fetches Carrera preference settings with one GraphQL query and turns the response into a
 * CarreraPreferences value wrapped in a result, or into an error result with a message.
 * fetchPreferences ignores its request and calls fetchCarreraPreferences. That method builds the
 * query variables from the three public fields, suspends on the query executor, and on resume
 * walks the response. The settings object and each of its lists are read through the response
 * data's value cache, so later reads of the same data reuse the wrappers stored on the first read.
 * Interest, item, card, topic, block and tag lists are each filtered and mapped into their own
 * list, and together these form the returned preferences.
 */
package com.dalnera.youralgo.data;

import X.AdLookup;
import X.CallInput;
import X.CaptionFailure;
import X.CarreraItem;
import X.CarreraPreferences;
import X.CollectionHelpers;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.Continuation;
import X.Converters;
import X.CardWrapper;
import X.BlockWrapper;
import X.DetailWrapper;
import X.EmptyList;
import X.EntryHelpers;
import X.ErrorFactory;
import X.ExperimentGate;
import X.FieldChecker;
import X.GraphQLModel;
import X.GraphQLNode;
import X.InterestWrapper;
import X.InterestedPreference;
import X.IntFieldAccessor;
import X.ItasContext;
import X.ItemDetails;
import X.ItemMapper;
import X.ItemType;
import X.ItemWrapper;
import X.MobileConfigProvider;
import X.ModelWrapper;
import X.NullSentinel;
import X.ParamsMap;
import X.PreferenceEntry;
import X.PreferenceType;
import X.PreferencesRequest;
import X.Preconditions;
import X.PromptType;
import X.RequestBuilder;
import X.RequestOptions;
import X.RequestScope;
import X.Result;
import X.ResultUnwrapper;
import X.SessionHelper;
import X.Success;
import X.TagWrapper;
import X.TaskContinuation;
import X.TopicWrapper;
import X.YourAlgoPreferencesRepository;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class YourAlgoPreferencesDataSource implements YourAlgoPreferencesRepository {
    /**
     * Sent as the entrypoint_author_id query variable; it is passed to CallInput.setValue as it
     * stands, even when null.
     */
    public String entrypointAuthorId = null;
    /**
     * Used twice: as the key for the experiment gate that decides include_bio, and as the use_case
     * query variable.
     */
    public String useCase = null;
    /**
     * Supplies the request scope the query runs in, and is the session passed to the experiment
     * gate and the mobile config lookup.
     */
    public UserSession userSession = null;

    /**
     * Label 0 builds and sends the query and returns COROUTINE_SUSPENDED if the executor suspends;
     * label 1 is the resume path. Both paths fall through to the same parsing code, which needs a
     * Result in hand. A Success gives either the parsed preferences or a settings or preferences
     * error. A CaptionFailure gives the preferences error, and any other Result type throws.
     */
    public final Object fetchCarreraPreferences(Continuation continuation) {
        Object el;
        int i;
        TaskContinuation kv;
        if (continuation instanceof TaskContinuation && (((TaskContinuation)continuation).$t == 2)) {
           i = 1;
        } else {
           i = 0;
        }
        // A TaskContinuation tagged 2 with the high label bit set is a resumed call of this
        // method; subtracting Integer.MIN_VALUE clears the bit. Any other continuation gets a
        // fresh state object that wraps the caller's continuation.
        if (i != 0 && (((TaskContinuation)continuation).label & 0x80000000) != 0) {
            kv = (TaskContinuation)continuation;
            kv.label -= Integer.MIN_VALUE;
        } else {
            kv = new TaskContinuation(this, continuation, 2, 42);
        }

        // The executor's result is read from kv.value, which is where label 1 expects it.
        el = kv.value;
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(kv.label) {
        case 0: {
            ResultUnwrapper.throwOnFailure(el);
            UserSession session = this.userSession;
            // The query runs in the request scope derived from the session.
            Object v2 = SessionHelper.getRequestScope(session);
            ExperimentGate ea = ExperimentGate.INSTANCE;
            String s = this.useCase;
            // include_bio comes from this gate check on the session and use case, not from a
            // mobile config value.
            boolean e = ea.isEnabled(session, s);
            ParamsMap kq = CollectionHelpers.newParamsMap();
            ParamsMap kq1 = CollectionHelpers.newParamsMap();
            kq.add("include_bio");
            kq.add("enable_tya_tentpole");
            // The data input carries max_num_interest_items fixed at 10 and entrypoint_author_id
            // from the field, and is attached to kq's call input under the name data.
            CallInput ci = CoroutineHelper.createInput(
                                GraphQlCallInput.FACTORY,
                                EntryHelpers.boxInt(10),
                                "max_num_interest_items");
            CallInput.setValue(ci, this.entrypointAuthorId, "entrypoint_author_id");
            GraphQlCallInput f = kq.callInput;
            CoroutineHelper.setInput(ci, (GraphQlCallInput)f, "data");
            
            kq.put("use_case", s);
            Converters.putBoolean(kq, "include_bio", e);
            boolean bv = MobileConfigProvider.getBoolean(session, false);
            // enable_tya_tentpole comes from a mobile config boolean read with a default of false.
            IntFieldAccessor.putFlag(kq, bv, "enable_tya_tentpole", 36327615074098341L);
            ItasContext tas = Converters.currentContext();
            // The query variables are kq's call input params; nothing is put into kq1 here, so the
            // second map is built from a params map left as created.
            TreeMap map = f.getParamsMap();
            TreeMap map2 = CollectionHelpers.toTreeMap(kq1);
            RequestOptions ro = RequestOptions.INSTANCE;
            // The request names the query and carries the variables map, the map built from kq1, a
            // new empty list and the shared RequestOptions instance.
            PandoGraphQLRequest pw = RequestBuilder.build(tas,
                                          "FetchCarreraPreferencesQuery",
                                          "xig_fetch_carrera_preferences",
                                          CollectionHelpers.newArrayList(),
                                          map,
                                          map2,
                                          ro);
            // Label 1 is stored before the call so that a suspended executor resumes this method
            // on the parsing path.
            kv.label = 1;
            el = IgGraphQLQueryExecutorExtensionsKt.executeQuery(
                                     (RequestScope)v2,
                                     pw,
                                      kv);
            // When the executor suspends, COROUTINE_SUSPENDED goes back to the caller, and parsing
            // happens on the later resume.
            if (el == cs) {
                return cs;
            }
            break;
        }
        case 1: {
            // A failure carried in the resumed result is rethrown by throwOnFailure before any
            // parsing.
            ResultUnwrapper.throwOnFailure(el);
            break;
        }
        default:
            // Only labels 0 and 1 exist; any other label throws.
            throw CollectionHelpers.unexpectedState();
        }
        // msg starts as the preferences error and switches to the settings error only when the
        // model or its settings object is missing.
        Result result = (Result)el;
        String msg = "Error Fetching Carrera Preferences";
        if(result instanceof Success) {
            // If unwrapping gives a null model, the method ends with the settings error.
            GraphQLModel gm = SessionHelper.unwrapModel(result);
            if(gm != null) {
                GraphQLData data = gm.innerData;
                Class c = gm.getClass();
                // A cached sentinel marks a field already known to be absent.
                Object x = data.getCachedValue(-839435967, c);
                ModelWrapper mw = null;
                // On a miss, the nested object is wrapped when present, and the outcome, null
                // included, is written back to the cache under the same key.
                if(x != null) {
                     if(x == NullSentinel.INSTANCE) {
                         x = null; 
                     }
                } else {
                    GraphQLData gdx = data.getNestedData(-839435967);
                    if(gdx != null) {
                        mw = new ModelWrapper(gdx);
                    }
                    x = mw; 
                    data.putCachedValue(c, mw, -839435967); 
                }
                // settings is the wrapper from the cache or from the fresh read; everything below
                // is read from its innerData.
                GraphQLModel settings = (GraphQLModel)x;
                if(settings != null) {
                    String hash = settings.innerData.getStringValue(-1725021329);
                    String title = settings.innerData.getStringValue(-127310565);
                    // Parsing goes ahead when at least one of the two strings is present; with
                    // both null the method ends with the preferences error. Example: a null title
                    // with a non-null hash still builds the full result.
                    if(title != null || hash != null) {
                        // Output lists for interests, interested items, uninterested items and
                        // cards; topics, blocks and tags get their own lists further down.
                        ArrayList ilP = CollectionHelpers.newArrayList();
                        ArrayList tikePL = CollectionHelpers.newArrayList();
                        ArrayList tikeNL = CollectionHelpers.newArrayList();
                        ArrayList bal = CollectionHelpers.newArrayList();
                        data = settings.innerData;
                        Class c1 = settings.getClass();
                        Object cached = data.getCachedValue(-314152341, c1);
                        Object interests;
                        // A cached list is reused as is. Otherwise each raw element is wrapped,
                        // and cacheList stores the wrapped collection and returns the list to
                        // iterate. The same read-or-build step repeats below for items, cards,
                        // topics and blocks.
                        if(cached != null) {
                            interests = CollectionHelpers.toList(cached);
                        } else {
                            AbstractCollection raw = data.getDataList(-314152341);
                            AbstractCollection wrapped = CollectionHelpers.newCollection(raw);
                            Iterator itr = raw.iterator();
                            while(itr.hasNext()) {
                                 wrapped.add(new InterestWrapper(CollectionHelpers.nextData(itr)));
                            }
                            interests = GraphQLNode.cacheList(data, c1, wrapped, -314152341);
                        }
                        Iterator iter = Converters.asCollection(interests).iterator();
                        while(iter.hasNext()) {
                           // Each interest's node is checked before use. An interest without an id
                           // is dropped, and its boolean field becomes the preference's flag.
                           GraphQLNode nf = AdLookup.next(iter).getNode(980781748);
                           Preconditions.checkNotNull(nf);
                           String id = nf.getStringValue(-1949482718);
                           if(id != null) {
                               boolean b = nf.getBooleanValue(-845111104);
                               String name = FieldChecker.getName(nf);
                               String dn = FieldChecker.getDisplayName(nf);
                               String desc = FieldChecker.getDescription(nf);
                               InterestedPreference gnf = 
                                                   new InterestedPreference
                                                         (
                                                            null,
                                                            null,
                                                            PreferenceType.INTERESTED,
                                                            id,
                                                            name,
                                                            dn,
                                                            desc
                                                         );
                               gnf.flag = b;
                               $StoreFenceHelper.DUMMY_VOLATILE = 0;
                               ilP.add(gnf);
                           }
                        }
                        // data is re-read from settings before each list, since each list is
                        // cached on the settings data under its own key.
                        data = settings.innerData;
                        cached = data.getCachedValue(1989861112, c1);
                        Object items;
                        if(cached != null) {
                            items = CollectionHelpers.toList(cached);
                        } else {
                            AbstractCollection raw = data.getDataList(1989861112);
                            AbstractCollection wrapped = CollectionHelpers.newCollection(raw);
                            Iterator itr = raw.iterator();
                            while(itr.hasNext()) {
                                 wrapped.add(new ItemWrapper(CollectionHelpers.nextData(itr)));
                            }
                            items = GraphQLNode.cacheList(data, c1, wrapped, 1989861112);
                        }
                        iter = Converters.asCollection(items).iterator();
                        while(iter.hasNext()) {
                            GraphQLNode nf = AdLookup.next(iter).getNode(108757805);
                            Preconditions.checkIndex(nf, 0); 
                            ItemType enumType = (ItemType)nf.getEnumValue(ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                                 -557884386);
                            // Items are sorted by the ordinal of their type enum. Ordinal 5 goes
                            // to the interested list and ordinal 7 to the uninterested list; any
                            // other ordinal, or a null type mapped to -1, is skipped. Reordering
                            // the enum's constants would change where items land.
                            switch(enumType != null ? enumType.ordinal() : -1)
                            {
                            case 5: {
                                 String id = nf.getStringValue(-950083442);
                                 // An item needs both an id and a URL; missing either drops the
                                 // item without an error.
                                 if(id != null) {
                                     String url = FieldChecker.getUrl(nf);
                                     if(url != null) {
                                         // Unlike cards, whose time is System.currentTimeMillis(),
                                         // items take their long time value from getTimeValue with
                                         // TimeUnit.SECONDS.
                                         long dc = IntFieldAccessor.getTimeValue(nf, TimeUnit.SECONDS);
                                         boolean b = nf.getBooleanValue(1237286572);
                                         boolean b1 = nf.getBooleanValue(-845111104);
                                         String name = nf.getStringValue(-1135319880);
                                         String itemTitle = FieldChecker.getName(nf);
                                         String dn = FieldChecker.getDisplayName(nf);
                                         String desc = FieldChecker.getDescription(nf);
                                         String tap = nf.getStringValue(603770874);
                                         PreferenceEntry gne =  
                                              new PreferenceEntry(
                                                     null,
                                                     null,
                                                     PreferenceType.INTERESTED,
                                                     url,
                                                     id,
                                                     name,
                                                     itemTitle,
                                                     dn,
                                                     desc,
                                                     tap,
                                                     null,
                                                     dc,
                                                     false,
                                                     b, 
                                                     b1,
                                                     false);
                                         tikePL.add(gne);
                                     }
                                 }
                             }
                             break;
                             // Same field mapping as ordinal 5; only the preference type and the
                             // target list differ, so keeping the two in step needs edits in both
                             // branches.
                             case 7: {
                                 String id = nf.getStringValue(-950083442);
                                 if(id != null) {
                                     String url = FieldChecker.getUrl(nf);
                                     if(url != null) {
                                         long dc = IntFieldAccessor.getTimeValue(nf, TimeUnit.SECONDS);
                                         boolean b = nf.getBooleanValue(1237286572);
                                         boolean b1 = nf.getBooleanValue(-845111104);
                                         String name = nf.getStringValue(-1135319880);
                                         String itemTitle = FieldChecker.getName(nf);
                                         String dn = FieldChecker.getDisplayName(nf);
                                         String desc = FieldChecker.getDescription(nf);
                                         String tap = nf.getStringValue(603770874);
                                         PreferenceEntry gne =  
                                              new PreferenceEntry(
                                                     null,
                                                     null,
                                                     PreferenceType.UNINTERESTED,
                                                     url,
                                                     id,
                                                     name,
                                                     itemTitle,
                                                     dn,
                                                     desc,
                                                     tap,
                                                     null,
                                                     dc,
                                                     false,
                                                     b, 
                                                     b1,
                                                     false);
                                         tikeNL.add(gne);
                                     }
                                 }
                             }
                             break;
                             default: {}
                             }
                        }
                        data = settings.innerData;
                        cached = data.getCachedValue(1171790989, c1);
                        Object cards;
                        if(cached != null) {
                            cards = CollectionHelpers.toList(cached);
                        } else {
                            AbstractCollection raw = data.getDataList(1171790989);
                            AbstractCollection wrapped = CollectionHelpers.newCollection(raw);
                            Iterator itr = raw.iterator();
                            while(itr.hasNext()) {
                                 wrapped.add(new CardWrapper(CollectionHelpers.nextData(itr)));
                            }
                            cards = GraphQLNode.cacheList(data, c1, wrapped, 1171790989);
                        }
                        iter = Converters.asCollection(cards).iterator();
                        while(iter.hasNext()) {
                           // A card needs an id and a URL. It carries no names or flags, and its
                           // time is the clock reading at parse time, so two parses of the same
                           // response give different times.
                           GraphQLModel card = EntryHelpers.nextModel(iter);
                           String id = card.innerData.getStringValue(-1949482718);
                           if(id != null) {
                               String url = card.innerData.getStringValue(1973387856);
                               if(url != null) {
                                   long currMillis = System.currentTimeMillis();
                                   PreferenceEntry o2 = new PreferenceEntry(null,
                                                                   null,
                                                                   PreferenceType.INTERESTED,
                                                                   url,
                                                                   id,
                                                                   null,
                                                                   null,
                                                                   null, 
                                                                   null,
                                                                   null,
                                                                   null,
                                                                   currMillis,
                                                                   false,
                                                                   false,
                                                                   false,
                                                                   false);
                                   bal.add(o2);
                               }
                           }
                        }
                        data = settings.innerData;
                        cached = data.getCachedValue(1651666982, c1);
                        Object topics;
                        if(cached != null) {
                            topics = CollectionHelpers.toList(cached);
                        } else {
                            AbstractCollection raw = data.getDataList(1651666982);
                            AbstractCollection wrapped = CollectionHelpers.newCollection(raw);
                            Iterator itr = raw.iterator();
                            while(itr.hasNext()) {
                                 wrapped.add(new TopicWrapper(CollectionHelpers.nextData(itr)));
                            }
                            topics = GraphQLNode.cacheList(data, c1, wrapped, 1651666982);
                        }
                        AbstractCollection gmC = Converters.asCollection(topics);
                        ArrayList tempList = CollectionHelpers.newArrayList();
                        Iterator iter2 = gmC.iterator();
                        while(iter2.hasNext()) {
                           GraphQLModel topic = EntryHelpers.nextModel(iter2);
                           String topicId = topic.innerData.getStringValue(-613098089);
                           // valueD is reset for each topic, so a topic without the numeric detail
                           // field gets null rather than the previous topic's value; a topic
                           // without an id is dropped.
                           Double valueD = null;
                           if(topicId != null) {
                               GraphQLData topicData = topic.innerData;
                               Class c2 = topic.getClass();
                               // The detail object uses the same cached nested read as settings,
                               // keyed on the topic model's class.
                               Object detail = topicData.getCachedValue(-1649805815, c2);
                               DetailWrapper dw = null;
                               if(detail != null) {
                                  if(detail == NullSentinel.INSTANCE) {
                                      detail = null;
                                  }
                               } else {
                                   GraphQLData gdx = topicData.getNestedData(-1649805815);
                                   if(gdx != null) {
                                       dw = new DetailWrapper(gdx);
                                   }
                                   detail = dw;
                                   topicData.putCachedValue(c2, dw, -1649805815);
                               }
                               GraphQLModel itD = (GraphQLModel)detail;
                               ItemDetails details = null;
                               // Without a detail object the details argument is null. With one,
                               // each string may still be null, and the double is set only when
                               // hasFieldValue reports the field.
                               if(itD != null) {
                                   String valueS = itD.innerData.getStringValue(-2143176392);
                                   String valueJ = itD.innerData.getStringValue(-1779789343);
                                   String stringField = itD.innerData.getStringValue(-1649467243);
                                   String string = itD.innerData.getStringValue(471319037);
                                   if(itD.innerData.hasFieldValue(1987203992)) {
                                       valueD = itD.innerData.getDoubleValue(1987203992);
                                   }
                                   details =   new ItemDetails(valueD,
                                                             valueS,
                                                             valueJ,
                                                             stringField,
                                                             string);
                               }
                               String name = FieldChecker.getName(topic.innerData);
                               String dn = FieldChecker.getDisplayName(topic.innerData);
                               String desc = FieldChecker.getDescription(topic.innerData);
                               // The topic id fills both the third argument and the last.
                               tempList.add(new CarreraItem(details,
                                                            null,
                                                            topicId,
                                                            null,
                                                            null,
                                                            name,
                                                            dn,
                                                            desc,
                                                            topicId));
                           }
                        }
                        data = settings.innerData;
                        cached = data.getCachedValue(-736474148, c1);
                        Object blocks;
                        if(cached != null) {
                            blocks = CollectionHelpers.toList(cached);
                        } else {
                            AbstractCollection raw = data.getDataList(-736474148);
                            AbstractCollection wrapped = CollectionHelpers.newCollection(raw);
                            Iterator itr = raw.iterator();
                            while(itr.hasNext()) {
                                 wrapped.add(new BlockWrapper(CollectionHelpers.nextData(itr)));
                            }
                            blocks = GraphQLNode.cacheList(data, c1, wrapped, -736474148);
                        }
                        AbstractCollection gmC2 = Converters.asCollection(blocks);
                        ArrayList tempList2 = CollectionHelpers.newArrayList();
                        iter2 = gmC2.iterator();
                        while(iter2.hasNext()) {
                           GraphQLModel block = EntryHelpers.nextModel(iter2);
                           String blockId = block.innerData.getStringValue(3556653);
                           Enum prompt = block.innerData.getEnumValue(PromptType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1649467243);
                           // A block without an id is dropped. The last argument repeats the id
                           // except for PROMPT blocks, where it is null. Example: a block with id
                           // b1 and type PROMPT gives null as the last argument, while any other
                           // type gives b1.
                           if(blockId != null) {
                               String s = blockId;
                               if(prompt == PromptType.PROMPT) {
                                   s = null;
                               }
                               tempList2.add(new CarreraItem(null,
                                                            null,
                                                            blockId,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            s));
                           }
                        }

                        data = settings.innerData;
                        // Tags are optional. An absent list is cached as null and read as an empty
                        // list, and a present one is copied into an ImmutableList before caching;
                        // the other lists go through cacheList instead.
                        Object tags = data.getCachedValue(747250112, c1);
                        if(tags != null) {
                            if(tags == NullSentinel.INSTANCE) {
                                tags = null;
                            }
                        } else {
                            AbstractCollection oc = data.getOptionalDataList(747250112);
                            if(oc != null) {
                                AbstractCollection wrapped = CollectionHelpers.newCollection(oc);
                                Iterator itr = oc.iterator();
                                while(itr.hasNext()) {
                                     wrapped.add(new TagWrapper(CollectionHelpers.nextData(itr)));
                                }
                                tags = ImmutableList.copyOf(wrapped);
                            } else {
                                tags = null;
                            }
                            data.putCachedValue(c1, tags, 747250112); 
                        }
                        List iml = (ImmutableList)tags;
                        List itag = iml == null ? EmptyList.INSTANCE : iml;
                        ArrayList hatl = CollectionHelpers.newArrayList();
                        iter = itag.iterator();
                        while(iter.hasNext()) {
                            // Each tag is handed, together with hatl, to ItemMapper.addItem.
                            ItemMapper.addItem(AdLookup.next(iter), hatl);
                        }
                        // The sixth argument is always an empty list; the other lists follow in
                        // the order they were built above.
                        CarreraPreferences cp =   new CarreraPreferences(
                                                 title,
                                                 hash,
                                                 ilP,
                                                 tikePL,
                                                 tikeNL,
                                                 EmptyList.INSTANCE,
                                                 bal,
                                                 tempList,
                                                 tempList2,
                                                 hatl);
                        return Converters.toResult(cp);
                    }
                    // Reached when title and hash are both null.
                    msg = "Error Fetching Carrera Preferences";
                }
                 else {
                     // Reached when the response has no settings object.
                     msg = "Error Fetching Carrera Settings";
                 }
            }
             else {
                 // Reached when the Success result holds no model.
                 msg = "Error Fetching Carrera Settings";
             }
        } else {
           // A CaptionFailure keeps the default preferences message; any other non-Success result
           // throws.
           if(!(result instanceof CaptionFailure)) {
               throw CollectionHelpers.unknownResult();
           }
        }
        return ErrorFactory.errorResult(msg);
    }

    @Override
    public final Object fetchPreferences(PreferencesRequest pr, Continuation continuation) {
         // The request argument is not used; every call runs the same query driven by the instance
         // fields.
         return this.fetchCarreraPreferences(continuation);
    }

}
