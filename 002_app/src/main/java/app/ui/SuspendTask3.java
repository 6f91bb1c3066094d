/*
 * Holds twenty-one coroutine bodies in one suspend-lambda class, where the int kind chosen at
 * construction decides which body runs and primary and secondary carry the values that body
 * captured. create copies those captured values into a fresh instance bound to a new completion,
 * and invoke obtains such an instance and starts invokeSuspend with Unit. invokeSuspend dispatches
 * on kind, and most bodies make one suspending call (collecting a flow, loading data, or launching
 * lifecycle-bound work), store label 1 first, and return Unit once resumed. Kinds 7 and 10 launch
 * kind-6 and kind-9 instances of this same class. Any kind outside 0 to 19 runs preloadPresets.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.pando.PandoRealtimeInfoJNI;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.nme.metaoneupsell.EditProfileMetaOneRowEligibilityStore;
import com.dalnera.nme.metaoneupsell.MetaOneBenefitEligibilityRepository;
import com.dalnera.profile.edit.controller.EditProfileFieldsController;
import com.dalnera.reposts.ui.composer.ImmersiveExitAnimationState;
import com.dalnera.user.userlist.data.LikesListRepository;
import com.meta.analytics.gnv.vista.core.VistaViewPoint;
import com.meta.mdcore.util.MDCoreSerialExecutorV2;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Each instance runs a single body picked by kind; label holds the resume point of that body's
 * state machine between suspensions.
 */
public final class SuspendTask3 extends SuspendLambda2 implements SuspendFunction2 {
   /**
    * Fixed for the instance's lifetime and checked in create, invoke and invokeSuspend; values 0
    * to 19 have their own branches, and any other value takes the default branches, where create
    * rebuilds the task as kind 20.
    */
   public final int kind;
   /**
    * Starts at 0; each body stores 1 (or 2 in kinds 17 and 19) just before a suspending call, so
    * that a resume skips the setup and only checks the delivered result.
    */
   public int label;
   /**
    * Captured value whose type depends on kind; kind 12 replaces it with the value passed to
    * create and reads it back as a lock object.
    */
   public Object primary;
   /**
    * Second captured value; kinds 11 and 13 replace it with the value passed to create, and both
    * clear it to null before suspending.
    */
   public Object secondary;

   /**
    * Leaves secondary null; create uses this form for kinds 11 and 13 and then fills secondary
    * itself. The 2 passed to super is the lambda's arity, matching invoke's two parameters.
    */
   public SuspendTask3(Object primary, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.primary = primary;
   }

   /**
    * Used for kinds 9 and 10, where the view's flow is collected into the target or launched
    * against the target's view lifecycle.
    */
   public SuspendTask3(HatchInfoManageView view, BundleTarget target, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.secondary = target;
      this.primary = view;
   }

   /**
    * Always kind 12; primary stays null until create stores the lock value there.
    */
   public SuspendTask3(VistaViewPoint point, Continuation completion) {
      super(2, completion);
      this.kind = 12;
      this.secondary = point;
   }

   /**
    * General form used by create for every kind that simply carries both captured values over
    * unchanged.
    */
   public SuspendTask3(Object primary, Object secondary, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Used for kinds 6, 7 and 8, pairing a view with the fragment it reports to.
    */
   public SuspendTask3(HatchInfoManageView view, BlockingScreenFragment fragment, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.secondary = fragment;
      this.primary = view;
   }

   /**
    * Loads the preset list, then for each node in the primary list finds a matching preset, caches
    * its name and image url under the node's key and starts an image request. The pending slot on
    * the cache owner is reset to null on every exit that passes through the try block.
    */
   private final Object preloadPresets(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A nonzero label means this is the resume after BadgeLoader.load suspended, so result holds
      // the loaded list or a failure.
      boolean resumed = this.label != 0;
      if (!resumed) {
         // On first entry a failure result is checked before the try block, so it is not caught by
         // the handlers below.
         ResultUtils.throwOnFailure(result);
      }

      try {
         if (resumed) {
            // A failed load delivered on resume is rethrown inside the try, so an Exception from
            // it lands in the empty catch and pending is still reset.
            ResultUtils.throwOnFailure(result);
         } else {
            TraceLogger.log(369);
            UserSession session = ((PresetCache) this.secondary).session;
            // The request is built from the session held by the cache owner and prepared before
            // being handed to the loader task.
            PresetRequest request = PresetRequestFactory.create(ApiClientProvider.get(session), session);
            request.prepare();
            ActionDispatcher3 task = new ActionDispatcher3(request, null, 35);
            // Stored before the call so that a resume skips building the request and goes straight
            // to reading the list.
            this.label = 1;
            result = BadgeLoader.load(this, task);
            if (result == suspended) {
               return suspended;
            }
         }

         // A null list skips all caching but still reaches the pending reset.
         List presets = (List) result;
         if (presets != null) {
            Iterator nodes = ((List) this.primary).iterator();
            while (nodes.hasNext()) {
               TreeModel node = ((PresetNode) nodes.next()).node;
               // Nodes lacking this string are skipped; it is compared against each preset's id
               // and alias.
               String presetId = node.getStringObject(-979805852);
               if (presetId == null) {
                  continue;
               }

               // This string is the cache key; nodes without it are skipped even when a preset
               // would match.
               String key = node.getStringObject(-798298666);
               if (key == null) {
                  continue;
               }

               // first preset whose id or alias matches
               PresetItem match = null;
               // Linear scan where the first hit wins; with presets [A(id=x), B(alias=x)], a node
               // whose presetId is x gets A.
               Iterator items = presets.iterator();
               while (items.hasNext()) {
                  PresetItem item = (PresetItem) items.next();
                  if (presetId.equals(item.id) || presetId.equals(item.alias)) {
                     match = item;
                     break;
                  }
               }

               if (match == null) {
                  continue;
               }

               String imageUrl = match.imageUrl;
               // A matching preset without an image url adds nothing to the cache and starts no
               // request.
               if (imageUrl == null) {
                  continue;
               }

               SimpleImageUrl url = ImageUrlFactory.create(imageUrl);
               AbstractMap cache = ((PresetCache) this.secondary).cache;
               // A null label becomes the empty string, so every cached entry has a non-null name.
               String name = match.label;
               if (name == null) {
                  name = "";
               }

               ImageEntry entry = new ImageEntry();
               entry.name = name;
               entry.url = url;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               // put replaces any entry already stored under the same key, so when two nodes share
               // a key the later node's preset wins.
               cache.put(key, entry);

               // The image request is built from the same url object that was just cached.
               ImageRequestBuilder2 imageRequest = ImageRequestFactory.forUrl(url);
               imageRequest.setPriority(ImagePriority.DEFAULT);
               // The returned request is not kept here; the string tags the request.
               ImageLoader2.createRequest(imageRequest, null, "mimicry_preset_preload");
            }
         }
      } catch (Exception e) {
         // failures while preloading are ignored
      } catch (Throwable t) {
         ((PresetCache) this.secondary).pending.set(null);
         // Only non-Exception throwables reach this handler; pending is reset before rethrowing so
         // the slot is not left set.
         throw t;
      }

      ((PresetCache) this.secondary).pending.set(null);
      // Reached after success, a null list, or a swallowed Exception; an Exception stops the loop
      // at the node where it was thrown.
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each branch builds a new instance with the same kind and captured values and the given
      // completion; only kinds 11, 12 and 13 keep the value argument, storing it in a field.
      switch (this.kind) {
         case 0:
            return new SuspendTask3(this.primary, this.secondary, completion, 0);
         case 1:
            return new SuspendTask3(this.primary, this.secondary, completion, 1);
         case 2:
            return new SuspendTask3(this.primary, this.secondary, completion, 2);
         case 3:
            return new SuspendTask3(this.primary, this.secondary, completion, 3);
         case 4:
            return new SuspendTask3(this.primary, this.secondary, completion, 4);
         case 5:
            return new SuspendTask3(this.primary, this.secondary, completion, 5);
         case 6:
            // Casts here fail with ClassCastException if primary or secondary hold other types
            // than the constructors for these kinds expect.
            return new SuspendTask3((HatchInfoManageView) this.primary, (BlockingScreenFragment) this.secondary, completion, 6);
         case 7:
            return new SuspendTask3((HatchInfoManageView) this.primary, (BlockingScreenFragment) this.secondary, completion, 7);
         case 8:
            return new SuspendTask3((HatchInfoManageView) this.primary, (BlockingScreenFragment) this.secondary, completion, 8);
         case 9:
            return new SuspendTask3((HatchInfoManageView) this.primary, (BundleTarget) this.secondary, completion, 9);
         case 10:
            return new SuspendTask3((HatchInfoManageView) this.primary, (BundleTarget) this.secondary, completion, 10);
         case 11: {
            // The value argument becomes secondary, which invokeSuspend reads as the Emitter.
            SuspendTask3 task = new SuspendTask3(this.primary, completion, 11);
            task.secondary = value;
            return task;
         }
         case 12: {
            // The point is carried over from secondary; the value argument becomes primary and is
            // later used as the lock.
            SuspendTask3 task = new SuspendTask3((VistaViewPoint) this.secondary, completion);
            task.primary = value;
            return task;
         }
         case 13: {
            // The value argument becomes secondary, which invokeSuspend reads as the scope holder.
            SuspendTask3 task = new SuspendTask3(this.primary, completion, 13);
            task.secondary = value;
            return task;
         }
         case 14:
            return new SuspendTask3(this.primary, this.secondary, completion, 14);
         case 15:
            return new SuspendTask3(this.primary, this.secondary, completion, 15);
         case 16:
            return new SuspendTask3(this.primary, this.secondary, completion, 16);
         case 17:
            return new SuspendTask3(this.primary, this.secondary, completion, 17);
         case 18:
            return new SuspendTask3(this.primary, this.secondary, completion, 18);
         case 19:
            return new SuspendTask3(this.primary, this.secondary, completion, 19);
         default:
            // Every kind not listed above is rebuilt as kind 20, which still reaches
            // preloadPresets.
            return new SuspendTask3(this.primary, this.secondary, completion, 20);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // All branches do the same thing: CollectionUtils4.createContinuation is given completion,
      // value and this, its result is cast to SuspendTask3, and that instance's body is started
      // with Unit as the initial result, so its label 0 path runs.
      switch (this.kind) {
         case 0:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 6:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 7:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 9:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 10:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 11:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 12:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 13:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 14:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 15:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 16:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 17:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 18:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         case 19:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((SuspendTask3) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Each case is an independent body; within a case, label 0 does setup and the first
      // suspending call, and other labels only check the delivered result.
      switch (this.kind) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  // Starts the session's feed with argument 0 and collects it into a collector
                  // wrapping secondary; Unit is returned once collection completes.
                  Flow3 feed = ProfileUpdateApi.forSession((UserSession) this.primary).fetchFeed(0);
                  Object target = this.secondary;
                  MainDispatcherFactory5 collector = new MainDispatcherFactory5(target, 61);
                  this.label = 1;
                  result = feed.collect(collector, this);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  EditProfileMetaOneRowEligibilityStore store = ((EditProfileFieldsController) this.secondary).metaOneRowEligibilityStore;
                  EligibilityRequest request = (EligibilityRequest) this.primary;
                  this.label = 1;
                  // The loaded eligibility value is discarded; the call is made for its effect on
                  // the store.
                  result = store.loadEligibility(request, this);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 2: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  ImmersiveExitAnimationState state = (ImmersiveExitAnimationState) this.primary;
                  Object target = this.secondary;
                  ExitAnimationCallback callback = new ExitAnimationCallback(target, 126);
                  this.label = 1;
                  // Suspends until observe returns, passing a callback that wraps secondary.
                  result = state.observe(this, callback);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 3: {
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  ActionHolder10 holder = (ActionHolder10) this.secondary;
                  // The filter state's value is read once here, so later changes to filterState do
                  // not switch which results flow is collected.
                  StateFlow results = ((FeedFilter) holder.filterState.getValue()).results;
                  Object target = this.primary;
                  // The collector captures both the primary target and the holder.
                  CoroutineStateMachine2 collector = new CoroutineStateMachine2(25, target, holder);
                  this.label = 1;
                  if (results.collect(collector, this) == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            // the collected flow never completes
            throw ObjectHelpers.newZeroState();
         }
         case 4: {
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  // The state value is read once; only the flow it held at this moment is
                  // collected.
                  StateFlow flow = ((ScreenState) ((ScreenHolder) this.secondary).stateFlow.getValue()).flow;
                  Object target = this.primary;
                  ActionEmitter collector = new ActionEmitter(target, 6);
                  this.label = 1;
                  if (flow.collect(collector, this) == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            // the collected flow never completes
            throw ObjectHelpers.newZeroState();
         }
         case 5: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  LikesListRepository repository = (LikesListRepository) this.secondary;
                  List items = ((ResultPayload2) this.primary).items;
                  // values is built from items and then gets one wrapped value per entry; for
                  // three entries it ends with three wrapped values.
                  ArrayList values = ListFactory2.newArrayList(items);
                  Iterator iterator = items.iterator();

                  while (iterator.hasNext()) {
                     values.add(LayoutInflaterUtils.wrapValue(ObjectHelpers.nextEntry(iterator).value));
                  }

                  this.label = 1;
                  // Passes the repository explicitly to a static fetch along with the wrapped
                  // values and this continuation.
                  result = LikesListRepository.fetchUsers(repository, values, this);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 6: {
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  // Collects the view's flow into the fragment held in secondary; kind 7 launches
                  // this body.
                  StateFlow flow = ((HatchInfoManageView) this.primary).flow;
                  Object target = this.secondary;
                  ActionEmitter collector = new ActionEmitter(target, 10);
                  this.label = 1;
                  if (flow.collect(collector, this) == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            // the collected flow never completes
            throw ObjectHelpers.newZeroState();
         }
         case 7: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  BlockingScreenFragment fragment = (BlockingScreenFragment) this.secondary;
                  ViewLifecycleOwner owner = fragment.getViewLifecycleOwner();
                  LifecycleState state = LifecycleState.STARTED;
                  HatchInfoManageView view = (HatchInfoManageView) this.primary;
                  // Builds a kind-6 task for the same view and fragment, with null completion, and
                  // hands it to LifecycleLauncher as the block to run.
                  SuspendTask3 task = new SuspendTask3(view, fragment, null, 6);
                  this.label = 1;
                  // The launch is tied to the fragment's view lifecycle owner and the STARTED
                  // state; this body resumes only when launch returns.
                  result = LifecycleLauncher.launch(state, owner, this, task);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 8: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  StateSource stateFlow = ((HatchInfoManageView) this.primary).stateFlow;
                  // Wraps the view's state source before collecting it into a collector that wraps
                  // secondary.
                  EmptyPageSource source = new EmptyPageSource(stateFlow, 9);
                  Object target = this.secondary;
                  ActionDispatcher27 collector = new ActionDispatcher27(target, 4);
                  this.label = 1;
                  result = source.collect(collector, this);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 9: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  // Same as kind 6 but the collector wraps a BundleTarget; kind 10 launches this
                  // body.
                  StateFlow flow = ((HatchInfoManageView) this.primary).flow;
                  Object target = this.secondary;
                  ActionEmitter collector = new ActionEmitter(target, 11);
                  this.label = 1;
                  if (flow.collect(collector, this) == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            // the collected flow never completes
            throw ObjectHelpers.newZeroState();
         }
         case 10: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  BundleTarget target = (BundleTarget) this.secondary;
                  ViewLifecycleOwner owner = target.getViewLifecycleOwner();
                  LifecycleState state = LifecycleState.STARTED;
                  HatchInfoManageView view = (HatchInfoManageView) this.primary;
                  // Builds a kind-9 task for the same view and target and launches it against the
                  // target's view lifecycle at STARTED.
                  SuspendTask3 task = new SuspendTask3(view, target, null, 9);
                  this.label = 1;
                  result = LifecycleLauncher.launch(state, owner, this, task);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 11: {
            // Read on every entry; on resume secondary has been cleared, so this is null but the
            // resume path does not use it.
            Emitter emitter = (Emitter) this.secondary;
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  FocusWindowsType windowsType = FocusWindowsTypes.ACTIVE;
                  UserSession session = (UserSession) this.primary;
                  // The session's user id is the only query parameter supplied.
                  String userId = session.userId;
                  Checks.checkIndex(userId, 0);
                  QueryParamMap params = ObjectHelpers.newEmptyHolder();
                  QueryParamMap extraParams = ObjectHelpers.newEmptyHolder();
                  // Adds user_id to params while building the client context; extraParams stays
                  // empty.
                  ClientContext context = LayoutInflaterUtils.createClientContext(params, "user_id", userId);
                  // Both parameter maps are copied into TreeMaps before being passed to the
                  // request factory.
                  TreeMap paramMap = CollectionUtils4.copyToTreeMap(params);
                  TreeMap extraParamMap = CollectionUtils4.copyToTreeMap(extraParams);
                  EmptyVariables variables = EmptyVariables.INSTANCE;
                  // Builds the FetchFocusWindows live-query request with no extra list entries and
                  // empty variables, then chains its cache settings and request purpose.
                  PandoRequest request = ((PandoRequest) PandoRequestFactory.create(context, PandoRealtimeInfoJNI.Companion.forLiveQuery(null), "FetchFocusWindows", "fetch__XDTUserDict", CollectionUtils4.emptyList(), paramMap, extraParamMap, variables))
                        .setEnsureCacheWrite(true).setMaxToleratedCacheAgeMs(2592000000L)
                        .setFreshCacheAgeMs(0L).setRequestPurpose(3);
                  request.enableStreamBatching();
                  // Offline caching can only be switched on for a PandoGraphQLRequest; any other
                  // type gets a warning naming its class and keeps going without it.
                  if (request instanceof PandoGraphQLRequest) {
                     ((PandoGraphQLRequest) request).setEnableOfflineCaching(true);
                  } else {
                     Object[] args = {ComposeRenderHelpers.getClassName(request)};
                     Logger9.logWarning(StringTable.lookup(380),
                           "FetchFocusWindows request is a %s, not a PandoGraphQLRequest; offline caching off",
                           args);
                  }

                  // The request is wrapped into a query through the service taken from the
                  // session.
                  EffectSession query = GraphQLRequestFactory.create(CommonUtils.getServiceFromContext(session), request);
                  SharedFlowConverter4 converter = new SharedFlowConverter4(11, windowsType, query);
                  // Cleared before suspending so this instance no longer holds the emitter; the
                  // emitter is still passed to runWith below.
                  this.secondary = null;
                  this.label = 1;
                  // Runs the converter, which carries the ACTIVE windows type and the query,
                  // against the emitter.
                  result = CoroutineRunner2.runWith(this, converter, emitter);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 12: {
            // Read on every entry; on resume this comes from the field, which is why the lock is
            // stored back into primary before suspending.
            Object lock = this.primary;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  Dispatcher7 defaultDispatcher = NoOpFeedState.instance;
                  // The visibility task runs on the IO dispatcher, and this body waits for its
                  // boolean result.
                  CoroutineContextHolder dispatcher = Dispatchers2.IO;
                  Object point = this.secondary;
                  ActionDispatcher3 task = new ActionDispatcher3(point, null, 22);
                  // Keeps the lock in primary across the suspension so the resumed run reads the
                  // same object.
                  this.primary = lock;
                  this.label = 1;
                  result = CoroutineLauncher.launch(this, dispatcher, task);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            // The task's result is treated as the new visibility.
            boolean visible = CollectionUtils4.asBoolean(result);
            VistaViewPoint point = (VistaViewPoint) this.secondary;
            Boolean changed;
            // The swap happens under the lock; if the point was visible=false and the new value is
            // true, previousVisible becomes false, visible becomes true and TRUE is returned.
            synchronized (lock) {
               boolean previous = point.previousVisible = point.visible;
               point.visible = visible;
               changed = previous != visible;
            }

            // Returned as a Boolean object instead of Unit, telling the caller whether visibility
            // flipped.
            return changed;
         }
         case 13: {
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.secondary;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  // The scope is verified before the handler runs.
                  DisposableUtils2.verify(scopeHolder.getScope());
                  SuspendFunction2 handler = ((ErrorChannelHolder) this.primary).handler;
                  // Cleared before suspending; the local scopeHolder is still passed to the
                  // handler.
                  this.secondary = null;
                  this.label = 1;
                  // The handler comes from the error-channel holder in primary and is invoked with
                  // the scope holder as its first argument.
                  result = handler.invoke(scopeHolder, this);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 14: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  MDCoreSerialExecutorV2 executor = (MDCoreSerialExecutorV2) this.secondary;
                  StateFlowHolder3 tasks = (StateFlowHolder3) this.primary;
                  this.label = 1;
                  // Suspends while the executor consumes the tasks holder from primary.
                  result = executor.consumeTasks(tasks, this);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 15: {
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  // The session comes from secondary, which is also cast to EditMediaInfoFragment
                  // once the load returns, so secondary must be both types.
                  UserSession session = ((UserSessionFragment) this.secondary).getUserSession();
                  Integer version = Constants2.DEFAULT_INT;
                  // Checked after the session is read and before the loader is built with it.
                  Checks.requireNonNull(session);
                  EligibilityTextLoader loader = new EligibilityTextLoader();
                  loader.session = session;
                  loader.version = version;
                  loader.repository = new MetaOneBenefitEligibilityRepository(session);
                  String name = StringLookup.lookupString(162);
                  String text = StringLookup.lookupString(159);
                  // The two looked-up strings are set on the params before the params are attached
                  // to the loader.
                  RequestParams params = new RequestParams();
                  params.name = name;
                  params.text = text;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  loader.params = params;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  Context context = (Context) this.primary;
                  this.label = 1;
                  // The loader runs with the Context in primary and yields a String subtitle or
                  // null.
                  result = loader.execute(context, this);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            String subtitle = (String) result;
            // A null subtitle changes nothing; otherwise it is stored on the fragment even when it
            // ends up not shown.
            if (subtitle != null) {
               EditMediaInfoFragment fragment = (EditMediaInfoFragment) this.secondary;
               fragment.metaOneSubtitle = subtitle;
               // A non-blank link means the subtitle is only stored, not shown.
               String link = EditMediaInfoFragment.getLinkUrl(fragment);
               // only show the subtitle on the link row when no link is set
               if (link == null || StringUtils2.isBlank(link)) {
                  View root = fragment.rootView;
                  View row;
                  // Uses the root view's link row when it exists and is visible (visibility 0),
                  // and otherwise falls back to the bottom sheet's content view.
                  if (root == null || (row = root.findViewById(R.id.mv_edit_link_row)) == null
                        || row.getVisibility() != 0) {
                     BottomSheetHost5 host = fragment.bottomSheetHost;
                     // With no visible link row and no bottom sheet host the body returns without
                     // showing the subtitle.
                     if (host == null) {
                        return Unit.INSTANCE;
                     }

                     row = host.getContentView();
                     // The fallback content view must also be present and visible, or the subtitle
                     // is not shown.
                     if (row == null || row.getVisibility() != 0) {
                        return Unit.INSTANCE;
                     }
                  }

                  // The subtitle text view is taken from whichever row was chosen above.
                  TextView subtitleView = ViewUtils.requireTextView(row, R.id.subtitle);
                  subtitleView.setText(subtitle);
                  ViewUtils4.applyVisibility(subtitleView, 665290358);
               }
            }

            return Unit.INSTANCE;
         }
         case 16: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  LinkInfoProvider provider = (LinkInfoProvider) this.primary;
                  EditMediaInfoFragment fragment = (EditMediaInfoFragment) this.secondary;
                  // The media id must be non-null before the link-info query is built with it and
                  // the provider's store.
                  String mediaId = fragment.mediaId;
                  Checks.requireNonNull(mediaId);
                  LinkInfoStore store = provider.store;
                  ResultFlow flow = FlowBuilders.create(new LinkInfoQuery(mediaId, store, 4));
                  // Link info is collected into the fragment itself.
                  ActionEmitter collector = new ActionEmitter(fragment, 14);
                  this.label = 1;
                  result = flow.collect(collector, this);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 17: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  // A null job skips waiting and goes straight to the action without suspending.
                  Cancellable7 job = (Cancellable7) this.secondary;
                  if (job != null) {
                     this.label = 1;
                     if (job.join(this) == suspended) {
                        return suspended;
                     }
                  }
                  break;
               // Resume after join; the action still has to run.
               case 1:
                  ResultUtils.throwOnFailure(result);
                  break;
               // Resume with label 2 means the action finished, so only its result is checked.
               default:
                  ResultUtils.throwOnFailure(result);
                  return Unit.INSTANCE;
            }

            // The action from primary is invoked with this continuation, and its result is
            // discarded.
            Function1 action = (Function1) this.primary;
            this.label = 2;
            result = action.invoke(this);
            if (result == suspended) {
               return suspended;
            }

            return Unit.INSTANCE;
         }
         case 18: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  CommentFilterViewModel viewModel = (CommentFilterViewModel) this.secondary;
                  ContentRef3 content = (ContentRef3) this.primary;
                  this.label = 1;
                  result = CommentFilterViewModel.onJobFinished(viewModel, this, content);
                  if (result == suspended) {
                     return suspended;
                  }
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  break;
            }

            return Unit.INSTANCE;
         }
         case 19: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
               case 0:
                  ResultUtils.throwOnFailure(result);
                  // A null job skips waiting and goes straight to loading the words.
                  Cancellable7 job = (Cancellable7) this.primary;
                  if (job != null) {
                     this.label = 1;
                     if (job.join(this) == suspended) {
                        return suspended;
                     }
                  }
                  break;
               case 1:
                  ResultUtils.throwOnFailure(result);
                  break;
               default:
                  ResultUtils.throwOnFailure(result);
                  // After label 2 the loaded words are returned as the body's result.
                  return result;
            }

            // The words store is read from the view model in secondary only after any prior job
            // has finished.
            WordsFilterStore store = ((CommentFilterViewModel) this.secondary).wordsFilterStore;
            this.label = 2;
            result = store.loadWords(this);
            if (result == suspended) {
               return suspended;
            }

            // Unlike most kinds, this body returns the loaded value instead of Unit.
            return result;
         }
         default:
            // Covers every kind not matched above, including 20 produced by create.
            return this.preloadPresets(result);
      }
   }
}
