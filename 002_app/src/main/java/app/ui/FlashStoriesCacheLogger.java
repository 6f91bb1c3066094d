/*
 * Records performance markers for the Flash Stories cache, with one logger per user session. Cache
 * reads and writes each get a marker object from a lazily created registry; the marker is keyed by
 * an increasing instance number and held until the session ends. A separate feed write marker is
 * tracked by operation in the static markerRegistry map. The annotate, point and end helpers look
 * up that instance key before touching the logger. onSessionWillEnd closes both registries and
 * cancels any markers still open.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class FlashStoriesCacheLogger implements AppLifecycleListener3 {
   public UserSession userSession;
   /**
    * Cleared when the session ends.
    */
   public ConcurrentHashMap markerIds;
   public AtomicReference sessionRef;
   /**
    * Resolved on first use. The read registry holds the open cache-read markers, the lock and
    * closed flag guarding them, and the counter that hands out their instance keys.
    */
   public LazyValue3 readRegistry;
   /**
    * Same shape as the read registry, but for cache-write markers.
    */
   public LazyValue3 writeRegistry;
   public LazyValue3 logRegistry;
   /**
    * Shared by all sessions; it supplies instance keys for the feed write marker, starting at 1.
    */
   public static final AtomicInteger markerCounter;
   /**
    * Maps an operation to the instance key of its running marker. When an operation has no entry,
    * annotate, point and end calls for it do nothing.
    */
   public static final ConcurrentHashMap markerRegistry;

   /**
    * Returns the logger stored on this session, creating it through the session factory function
    * on first request.
    */
   public static final FlashStoriesCacheLogger getInstance(UserSession session) {
      return (FlashStoriesCacheLogger) CollectionUtils4.getOrCreate(session, FlashStoriesCacheLogger.class, new SessionFactoryFunction(session, 9));
   }

   /**
    * Builds an annotation key from the suffix and the source's name, joined by an underscore.
    */
   public static final String buildMarkerKey(Integer source, String suffix) {
      return StringUtils.joinWithSeparator(suffix, "_", MarkerSourceNames.nameOf(source));
   }

   /**
    * Produces prefix_source_start or prefix_source_end, depending on isStart.
    */
   public static final String buildMarkerKeyWithState(Integer source, String prefix, boolean isStart) {
      String state;
      if (isStart) {
         state = "start";
      } else {
         state = "end";
      }

      return StringUtils.joinParts(prefix, "_", MarkerSourceNames.nameOf(source), "_", state);
   }

   /**
    * Adds the annotations shared by every feed marker: surface, app start type (none when
    * unknown), operation name, low-memory and low-heap flags, and CPU core count.
    */
   public static final void annotateMarkerBase(MarkerId operation, FlashStoriesCacheLogger cacheLogger, String surface, int markerId, int instanceKey) {
      PerformanceLoggers.get(cacheLogger).markerAnnotate(markerId, instanceKey, "surface", surface);
      QuickPerformanceLogger logger = PerformanceLoggers.get(cacheLogger);
      String appStartType = FeedStore2.getFor(AppContext2.instance).getAppStartType();
      String appStartValue = appStartType;
      if (appStartType == null) {
         appStartValue = "none";
      }

      logger.markerAnnotate(markerId, instanceKey, "app_start_type", appStartValue);
      PerformanceLoggers.get(cacheLogger).markerAnnotate(markerId, instanceKey, "operation", operation.name());
      PerformanceLoggers.get(cacheLogger).markerAnnotate(markerId, instanceKey, "device_low_memory", DeviceCapabilities.get().isLowMemory());
      PerformanceLoggers.get(cacheLogger).markerAnnotate(markerId, instanceKey, "java_heap_low", DeviceCapabilities.get().isJavaHeapLow());
      PerformanceLoggers.get(cacheLogger).markerAnnotate(markerId, instanceKey, "num_cpu_cores", MemoryInfo.get().getCpuCoreCount());
      // Feed markers also record seconds since the last successful headload, measured from a
      // stored timestamp that defaults to 0, plus the last headload start time converted to
      // seconds.
      if ("feed".equals(surface)) {
         QuickPerformanceLogger feedLogger = PerformanceLoggers.get(cacheLogger);
         long lastStartTimeMs = HeadloadTracker.lastStartTimeMs;
         feedLogger.markerAnnotate(markerId, instanceKey, "time_since_last_hl_success_s", (System.currentTimeMillis() - HeadloadTracker.sharedPrefs().getLong("last_headload_time", 0L)) / 1000L);
         PerformanceLoggers.get(cacheLogger).markerAnnotate(markerId, instanceKey, "time_since_last_hl_start_s", HeadloadTracker.lastStartTimeMs / 1000L);
      }
   }

   /**
    * Ends the operation's marker with the given action and removes its instance key. If no key is
    * registered the call does nothing, so a second end has no effect.
    */
   public static final void endMarker(MarkerId operation, FlashStoriesCacheLogger cacheLogger, short action) {
      AbstractMap registry = markerRegistry;
      Number instanceKey = CanvasFactory2.getNumber(operation, registry);
      if (instanceKey != null) {
         int key = instanceKey.intValue();
         PerformanceLoggers.get(cacheLogger).markerEnd(837552790, key, action);
         registry.remove(operation);
      }
   }

   /**
    * Creates a cache-read marker, starts it in the logger and registers it so that session end can
    * cancel it. A non-null start time in nanoseconds backdates the marker start; null starts it
    * now.
    */
   public final CacheReadMarker startCacheRead(Long startTimeNanos) {
      CacheReadRegistry registry = (CacheReadRegistry) this.readRegistry.getValue();
      QuickPerformanceLogger logger = registry.logger;
      int instanceKey = registry.counter.getAndIncrement();
      CacheReadMarker marker = new CacheReadMarker();
      marker.registry = registry;
      marker.logger = logger;
      marker.instanceKey = instanceKey;
      marker.lock = ResultUtilBase.newLock();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // If starting fails, the marker is flagged done and left unregistered. The annotation step
      // below then sees done and skips, but the marker is still returned.
      registration: {
         try {
            if (startTimeNanos == null) {
               logger.markerStart(837556329, instanceKey, true);
            } else {
               logger.markerStartWithCancelPolicy(837556329, true, instanceKey, startTimeNanos.longValue(), TimeUnit.NANOSECONDS);
            }
         } catch (Exception e) {
            Logger9.logError("FlashStoriesCacheReadRegistry", "Failed to start cache-read marker", e);
            synchronized (marker.lock) {
               marker.done = true;
            }
            break registration;
         }

         boolean closed;
         // The closed check and the registration happen under one lock. A marker created while the
         // session is ending is therefore either collected by onSessionWillEnd or ended right here
         // with action 4.
         synchronized (registry.lock) {
            if (!registry.closed) {
               CanvasFactory2.putByIntKey(marker, registry.markers, instanceKey);
            }

            closed = registry.closed;
         }

         if (closed) {
            marker.end(StringPool.get(1458), (short) 4);
         }
      }

      // Annotations run under the marker lock and only while the marker is not done. An annotation
      // exception fails the marker, and a failure while failing is only logged, so the caller
      // still gets the marker back.
      try {
         MarkerAnnotationFunction annotation = new MarkerAnnotationFunction(21, marker, this);
         synchronized (marker.lock) {
            if (!marker.done) {
               annotation.invoke();
            }
         }

         return marker;
      } catch (Exception e) {
         Logger9.logError("IgDeliveryCacheLogger", "Failed to annotate Flash Stories cache-read marker", e);
         Object result;
         try {
            marker.fail(e);
            result = Unit.INSTANCE;
         } catch (Throwable failure) {
            result = ResultUtilBase.newWrappedError(failure);
         }

         Throwable error = Result4.exceptionOf(result);
         if (error != null) {
            Logger9.logError("IgDeliveryCacheLogger", "Failed to end Flash Stories cache-read marker", error);
         }

         return marker;
      }
   }

   /**
    * Mirrors startCacheRead for writes, using its own registry, marker id and log tags, and
    * records the trigger through the annotation function.
    */
   public final FilterTarget startCacheWrite(Long startTimeNanos, String trigger) {
      CacheWriteRegistry registry = (CacheWriteRegistry) this.writeRegistry.getValue();
      QuickPerformanceLogger logger = registry.logger;
      int instanceKey = registry.counter.getAndIncrement();
      FilterTarget marker = new FilterTarget();
      marker.registry = registry;
      marker.logger = logger;
      marker.instanceKey = instanceKey;
      marker.lock = ResultUtilBase.newLock();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      registration: {
         try {
            if (startTimeNanos == null) {
               logger.markerStart(837561145, instanceKey, false);
            } else {
               logger.markerStartWithCancelPolicy(837561145, false, instanceKey, startTimeNanos.longValue(), TimeUnit.NANOSECONDS);
            }
         } catch (Exception e) {
            Logger9.logError("FlashStoriesCacheWriteRegistry", "Failed to start cache-write marker", e);
            synchronized (marker.lock) {
               marker.done = true;
            }
            break registration;
         }

         boolean closed;
         synchronized (registry.lock) {
            if (!registry.closed) {
               CanvasFactory2.putByIntKey(marker, registry.markers, instanceKey);
            }

            closed = registry.closed;
         }

         if (closed) {
            marker.end(StringPool.get(1459), (short) 4);
         }
      }

      try {
         TriggerAnnotationFunction annotation = new TriggerAnnotationFunction(marker, this, trigger, 22);
         synchronized (marker.lock) {
            if (!marker.done) {
               annotation.invoke();
            }
         }

         return marker;
      } catch (Exception e) {
         Logger9.logError("IgDeliveryCacheLogger", "Failed to annotate Flash Stories cache-write marker", e);
         Object result;
         try {
            marker.fail(e);
            result = Unit.INSTANCE;
         } catch (Throwable failure) {
            result = ResultUtilBase.newWrappedError(failure);
         }

         Throwable error = Result4.exceptionOf(result);
         if (error != null) {
            Logger9.logError("IgDeliveryCacheLogger", "Failed to end Flash Stories cache-write marker", error);
         }

         return marker;
      }
   }

   /**
    * Annotates the operation's marker with a source's outcome: code 2 means EMPTY, 1 means
    * FILE_READ_FAILURE and any other code means SUCCESS. resultCode must be non-null, because the
    * switch unboxes it.
    */
   public final void logResult(MarkerId operation, Integer source, Integer resultCode, Integer itemCount, Integer filteredItemCount) {
      String resultKey = buildMarkerKey(source, "result_from");
      String result;
      switch (resultCode) {
         case 2:
            result = "EMPTY";
            break;
         case 1:
            result = "FILE_READ_FAILURE";
            break;
         default:
            result = "SUCCESS";
      }

      this.annotateString(operation, resultKey, result);
      if (itemCount != null) {
         this.annotateInt(operation, buildMarkerKey(source, "num_items_from"), itemCount.intValue());
      }

      if (filteredItemCount != null) {
         this.annotateInt(operation, buildMarkerKey(source, "filtered_num_items_from"), filteredItemCount.intValue());
      }

      // When the user has opened comments, scrolled or liked a post, the item count is stored as
      // the tracker's last index. A null count leaves the index unchanged.
      UserSession session = this.userSession;
      P13nSessionTracker tracker = (P13nSessionTracker) CollectionUtils4.getOrCreate(session, P13nSessionTracker.class, new DispatchingFunction0(session, 3));
      if ((tracker.didOpenComments || tracker.hasScrolled || tracker.didLikePost) && itemCount != null) {
         tracker.lastIndex = itemCount.intValue();
      }
   }

   /**
    * This and the annotate helpers below resolve the operation's running instance from
    * markerRegistry and do nothing when none is registered.
    */
   public final void markPoint(MarkerId operation, String point) {
      Number instanceKey = CanvasFactory2.getNumber(operation, markerRegistry);
      if (instanceKey != null) {
         int key = instanceKey.intValue();
         PerformanceLoggers.get(this).markerPoint(operation.id, key, point);
      }
   }

   public final void annotateDouble(MarkerId operation, String key, double value) {
      Number instanceKey = CanvasFactory2.getNumber(operation, markerRegistry);
      if (instanceKey != null) {
         int instance = instanceKey.intValue();
         PerformanceLoggers.get(this).markerAnnotate(operation.id, instance, key, value);
      }
   }

   public final void annotateInt(MarkerId operation, String key, int value) {
      Number instanceKey = CanvasFactory2.getNumber(operation, markerRegistry);
      if (instanceKey != null) {
         int instance = instanceKey.intValue();
         PerformanceLoggers.get(this).markerAnnotate(operation.id, instance, key, value);
      }
   }

   public final void annotateLong(MarkerId operation, String key, long value) {
      Number instanceKey = CanvasFactory2.getNumber(operation, markerRegistry);
      if (instanceKey != null) {
         int instance = instanceKey.intValue();
         PerformanceLoggers.get(this).markerAnnotate(operation.id, instance, key, value);
      }
   }

   public final void annotateString(MarkerId operation, String key, String value) {
      Number instanceKey = CanvasFactory2.getNumber(operation, markerRegistry);
      if (instanceKey != null) {
         int instance = instanceKey.intValue();
         PerformanceLoggers.get(this).markerAnnotate(operation.id, instance, key, value);
      }
   }

   public final void annotateStringArray(MarkerId operation, String key, String[] value) {
      Number instanceKey = CanvasFactory2.getNumber(operation, markerRegistry);
      if (instanceKey != null) {
         int instance = instanceKey.intValue();
         PerformanceLoggers.get(this).markerAnnotate(operation.id, instance, key, value);
      }
   }

   /**
    * Reports a one-off event carrying the source name and length, with action id 2 when success is
    * true and 3 otherwise.
    */
   public final void reportEvent(Integer source, long length, boolean success) {
      short actionId;
      if (success) {
         actionId = (short) 2;
      } else {
         actionId = (short) 3;
      }

      PerformanceLoggers.get(this).markEventBuilder(837552790, "").annotate("source", MarkerSourceNames.nameOf(source)).annotate("length", length).setActionId(actionId).report();
   }

   public final void markCacheWrite(String trigger) {
      MarkerId operation = MarkerId.FLASH_CACHE_WRITE;
      // A still running write marker is cancelled before a new one starts.
      if (PerformanceLoggers.get(this).isMarkerOn(837552790)) {
         endMarker(operation, this, (short) 4);
      }

      // The key is registered before the marker starts so that the write_trigger annotation can
      // find it. For example, the first call in the process uses key 1 and the next uses 2.
      int instanceKey = markerCounter.getAndIncrement();
      ContextUtils.putMarkerId(operation, markerRegistry, instanceKey);
      PerformanceLoggers.get(this).markerStart(837552790, instanceKey, false);
      annotateMarkerBase(operation, this, "feed", 837552790, instanceKey);
      annotateString(operation, "write_trigger", trigger);
   }

   @Override
   public final void onSessionWillEnd() {
      // Each registry is marked closed and its markers are copied under its lock, then the copies
      // are ended outside the lock with action 4. Failures are logged, not rethrown, so one
      // failing marker does not stop the others.
      CacheReadRegistry reads = (CacheReadRegistry) this.readRegistry.getValue();
      Object lock = reads.lock;
      List readMarkers;
      synchronized (lock) {
         reads.closed = true;
         readMarkers = ListUtils5.copyList(reads.markers);
      }

      for (CacheReadMarker marker : (List<CacheReadMarker>) readMarkers) {
         Object result;
         try {
            marker.end(StringPool.get(1458), (short) 4);
            result = Unit.INSTANCE;
         } catch (Throwable failure) {
            result = ResultUtilBase.newWrappedError(failure);
         }

         Throwable error = Result4.exceptionOf(result);
         if (error != null) {
            Logger9.logError("FlashStoriesCacheReadRegistry", "Failed to cancel cache-read marker", error);
         }
      }

      CacheWriteRegistry writes = (CacheWriteRegistry) this.writeRegistry.getValue();
      lock = writes.lock;
      List writeMarkers;
      synchronized (lock) {
         writes.closed = true;
         writeMarkers = ListUtils5.copyList(writes.markers);
      }

      for (FilterTarget marker : (List<FilterTarget>) writeMarkers) {
         Object result;
         try {
            marker.end(StringPool.get(1459), (short) 4);
            result = Unit.INSTANCE;
         } catch (Throwable failure) {
            result = ResultUtilBase.newWrappedError(failure);
         }

         Throwable error = Result4.exceptionOf(result);
         if (error != null) {
            Logger9.logError("FSWriteQPL", "Cancel failed", error);
         }
      }

      // Ends every instance still running under these two marker ids; the second id is the feed
      // write marker that markCacheWrite starts.
      PerformanceLoggers.get(this).endAllInstancesOfMarker(837554373, (short) 4);
      PerformanceLoggers.get(this).endAllInstancesOfMarker(837552790, (short) 4);
      this.markerIds.clear();
   }

   static {
      markerCounter = CanvasFactory2.newAtomicInteger(1);
      markerRegistry = IteratorUtils.newConcurrentMap();
   }
}
