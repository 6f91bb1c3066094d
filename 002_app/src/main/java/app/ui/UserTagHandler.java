/*
 * Implements a single-argument callback with seven behaviours picked by caseIndex: choosing a user
 * to tag on a photo, reporting a tag move, starting a tag drag, requesting prefetches, removing a
 * bug report attachment, forwarding an offset, and launching keyed loads. Each branch casts the
 * two captured objects to its own types. The tag sheet state is written in compare-and-set retry
 * loops, and slower work is launched as tasks in a view model or task scope instead of running
 * inline.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.phototag.model.UserTag;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/** Single-argument callback whose behaviour is chosen by {@code caseIndex}: user tag selection,
 * moving and dragging, prefetch requests, bug report attachment removal and keyed loads. */
public final class UserTagHandler
        extends LambdaBase
        implements Function1 {

    public final int caseIndex;

    public final Object firstCapture;

    public final Object secondCapture;

    /**
     * The second argument is stored as secondCapture and the third as firstCapture, which is the
     * reverse of the field order.
     */
    public UserTagHandler(final int caseIndex, final Object secondCapture, final Object firstCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ResultUserInfo t = (ResultUserInfo) obj;
                ParamChecks.checkIndex(t, 0);
                PhotoTagController controller = (PhotoTagController) this.firstCapture;
                MutableState cutserTag = (MutableState) this.secondCapture;
                // The tag position is read from the captured state before the decision, so a
                // direct tag lands where that state pointed when the callback ran.
                float x = Offsets.getX(ComposeUtils.packedValue(cutserTag));
                float y = Offsets.getY(ComposeUtils.packedValue(cutserTag));
                TagAction action;
                // The order of checks matters: a non-taggable user other than the current user is
                // refused only when the config value is true; after that, private accounts get a
                // prompt, users who can be tagged directly get no action, and everyone else needs
                // confirmation.
                if (!t.isTaggable && CollectionUtils4.areEqual(ConfigReader.read(controller.deps.session, new ConfigParam(122), -642759542), true) && !t.isCurrentUser) {
                    action = TagNotAllowed.INSTANCE;
                } else if (t.isPrivate) {
                    PrivateAccountPrompt prompt = new PrivateAccountPrompt();
                    action = prompt;
                    prompt.user = t;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else if (t.canTagDirectly) {
                    action = null;
                } else {
                    TagConfirmation confirmation = new TagConfirmation();
                    action = confirmation;
                    confirmation.user = t;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }

                stateFlow tagState = controller.uiState;
                // A pending action is stored in the sheet state with media, query, search status,
                // tags and saving kept as they were; a null action tags the user directly instead.
                if (action != null) {
                    // compare-and-set retry loop
                    while (true) {
                        Object oldValue = tagState.getValue();
                        TagSheetState current = (TagSheetState) oldValue;
                        TaggedMedia media = current.media;
                        boolean saving = current.isSaving;
                        if (tagState.accept(oldValue, TagSheetState.create(media, action, current.query, current.searchStatus, current.tags, true, saving))) {
                            break;
                        }
                    }
                } else {
                    // replace any existing tag of the same user with one at the current position
                    while (true) {
                        Object oldValue = tagState.getValue();
                        TagSheetState current = (TagSheetState) oldValue;
                        SearchStatus idle = SearchStatus.IDLE;
                        List tags = current.tags;
                        ArrayList remaining = CollectionUtils4.newArrayList();
                        for (Object tag : tags) {
                            String taggedUserId = ((UserTag) tag).user.userId;
                            ListFilters.addIfIdDiffers(t.userId, tag, taggedUserId, remaining);
                        }
                        String mediaId = controller.mediaId;
                        String surface = controller.surface;
                        FrozenList updated = ComposeUtils.plus(new UserTag(t, mediaId, surface, x, y), remaining);
                        // A direct tag also clears the query to empty, sets search status to IDLE
                        // and drops any pending action.
                        if (tagState.accept(oldValue, TagSheetState.create(current.media, null, "", idle, updated, false, current.isSaving))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // Forwards the moved tag's user id with a new PackedOffset that wraps the same
                // packed value.
                long offset = ((PackedOffset) obj).packedValue;
                ((TagPositionListener) this.firstCapture).invoke(((UserTag) this.secondCapture).user.userId, new PackedOffset(offset));
                return Unit.INSTANCE;
            }

            case 2: {
                long offset = ((PackedOffset) obj).packedValue;
                ComposeUtils.ensureNotNull(this.secondCapture);
                TagDragState dragState = (TagDragState) this.firstCapture;
                // Sets dragging and pressed, targets a scale of 1.03 and records the raw start
                // offset, then stores the position scaled by the current scale before three
                // animation tasks start in the drag state's scope.
                MutableState state = dragState.dragging;
                Boolean b = true;
                state.setValue(b);
                dragState.pressed.setValue(b);
                dragState.setTargetScale(1.03F);
                dragState.dragStart = offset;
                long scaled = PackedOffset.scale(dragState.scale, offset);
                dragState.position.setValue(new PackedOffset(scaled));
                TaskScope scope = dragState.scope;
                DragAnimationTask task = new DragAnimationTask(dragState, null, 17);
                LaunchMode mode = LaunchMode.DEFAULT;
                CoroutineLaunch.launch(mode, task, scope);
                DragAnimationTask.launchIn(dragState, mode, scope, 18);
                DragAnimationTask.launchIn(dragState, mode, scope, 19);
                return Unit.INSTANCE;
            }

            case 3: {
                MediaPrefetcher prefetcher = (MediaPrefetcher) this.firstCapture;
                List list = (List) this.secondCapture;
                Set set = prefetcher.requestedKeys;
                ArrayList pending = CollectionUtils4.newArrayList();
                for (Object item : list) {
                    // Set.add returns false for keys that were already requested, so each key is
                    // prefetched at most once per prefetcher and duplicates in the list are
                    // dropped; e.g. requested {a} and list [a, b, b] give pending [b].
                    if (set.add(item)) {
                        pending.add(item);
                    }
                }
                // An empty pending list launches nothing, but an EffectResult is still returned.
                if (!pending.isEmpty()) {
                    ViewModelScope scope = ViewModelScopes.of(prefetcher);
                    CollectionUtils4.launch(new PrefetchTask(pending, prefetcher, null, 51), scope);
                }
                return new EffectResult(1);
            }

            case 4: {
                String attachmentId = (String) obj;
                ParamChecks.checkIndex(attachmentId, 0);
                ((DialogController) this.secondCapture).setOpen(false);
                ComposeBugReportComposerViewModel viewModel = (ComposeBugReportComposerViewModel) this.firstCapture;
                if (!((BugReportUiState) viewModel.uiState.getValue()).isSubmitting) {
                    // REMOVED is logged whenever the state is not submitting, even if no
                    // attachment with that id turns out to exist.
                    viewModel.logger.log(Constants2.REMOVED);
                    Iterator iterator = ((BugReportUiState) viewModel.uiState.getValue()).attachments.iterator();
                    Object attachment;
                    // Finds the first attachment with the given id; if none is found, the case
                    // returns without launching removal.
                    do {
                        if (!iterator.hasNext()) {
                            return Unit.INSTANCE;
                        }
                        attachment = iterator.next();
                    } while (!attachmentId.equals(((Attachment) attachment).id));
                    if (attachment != null) {
                        ViewModelScope scope = ViewModelScopes.of(viewModel);
                        CollectionUtils4.launch(new RemoveAttachmentTask(attachment, viewModel, attachmentId, null, 39), scope);
                    }
                }
                return Unit.INSTANCE;
            }

            case 5: {
                long offset = ((PackedOffset) obj).packedValue;
                ComposeUtils.ensureNotNull(this.secondCapture);
                OffsetCallbacks.invokeWithOffset((Function1) this.firstCapture, offset);
                return Unit.INSTANCE;
            }

            default: {
                EffectScope effectScope = (EffectScope) obj;
                ParamChecks.requireNonNull(effectScope);
                List keys = (List) this.firstCapture;
                KeyedLoader loader = (KeyedLoader) this.secondCapture;
                Iterator iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String key = CollectionUtils4.nextString(iterator);
                    // A null loader skips every launch while the keys are still iterated;
                    // otherwise each key gets its own KeyedLoadTask in the loader's scope.
                    if (loader != null) {
                        ParamChecks.requireNonNull(key);
                        TaskScope scope = loader.scope;
                        CollectionUtils4.launch(new KeyedLoadTask(loader, key, null, 1, true), scope);
                    }
                }
                // The result wraps the given effect scope whether or not any loads were launched.
                return new ScopedEffectResult(effectScope, 1);
            }
        }
    }
}
