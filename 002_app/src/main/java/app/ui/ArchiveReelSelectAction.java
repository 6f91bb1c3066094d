/*
 * Handles a tap on an archive reel item by resolving which reel item was tapped, then branching on
 * the fragment's highlights edit mode. In edit mode it adds the item's media to the shared
 * selection state, or removes it when isRemoval is set. It then refreshes either the grid adapter
 * or the reel delegate, and an item that fails canBeSelected gets a toast instead. Outside edit
 * mode it may schedule a prefetch for video items, gathers sticker items for the ids in items,
 * opens a service bound to the fragment and builds a list binder from the fragment's list view and
 * adapter. Every input is fixed at construction and read again on each trigger.
 */
package app.ui;

import android.content.Context;
import android.widget.ListView;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.archive.fragment.ArchiveReelFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.model.reels.ReelItem;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class ArchiveReelSelectAction implements ActionListener {
    public final ReelSelectionController selectionController;
    public final ArchiveReelFragment fragment;
    /**
     * Sticker ids: outside edit mode each one is looked up through the session's ImagePrefetcher,
     * and an id with no sticker is dropped.
     */
    public final List items;
    /**
     * When true, the tapped media is removed from the selection instead of added, and the
     * canBeSelected check is bypassed, so an item that fails it can still be removed.
     */
    public final boolean isRemoval;
    public final ArchiveReelState state;
    public final UserSession session;

    public ArchiveReelSelectAction(ArchiveReelState archiveReelState, ReelSelectionController reelSelectionController, ArchiveReelFragment archiveReelFragment, UserSession userSession, List list, boolean z) {
        this.selectionController = reelSelectionController;
        this.state = archiveReelState;
        this.items = list;
        this.fragment = archiveReelFragment;
        this.isRemoval = z;
        this.session = userSession;
    }

    @Override
    public final void onActionTriggered() {
        String str = "itas-android";
        ArchiveReelState archiveReelState = this.state;
        List list = this.items;
        ArchiveReelFragment archiveReelFragment = this.fragment;
        boolean z = this.isRemoval;
        UserSession userSession = this.session;
        PromptStickerItem promptStickerItem = archiveReelState.stickerItem;
        if (promptStickerItem == null) {
            throw CollectionUtils4.newIllegalArgument("Required value was null.");
        }
        // Defaults to the stored index; when the gate below is on, the index is recomputed by
        // looking up selectedItem in the sticker's current item list.
        int itemIndex = archiveReelState.index;
        if (CollectionUtils4.isEnabled(ExperimentGate3.getConfig(userSession, false), 36332940833092727L)) {
            ReelItem reelItem = archiveReelState.selectedItem;
            if (reelItem == null) {
                throw CollectionUtils4.newIllegalArgument("Required value was null.");
            }
            itemIndex = promptStickerItem.getItems(userSession).indexOf(reelItem);
            // indexOf gives -1 when the item is no longer in the list, so the fragment handles
            // that case and the method stops before getItemAt ever sees -1.
            if (itemIndex == -1) {
                ArchiveReelFragment.handleMissingItem(archiveReelFragment);
                return;
            }
        }
        Preconditions.checkIndex(promptStickerItem, 0);
        boolean highlightsEditMode = archiveReelFragment.highlightsEditMode;
        UserSession userSession1 = archiveReelFragment.userSession;
        if (highlightsEditMode) {
            if (userSession1 == null) {
                Preconditions.failWithMessage("userSession");
                throw ExceptionFactory.createAndThrow();
            }
            ReelItem reelItem2 = promptStickerItem.getItemAt(userSession1, itemIndex);
            MediaModel4 media = reelItem2.media;
            // Example: a video that fails canBeSelected with isRemoval false shows the video
            // message and returns, while with isRemoval true the check is skipped and selection
            // continues.
            if (!(reelItem2.canBeSelected() || z)) {
                Context context = archiveReelFragment.getContext();
                // Picks the video or photo string resource to match the item kind, and the key
                // string passed beside it follows the same choice.
                int i = reelItem2.isVideo() ? 2131963142 : 2131963141;
                ToastUtils.show(context,
                        reelItem2.isVideo() ? "highlights_edit_video_cannot_be_selected"
                        : "highlights_edit_photo_cannot_be_selected", i, 0);
                return;
            }
            // A locked selection aborts with an exception before any selection state changes.
            if (archiveReelFragment.selectionLocked) {
                throw CollectionUtils4.newIllegalArgument("Required value was null.");
            }
            // Without media there is nothing to select, so edit mode ends here with no change.
            if (media != null) {
                UserSession userSession2 = archiveReelFragment.userSession;
                if (userSession2 == null) {
                    Preconditions.failWithMessage("userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                if (CollectionUtils4.isEnabled(ExperimentGate3.getConfig(userSession2, false), 36324290769078795L)) {
                    SelectionStateFlow stateFlow = ResultFactory.forFragment(archiveReelFragment).selectionFlow;
                    // Builds the next selection from the current value's selectedMedia, so
                    // removing media that is absent, or adding media already present, leaves the
                    // set unchanged.
                    Set newHashSet = ListUtils4.toMutableSet(((FeedInput) stateFlow.getValue()).selectedMedia);
                    if (z) {
                        newHashSet.remove(media);
                    } else {
                        newHashSet.add(media);
                    }
                    // The loop re-reads the value on each pass, but newHashSet was computed once
                    // from the earlier read and is what every attempt writes.
                    Object value;
                    // retry until the state update is applied against the current value
                    while (!stateFlow.accept(value = stateFlow.getValue(),
                            FeedInput.copyWith$default(null, (FeedInput) value, null, null, null, null, newHashSet, 959, false))) {}
                }
                // Without a reel delegate the grid is refreshed by rendering the media's field
                // data through the adapter's image source, and a null adapter fails first.
                if (!archiveReelFragment.usesReelDelegate) {
                    GridSectionAdapter adapter = archiveReelFragment.adapter;
                    if (adapter == null) {
                        Preconditions.failWithMessage("adapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    GraphQLData fieldData = media.getFieldData(-417695599, str);
                    ImageRenderer4 create = ImageRendererFactory.create(adapter.imageSource);
                    TreeNode4 treeNode = ViewUtils.getTreeNode(fieldData, -1545509039);
                    ComponentContext3 createKey = CollectionUtils4.createKey(str, -899827965);
                    create.render(new RenderRequest(createKey, treeNode));
                    return;
                }
                // With a delegate, it is told the media and whether its resolved type is PHOTO; a
                // null delegate means nothing is refreshed.
                ReelDelegate reelDelegate = archiveReelFragment.reelDelegate;
                if (reelDelegate != null) {
                    reelDelegate.setSelected(media, CollectionUtils4.matches(MediaUtils.getMediaType(MediaTypeResolver.resolve(media)), MediaType.PHOTO));
                    return;
                }
            }
            return;
        }
        // Outside edit mode the fragment's session is required, so a null session fails before any
        // prefetch or lookup.
        if (userSession1 == null) {
            Preconditions.failWithMessage("userSession");
            throw ExceptionFactory.createAndThrow();
        }
        ReelItem reelItem3 = promptStickerItem.getItemAt(userSession1, itemIndex);
        // Only video items are prefetched; photos go straight to the sticker lookup.
        if (reelItem3.isVideo()) {
            UserSession userSession2 = archiveReelFragment.userSession;
            if (userSession2 == null) {
                Preconditions.failWithMessage("userSession");
                throw ExceptionFactory.createAndThrow();
            }
            DraftItemConfig draftItemConfig = null;
            int intValue = reelItem3.itemType.intValue();
            // Item types 1, 12 and 8 build the prefetch source from the item's media, and types 4,
            // 5 and 6 build it from the share source when one exists; any other type leaves
            // draftItemConfig null and schedules nothing.
            if (intValue == 1 || intValue == 12 || intValue == 8) {
                GraphQLData fieldData2 = reelItem3.requireMedia().getFieldData(-1246823295, str);
                ComponentContext3 componentContext3 = CollectionUtils4.createKeyForData(fieldData2, str, -1246823295);
                draftItemConfig = MediaSourceFactory2.createSourceFromMedia(new MediaModel(componentContext3, fieldData2));
            } else if (intValue == 4 || intValue == 5 || intValue == 6) {
                ReelShareSource reelShareSource = reelItem3.shareSource;
                if (reelShareSource != null) {
                    draftItemConfig = reelShareSource.createItem(userSession2, false);
                }
            }
            if (draftItemConfig != null) {
                UserSession userSession3 = archiveReelFragment.userSession;
                if (userSession3 == null) {
                    Preconditions.failWithMessage("userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                // The module name is passed for both name arguments of the prefetch request.
                String moduleName = archiveReelFragment.getModuleName();
                PrefetchScheduler.schedule(new PrefetchRequest(userSession3, draftItemConfig, moduleName, moduleName, 0, false, true, true));
            }
        }
        // Collects stickers in the order of items, skipping ids that resolve to null, so the
        // result can be shorter than items.
        AbstractCollection stickers = CollectionUtils4.newArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            String str4 = CollectionUtils4.nextString(it2);
            UserSession userSession2 = archiveReelFragment.userSession;
            if (userSession2 == null) {
                Preconditions.failWithMessage("userSession");
                throw ExceptionFactory.createAndThrow();
            }
            PromptStickerItem sticker = ImagePrefetcher.forSession(userSession2).getSticker(str4);
            if (sticker != null) {
                stickers.add(sticker);
            }
        }
        EventLogger10.getService(670);
        if (archiveReelFragment.userSession == null) {
            Preconditions.failWithMessage("userSession");
            throw ExceptionFactory.createAndThrow();
        }
        ServiceHandle serviceHandle = (ServiceHandle) EventLogger10.getService(670);
        UserSession userSession2 = archiveReelFragment.userSession;
        if (userSession2 == null) {
            Preconditions.failWithMessage("userSession");
            throw ExceptionFactory.createAndThrow();
        }
        // The service is opened with a callback bound to the fragment, after the sticker lookup
        // has run.
        serviceHandle.open(archiveReelFragment, userSession2, new FragmentCallback(archiveReelFragment));
        EventLogger10.getService(669);
        ListView listView = ViewHelpers2.getListView(archiveReelFragment);
        // A null adapter fails through reportMissingAdapter before any handlers or binder are
        // built.
        GridSectionAdapter adapter = archiveReelFragment.adapter;
        if (adapter == null) {
            ResultFactory.reportMissingAdapter();
            throw ExceptionFactory.createAndThrow();
        }
        ProfileReelsInvoker profileReelsInvoker = new ProfileReelsInvoker(archiveReelFragment, 2);
        PaymentActionHandler paymentActionHandler = new PaymentActionHandler(archiveReelFragment, 6);
        PaymentActionHandler paymentActionHandler2 = new PaymentActionHandler(archiveReelFragment, 7);
        // The binder receives the fragment's list view, its adapter and the three handlers created
        // just above.
        ReelListBinder reelListBinder = new ReelListBinder(archiveReelFragment);
        reelListBinder.listView = listView;
        reelListBinder.adapter = adapter;
        reelListBinder.profileReelsInvoker = profileReelsInvoker;
        reelListBinder.handlerA = paymentActionHandler;
        reelListBinder.handlerB = paymentActionHandler2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        if (archiveReelFragment.userSession == null) {
            Preconditions.failWithMessage("userSession");
            throw ExceptionFactory.createAndThrow();
        }
        throw ResultFactory.createUnsupportedError();
    }
}
