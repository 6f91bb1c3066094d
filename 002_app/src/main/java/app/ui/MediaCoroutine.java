/*
 * Runs one of six coroutine bodies chosen by label: attaching media through the attachment use
 * case, building an upload list from media specs and slots, showing a confirmation dialog and
 * updating login UI state, reacting to permalink screen events, AES-GCM encrypting a byte array,
 * and classifying how a carousel's media composition changed. The four Object fields context,
 * viewModel, holder and input carry each body's arguments and are cast back to the expected types
 * only inside the matching case. Invoking the lambda goes through create to get a fresh instance
 * with the same fields and label, then runs invokeSuspend on it with Unit as the outcome. Label 3
 * is the one case where create stores the incoming value as input; the other labels reuse the
 * input fixed at construction.
 */
package app.ui;

import android.app.Activity;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.dalnera.api.schemas.TextAppRepliesResponseIntf;
import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem$LocalGalleryMedium;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.security.GeneralSecurityException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;

import redex.$StoreFenceHelper;

// Several merged coroutine bodies; label selects which one runs.
public final class MediaCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Fixed at construction; 0 to 4 select the matching case in invokeSuspend, and any other
     * value, such as the 5 used by create's last branch, falls to the default carousel comparison.
     */
    public final int label;
    public final Object viewModel;
    public final Object context;
    public final Object holder;
    /**
     * The only non-final field, so create can set the value passed in for label 3 after the
     * shorter constructor has run; the other labels pass input through the full constructor.
     */
    public Object input;

    /**
     * Used only for the permalink event body: it hard-codes label 3 and leaves input null until
     * create assigns the emitted event. An instance whose input was never set would reach the
     * final illegalState throw in case 3, since null matches none of the instanceof tests.
     */
    public MediaCoroutine(ScreenContext context, PermalinkPresenter viewModel, CoroutineContinuation completion, ActionDispatcher37 holder) {
        super(2, completion);
        this.label = 3;
        this.viewModel = viewModel;
        this.context = context;
        this.holder = holder;
    }

    /**
     * General constructor shared by every label; create passes context, viewModel, holder and
     * input in this signature's order, so the field assignments here may appear in any order
     * without changing the result.
     */
    public MediaCoroutine(Object context, Object viewModel, Object holder, Object input, CoroutineContinuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.context = context;
        this.input = input;
        this.holder = holder;
        this.viewModel = viewModel;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // Each branch copies all four argument fields into a new instance with the same label, so
        // one template instance can be started many times; the objects the fields reference are
        // still shared between those runs.
        int i = this.label;

        if (i == 0) {
            return new MediaCoroutine(this.context, this.viewModel, this.holder, this.input, completion, 0);
        }
        if (i == 1) {
            int continuationLabel = 1;
            return new MediaCoroutine(this.context, this.viewModel, this.holder, this.input, completion, continuationLabel);
        }
        if (i == 2) {
            int continuationLabel = 2;
            return new MediaCoroutine(this.context, this.viewModel, this.holder, this.input, completion, continuationLabel);
        }
        if (i == 3) {
            // Label 3 goes through the typed constructor, so these casts throw ClassCastException
            // if the fields hold other types, and the new instance then takes the incoming value
            // as the event to handle.
            MediaCoroutine coroutine = new MediaCoroutine(
                (ScreenContext) this.context,
                (PermalinkPresenter) this.viewModel,
                completion,
                (ActionDispatcher37) this.holder);
            coroutine.input = value;
            return coroutine;
        }
        if (i == 4) {
            int continuationLabel = 4;
            return new MediaCoroutine(this.context, this.viewModel, this.holder, this.input, completion, continuationLabel);
        }
        return new MediaCoroutine(this.context, this.viewModel, this.holder, this.input, completion, 5);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The helper is given this instance and the value, and its result is cast back to
        // MediaCoroutine; the body then runs on that instance with Unit as the outcome, so each
        // invocation executes on its own copy rather than on this template.
        MediaCoroutine created = (MediaCoroutine) CollectionUtils4.createCoroutine(completion, value, this);
        return created.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (this.label) {
            case 0: {
                // Each case first rethrows a failure carried in outcome, so a failed resumption
                // never reaches the body.
                ResultUtils.throwOnFailure(outcome);
                // Returns whatever attachMedia returns; the two nulls and the false and true flags
                // are fixed for this path, and context must hold the HashSet while holder holds
                // the OverlayController.
                return MediaAttachmentUseCase.attachMedia(
                    (MediaAttachmentUseCase) this.viewModel,
                    (OverlayController) this.holder,
                    (List) this.input,
                    (HashSet) this.context,
                    null,
                    null,
                    false,
                    true);
            }
            case 1: {
                ResultUtils.throwOnFailure(outcome);
                // Here holder holds the feed items, input the media specs, context the slots, and
                // viewModel the attachment use case.
                List mediaList = (List) this.holder;
                // Gathers every non-null Medium from the feed items so all of them are validated
                // before any upload entry is built.
                ArrayList allMediaPaths = CollectionUtils4.newList();
                Iterator mediaIt = mediaList.iterator();
                while (mediaIt.hasNext()) {
                    FeedItem3 item = (FeedItem3) ViewMathUtils.nextFeedItem(mediaIt);
                    Medium medium = item.getMedium();
                    if (medium != null) {
                        allMediaPaths.add(medium);
                    }
                }
                MediaAttachmentUseCase useCase = (MediaAttachmentUseCase) this.viewModel;
                Iterator allPathsIt = allMediaPaths.iterator();
                while (allPathsIt.hasNext()) {
                    Medium medium = (Medium)allPathsIt.next();
                    // Each medium is checked against the use case's media sink, whether or not a
                    // spec later refers to it.
                    MediumValidator.validate(medium, useCase.mediaSink);
                }
                Iterable mediaSpecs = (Iterable) this.input;
                Iterable mediaSlots = (Iterable) this.context;
                // Pairs each spec with the slot at the same position; each pair's first is cast to
                // MediaSpec and its second to MediaSlot.
                Iterable zipped = ListUtils4.zip(mediaSpecs, mediaSlots);
                ArrayList uploadList = CollectionUtils4.newList();
                Iterator zipIt = zipped.iterator();
                // index is the position given to the current medium and currentIndex the next one;
                // index is reset from currentIndex at the end of every iteration, including the
                // pass-through continue, so a slot whose upload medium is null still uses up a
                // position.
                int index = 0;
                while (zipIt.hasNext()) {
                    int currentIndex = index + 1;
                    // Guards the counter against wrapping past Integer.MAX_VALUE; the check runs
                    // before the carousel offset is applied, and index is reset each iteration, so
                    // a negative value from that offset never trips it.
                    if (index < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ValuePair zipPair = (ValuePair) zipIt.next();
                    MediaSpec mediaSpec = (MediaSpec) zipPair.first;
                    MediaSlot mediaSlot = (MediaSlot) zipPair.second;
                    Preconditions.requireNonNull(mediaSlot);
                    // Carousel editor items are indexed with an offset
                    if (mediaSlot.tag == UserTagInfo.ThreadsCarouselEditor) {
                        // Example: the third pair has index 2, so with this tag it becomes 2 -
                        // 1073741824 = -1073741822; that value is used for the copied medium's
                        // index, its position string and createMedium, and the next pair starts
                        // again at 3.
                        index -= 1073741824;
                    }
                    String mediaId = mediaSpec.mediaId;
                    Medium matchedMedium = null;
                    ProvenanceMetadata provenance = null;
                    // Looks up the feed item whose string form equals the spec's mediaId, taking
                    // the first match; its Medium supplies both the path used later and a
                    // candidate provenance.
                    if (mediaId != null) {
                        Iterator matchIt = mediaList.iterator();
                        Object matchedItem = null;
                        while (true) {
                            if (!matchIt.hasNext()) {
                                matchedItem = null;
                                break;
                            }
                            FeedItem3 feedItem = (FeedItem3) matchIt.next();
                            String feedId = InteropHelpers.toStringValue(feedItem);
                            if (feedId.equals(mediaId)) {
                                matchedItem = feedItem;
                                break;
                            }
                        }
                        FeedItem3 feedItem = (FeedItem3) matchedItem;
                        if (feedItem != null) {
                            Medium fi = feedItem.getMedium();
                            matchedMedium = fi;
                            provenance = matchedMedium != null ? matchedMedium.getProvenance() : null;
                        }
                    }
                    // Without a mediaId the spec's provenance is always used.
                    if (mediaId == null) {
                        provenance = mediaSpec.provenance;
                    } else {
                        Set singleSet = Collections.singleton(mediaId);
                        // The medium's own provenance survives only when the spec's id set is
                        // exactly this one id, that provenance exists with no tags, and both it
                        // and the spec's provenance pass isValidMetadata; every other combination
                        // takes the spec's provenance, even when that is null.
                        if (Preconditions.areEqual(mediaSpec.mediaIds, singleSet)
                                && provenance != null
                                && provenance.tags.isEmpty()) {
                            boolean validPreset = MediaAttachmentUseCase.isValidMetadata(provenance);
                            if (validPreset) {
                                boolean validSpecProvenance = MediaAttachmentUseCase.isValidMetadata(mediaSpec.provenance);
                                if (validSpecProvenance) {
                                    // keep the medium's provenance
                                } else {
                                    provenance = mediaSpec.provenance;
                                }
                            } else {
                                provenance = mediaSpec.provenance;
                            }
                        } else {
                            provenance = mediaSpec.provenance;
                        }
                    }
                    Preconditions.requireNonNullValue(mediaList);
                    ProcessingMode processingMode = ProcessingMode.PASSED_THROUGH;
                    // Pass-through specs that carry an id try to reuse the matching feed medium
                    // directly instead of creating a new one.
                    boolean passedThrough = (mediaSpec.processingMode == processingMode);
                    if (passedThrough && mediaSpec.mediaId != null) {
                        Iterator copyIt = mediaList.iterator();
                        Object copySource = null;
                        while (true) {
                            if (!copyIt.hasNext()) {
                                copySource = null;
                                break;
                            }
                            FeedItem3 feedItem = (FeedItem3) copyIt.next();
                            String feedId = InteropHelpers.toStringValue(feedItem);
                            if (feedId.equals(mediaSpec.mediaId)) {
                                copySource = feedItem;
                                break;
                            }
                        }
                        FeedItem3 feedItem = (FeedItem3) copySource;
                        if (feedItem != null) {
                            Medium sourceMedium = feedItem.getMedium();
                            if (sourceMedium != null) {
                                // Copy the Medium: set position index and path, create attachment
                                Medium copiedMedium = MediumCopier.copy(sourceMedium);
                                copiedMedium.index = index;
                                copiedMedium.path = sourceMedium.path;
                                String positionStr = String.valueOf(index);
                                GalleryItem$LocalGalleryMedium localMedium =
                                    new GalleryItem$LocalGalleryMedium(copiedMedium, positionStr);
                                // Adds the copied entry for this slot, then advances index before
                                // skipping the createMedium path below.
                                ComposeUtils.addMediaEntry(mediaSlot, localMedium, uploadList);
                                index = currentIndex;
                                continue;
                            }
                        }
                    }
                    // Reached when the spec is not pass-through, has no id, or no matching feed
                    // item with a Medium exists; the matched medium's path is used even if its
                    // provenance was replaced above.
                    String slotLabel = mediaSlot.caption;
                    String mediumPath = matchedMedium != null ? matchedMedium.path : null;
                    GalleryItem$LocalGalleryMedium uploadMedium =
                        MediaAttachmentUseCase.createMedium(
                            useCase,
                            provenance,
                            slotLabel,
                            mediumPath,
                            index);
                    // A null result from createMedium adds nothing for this slot, but the position
                    // still advances.
                    if (uploadMedium != null) {
                        ComposeUtils.addMediaEntry(mediaSlot, uploadMedium, uploadList);
                    }
                    index = currentIndex;
                }
                return uploadList;
            }
            case 2: {
                ResultUtils.throwOnFailure(outcome);
                // Here context is the Activity and input and holder are handed to the confirm
                // action; the four resolved strings fill the formatted message.
                Object[] args = new Object[4];
                Activity ctx = (Activity) this.context;
                Object input = this.input;
                Object holder = this.holder;
                // alt is passed to both the confirm action and the dialog renderer, so the button
                // and the dialog use the same flag.
                boolean alt = CollectionUtils4.isAttached(ctx, input);
                Preconditions.checkIndex(holder, 2);
                args[0] = StringResolver2.resolve(
                    ctx,
                    ctx.getString(2131956373),
                    2131956375);
                args[1] = StringResolver2.resolve(
                    ctx,
                    ctx.getString(2131955056),
                    2131955715);
                args[2] = StringResolver2.resolve(
                    ctx,
                    ctx.getString(2131956345),
                    2131956346);
                args[3] = StringResolver2.resolve(
                    ctx,
                    ctx.getString(2131966959),
                    2131954583);
                String msg = ctx.getString(2131956474, args);
                // counter starts at zero, and the same holder object is given to both the confirm
                // action and the ClickAction5 handler.
                FlagHolder20 counter = ObjectHelpers.newZeroHolder();
                // dismissed starts false and is handed to the renderer as the dialog's observable
                // state.
                ParcelableSnapshotMutableState dismissed = CollectionUtils4.createMutableState(false);
                String title = ctx.getString(2131956475);
                String body = msg;
                ConfirmDialogRenderer.render(
                    ctx, dismissed,
                    UiHelpers.createNamedAction(
                        ctx.getString(2131966958),
                        new CaseDispatchFunction0(16, ctx, holder, counter, input),
                        alt),
                    null, null, null, title, body,
                    new ClickAction5(47, ctx, counter),
                    LayoutInflaterUtils.resolveString(1392),
                    false, alt);
                LoginViewModel loginVM = (LoginViewModel) this.viewModel;
                StateCell stateFlow = loginVM.uiState;
                Object currentVal;
                // Keeps re-reading uiState for as long as the helper returns false; the helper
                // receives the value just read plus the state cell, so each pass works from the
                // latest value instead of a stale one.
                do {
                    currentVal = stateFlow.getValue();
                } while (!ShareState.isEqualWithOption((ShareState) currentVal, currentVal, stateFlow, -65));
                return Unit.INSTANCE;
            }
            case 3: {
                // The event comes from input, which create filled from the invoke value.
                Event5 event = (Event5) this.input;
                ResultUtils.throwOnFailure(outcome);
                if (event instanceof RefreshEvent) {
                    PermalinkPresenter presenter = (PermalinkPresenter) this.viewModel;
                    ScreenHolder screenHolder = presenter.screen;
                    ScreenHolder19 stateHolder = screenHolder.stateHolder;
                    StateCell permalinkState = stateHolder.flow;
                    // Switch the screen state to loading
                    while (true) {
                        // Compare-and-set loop: builds a LOADING snapshot that keeps the current
                        // selection, sort mode and enabled flag, and stores it only if the cell
                        // still holds the value just read; otherwise it reads again and rebuilds.
                        Object permalinkValue = permalinkState.getValue();
                        Snapshot2 permalinkVal = (Snapshot2) permalinkValue;
                        LoadingState20 loadingState = LoadingState20.LOADING;
                        Selection3 currentPivot = permalinkVal.selection;
                        boolean isActive = permalinkVal.enabled;
                        Snapshot2 loadingState20 = Snapshot2.create(
                            loadingState,
                            currentPivot,
                            permalinkVal.sortMode,
                            isActive);
                        boolean casSuccess = permalinkState.accept(permalinkValue, loadingState20);
                        if (casSuccess) {
                            break;
                        }
                    }
                } else {
                    if (event instanceof ReplyEvent) {
                        PermalinkPresenter presenter = (PermalinkPresenter) this.viewModel;
                        PermalinkNavigator navigator = presenter.navigator;
                        TextAppRepliesResponseIntf response = ((ReplyEvent) event).response;
                        ScreenContext screenContext = (ScreenContext) this.context;
                        // Open the replies, then refresh the screen
                        navigator.openReplies(
                            response,
                            screenContext,
                            LayoutInflaterUtils.resolveString(965),
                            false,
                            false);
                        navigator.refresh(screenContext);
                        // On both refreshing paths the coordinator's refresher runs right after
                        // navigator.refresh.
                        navigator.coordinator.refresher.run();
                    } else if (event instanceof ListValue) {
                        // mergeItems gets the dispatcher's current count and its return value
                        // replaces it; create copies holder by reference, so copies sharing this
                        // dispatcher build on each other's counts.
                        ActionDispatcher37 counter = (ActionDispatcher37) this.holder;
                        PermalinkPresenter viewModel = (PermalinkPresenter) this.viewModel;
                        List items = ((ListValue) event).items;
                        int currentCount = counter.count;
                        int newCount = PermalinkPresenter.mergeItems(
                            (ScreenContext) this.context, viewModel, items, currentCount);
                        counter.count = newCount;
                    } else if (event instanceof ListPayload) {
                        ActionDispatcher37 counter = (ActionDispatcher37) this.holder;
                        PermalinkPresenter viewModel = (PermalinkPresenter) this.viewModel;
                        List items = ((ListPayload) event).items;
                        int currentCount = counter.count;
                        ScreenContext screenContext = (ScreenContext) this.context;
                        int newCount = PermalinkPresenter.mergeItems(
                            screenContext, viewModel, items, currentCount);
                        counter.count = newCount;
                        PermalinkNavigator navigator = viewModel.navigator;
                        PermalinkScreenCoordinator coordinator = navigator.coordinator;
                        // After merging, posts a lookup task to the coordinator and then clears
                        // the pagination cursor.
                        PermalinkPaginator.postFromCoordinator(
                            coordinator,
                            new MediaLookupFunction(coordinator, 7));
                        coordinator.pagination.cursor = null;
                        ScreenHolder screenHolder = viewModel.screen;
                        // With the recent sort, retry the pending flow update until it succeeds
                        Snapshot2 screenState = Snapshot2.fromScreen(screenHolder);
                        if (screenState.sortMode == FeedSort.RECENT) {
                            StateCell pendingFlow = screenHolder.pendingFlow;
                            while (true) {
                                // Loops while incrementAndCheck returns false; this runs only
                                // under RECENT sort, and the refresh below happens only after the
                                // loop exits.
                                boolean isPending = AnalyticsUtils.incrementAndCheck(pendingFlow);
                                if (isPending) {
                                    break;
                                }
                            }
                        }
                        navigator.refresh(screenContext);
                        navigator.coordinator.refresher.run();
                    } else {
                        // StringValue2 events are accepted with no action; any other event type,
                        // or a null event, ends in the exception from illegalState.
                        if (!(event instanceof StringValue2)) {
                            throw CollectionUtils4.illegalState();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // AES/GCM/NoPadding encryption
                ResultUtils.throwOnFailure(outcome);
                try {
                    // context holds the raw AES key, holder the GCM nonce and input the plaintext;
                    // with a 128-bit tag doFinal returns the ciphertext with the 16-byte tag
                    // appended, so the output is 16 bytes longer than the input. A key that is not
                    // 16, 24 or 32 bytes long fails in init.
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    SecretKeySpec keySpec = new SecretKeySpec((byte[]) this.context, "AES");
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(
                        128, (byte[]) this.holder));
                    return cipher.doFinal((byte[]) this.input);
                } catch (GeneralSecurityException e) {
                    // Checked security failures leave as the original exception through
                    // sneakyThrow, not wrapped.
                    throw sneakyThrow(e);
                }
            }
            default: {
                ResultUtils.throwOnFailure(outcome);
                // Here input is a progress value turned into a float, context the previous
                // carousel state, holder the current one and viewModel the board state; the result
                // is a ChangeResult with a reason and changed keys, or NoOpResult when no clip
                // counts as changed.
                float progress = CollectionUtils4.toFloat(this.input);
                CarouselState prev = (CarouselState) this.context;
                CarouselState curr = (CarouselState) this.holder;
                BoardState state = (BoardState) this.viewModel;
                CollectionUtils4.validateStates(prev, curr, state);
                SearchRegistry currReg = curr.registry;
                SearchRegistry prevReg = prev.registry;
                MediaComposition prevComp = prev.composition;
                MediaComposition currComp = curr.composition;
                List changedTypes;
                String reason;
                // Both registries are needed for any comparison; if either is null the reason is
                // not_additive with an empty key list.
                if (currReg != null && prevReg != null) {
                    if (!CompositionComparator.areSameComposition(prevComp, currComp)) {
                        reason = "sources_change";
                        // For each track type, takes the union of keys from both track maps; a key
                        // whose list exists on only one side is changed, and a key on both sides
                        // is changed when the collected item contents are not equal.
                        TrackType2[] types = TrackType2.values();
                        int len = types.length;
                        List allChanges = CollectionUtils4.newList();
                        for (int i = 0; i < len; i++) {
                            TrackType2 t = types[i];
                            Map prevMap = prevComp.getTrackMap(t);
                            Map currMap = currComp.getTrackMap(t);
                            Set prevKeys = prevMap.keySet();
                            Iterator keyIt = CollectionUtils3.union(prevKeys, currMap.keySet()).iterator();
                            List changed = CollectionUtils4.newList();
                            while (keyIt.hasNext()) {
                                Object key = keyIt.next();
                                ItemList12 prevList = (ItemList12) prevMap.get(key);
                                AbstractCollection prevIds = null;
                                if (prevList != null) {
                                    // Collects each StreamItem's content as its id; the current
                                    // list is handled the same way below.
                                    AbstractCollection items = ObjectHelpers.newArrayList(prevList.items);
                                    prevIds = ListFactory2.newListFrom(items);
                                    Iterator idIt = items.iterator();
                                    while (idIt.hasNext()) {
                                        Object item = idIt.next();
                                        Object id = ((StreamItem) item).content;
                                        prevIds.add(id);
                                    }
                                }
                                // Get current item IDs
                                ItemList12 currList = (ItemList12) currMap.get(key);
                                AbstractCollection currIds = null;
                                if (currList != null) {
                                    AbstractCollection items = ObjectHelpers.newArrayList(currList.items);
                                    currIds = ListFactory2.newListFrom(items);
                                    Iterator idIt = items.iterator();
                                    while (idIt.hasNext()) {
                                        Object item = idIt.next();
                                        Object id = ((StreamItem) item).content;
                                        currIds.add(id);
                                    }
                                }
                                // A key counts as changed unless both sides hold the same item IDs
                                if (prevIds == null || currIds == null || !prevIds.equals(currIds)) {
                                    changed.add(key);
                                }
                            }
                            // The changed keys of this track type are merged into allChanges,
                            // which becomes the result's key list.
                            ListHelpers.appendAll(changed, allChanges);
                        }
                        changedTypes = allChanges;
                    } else {
                        reason = "unmoved_effects";
                        // Same sources: only the current video track's clips are checked, each for
                        // changed values or effects that the moved-key set does not account for.
                        LookupContext lookupCtx = new LookupContext(state, state, 1.0f);
                        AbstractMap prevVideoMap = prevComp.getTrackMap(TrackType2.VIDEO);
                        HashMap currVideoMap = currComp.getTrackMap(TrackType2.VIDEO);
                        ArrayList changedAccum = CollectionUtils4.newList();
                        Iterator entryIt = CollectionUtils4.iterateEntries(currVideoMap);
                        while (entryIt.hasNext()) {
                            Map.Entry currEntry = CollectionUtils4.nextEntry(entryIt);
                            String entryKey = ObjectHelpers.getEntryStringKey(currEntry);
                            ItemList12 currVideoList = (ItemList12) currEntry.getValue();
                            ItemList12 prevVideoList = (ItemList12) prevVideoMap.get(entryKey);
                            Map prevCompEffects;
                            // A clip missing from the previous video map is compared against an
                            // empty effect map.
                            if (prevVideoList != null) {
                                prevCompEffects = prevVideoList.effects;
                            } else {
                                prevCompEffects = EmptyMapSingleton.instance;
                            }
                            AbstractMap currCompEffects = currVideoList.effects;
                            // The moved-key set for this clip is built from the lookup context,
                            // current registry, clip key and progress, and is read through
                            // getValue only after a value or effect is found changed.
                            SynchronizedLazy movedSet = LazyFactory.create(new LookupSetTask(lookupCtx, currReg, entryKey, progress));
                            Map currClipValues = (Map) currReg.values.get(entryKey);
                            // Leaving this block marks the clip as changed
                            clipCheck: {
                                // With registry values for the clip, the previous registry must
                                // hold values with the same key set; a missing previous entry or a
                                // different key set leaves the block, so the clip counts as
                                // changed.
                                if (currClipValues != null) {
                                    Map prevClipValues = (Map) prevReg.values.get(entryKey);
                                    if (prevClipValues != null
                                            && Preconditions.areEqual(prevClipValues.keySet(), currClipValues.keySet())) {
                                        if (!currClipValues.isEmpty()) {
                                            Iterator clipEntryIt = CollectionUtils4.iterateEntriesOf(currClipValues);
                                            while (clipEntryIt.hasNext()) {
                                                Map.Entry clipEntry = CollectionUtils4.nextEntry(clipEntryIt);
                                                Object clipKey = clipEntry.getKey();
                                                // Example: current values {a:1, b:2} and previous
                                                // {a:1, b:3}; b differs, so the clip is changed
                                                // unless b is in the moved set. A null current value
                                                // always counts as differing.
                                                Object clipValue = clipEntry.getValue();
                                                // A changed value only counts when its clip was not moved
                                                if ((clipValue == null || !clipValue.equals(prevClipValues.get(clipKey)))
                                                        && !((AbstractCollection) movedSet.getValue()).contains(clipKey)) {
                                                    break clipCheck;
                                                }
                                            }
                                        }
                                        // Every value matched or was moved, so the clip is skipped
                                        // as unchanged.
                                        continue;
                                    }
                                } else if (Preconditions.areEqual(prevCompEffects.keySet(), currCompEffects.keySet())) {
                                    if (!currCompEffects.isEmpty()) {
                                        Iterator effectIt = CollectionUtils4.iterateEntries(currCompEffects);
                                        while (effectIt.hasNext()) {
                                            Map.Entry effectEntry = CollectionUtils4.nextEntry(effectIt);
                                            Object effectKey = effectEntry.getKey();
                                            EffectEntry2 currEffectEntry = (EffectEntry2) effectEntry.getValue();
                                            MediaEffect currEffect = currEffectEntry.effect;
                                            effectCheck: {
                                                boolean effectUnchanged;
                                                // Filter effects are compared through the registry's
                                                // filters for this clip rather than the effect
                                                // object; a missing current filter map or filter
                                                // counts as changed.
                                                if (currEffect instanceof FilterEffect) {
                                                    Map currClipFilters = (Map) currReg.filters.get(entryKey);
                                                    if (currClipFilters == null) {
                                                        break effectCheck;
                                                    }
                                                    Object currFilter = currClipFilters.get(effectKey);
                                                    if (currFilter == null) {
                                                        break effectCheck;
                                                    }
                                                    Map prevClipFilters = (Map) prevReg.filters.get(entryKey);
                                                    effectUnchanged = currFilter.equals(
                                                        prevClipFilters != null ? prevClipFilters.get(effectKey) : null);
                                                } else {
                                                    // Other effects are compared with the previous
                                                    // entry's effect under the same key; a missing
                                                    // previous entry counts as changed.
                                                    EffectEntry2 prevEffectEntry = (EffectEntry2) prevCompEffects.get(effectKey);
                                                    effectUnchanged = currEffect.equals(
                                                        prevEffectEntry != null ? prevEffectEntry.effect : null);
                                                }
                                                if (effectUnchanged) {
                                                    continue;
                                                }
                                            }
                                            // Check if this changed effect is from a moved clip
                                            if (!((AbstractCollection) movedSet.getValue()).contains(effectKey)) {
                                                // Not a moved clip, so this is a real change
                                                break clipCheck;
                                            }
                                        }
                                    }
                                    // All effects are unchanged or moved, so the clip is skipped.
                                    continue;
                                }
                            }
                            // Only non-null clip keys are recorded.
                            if (entryKey != null) {
                                changedAccum.add(entryKey);
                            }
                        }
                        // If no clip changed, the shared NoOpResult is returned instead of a
                        // ChangeResult.
                        if (changedAccum.isEmpty()) {
                            return NoOpResult.instance;
                        }
                        changedTypes = changedAccum;
                    }
                } else {
                    reason = "not_additive";
                    changedTypes = EmptyList2.instance;
                }
                // Carries the reason string and the key list built above; for not_additive the
                // list is the shared empty list.
                ChangeResult result = new ChangeResult();
                result.reason = reason;
                result.changedKeys = changedTypes;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates as is; the
        // declared return type only lets callers write throw sneakyThrow(e), since the method
        // never returns.
        throw (T) thrown;
    }
}
