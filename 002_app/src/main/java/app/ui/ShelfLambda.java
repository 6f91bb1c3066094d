/*
 * Runs one of many small bodies chosen by caseId, casting target to the type each case needs. Some
 * cases read a value from UI state, others reset sheet or composer state, and others create
 * session-bound repositories, caches, fetchers and trackers with their scopes and callbacks. Cases
 * 2, 12 and 17 store their object in result and break to a shared return after a volatile write;
 * all other cases return directly.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository;
import com.dalnera.barcelona.ghost.tray.data.GhostPostTrayGraphQLPageFetcher;
import com.dalnera.barcelona.ghost.tray.data.GhostPostTrayRepository;
import com.dalnera.barcelona.kaomoji.KaomojiFeedPlayback;
import com.dalnera.barcelona.weblink.data.FetchLinkMetadataCache;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.sdk.InstagramQpSdkModule;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ShelfLambda extends LambdaBase implements Function0 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int caseId;
   /**
    * Receiver for the selected body; a type that does not match the case's cast throws
    * ClassCastException.
    */
   public final Object target;

   @NeverInline
   public ShelfLambda(Object target, int caseId) {
      super(0);
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.caseId) {
      case 0: {
         ShareSheetState sheetState = (ShareSheetState)this.target;
         // The Boolean returned when enabledState is cleared is written into all four audio
         // states, so they end up holding the same value.
         Boolean disabled = InteropHelpers.setBooleanState(sheetState.enabledState, false);
         sheetState.setActive(false);
         ReelsAudioState audioState = sheetState.audioState;
         audioState.musicState.setValue(disabled);
         audioState.voiceState.setValue(disabled);
         audioState.effectState.setValue(disabled);
         audioState.mixState.setValue(disabled);
         sheetState.color = ColorValue3.DEFAULT_COLOR;
         sheetState.scaleX = 1.0F;
         sheetState.scaleY = 1.0F;
         // The pool is optional; when present its slots are nulled and size set to 0, keeping the
         // array for reuse.
         BufferPool2 bufferPool = sheetState.buffer;
         if (bufferPool != null) {
            PooledBuffer[] buffers = bufferPool.buffers;
            Arrays.fill(buffers, 0, buffers.length, null);
            bufferPool.size = 0;
         }

         // The remaining fields go back to their defaults: preset, zero offset and full alpha,
         // matching the unit scales set above.
         sheetState.preset = DashPreset.DEFAULT_PRESET;
         sheetState.offsetMs = 0L;
         sheetState.alpha = 1.0F;
         return Unit.INSTANCE;
      }
      case 1:
         return BadgeCountStore.getStore((UserSession)this.target);
      case 2: {
         UserSession session = (UserSession)this.target;
         SessionHolder21 holder = new SessionHolder21();
         result = holder;
         holder.session = session;
         break;
      }
      case 3: {
         ForYouFeedRepository repository = (ForYouFeedRepository)this.target;
         ForYouFeedRepository2 feedState = ForYouFeedRepository.getFeedState(repository);
         ForYouFeedRepository.getFeedState(repository);
         // The processor counter is raised to at least the shared counter's value, then the shared
         // counter is bumped only if no other thread changed it in between. Example: shared 5,
         // processor 3 gives processor 5 and shared 6; if another thread already moved shared to
         // 6, the compareAndSet fails and nothing is added.
         AtomicInteger instanceCounter = ForYouFeedRepository2.instanceCounter;
         int current = instanceCounter.get();
         feedState.refreshResultProcessor.counter.accumulateAndGet(current, Math::max);
         instanceCounter.compareAndSet(current, current + 1);
         return Unit.INSTANCE;
      }
      case 4:
         return MusicTrackMapper.toMusicTrackModel(FeedPagingProvider.create((MediaItem12)this.target).getPage());
      case 5: {
         TextWidthCache widthCache = (TextWidthCache)this.target;
         ComposerVisibility currentVisibility = widthCache.layoutSource;
         ComposerVisibility hidden = new ComposerVisibility(0, false, false);
         // State is written only when the current visibility differs from the hidden value (0,
         // false, false), so repeated calls leave fontState untouched once it is hidden.
         if (!Preconditions.areEqual(currentVisibility, hidden)) {
            hidden = new ComposerVisibility(0, false, false);
            widthCache.layoutSource = hidden;
            currentVisibility = new ComposerVisibility(0, false, false);
            widthCache.fontState.setValue(currentVisibility);
         }

         return Unit.INSTANCE;
      }
      case 6: {
         Function1 callback = (Function1)this.target;
         return MathUtil.invokeAndReturnUnit(BadgeKind.PERMALINK_BADGE, callback);
      }
      case 7: {
         MediaCapabilityState capabilityState = (MediaCapabilityState)this.target;
         return ActionStateHelper.readFloatState(capabilityState.scale);
      }
      case 8: {
         MutableState state = (MutableState)this.target;
         float scale = MediaRenderer2.DEFAULT_SCALE;
         return state.getValue();
      }
      case 9: {
         MutableState state = (MutableState)this.target;
         float scale = MediaRenderer2.DEFAULT_SCALE;
         return MathUtil.setStateUnit(state, null);
      }
      case 10: {
         KaomojiFeedPlayback playback = (KaomojiFeedPlayback)this.target;
         return playback.playingState.getValue();
      }
      case 11: {
         KaomojiFeedPlayback playback = (KaomojiFeedPlayback)this.target;
         return playback.positionState.getValue();
      }
      case 12: {
         UserSession session = (UserSession)this.target;
         GhostPostTrayGraphQLPageFetcher pageFetcher = new GhostPostTrayGraphQLPageFetcher();
         pageFetcher.userSession = session;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         SessionBoundCallback callback = new SessionBoundCallback(session, 7);
         // The scope id and name tag this repository; stateHolder and stateFlow are set to the
         // same state object.
         ScopeHandle scope = BaseFeedJob.createScope(857004006);
         GhostPostTrayRepository trayRepository = new GhostPostTrayRepository(scope, "barcelona_ghost_post_tray_v2");
         result = trayRepository;
         trayRepository.fetcher = pageFetcher;
         trayRepository.callback = callback;
         trayRepository.scopeState = ComposeUtils2.newScopeState();
         trayRepository.stateHolder = trayRepository.stateFlow = StateFactory6.of(ScheduleDefault.INSTANCE);
         break;
      }
      case 13: {
         UserSession session = (UserSession)this.target;
         boolean allowed;
         // True only when the session is the current one and the registry has an account for its
         // user id; a non-current session skips the registry lookup.
         if (SessionGuard2.isCurrentSession(session)) {
            boolean hasAccount = AccountCheckRegistry.registry.hasAccount(session.userId);
            allowed = true;
            if (!hasAccount) {
               allowed = false;
            }
         } else {
            allowed = false;
         }

         return allowed;
      }
      case 14:
         return ((StatusWrapper)KeywordBlockStore.getStore((UserSession)this.target).getValue()).status;
      case 15: {
         ViewStateHolder8 stateHolder = (ViewStateHolder8)this.target;
         return stateHolder.state.getValue();
      }
      case 16: {
         UserSession session = (UserSession)this.target;
         AdsCache adsCache = AdsCache.forSession(session);
         PermalinkCache permalinkCache = PermalinkCache.getInstance(session);
         // The tracker is wired with a clock, an ads-cache id mapper, a permalink-cache fetcher
         // and an action-queue event handler. Its config state is lazy, and the visible and
         // tracked id sets start empty.
         ActionQueue actionQueue = ErrorReporter2.getOrCreateLogger(MainThreadScheduler2.instance);
         ScopeHandle scope = MapUtils.createCombinedFlow(new ChatOptions(null, 0), AppCoroutineDispatchers.INSTANCE.defaultDispatcher);
         DispatchingStateCheck stateCheck = new DispatchingStateCheck(session, 9);
         TimeMillisSupplierD clock = TimeMillisSupplierD.INSTANCE;
         ThreadDataLambda idMapper = new ThreadDataLambda(adsCache, 26);
         MultiCaseLambda2 fetcher = new MultiCaseLambda2(permalinkCache, 7);
         TaggedLambda2 onEvent = new TaggedLambda2(actionQueue, 44);
         VisibilityTracker tracker = new VisibilityTracker(scope, "barcelona_dwell_replies_prefetch");
         tracker.clock = clock;
         tracker.idMapper = idMapper;
         tracker.fetcher = fetcher;
         tracker.onEvent = onEvent;
         tracker.configState = LazyOf.of(new TaggedDispatcher(85, stateCheck, tracker));
         tracker.states = ModelHelpers.newHashMap();
         tracker.pendingQueue = new EventChannel();
         tracker.ignoredIds = new EventChannel();
         tracker.visibleIds = EmptySet2.INSTANCE;
         tracker.trackedIds = EmptySet2.INSTANCE;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return tracker;
      }
      case 17: {
         UserSession session = (UserSession)this.target;
         ScopeHandle scope = BaseFeedJob.createScope(2083604744);
         // Each fetcher has its own scope, a new concurrent map and a new request tracker, so
         // separate instances share no request state.
         ReactionsFetcher reactionsFetcher = new ReactionsFetcher(scope, "barcelona_highlighter_reactions");
         result = reactionsFetcher;
         reactionsFetcher.session = session;
         reactionsFetcher.scopeState = ComposeUtils2.newConcurrentMap();
         reactionsFetcher.tracker = new RequestTracker();
         break;
      }
      case 18: {
         UserSession session = (UserSession)this.target;
         FetchLinkMetadataCache cache = new FetchLinkMetadataCache();
         cache.session = session;
         ExpiringCacheBuilder cacheBuilder = new ExpiringCacheBuilder();
         // The builder's ten-minute expiry is captured in the cache duration before the cache is
         // returned.
         cacheBuilder.expireAfter(10L, TimeUnit.MINUTES);
         cache.duration = new CacheDuration(cacheBuilder);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return cache;
      }
      case 19: {
         // Resolving the lazy yields the owner; its default creation extras are used when it
         // provides them, otherwise the empty extras singleton.
         ViewModelOwner owner = (ViewModelOwner)((LazyValue3)this.target).getValue();
         if (owner instanceof HasDefaultExtras) {
            HasDefaultExtras extrasOwner = (HasDefaultExtras)owner;
            if (extrasOwner != null) {
               return extrasOwner.getDefaultViewModelCreationExtras();
            }
         }

         return CreationExtrasEmpty.INSTANCE;
      }
      case 20:
         return ((InstagramQpSdkModule)this.target).provider.invoke();
      case 21: {
         long converted = DurationConverter2.convert(((HolderData)this.target).value);
         return new Entity5(converted);
      }
      default: {
         // Copies the holder's current frame into the size box; with no holder the box is set from
         // null.
         PostSheetViewModel viewModel = (PostSheetViewModel)this.target;
         MutableStateHolder3 stateHolder = viewModel.holder;
         Object frame;
         if (stateHolder != null) {
            frame = stateHolder.state.getValue();
         } else {
            frame = null;
         }

         viewModel.setSizeBox((FrameInfo)frame);
         return Unit.INSTANCE;
      }
      }

      // Reached only by cases 2, 12 and 17, whose objects sit in result.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }
}
