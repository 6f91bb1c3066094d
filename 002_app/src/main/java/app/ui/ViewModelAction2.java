/*
 * Bundles many one-argument callbacks in a single Function1 class. The constructor stores a
 * receiver and a classId, and invoke switches on classId to cast the receiver, and often the
 * argument, to the type that branch needs. Most branches write a flag, counter, string or set into
 * user preferences. Several also update state holders with compare-and-set retry loops, and the
 * last branch submits a prompt to a coach view model. Branches that set the shared editor variable
 * break out of the switch so that one apply at the end commits it; the others apply and return on
 * their own.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.domain.coach.AICoachViewModel;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

public final class ViewModelAction2 extends LambdaBase implements Function1 {
    /**
     * The receiver must have the type that the selected branch casts to, or invoke fails with
     * ClassCastException.
     */
    public final int classId;
    public final Object receiver;

    public ViewModelAction2(Object obj, int i) {
        super(1);
        this.classId = i;
        this.receiver = obj;
    }

    // Each classId selects a separate lambda body sharing this class.
    @Override
    public final Object invoke(Object obj) {
        // Set only by the branches that break out of the switch, and committed once after it.
        PrefsEditor editor;
        switch (classId) {
            case 0: {
                PrefsEditor edit = PrefsHelpers.edit((UserPreferences) receiver);
                edit.putBoolean(StringCatalog.get(223), true);
                edit.apply();
                return ResultTable.get(7);
            }
            case 1: {
                PrefsEditor edit = PrefsHelpers.edit((UserPreferences) receiver);
                edit.putBoolean("has_seen_top_contributor_nux", true);
                edit.apply();
                return ResultTable.get(8);
            }
            case 2: {
                // Sets the flag through one editor, then reads the seen count from the same
                // session's prefs and stores it plus 5 through a second editor. A missing count
                // starts at 0, so the first call stores 5.
                UserSession session = ((SessionHolder) receiver).session;
                PrefsEditor edit = PrefsHelpers.edit(UserPreferences.forSession(session));
                edit.putBoolean(StringPool.get(454), true);
                edit.apply();
                PrefsStore prefs = UserPreferences.forSession(session).prefs;
                long count = prefs.getLong("snippets_production_nux_badge_seen_count", 0L) + 5L;
                PrefsEditor countEdit = prefs.openEditor();
                countEdit.putLong("snippets_production_nux_badge_seen_count", count);
                countEdit.apply();
                return ResultRegistry.get(182);
            }
            case 3: {
                // Only ComposerAction ordinal 8 has an effect. It raises the seen count by 1, so 0
                // becomes 1, and breaks out so the shared apply commits it. The other listed
                // ordinals return at once.
                ComposerAction action = (ComposerAction) obj;
                NewThreadViewModel model = (NewThreadViewModel) receiver;
                switch (action.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        return Unit.INSTANCE;
                    case 8: {
                        UserPreferences preferences = model.userPreferences;
                        long count = preferences.prefs.getLong("snippets_production_nux_badge_seen_count", 0L) + 1L;
                        editor = PrefsHelpers.edit(preferences);
                        editor.putLong("snippets_production_nux_badge_seen_count", count);
                        break;
                    }
                    default:
                        throw ValueUtils.noWhenBranchMatched();
                }
                break;
            }
            case 4: {
                UserSession session = (UserSession) receiver;
                PrefsEditor edit = PrefsHelpers.edit(UserPreferences.forSession(session));
                edit.putBoolean(StringTable.get(825), true);
                edit.apply();
                return ResultRegistry.get(346);
            }
            case 5: {
                InboxState state = (InboxState) obj;
                TextAppMessagingMusePinRepository repository = (TextAppMessagingMusePinRepository) receiver;
                // Does nothing unless the repository settings are enabled. The archived flag is
                // written and both flows are emitted while the store's monitor is held.
                if (repository.settings.enabled) {
                    InboxPinStore store = repository.pinStore;
                    boolean archived = state.archived;
                    PrefsStore prefs;
                    synchronized (store) {
                        prefs = store.prefs;
                        PrefsEditor edit = prefs.openEditor();
                        edit.putBoolean("bcn_hatch_inbox_archived", archived);
                        edit.apply();
                        HorizontalPlacement.emitBoolean(store.archivedFlow, archived);
                        FlowUtils.emit(store.stateFlow, InboxPinStore.currentState(store));
                    }
                    Boolean pinned = state.pinned;
                    // pinned is optional; null leaves the stored pinned flag untouched. The prefs
                    // captured in the first block are reused here.
                    if (pinned != null) {
                        boolean pinnedValue = pinned;
                        synchronized (store) {
                            PrefsEditor edit = prefs.openEditor();
                            edit.putBoolean("bcn_hatch_inbox_pinned", pinnedValue);
                            edit.apply();
                            store.pinnedFlow.setValue(pinned);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The trimmed text, after StringOps.take with 2048, becomes the new input,
                // together with status DatabaseProvider.DEFAULT and a status resolved from that
                // text. Items and config carry over from the current state.
                String text = ValueUtils.asString(obj);
                InputController controller = (InputController) receiver;
                String limited = StringOps.take(LongPool.trimmed(text), 2048);
                StateHolder state = controller.state;
                Object current;
                InputState inputState;
                Integer status;
                // If another writer changes the state between getValue and compareAndSet, the set
                // fails and the loop rebuilds from the newer value, so items and config never come
                // from a stale copy.
                do {
                    current = state.getValue();
                    inputState = (InputState) current;
                    status = DatabaseProvider.DEFAULT;
                } while (!state.compareAndSet(current, InputState.create(status,
                        InputController.resolveStatus(controller, status, limited), limited, inputState.items, inputState.config)));
                return Unit.INSTANCE;
            }
            case 7: {
                ProfileViewModel model = (ProfileViewModel) receiver;
                UpsellTracker tracker = model.coverPhotoUpsell;
                // The flag is set before counting, so later calls on the same tracker neither
                // raise the impression count nor log again; the ResultRegistry value is returned
                // either way.
                if (!tracker.impressionLogged) {
                    tracker.impressionLogged = true;
                    PrefsStore prefs = tracker.preferences.prefs;
                    PrefsCounters.increment(prefs.openEditor(), prefs, "cover_photo_upsell_impression_count");
                    model.upsellLogger.logImpression(model.user.userId, DatabaseProvider.DEFAULT);
                }
                return ResultRegistry.get(1075);
            }
            case 8: {
                // Overwrites the stored impression count with the argument instead of adding to
                // it; the shared apply commits it.
                int count = ValueUtils.asInt(obj);
                editor = PrefsHelpers.edit(UserPreferences.forSession(((SearchState) receiver).session));
                editor.putInt("serp_null_state_live_chats_untapped_boosted_impressions", count);
                break;
            }
            case 9: {
                // Writes into the editor passed as the argument and does not call apply itself,
                // unlike the branches that open their own editor.
                PrefsEditor edit = (PrefsEditor) obj;
                String value = receiver.toString();
                edit.putString("saved_links_v1", value);
                return Unit.INSTANCE;
            }
            case 10: {
                PrefsEditor edit = (PrefsEditor) obj;
                Collection collection = (Collection) receiver;
                // The collection is stored as JSON array text.
                String value = new JSONArray(collection).toString();
                edit.putString("recent_links_v1", value);
                return Unit.INSTANCE;
            }
            case 11: {
                // Stores the argument as the last known autoplay flag; the shared apply commits
                // it.
                boolean disabled = ValueUtils.asBoolean(obj);
                editor = PrefsHelpers.edit((UserPreferences) receiver);
                editor.putBoolean("ca_ab1709_last_known_is_autoplay_disabled", disabled);
                break;
            }
            case 12: {
                RecentItemsController controller = (RecentItemsController) receiver;
                UserPreferences preferences = controller.preferences;
                PrefsStore prefs = preferences.prefs;
                String key = StringTable.get(322);
                // Adds the argument to the stored string set, keeping insertion order in a
                // LinkedHashSet. The set is written back to prefs and then copied as a list into
                // the controller's state.
                LinkedHashSet set = SetUtils.plus(obj, prefs.readStringSet(key));
                PrefsEditor edit = PrefsHelpers.edit(preferences);
                edit.putStringSet(key, set);
                edit.apply();
                StateHolder state = controller.state;
                Object current;
                // Retry until the state update is applied atomically.
                while (!state.compareAndSet(current = state.getValue(),
                        ItemsState.copy(null, null, null, null, null, null, (ItemsState) current, null, null, null, null,
                        ListUtils.toList(set), 3839))) {}
                return Unit.INSTANCE;
            }
            case 13: {
                // Replaces the stored string set with the argument; the shared apply commits it.
                Set set = (Set) obj;
                editor = PrefsHelpers.edit(((PrefsOwner) receiver).preferences);
                editor.putStringSet(StringTable.get(182), set);
                break;
            }
            case 14: {
                String text = (String) obj;
                // Uses a plain setValue on a copy of the current state with the new text, not a
                // compare-and-set loop.
                StateHolder state = ((AICoachViewModel) receiver).state;
                state.setValue(CoachState.copyWithText(null, (CoachState) state.getValue(), text, null, 524031, false, false, false));
                return Unit.INSTANCE;
            }
            default: {
                // Handles classId 15 and any value not listed above. A blank trimmed prompt is
                // ignored. Otherwise any pending task is cancelled first, and the state is updated
                // with the draft kept or cleared depending on a session config flag. The prompt is
                // then logged and submitted.
                String text = (String) obj;
                AICoachViewModel model = (AICoachViewModel) receiver;
                String prompt = LongPool.trimmed(text);
                if (!TextChecks.isBlank(prompt)) {
                    CancellableTask task = model.pendingTask;
                    if (task != null) {
                        task.cancel(null);
                    }
                    boolean clearDraft = ValueUtils.isEnabled(ValueUtils.configFor(model.session, false), 36324977966271916L);
                    StateHolder state = model.state;
                    Object current;
                    CoachState coachState;
                    do {
                        current = state.getValue();
                        coachState = (CoachState) current;
                    } while (!state.compareAndSet(current,
                            CoachState.copy(null, null, coachState, clearDraft ? "" : coachState.draftText, null, 474879, false, false, true, true,
                            false)));
                    model.logger.logPrompt(model.entryPoint, prompt);
                    // The cancelled task reference is dropped before the new prompt is submitted.
                    model.pendingTask = null;
                    AICoachViewModel.submitPrompt(model, prompt, false, false);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only through case 3 with ordinal 8 and cases 8, 11 and 13, each of which has set
        // editor.
        editor.apply();
        return Unit.INSTANCE;
    }
}
