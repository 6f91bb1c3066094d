/*
 * Runs one of several UI callbacks chosen by the kind value fixed at construction, using the two
 * captured objects in first and second. Each branch casts those captures to the types it needs, so
 * a kind only works when paired with matching captures. The branches cover composer typeahead
 * (inserting a prompt result into a draft, or forwarding a typeahead event), applying a draft
 * source, opening URLs through a device config, gated celebration tracking, expanding or
 * collapsing the text composer's bottom sheet, building export requests and switching playback
 * speed. Most branches return Unit; kinds 13, 16 and 17 return the result of their final call.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose behaviour depends entirely on kind; first and second have no
 * fixed meaning outside the branch that reads them.
 */
public final class ActionDispatcher16 extends LambdaBase implements Function1 {

    /**
     * Selects the switch branch in invoke; any value without its own case falls to default, which
     * opens a URL.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * General constructor; the caller must pass captures whose types match what the chosen kind's
     * branch casts them to.
     */
    public ActionDispatcher16(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Both branches store the state holder in first and the view model in second, so kind only
     * selects behaviour here.
     */
    public ActionDispatcher16(StateHolder5 stateHolder5, NewThreadViewModel newThreadViewModel, int kind) {
        super(1);
        this.kind = kind;
        if (kind != 0) {
            this.second = newThreadViewModel;
            this.first = stateHolder5;
        } else {
            this.first = stateHolder5;
            this.second = newThreadViewModel;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                PromptType promptType = (PromptType) obj;
                Checks.requireNonNull(promptType);
                // A null query means there is no active typeahead token, and the branch then does
                // nothing.
                String str = ((EditorTypeaheadState) ComposerUtils.unwrap(this.first)).query;
                if (str != null) {
                    NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.second;
                    // Ask-me-anything prompts are dropped when the audience is blocked or limited
                    // to buddies.
                    if (promptType == PromptType.ASK_ME_ANYTHING) {
                        if (MathUtil.getAudienceState(newThreadViewModel.executor).isBlocked || MathUtil.getAudienceState(newThreadViewModel.executor).audienceType == AudienceType.THREADS_BUDDIES) {
                            break;
                        }
                    }
                    // Linear search for the first participant whose tag matches the query; obj2
                    // stays null when none matches.
                    Iterator it = NewThreadViewModel.getParticipants(newThreadViewModel);
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it.next();
                        if (ListFactory3.matchesTag(str, obj2)) {
                            break;
                        }
                    }
                    ComposerDraft2 composerDraft2 = (ComposerDraft2) obj2;
                    if (composerDraft2 != null) {
                        // A null index aborts the insert, as does a null envelope below.
                        Number findIndex = NewThreadViewModel.findIndex(newThreadViewModel, str);
                        if (findIndex != null) {
                            int intValue = findIndex.intValue();
                            ContentIds contentIds = composerDraft2.content;
                            Resources resources = newThreadViewModel.context.getResources();
                            int i = promptType.typeId;
                            // The envelope is built from the draft's content ids, the prompt
                            // type's string resource and the index found above.
                            Envelope envelope = PromptResultFactory.create(contentIds, ContextUtils.getStringById(resources, i), intValue);
                            if (envelope != null) {
                                // The typeahead is reset before the result is applied, so the
                                // suggestion UI is cleared before the draft changes.
                                newThreadViewModel.typeahead.reset(null, null);
                                newThreadViewModel.applyResult(envelope, str);
                                break;
                            }
                        }
                    }
                }
                break;
            case 1:
                TypeaheadEvent typeaheadEvent = (TypeaheadEvent) obj;
                Checks.requireNonNull(typeaheadEvent);
                String str2 = ((EditorTypeaheadState) ComposerUtils.unwrap(this.first)).query;
                if (str2 != null) {
                    NewThreadViewModel newThreadViewModel2 = (NewThreadViewModel) this.second;
                    // Read-only view models ignore typeahead events.
                    if (!newThreadViewModel2.isReadOnly) {
                        EditorTypeaheadUseCase editorTypeaheadUseCase = newThreadViewModel2.typeahead;
                        ThreadController2 newThreadSource = MathUtil.newThreadSource(newThreadViewModel2, str2);
                        // The draft for this query is looked up by the query string and passed to
                        // submit together with a new thread source.
                        DraftDatabase draftDatabase = (DraftDatabase) newThreadViewModel2.drafts.get(str2);
                        editorTypeaheadUseCase.submit(draftDatabase, typeaheadEvent, newThreadSource);
                        break;
                    }
                }
                break;
            case 2:
                DualSource dualSource = (DualSource) obj;
                Checks.requireNonNull(dualSource);
                ((NewThreadViewModel) this.second).applySource(dualSource, ((ComposerDraft2) this.first).draftKey);
                break;
            case 3:
            case 4:
            case 6:
                String str3 = (String) obj;
                Checks.requireNonNull(str3);
                // Anything not starting with "http" (which also covers "https") is treated as a
                // path, encoded and resolved against the context before opening.
                if (!str3.startsWith("http")) {
                    str3 = UrlResolver.resolve(MathUtil.asContext(this.first), PathSegmentEncoder.encode(str3));
                }
                // These kinds need a Context in first and a DeviceConfig in second.
                BooleanHelper2.openUrl((Context) this.first, (DeviceConfig) this.second, str3);
                break;
            case 7:
                // Unlike kinds 3, 4 and 6, the argument is opened as given, without resolving.
                BooleanHelper2.openUrl((Context) this.first, (DeviceConfig) this.second, ComposerUtils.asString(obj));
                break;
            case 13:
                Checks.checkNotNullArg(obj, 0);
                CardActionsListener listener = (CardActionsListener) this.second;
                String str4 = (String) ComposerUtils.unwrap(this.first);
                Checks.checkNotNullArg(str4, 0);
                ActionLogger actionLogger = listener.actionLogger;
                // The whole celebration step runs only when this experiment gate is on; the
                // tracking call below runs either way.
                if (ComposerUtils.isEnabled(ExperimentGate3.getGate(actionLogger.userSession, false), 36330647321209918L)) {
                    CommunityCelebrationTracker communityCelebrationTracker = actionLogger.communityCelebrationTracker;
                    // Blank ids and ids already in seen are skipped.
                    if (!StringUtils3.isBlank(str4) && !communityCelebrationTracker.seen.contains(str4)) {
                        // add returns false for an id already pending, so markCelebrated runs at
                        // most once per id while it stays in pending.
                        if (communityCelebrationTracker.pending.add(str4)) {
                            CommunityCelebrationTracker.markCelebrated(communityCelebrationTracker, str4, false);
                        }
                    }
                }
                // Returns the tracker's value instead of Unit.
                return ChangeTracker2.track(1141);
            case 14:
                boolean asBoolean = ComposerUtils.asBoolean(obj);
                TextComposerFragment textComposerFragment = (TextComposerFragment) this.second;
                // When this gate is off the open state is neither stored nor acted on.
                if (ComposerUtils.isEnabled(ComposerUtils.getConfig(textComposerFragment.getSession(), false), 36322431048171707L)) {
                    textComposerFragment.isOpen = asBoolean;
                    if (asBoolean) {
                        // Focus is cleared and the keyboard hidden before the sheet expands, so
                        // the keyboard does not stay over it.
                        View view = textComposerFragment.editText;
                        if (view != null) {
                            view.clearFocus();
                            DimenUtils.hideKeyboard(view);
                        }
                        BottomSheetBehavior bottomSheetBehavior = textComposerFragment.behavior;
                        if (bottomSheetBehavior != null) {
                            bottomSheetBehavior.A0Q = false;
                            ConstraintLayout constraintLayout = textComposerFragment.bottomSheetContainer;
                            if (constraintLayout != null) {
                                // Caps the container at the display height and then runs the
                                // expand task on the scope captured in first.
                                constraintLayout.setMaxHeight(ResultFactory.getDisplayMetrics(textComposerFragment.requireContext()).heightPixels);
                                ComposerUtils.launch(new SuspendTaskRunner3(textComposerFragment, bottomSheetBehavior, null, 0), (LaunchScope) this.first);
                            }
                        }
                    } else {
                        BottomSheetBehavior bottomSheetBehavior2 = textComposerFragment.behavior;
                        // When A0I is 3 it calls A0H(4); 3 and 4 match the library's expanded and
                        // collapsed state constants.
                        if (bottomSheetBehavior2 != null && bottomSheetBehavior2.A0I == 3) {
                            bottomSheetBehavior2.A0H(4);
                        }
                        // The composer's state is recomputed and reapplied after closing.
                        TextComposerFragment.applyState(textComposerFragment, TextComposerFragment.computeState(textComposerFragment));
                    }
                }
                return Unit.INSTANCE;
            case 15:
                // Roles are swapped compared with the default branch: second is a Fragment
                // supplying the context and first is the DeviceConfig.
                BooleanHelper2.openUrl(((Fragment) this.second).requireContext(), (DeviceConfig) this.first, ComposerUtils.asString(obj));
                break;
            case 16:
                ExportRequest request = (ExportRequest) obj;
                Checks.requireNonNull(request);
                ExportCompanion companion = ExportHost.COMPANION;
                // Kinds 16 and 17 differ only in the last flag passed to create, true here and
                // false there.
                return ExportCompanion.create((Context) this.first, request, (UserSession) this.second, true);
            case 17:
                ExportRequest request2 = (ExportRequest) obj;
                Checks.checkNotNullArg(request2, 0);
                ExportCompanion companion2 = ExportHost.COMPANION;
                return ExportCompanion.create((Context) this.first, request2, (UserSession) this.second, false);
            case 18:
                int unboxInt = ComposerUtils.unboxInt(obj);
                TaskContext taskContext = (TaskContext) this.second;
                // The argument is an index into the list in first; for example 2 picks its third
                // speed.
                PlaybackSpeed speed = (PlaybackSpeed) IteratorUtils.getListItem(this.first, unboxInt);
                UserSession userSession = taskContext.session;
                // The speed is left unchanged when this config string equals "video".
                if (!"video".equals(((MobileConfigUnsafeContext) ComposerUtils.getConfig(userSession, false)).CjB(36889091853452792L))) {
                    SpeedController speedController = (SpeedController) ComposerUtils.getService(userSession, SpeedController.class, ResultFactory.getStringResource(1534));
                    Checks.requireNonNull(speed);
                    // The speed is only stored when it differs from the current one.
                    if (speedController.current != speed) {
                        speedController.current = speed;
                        Iterator it2 = speedController.listeners.iterator();
                        if (it2.hasNext()) {
                            it2.next();
                            throw ResultFactory.unsupported("onSpeedChanged");
                        }
                    }
                }
                // The action bar is dismissed under its own gate, whether or not the speed
                // changed.
                if (ComposerUtils.isEnabled(ComposerUtils.getConfig(taskContext.session, false), 36326141900117157L)) {
                    ActionBarUtils.dismiss(taskContext.actionBar);
                }
                return Unit.INSTANCE;
            default:
                // Covers kinds 5, 8 to 12 and any other value without a case.
                BooleanHelper2.openUrl((Context) this.first, (DeviceConfig) this.second, ComposerUtils.asString(obj));
                break;
        }
        // Branches that break, including the early exits of kinds 0 and 1, end here with Unit.
        return Unit.INSTANCE;
    }
}
