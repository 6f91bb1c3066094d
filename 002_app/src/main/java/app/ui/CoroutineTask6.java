/*
 * Runs many small, unrelated coroutine bodies from one class, selected by the kind number fixed at
 * construction. The bodies cover search results, avatar stickers and rewards, camera effects,
 * upcoming-event creation and deletion, the time-spent reminder screen, and saving a floating
 * placement. For each start, create builds a fresh instance that copies the inputs, or places the
 * start value into a slot. invoke builds that instance and runs it. invokeSuspend then switches on
 * kind and uses label to continue after the suspension point it last reached. firstArg and
 * secondArg carry the inputs, and several bodies also use them to keep a value across a suspension
 * or clear them before suspending.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkAsyncQueries;
import com.facebook.arctextaisdk.sdk.ARCTextAiSdk;
import com.dalnera.api.schemas.XDTClipsMetaAIContentDeepDivePromptData;
import com.dalnera.ar.core.effectcollection.EffectCollectionService;
import com.dalnera.avatars.graphql.AvatarStickerGraphQLRepository;
import com.dalnera.avatars.unlockables.data.AvatarQuestsInteractionsRepository;
import com.dalnera.avatars.unlockables.ui.AvatarQuestsViewModel;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.search.serp.viewmodel.SerpCommunityMediaHighlightsManager;
import com.dalnera.camera.effect.models.CameraAREffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.assetpicker.plugins.data.ems.iglu.EmsIgluEffectCatalogLoader;
import com.dalnera.creation.state.CreationState;
import com.dalnera.direct.fragment.stickertray.avatarsection.DirectAvatarSectionLoader;
import com.dalnera.repository.storyhighlights.MusicHighlightRepository;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.user.model.UpcomingEventImpl;
import com.dalnera.wellbeing.limitsplus.data.LimitsPlusRepository;
import com.dalnera.wellbeing.timespent.fragment.TimeSpentReminderFullyBlockingFragment;
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.usecase.DailyLimitUseCaseStore;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.usecase.DailyLimitUseCaseStore$Companion;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Each instance runs one body, chosen by kind. The two Object slots get their types only from the
 * casts in the matching case of invokeSuspend. Whoever builds a given kind must therefore pass the
 * argument types that case expects, or the first run fails with a ClassCastException.
 */
public final class CoroutineTask6 extends SuspendLambda2 implements SuspendFunction2 {
   /**
    * First input slot. Some kinds overwrite it to keep a value across a suspension: case 34 stores
    * the root view and case 40 the fragment. Cases 1, 10, 21, 26, 37 and 38 set it to null before
    * suspending, once the value has been handed to a collector or request.
    */
   public Object firstArg;
   /**
    * Second input slot. Case 8 reuses it to hold the placement channel between receives. Cases 11
    * and 36 set it to null before suspending, after reading the value they need.
    */
   public Object secondArg;
   /**
    * Resume point inside the selected body. 0 means first entry, and each body sets label before a
    * call that may return the suspended marker, so the next invokeSuspend call continues past that
    * call. Most bodies use only 0 and 1. Cases 2 and 34 also use 2, and case 16 uses 1 to 3.
    */
   public int label;
   /**
    * Chooses the body that create, invoke and invokeSuspend run; it is final and set once in every
    * constructor.
    */
   public final int kind;

   /**
    * Stores both inputs. The parent receives arity 2 to match invoke(Object, Object), and
    * completion is the continuation resumed when the body ends.
    */
   @NeverInline
   public CoroutineTask6(Object firstArg, Object secondArg, TaskContinuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
   }

   // The last parameter only tells this constructor apart from the others.
   public CoroutineTask6(Object firstArg, TaskContinuation completion, int kind, int overloadTag) {
      // Only firstArg is set here. secondArg stays null until create or the body fills it: kinds
      // 11 and 36 put the create value there, and kind 8 later stores its channel there.
      super(2, completion);
      this.kind = kind;
      this.firstArg = firstArg;
   }

   // Type 0: (ARCTextAiSdkAsyncQueries, GraphQLQuery) -> Query message list

   public CoroutineTask6(Object secondArg, TaskContinuation completion, int kind) {
      // Only secondArg is set here. For kinds 1, 10, 21, 23 to 26, 28, 37 and 38, create then
      // places its value into firstArg. Kinds 34 and 40 leave firstArg null until their body
      // stores a value there.
      super(2, completion);
      this.kind = kind;
      this.secondArg = secondArg;
   }

   /**
    * Used for kinds 41 and 42. Either branch puts the search fragment in firstArg and the sheet
    * controller in secondArg, which is the layout both bodies read.
    */
   public CoroutineTask6(SearchFragment searchFragment, SearchSheetController searchSheetController, TaskContinuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      if (kind == 41) {
         this.firstArg = searchFragment;
         this.secondArg = searchSheetController;
      } else {
         this.secondArg = searchSheetController;
         this.firstArg = searchFragment;
      }
   }

   /**
    * Builds a task with no completion and launches it on DispatcherProvider.dispatcher inside the
    * given scope holder. The two arguments must already be in the slots the chosen kind reads.
    */
   public static void start(Object firstArg, Object secondArg, CoroutineScopeHolder coroutineScopeHolder, int kind) {
      // Passing null as completion makes this instance a template that CoroutineLauncher starts;
      // the launched coroutine's own completion comes from the launcher.
      CoroutineTask6 task = new CoroutineTask6(firstArg, secondArg, null, kind);
      CoroutineLauncher.launch(DispatcherProvider.dispatcher, task, coroutineScopeHolder);
   }

   /**
    * Returns a new instance for each start, so one template can be launched more than once without
    * sharing label or saved state. Most kinds copy both slots unchanged. The blocks below place
    * value into a slot instead: into firstArg for kind 10, or into secondArg for kind 11. Kinds 8,
    * 34 and 40 copy only the slot their body reads.
    */
   @Override
   public final TaskContinuation create(Object value, TaskContinuation completion) {
      TaskContinuation result = null;
      switch (this.kind) {
         case 0:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 0);
         case 1:
            {
               // The create value becomes firstArg, the scope holder that case 1 gives to its
               // effects collector.
               CoroutineTask6 coroutinetask1 = new CoroutineTask6(this.secondArg, completion, 1);
               coroutinetask1.firstArg = value;
               result = coroutinetask1;
               break;
            }
         case 2:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 2);
         case 3:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 3);
         case 4:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 4);
         case 5:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 5);
         case 6:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 6);
         case 7:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 7);
         case 8:
            // Keeps only the store in firstArg. secondArg stays null until the body stores the
            // placement channel there.
            return new CoroutineTask6(this.firstArg, completion, 8, 42);
         case 9:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 9);
         case 10:
            {
               // The create value becomes firstArg, which case 10 reads as the prefetch scope it
               // waits on.
               CoroutineTask6 coroutinetask7 = new CoroutineTask6(this.secondArg, completion, 10);
               coroutinetask7.firstArg = value;
               result = coroutinetask7;
               break;
            }
         case 11:
            {
               // The create value becomes secondArg, which case 11 reads as the ids passed to
               // recordInteraction.
               CoroutineTask6 coroutinetask9 = new CoroutineTask6(this.firstArg, completion, 11, 42);
               coroutinetask9.secondArg = value;
               result = coroutinetask9;
               break;
            }
         case 12:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 12);
         case 13:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 13);
         case 14:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 14);
         case 15:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 15);
         case 16:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 16);
         case 17:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 17);
         case 18:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 18);
         case 19:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 19);
         case 20:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 20);
         case 21:
            {
               // The create value becomes firstArg, which case 21 reads as the feed state holding
               // the search context to send.
               CoroutineTask6 coroutinetask2 = new CoroutineTask6(this.secondArg, completion, 21);
               coroutinetask2.firstArg = value;
               result = coroutinetask2;
               break;
            }
         case 22:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 22);
         case 23:
         // These four kinds share one construction. this.kind keeps each on its own body, and the
         // value becomes firstArg, which case 26 and the default body read as the feed state.
         case 24:
         case 25:
         case 26:
            {
               CoroutineTask6 coroutinetask3 = new CoroutineTask6(this.secondArg, completion, this.kind);
               coroutinetask3.firstArg = value;
               result = coroutinetask3;
               break;
            }
         case 27:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 27);
         case 28:
            {
               // The create value becomes firstArg, the scope holder case 28 checks for activity
               // when a cancellation is caught.
               CoroutineTask6 coroutinetask4 = new CoroutineTask6(this.secondArg, completion, 28);
               coroutinetask4.firstArg = value;
               result = coroutinetask4;
               break;
            }
         case 29:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 29);
         case 30:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 30);
         case 31:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 31);
         case 32:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 32);
         case 33:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 33);
         case 34:
            // Kind 34 copies only the fragment; its body fills firstArg with the root view before
            // suspending.
            return new CoroutineTask6(this.secondArg, completion, 34);
         case 35:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 35);
         case 36:
            {
               // The create value becomes secondArg, the daily limit request, while firstArg keeps
               // the user session.
               CoroutineTask6 coroutinetask5 = new CoroutineTask6(this.firstArg, completion, 36, 42);
               coroutinetask5.secondArg = value;
               result = coroutinetask5;
               break;
            }
         case 37:
            {
               // For kinds 37 and 38 the create value becomes firstArg, the prefetch scope passed
               // to awaitScoped.
               CoroutineTask6 coroutinetask6 = new CoroutineTask6(this.secondArg, completion, 37);
               coroutinetask6.firstArg = value;
               result = coroutinetask6;
               break;
            }
         case 38:
            {
               CoroutineTask6 coroutinetask8 = new CoroutineTask6(this.secondArg, completion, 38);
               coroutinetask8.firstArg = value;
               result = coroutinetask8;
               break;
            }
         case 39:
            return new CoroutineTask6(this.firstArg, this.secondArg, completion, 39);
         case 40:
            // Kind 40 copies only the fragment; its body later moves the fragment into firstArg to
            // keep it across the settings fetch.
            return new CoroutineTask6(this.secondArg, completion, 40);
         case 41:
            // Casts both slots back to their declared types, so a kind-41 task holding other types
            // fails here instead of in the body.
            return new CoroutineTask6((SearchFragment)this.firstArg, (SearchSheetController)this.secondArg, completion, 41);
         default:
            // Kind 42 lands here and is rebuilt with the same fragment and controller; its body
            // then starts kind-41 tasks from them.
            return new CoroutineTask6((SearchFragment)this.firstArg, (SearchSheetController)this.secondArg, completion, 42);
      }
      return result;
   }

   /**
    * Starts a run with p1 as the argument and p2 as the continuation. The body always begins with
    * Unit as its initial result, because no earlier step exists to deliver a value.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      int i = this.kind;
      CoroutineTask6 coroutinetask;
      switch (i) {
         case 8:
            // Kinds 8, 34 and 40 need no start value, so the task is built directly from the kept
            // slot, with p2 as completion and p1 ignored.
            coroutinetask = new CoroutineTask6(firstArg, (TaskContinuation) p2, 8, 42);
            break;
         default:
            // Every other kind goes through CollectionUtils4.createContinuation with the
            // continuation, the argument and this template. The cast means that helper must return
            // a CoroutineTask6.
            if (i == 34 || i == 40) {
               coroutinetask = new CoroutineTask6(secondArg, (TaskContinuation) p2, i);
            } else {
               coroutinetask = (CoroutineTask6) CollectionUtils4.createContinuation(p2, p1, this);
               return coroutinetask.invokeSuspend(Unit.INSTANCE);
            }
            break;
      }
      return coroutinetask.invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Runs one step of the selected body. Each path calls ResultChecks.throwOnFailure on $result
    * before using it, so a failure delivered on resume is rethrown here. The method returns
    * SuspendMarkers.COROUTINE_SUSPENDED when a called suspending function did not finish at once.
    * Otherwise it returns the body's result, which is Unit.INSTANCE except in cases 0 and 36.
    */
   @Override
   public final Object invokeSuspend(Object $result) {
      SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
      // Default value for bodies that produce no result of their own; case 0 overwrites it with
      // the query result.
      Object t = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            if (this.label == 0) {
               ResultChecks.throwOnFailure($result);
               ARCTextAiSdkAsyncQueries sdk = (ARCTextAiSdkAsyncQueries) this.secondArg;
               GraphQLQuery query = (GraphQLQuery) this.firstArg;
               this.label = 1;
               // The query runs with the label "Query message list". Its result, or the suspended
               // marker, is returned as is, so the coroutine's value is the query's value. On
               // resume at label 1, $result is that value.
               t = ARCTextAiSdk.runQuery(sdk.sdk, query, "Query message list", null, this);
            } else {
               ResultChecks.throwOnFailure($result);
               t = $result;
            }
            return t;
         case 1:
            {
               CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.firstArg;
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  EffectsFlowHolder flowHolder = (EffectsFlowHolder) this.secondArg;
                  String key = flowHolder.key;
                  // With no key, nothing is loaded and the body ends with Unit straight away.
                  if (key != null) {
                     // Reads the current effects state, which may be null; in that case the load
                     // gets a null effect rather than failing.
                     EffectsState effectsState = (EffectsState) ((ObservableValue) flowHolder.source.getValue()).currentValue();
                     DataFlow flow = EffectsFlowHolder.load(flowHolder, key, effectsState != null ? effectsState.effect : null);
                     EffectsFlowCollector collector = new EffectsFlowCollector(flowHolder, key, scopeHolder, 1);
                     // The scope holder is cleared before suspending because the collector already
                     // holds it.
                     this.firstArg = null;
                     this.label = 1;
                     if (flow.collect(collector, this) == suspended) {
                        return suspended;
                     }
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 2:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  EmsIgluEffectCatalogLoader loader = (EmsIgluEffectCatalogLoader) this.firstArg;
                  this.label = 1;
                  // First waits for the catalog to load. Only after that does it collect the
                  // catalog state, so collectors never see an unloaded catalog.
                  if (loader.loadCatalog(this) == suspended) {
                     return suspended;
                  }
               } else if (this.label != 1) {
                  ResultChecks.throwOnFailure($result);
                  throw new IllegalStateFailure(0);
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               StateDataFlow catalogState = ((EmsIgluEffectCatalogLoader) this.firstArg).catalogState;
               // Collects the loaded catalog into a TaskCollector of variant 0, built from
               // secondArg.
               TaskCollector collector = new TaskCollector(this.secondArg, 0);
               this.label = 2;
               if (catalogState.collect(collector, this) == suspended) {
                  return suspended;
               }
               // Reaching this point means collect returned without suspending, and that is
               // treated as an error.
               throw new IllegalStateFailure(0);
            }
         case 3:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  ApiResult result = (ApiResult) this.firstArg;
                  // Only an ApiSuccess result is saved. Any other result ends the body without
                  // writing anything.
                  if (result instanceof ApiSuccess) {
                     EffectCollectionService service = (EffectCollectionService) this.secondArg;
                     CameraEffectsResult localCameraEffectsResult = (CameraEffectsResult) ((ApiSuccess) result).value;
                     CameraAREffect effect = localCameraEffectsResult.effect;
                     // Appends the single effect to the list when it is present. Example: effects
                     // [a, b] with effect c saves [a, b, c]; with no effect, [a, b] is saved
                     // unchanged.
                     List list = effect != null ? ListUtils4.plus(localCameraEffectsResult.effects, Collections.singletonList(effect)) : localCameraEffectsResult.effects;
                     this.label = 1;
                     if (service.saveEffects(list, this) == suspended) {
                        return suspended;
                     }
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 4:
            {
               // fetched takes the resumed $result, so the first-entry path and the resume path
               // share the result handling below.
               Object fetched = $result;
               if (this.label != 0) {
                  ResultChecks.throwOnFailure($result);
               } else {
                  ResultChecks.throwOnFailure($result);
                  AvatarStateHolder stateHolder = (AvatarStateHolder) this.secondArg;
                  AvatarStickerGraphQLRepository repository = stateHolder.repository;
                  UserSession session = stateHolder.session;
                  AvatarQuestSurface surface = AvatarQuestSurface.STORIES;
                  // The sticker id is resolved for the STORIES surface from the sticker type in
                  // firstArg and the holder's session.
                  String stickerId = AvatarStickerType.resolveStickerId((AvatarStickerType) this.firstArg, surface, session);
                  this.label = 1;
                  fetched = repository.fetchStickerUrl(stickerId, this);
                  if (fetched == suspended) {
                     return suspended;
                  }
               }
               ApiResult urlResult = (ApiResult) fetched;
               if (urlResult instanceof ApiSuccess) {
                  String url = (String) ((ApiSuccess) urlResult).value;
                  MutableDataFlow flow = ((AvatarStateHolder) this.secondArg).stateFlow;
                  AvatarState state;
                  // A URL builds a loaded state. A null URL publishes AvatarStateEmpty.EMPTY, so
                  // observers still see the fetch end.
                  if (url != null) {
                     AvatarStateLoaded loaded = new AvatarStateLoaded();
                     state = loaded;
                     loaded.url = url;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  } else {
                     state = AvatarStateEmpty.EMPTY;
                  }
                  flow.publish(state);
                  return t;
               }
               // An ApiError2 result publishes nothing and leaves the state flow as it was. Any
               // result type other than success or ApiError2 is treated as unreachable.
               if (!(urlResult instanceof ApiError2)) {
                  throw CollectionUtils4.unexpectedState();
               }
               return t;
            }
         case 5:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  AvatarQuestsInteractionsRepository repository = ((AvatarQuestState) this.secondArg).repository;
                  String mediaId = ((MediaItem8) this.firstArg).mediaId;
                  // Fails before any request is made if the media item has no id.
                  Preconditions.checkNotNull(mediaId);
                  // The reward config is read at call time, so the interaction is recorded with
                  // whatever config is current.
                  RewardConfig rewardConfig = RewardConfigProvider.INSTANCE.getConfig();
                  this.label = 1;
                  if (repository.recordInteraction(mediaId, this, rewardConfig) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 6:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  Object collector = this.firstArg;
                  Object mediaId = this.secondArg;
                  // Wraps firstArg and the media id in a MapFlow of variant 1 and collects it into
                  // a TaskCollector of variant 11, built from the same id.
                  MapFlow flow = new MapFlow(1, mediaId, collector);
                  TaskCollector taskCollector = new TaskCollector(mediaId, 11);
                  this.label = 1;
                  if (flow.collect(taskCollector, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 7:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  ProductEmitter productEmitter = ((AvatarQuestsViewModel) this.secondArg).emitter;
                  Object product = this.firstArg;
                  this.label = 1;
                  // Emits the product through the view model's emitter. On resume, only the
                  // failure check runs before Unit is returned.
                  if (productEmitter.emit(product, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 8:
            {
               PlacementChannel channel;
               Object hasNext;
               // On resume, the channel comes back from secondArg, and $result is the hasNext
               // answer from the receive that suspended.
               if (this.label != 0) {
                  channel = (PlacementChannel) this.secondArg;
                  ResultChecks.throwOnFailure($result);
                  hasNext = $result;
               } else {
                  ResultChecks.throwOnFailure($result);
                  // On first entry the body does three things in order. It restores the saved
                  // placement from preferences, publishes it into the store's flow, and then loops
                  // over placement updates, writing each one back.
                  MuseFabPlacementStore store = (MuseFabPlacementStore) this.firstArg;
                  FabPlacement placement = null;
                  restore:
                  {
                     FabPlacement parsed;
                     try {
                        // The stored text has the form bits|SIDE or bits|SIDE|flag, split on '|'.
                        // A missing key leaves placement null, and the flow keeps its old
                        // placement.
                        String storedPlacement = store.writer.prefsHolder.getString("muse_feed_pill_position_v1", null);
                        if (storedPlacement == null) {
                           break restore;
                        }
                        List parts = StringUtils2.split(storedPlacement, new char[]{'|'}, 0);
                        if (parts == null) {
                           break restore;
                        }
                        boolean hasHeader;
                        // Two parts means no header. Three parts need a third token of true or
                        // HEADER (header) or false, and any other token or part count drops the
                        // restore. Example: "1056964608|RIGHT|HEADER" has three parts and sets
                        // hasHeader to true.
                        if (parts.size() != 2) {
                           if (parts.size() != 3) {
                              break restore;
                           }
                           switch ((String) parts.get(2)) {
                              case "true":
                              case "HEADER":
                                 hasHeader = true;
                                 break;
                              case "false":
                                 hasHeader = false;
                                 break;
                              default:
                                 break restore;
                           }
                        } else {
                           hasHeader = false;
                        }

                        // If the first part does not parse as a number, the restore is dropped.
                        Number position = NumberParser.parseNumberOrNull((String) parts.get(0));
                        if (position == null) {
                           break restore;
                        }
                        int positionInt = position.intValue();

                        Integer side;
                        try {
                           String sideName = (String) parts.get(1);
                           // LEFT maps to Constants2.FIRST and RIGHT to Constants2.SECOND. Any
                           // other name throws IllegalArgumentException, which the catch below
                           // turns into a dropped restore.
                           switch (sideName) {
                              case "LEFT":
                                 side = Constants2.FIRST;
                                 break;
                              case "RIGHT":
                                 side = Constants2.SECOND;
                                 break;
                              default:
                                 throw CollectionUtils4.illegalArgument(sideName);
                           }
                        } catch (IllegalArgumentException e) {
                           break restore;
                        }

                        // The first part holds the raw int bits of the float offset; for example,
                        // 1056964608 decodes to 0.5f. NaN fails the check because Math.abs(NaN) <=
                        // MAX_VALUE is false, and infinity fails it too, so both drop the restore.
                        float offset = Float.intBitsToFloat(positionInt);
                        if (!(Math.abs(offset) <= Float.MAX_VALUE)) {
                           break restore;
                        }
                        // The finite offset is clamped by coerceToUnitFloat, and the parsed
                        // placement then passes through sanitize before use.
                        offset = MathUtils.coerceToUnitFloat(offset);
                        parsed = new FabPlacement(side, offset, hasHeader);
                     } catch (CancellationException e) {
                        throw e;
                     } catch (RuntimeException e) {
                        // Any other runtime failure while reading is logged and leaves placement
                        // null, so a corrupt value never stops the body.
                        ErrorLogger.logError("BcnMuseFabPlacement", "Unable to restore placement", e);
                        break restore;
                     }
                     placement = MuseFabPlacementStore.sanitize(parsed);
                  }

                  // Under the store lock, if the store's scope is no longer active, no state is
                  // published and the body ends at once.
                  synchronized (store.lock) {
                     if (!CoroutineRunner.isActive(((BaseFeedJob) store).scope)) {
                        return Unit.INSTANCE;
                     }

                     MutableDataFlow placementFlow = store.placementFlow;
                     Object oldValue;
                     PlacementState newState;
                     // Compare-and-set loop. It reads the current state, builds a replacement, and
                     // retries if another writer changed the flow in between. The restored
                     // placement is used only when the store is not overridden and restore
                     // produced a value; otherwise the old placement stays. In both cases the
                     // state is marked initialized.
                     do {
                        oldValue = placementFlow.getValue();
                        PlacementState oldState = (PlacementState) oldValue;
                        FabPlacement newPlacement = (!store.overridden && placement != null) ? placement : oldState.placement;
                        Preconditions.requireNonNull(newPlacement);
                        newState = new PlacementState();
                        newState.placement = newPlacement;
                        newState.initialized = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     } while (!placementFlow.accept(oldValue, newState));
                  }

                  // The channel iterator is kept in secondArg so that a resume after
                  // receiveSuspending can find it again.
                  channel = store.placementUpdates.iterator();
                  this.secondArg = channel;
                  this.label = 1;
                  hasNext = channel.receiveSuspending(this);
                  if (hasNext == suspended) {
                     return suspended;
                  }
               }
               // Loops until the channel reports no further element, writing each received
               // placement before asking for the next. A receive that suspends leaves the loop
               // with the marker, and the next resume re-enters at label 1 above.
               do {
                  if (!CollectionUtils4.toBoolean(hasNext)) {
                     return t;
                  }
                  FabPlacement next = (FabPlacement) channel.next();

                  try {
                     PlacementWriter placementWriter = ((MuseFabPlacementStore) this.firstArg).writer;
                     Preconditions.requireNonNull(next);
                     float offset = next.offset;
                     // A non-finite offset is skipped without writing. A finite one is clamped and
                     // written as int bits, so restore reads back exactly the same float. Example:
                     // offset 0.5 on side value 1 with a header writes "1056964608|RIGHT|HEADER".
                     if (Math.abs(offset) <= Float.MAX_VALUE) {
                        String storedPlacement = StringUtils.joinParts(Float.floatToIntBits(MathUtils.coerceToUnitFloat(offset)),
                                "|",
                                next.side.intValue() == 1 ? "RIGHT" : "LEFT");
                        PrefsEditor3 editor = placementWriter.prefsHolder.getEditor();
                        if (next.hasHeader) {
                           storedPlacement = StringUtils.concat(storedPlacement, "|HEADER");
                        }
                        editor.putString("muse_feed_pill_position_v1", storedPlacement);
                        // apply stores the edit without blocking this coroutine on the write.
                        editor.apply();
                     }
                  } catch (CancellationException e) {
                        throw e;
                  } catch (RuntimeException e0) {
                     // A failed write is logged and the loop goes on with the next placement;
                     // cancellation is still rethrown by the catch above.
                     ErrorLogger.logError("BcnMuseFabPlacement", "Unable to save placement", e0);
                  }
                  this.secondArg = channel;
                  this.label = 1;
                  hasNext = channel.receiveSuspending(this);
               } while (hasNext != suspended);
               return suspended;
            }
         case 9:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  DataFlow titleFlow = (DataFlow) this.firstArg;
                  // Maps the title flow with variant 7 and drops repeated equal values, so the
                  // manager's lambda runs only when the mapped value changes.
                  DataFlow hideFlow = DistinctFlow.distinctUntilChanged(new FlowMapper(titleFlow, 7));
                  SerpCommunityMediaHighlightsManager manager = (SerpCommunityMediaHighlightsManager) this.secondArg;
                  MultiBodySuspendLambda lambda = new MultiBodySuspendLambda(manager, null);
                  this.label = 1;
                  if (CoroutineRunner2.collectWith(this, lambda, hideFlow) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 10:
            {
               PrefetchScope scope = (PrefetchScope) this.firstArg;
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  EffectChangeListener listener = new EffectChangeListener(scope);
                  EffectListener effectManager = (EffectListener) this.secondArg;
                  // The listener is registered before waiting, so effect changes reach the scope
                  // while this body is suspended. The dispatcher built from the listener and
                  // manager is handed to awaitScoped.
                  effectManager.effects.addListener(listener);
                  TaggedDispatcher dispatcher = new TaggedDispatcher(219, listener, effectManager);
                  // The scope is cleared before suspending because the listener and awaitScoped
                  // already hold it.
                  this.firstArg = null;
                  this.label = 1;
                  if (ScopedAwaiter.awaitScoped(this, dispatcher, scope) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 11:
            {
               String effectIds = (String) this.secondArg;
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  AvatarQuestsInteractionsRepository repository = (AvatarQuestsInteractionsRepository) this.firstArg;
                  RewardConfig rewardConfig = RewardConfigProvider.INSTANCE.getConfig();
                  // The ids were read into a local, so the slot is cleared before suspending; the
                  // value stays live only in the call.
                  this.secondArg = null;
                  this.label = 1;
                  if (repository.recordInteraction(effectIds, this, rewardConfig) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 12:
            {
               if (this.label != 0) {
                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     ResultChecks.throwOnFailure($result);
                  } catch (IOException e) {
                     // An IOException from the resumed handler is logged under the section-actions
                     // tag instead of failing the coroutine.
                     ErrorLogger.logFailure("DirectAvatarSectionActions", "Failed to record Avatar reward interaction", e);
                  }
               } else {
                  ResultChecks.throwOnFailure($result);

                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     // The reward handler is itself a two-argument suspend function; it gets the
                     // media id and this task as its continuation.
                     SuspendFunction2 rewardHandler = ((AvatarRewardSection) this.secondArg).rewardHandler;
                     String mediaId = ((MediaItem8) this.firstArg).mediaId;
                     Preconditions.checkNotNull(mediaId);
                     this.label = 1;
                     if (rewardHandler.invoke(mediaId, this) == suspended) {
                        return suspended;
                     }
                  } catch (IOException e) {
                     ErrorLogger.logFailure("DirectAvatarSectionActions", "Failed to record Avatar reward interaction", e);
                  }
               }

               return t;
            }
         case 13:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  DirectAvatarSectionLoader loader = (DirectAvatarSectionLoader) this.secondArg;
                  Function1 updateCallback = (Function1) this.firstArg;
                  this.label = 1;
                  // Loads the avatar sections and passes updateCallback, so the loader can report
                  // results as they arrive.
                  if (DirectAvatarSectionLoader.loadSections(loader, this, updateCallback) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 14:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  StateDataFlow stateFlow = ((AvatarSectionHolder) this.secondArg).viewModel.stateFlow;
                  Object bindFunc = this.firstArg;
                  // Collects the view model's state into a TaskCollector of variant 29, built from
                  // the bind function in firstArg.
                  TaskCollector collector = new TaskCollector(bindFunc, 29);
                  this.label = 1;
                  if (stateFlow.collect(collector, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               // Ending here means the state collection returned or resumed without failure, and
               // that is treated as an error.
               throw new IllegalStateFailure(0);
            }
         case 15:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  SuggestionsRequestImpl request = (SuggestionsRequestImpl) this.firstArg;
                  PromptsBatchRequest batchRequest = (PromptsBatchRequest) this.secondArg;
                  List mediaList = batchRequest.mediaList;
                  // Media is looked up in the ads cache for the request's session. A suggestion
                  // whose media is not cached is skipped.
                  AdsCache adsCache = AdsCache.forSession(request.session);

                  for (SuggestionsItemModel suggestion : (List<SuggestionsItemModel>) mediaList) {
                     MediaModel4 media = adsCache.getMedia(suggestion.mediaId);
                     if (media != null) {
                        ItemSectionRecord suggestionItem = media.item;
                        XDTClipsMetaAIContentDeepDivePromptData promptData = suggestionItem.promptData;
                        if (promptData != null) {
                           String promptType = promptData.getPromptType();
                           // Only prompts without a type or with one of these two types are rewritten.
                           if (promptType != null && !promptType.equals(ResourceStrings.getString(Constants2.FIRST))
                                 && !promptType.equals(ResourceStrings.getString(Constants2.SECTION_TITLE))) {
                              continue;
                           }
                        }
                        // Every suggestion that passes the type check gets its prompt text set to
                        // the header title string. Existing prompt data is kept through toBuilder;
                        // otherwise a fresh builder is used.
                        String modeContext = ResourceStrings.getString(Constants2.HEADER_TITLE);
                        XDTClipsMetaAIContentDeepDivePromptData currentData = suggestionItem.promptData;
                        PromptDataBuilder builder = (currentData != null)
                           ? currentData.toBuilder() : XDTClipsMetaAIContentDeepDivePromptData.newBuilder();

                        builder.promptText = modeContext;
                        // The media is updated through a MultiModeFunction of variant 17 that
                        // carries the builder, so the change applies to the cached media object.
                        MediaUpdater.update(media, new MultiModeFunction(17, builder, media), 0);
                     }
                  }

                  UserSession session = request.session;
                  PromptSubmitter submitter = new PromptSubmitter(session);
                  MultiTaskCallback stateCallback = new MultiTaskCallback(1, batchRequest, request);
                  this.label = 1;
                  // The batch is submitted with a callback that holds the batch and the request.
                  // The call is not awaited, so the body returns Unit straight after it.
                  submitter.submit(stateCallback, batchRequest);
                  return t;
               }
               ResultChecks.throwOnFailure($result);
               return t;
            }
         case 16:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  // Maps the mode's ordinal to an event. Ordinals 1 and 2 send
                  // EmptyHolder6.DEFAULT, 0 sends NoneValue2.DEFAULT, and any other ordinal is
                  // treated as unreachable. The separate labels 1 to 3 all resume into the same
                  // failure check below.
                  switch (((PlacementMode) this.firstArg).ordinal()) {
                     case 1:
                        this.label = 1;
                        if (((ModeEventHost) this.secondArg).channel.send(EmptyHolder6.DEFAULT, this) == suspended) {
                           return suspended;
                        }
                        break;
                     case 0:
                        this.label = 2;
                        if (((ModeEventHost) this.secondArg).channel.send(NoneValue2.DEFAULT, this) == suspended) {
                           return suspended;
                        }
                        break;
                     case 2:
                        this.label = 3;
                        if (((ModeEventHost) this.secondArg).channel.send(EmptyHolder6.DEFAULT, this) == suspended) {
                           return suspended;
                        }
                        break;
                     default:
                        throw CollectionUtils4.unexpectedState();
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 17:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  MusicHighlightRepository musicRepo = (MusicHighlightRepository) this.secondArg;
                  java.util.Set requestParams = (java.util.Set) this.firstArg;
                  this.label = 1;
                  // Fetches highlights for the set of request parameters in firstArg. On resume,
                  // only the failure check runs before Unit is returned.
                  if (musicRepo.fetchHighlights(requestParams, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 18:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  StateDataFlow itemsFlow = ((ItemsViewModel) this.firstArg).items;
                  Object uiState = this.secondArg;
                  // Collects the items flow into a TaskCollector of variant 34, built from the UI
                  // state in secondArg.
                  TaskCollector collector = new TaskCollector(uiState, 34);
                  this.label = 1;
                  if (itemsFlow.collect(collector, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               // As in case 14, finishing the items collection without a failure is treated as an
               // error.
               throw new IllegalStateFailure(0);
            }
         case 19:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  DataFlow tabsFlow = ((SerpTabConfig) this.secondArg).tabsFlow;
                  Object bindFunc = this.firstArg;
                  // Feeds every emitted tab list to a TaskCollector of variant 35, built from the
                  // bind function.
                  TaskCollector collector = new TaskCollector(bindFunc, 35);
                  this.label = 1;
                  if (tabsFlow.collect(collector, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 20:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  DataFlow baseFlow = ((SerpTabConfig) this.secondArg).tabsFlowAlt;
                  // Maps the second tabs flow with variant 17 and drops equal repeats before
                  // collecting it, so the connector sees each distinct value once.
                  DataFlow distinctFlow = DistinctFlow.distinctUntilChanged(new ArrayFlow(
                          baseFlow,
                          17
                  ));
                  Object connector = this.firstArg;
                  SerpTabCollector collector = new SerpTabCollector(connector, 0);
                  this.label = 1;
                  if (distinctFlow.collect(collector, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 21:
            {
               SerpFeedState state = (SerpFeedState) this.firstArg;
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  EventChannel channel = ((SerpUpsellCoordinator) this.secondArg).channel;
                  SearchContext context = state.searchContext;
                  // The request carries only the feed state's search context, which may be null.
                  SearchRequest request = new SearchRequest();
                  request.searchContext = context;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  // The feed state was read into a local, so firstArg is cleared before the send
                  // may suspend.
                  this.firstArg = null;
                  this.label = 1;
                  if (channel.send(request, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 22:
            {
               if (this.label != 0) {
                  ResultChecks.throwOnFailure($result);
               } else {
                  ResultChecks.throwOnFailure($result);
                  SerpViewModel2 searchHierarchy = (SerpViewModel2) this.secondArg;
                  DataFlow hierarchyFlow = searchHierarchy.impressionLogger.flow;
                  Object actionDispatcher = this.firstArg;
                  // Collects the impression logger's flow with a collector of variant 15 that
                  // holds both the action dispatcher and the view model.
                  MediaHighlightsCollector hierarchyCollector = new MediaHighlightsCollector(15, actionDispatcher, searchHierarchy);
                  this.label = 1;
                  if (hierarchyFlow.collect(hierarchyCollector, this) == suspended) {
                     return suspended;
                  }
               }
               return t;
            }
         case 26:
            {
               SerpFeedState state = (SerpFeedState) this.firstArg;
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  // Same steps as case 21, but the request goes on the data host's channel.
                  EventChannel channel = ((DataHost) this.secondArg).channel;
                  SearchContext context = state.searchContext;
                  SearchRequest request = new SearchRequest();
                  request.searchContext = context;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  this.firstArg = null;
                  this.label = 1;
                  if (channel.send(request, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 27:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  DataFlow typeaheadState = (DataFlow) this.firstArg;
                  // Combines Constant(76) with the typeahead state, and each combined value is
                  // handed to a TaskCollector of variant 43, built from secondArg.
                  DataFlow combinedFlow = DistinctFlow.combine(new Constant(76), typeaheadState);
                  Object stateFlow = this.secondArg;
                  TaskCollector stateCollector = new TaskCollector(stateFlow, 43);
                  this.label = 1;
                  if (combinedFlow.collect(stateCollector, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 28:
            {
               // The scope holder is read before the label check. That way both paths can decide,
               // after a cancellation, whether the surrounding scope is still active.
               CoroutineScopeHolder callback = (CoroutineScopeHolder) this.firstArg;
               CancellationException cancellation;
               report:
               {
                  Exception failure;
                  // On resume the fetch outcome is checked inside the try. A failure delivered
                  // after suspension is therefore handled the same way as one thrown before it.
                  if (this.label != 0) {
                     try {
                        ResultChecks.throwOnFailure($result);
                        return t;
                     } catch (CancellationException e) {
                        cancellation = e;
                        break report;
                     } catch (Exception e) {
                        failure = e;
                     }
                  } else {
                     ResultChecks.throwOnFailure($result);
                     try {
                        ContentSlot trendingSlot = ((NullStateResultsBuilder) this.secondArg).nullStateSlot;
                        // firstArg already holds the scope holder. Rewriting it before suspending
                        // makes sure the resume path can read it.
                        this.firstArg = callback;
                        this.label = 1;
                        if (((ContentFetcher) trendingSlot).fetch(this) == suspended) {
                           return suspended;
                        }
                        return t;
                     } catch (CancellationException e) {
                        cancellation = e;
                        break report;
                     } catch (Exception e) {
                        failure = e;
                     }
                  }
                  // A failure other than cancellation is reported through ConfigManager under the
                  // source-priming event name and swallowed, so the body still ends with Unit.
                  ConfigManager.INSTANCE.reportEventWithId(Constants2.SECOND,
                          "SearchTypeaheadViewModel_source_priming",
                          failure,
                          LayoutInflaterUtils.emptyReporter(),
                          32314460);
                  return t;
               }
               // A cancellation is rethrown only when the scope holder is no longer active. If the
               // scope is still active, the cancellation came from elsewhere and is reported like
               // any other failure.
               if (!CoroutineRunner.isActive(callback)) {
                  throw cancellation;
               }
               ConfigManager.INSTANCE.reportEventWithId(Constants2.SECOND,
                       "SearchTypeaheadViewModel_source_priming",
                       cancellation,
                       LayoutInflaterUtils.emptyReporter(),
                       32314460);
               return t;
            }
         case 29:
            {
               ViewPresenter presenter = (ViewPresenter) this.secondArg;
               ViewBinderHolder viewBinder;
               Object result = $result;
               if (this.label != 0) {
                  ResultChecks.throwOnFailure($result);
               } else {
                  ResultChecks.throwOnFailure($result);
                  viewBinder = presenter.viewBinder;
                  // The binder and the repository must both be set before this body runs; a
                  // missing one fails through checkInitialized before any request is sent.
                  if (viewBinder == null) {
                     Preconditions.checkInitialized("viewBinder");
                     throw ExceptionFactory.createAndThrow();
                  }

                  // The binder is set to Constants2.FIRST before the request, and to
                  // Constants2.SECOND after either a success or an error.
                  viewBinder.setState(Constants2.FIRST);
                  BaseFeedJob repository = presenter.upcomingEventRepository;
                  if (repository == null) {
                     Preconditions.checkInitialized("upcomingEventRepository");
                     throw ExceptionFactory.createAndThrow();
                  }
                  ViewState2 request1 = (ViewState2) this.firstArg;
                  String title1 = request1.title;
                  Date startDate1 = request1.startDate;
                  // A missing start date fails before the request. The end date may be null, but
                  // the title must not be.
                  if (startDate1 == null) {
                     throw ViewUtils.missingDate();
                  }
                  Date endDate1 = request1.endDate;
                  boolean allDay1 = request1.allDay;
                  Preconditions.requireNonNull(title1);
                  UpcomingEventDto dto = new UpcomingEventDto();
                  dto.title = title1;
                  dto.startDate = startDate1;
                  dto.endDate = endDate1;
                  dto.allDay = allDay1;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  this.label = 1;
                  // The creation runs in the repository scope's suspend context through a
                  // SuspendingTask of variant 50, built from the DTO.
                  result = CoroutineLauncher.runSuspending(this, repository.scope.getSuspendContext(),
                          new SuspendingTask(dto, repository, null, 50));
                  if (result == suspended) {
                     return suspended;
                  }
               }
               ApiResult result1 = (ApiResult) result;
               if (result1 instanceof ApiSuccess) {
                  // On success, the returned node is mapped to an event and put into the session's
                  // cache. Any listener is then told about the new event.
                  UpcomingEventImpl event = UpcomingEventMapper.toImpl(
                     (UpcomingEventNode) ((ApiSuccess) result1).value
                  );

                  UpcomingEventCache.fromSession(
                     UserSessionUtils.getUserSession(presenter.session)
                  ).putEvent(event);

                  UpcomingEventListener listener = presenter.listener;
                  if (listener != null) {
                     listener.onCreated(event);
                  }

                  UpcomingEventSource source = ((ViewState2) this.firstArg).source;
                  // What happens next depends on the event source. From the upcoming-events list,
                  // a share-creation draft with the return state is opened. A source that is not
                  // navigable just reloads the events. Any other source opens a profile entry.
                  if (source == UpcomingEventSource.UPCOMING_EVENTS_LIST) {
                     UserSession session = UserSessionUtils.getUserSession(presenter.session);
                     CreationState creationState = CreationState.RETURN_STATE;
                     ShareCreationDraft shareRequest = new ShareCreationDraft("return");
                     shareRequest.creationState = creationState;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;

                     EntryNavigator.open(session, (NamedEntry) shareRequest);
                  } else if (!source.navigable) {
                     ViewPresenter.reloadEvents(presenter);
                  } else {
                     UserSession session = UserSessionUtils.getUserSession(presenter.session);

                     EntryNavigator.open(session, new ProfileEntry());
                  }

                  viewBinder = presenter.viewBinder;
                  if (viewBinder == null) {
                     Preconditions.checkInitialized("viewBinder");
                     throw ExceptionFactory.createAndThrow();
                  }

                  viewBinder.setState(Constants2.SECOND);
               } else if (!(result1 instanceof ApiError2)) {
                  throw CollectionUtils4.unexpectedState();
               } else {
                  ViewPresenter.showError(
                     LayoutInflaterUtils.getError(result1),
                     presenter,
                     "upcoming_event_creation_request_failure"
                  );

                  viewBinder = presenter.viewBinder;
                  if (viewBinder == null) {
                     Preconditions.checkInitialized("viewBinder");
                     throw ExceptionFactory.createAndThrow();
                  }

                  viewBinder.setState(Constants2.SECOND);
               }

               return t;
            }
         case 30:
            {
               ViewPresenter presenter = (ViewPresenter) this.secondArg;
               ViewBinderHolder viewBinder;
               Object result = $result;
               if (this.label != 0) {
                  ResultChecks.throwOnFailure($result);
               } else {
                  ResultChecks.throwOnFailure($result);
                  viewBinder = presenter.viewBinder;
                  if (viewBinder == null) {
                     Preconditions.checkInitialized("viewBinder");
                     throw ExceptionFactory.createAndThrow();
                  }

                  viewBinder.setState(Constants2.FIRST);
                  BaseFeedJob repository = presenter.upcomingEventRepository;
                  if (repository == null) {
                     Preconditions.checkInitialized("upcomingEventRepository");
                     throw ExceptionFactory.createAndThrow();
                  }
                  // Reads the event node to delete from the model's tree and pairs it with a
                  // component context to build the delete request.
                  TreeNode deleteEvent = ViewUtils.readNode(((ModelBase4) this.firstArg).node, 824684659);
                  ComponentContext context = CollectionUtils4.newConfigKey(
                     "itas-android",
                     1332151618
                  );
                  DeleteRequest request1 = new DeleteRequest(context, deleteEvent);
                  this.label = 1;
                  // The deletion runs in the repository scope's context through a SuspendingTask
                  // of variant 51.
                  result = CoroutineLauncher.runSuspending(this, repository.scope.getSuspendContext(),
                          new SuspendingTask(request1, repository, null, 51));
                  if (result == suspended) {
                     return suspended;
                  }
               }
               ApiResult result2 = (ApiResult) result;
               if (result2 instanceof ApiSuccess) {
                  UpcomingEventCache cache = UpcomingEventCache.fromSession(
                     UserSessionUtils.getUserSession(presenter.session)
                  );
                  TreeNode node = ((ModelBase4) this.firstArg).node;
                  String id = node.getStringField(3355);
                  // Locking the cache makes removing the id from eventsById and adding it to
                  // hiddenIds one step for any other code that syncs on the cache.
                  synchronized(cache) {
                     Preconditions.requireNonNull(id);
                     cache.eventsById.remove(id);
                     cache.hiddenIds.add(id);
                  }

                  UpcomingEventListener listener = presenter.listener;
                  if (listener != null) {
                     // The listener gets the same id, read again from the node, after the cache
                     // update.
                     listener.onDeleted(node.getStringField(3355));
                  }

                  // Clears the pending event and rebuilds the view state with its first field set
                  // to null, while source, title, dates, description and all-day are kept.
                  presenter.pendingEvent = null;
                  ViewState2 viewState = presenter.viewState;
                  if (viewState == null) {
                     Preconditions.checkInitialized("viewState");
                     throw ExceptionFactory.createAndThrow();
                  }

                  presenter.viewState = ViewState2.copy(
                     null, viewState.source, viewState.title,
                     viewState.startDate, viewState.endDate, viewState.description, viewState.allDay
                  );

                  viewBinder = presenter.viewBinder;
                  if (viewBinder == null) {
                     Preconditions.checkInitialized("viewBinder");
                     throw ExceptionFactory.createAndThrow();
                  }

                  viewBinder.setState(Constants2.SECOND);
                  // The binder is reset before the reload, so the reload starts from the finished
                  // state.
                  ViewPresenter.reloadEvents(presenter);
               } else if (!(result2 instanceof ApiError2)) {
                  throw CollectionUtils4.unexpectedState();
               } else {
                  ViewPresenter.showError(
                     LayoutInflaterUtils.getError(result2),
                     presenter,
                     "upcoming_event_deletion_request_failure"
                  );

                  viewBinder = presenter.viewBinder;
                  if (viewBinder == null) {
                     Preconditions.checkInitialized("viewBinder");
                     throw ExceptionFactory.createAndThrow();
                  }

                  viewBinder.setState(Constants2.SECOND);
               }

               return t;
            }
         case 31:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  Object context = this.secondArg;
                  Object btnCallback = this.firstArg;
                  LimitsPlusRepository limitsRepo = ((LimitsPlusState)context).repository;
                  this.label = 1;
                  // Loads the limits and passes the button callback from firstArg, so the
                  // repository can report results through it.
                  if (limitsRepo.loadLimits((Function1) btnCallback, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         // Kinds 32 and 33 run the same body: animate the given root view into the fragment.
         case 32:
         case 33:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  TimeSpentReminderFullyBlockingFragment fragment = (TimeSpentReminderFullyBlockingFragment) this.secondArg;
                  View rootView = (View) this.firstArg;
                  this.label = 1;
                  if (TimeSpentReminderFullyBlockingFragment.animateIn(rootView, fragment, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         case 34:
            {
               TimeSpentReminderFullyBlockingFragment fragment;
               View rootView;
               Object layoutResult = $result;
               // Label 0 is first entry, label 1 resumes after the layout-state fetch, and label 2
               // resumes after the entry animation and only finalizes the view.
               switch (this.label) {
                  case 0:
                     ResultChecks.throwOnFailure($result);
                     fragment = (TimeSpentReminderFullyBlockingFragment) this.secondArg;
                     rootView = fragment.rootView;
                     // Without a root view there is nothing to show, so the body ends before any
                     // fetch.
                     if (rootView == null) {
                        return t;
                     }

                     // The root view is saved in firstArg because the resume paths read it from
                     // there.
                     this.firstArg = rootView;
                     this.label = 1;
                     layoutResult = TimeSpentReminderFullyBlockingFragment.fetchLayoutState(fragment, this);
                     if (layoutResult == suspended) {
                        return suspended;
                     }
                     break;
                  case 1:
                     rootView = (View) this.firstArg;
                     ResultChecks.throwOnFailure($result);
                     break;
                  default:
                     rootView = (View) this.firstArg;
                     ResultChecks.throwOnFailure($result);
                     TimeSpentReminderFullyBlockingFragment.finalizeView(rootView,
                           (TimeSpentReminderFullyBlockingFragment) this.secondArg);
                     return t;
               }
               // The fetched layout state is read as a boolean. True finishes the activity and
               // hides the status bar; false shows the status bar and may restyle the screen.
               boolean isNegativeAction = CollectionUtils4.toBoolean(layoutResult);
               fragment = (TimeSpentReminderFullyBlockingFragment) this.secondArg;
               if (isNegativeAction) {
                  fragment.requireActivity().finish();
                  TimeSpentReminderFullyBlockingFragment.setStatusBarVisible(fragment, false);
               } else {
                  TimeSpentReminderFullyBlockingFragment.setStatusBarVisible(fragment, true);
                  BannerModel bannerState = fragment.bannerState;
                  // The gradient background and purple status bar apply only when the banner is a
                  // LinkHolderAlt whose URL passes SessionFeature.isEnabled.
                  if (bannerState instanceof LinkHolderAlt &&
                        SessionFeature.isEnabled(((LinkHolderAlt) bannerState).url)) {
                     ViewUtils4.applyBackground(fragment.requireContext()
                           .getDrawable(R.drawable.full_screen_background_gradient), rootView,
                           -1384067193);

                     FragmentActivity activity = fragment.requireActivity();
                     StatusBarHelper.setColor(activity, fragment.requireContext().getColor(R.color.purple_9));
                     StatusBarHelper.setLightStatusBar(activity, false);
                  }
               }

               // Window flags are applied on both branches, before the entry animation.
               TimeSpentReminderFullyBlockingFragment.applyWindowFlags(rootView, fragment);
               this.firstArg = rootView;
               // Label 2 ensures a resume after the animation goes straight to finalizeView.
               this.label = 2;
               if (TimeSpentReminderFullyBlockingFragment.animateIn(rootView, fragment, this) == suspended) {
                  return suspended;
               }

               TimeSpentReminderFullyBlockingFragment.finalizeView(rootView,
                     (TimeSpentReminderFullyBlockingFragment) this.secondArg);
               return t;
            }
         case 35:
            {
               finish:
               {
                  // Label 1 resumes after the reminder was handled and goes on to the delay. Label
                  // 2 resumes after the delay and jumps straight to the finishing calls.
                  if (this.label != 0) {
                     if (this.label != 1) {
                        ResultChecks.throwOnFailure($result);
                        break finish;
                     }
                     ResultChecks.throwOnFailure($result);
                  } else {
                     ResultChecks.throwOnFailure($result);
                     Object reminder = this.secondArg;
                     this.label = 1;
                     if (InstagramTimeSpentManagerImpl.handleReminder(
                        (ReminderData) this.firstArg, (InstagramTimeSpentManagerImpl) reminder, this) == suspended) {
                        return suspended;
                     }
                  }

                  this.label = 2;
                  // Waits 6000 milliseconds after handling the reminder before ending the catalog
                  // and finishing the manager.
                  if (DelayHelper.delay(this, 6000L) == suspended) {
                     return suspended;
                  }
               }

               InstagramTimeSpentManagerImpl manager = (InstagramTimeSpentManagerImpl) this.secondArg;
               ((CatalogListener) manager.catalogListener.getValue()).onCatalogEnd();
               manager.onFinished();
               return t;
            }
         case 36:
            {
               DailyLimitRequest dailyLimitRequest = (DailyLimitRequest) this.secondArg;
               if (this.label != 0) {
                  ResultChecks.throwOnFailure($result);
                  // On resume, the value delivered by the fetch is returned as the coroutine's
                  // result.
                  return $result;
               }

               ResultChecks.throwOnFailure($result);
               DailyLimitUseCaseStore$Companion companion = DailyLimitUseCaseStore.COMPANION;
               UserSession session = (UserSession) this.firstArg;
               // The request was read into a local, so the slot is cleared before the fetch may
               // suspend.
               this.secondArg = null;
               this.label = 1;
               // The fetch's return value, or the suspended marker, is returned unchanged. The
               // daily limit becomes this coroutine's result.
               $result = DailyLimitUseCaseStore$Companion.fetchDailyLimit(
                  session, companion, dailyLimitRequest, this
               );
               return $result;
            }
         case 37:
            {
               PrefetchScope scope = (PrefetchScope) this.firstArg;
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  SearchTask searchTask = new SearchTask(scope, 0);
                  SearchHost searchHierarchy = (SearchHost) this.secondArg;
                  // Registers the search task as an observer before waiting. The dispatcher of
                  // variant 126, built from the task and the host, is handed to awaitScoped.
                  searchHierarchy.source.addObserver(searchTask);
                  SwitchedFunction0 dispatcher = new SwitchedFunction0(126, searchTask, searchHierarchy);
                  this.firstArg = null;
                  this.label = 1;
                  if (ScopedAwaiter.awaitScoped(this, dispatcher, scope) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }

               return t;
            }
         case 38:
            {
               PrefetchScope scope = (PrefetchScope) this.firstArg;
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  SearchTask searchTask = new SearchTask(scope, 1);
                  SearchHost searchHierarchy = (SearchHost) this.secondArg;
                  AbstractCollection searchResults = ((SearchSource) searchHierarchy.source).state.items;
                  // The task is added to the source's items only if it is not already there, so
                  // repeated starts do not add duplicates.
                  if (!searchResults.contains(searchTask)) {
                     searchResults.add(searchTask);
                  }
                  // The dispatcher of variant 127 holds the task and the host and is handed to
                  // awaitScoped together with the scope.
                  SwitchedFunction0 dispatcher = new SwitchedFunction0(127, searchTask, searchHierarchy);
                  this.firstArg = null;
                  this.label = 1;
                  if (ScopedAwaiter.awaitScoped(this, dispatcher, scope) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }

               return t;
            }
         case 39:
            {
               if (this.label != 0) {
                  ResultChecks.throwOnFailure($result);
               } else {
                  ResultChecks.throwOnFailure($result);
                  this.label = 1;
                  // Waits 100 milliseconds before showing the prompt pill.
                  if (DelayHelper.delay(this, 100L) == suspended) {
                     return suspended;
                  }
               }

               SearchFragment fragment = (SearchFragment) this.secondArg;
               String tag = SearchFragment.__redex_internal_original_name;
               PromptPillHandler promptPillHandler = fragment.promptPillHandler;
               // The fragment must already have its prompt pill handler; a missing one fails
               // through checkInitialized.
               if (promptPillHandler == null) {
                  Preconditions.checkInitialized("promptPillHandler");
                  throw ExceptionFactory.createAndThrow();
               }

               // For a ForYouSerpGridFragment, the existing handler is wrapped in a
               // PromptPillHandlerImpl that also carries the session, a value wrapper and a method
               // reference. The pill is then shown through the wrapper.
               if (fragment instanceof ForYouSerpGridFragment) {
                  UserSession session = UserSessionUtils.getUserSession(fragment.userSessionHolder);
                  ValueWrapper promptPillHandler1 = SerializationHelpers.createValueWrapper(fragment, 163);
                  BoundMethodReference reference = new BoundMethodReference(fragment, 32);
                  Preconditions.requireNotNull(session);

                  PromptPillHandlerImpl handler = new PromptPillHandlerImpl();
                  promptPillHandler1 = promptPillHandler1;
                  handler.delegate = promptPillHandler;
                  handler.session = session;
                  handler.provider = promptPillHandler1;
                  handler.callback = reference;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;

                  promptPillHandler = handler;
               }

               // Shows the pill model from firstArg with either the plain handler or the wrapper.
               promptPillHandler.show((PromptPillModel) this.firstArg);
               return t;
            }
         case 40:
            {
               CompositeSerpTabbedFragment fragment;
               Object status = $result;
               if (this.label != 0) {
                  // On resume the fragment comes from firstArg, where it was saved before the
                  // fetch.
                  fragment = (CompositeSerpTabbedFragment) this.firstArg;
                  ResultChecks.throwOnFailure($result);
               } else {
                  ResultChecks.throwOnFailure($result);
                  fragment = (CompositeSerpTabbedFragment) this.secondArg;
                  SettingsStatusFetcher fetcher = SettingsStatusFetcher.INSTANCE;
                  UserSession session = UserSessionUtils.getUserSession(fragment.sessionHolder);
                  // The fragment is moved into firstArg so the resume path can reach it after the
                  // fetch.
                  this.firstArg = fragment;
                  this.label = 1;
                  status = fetcher.fetchSettingsStatus(session, this);
                  if (status == suspended) {
                     return suspended;
                  }
               }

               // The fetched status is read as a boolean and stored on the fragment.
               fragment.settingsEnabled = CollectionUtils4.toBoolean(status);
               return t;
            }
         case 41:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  SearchFragment searchFragment = (SearchFragment) this.firstArg;
                  StateDataFlow searchResultsFlow = searchFragment.getViewModel().getResultsFlow();
                  Object fragmentVisibility = this.secondArg;
                  // The collector of variant 22 holds the fragment and the second slot and
                  // receives each value of the results flow.
                  MediaHighlightsCollector resultsCollector =
                     new MediaHighlightsCollector(22, searchFragment, fragmentVisibility);
                  this.label = 1;
                  if (searchResultsFlow.collect(resultsCollector, this) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               // As in cases 14 and 18, leaving the results collection without failing is treated
               // as an error.
               throw new IllegalStateFailure(0);
            }
         case 42:
            {
               if (this.label == 0) {
                  ResultChecks.throwOnFailure($result);
                  SearchSheetController searchSheetController = (SearchSheetController) this.secondArg;
                  ColorStateList tintStateList = SearchSheetController.WHITE_TINT;
                  // The repeat is tied to the fragment's view lifecycle, not to the fragment
                  // itself.
                  LifecycleScopeOwner lifecycleOwner = searchSheetController.fragment.getViewLifecycleOwner();
                  LifecycleState executor = LifecycleState.STARTED;
                  SearchFragment visController = (SearchFragment) this.firstArg;
                  // Builds a kind-41 task from the same fragment and controller. repeatOnLifecycle
                  // runs it at the STARTED state, so the results collection follows the view
                  // lifecycle.
                  CoroutineTask6 task = new CoroutineTask6(visController, searchSheetController, null, 41);
                  this.label = 1;
                  if (LifecycleLauncher.repeatOnLifecycle(executor, lifecycleOwner, this, task) == suspended) {
                     return suspended;
                  }
               } else {
                  ResultChecks.throwOnFailure($result);
               }
               return t;
            }
         default:
            {
               SerpFeedState state = (SerpFeedState) this.firstArg;
               if (this.label != 0) {
                  ResultChecks.throwOnFailure($result);
               } else {
                  ResultChecks.throwOnFailure($result);
                  SearchContext effectId = state.searchContext;
                  String configId = effectId != null ? effectId.query : null;
                  SerpViewModel2 viewModel = (SerpViewModel2) this.secondArg;
                  // Skips the send when the query equals the pinned query. Example: with "cats"
                  // pinned, a state for "cats" sends nothing, while one for "dogs" sends a request
                  // and pins "dogs".
                  if (Preconditions.areEqual(configId, viewModel.pinnedQuery)) {
                     return t;
                  }

                  EventChannel dispatcher = viewModel.pageEvents;
                  SearchContext searchRankingSessionId = state.searchContext;
                  SearchRequest request = new SearchRequest();
                  request.searchContext = searchRankingSessionId;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;

                  // The feed state is kept in firstArg so the resume path can read its query after
                  // the send.
                  this.firstArg = state;
                  this.label = 1;
                  if (dispatcher.send(request, this) == suspended) {
                     return suspended;
                  }
               }

               SerpViewModel2 viewModel = (SerpViewModel2) this.secondArg;
               SearchContext context = state.searchContext;
               // The query is pinned only after the send finishes, so a failed send leaves the old
               // pinned query in place.
               viewModel.pinnedQuery = context != null ? context.query : null;
               return t;
            }
      }
   }
}
