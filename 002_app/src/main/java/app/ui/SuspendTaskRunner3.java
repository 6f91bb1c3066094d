/*
 * Runs one of thirty-six small suspend tasks, picked by an integer tag, from a single coroutine
 * body class that captures at most two values. The constructor fixes the tag and which of firstArg
 * and secondArg holds each captured value. create copies those values into a new runner for the
 * given continuation and, for some tags, stores the incoming value in the empty slot. invoke
 * builds that runner through CollectionUtils4.createContinuation and starts its invokeSuspend with
 * Unit, whose switch on the same tag does the work. Tag 17 launches a tag 16 runner, so those two
 * work as a pair, and tags 31 and 32 share CarouselFrameSnapshots.writeFirstFrame.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.ImmutableList;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.basel.text.data.remote.RemoteFontInventoryRepository;
import com.dalnera.clips.intf.ClipsViewerConfig;
import com.dalnera.clips.intf.ClipsViewerSource;
import com.dalnera.clips.model.metadata.PlaylistContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.gaming.gamehub.ui.GameHubViewModel;
import com.dalnera.gaming.gamehub.ui.MyRemixesPresenter;
import com.dalnera.notifications.badging.impl.BadgeSubscriptionRepository;
import com.dalnera.quicksends.QuickSendsManager;
import com.dalnera.quicksnap.data.repository.QuickSnapRepository;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

import X.C4S;
import X.C7B;
import X._2ai;
import X._2cf;
import X.kpk;

public final class SuspendTaskRunner3
extends SuspendLambda2
implements kpk {
    /**
     * Selects the branch in create, invoke and invokeSuspend. The valid range is 0 to 35; for any
     * other value create throws, and invoke and invokeSuspend return null.
     */
    public final int taskTag;
    /**
     * Holds the first captured value. For tags 7, 8, 11, 16, 17 and 19 it instead holds the value
     * handed to create, and for tags 29 and 30 it holds the BoardKey.
     */
    public Object firstArg;
    /**
     * Holds the second captured value, or for tags 29 and 30 the value handed to create. Each
     * branch casts it to the type it expects, so a runner built with the wrong object for its tag
     * fails with a ClassCastException when that branch runs.
     */
    public Object secondArg;

    /**
     * The first parameter lands in secondArg and the second in firstArg. This is why create passes
     * (secondArg, firstArg) to rebuild an identical runner.
     */
    public SuspendTaskRunner3(Object object, Object object2, _2cf continuation, int n) {
        super(2, continuation);
        this.taskTag = n;
        this.secondArg = object;
        this.firstArg = object2;
    }

    /**
     * Fills only secondArg. firstArg stays null until create stores the incoming value there for
     * tags 7, 8, 11, 16, 17 and 19. Tag 17 uses this form to build its tag 16 collector around the
     * fragment.
     */
    @NeverInline
    public SuspendTaskRunner3(Object object, _2cf continuation, int n) {
        super(2, continuation);
        this.taskTag = n;
        this.secondArg = object;
    }

    /**
     * Used by tags 29 and 30, which keep the key in firstArg and compare it against the value that
     * create later places in secondArg.
     */
    public SuspendTaskRunner3(BoardKey key, _2cf continuation, int n) {
        super(2, continuation);
        this.taskTag = n;
        this.firstArg = key;
    }

    /**
     * For tag 31 the files go into swapped slots. As a result, in invokeSuspend both tag 31 and
     * tag 32 use the first file parameter as the target and the second as the object wrapped in
     * WriteCallback.
     */
    public SuspendTaskRunner3(File file, File file2, _2cf continuation, int n) {
        super(2, continuation);
        this.taskTag = n;
        // Example: new SuspendTaskRunner3(a, b, c, 31) stores a in secondArg and b in firstArg,
        // while the same call with tag 32 stores a in firstArg and b in secondArg.
        if (n != 31) {
            this.firstArg = file;
            this.secondArg = file2;
        } else {
            this.secondArg = file;
            this.firstArg = file2;
        }
    }

    /**
     * Copies the captured values into a new runner with the same tag, bound to the given
     * continuation. Some tags also keep the incoming value in the copy.
     */
    @Override
    public final _2cf create(Object object, _2cf continuation) {
        switch (this.taskTag) {
            // Tasks whose body ignores the incoming value only copy their captured arguments.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 33:
            case 34:
            case 35:
                // The swapped order undoes the swap in the four-argument Object constructor, so
                // firstArg and secondArg keep their places in the copy.
                return new SuspendTaskRunner3(this.secondArg, this.firstArg, continuation, this.taskTag);
            // These tasks read the incoming value as their input, so it goes into firstArg of the
            // copy. For tags 7 and 8 it is later unwrapped to a string, for 11 and 16 it is the
            // state or event being handled, and for 17 and 19 it is the _2ai value passed on as
            // the scope.
            case 7:
            case 8:
            case 11:
            case 16:
            case 17:
            case 19: {
                SuspendTaskRunner3 runner = new SuspendTaskRunner3(this.secondArg, continuation, this.taskTag);
                runner.firstArg = object;
                return runner;
            }
            // The key is carried into the copy and the incoming value becomes secondArg, which
            // invokeSuspend casts to BoardConfig for the comparison.
            case 29:
            case 30: {
                SuspendTaskRunner3 runner = new SuspendTaskRunner3((BoardKey) this.firstArg, continuation, this.taskTag);
                runner.secondArg = object;
                return runner;
            }
            // Passing secondArg first lets the File constructor's tag 31 swap restore the same
            // layout. Tag 32 passes the files in stored order because its constructor does not
            // swap.
            case 31:
                return new SuspendTaskRunner3((File) this.secondArg, (File) this.firstArg, continuation, 31);
            case 32:
                return new SuspendTaskRunner3((File) this.firstArg, (File) this.secondArg, continuation, 32);
            // A tag outside 0 to 35 has no task. The superclass create is still called, and then
            // the exception from ExceptionFactory.createAndThrow is thrown.
            default: {
                super.create(object, continuation);
                throw ExceptionFactory.createAndThrow();
            }
        }
    }

    /**
     * For every known tag, gets a runner from CollectionUtils4.createContinuation, passing the two
     * arguments in reverse order along with this runner. It then runs that runner's invokeSuspend
     * right away and returns whatever the task returns.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.taskTag) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                // Unit.INSTANCE is passed as the resumed value, so the ResultUtils.throwOnFailure
                // check at the top of most branches always receives Unit on this path.
                return ((SuspendTaskRunner3) CollectionUtils4.createContinuation(object2, object, this)).invokeSuspend(Unit.INSTANCE);
            // An unknown tag returns null without creating a runner.
            default:
                return null;
        }
    }

    /**
     * Runs the task for taskTag. Every branch except 7 and 8 first checks the resumed object with
     * ResultUtils.throwOnFailure; those two instead pass it, with firstArg, to
     * ResultStrings.unwrapString. Tags 18, 21 to 25 and 29 to 35 return a computed value or null,
     * and all others return Unit.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.taskTag) {
            // firstArg is the bottom sheet behavior and secondArg the composer fragment. The
            // coordinator layout is asked to relayout only when the fragment still holds one, so a
            // null view is skipped.
            case 0: {
                ResultUtils.throwOnFailure(object);
                ((BottomSheetBehavior) this.firstArg).A0H(3);
                View coordinatorLayout = ((TextComposerFragment) this.secondArg).bottomSheetCoordinatorLayout;
                if (coordinatorLayout != null) {
                    coordinatorLayout.requestLayout();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Tags 1, 5 and 6 share one shape. The callback in firstArg runs only when
                // secondArg is the SAVED constant of that branch's own enum, compared by
                // reference; any other value does nothing.
                ResultUtils.throwOnFailure(object);
                if (this.secondArg == SaveState.SAVED) {
                    ((DoneCallback) this.firstArg).run();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(object);
                LazyGridState gridState = (LazyGridState) this.firstArg;
                Number number = (Number) this.secondArg;
                int index;
                // A null or negative position falls back to the first item. For example, -3
                // becomes 0 and 7 stays 7. The second argument to A07 is always 0.
                if (number == null || (index = number.intValue()) < 0) {
                    index = 0;
                }
                LazyGridState.Companion companion = LazyGridState.Companion;
                gridState.A07(index, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultUtils.throwOnFailure(object);
                // Only the presence of firstArg matters; its value is never read before the
                // composer is dismissed.
                if (this.firstArg != null) {
                    ((ChatController) this.secondArg).composer.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultUtils.throwOnFailure(object);
                ChatController controller = (ChatController) this.secondArg;
                // The styles are rebuilt from this context only when ViewMathUtils.isTrue accepts
                // the current value of stylesSink. Otherwise the existing value is left as it is.
                Context context = ViewMathUtils.asContext(this.firstArg);
                if (!BooleanHelpers.isTrue(null)) {
                    TextStyleManager styleManager = controller.styleManager;
                    FlowEmitter stylesSink = styleManager.stylesSink;
                    if (ViewMathUtils.isTrue(stylesSink.getValue())) {
                        stylesSink.setValue(TextStyleManager.create(context, styleManager));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultUtils.throwOnFailure(object);
                if (this.secondArg == SaveMode.SAVED) {
                    ((DoneCallback) this.firstArg).run();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultUtils.throwOnFailure(object);
                if (this.secondArg == SaveStatus.SAVED) {
                    ((DoneCallback) this.firstArg).run();
                }
                return Unit.INSTANCE;
            }
            // The items from session.source are published only when the unwrapped string is
            // non-empty and enabledFlow reads true. Otherwise an empty list is published, so the
            // emitter is set on every run, in both cases through ImmutableListFactory.of.
            case 7: {
                EditSession session;
                List items;
                if (StringUtils2.isNotEmpty(ResultStrings.unwrapString(this.firstArg, object))
                        && ComposeHelpers2.getBoolValue((session = (EditSession) this.secondArg).enabledFlow)) {
                    items = session.source.getItems();
                } else {
                    session = (EditSession) this.secondArg;
                    items = EmptyList2.INSTANCE;
                }
                SubListableList list = ImmutableListFactory.of(items);
                session.emitter.setValue(list);
                return Unit.INSTANCE;
            }
            case 8: {
                // The path comes from the incoming value. Any cached font for that path is removed
                // from the current Store3 before the files are deleted; when no Store3 is current,
                // no cache entry is removed.
                String path = ResultStrings.unwrapString(this.firstArg, object);
                Store3 store = Store3.current;
                if (store != null) {
                    FontKey fontKey = new FontKey(path);
                    store.fonts.remove(fontKey);
                }
                File file = ObjectHelpers.newFileFromPath(path);
                WeakHashMap instances = RemoteFontInventoryRepository.instances;
                File parentFile = file.getParentFile();
                // When the parent folder contains main.json, the whole folder is deleted
                // recursively; otherwise only the single file is deleted. For example, with
                // dir/main.json present, deleting dir/font.ttf removes all of dir.
                if (parentFile != null && ObjectHelpers.newChildFile(parentFile, "main.json").exists()) {
                    FileCopier.deleteRecursively(parentFile);
                    return Unit.INSTANCE;
                }
                file.delete();
                return Unit.INSTANCE;
            }
            case 9: {
                // firstArg is a Function0 whose long result is read as milliseconds and stored as
                // nanoseconds. For example, 250 becomes 250000000.
                ResultUtils.throwOnFailure(object);
                ((PrefetchRequest2) this.secondArg).setDelayNanos(TimeUnit.MILLISECONDS.toNanos(FunctionUtils.invokeLong((Function0) CollectionUtils4.cast(this.firstArg))));
                return Unit.INSTANCE;
            }
            case 10: {
                // Copies the value out of the AnyHolder in secondArg into the compose state in
                // firstArg.
                ResultUtils.throwOnFailure(object);
                ((MutableState) this.firstArg).setValue(((AnyHolder) this.secondArg).value);
                return Unit.INSTANCE;
            }
            // Reconciles the view model with a new remixes state. For a loaded state it sets
            // loadingState to true if it is not already, then refreshes the remix held in
            // viewModel.slotHolder from the loaded list. After that, for every accepted state, it
            // compares remix ids with the last ones seen to choose between a refresh and
            // cancelling the refresh job.
            case 11: {
                Object remixesState = this.firstArg;
                ResultUtils.throwOnFailure(object);
                GameHubViewModel viewModel = (GameHubViewModel) this.secondArg;
                int maxTags = GameHubViewModel.MAX_TAGS;
                // The same instanceof result gates both the loadingState update and the slot
                // refresh, so the slot refresh only ever runs for loaded states.
                boolean loaded = remixesState instanceof LoadedRemixes;
                if (loaded) {
                    FlowEmitter loadingState = viewModel.loadingState;
                    if (!ComposeHelpers2.getBoolValue(loadingState)) {
                        FlagUtils.setFlagValue(loadingState, true);
                    }
                }
                SlotHolder slotHolder;
                if (loaded) {
                    slotHolder = viewModel.slotHolder;
                    Slot slot = slotHolder.slot;
                    if (slot != null) {
                        RemixEntry slotEntry = slot.entry;
                        if (slotEntry != null) {
                            String entryId = slotEntry.id;
                            if (entryId != null) {
                                MyRemixesPresenter presenter = viewModel.presenter;
                                Object presenterState = presenter.state.getValue();
                                RemixEntry match;
                                LoadedRemixes loadedRemixes;
                                // Looks in the presenter's loaded list for the remix whose id
                                // equals the slot entry's id. The do-while leaves candidate null
                                // when the iterator runs out, so match is null when no id matches.
                                if (presenterState instanceof LoadedRemixes && (loadedRemixes = (LoadedRemixes) presenterState) != null) {
                                    Iterator iterator = loadedRemixes.remixes.iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!entryId.equals(((RemixEntry) candidate).id));
                                    match = (RemixEntry) candidate;
                                    if (match == null) {
                                        // Fall back to the selected remix once the list is complete.
                                        match = (RemixEntry) presenter.selectedRemix.getValue();
                                        // The selected remix is accepted only when its id is the
                                        // same and the loaded list is complete. In any other case
                                        // match stays null and the slot is cleared further down.
                                        if (match == null || !entryId.equals(match.id) || !loadedRemixes.isComplete()) {
                                            match = null;
                                        }
                                    }
                                } else {
                                    match = null;
                                }
                                Slot currentSlot = slotHolder.slot;
                                if (currentSlot != null) {
                                    // A missing or HIDDEN match clears the slot. A visible match
                                    // with the same id as the current entry replaces the slot, and
                                    // a visible match with a different id leaves it unchanged.
                                    if (match != null && match.getState() != RemixVisibility.HIDDEN) {
                                        String matchId = match.id;
                                        RemixEntry previous = currentSlot.entry;
                                        if (C4S.areEqual(matchId, previous.id)) {
                                            // Media is carried over only when the state and the
                                            // thumbnail key are both unchanged, with two null keys
                                            // counting as equal. Otherwise match is stored exactly
                                            // as found.
                                            if (match.getState() == previous.getState()) {
                                                MediaDescriptor matchThumbnail = match.getThumbnail();
                                                MediaDescriptor rebuilt = null;
                                                String matchKey;
                                                if (matchThumbnail != null) {
                                                    matchKey = matchThumbnail.key;
                                                } else {
                                                    matchKey = null;
                                                }
                                                MediaDescriptor previousThumbnail = previous.getThumbnail();
                                                String previousKey;
                                                if (previousThumbnail != null) {
                                                    previousKey = previousThumbnail.key;
                                                } else {
                                                    previousKey = null;
                                                }
                                                if (matchKey == null ? previousKey == null
                                                        : previousKey != null && matchKey.equals(previousKey)) {
                                                    MediaDescriptor currentThumbnail = previous.getThumbnail();
                                                    if (currentThumbnail != null) {
                                                        ThumbnailMedia media = currentThumbnail.media;
                                                        if (media != null) {
                                                            // Carry the already loaded media over to the matching descriptor.
                                                            int ordinal = match.getState().ordinal();
                                                            // The state ordinal picks the descriptor that
                                                            // receives the media: 0 rebuilds the thumbnail, 1
                                                            // rebuilds the cover, and any other ordinal leaves
                                                            // match unchanged. In the first two cases a new
                                                            // RemixEntry is built, so the entry from the
                                                            // presenter's list is only read, never modified.
                                                            if (ordinal != 0) {
                                                                if (ordinal == 1) {
                                                                    MediaDescriptor cover = match.cover;
                                                                    if (cover != null) {
                                                                        String key = cover.key;
                                                                        String label = cover.label;
                                                                        Uri uri = cover.uri;
                                                                        String alt = cover.alt;
                                                                        SubListableList badges = cover.badges;
                                                                        C4S.A0c(key, 0);
                                                                        C4S.A0c(label, 1);
                                                                        C4S.A0T(badges);
                                                                        rebuilt = new MediaDescriptor();
                                                                        rebuilt.key = key;
                                                                        rebuilt.label = label;
                                                                        rebuilt.uri = uri;
                                                                        rebuilt.media = media;
                                                                        rebuilt.alt = alt;
                                                                        rebuilt.badges = badges;
                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    }
                                                                    // When match has no cover, rebuilt stays null and
                                                                    // the copied entry gets a null cover; every other
                                                                    // field is copied as is.
                                                                    String id = match.id;
                                                                    String name = match.name;
                                                                    MediaDescriptor thumbnail = match.thumbnail;
                                                                    Integer likes = match.likes;
                                                                    Integer views = match.views;
                                                                    boolean pinned = match.pinned;
                                                                    String caption = match.caption;
                                                                    Long timestamp = match.timestamp;
                                                                    C4S.A0c(id, 0);
                                                                    C4S.A0S(views);
                                                                    match = new RemixEntry();
                                                                    match.id = id;
                                                                    match.name = name;
                                                                    match.thumbnail = thumbnail;
                                                                    match.likes = likes;
                                                                    match.views = views;
                                                                    match.pinned = pinned;
                                                                    match.caption = caption;
                                                                    match.timestamp = timestamp;
                                                                    match.cover = rebuilt;
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                }
                                                            } else {
                                                                MediaDescriptor thumbnail = match.thumbnail;
                                                                if (thumbnail != null) {
                                                                    String key = thumbnail.key;
                                                                    String label = thumbnail.label;
                                                                    Uri uri = thumbnail.uri;
                                                                    String alt = thumbnail.alt;
                                                                    SubListableList badges = thumbnail.badges;
                                                                    C4S.A0c(key, 0);
                                                                    C4S.A0Z(label);
                                                                    C4S.A0T(badges);
                                                                    rebuilt = new MediaDescriptor();
                                                                    rebuilt.key = key;
                                                                    rebuilt.label = label;
                                                                    rebuilt.uri = uri;
                                                                    rebuilt.media = media;
                                                                    rebuilt.alt = alt;
                                                                    rebuilt.badges = badges;
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                }
                                                                // When match has no thumbnail, rebuilt stays null
                                                                // and the copy gets a null thumbnail; the existing
                                                                // cover is kept.
                                                                String id = match.id;
                                                                String name = match.name;
                                                                Integer likes = match.likes;
                                                                Integer views = match.views;
                                                                boolean pinned = match.pinned;
                                                                String caption = match.caption;
                                                                Long timestamp = match.timestamp;
                                                                MediaDescriptor cover = match.cover;
                                                                C4S.A0c(id, 0);
                                                                C4S.A0S(views);
                                                                match = new RemixEntry();
                                                                match.id = id;
                                                                match.name = name;
                                                                match.thumbnail = rebuilt;
                                                                match.likes = likes;
                                                                match.views = views;
                                                                match.pinned = pinned;
                                                                match.caption = caption;
                                                                match.timestamp = timestamp;
                                                                match.cover = cover;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The new slot keeps the current index and only swaps
                                            // in the matched entry. The same Slot object is stored
                                            // in slotHolder and wrapped in the emitted
                                            // RemixUpdate.
                                            Integer index = currentSlot.index;
                                            C4S.A0Z(index);
                                            Slot slotCopy = new Slot();
                                            slotCopy.entry = match;
                                            slotCopy.index = index;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            slotHolder.slot = slotCopy;
                                            FlowEmitter eventEmitter = slotHolder.eventEmitter;
                                            RemixUpdate update = new RemixUpdate();
                                            update.entry = slotCopy;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            eventEmitter.setValue(update);
                                        }
                                    } else {
                                        slotHolder.clear();
                                    }
                                }
                            }
                        }
                    }
                } else if (!C4S.areEqual(remixesState, ClearedRemixes.INSTANCE)) {
                    // The pending, failed and initial states pass through without changing the
                    // slot, while any other state that is neither loaded nor cleared throws. The
                    // cleared state, handled in the else branch, empties the slot when one is set.
                    if (!C4S.areEqual(remixesState, PendingRemixes.INSTANCE) && !C4S.areEqual(remixesState, FailedRemixes.INSTANCE)
                            && !C4S.areEqual(remixesState, InitialRemixes.INSTANCE)) {
                        throw CollectionUtils4.unreachable();
                    }
                } else {
                    slotHolder = viewModel.slotHolder;
                    if (slotHolder.slot != null) {
                        slotHolder.clear();
                    }
                }
                // New ids trigger a refresh. For example, with lastIds {a} and current ids {a, b},
                // b is new, so isPending is cleared and refresh runs. lastIds is replaced with the
                // current set on every run, before the decision is acted on.
                Set remixIds = viewModel.presenter.getRemixes();
                boolean hasNewIds = false;
                if (!(remixIds instanceof Collection) || !remixIds.isEmpty()) {
                    Iterator iterator = remixIds.iterator();
                    while (iterator.hasNext()) {
                        if (!viewModel.lastIds.contains(iterator.next())) {
                            hasNewIds = true;
                            break;
                        }
                    }
                }
                viewModel.lastIds = remixIds;
                if (hasNewIds) {
                    viewModel.isPending = false;
                    GameHubViewModel.refresh(viewModel);
                    return Unit.INSTANCE;
                }
                // With no ids and no pending work, the refresh job is cancelled and set to null.
                // When ids remain but none is new, nothing more happens.
                if (remixIds.isEmpty() && !viewModel.isPending) {
                    TaskHandle refreshJob = viewModel.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                    }
                    viewModel.refreshJob = null;
                }
                return Unit.INSTANCE;
            }
            // Sends two events in order: first SlotChanged with the slot, then EntryChanged with
            // its entry. The callback is fetched from variantState again before the second event
            // instead of being reused.
            case 12: {
                ResultUtils.throwOnFailure(object);
                StateHolder31 variantState = (StateHolder31) this.firstArg;
                Function1 function1 = FileUtilsHelper.getCallback(variantState);
                Slot slot = (Slot) this.secondArg;
                C4S.A0Y(slot);
                SlotChanged slotChanged = new SlotChanged();
                slotChanged.entry = slot;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(slotChanged);
                Function1 entryCallback = FileUtilsHelper.getCallback(variantState);
                RemixEntry entry = slot.entry;
                C4S.A0Y(entry);
                EntryChanged entryChanged = new EntryChanged();
                entryChanged.entry = entry;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                entryCallback.invoke(entryChanged);
                return Unit.INSTANCE;
            }
            // Acts only when the debouncer's current token is the one captured in firstArg,
            // compared by reference; if the token has since been replaced, this run does nothing.
            // Token, callback and pending are all cleared before dispatch, so dispatch runs
            // against a debouncer with none of them set.
            case 13: {
                ResultUtils.throwOnFailure(object);
                Debouncer debouncer = (Debouncer) this.secondArg;
                if (debouncer.token == this.firstArg) {
                    debouncer.token = null;
                    debouncer.callback = null;
                    PendingAction pending = debouncer.pending;
                    debouncer.pending = null;
                    if (pending != null) {
                        Debouncer.dispatch(pending, debouncer);
                    }
                }
                return Unit.INSTANCE;
            }
            // Switching the date range cancels both the load job and the refresh job before the
            // state is changed and a new load is started.
            case 14: {
                ResultUtils.throwOnFailure(object);
                InsightsViewModel viewModel = (InsightsViewModel) this.secondArg;
                DateRangeOption option = (DateRangeOption) this.firstArg;
                C4S.A0c(option, 0);
                TaskHandle loadJob = viewModel.loadJob;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                TaskHandle refreshJob = viewModel.refreshJob;
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                FlowEmitter stateFlow = viewModel.stateFlow;
                Object current;
                InsightsScreenState screenState;
                EmptySelection selection;
                // Rereads stateFlow and retries until stateFlow.accept returns true for the value
                // just read. The overlay is replaced with the new option, an empty selection, a
                // null and two false flags.
                do {
                    current = stateFlow.getValue();
                    screenState = (InsightsScreenState) current;
                    selection = EmptySelection.INSTANCE;
                } while (!stateFlow.accept(current, InsightsScreenState.copy(screenState, new OverlayState(option, selection, null, false, false))));
                // The new job is stored in loadJob, so the next range change cancels it at the top
                // of this branch.
                viewModel.loadJob = CoroutineLauncher.launchLoad(option, viewModel, null, ViewModelScopes.scopeOf(viewModel), 70);
                return Unit.INSTANCE;
            }
            case 15: {
                ResultUtils.throwOnFailure(object);
                BadgeSubscriptionRepository repository = (BadgeSubscriptionRepository) this.secondArg;
                List badges = BadgeSubscriptionRepository.loadBadges((ValueHolder29) this.firstArg);
                // The badges are loaded before the lock is taken, so only the store replacement
                // runs while holding repository.lock.
                synchronized (repository.lock) {
                    repository.store.replaceItems(badges);
                }
                return Unit.INSTANCE;
            }
            // Routes one event from the saved projects view model. A project click prepares the
            // viewer for that item, the two error events show a toast, and any other event type
            // throws.
            case 16: {
                ChatEvent event = (ChatEvent) this.firstArg;
                ResultUtils.throwOnFailure(object);
                if (event instanceof ProjectItemClick) {
                    SavedFragment fragment = (SavedFragment) this.secondArg;
                    ProjectItemClick click = (ProjectItemClick) event;
                    List items = ((SavedProjectsState) ((SavedProjectsViewModel) fragment.viewModelLazy.getValue()).state.getValue()).items;
                    ArrayList itemIds = CollectionSizes.newListFor(items);
                    for (SavedProjectItem item : (List<SavedProjectItem>) items) {
                        itemIds.add(item.itemId);
                    }
                    String itemId = click.itemId;
                    // The viewer starts at the clicked item's position in the current list, or at
                    // 0 when the item is not found. For ids [p1, p2, p3], a click on p3 gives 2,
                    // while a click on p9 gives -1 and so 0.
                    int indexOf = itemIds.indexOf(itemId);
                    int startIndex = 0;
                    if (indexOf >= 0) {
                        startIndex = indexOf;
                    }
                    LazyValue sessionLazy = fragment.sessionLazy;
                    UserSession session = ObjectHelpers.getUserSession(sessionLazy);
                    ClipsViewerSource source = ClipsViewerSource.PROJECTS_SAVED;
                    C4S.A0c(session, 0);
                    Boolean enabled = true;
                    Integer defaultInt = DefaultValues.DEFAULT_INT;
                    PlaylistContext playlistContext = new PlaylistContext(null);
                    ClipsGating.isEnabled(session);
                    boolean gateEnabled = BoolConversions.fromInt(ClipsGating.isEnabled(session) ? 1 : 0);
                    boolean extendedEnabled = ClipsGating.isExtendedEnabled(session);
                    EmptyList2 emptyList = EmptyList2.INSTANCE;
                    String title = fragment.getString(2131957251);
                    ImmutableList itemIdList = ImmutableList.copyOf(itemIds);
                    BaseBundle arguments = fragment.getArguments();
                    String projectKey;
                    // A missing arguments bundle or project_id falls back to an empty string. The
                    // value is read separately for screenKey and for projectId; screenKey joins
                    // the session id, the fixed prefix, the project key and a trailing underscore.
                    if (arguments == null || (projectKey = arguments.getString("project_id")) == null) {
                        projectKey = "";
                    }
                    LazyValue viewModelLazy = fragment.viewModelLazy;
                    String screenKey = TextConcat.concat(((SavedProjectsViewModel) viewModelLazy.getValue()).source.sessionId.get(),
                            "projects_saved_screen_", projectKey, "_");
                    BaseBundle arguments2 = fragment.getArguments();
                    String projectId;
                    if (arguments2 == null || (projectId = arguments2.getString("project_id")) == null) {
                        projectId = "";
                    }
                    ViewerPayload viewerPayload = ((SavedProjectsState) ((SavedProjectsViewModel) viewModelLazy.getValue()).state.getValue()).viewerPayload;
                    try {
                        ViewerWarmup.INSTANCE.warmUp(session);
                    } catch (Exception e) {
                        // Warm-up is best effort.
                    }
                    // Each click gets a fresh random session id from CollectionUtils4.randomId.
                    String sessionId = CollectionUtils4.randomId();
                    Boolean disabled = false;
                    new ClipsViewerConfig(null, null, null, null, null, null, null, null, itemIdList, null,
                            null, null, null, null, null, null, null, null, source, null, null, null,
                            null, null, playlistContext, null, null, null, enabled, null, disabled, null, null, null,
                            defaultInt, defaultInt, null, null, defaultInt, defaultInt, null, null, defaultInt, null,
                            null, null, null, defaultInt, null, null, null, null, null, null, null, null,
                            null, defaultInt, null, null, itemId, null, null, null, null, null, null, null,
                            null, screenKey, null, null, null, null, null, null, null, null, null, null, null,
                            title, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, projectId, null, null, null,
                            null, null, null, sessionId, null, null, null, null, null, null, emptyList, emptyList, null,
                            null, viewerPayload, 1.0F, startIndex, 0, 5, 0, false, false, false, false, false, false,
                            false, false, false, false, false, false, false, false, false, false, false,
                            true, false, false, false, false, false, false, false, false, false, false,
                            false, false, gateEnabled, false, false, true, false, false, false, false, extendedEnabled, false,
                            false, false, false, false, false, false, false, false, true, false, false,
                            false, false, false, false, false, false, false, false, false, false, false,
                            false, false, false, false, false, false, true, false, false, false, false,
                            false, false, false, false, false, false, false, false, false, false, false,
                            false, false, false, false, false, false, false, false, false, false, false,
                            false);
                    sessionLazy.getValue();
                    fragment.requireActivity();
                    return Unit.INSTANCE;
                }
                Fragment fragment;
                Context context;
                int messageRes;
                // Project errors and save errors show different string resources through the same
                // toast call. requireContext throws when the fragment is not attached, so this
                // branch needs an attached fragment.
                if (event instanceof ProjectErrorEvent) {
                    fragment = (Fragment) this.secondArg;
                    context = fragment.requireContext();
                    messageRes = 2131957220;
                } else {
                    if (!(event instanceof SaveErrorEvent)) {
                        throw CollectionUtils4.unreachable();
                    }
                    fragment = (Fragment) this.secondArg;
                    context = fragment.requireContext();
                    messageRes = 2131957218;
                }
                ToastUtils.showToast(context, fragment.getString(messageRes));
                return Unit.INSTANCE;
            }
            // Starts handling the view model's events in the given scope with a tag 16 runner
            // built around the fragment. Through create, each event then becomes that runner's
            // firstArg.
            case 17: {
                _2ai scope = (_2ai) this.firstArg;
                ResultUtils.throwOnFailure(object);
                SavedFragment fragment = (SavedFragment) this.secondArg;
                EventFlow events = ((SavedProjectsViewModel) fragment.viewModelLazy.getValue()).events;
                GlobalConfig.launchIn(new SuspendTaskRunner3(fragment, null, 16), scope, events);
                return Unit.INSTANCE;
            }
            // Returns a BitmapHolder3 with the decoded photo, or null at the first failed step:
            // the manager is not in ReadyState, the key or file is missing for the id, the file is
            // absent or shorter than 29 bytes, the header is bad, decryption fails, or the image
            // cannot be decoded.
            case 18: {
                ResultUtils.throwOnFailure(object);
                QuickSendsManager manager = (QuickSendsManager) this.secondArg;
                String id = ((PhotoRef) this.firstArg).id;
                C4S.A0c(id, 0);
                if (QuickSendsManager.stateOf(manager) instanceof ReadyState) {
                    // The AES key and the photo file are both looked up by the id from firstArg,
                    // and either one missing returns null.
                    byte[] keyBytes = (byte[]) manager.keyCache.get(id);
                    if (keyBytes != null) {
                        File file = (File) manager.photoFiles.get(id);
                        if (file != null && file.exists()) {
                            byte[] data = FileIo.readBytes(file);
                            int length = data.length;
                            if (length >= 29) {
                                byte[] plain;
                                try {
                                    // Layout: one length byte, the IV, then ciphertext with the GCM tag.
                                    int ivLength = data[0] & 0xff;
                                    if (ivLength == 0) {
                                        return null;
                                    }
                                    int payloadStart = ivLength + 1;
                                    // At least 16 bytes must follow the length byte and the IV,
                                    // matching the 128-bit tag given to GCMParameterSpec. For
                                    // example, ivLength 12 needs a file of at least 29 bytes.
                                    if (length < ivLength + 17) {
                                        return null;
                                    }
                                    // The ranges passed to C7B.A0h are 1 to ivLength for the IV
                                    // and payloadStart to length - 1 for the payload. With
                                    // ivLength 12 and a 40-byte file, these are 1 to 12 and 13 to
                                    // 39.
                                    byte[] iv = C7B.A0h(ImageUrlFactory.rangeOf(1, ivLength), data);
                                    byte[] payload = C7B.A0h(ImageUrlFactory.rangeOf(payloadStart, length - 1), data);
                                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                    // Mode 2 is Cipher.DECRYPT_MODE. GCM verifies the tag in
                                    // doFinal, so a wrong key or an altered file throws there and
                                    // ends in the catch, which logs and returns null.
                                    cipher.init(2, new SecretKeySpec(keyBytes, "AES"),
                                            new GCMParameterSpec(128, iv));
                                    plain = cipher.doFinal(payload);
                                    if (plain == null) {
                                        return null;
                                    }
                                } catch (Exception e) {
                                    QuickSendsLog.error(StringTable.get(2739), "Failed to decrypt photo", e);
                                    return null;
                                }
                                // decodeByteArray returns null for data it cannot decode, and that
                                // case also returns null.
                                Bitmap bitmap = BitmapFactory.decodeByteArray(plain, 0, plain.length);
                                if (bitmap != null) {
                                    return new BitmapHolder3(bitmap);
                                }
                                return null;
                            }
                        }
                        return null;
                    }
                }
                return null;
            }
            // Gets or creates the QuickSnapRepository for the fragment's session through
            // CollectionUtils4.getOrCreate. It then passes the repository to
            // CoroutineStateMachine3.collectWith, together with a LoggingExceptionHandler and the
            // scope stored by create.
            case 19: {
                _2ai scope = (_2ai) this.firstArg;
                ResultUtils.throwOnFailure(object);
                UserSession session = ((UserSessionFragment) this.secondArg).getUserSession2();
                C4S.A0Y(session);
                Object repository = CollectionUtils4.getOrCreate(session, QuickSnapRepository.class, new SessionFactory(session, 6));
                C4S.A0Y(scope);
                CoroutineExceptionHandler.Key exceptionHandlerKey = CoroutineExceptionHandler.Key;
                CoroutineStateMachine3.collectWith(repository, new LoggingExceptionHandler(exceptionHandlerKey, 2), scope, 38);
                return Unit.INSTANCE;
            }
            // Updates the flags of the BoolSource in secondArg from the chat state in firstArg,
            // and does nothing for an inactive chat. BoolSource.sync runs at the end, except when
            // the source is disabled outside the reset case.
            case 20: {
                ResultUtils.throwOnFailure(object);
                BoolSource failureVisibility = (BoolSource) this.secondArg;
                ChatCallbacks chat = (ChatCallbacks) this.firstArg;
                C4S.A0c(chat, 0);
                if (chat.active) {
                    boolean enabled = failureVisibility.isEnabled();
                    // With nothing attached, the source is reset: no pending item, visible, not
                    // loading, no error and not dirty.
                    if (enabled && !chat.hasAttachment && chat.attachments.isEmpty()) {
                        failureVisibility.pendingFlow.setValue(null);
                        CollectionUtils4.setFlag(failureVisibility.visibleFlow, true);
                        CollectionUtils4.setFlag(failureVisibility.loadingFlow, false);
                        failureVisibility.errorFlow.setValue(null);
                        failureVisibility.dirty = false;
                    } else {
                        if (!failureVisibility.isEnabled()) {
                            return Unit.INSTANCE;
                        }
                        // While an attachment is present and the source is not ready, the only
                        // change is hiding it when ChangeTracker reports that visibleFlow has
                        // changed.
                        if (chat.hasAttachment && !failureVisibility.ready) {
                            if (ChangeTracker.hasChanged(failureVisibility.visibleFlow)) {
                                failureVisibility.setVisible(false);
                            }
                        } else {
                            ChatAttachmentItem pending = chat.getPending();
                            // A new sender clears dirty and the error. If the pending message came
                            // from the user and is still SENDING, the source is hidden; a USER
                            // source means pending and its message were both non-null, so the
                            // second read of pending.message is covered.
                            if (!C4S.areEqual(chat.senderKey, failureVisibility.lastSender)) {
                                failureVisibility.dirty = false;
                                failureVisibility.errorFlow.setValue(null);
                                MessageSource source;
                                ChatMessage message;
                                if (pending != null && (message = pending.message) != null) {
                                    source = message.source;
                                } else {
                                    source = null;
                                }
                                if (source == MessageSource.USER && pending.message.sendState == SendState2.SENDING) {
                                    failureVisibility.setVisible(false);
                                }
                            }
                            String text = chat.text;
                            if (text != null) {
                                // loadingFlow turns on when the text, the pending token, or the
                                // editing-but-not-flagged case differs from what was last
                                // recorded, provided visibleFlow has changed and the source is not
                                // dirty. A null text always turns loading off.
                                if ((!text.equals(failureVisibility.lastText)
                                        || !C4S.areEqual(pending != null ? pending.token : null, failureVisibility.lastId)
                                        || chat.editing && !failureVisibility.flagged)
                                        && (ChangeTracker.hasChanged(failureVisibility.visibleFlow) && !failureVisibility.dirty)) {
                                    CollectionUtils4.setFlag(failureVisibility.loadingFlow, true);
                                }
                            } else {
                                CollectionUtils4.setFlag(failureVisibility.loadingFlow, false);
                            }
                        }
                    }
                    BoolSource.sync(chat, failureVisibility);
                }
                return Unit.INSTANCE;
            }
            // Splits the board's media into the keys that pass the filter and the keys whose files
            // fail FileChecks.isValid, with a null filter keeping every entry. Both results are
            // LinkedHashSets, so keys keep list order and duplicates collapse. Example: keys a, b
            // and c with filter {a, c}, where c's file is invalid, give selected {a, c} and
            // invalid {c}.
            case 21: {
                ResultUtils.throwOnFailure(object);
                // Each result contributes its source entry, in the order collectMediaEntries
                // returns them.
                List results = MediaFilterUtils.collectMediaEntries((BoardData) this.secondArg);
                ArrayList entries = CollectionSizes.newListFor(results);
                for (MediaEntryResult2 result : (List<MediaEntryResult2>) results) {
                    entries.add(result.source);
                }
                Set filter = (Set) this.firstArg;
                ArrayList selected = CollectionUtils4.newArrayList();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    MediaEntry2 mediaEntry2 = (MediaEntry2) next;
                    if (filter != null && !filter.contains(mediaEntry2.key)) {
                        continue;
                    }
                    selected.add(next);
                }
                LinkedHashSet selectedKeys = ObjectHelpers.newLinkedHashSet();
                Iterator selectedIterator = selected.iterator();
                while (selectedIterator.hasNext()) {
                    selectedKeys.add(((MediaEntry2) selectedIterator.next()).key);
                }
                ArrayList invalid = CollectionUtils4.newArrayList();
                Iterator validityIterator = selected.iterator();
                while (validityIterator.hasNext()) {
                    Object next = validityIterator.next();
                    // Validity is checked only for entries that passed the filter, using a File
                    // built from each entry's path, so the invalid keys are always a subset of the
                    // selected keys.
                    if (!FileChecks.isValid(ObjectHelpers.newFileFromPath(((MediaEntry2) next).path))) {
                        invalid.add(next);
                    }
                }
                LinkedHashSet invalidKeys = ObjectHelpers.newLinkedHashSet();
                Iterator invalidIterator = invalid.iterator();
                while (invalidIterator.hasNext()) {
                    invalidKeys.add(((MediaEntry2) invalidIterator.next()).key);
                }
                MediaSelection selection = new MediaSelection();
                selection.selectedKeys = selectedKeys;
                selection.invalidKeys = invalidKeys;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return selection;
            }
            // Moves the rendered temporary file into the store's folder under a new name and
            // returns it as a StickerCropKey. A missing folder or a failed move logs a message and
            // returns null.
            case 22: {
                ResultUtils.throwOnFailure(object);
                File storageFile = ((CarouselQuotePostStore) this.secondArg).storageFile;
                // mkdirs returns false when the folder already exists, so isDirectory decides
                // whether that counts as a failure.
                if (!storageFile.mkdirs() && !storageFile.isDirectory()) {
                    DebugLogger.logMessage("ThreadsCarouselQuotePostSessionStore",
                            "Carousel quote post has nowhere to render to", null);
                    return null;
                }
                // The file name comes from a random UUID with the quote-post- prefix and a .png
                // suffix, so each render gets its own name.
                File target = BooleanHelpers.childFile(storageFile, ".png", CollectionUtils4.prefixed(UUID.randomUUID(), "quote-post-"));
                QuotePostResult result;
                try {
                    // Lets the IOException catch below compile against helpers without a throws clause.
                    if (false) {
                        throw (IOException) null;
                    }
                    result = (QuotePostResult) this.firstArg;
                    File tmpFile = result.tmpFile;
                    // A rename is tried first, and FileCopier.moveOrCopy runs only when it fails,
                    // for example across file systems. On IOException the target file is deleted
                    // before returning null.
                    if (!tmpFile.renameTo(target)) {
                        FileCopier.moveOrCopy(tmpFile, target, false);
                    }
                } catch (IOException iOException) {
                    target.delete();
                    DebugLogger.logMessage("ThreadsCarouselQuotePostSessionStore",
                            "Carousel quote post could not be written to the session", iOException);
                    return null;
                }
                MediaType2 type = MediaType2.IMAGE;
                String path = FileUtilsHelper.getFilePath(target);
                // The entry's path and uri fields both get the same file path string.
                String uri = FileUtilsHelper.getFilePath(target);
                int width = result.width;
                int height = result.height;
                ProvenanceMetadata metadata = ProvenanceMetadata.DEFAULT;
                // The entry is typed as an image with image/png, default provenance metadata, and
                // the width and height recorded in the result.
                MediaEntry2 entry = new MediaEntry2(type, metadata, null, path, uri, "image/png", width, height);
                String text = result.text;
                Crop bounds = result.bounds;
                return new StickerCropKey(entry, bounds, text);
            }
            // Tags 23 and 24 differ only in the payload type whose source is passed. The return
            // value is whatever resultCallback gives back.
            case 23: {
                ResultUtils.throwOnFailure(object);
                MemeExporter exporter = (MemeExporter) this.secondArg;
                ExporterDefaults defaults = MemeExporter.DEFAULTS;
                return exporter.resultCallback.invoke(((ExportPayload) this.firstArg).source);
            }
            case 24: {
                ResultUtils.throwOnFailure(object);
                MemeExporter exporter = (MemeExporter) this.secondArg;
                ExporterDefaults defaults = MemeExporter.DEFAULTS;
                return exporter.resultCallback.invoke(((ExportSourcePayload) this.firstArg).source);
            }
            // Without a path, a frame is extracted from the source file at durationSec converted
            // to milliseconds (for example, 3 becomes 3000), sized by the Point in secondArg. With
            // a path, the image is decoded and scaled to that point, using a sample size computed
            // from the file.
            case 25: {
                ResultUtils.throwOnFailure(object);
                try {
                    AutoCutInput input = (AutoCutInput) this.firstArg;
                    String path = input.path;
                    if (path == null) {
                        FrameExtractor extractor = FrameExtractor.DEFAULT;
                        File file = ObjectHelpers.newFileFromPath(input.sourceFile);
                        long timeMs = input.durationSec * 1000L;
                        return FrameExtractor.extractFrame(Bitmap.Config.RGB_565, (Point) this.secondArg, file, 2, timeMs);
                    }
                    Point point = (Point) this.secondArg;
                    return BitmapLoader.decodeScaled(path, point.x, point.y, BitmapLoader.computeSampleSize(path));
                } catch (OutOfMemoryError outOfMemoryError) {
                    // An OutOfMemoryError is reported with an empty map before returning null; any
                    // other exception returns null without reporting.
                    DebugLogger.reportWithMap("AutoCutReviewVideoPreview#preview_decode_oom", outOfMemoryError, MapFactory.EMPTY);
                    return null;
                } catch (Exception exception) {
                    return null;
                }
            }
            case 26: {
                // Publishes the items of the ModelHolder5 in firstArg to the selector's itemsFlow.
                ResultUtils.throwOnFailure(object);
                ((ScrollSelector) this.secondArg).itemsFlow.setValue(((ModelHolder5) CollectionUtils4.cast(this.firstArg)).items);
                return Unit.INSTANCE;
            }
            // Tag 27 resets the buffer with 0 before refilling it, while tag 28 refills it without
            // a reset. Both then set the items and the cursor, and publish a new SessionState5
            // built from the current state's fields with this buffer.
            case 27:
            case 28: {
                ResultUtils.throwOnFailure(object);
                ReminderSession reminderSession = (ReminderSession) this.secondArg;
                MediaBuffer buffer = reminderSession.buffer;
                if (this.taskTag == 27) {
                    buffer.reset(0);
                }
                buffer.setItems((List) this.firstArg);
                // The cursor comes from reminderSession and is applied only after the items are
                // set.
                buffer.setCursor(reminderSession.cursor);
                FlowEmitter stateFlow = reminderSession.stateFlow;
                SessionState5 value = (SessionState5) stateFlow.getValue();
                AspectSetting aspect = value.aspect;
                SubListableList mediaList = value.mediaList;
                BitmapSurface bitmapSurface = value.bitmapSurface;
                FrameCanvasConfig frameCanvas = value.frameCanvas;
                boolean hideMediaCount = value.hideMediaCount;
                boolean showMediaContextMenu = value.showMediaContextMenu;
                Integer mediaCount = value.mediaCount;
                stateFlow.setValue(SessionState5.create(aspect, buffer, value.title, frameCanvas, bitmapSurface, mediaCount, mediaList,
                        hideMediaCount, showMediaContextMenu, value.mediaSessionToken));
                return Unit.INSTANCE;
            }
            // Returns the ValueChecks.equalsValue result for the incoming config's items and the
            // key from create. Tag 30 instead compares the provider id with the key and boxes the
            // result.
            case 29: {
                BoardConfig config = (BoardConfig) this.secondArg;
                ResultUtils.throwOnFailure(object);
                return ValueChecks.equalsValue(config.items, this.firstArg);
            }
            case 30: {
                BoardConfig config = (BoardConfig) this.secondArg;
                ResultUtils.throwOnFailure(object);
                return ViewMathUtils.boxBoolean(C4S.areEqual(config.provider.getId(), this.firstArg));
            }
            // Tags 31 and 32 both write through the first File the constructor received and wrap
            // the second in a WriteCallback, tagged 58 for tag 31 and 59 for tag 32; the
            // constructor swap is what lines these up.
            case 31: {
                ResultUtils.throwOnFailure(object);
                File file = (File) this.secondArg;
                Object obj = this.firstArg;
                return CarouselFrameSnapshots.writeFirstFrame(file, new WriteCallback(obj, 58));
            }
            case 32: {
                ResultUtils.throwOnFailure(object);
                File file = (File) this.firstArg;
                Object obj = this.secondArg;
                return CarouselFrameSnapshots.writeFirstFrame(file, new WriteCallback(obj, 59));
            }
            case 33: {
                ResultUtils.throwOnFailure(object);
                File file = (File) this.firstArg;
                // JPEG files start with the bytes 0xFF 0xD8.
                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    // The second byte is read only after the first one matches. A file shorter
                    // than two bytes gets -1 from read and returns false, as do IO and security
                    // errors.
                    return fileInputStream.read() == 255 && fileInputStream.read() == 216;
                } catch (IOException | SecurityException throwable) {
                    return false;
                }
            }
            case 34: {
                ResultUtils.throwOnFailure(object);
                // Returns the boxed count from BoardCounter.countMatching for the board data in
                // firstArg.
                return ObjectHelpers.boxInt(((BoardCounter) this.secondArg).countMatching((BoardData) this.firstArg));
            }
            case 35: {
                ResultUtils.throwOnFailure(object);
                KeyResolver resolver = ((CarouselHost) this.secondArg).state.tracker;
                // Without a tracker, the result is an empty list rather than null.
                if (resolver != null) {
                    return resolver.resolve((Set) this.firstArg);
                }
                return EmptyList2.INSTANCE;
            }
            default:
                return null;
        }
    }
}
