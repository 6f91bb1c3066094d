/*
 * Holds the collaborators and flow state behind an effect tray, mostly in public fields. When the
 * model is active and the item is both selected and of one of three kinds, maybeRefreshSelection
 * builds a flow from the selection and launches it on a coroutine handle attached to subscription.
 * releaseSubscription cancels that same subscription. buildCombinedFlow merges six of the eleven
 * state flows into live data on the main dispatcher.
 */
package app.ui;

import com.dalnera.ar.core.effectcollection.EffectCollectionService;
import com.dalnera.avatars.store.AvatarStore;
import com.dalnera.camera.effect.mq.effectmetadata.EffectTrayService;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.assetpicker.plugins.data.ems.iglu.EmsIgluEffectCatalogLoader;
import com.dalnera.creation.capture.quickcapture.faceeffectui.effectpicker.viewmodel.EffectTrayConverter;

import java.util.List;
import java.util.Set;

public final class EffectTrayViewModel extends BaseViewModel {
   public List effectListA;
   public List effectListB;
   public AssetRepository effectCatalogStore;
   public EffectCollectionService effectCollectionService;
   public ThrottledLoader effectListLoader;
   public EffectFilter effectDownloader;
   public ContextSessionHolder3 effectRepository;
   public MutableFlag favoriteEffectFlow;
   public MutableFlag recentEffectFlow;
   public MutableFlag primaryEffectFlow;
   public MutableFlag secondaryEffectFlow;
   public MutableFlag trendingEffectFlow;
   public TrackerHolder effectSearchSource;
   public EffectSearch effectSorter;
   public MutableFlowSource effectStateFlow1;
   public MutableFlowSource effectStateFlow2;
   public MutableFlowSource effectStateFlow3;
   public MutableFlowSource effectStateFlow4;
   public MutableFlowSource effectStateFlow5;
   public MutableFlowSource effectStateFlow6;
   public MutableFlowSource effectStateFlow7;
   public MutableFlowSource effectStateFlow8;
   public MutableFlowSource effectStateFlow9;
   public MutableFlowSource effectStateFlow10;
   public MutableFlowSource effectStateFlow11;
   public EffectFilterSpec effectFilter;
   public ItemType effectBinder;
   public boolean isActive;
   public EffectListener effectCache;
   public Cancellable7 subscription;
   public Environment2 effectAnalytics;
   public ItemListener3 effectSubscriber;
   public CoroutineRegistry apiClient;
   public SessionProvider effectPrefetcher;
   public EmsIgluEffectCatalogLoader emsIgluEffectCatalogLoader;
   public EffectTrayConverter effectTrayConverter;
   public EffectTrayService effectTrayService;
   public ObservableState scope;
   public StickerSectionHolder selectionState;
   public AvatarStore avatarStore;
   public UserSession userSession;

   public static final void maybeRefreshSelection(LifecycleCallback item, EffectTrayViewModel viewModel) {
      // Returns without doing anything while isActive is false.
      if (viewModel.isActive) {
         StickerSectionHolder selection = viewModel.selectionState;
         // selectedItems.value is cast to Set, so it must hold a Set. The item must be in that set
         // and either be a QuizStickerType or equal one of the two singletons.
         if (((Set)selection.selectedItems.value).contains(item) && (item instanceof QuizStickerType || item.equals(DirectThreadSurface.INSTANCE) || item.equals(SourceType.INSTANCE))) {
            ActionFlow selectionFlow = ActionResult.create(new SuspendTaskLambda6(selection, null, 9, 42));
            FlowSource itemFlow = FlowOps.toFlowSource(new MapFlow(6, selectionFlow, item));
            TransformedFlow data = FlowBuilder.build(new FontPrefetchCoroutine(viewModel, null, 3), itemFlow);
            // The coroutine handle is attached to subscription, the same object that
            // releaseSubscription cancels.
            FlowLauncher.launch(CoroutineRunner.run(viewModel.apiClient.getHandle(102516301).attach(viewModel.subscription)), data);
         }
      }
   }

   @Override
   public final void releaseSubscription() {
      // subscription must be set before this runs, or a NullPointerException is thrown.
      this.subscription.cancel(null);
   }

   public final CombinedLiveData buildCombinedFlow() {
      // Only flows 9, 7, 8, 6, 4 and 10 feed the combined result, in this array order.
      FlowSource[] sources = new FlowSource[]{this.effectStateFlow9, this.effectStateFlow7, this.effectStateFlow8, this.effectStateFlow6, this.effectStateFlow4, this.effectStateFlow10};
      MapFlow combined = new MapFlow(5, this, sources);
      // The live data is built with MainDispatcher.INSTANCE.
      return LiveDataOps.toCombinedLiveData(FlowLiveData.create(MainDispatcher.INSTANCE, combined));
   }
}
