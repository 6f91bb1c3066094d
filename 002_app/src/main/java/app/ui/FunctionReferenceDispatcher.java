/*
 * Packs several unrelated zero-argument callbacks into one Function0 class, selected by an integer
 * index fixed at construction. The constructor uses the index to choose the owner class, method
 * name and signature passed to FunctionReferenceBase as metadata. invoke switches on the same
 * index to run the matching action on the stored receiver. The receiver must be an instance of the
 * type that the chosen branch casts it to, or invoke fails with a ClassCastException.
 */
package app.ui;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.kaomoji.KaomojiFeedPlayback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionReferenceDispatcher extends FunctionReferenceBase implements Function0 {
    /**
     * Chooses both the metadata in the constructor and the action in invoke. Indices other than 0
     * to 6 all land in the default branch of both switches, so the two switches must stay in step.
     */
    public final int typeIndex;

    public FunctionReferenceDispatcher(Object receiver, int typeIndex) {
        Class ownerClass;
        String name;
        String signature;
        switch (typeIndex) {
            case 0:
                ownerClass = ImagePipelineProvider.class;
                name = "initialize";
                signature = "initialize()Lcom/facebook/imagepipeline/core/ImagePipeline;";
                break;
            case 1:
                ownerClass = EventBus2.class;
                name = "startFollowing";
                signature = "startFollowing()V";
                break;
            case 2:
                ownerClass = ExitController.class;
                name = "finish";
                signature = "finish()V";
                break;
            case 3:
                ownerClass = KaomojiFeedPlayback.class;
                name = "finish";
                signature = "finish()V";
                break;
            case 4:
                ownerClass = MainFeedViewModel.class;
                name = "dismissCloseThreadsBubble";
                signature = "dismissCloseThreadsBubble()V";
                break;
            case 5:
                ownerClass = DismissableSheet.class;
                name = "dismiss";
                signature = "dismiss()V";
                break;
            case 6:
                ownerClass = EventLogger9.class;
                name = "navigateToCommunityDiscoveryScreen";
                signature = "navigateToCommunityDiscoveryScreen()V";
                break;
            default:
                ownerClass = Cancelable4.class;
                name = "cancel";
                signature = "cancel()V";
                break;
        }
        super(0, receiver, ownerClass, name, signature, 0);
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.typeIndex) {
            case 0:
                // Only this branch returns a real value, the result of initialize; every other
                // branch returns Unit.
                return ((ImagePipelineProvider) this.receiver).initialize();
            case 1:
                EventBus2.startFollowing((EventBus2) this.receiver);
                break;
            case 2:
                ExitController exitController = (ExitController) this.receiver;
                // The dialog slot is cleared before the navigator finishes, so the controller no
                // longer holds a dialog reference when finish runs.
                exitController.dialogSlot.set(null);
                exitController.navigator.finish(exitController);
                break;
            case 3:
                KaomojiFeedPlayback kaomojiFeedPlayback = (KaomojiFeedPlayback) this.receiver;
                // Playback is torn down by clearing the playback and audio slots and nulling both
                // ends of the time range.
                kaomojiFeedPlayback.playbackSlot.set(null);
                kaomojiFeedPlayback.audioSlot.set(null);
                kaomojiFeedPlayback.timeRange.endTime = null;
                kaomojiFeedPlayback.timeRange.startTime = null;
                break;
            case 4:
                MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) this.receiver;
                Object itemsStateValue = mainFeedViewModel.state.itemsState.getValue();
                // Only a non-empty ItemListImpl hides the bubble. Any other state value,
                // including null, leaves it unchanged.
                if (itemsStateValue instanceof ItemListImpl) {
                    ItemListImpl itemListImpl = (ItemListImpl) itemsStateValue;
                    if (itemListImpl != null && !FeedItemUtils.isEmpty(itemListImpl)) {
                        MainFeedViewModel.setBubbleVisible(mainFeedViewModel, false);
                    }
                }
                break;
            case 5:
                ((DismissableSheet) this.receiver).dismissSlot.set(null);
                break;
            case 6:
                ((EventLogger9) this.receiver).navigateToCommunityDiscoveryScreen();
                break;
            // The default branch also covers any index above 6 and casts the receiver to
            // Cancelable4.
            default:
                ((Cancelable4) this.receiver).cancel();
                break;
        }
        // Unit is returned for every branch except the first, because Function0 needs an object
        // result.
        return Unit.INSTANCE;
    }
}
