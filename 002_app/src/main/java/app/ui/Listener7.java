/*
 * Packs many unrelated zero-argument callbacks into one Function0 type. Each instance holds an
 * integer variant and two captured objects, and invoke switches on the variant to cast those
 * objects to the types that branch expects and run its action. The typed constructors put their
 * arguments into first or second according to the variant, so each value lands in the slot that
 * variant's branch reads. Variants that invoke does not list fall through to dispatchCallback,
 * which handles the rest and returns null for any number it does not know either. Most branches
 * return Unit.INSTANCE, but some return a computed value such as a boolean, a data source or a
 * view host.
 */
package app.ui;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.MessageQueue;
import android.view.View;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.hatch.BcnMuseSetupActivity;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.basel.text.composer.ui.compose.FindReplaceFeedback;
import com.dalnera.business.fragment.ProfileDisplayOptionsFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.creation.sharesheet.eventtag.edit.EventTagEditMediaUseCase;
import com.dalnera.igds.components.switchbutton.IgdsSwitch;
import com.dalnera.inappbrowser.service.BrowserLiteCallbackService$BrowserLiteCallbackImpl;
import com.dalnera.model.business.BusinessInfo;
import com.dalnera.model.venue.Venue;
import com.dalnera.ui.widget.refresh.RefreshableNestedScrollingParent;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Function0 whose behaviour is selected by variant; first and second are the captured values. */
public final class Listener7 extends LambdaBase implements Function0 {
    /**
     * Selects which branch of invoke or dispatchCallback runs; it is set once in every constructor
     * and never changes.
     */
    public final int variant;
    /**
     * Captured value whose runtime type depends on the variant; no constructor casts it, so a
     * mismatched variant and argument pairing fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * Second captured value, typed by the variant in the same way as first; several branches treat
     * it as a nullable callback or as a lock object.
     */
    public final Object second;

    /**
     * Stores obj in first and obj2 in second whatever the variant, so callers must pass them in
     * the order the variant's branch reads, for example the Function0 first and the FlowController
     * second for variants 0 and 1.
     */
    @NeverInline
    public Listener7(int i, Object obj, Object obj2) {
        super(0);
        this.variant = i;
        this.second = obj2;
        this.first = obj;
    }

    /**
     * For variants 36 and 37 the tab item goes into first and the callback into second, matching
     * invoke's group that calls second with first; any other variant puts the callback in first
     * and the tab item in second.
     */
    public Listener7(TabItem tabItem, Function1 function1, int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 36:
            case 37:
                this.second = function1;
                this.first = tabItem;
                return;
            default:
                this.first = function1;
                this.second = tabItem;
                return;
        }
    }

    /**
     * Both arms store the preview in first and the callback in second, so the layout does not
     * depend on the variant; variant 49 reads first as a LoadedThreadPreview and passes its model
     * to the callback.
     */
    public Listener7(ThreadPreview threadPreview, Function1 function1, int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 49:
                this.second = function1;
                this.first = threadPreview;
                return;
            default:
                this.first = threadPreview;
                this.second = function1;
                return;
        }
    }

    /**
     * Both arms place the Function0 in first and the controller in second, which is the layout
     * variants 33, 34 and 35 read in invoke.
     */
    public Listener7(ProfilePhotoController profilePhotoController, Function0 function0, int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 33:
            case 34:
                this.second = profilePhotoController;
                this.first = function0;
                return;
            default:
                this.first = function0;
                this.second = profilePhotoController;
                return;
        }
    }

    /**
     * Both arms put the callback in first and the summary in second, the layout read by variants
     * 180 and 181 in dispatchCallback.
     */
    public Listener7(ThreadSummary2 threadSummary2, Function1 function1, int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 180:
                this.first = function1;
                this.second = threadSummary2;
                return;
            default:
                this.second = threadSummary2;
                this.first = function1;
                return;
        }
    }

    /**
     * Variant 165 stores the callback in first and the entry in second and passes the entry's key
     * to the callback; other variants reverse this, which matches variant 168, where first is the
     * entry and second the callback.
     */
    public Listener7(ItemEntry itemEntry, Function1 function1, int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 165:
                this.first = function1;
                this.second = itemEntry;
                return;
            default:
                this.second = function1;
                this.first = itemEntry;
                return;
        }
    }

    /**
     * Variants 62, 63, 66 and 68 put the state in first and the callback in second, matching
     * invoke's second.invoke(first) group; other variants swap them, as read by the neighbouring
     * 64, 65, 67 and 69 in the first.invoke(second) group.
     */
    public Listener7(LiveChatAttachmentState liveChatAttachmentState, Function1 function1, int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 62:
            case 63:
            case 66:
            case 68:
                this.second = function1;
                this.first = liveChatAttachmentState;
                return;
            default:
                this.first = function1;
                this.second = liveChatAttachmentState;
                return;
        }
    }

    /**
     * Variants 134 and 135 store the callback in first and the selection state in second, where
     * dispatchCallback reads the state's value; other variants reverse this, as variant 137 reads
     * with the state in first.
     */
    public Listener7(SelectionState selectionState, Function1 function1, int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 134:
            case 135:
                this.first = function1;
                this.second = selectionState;
                return;
            default:
                this.second = function1;
                this.first = selectionState;
                return;
        }
    }

    /**
     * The listed variants keep argument order, with the first argument in first; others swap. The
     * swap keeps run order: variant 48 built with (a, b) stores b in first and a in second, and
     * invoke runs second then first, so a still runs before b, just as variant 8 runs first then
     * second.
     */
    public Listener7(Function0 function0, Function0 function02, int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 8:
            case 44:
            case 50:
            case 51:
            case 52:
            case 53:
            case 71:
            case 90:
            case 91:
            case 101:
            case 105:
            case 106:
            case 212:
            case 214:
                this.first = function0;
                this.second = function02;
                return;
            default:
                this.second = function0;
                this.first = function02;
                return;
        }
    }

    /**
     * The listed variants store the Function1 in first and the Function0 in second, which is what
     * the browser-menu variants 13 to 21 read. Other variants keep the Function0 in first, as
     * variant 57 reads. For 93, 94, 107 and 108 the callback in first then receives the Function0
     * itself as its argument.
     */
    public Listener7(Function0 function0, Function1 function1, int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 26:
            case 27:
            case 93:
            case 94:
            case 107:
            case 108:
            case 109:
            case 162:
                this.first = function1;
                this.second = function0;
                return;
            default:
                this.second = function1;
                this.first = function0;
                return;
        }
    }

    /**
     * Returns the setup helper's completion flag only when isMuseEnabled holds for the activity in
     * second and Conditions.check passes for the predicate of the ConditionalAction2 in first;
     * otherwise it returns false. The && short-circuits, so the predicate is not checked when the
     * activity test fails, and the result comes back as a boxed Boolean.
     */
    public static Object isMuseSetupReady(Listener7 listener7) {
        BcnMuseSetupActivity activity = (BcnMuseSetupActivity) listener7.second;
        if (BcnMuseSetupActivity.isMuseEnabled(activity)
                && Conditions.check(((ConditionalAction2) listener7.first).predicate)) {
            return BcnMuseSetupActivity.getSetupHelper(activity).isSetupComplete();
        }
        return false;
    }

    /**
     * Reads the variant once and branches on it. A branch casts first and second to the types it
     * expects, and any number not listed here goes to dispatchCallback.
     */
    @Override
    public final Object invoke() {
        int i = this.variant;
        switch (i) {
            // Variants 0 and 1 differ only in the FlowAction passed; the flow is finished before
            // the callback runs, so the callback sees the finished state.
            case 0:
                ((FlowController) this.second).finish(FlowAction.EXIT);
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            case 1:
                ((FlowController) this.second).finish(FlowAction.DONE);
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            // Each variant in this group passes first, unchanged, as the only argument of the
            // Function1 held in second.
            case 2:
            case 3:
            case 10:
            case 24:
            case 36:
            case 37:
            case 45:
            case 56:
            case 62:
            case 63:
            case 66:
            case 68:
            case 77:
            case 88:
            case 95:
            case 104:
            case 110:
            case 113:
            case 115:
            case 116:
            case 117:
            case 118:
            case 262:
            case 263:
                ((Function1) this.second).invoke(this.first);
                return Unit.INSTANCE;
            // The reverse pairing: the Function1 in first receives second as its argument.
            case 4:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 38:
            case 39:
            case 40:
            case 42:
            case 43:
            case 46:
            case 58:
            case 64:
            case 65:
            case 67:
            case 69:
            case 89:
            case 93:
            case 94:
            case 97:
            case 98:
            case 107:
            case 108:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            // Passes only the author field of the GlimmerAuthorModel in first, not the model
            // itself, to the callback in second.
            case 5:
            case 6:
            case 7:
                ((Function1) this.second).invoke(((GlimmerAuthorModel) this.first).author);
                return Unit.INSTANCE;
            // Runs first and then second; if first throws, second is not run.
            case 8:
            case 44:
            case 50:
            case 51:
            case 52:
            case 53:
            case 71:
            case 90:
            case 91:
            case 101:
            case 212:
            case 214:
                ((Function0) this.first).invoke();
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            // Returns whatever the mapper's transform yields for first, instead of Unit.
            case 9:
                return ((Mapper) this.second).transform.invoke(this.first);
            // The callback in first is optional and skipped when null, but the dismiss handler in
            // second always runs afterwards.
            case 11:
                Function0 function0 = (Function0) this.first;
                if (function0 != null) {
                    function0.invoke();
                }
                ((DismissHandler) this.second).onDismiss.invoke();
                return Unit.INSTANCE;
            case 12:
                return isMuseSetupReady(this);
            // Variants 13 to 21 share one shape: report the chosen BrowserMenuAction to the
            // callback in first, then run the Function0 in second. They only differ in the enum
            // constant passed.
            case 13:
                ((Function1) this.first).invoke(BrowserMenuAction.GO_BACK);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 14:
                ((Function1) this.first).invoke(BrowserMenuAction.GO_FORWARD);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 15:
                ((Function1) this.first).invoke(BrowserMenuAction.REFRESH);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.first).invoke(BrowserMenuAction.BROWSER_SETTINGS);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 17:
                ((Function1) this.first).invoke(BrowserMenuAction.OPEN_IN_EXTERNAL_BROWSER);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 18:
                ((Function1) this.first).invoke(BrowserMenuAction.COPY_LINK);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 19:
                ((Function1) this.first).invoke(BrowserMenuAction.SHARE_VIA);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 20:
                ((Function1) this.first).invoke(BrowserMenuAction.PRIVACY_POLICY);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 21:
                ((Function1) this.first).invoke(BrowserMenuAction.REPORT_WEBSITE);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            // Nothing is sent when second is null, so the callback in first never receives null.
            case 22:
                if (this.second != null) {
                    ((Function1) this.first).invoke(this.second);
                }
                return Unit.INSTANCE;
            case 23:
                ((Function1) this.second).invoke(((OptionHolder) this.first).option);
                return Unit.INSTANCE;
            case 25:
                ((ActionBundle) this.first).action.invoke();
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            // Variants 26 and 27 behave the same: both report TUNE_IN_LINK and then run second.
            case 26:
            case 27:
                ((Function1) this.first).invoke(LinkType.TUNE_IN_LINK);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            // Variants 33 and 34 differ only in the flag passed to finishUpdate. Variant 35 runs
            // the callback before logging the cancel event, the reverse of the order in 33 and 34.
            case 33:
                ((ProfilePhotoController) this.second).finishUpdate(false);
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            case 34:
                ((ProfilePhotoController) this.second).finishUpdate(true);
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            case 35:
                ((Function0) this.first).invoke();
                ((ProfilePhotoController) this.second).logEvent("update_profile_photo_cancel");
                return Unit.INSTANCE;
            case 41:
                ((SessionTask) this.first).run((UserSession) this.second);
                return Unit.INSTANCE;
            // Reads the pending value once and skips the callback while it is null, so the
            // callback only ever sees a present value.
            case 47:
                Object pendingValue = ((PendingValue) this.second).value;
                if (pendingValue != null) {
                    ((Function1) this.first).invoke(pendingValue);
                }
                return Unit.INSTANCE;
            // Runs second before first; together with the swapping constructor, this keeps the
            // first constructor argument running first.
            case 48:
            case 70:
            case 78:
            case 171:
            case 178:
            case 179:
            case 192:
            case 194:
            case 213:
                ((Function0) this.second).invoke();
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            case 49:
                ((Function1) this.second).invoke(((LoadedThreadPreview) this.first).model);
                return Unit.INSTANCE;
            // Reaches the details value through the preview's model and calls the callback in
            // second only when that value is non-null.
            case 54:
                Object previewValue = ((LoadedThreadPreview) this.first).model.details.value;
                if (previewValue != null) {
                    ((Function1) this.second).invoke(previewValue);
                }
                return Unit.INSTANCE;
            case 55:
                ((Function1) this.first).invoke(((ListState) this.second).items);
                return Unit.INSTANCE;
            // Sends null to the callback in second, then runs the Function0 in first.
            case 57:
                ((Function1) this.second).invoke(null);
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            case 59:
            case 79:
            case 80:
                ((Function1) this.first).invoke(((PlaybackItem) this.second).payload);
                return Unit.INSTANCE;
            case 60:
                ((Function1) this.second).invoke(((ResultHolder) this.first).result);
                return Unit.INSTANCE;
            // The callback in second is optional; when it is null, nothing happens and Unit is
            // still returned.
            case 61:
                Function1 function1 = (Function1) this.second;
                if (function1 != null) {
                    function1.invoke(this.first);
                }
                return Unit.INSTANCE;
            // Sends the negation of the toggle's current flag, so an enabled toggle makes the
            // callback receive false.
            case 72:
                ((Function1) this.first).invoke(!((ToggleModel) this.second).enabled);
                return Unit.INSTANCE;
            case 73:
            case 74:
            case 75:
                ((Function1) this.first).invoke(((ToggleModel) this.second).payload);
                return Unit.INSTANCE;
            case 76:
                ((Function1) this.second).invoke(((EntryHolder) this.first).entry);
                return Unit.INSTANCE;
            // Variants 81 and 82 differ only in the boolean passed to complete; the Function0 in
            // first is handed over rather than invoked here.
            case 81:
                ((ConfirmationController) this.second).complete(true, (Function0) this.first);
                return Unit.INSTANCE;
            case 82:
                ((ConfirmationController) this.second).complete(false, (Function0) this.first);
                return Unit.INSTANCE;
            case 83:
                ((Function1) this.first).invoke(((SwitchState) this.second).checked);
                return Unit.INSTANCE;
            case 84:
                ((Function1) this.first).invoke(((OptionState) this.second).selected);
                return Unit.INSTANCE;
            // Calls first once, publishes that same result wrapped in a ResultLambda with variant
            // 10, then returns it to the caller, so both see one computed value.
            case 85:
                Object result = ((Function0) this.first).invoke();
                ((ResultPublisher) this.second).publish.invoke(new ResultLambda(result, 10));
                return result;
            case 86:
                if (this.first != null) {
                    ((Function1) this.second).invoke(this.first);
                }
                return Unit.INSTANCE;
            // Unregisters the idle handler from the MessageQueue in second; removing a handler
            // that is not registered has no effect.
            case 87:
                ((MessageQueue) this.second).removeIdleHandler((MessageQueue.IdleHandler) this.first);
                return Unit.INSTANCE;
            case 92:
                ((Dispatcher) this.first).dispatch((DispatchItem) this.second);
                return Unit.INSTANCE;
            case 96:
                ((Function1) this.first).invoke(((EditorState) this.second).value);
                return Unit.INSTANCE;
            case 99:
            case 100:
                ((Function1) this.first).invoke(((PickerState) this.second).selection);
                return Unit.INSTANCE;
            case 102:
            case 103:
                ((CallbackHolder) this.second).callback.invoke(this.first);
                return Unit.INSTANCE;
            // The Function0 in first may be null and is then skipped, while second always runs.
            case 105:
            case 106:
                Function0 function02 = (Function0) this.first;
                if (function02 != null) {
                    function02.invoke();
                }
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            // Reports DETAIL_SHEET_DISMISS only if a callback is present in first, then runs
            // second unconditionally.
            case 109:
                Function1 function12 = (Function1) this.first;
                if (function12 != null) {
                    function12.invoke(SheetEvent.DETAIL_SHEET_DISMISS);
                }
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 111:
                ((Function1) this.first).invoke(((ContentItem) this.second).content);
                return Unit.INSTANCE;
            // Like 111, but tolerates a null callback in first.
            case 112:
                Function1 function13 = (Function1) this.first;
                if (function13 != null) {
                    function13.invoke(((ContentItem) this.second).content);
                }
                return Unit.INSTANCE;
            case 114:
                ((Function1) this.first).invoke(((TokenItem) this.second).token);
                return Unit.INSTANCE;
            case 119:
                ((Function1) this.first).invoke(((StateWrapper) this.second).state.value);
                return Unit.INSTANCE;
            // Ignores first and looks up the dispatcher through RequestDispatcher.get() on each
            // call, wrapping the params from second in a new RequestAction.
            case 223:
                Function1 function14 = (Function1) RequestDispatcher.get();
                RequestParams requestParams = (RequestParams) this.second;
                function14.invoke(new RequestAction(requestParams));
                return Unit.INSTANCE;
            // Variants not handled above, including any unknown number, go to dispatchCallback.
            default:
                return dispatchCallback(this, i);
        }
    }

    /**
     * Handles the variants invoke leaves out, with the same casting conventions for first and
     * second. Returns null for any variant it does not list, so an unknown number gives invoke a
     * null result rather than an exception.
     */
    public static Object dispatchCallback(Listener7 listener7, int i) {
        switch (i) {
            // Uses the holder's own action when set; otherwise it builds a fresh ShareMenuThunk
            // from second with variant 144 on each call and runs that instead.
            case 120:
                Function0 function0 = ((ActionHolder) listener7.first).action;
                if (function0 == null) {
                    function0 = new ShareMenuThunk(listener7.second, 144);
                }
                function0.invoke();
                return Unit.INSTANCE;
            // Same as invoke's variant 61: a null callback in second is skipped.
            case 121:
                Function1 function1 = (Function1) listener7.second;
                if (function1 != null) {
                    function1.invoke(listener7.first);
                }
                return Unit.INSTANCE;
            // Each variant here passes first to the Function1 in second, the same pairing as
            // invoke's first group.
            case 122:
            case 125:
            case 126:
            case 129:
            case 130:
            case 139:
            case 140:
            case 141:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
            case 148:
            case 149:
            case 150:
            case 151:
            case 152:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 159:
            case 160:
            case 161:
            case 172:
            case 173:
            case 174:
            case 175:
            case 177:
            case 188:
            case 189:
            case 190:
            case 191:
            case 193:
            case 197:
            case 211:
            case 226:
            case 227:
            case 230:
            case 251:
            case 256:
            case 258:
            case 259:
            case 260:
                ((Function1) listener7.second).invoke(listener7.first);
                return Unit.INSTANCE;
            case 123:
                ((Function1) listener7.first).invoke(RawValues.map((RawValue) listener7.second));
                return Unit.INSTANCE;
            case 124:
                ((Function1) listener7.first).invoke(((StateHolder) listener7.second).result);
                return Unit.INSTANCE;
            // Variants 127 and 128 obtain the store through getOrCreateStore from the error source
            // in first and the logger in second, then log a search or a search session
            // respectively.
            case 127:
                ActionLogger actionLogger = (ActionLogger) listener7.second;
                ActionLogger.getOrCreateStore((ErrorSource) listener7.first, actionLogger).logSearch();
                return Unit.INSTANCE;
            case 128:
                ActionLogger actionLogger2 = (ActionLogger) listener7.second;
                ActionLogger.getOrCreateStore((ErrorSource) listener7.first, actionLogger2).logSearchSession();
                return Unit.INSTANCE;
            case 131:
                ((Function1) listener7.second).invoke(((ValueHolder) listener7.first).value);
                return Unit.INSTANCE;
            // Each variant here passes second to the Function1 in first.
            case 132:
            case 163:
            case 164:
            case 176:
            case 228:
            case 229:
            case 234:
            case 253:
            case 254:
            case 255:
                ((Function1) listener7.first).invoke(listener7.second);
                return Unit.INSTANCE;
            case 133:
                ((Function1) listener7.second).invoke(((FieldHolder) listener7.first).value);
                return Unit.INSTANCE;
            case 134:
            case 135:
                ((Function1) listener7.first).invoke(((SelectionState) listener7.second).value);
                return Unit.INSTANCE;
            case 136:
                ((Function1) listener7.second).invoke(((NestedFieldHolder) listener7.first).value);
                return Unit.INSTANCE;
            case 137:
                ((Function1) listener7.second).invoke(((SelectionState) listener7.first).value);
                return Unit.INSTANCE;
            case 138:
                ((Function1) listener7.second).invoke(((NestedFieldHolder) listener7.first).holder.value);
                return Unit.INSTANCE;
            // Sends false to the callback in first, then runs the Function0 in second.
            case 162:
                ((Function1) listener7.first).invoke(false);
                ((Function0) listener7.second).invoke();
                return Unit.INSTANCE;
            case 165:
                ((Function1) listener7.first).invoke(((ItemEntry) listener7.second).key);
                return Unit.INSTANCE;
            case 166:
                ((ItemActionHandler) listener7.second).handleSelect(((ItemEntry) listener7.first).key);
                return Unit.INSTANCE;
            case 167:
                ItemActionHandler itemActionHandler = (ItemActionHandler) listener7.second;
                ItemEntry itemEntry = (ItemEntry) listener7.first;
                itemActionHandler.handleOpen(itemEntry.key, itemEntry.extra);
                return Unit.INSTANCE;
            case 168:
                ((Function1) listener7.second).invoke(((ItemEntry) listener7.first).key);
                return Unit.INSTANCE;
            case 169:
            case 170:
                ((Function1) listener7.first).invoke(((TokenHolder) listener7.second).token);
                return Unit.INSTANCE;
            case 180:
                ((Function1) listener7.first).invoke(((ThreadSummary2) listener7.second).value);
                return Unit.INSTANCE;
            // Skips disabled summaries; unlike 180, the callback receives the whole summary rather
            // than its value.
            case 181:
                ThreadSummary2 threadSummary2 = (ThreadSummary2) listener7.second;
                if (!threadSummary2.disabled) {
                    ((Function1) listener7.first).invoke(threadSummary2);
                }
                return Unit.INSTANCE;
            case 182:
                ((Function1) listener7.first).invoke(((TargetHolder) listener7.second).target);
                return Unit.INSTANCE;
            // Variants 183 to 186 treat the callback in first as optional and pass second only
            // when it is present.
            case 183:
            case 184:
            case 185:
            case 186:
                Function1 function12 = (Function1) listener7.first;
                if (function12 != null) {
                    function12.invoke(listener7.second);
                }
                return Unit.INSTANCE;
            case 187:
                ((Function1) listener7.second).invoke(((MessageHolder) listener7.first).message);
                return Unit.INSTANCE;
            case 195:
                ((Function1) listener7.first).invoke(((DefaultSourceModel) listener7.second).getData());
                return Unit.INSTANCE;
            case 196:
                ((Function1) listener7.first).invoke(((CachedSourceModel) listener7.second).data);
                return Unit.INSTANCE;
            case 198:
                ((Function1) listener7.second).invoke(((ResultState) listener7.first).result);
                return Unit.INSTANCE;
            case 199:
                ((Function1) listener7.second).invoke(((InputState) listener7.first).input);
                return Unit.INSTANCE;
            // Hides the feedback if one is present, then clears the target by sending null.
            // Variants 201 to 207 hide in the same way but run a Function0 instead.
            case 200:
            case 206:
                FindReplaceFeedback findReplaceFeedback = (FindReplaceFeedback) listener7.first;
                if (findReplaceFeedback != null) {
                    findReplaceFeedback.hide();
                }
                ((Function1) listener7.second).invoke(null);
                return Unit.INSTANCE;
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 207:
                FindReplaceFeedback findReplaceFeedback2 = (FindReplaceFeedback) listener7.first;
                if (findReplaceFeedback2 != null) {
                    findReplaceFeedback2.hide();
                }
                ((Function0) listener7.second).invoke();
                return Unit.INSTANCE;
            case 208:
                ((Function1) listener7.first).invoke(((ComposerUpdate) listener7.second).state.value);
                return Unit.INSTANCE;
            case 209:
            case 210:
                ((Function1) listener7.first).invoke(((ComposerSelection) listener7.second).value);
                return Unit.INSTANCE;
            // Returns true when the RefreshState in second is refreshing; otherwise it returns the
            // view's own refreshing flag. So state false and view true yields true.
            case 215:
                if (!((RefreshState) listener7.second).refreshing) {
                    return ((RefreshableNestedScrollingParent) listener7.first).refreshing;
                }
                return true;
            case 216:
            case 217:
                ((Function1) listener7.first).invoke(((ChoiceHolder) listener7.second).choice);
                return Unit.INSTANCE;
            // Animates the switch on first, then builds a new BusinessInfo from the fragment's
            // current one with the display option enabled and stores it back on the fragment.
            case 218:
                ((IgdsSwitch) listener7.first).setCheckedAnimated(true);
                ProfileDisplayOptionsFragment fragment = (ProfileDisplayOptionsFragment) listener7.second;
                BusinessInfo businessInfo = fragment.businessInfo;
                BusinessInfoBuilder builder = new BusinessInfoBuilder(businessInfo);
                builder.displayOptionEnabled = true;
                fragment.businessInfo = new BusinessInfo(builder);
                return Unit.INSTANCE;
            case 219:
                ((EffectListener) listener7.second).registry.register((CameraAREffectCallback) listener7.first);
                return Unit.INSTANCE;
            // Runs first while holding the monitor of second, so it cannot interleave with other
            // code locking the same object; a null second throws NullPointerException.
            case 220:
                synchronized (listener7.second) {
                    ((Function0) listener7.first).invoke();
                }
                return Unit.INSTANCE;
            // Variants 221 and 222 return the coordinator's computed result rather than Unit.
            case 221:
                return CtaCoordinator.resolve((CtaCoordinator) listener7.second, (AgenticCheckoutResult) listener7.first);
            case 222:
                ItasAndroidParamE itasAndroidParamE = (ItasAndroidParamE) listener7.first;
                CtaCoordinator ctaCoordinator = (CtaCoordinator) listener7.second;
                return ShoppingEligibility.evaluate(ctaCoordinator.eligibility, itasAndroidParamE);
            case 224:
                ((Function1) listener7.first).invoke(((NamedItemList) listener7.second).items);
                return Unit.INSTANCE;
            // For ToggleOn and ToggleOff, calls the state's own callback with its flag inverted,
            // so enabled true sends false. Any other state object goes unchanged to the fallback
            // callback in second.
            case 225:
                ToggleState toggleState = (ToggleState) listener7.first;
                Function1 callback;
                boolean enabled;
                if (toggleState instanceof ToggleOn) {
                    ToggleOn toggleOn = (ToggleOn) toggleState;
                    callback = toggleOn.callback;
                    enabled = toggleOn.enabled;
                } else if (toggleState instanceof ToggleOff) {
                    ToggleOff toggleOff = (ToggleOff) toggleState;
                    callback = toggleOff.callback;
                    enabled = toggleOff.enabled;
                } else {
                    ((Function1) listener7.second).invoke(toggleState);
                    return Unit.INSTANCE;
                }
                callback.invoke(!enabled);
                return Unit.INSTANCE;
            case 231:
                ((Function1) listener7.first).invoke(new ActionDispatchLambda2(listener7.second, 20));
                return Unit.INSTANCE;
            case 232:
                ClipsCreationRepository.reset((ClipsCreationRepository) listener7.second);
                return Unit.INSTANCE;
            // Sets hasPendingEdit before running the callback, so the callback already sees the
            // flag set.
            case 233:
                ((EventTagEditMediaUseCase) listener7.second).hasPendingEdit = true;
                ((Function0) listener7.first).invoke();
                return Unit.INSTANCE;
            // Variants 235 and 236 differ only in the final boolean passed to dismissToast.
            case 235:
                MetaAiNuxToastLauncher.dismissToast((MetaAiNuxToastLauncher) listener7.second, (ConsentFlow) listener7.first, false);
                return Unit.INSTANCE;
            case 236:
                MetaAiNuxToastLauncher.dismissToast((MetaAiNuxToastLauncher) listener7.second, (ConsentFlow) listener7.first, true);
                return Unit.INSTANCE;
            case 237:
                ((Function1) listener7.first).invoke(((FilterPanelState) listener7.second).selection);
                return Unit.INSTANCE;
            // Inserts the key-value in first as a new section through the adapter owned by the
            // host's presenter.
            case 238:
                SectionHolder sectionHolder = ((SectionHost) listener7.second).sectionHolder;
                sectionHolder.presenter.adapter.insertSection((KeyValue) listener7.first);
                return Unit.INSTANCE;
            // Variants 239 and 240 behave the same: they build an item source from the media model
            // in first and return a DIRECT_VOD source carrying the message text from second.
            case 239:
            case 240:
                ItemSource itemSource = ItemSourceFactory.create((MediaModel4) listener7.first);
                String messageText = ((MessageBase) listener7.second).messageText;
                return MediaSourceFactory2.createSource(itemSource, MediaType7.DIRECT_VOD, messageText);
            case 241:
                UserSession userSession = (UserSession) listener7.first;
                ThreadQuery threadQuery = (ThreadQuery) listener7.second;
                return new ThreadDataSource(userSession, threadQuery);
            // Builds and returns a new ThreadDataSource on each call rather than reusing one.
            case 242:
                return ((ProductFeedSource) listener7.first).isEnabled((UserSession) listener7.second);
            // Variants 243 and 245 use requireViewById, which throws if the stub is missing,
            // whereas 244 uses findViewById and returns null instead.
            case 243:
                View view = (View) listener7.first;
                return BottomSheetHostFactory.create(view.requireViewById(R.id.audio_indicator_stub), ((ViewStubOwner) listener7.second).lifecycle);
            case 244:
                View findViewById = ((View) listener7.first).findViewById(R.id.long_form_overlay_stub);
                if (findViewById == null) {
                    return null;
                }
                return BottomSheetHostFactory.create(findViewById, ((ViewStubOwner) listener7.second).lifecycle);
            case 245:
                View view2 = (View) listener7.first;
                return BottomSheetHostFactory.create(view2.requireViewById(R.id.thumbnail_badge_stub), ((ViewStubOwner) listener7.second).lifecycle);
            // Casts the Function1 in first down to TransformFunction and returns its result for
            // second.
            case 246:
                Function1 function13 = (Function1) listener7.first;
                return ((TransformFunction) function13).invoke(listener7.second);
            case 247:
            case 248:
                ((Function1) listener7.second).invoke(((FilterSection) listener7.first).options);
                return Unit.INSTANCE;
            // Returns false without consulting the gate when first is null.
            case 249:
                if (listener7.first != null) {
                    return ((NuxGate) listener7.second).shouldShowNux();
                }
                return false;
            // Applies the venue only when the holder currently has a location picker; otherwise
            // nothing happens.
            case 250:
                LocationPickerFragment locationPickerFragment = ((VenueHolder) listener7.second).locationPicker;
                if (locationPickerFragment != null) {
                    LocationPickerFragment.applyVenue((Venue) listener7.first, locationPickerFragment);
                }
                return Unit.INSTANCE;
            case 252:
                return BrowserLiteCallbackService$BrowserLiteCallbackImpl.handleCallback((BrowserLiteCallbackService$BrowserLiteCallbackImpl) listener7.second, (CallbackPayload) listener7.first);
            // Returns true instead of Unit after passing first to the callback.
            case 257:
                ((Function1) listener7.second).invoke(listener7.first);
                return true;
            // Reports the job as finished without asking for a reschedule, then passes the same
            // parameters to JobUtils.stopJob.
            case 261:
                JobService jobService = (JobService) listener7.second;
                JobParameters jobParameters = (JobParameters) listener7.first;
                jobService.jobFinished(jobParameters, false);
                JobUtils.stopJob(jobParameters, jobService, false);
                return Unit.INSTANCE;
            // Any variant not listed here or in invoke ends up returning null.
            default:
                return null;
        }
    }
}
