/*
 * Wraps one of many zero-argument member functions in a single function object, chosen by an
 * integer id. The constructor uses the id to look up the owner class, name and signature of the
 * member it stands for and passes them, with the receiver, to the reference base. invoke switches
 * on the same id, casts the receiver to the owner type and runs that member's logic, returning
 * either a boxed query result or Unit for side-effect actions. Ids 13 and 16 share both metadata
 * and behavior, as do 24 and 27.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.realtime.common.appstate.AppStateGetter;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.genai.postcapture.intf.GeneratedMediaResultRepository;
import com.dalnera.modal.ModalActivity;
import com.dalnera.search.surface.repository.SerpRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction3 extends FunctionReferenceBase implements Function0 {
   /**
    * Fixed at construction; it selects both the metadata reported to the base class and the branch
    * that invoke runs, so the two switches must stay in step.
    */
   public final int id;

   /**
    * referenceOf runs in argument position because a Java constructor may call this(...) only as
    * its first statement.
    */
   public DispatchFunction3(Object receiver, int id) {
      this(receiver, id, referenceOf(id));
   }

   /**
    * The array slots are read as owner, name, signature, which must match the order referenceOf
    * builds, not the order its switch assigns the locals.
    */
   private DispatchFunction3(Object receiver, int id, Object[] reference) {
      super(0, receiver, (Class) reference[0], (String) reference[1], (String) reference[2], 0);
      this.id = id;
   }

   // Owner, name and signature of the referenced function for each id.
   private static Object[] referenceOf(int id) {
      Class owner;
      String signature;
      String name;
      // Every listed id from 0 to 28 maps to a member, and 13/16 and 24/27 share entries; id 29
      // and any unlisted or negative id fall to the default.
      switch (id) {
      case 0:
         owner = WeakCallbackHolder2.class;
         signature = StringTable4.getString(62);
         name = "cancel";
         break;
      case 1:
         owner = AvatarQuestsFragment.class;
         signature = "onAvatarQuestsSeeAllClicked()V";
         name = "onAvatarQuestsSeeAllClicked";
         break;
      case 2:
         owner = DismissableRequestHolder.class;
         signature = "onDismissRequestHandled()V";
         name = "onDismissRequestHandled";
         break;
      case 3:
         owner = VisibleMediaController.class;
         signature = "visibleMediaIds()Ljava/util/Set;";
         name = "visibleMediaIds";
         break;
      case 4:
         owner = VisibleMediaController.class;
         signature = "open()V";
         name = "open";
         break;
      case 5:
         owner = EffectTrayViewModel.class;
         signature = "shouldIncludeEmsIgluEffects()Z";
         name = "shouldIncludeEmsIgluEffects";
         break;
      case 6:
         owner = GeneratedMediaResultRepositoryHolder.class;
         signature = "getInstance()Lcom/dalnera/creation/genai/postcapture/intf/GeneratedMediaResultRepository;";
         name = "getInstance";
         break;
      case 7:
         owner = AiStickerSearchViewModel.class;
         signature = "onAiStickerSearchStart()V";
         name = "onAiStickerSearchStart";
         break;
      case 8:
         owner = AiStickerSearchViewModel.class;
         signature = "onAiStickerSearchFail()V";
         name = "onAiStickerSearchFail";
         break;
      case 9:
         owner = StickerTrayController.class;
         signature = "onAiStickerSearchFail()V";
         name = "onAiStickerSearchFail";
         break;
      case 10:
         owner = StickerTrayController.class;
         signature = "onStickerPackQueryFail()V";
         name = "onStickerPackQueryFail";
         break;
      case 11:
         owner = AppStateGetter.class;
         signature = "isNetworkConnected()Z";
         name = "isNetworkConnected";
         break;
      case 12:
         owner = SerpConfig.class;
         signature = "priorSerpSessionId()Ljava/lang/String;";
         name = "priorSerpSessionId";
         break;
      case 13:
      case 16:
         owner = SerpConfig.class;
         signature = "allowsTypeaheadReordering()Z";
         name = "allowsTypeaheadReordering";
         break;
      case 14:
         owner = SerpConfig.class;
         signature = "isLiveTabEnabled()Z";
         name = "isLiveTabEnabled";
         break;
      case 15:
         owner = SerpConfig.class;
         signature = "isLongformTabEnabled()Z";
         name = "isLongformTabEnabled";
         break;
      case 17:
         owner = SerpUpsellViewModel.class;
         signature = "clearUpsells()V";
         name = "clearUpsells";
         break;
      case 18:
         owner = ShoppingSerpViewModel.class;
         signature = "clearSerpUpsell()V";
         name = "clearSerpUpsell";
         break;
      case 19:
         owner = ShoppingSerpViewModel.class;
         signature = "retryPendingShoppingPivots()V";
         name = "retryPendingShoppingPivots";
         break;
      case 20:
         owner = ShoppingSerpViewModel.class;
         signature = "maybeAddShoppingDisclaimerBanner()V";
         name = "maybeAddShoppingDisclaimerBanner";
         break;
      case 21:
         owner = ShoppingSerpViewModel.class;
         signature = "clearShoppingPivotsMergeState()V";
         name = "clearShoppingPivotsMergeState";
         break;
      case 22:
         owner = ShoppingSerpViewModel.class;
         signature = "currentVisualDiscoveryProductIds()Ljava/util/Set;";
         name = "currentVisualDiscoveryProductIds";
         break;
      case 23:
         owner = ShoppingSerpViewModel.class;
         signature = "acceptedShoppingPivotsCount()I";
         name = "acceptedShoppingPivotsCount";
         break;
      case 24:
      case 27:
         owner = SerpViewModel.class;
         signature = "getTentpoleAccounts()Ljava/util/List;";
         name = "getTentpoleAccounts";
         break;
      case 25:
         owner = SerpViewModel.class;
         signature = "revealResults()V";
         name = "revealResults";
         break;
      case 26:
         owner = SerpViewModel.class;
         signature = "disableSensitivityScreen()V";
         name = "disableSensitivityScreen";
         break;
      case 28:
         owner = SessionLoggingController.class;
         signature = "onFinishLogging()V";
         name = "onFinishLogging";
         break;
      default:
         owner = DailyContentRefresher.class;
         signature = "refreshDailyContent()V";
         name = "refreshDailyContent";
         break;
      }
      // Slot order owner, name, signature is the contract the private constructor reads by index.
      return new Object[]{owner, name, signature};
   }

   /**
    * Each branch casts the receiver to the owner class named for its id in referenceOf, so a
    * receiver of another type throws ClassCastException.
    */
   @Override
   public final Object invoke() {
      switch(this.id) {
      // Passes the holder itself to its stored callback, then clears the holder's reference so the
      // callback target is released once it has run.
      case 0: {
         WeakCallbackHolder2 holder = (WeakCallbackHolder2)this.receiver;
         ((CallbackFunction)holder.callback).invoke(holder);
         holder.ref.clear();
         break;
      }
      case 1: {
         AvatarQuestsFragment fragment = (AvatarQuestsFragment)this.receiver;
         AvatarQuestState state = fragment.getQuestState();
         UserSession session = state.userSession;
         AvatarQuestSurface surface = state.surface;
         Preconditions.checkIndex(surface, 0);
         String entryPointName = surface.analyticsName;
         Integer action = Constants2.defaultInt;
         QuestListHolder holder = state.questHolder;
         List quests;
         // Each holder subtype exposes its own quests field, so the list is read through the
         // concrete type; a null holder leaves quests null and all three count entries below
         // become null.
         if (holder != null) {
            if (holder instanceof EnrichedQuestList) {
               quests = ((EnrichedQuestList)holder).quests;
            } else if (holder instanceof PartialQuestList) {
               quests = ((PartialQuestList)holder).quests;
            } else {
               quests = holder.quests;
            }
         } else {
            quests = null;
         }

         Preconditions.checkIndex(session, 0);
         // The same integer action value is converted both to an action name and to a surface
         // name.
         Pair2 actionPair = CollectionUtils4.pairOf("action", ActionName.fromInt(action));
         Pair2 surfacePair = CollectionUtils4.pairOf("surface", SurfaceName.fromInt(action));
         String availableCount;
         // With quests [open, done, open] this loop yields "2", the loop below yields "1", and
         // total_quests is "3".
         if (quests != null) {
            int available = 0;
            Iterator iterator = quests.iterator();
            while(iterator.hasNext()) {
               // A negative count means the counter overflowed.
               if (!((AvatarQuestModel)iterator.next()).getQuestStatus().isComplete() && ++available < 0) {
                  ThrowHelper.throwUnreachable();
                  throw ExceptionFactory.createAndThrow();
               }
            }

            availableCount = String.valueOf(available);
         } else {
            availableCount = null;
         }

         Pair2 availablePair = CollectionUtils4.pairOf("available_quests", availableCount);
         String completedCount;
         if (quests != null) {
            int completed = 0;
            Iterator iterator = quests.iterator();
            // Counts completed quests, mirroring the available-quest loop with the status test
            // inverted, including the overflow guard.
            while(iterator.hasNext()) {
               if (((AvatarQuestModel)iterator.next()).getQuestStatus().isComplete() && ++completed < 0) {
                  ThrowHelper.throwUnreachable();
                  throw ExceptionFactory.createAndThrow();
               }
            }

            completedCount = String.valueOf(completed);
         } else {
            completedCount = null;
         }

         // Entries whose counts are null are still put in the map, so the logged metadata shows
         // null rather than omitting the key.
         Map metadata = MapFactory.of(actionPair, surfacePair, availablePair, CollectionUtils4.pairOf("completed_quests", completedCount),
               CollectionUtils4.pairOf("total_quests", quests != null ? String.valueOf(quests.size()) : null));
         LoggingEvent clickEvent = ObjectHelpers.createEntry(EventLoggerFactory.forSession(session).newEvent("ig_unlockable_avatar_click"), 454);
         clickEvent.putString("entry_point", entryPointName);
         // Metadata is attached and the event sent only when the event passes sampling;
         // entry_point is set before the check either way.
         if (ObjectHelpers.isSampled(clickEvent)) {
            clickEvent.setExtraClientData(metadata);
            clickEvent.logEvent();
         }

         AvatarQuestRouter router = state.router;
         String entryPoint = state.entryPoint;
         // The surface is turned into an avatar and sticker id pair that fills the measurement
         // builder for the second, see-all event.
         Pair2 measurementPair = AvatarQuestRouter.create(surface);
         AvatarIdentifier avatarId = (AvatarIdentifier)measurementPair.first;
         StickerId stickerId = (StickerId)measurementPair.second;
         MeasurementEventBuilder builder = new MeasurementEventBuilder(0);
         MeasurementParams.populate(builder, avatarId, stickerId);
         LoggingEvent seeAllEvent = ObjectHelpers.createEntry(router.eventLogger.newEvent("avatar_stickers_measurement_see_all_unlockables_avatar_sticker_tray_click"), 15);
         if (ObjectHelpers.isSampled(seeAllEvent)) {
            ModelParsingHelpers.logAvatarNavigation(builder, seeAllEvent, entryPoint);
         }

         // The config comes from the fragment's flow at click time and must be non-null before the
         // launcher is built; the bundle carries the referral from the fragment's arguments.
         AnalyticsLogger9 config = (AnalyticsLogger9)fragment.configFlow.getValue();
         Bundle bundle = new Bundle();
         bundle.putString("referral", ((BaseQuestsFragment)fragment).args.referral);
         FragmentActivity activity = fragment.requireActivity();
         String modalKey = StringTable2.getString(689);
         Preconditions.requireNonNull(config);
         ModalLauncher launcher = new ModalLauncher(activity, bundle, config, ModalActivity.class, modalKey);
         launcher.setup();
         launcher.show(fragment.requireContext());
         break;
      }
      case 2:
         // Sets the receiver's flow flag to false.
         ViewUtils.setFlag(((DismissableRequestHolder)this.receiver).flow, false);
         break;
      case 3:
         // Returns a shared empty set whatever the receiver holds.
         return EmptySet2.INSTANCE;
      case 5: {
         EffectTrayViewModel viewModel = (EffectTrayViewModel)this.receiver;
         // True only when a catalog loader exists and the selection status equals DEFAULT.
         boolean include = viewModel.emsIgluEffectCatalogLoader != null
               && Preconditions.areEqual(viewModel.selectionState.status.value, DefaultAvatarStatus.DEFAULT);
         return include;
      }
      case 6:
         // Builds a new repository on every call; the receiver is not read.
         return new GeneratedMediaResultRepository(null, null, 1);
      case 7: {
         AiStickerSearchViewModel viewModel = (AiStickerSearchViewModel)this.receiver;
         StickerSearchState state = viewModel.searchState;
         Integer fallback = Constants2.fallbackInt;
         // The mode value depends on a session config flag: defaultInt when enabled, otherwise the
         // same fallback used as the first argument.
         Integer mode = CollectionUtils4.isEnabled(CollectionUtils4.getConfig(viewModel.userSession), 36313248410634734L) ? Constants2.defaultInt : fallback;
         List results = state.results;
         // Rebuilds the search state with the previous query and results kept and the final flag
         // set to true, then hands it to the view model.
         AiStickerSearchViewModel.updateState(viewModel, StickerSearchState.create(fallback, mode, state.query, results, true));
         break;
      }
      case 8:
         AiStickerSearchViewModel.setStatus((AiStickerSearchViewModel)this.receiver, Constants2.initialInt, null);
         break;
      case 9:
         StickerTrayController.onAiStickerSearchFail((StickerTrayController)this.receiver);
         break;
      case 10: {
         StickerTrayController controller = (StickerTrayController)this.receiver;
         // Copies the current tray state with the query-failed value and applies it, passing true
         // as the extra flag.
         StickerTrayController.applyState(controller, StickerStateHelper.copyWith(controller.trayState, QueryFailedState.VALUE), true);
         break;
      }
      case 11:
         return ((AppStateGetter)this.receiver).isNetworkConnected();
      case 12:
         return SerpConfig.priorSerpSessionId((SerpConfig)this.receiver);
      case 13:
      case 16:
         // Ids 13 and 16 both read the same config flag; ids 14 and 15 below each read a different
         // one.
         return CollectionUtils4.isEnabled(CollectionUtils4.getConfig(((SerpConfig)this.receiver).userSession), 36327825527627257L);
      case 14:
         return CollectionUtils4.isEnabled(CollectionUtils4.getConfig(((SerpConfig)this.receiver).userSession), 36332434027148020L);
      case 15:
         return CollectionUtils4.isEnabled(CollectionUtils4.getConfig(((SerpConfig)this.receiver).userSession), 36329900002011148L);
      case 17: {
         SerpUpsellViewModel viewModel = (SerpUpsellViewModel)this.receiver;
         SerpRepository repository = viewModel.repository;
         String query = viewModel.searchQuery;
         String rankToken = viewModel.rankToken;
         boolean matches = CollectionUtils4.stringsMatch(query, rankToken);
         // Results are stored under the key query + ":" + rankToken, so query "shoes" with rank
         // token "r1" reads the flow for "shoes:r1".
         SerpResults results = (SerpResults)SerpRepository.getStateFlow(repository, KeyJoiner.join(query, ":", rankToken)).getValue();
         SerpRepository.updateResults(repository, query, rankToken, new SerpStateUpdater(results, repository, 24), matches);
         break;
      }
      case 18:
         ViewUtils.setFlag(((ShoppingSerpViewModel)this.receiver).serpUpsellFlow, true);
         break;
      case 19:
         ((ShoppingSerpViewModel)this.receiver).pivotsState.retryPendingShoppingPivots();
         break;
      case 20: {
         ShoppingSerpViewModel viewModel = (ShoppingSerpViewModel)this.receiver;
         PivotDisclaimerInfo disclaimer = viewModel.pivotDisclaimer;
         // A banner update happens only when disclaimer, source and pivotId are all non-null, the
         // source:pivotId key has not been shown yet and the session flag is enabled.
         if (disclaimer != null) {
            PivotSource source = disclaimer.source;
            if (source != null) {
               String sourceName = source.name();
               String pivotId = disclaimer.pivotId;
               if (pivotId != null) {
                  String key = KeyJoiner.join(sourceName, ":", pivotId);
                  if (!viewModel.getPivotsState().bannerTracker.shownKeys.contains(key)
                        && CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(viewModel.userSession, false), 36323972945627334L)) {
                     ShoppingPivotsState pivotsState = viewModel.getPivotsState();
                     DisclaimerBannerTracker tracker = pivotsState.bannerTracker;
                     // The repository update uses the pivots state's current query and rank token,
                     // not the disclaimer's values.
                     String query = FunctionHelpers.invokeAsString(pivotsState.keyProvider);
                     String rankToken = pivotsState.rankToken;
                     Preconditions.checkIndex(query, 0);
                     SerpRepository repository = tracker.repository;
                     SerpRepository.updateResults(repository, query, rankToken, new SerpRepositoryUpdater(repository, 1), true);
                  }
               }
            }
         }
         break;
      }
      case 21: {
         ShoppingPivotsState pivotsState = ((ShoppingSerpViewModel)this.receiver).pivotsState;
         // Mutations and reads of pivotsByKey all lock on pivotsState, and the key is taken from
         // keyProvider at the moment of the call.
         synchronized(pivotsState) {
            pivotsState.pivotsByKey.remove(pivotsState.keyProvider.invoke());
         }
         break;
      }
      case 22: {
         ShoppingPivotsState pivotsState = ((ShoppingSerpViewModel)this.receiver).pivotsState;
         Set productIds;
         synchronized(pivotsState) {
            PivotMergeState mergeState = (PivotMergeState)pivotsState.pivotsByKey.get(pivotsState.keyProvider.invoke());
            Map productsById;
            if (mergeState != null && (productsById = mergeState.productsById) != null) {
               // Returns the map's key set, or null when no merge state or product map exists for
               // the current key.
               productIds = productsById.keySet();
            } else {
               productIds = null;
            }
         }
         return productIds;
      }
      case 23: {
         ShoppingPivotsState pivotsState = ((ShoppingSerpViewModel)this.receiver).pivotsState;
         int accepted;
         synchronized(pivotsState) {
            PivotMergeState mergeState = (PivotMergeState)pivotsState.pivotsByKey.get(pivotsState.keyProvider.invoke());
            // Reports 0 when there is no merge state for the current key.
            accepted = mergeState != null ? mergeState.acceptedCount : 0;
         }
         return accepted;
      }
      case 24:
      case 27: {
         SerpViewModel viewModel = (SerpViewModel)this.receiver;
         SerpResults results;
         // Keyword view models return their own results; shopping view models build a deduplicated
         // list; any other subtype falls through to the generic results.
         if (viewModel instanceof KeywordSerpViewModel) {
            results = SerpViewModel.getKeywordResults(viewModel);
         } else {
            if (viewModel instanceof ShoppingSerpViewModel) {
               ShoppingSerpViewModel shoppingViewModel = (ShoppingSerpViewModel)viewModel;
               // When merging is on, only the merged shopping results are deduplicated by owner
               // id, keeping the first item per owner: owners [A, B, A] give [first A, B].
               if (shoppingViewModel.mergeShoppingPivots) {
                  List items = SerpViewModel.getShoppingResults(shoppingViewModel).items;
                  HashSet seenKeys = ObjectHelpers.newHashSet();
                  ArrayList uniqueItems = CollectionUtils4.newArrayList();
                  for (Object item : items) {
                     DedupeHelpers.addIfNewKey(ViewUtils.keyOf(((SerpItem)item).getOwner().id), item, seenKeys, uniqueItems);
                  }
                  return uniqueItems;
               }

               // Without merging, items from all result pages are concatenated in page order and
               // then deduplicated by owner id the same way.
               Iterable pages = (Iterable)shoppingViewModel.resultPages.getValue();
               List allItems = CollectionUtils4.newArrayList();
               for (SerpResults page : (Iterable<SerpResults>)pages) {
                  CollectionHelpers.addAll(page.items, allItems);
               }

               HashSet seenKeys = ObjectHelpers.newHashSet();
               ArrayList uniqueItems = CollectionUtils4.newArrayList();
               for (Object item : allItems) {
                  DedupeHelpers.addIfNewKey(ViewUtils.keyOf(((SerpItem)item).getOwner().id), item, seenKeys, uniqueItems);
               }
               return uniqueItems;
            }

            results = SerpViewModel.getResults(viewModel);
         }

         return results.items;
      }
      case 25:
         ((SerpViewModel)this.receiver).revealResults();
         break;
      case 26:
         ((SerpViewModel)this.receiver).disableSensitivityScreen();
         break;
      case 29:
         // Id 29 runs the refresher; other ids not listed above do nothing and return Unit.
         DailyContentRefresher.refreshDailyContent((DailyContentRefresher)this.receiver);
         break;
      default:
         break;
      }

      // Side-effect branches break here so invoke always returns a value as the function interface
      // requires.
      return Unit.INSTANCE;
   }
}
