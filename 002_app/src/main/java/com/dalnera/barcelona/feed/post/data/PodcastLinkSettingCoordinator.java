/*
 * Keeps a per-media and a global on/off setting for linking posts to a podcast, in one state flow
 * holding a LinkState that is swapped atomically. Each entry pairs an optimistic local write with
 * a remote value, and reads prefer one or the other depending on freshness against cacheTtl.
 * setLinkSetting records the local write in state, patches the media's metrics through its data
 * source, then launches the write job on the io dispatcher. Jobs are tracked per media id in
 * pendingWrites, so each new write can wait on the one before it. syncGlobalSetting fetches a
 * remote global value and keeps it only if no local write or generation change happened meanwhile.
 */
package com.dalnera.barcelona.feed.post.data;

import X.AdLogger;
import X.AsyncDeferredJob;
import X.BaseRepository;
import X.CollectionHelper;
import X.CompletableDeferredJob;
import X.CompletionHandlers;
import X.ComposerStateAccess;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder2;
import X.CoroutineUtils;
import X.DataSource;
import X.DeferredJob;
import X.DispatcherProvider;
import X.EmptySettingsMap;
import X.FailureLogLambda;
import X.FallbackResult;
import X.GraphQLFieldReader;
import X.GraphQLNode;
import X.GraphQLQuery;
import X.IntConstants;
import X.ItasResult;
import X.ItemLink;
import X.JobHandle;
import X.LinkSettingEntry;
import X.LinkSettingWriteJob;
import X.LinkState;
import X.LocalWrite;
import X.LocalWriteLambda;
import X.LoggerHolder;
import X.MetricsBuilder;
import X.MetricsSource;
import X.MobileConfigProvider;
import X.ModelHolder;
import X.NodeWrapper;
import X.NullSentinel;
import X.PendingWrite;
import X.PostWriteCompletion;
import X.Preconditions;
import X.RefreshLambda;
import X.RemoteGlobalUpdate;
import X.RemoteSetting;
import X.ResultUtils;
import X.RollbackLambda;
import X.ScopeContext;
import X.SettingsStateFlow;
import X.StringFormatter;
import X.SuspendContinuation;
import X.SuspendState;
import X.SyncSettingContinuation;
import X.TimeUtils;
import X.UpdateEntryLambda;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class PodcastLinkSettingCoordinator extends BaseRepository {
   /**
    * Saved before a fetch in syncGlobalSetting and compared after it; any change means the fetched
    * global value is dropped.
    */
   public long generation;
   /**
    * Incremented before each write, so the first LocalWrite gets id 1 and later ones count up from
    * there.
    */
   public long writeCounter;
   public final UserSession session;
   public final CoroutineScopeHolder2 dispatcher;
   /**
    * Read from mobile config; zero or a negative value turns off every cached read, since
    * getCachedSetting and getGlobalSetting return null and isFresh returns false.
    */
   public final long cacheTtl;
   public final Function0 onRefresh;
   public final Function0 clock;
   public final SettingsStateFlow state;
   /**
    * Media id to the job handle of the latest write for that media, used to chain a new write's
    * rollback or completion after the previous one.
    */
   public final Map pendingWrites;

   public PodcastLinkSettingCoordinator(UserSession session) {
      super(BaseRepository.createContext(1230107661), "barcelona_podcast_link_setting");
      Preconditions.checkParameterNotNull(session, 0);
      this.session = session;
      this.dispatcher = DispatcherProvider.INSTANCE.io;
      this.cacheTtl = CoroutineUtils.getLong(MobileConfigProvider.getConfig(session, false), 36606976927931089L);
      this.onRefresh = new RefreshLambda(session, 18);
      this.clock = ComposerStateAccess.createClock(170);
      LinkSettingEntry globalEntry = new LinkSettingEntry(null, null);
      // Starts with an empty global entry, with neither local nor remote value, and an empty
      // per-media map.
      this.state = CollectionHelper.createStateFlow(new LinkState(globalEntry, EmptySettingsMap.INSTANCE));
      this.pendingWrites = CoroutineUtils.newMap();
   }

   /**
    * Returns null for a null result, false when the child node is absent, and otherwise the
    * boolean field read from the child's data.
    */
   public static final Boolean readExperimentFlag(ItasResult result) {
      if (result != null) {
         GraphQLNode node = result.tree;
         Class resultClass = result.getClass();
         // The parsed child model is cached on the node; a sentinel marks a cached miss.
         Object model = node.getCachedModel(-1198382791, resultClass);
         NodeWrapper wrapper = null;
         if (model != null) {
            if (model == NullSentinel.INSTANCE) {
               model = null;
            }
         } else {
            GraphQLNode child = node.getChildNode(-1198382791);
            if (child != null) {
               wrapper = new NodeWrapper(null, child);
            }
            model = wrapper;
            node.cacheModel(resultClass, wrapper, -1198382791);
         }
         ModelHolder holder = (ModelHolder) model;
         return holder != null ? GraphQLFieldReader.getBooleanField(holder.data, -242009513) : false;
      }
      return null;
   }

   /**
    * Compare-and-set loop: it applies the function to the current entry, or to a new empty entry,
    * builds a new map and retries if another thread swapped the state first. The function can
    * therefore run more than once.
    */
   public static final void updateEntry(PodcastLinkSettingCoordinator coordinator, String mediaId, Function1 function) {
      SettingsStateFlow stateFlow = coordinator.state;
      Object current;
      Map entries;
      LinkSettingEntry global;
      do {
         Object value;
         current = value = stateFlow.getValue();
         LinkState linkState = (LinkState) value;
         Map oldEntries = linkState.entries;
         Object entry = oldEntries.get(mediaId);
         if (entry == null) {
            entry = new LinkSettingEntry(null, null);
         }
         entries = AdLogger.withEntry(mediaId, function.invoke(entry), oldEntries);
         global = linkState.global;
         Preconditions.checkNotNull(entries);
      } while (!stateFlow.compareAndSet(current, new LinkState(global, entries)));
   }

   /**
    * Only touches media whose metrics have no link URL. When the stored flag already equals the
    * request, nothing is written; a null stored flag never equals it, so that case is written.
    */
   public static final void applyLinkSetting(PodcastLinkSettingCoordinator coordinator, String mediaId, boolean enabled) {
      UserSession session = coordinator.session;
      DataSource dataSource = CoroutineUtils.getDataSource(session, mediaId);
      if (dataSource != null) {
         MetricsSource metrics = dataSource.media.metrics;
         if (metrics != null) {
            ItemLink link = metrics.getLink();
            if (link == null || link.getLinkUrl() == null) {
               Boolean current = metrics.isLinkedToPodcast();
               Boolean requested = enabled;
               if (!requested.equals(current)) {
                  MetricsBuilder builder = metrics.copyBuilder();
                  builder.linkSetting = requested;
                  dataSource.updateMedia(builder.build());
                  dataSource.commitChanges(session);
               }
            }
         }
      }
   }

   /**
    * Same retry loop as updateEntry, but it replaces only the global entry and keeps the per-media
    * map.
    */
   public static final void updateGlobalState(PodcastLinkSettingCoordinator coordinator, Function1 function) {
      SettingsStateFlow stateFlow = coordinator.state;
      Object current;
      LinkSettingEntry global;
      Map entries;
      do {
         Object value;
         current = value = stateFlow.getValue();
         LinkState linkState = (LinkState) value;
         global = (LinkSettingEntry) function.invoke(linkState.global);
         entries = linkState.entries;
         Preconditions.checkValueNotNull(global);
      } while (!stateFlow.compareAndSet(current, new LinkState(global, entries)));
   }

   public static final void logFailure(Exception exception, String mediaId, String message, boolean enabled) {
      LoggerHolder logger = LoggerHolder.INSTANCE;
      String fullMessage = StringFormatter.concat("PodcastLinkSettingCoordinator: ", message);
      logger.log(IntConstants.ERROR, fullMessage, exception, new FailureLogLambda(mediaId, enabled, 5));
   }

   @NeverInline
   public static final boolean isFresh(PodcastLinkSettingCoordinator coordinator, Long time) {
      if (time != null) {
         long ttl = coordinator.cacheTtl;
         if (ttl > 0L && ComposerStateAccess.elapsedSince(time, TimeUtils.currentTime(coordinator.clock)) < ttl) {
            return true;
         }
      }
      return false;
   }

   /**
    * Lookup order: cached setting, then the flag from the media's GraphQL data, then defaultValue
    * when both are null or no data source exists.
    */
   public static final boolean getLinkSettingOrDefault(PodcastLinkSettingCoordinator coordinator, String mediaId, boolean defaultValue) {
      Boolean setting = coordinator.getCachedSetting(mediaId);
      if (setting == null) {
         DataSource dataSource = CoroutineUtils.getDataSource(coordinator.session, mediaId);
         ItasResult result;
         if (dataSource != null) {
            GraphQLData data = dataSource.getGraphQLData(-2082810130, "itas-android");
            GraphQLQuery query = CoroutineUtils.createQuery("itas-android", -2082810130);
            result = new ItasResult(query, data);
         } else {
            result = null;
         }
         setting = readExperimentFlag(result);
         if (setting == null) {
            return defaultValue;
         }
      }
      return setting;
   }

   /**
    * A local write counts only while fresh, but a remote value is returned whatever its age. This
    * is the reverse of getCachedSetting.
    */
   public final Boolean getGlobalSetting() {
      long ttl = cacheTtl;
      Boolean setting = null;
      if (ttl > 0L) {
         LinkSettingEntry entry = ((LinkState) state.getValue()).global;
         LocalWrite local = entry.local;
         boolean value;
         if (local != null && isFresh(this, local.time)) {
            value = local.value;
         } else {
            RemoteSetting remote = entry.remote;
            if (remote == null) {
               return setting;
            }
            value = remote.value;
         }
         setting = value;
      }
      return setting;
   }

   public final Boolean getCachedSetting(String mediaId) {
      Preconditions.checkNotNull(mediaId);
      if (cacheTtl <= 0L) {
         return null;
      }
      LinkSettingEntry entry = (LinkSettingEntry) ((LinkState) state.getValue()).entries.get(mediaId);
      if (entry == null) {
         return null;
      }
      // Any local write wins here regardless of age; only the remote value must pass isFresh.
      LocalWrite local = entry.local;
      if (local != null) {
         return local.value;
      }
      RemoteSetting remote = entry.remote;
      if (isFresh(this, remote != null ? Long.valueOf(remote.time) : null) && remote != null) {
         return remote.value;
      }
      return null;
   }

   /**
    * Suspending function as a state machine. Label 0 saves generation and calls fetch, and label 1
    * resumes with the fetched result. It returns false only when fetch yields null, and true even
    * when the value was not stored.
    */
   public final Object syncGlobalSetting(Function1 fetch, SuspendContinuation continuation) {
      SyncSettingContinuation syncContinuation;
      int label;
      // Reuses the caller's continuation only if it belongs to this function and its label has the
      // high bit set, clearing that bit; otherwise it wraps a new one.
      if (continuation instanceof SyncSettingContinuation && (syncContinuation = (SyncSettingContinuation) continuation).typeTag == 2 && ((label = syncContinuation.label) & 0x80000000) != 0) {
         syncContinuation.label = label - Integer.MIN_VALUE;
      } else {
         syncContinuation = new SyncSettingContinuation(this, continuation, 2);
      }
      Object result = syncContinuation.result;
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      int state = syncContinuation.label;
      boolean fetched = true;
      long startGeneration;
      if (state != 0) {
         if (state != 1) {
            throw CoroutineUtils.illegalState();
         }
         startGeneration = syncContinuation.savedGeneration;
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         startGeneration = generation;
         syncContinuation.savedGeneration = startGeneration;
         syncContinuation.label = 1;
         result = fetch.invoke(syncContinuation);
         if (result == suspended) {
            return suspended;
         }
      }
      Boolean value = (Boolean) result;
      if (value != null) {
         boolean booleanValue = value;
         // Only store the fetched value when no local write is pending and the generation is unchanged.
         if (((LinkState) this.state.getValue()).global.local == null && generation == startGeneration) {
            updateGlobalState(this, new RemoteGlobalUpdate(9, this, booleanValue));
         }
      } else {
         fetched = false;
      }
      return fetched;
   }

   public final DeferredJob setLinkSetting(String mediaId, Function3 function, boolean enabled) {
      Preconditions.checkParameterNotNull(mediaId, 0);
      long writeId = writeCounter += 1L;
      Function0 clockFunction = clock;
      long now = TimeUtils.currentTime(clockFunction);
      LocalWrite write = new LocalWrite();
      write.writeId = writeId;
      write.value = enabled;
      write.time = now;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      Map writes = pendingWrites;
      // The previous handle is kept and a placeholder is installed before any state changes, so a
      // write that starts next sees this one as its predecessor.
      JobHandle previous = (JobHandle) writes.get(mediaId);
      PendingWrite pending = new PendingWrite(null);
      writes.put(mediaId, pending);
      try {
         long updateTime = TimeUtils.currentTime(clockFunction);
         updateEntry(this, mediaId, new UpdateEntryLambda(this, write, mediaId, 1, updateTime));
         updateGlobalState(this, new LocalWriteLambda(write, 7));
         // When disabling while the media's remote value is true, onRefresh is invoked.
         if (!enabled) {
            LinkSettingEntry entry = (LinkSettingEntry) ((LinkState) state.getValue()).entries.get(mediaId);
            RemoteSetting remote;
            Boolean remoteValue;
            if (entry != null && (remote = entry.remote) != null) {
               remoteValue = remote.value;
            } else {
               remoteValue = null;
            }
            if (CoroutineUtils.equalsBoolean(remoteValue, true)) {
               onRefresh.invoke();
            }
         }
         // The metrics patch comes last, so a failure here still rolls back both state updates
         // above.
         applyLinkSetting(this, mediaId, enabled);
      } catch (Exception e) {
         // Undo the optimistic local write and release the pending slot.
         updateEntry(this, mediaId, new LocalWriteLambda(write, 2));
         updateGlobalState(this, new LocalWriteLambda(write, 6));
         RollbackLambda rollback = new RollbackLambda(pending, this, mediaId, 8);
         // Without an earlier write the pending slot is released at once; otherwise its release
         // waits for the previous job to complete.
         if (previous == null) {
            rollback.invoke();
         } else {
            previous.invokeOnCompletion(CompletionHandlers.wrap(rollback, 61));
         }
         // Cancellation is rethrown after the rollback and is never logged or turned into a
         // fallback.
         if (e instanceof CancellationException) {
            throw e;
         }
         logFailure(e, mediaId, "applying the write locally failed", enabled);
         // The caller gets an already completed job whose value is the cached or flag value, or
         // the requested value as default, with success false.
         boolean fallback = getLinkSettingOrDefault(this, mediaId, enabled);
         FallbackResult fallbackResult = new FallbackResult();
         fallbackResult.value = fallback;
         fallbackResult.success = false;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         CompletableDeferredJob deferred = ComposerStateAccess.createDeferred(null);
         deferred.complete(fallbackResult);
         return deferred;
      }
      ScopeContext scope = super.parentContext;
      // The async job receives the previous handle and the update function. The completion handler
      // gets the pending slot and the write, so it can settle the state after the job ends.
      AsyncDeferredJob job = CoroutineLauncher3.launchAsync(dispatcher, new LinkSettingWriteJob(write, this, mediaId, null, function, previous, enabled), scope);
      job.invokeOnCompletion(new PostWriteCompletion(pending, previous, write, this, mediaId, 4));
      return job;
   }
}
