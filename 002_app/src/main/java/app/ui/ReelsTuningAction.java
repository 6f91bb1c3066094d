/*
 * A one-argument function whose kind, set at construction, picks one of three jobs. Kind 0 places
 * the captured Placeable at the captured offset. Kind 1 handles a tap on a reels-tuning interest:
 * it locates the interest and its model in the current page, logs the interaction, adjusts the
 * fragment's counter, syncs the interests cache and finally toggles the id in the view model's UI
 * state. Any other kind builds a non-cancelable sleep-mode reminder dialog stating the configured
 * time limit. Kinds 0 and 1 return Unit; the default returns the built dialog.
 */
package app.ui;

import android.app.Activity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.nux.reelstuning.data.NuxReelsTuningInterestsCache;
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReelsTuningAction extends LambdaBase implements Function1 {
    public final int kind;
    public final Object context;
    public final Object source;

    /**
     * Note the swap: the first object becomes source and the second becomes context.
     */
    public ReelsTuningAction(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.context = obj2;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((DrawScope4) obj).place((Placeable) this.context, ((OffsetHolder) this.source).offset, 0, 0);
                return Unit.INSTANCE;
            case 1: {
                // The incoming value is the tapped interest's id.
                String interestId = CollectionUtils4.asString(obj);
                StateHolder31 stateHolder31 = (StateHolder31) this.context;
                // Read before anything changes, so contains tells whether this tap deselects; it
                // drives the logged action, the new count and the counter update.
                boolean contains = ((TuningUiState) stateHolder31.getValue()).selectedIds.contains(interestId);
                InterestPage interestPage = ((TuningUiState) stateHolder31.getValue()).content.page;
                List list = interestPage != null ? interestPage.items : null;
                boolean isVerified = false;
                // A position of -1 means the id is not on the page; it is then logged as null.
                int position = -1;
                ModelBase4 tappedModel = null;
                if (list != null) {
                    int index = 0;
                    // Linear scan; the first item with a matching id wins, and only that item's
                    // node is resolved.
                    for (InterestItem item : (List<InterestItem>) list) {
                        if (interestId.equals(item.interest.id)) {
                            position = index;
                            InterestItem found = (InterestItem) list.get(index);
                            if (found != null) {
                                ModelNode node = found.node;
                                if (node != null) {
                                    tappedModel = (ModelBase4) node.resolve(CarouselUploadHandler.INSTANCE);
                                }
                            }
                            break;
                        }
                        index++;
                    }
                }
                if (tappedModel != null) {
                    TreeNode4 tree = tappedModel.tree;
                    Class<?> cls = tappedModel.getClass();
                    // Cached child lookup; on a miss the child model is built and cached (null included).
                    Object cached = tree.getCached(3599307, cls);
                    ChildModel childModel = null;
                    if (cached != null) {
                        // NullSentinel marks a cached absence and is turned back into null, so a
                        // missing child is not looked up in the tree again.
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        TreeNode4 child = tree.getChild(3599307);
                        if (child != null) {
                            childModel = new ChildModel(null, child);
                        }
                        cached = childModel;
                        // The cache key pairs the field id with the model's runtime class.
                        tree.putCached(cls, childModel, 3599307);
                    }
                    ModelBase4 verificationModel = (ModelBase4) cached;
                    if (verificationModel != null) {
                        // isVerified stays false unless the verification child exists and its flag
                        // field equals true.
                        isVerified = CommonUtils.equalsBoolean(verificationModel.tree, 1565553213, true);
                    }
                }
                int size = ((TuningUiState) stateHolder31.getValue()).selectedIds.size();
                // Example: with 3 selected, tapping an unselected interest logs 4, and tapping a
                // selected one logs 2.
                int newCount = contains ? size - 1 : size + 1;
                ReelsTuningFragment reelsTuningFragment = (ReelsTuningFragment) this.source;
                UserSession userSession = ObjectHelpers.getUserSession(reelsTuningFragment.sessionProvider);
                String tuningMode = ReelsTuningFragment.getTuningMode(reelsTuningFragment);
                String verificationStatus = isVerified ? "verified" : "not_verified";
                String selectionAction = contains ? "deselected" : "selected";
                // modelId is null when no model was resolved for the tapped item.
                String modelId = tappedModel != null ? tappedModel.tree.getString(3136215) : null;
                SuggestionAnalytics.logReelsTunerInteraction(userSession, newCount, position >= 0 ? Integer.valueOf(position) : null, tuningMode, verificationStatus, selectionAction, modelId);
                // The fragment's counter moves by the same plus or minus one as the logged count,
                // but is kept apart from the UI state.
                reelsTuningFragment.selectedCount += contains ? -1 : 1;
                ReelsTuningViewModel viewModel = (ReelsTuningViewModel) reelsTuningFragment.viewModel.getValue();
                StateCell uiState = viewModel.uiState;
                TuningUiState currentState = (TuningUiState) uiState.getValue();
                // Selection and page are read again from the view model's uiState, the state the
                // final toggle updates; the cache sync below follows this reading.
                boolean wasSelected = currentState.selectedIds.contains(interestId);
                InterestPage currentPage = currentState.content.page;
                ModelBase4 selectedModel = null;
                if (currentPage != null) {
                    // Finds the first item with the tapped id, or null when none matches; unlike
                    // the earlier scan, this resolves the node with InterestModelType.
                    Iterator iterator = currentPage.items.iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!interestId.equals(((InterestItem) next).interest.id));
                    InterestItem selectedItem = (InterestItem) next;
                    if (selectedItem != null) {
                        ModelNode node = selectedItem.node;
                        if (node != null) {
                            selectedModel = (ModelBase4) node.resolve(InterestModelType.INSTANCE);
                        }
                    }
                }
                // The cache is touched only when caching is on, a model was found and it has a
                // non-null key.
                if (viewModel.cacheSelections && selectedModel != null) {
                    String modelKey = selectedModel.tree.getString(3136215);
                    if (modelKey != null) {
                        NuxReelsTuningInterestsCache cache = NuxReelsTuningInterestsCache.getInstance(viewModel.appContext);
                        // In deferred mode only the pending id set changes: the key is removed on
                        // deselect and added on select.
                        if (viewModel.deferSync) {
                            ConcurrentHashMap.KeySetView view = cache.pendingInterestIds;
                            if (wasSelected) {
                                view.remove(modelKey);
                            } else {
                                view.add(modelKey);
                            }
                        } else {
                            // Otherwise the change is applied now, with follow-up work launched on
                            // the view model's scope.
                            CoroutineScope3 scope = ScopeProvider2.of(viewModel);
                            if (wasSelected) {
                                Map map = cache.interestsByType;
                                TimezoneUiState interested = TimezoneUiState.INTERESTED;
                                Preconditions.checkIndex(map, 0);
                                ConcurrentHashMap entriesById = ((ConcurrentMapPair) MapUtils2.getExisting(interested, map)).firstMap;
                                // Per ConcurrentHashMap.computeIfPresent, a null return means the
                                // key was absent or its entry was removed, and the topic cleanup
                                // is then skipped; a non-null return is the updated entry.
                                TopicsEntry topicsEntry = (TopicsEntry) entriesById.computeIfPresent(modelKey, RemoveInterestFunction.INSTANCE);
                                if (topicsEntry != null) {
                                    List entryTopics = topicsEntry.topics;
                                    Collection entries = SessionProvider5.valuesOf(entriesById);
                                    ArrayList activeEntries = CollectionUtils4.newArrayList();
                                    for (Object entry : entries) {
                                        if (((TopicsEntry) entry).active) {
                                            activeEntries.add(entry);
                                        }
                                    }
                                    // activeTopicSet gathers the topics of every entry still
                                    // marked active; the entry's own topics are then checked
                                    // against it to build unusedTopics.
                                    ArrayList activeTopics = CollectionUtils4.newArrayList();
                                    Iterator it = activeEntries.iterator();
                                    while (it.hasNext()) {
                                        MutableCollectionUtilsKt.addAllFrom(((TopicsEntry) it.next()).topics, activeTopics);
                                    }
                                    Set activeTopicSet = ListUtils4.toSet(activeTopics);
                                    ArrayList unusedTopics = CollectionUtils4.newArrayList();
                                    Iterator it2 = entryTopics.iterator();
                                    while (it2.hasNext()) {
                                        ComposeUtils3.addIfNotIn(unusedTopics, it2, activeTopicSet);
                                    }
                                    // Each unused topic is removed from the second map under
                                    // INTERESTED, and only a removal that returned a value
                                    // launches a follow-up task with that value.
                                    for (Object topic : unusedTopics) {
                                        Map topicsMap = cache.interestsByType;
                                        Preconditions.checkIndex(topicsMap, 0);
                                        Object removed = ((ConcurrentMapPair) MapUtils2.getExisting(interested, topicsMap)).secondMap.remove(topic);
                                        if (removed != null) {
                                            CollectionUtils4.launch(new CoroutineTask3(removed, cache, interested, null, 23), scope);
                                        }
                                    }
                                }
                            } else {
                                // Selecting hands the key to the cache's addInterest along with
                                // the view model's scope.
                                NuxReelsTuningInterestsCache.addInterest(cache, TimezoneUiState.INTERESTED, modelKey, scope);
                            }
                        }
                    }
                }
                // Toggle the id in the selected set, retrying until the state update is accepted.
                Object currentValue;
                TuningUiState state;
                EventLogger13 updatedIds;
                // Each pass computes the toggle from a fresh read, and accept receives that read
                // as the expected value; a false result repeats the loop with the newer state.
                do {
                    currentValue = uiState.getValue();
                    state = (TuningUiState) currentValue;
                    Set selectedIds = state.selectedIds;
                    // A present id is removed and an absent one added, and the result is copied
                    // with copyOf.
                    updatedIds = ImmutableList2.copyOf(selectedIds.contains(interestId) ? SetFactory.minus(interestId, selectedIds) : SetFactory.plus(interestId, selectedIds));
                } while (!uiState.accept(currentValue, TuningUiState.of(state.content, updatedIds, state.config, state.status)));
                return Unit.INSTANCE;
            }
            default: {
                Preconditions.checkIndex(obj, 0);
                SleepModeReminderDialogs reminderDialogs = SleepModeReminderDialogs.INSTANCE;
                Activity activity = (Activity) this.context;
                // The dialog's click listener wraps the incoming value.
                DialogClickListener clickListener = new DialogClickListener(obj, 9);
                UserSession userSession = ((InstagramTimeSpentManagerImpl) this.source).userSession;
                TreeModel limitModel = TimeLimitSettings.getLimitModel(userSession);
                // limit stays null when the session has no limit model, and that null is what gets
                // formatted into the message.
                Integer limit = null;
                if (limitModel != null) {
                    GraphQLData data = limitModel.getData(-1422638478, "ig4a-instagram-schema");
                    Preconditions.checkIndex(data, 0);
                    // When the session check fails, a child value is read; if it equals 86399 the
                    // limit comes from a nested child, falling back to the data's own integer when
                    // that gives null. In every other case the limit is the integer read from
                    // data.
                    if (!TimeSpentUtils.isEnabledFor(userSession)) {
                        GraphQLData childData = CommonHelpers.getTreeData(limitModel, -358143058);
                        Number number = TimeSpentUtils.readInteger(childData);
                        if (number != null && number.intValue() == 86399L) {
                            limit = TimeLimitSettings.getLimitSeconds(ObjectHelpers.getChild(childData, -1997383775, 0), userSession);
                            if (limit == null) {
                                limit = TimeSpentUtils.readInteger(data);
                            }
                        } else {
                            limit = TimeSpentUtils.readInteger(data);
                        }
                    } else {
                        limit = TimeSpentUtils.readInteger(data);
                    }
                }
                // The plain title is used when the activity matches neither mode, or matches the
                // secondary but not the primary mode while the seen flag, keyed by the dialogs
                // class name plus a method-name suffix, is unset; otherwise a formatted title is
                // built.
                String title = !DeviceUtils.matchesPrimaryMode(activity) && (!DeviceUtils.matchesSecondaryMode(activity) || !SeenStateStore.getInstance(userSession)
                        .isSet(StringUtils.concat(ClassNames.nameOf(reminderDialogs.getClass()), ":getSleepModeAlmostReachedReminderDialogBuilder")))
                        ? activity.getString(2131968736)
                        : CommonHelpers.formatWith(activity, activity.getString(2131951629), 2131972934);
                DialogBuilder builder = new DialogBuilder(activity);
                builder.setIllustration(DrawableLoader.load(ContextHelpers.getThemedContext(activity), R.drawable.ig_illustrations_illo_clock_refresh));
                builder.title = title;
                // The message wraps the formatted limit duration in a resource string.
                builder.setMessage(CommonHelpers.formatWith(activity, DurationFormatter.format(activity, limit), 2131968735));
                builder.setListener(clickListener);
                builder.setCancelable(false);
                return builder.build();
            }
        }
    }
}
