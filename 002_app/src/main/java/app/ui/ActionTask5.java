/*
 * Binds one target object, one string and an int kind into a no-argument function whose invoke()
 * switches on kind. Each kind casts the target to its own type and hands it the string. Actions
 * include loading the string into a WebView, forwarding it to callbacks, opening screens,
 * annotating performance markers, toggling list membership and setting PendingMedia fields.
 * Branches that compute something return it directly; every other branch returns Unit. Any kind
 * that is not listed treats the target as a Function1 and calls it with the string.
 */
package app.ui;

import android.webkit.WebView;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.meta.hatch.ui.settings.legal.HatchLegalWebPageScreenKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The binding is fixed at construction, and kind is read again on every invoke() call, so the type
 * cast on target happens only when invoke runs.
 */
public final class ActionTask5 extends LambdaBase implements Function0 {
    public final int kind;         // selects the action run by invoke()
    public final Object target;    // captured receiver of the action
    public final String argument;  // captured string handed to the action

    /**
     * Stores all three values without checks; within invoke, only kinds 48 and 49 test target for
     * null before using it.
     */
    @NeverInline
    public ActionTask5(String argument, Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Whatever the kind, sink becomes target and argument is kept; the listed kinds and the
     * default branch assign the same two fields, only in a different order. Invoke's default
     * branch and kind 192 call target as a Function1.
     */
    public ActionTask5(String argument, int kind, Function1 sink) {
        super(0);
        this.kind = kind;
        switch (kind) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 25:
            case 26:
            case 27:
            case 28:
            case 30:
            case 32:
            case 33:
            case 39:
            case 40:
            case 41:
            case 42:
            case 45:
            case 46:
            case 47:
            case 50:
            case 51:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 68:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 114:
            case 115:
            case 116:
            case 117:
            case 120:
            case 121:
            case 122:
            case 123:
            case 126:
            case 129:
            case 131:
            case 132:
            case 133:
            case 134:
            case 135:
            case 137:
            case 138:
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
            case 155:
            case 159:
            case 161:
            case 162:
            case 163:
            case 165:
            case 170:
            case 172:
            case 173:
            case 178:
            case 179:
            case 180:
            case 181:
            case 182:
            case 183:
            case 184:
            case 186:
            case 187:
            case 188:
            case 192:
            case 200:
            case 201: {
                this.target = sink;
                this.argument = argument;
                break;
            }
            default: {
                this.argument = argument;
                this.target = sink;
                break;
            }
        }
    }

    @Override
    public Object invoke() {
        // Branches that return exit at once with their own value; the rest break out to the shared
        // Unit return at the end.
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 2 both load argument into the WebView target through
                // WebViewHelper.load and return its result; they differ only in the third value,
                // DEFAULT_HEADERS here versus a one-element set holding "*".
                return WebViewHelper.load((WebView)this.target, this.argument, WebViewDefaults.DEFAULT_HEADERS);
            }
            case 1: {
                ((Readiness)this.target).addObserver(new FailureResult2(ErrorCode2.JS_FAILURE, this.argument, "JS execution failed"));
                break;
            }
            case 2: {
                return WebViewHelper.load((WebView)this.target, this.argument, Collections.singleton("*"));
            }
            case 3: {
                // Kinds 3 to 5 forward argument to a callback field on three different target
                // types and return whatever that callback returns, not Unit.
                return ((WebViewBridge)this.target).callbacks.invoke(this.argument);
            }
            case 4: {
                return ((BridgeSession)this.target).callback.invoke(this.argument);
            }
            case 5: {
                return ((ResultCallbackHolder2)this.target).callback.invoke(this.argument);
            }
            case 13:
            case 24:
            case 124:
            case 125: {
                // A null argument skips the call entirely, so target is not touched and Unit is
                // returned.
                if (this.argument == null) break;
                ObjectHelpers.invokeFunction1(this.target, this.argument);
                break;
            }
            case 15:
            case 16: {
                ((ActionHandler15)this.target).openUser(this.argument, "media_viewer", null, null, false, false, false, false, false);
                break;
            }
            case 17: {
                ((ActionHandler15)this.target).openWithSource(EntryPointSource2.PROFILE, this.argument);
                break;
            }
            case 29: {
                ((TextInputSink)this.target).onInput(this.argument);
                break;
            }
            case 31: {
                ((ActionHandler15)this.target).openWithEntryPoint(EntryPointSource2.FEED, this.argument);
                break;
            }
            case 34: {
                ((ActionHandler15)this.target).openEngagementList(this.argument, "likes");
                break;
            }
            case 35: {
                ((ActionHandler15)this.target).openEngagementList(this.argument, "reposts");
                break;
            }
            case 36: {
                ((ActionHandler15)this.target).openEngagementList(this.argument, "quotes");
                break;
            }
            case 37: {
                ((ActionHandler15)this.target).openEngagementList(this.argument, "highlights");
                break;
            }
            case 38: {
                ((ActionHandler15)this.target).openEngagementList(this.argument, "votes");
                break;
            }
            case 43: {
                ExitTracker exitTracker = (ExitTracker)this.target;
                QuickPerformanceLogger logger = exitTracker.logger;
                // Kinds 43 and 44 annotate the marker named by the fixed first value and the
                // tracker's markerId, putting argument under cancel_reason or failure_reason;
                // neither call ends the marker.
                logger.markerAnnotate(87243537, exitTracker.markerId, "cancel_reason", this.argument);
                break;
            }
            case 44: {
                ExitTracker exitTracker = (ExitTracker)this.target;
                QuickPerformanceLogger logger = exitTracker.logger;
                logger.markerAnnotate(87243537, exitTracker.markerId, "failure_reason", this.argument);
                break;
            }
            case 48:
            case 49: {
                ItemListener3 itemListener = (ItemListener3)this.target;
                // A null listener makes the tap a no-op instead of throwing.
                if (itemListener != null) {
                    itemListener.onItemAction(ItemAction.UNHIDE_TAP, this.argument);
                }
                break;
            }
            case 52: {
                // A null thread id is ignored rather than passed to the selector.
                if (this.argument != null) {
                    ((ThreadHost2)this.target).threadSelector.select(this.argument);
                }
                break;
            }
            case 63:
            case 67: {
                ((CommunityController)this.target).router.openPath("chat/approval_queue?threadId=" + this.argument);
                break;
            }
            case 64:
            case 66: {
                ((SeeGroupMembersViewModel)this.target).updateQuery(this.argument);
                break;
            }
            case 65:
            case 118:
            case 119: {
                ((CommunityController)this.target).onSelected(this.argument);
                break;
            }
            case 69:
            case 90:
            case 102: {
                ((SuspendFunction2)this.target).invoke(this.argument, "PUBLIC_SPEAKER");
                break;
            }
            case 70:
            case 91:
            case 103: {
                ((SuspendFunction2)this.target).invoke(this.argument, "PUBLIC_SPECTATOR");
                break;
            }
            case 113: {
                SeeGroupMembersViewModel.selectMember((SeeGroupMembersViewModel)this.target, this.argument);
                break;
            }
            case 127: {
                ((DataHost)this.target).getReportDataFromDwellTime(this.argument);
                break;
            }
            case 128: {
                ((SerpUpsellCoordinator)this.target).getReportDataFromDwellTime(this.argument);
                break;
            }
            case 130: {
                ((QueryReceiver)this.target).submitQuery(this.argument, false);
                break;
            }
            case 136: {
                ((ActionHandler15)this.target).openWithEntryPoint(EntryPointSource2.THREAD, this.argument);
                break;
            }
            case 152:
            case 171: {
                // Kinds 152 and 171 return the eligibility check result directly instead of Unit.
                return ((EligibilityResults)this.target).check(this.argument);
            }
            case 153: {
                SessionTracker sessionTracker = (SessionTracker)this.target;
                SessionEventLogger eventLogger = sessionTracker.eventLogger;
                // Order matters: the exit reason is annotated and the event ended while sessionId
                // still holds the live id, and only then is it cleared to -1.
                eventLogger.annotate(sessionTracker.sessionId, "exit_reason", this.argument);
                eventLogger.markEnd("", sessionTracker.sessionId, 17637859);
                sessionTracker.sessionId = -1L;
                break;
            }
            case 154: {
                SessionTracker sessionTracker = (SessionTracker)this.target;
                SessionEventLogger eventLogger = sessionTracker.eventLogger;
                long sessionId = sessionTracker.sessionId;
                String exitReason = this.argument;
                // Same sequence as kind 153, but it ends with markFailure, reusing argument as the
                // failure text; sessionId is still the same id when it is read again for
                // markFailure.
                eventLogger.annotate(sessionId, "exit_reason", exitReason);
                eventLogger.markFailure(exitReason, "", 17637859, sessionTracker.sessionId);
                sessionTracker.sessionId = -1L;
                break;
            }
            case 156: {
                ((LeadGenFormViewHolder)this.target).questionBinder.bindQuestion(this.argument);
                break;
            }
            case 157: {
                ((QueryFieldState)this.target).handler.onTextChanged(this.argument);
                break;
            }
            case 158: {
                ((SearchFieldState)this.target).handler.onTextCommitted(this.argument);
                break;
            }
            case 160: {
                SnapshotStateList snapshotStateList = (SnapshotStateList)this.target;
                // Toggles membership: a present argument is removed and an absent one is appended,
                // so with ["a","b"] and "a" the list becomes ["b"], and a second call gives
                // ["b","a"]. Remove drops only the first occurrence, so any duplicates stay.
                if (snapshotStateList.contains(this.argument)) {
                    snapshotStateList.remove(this.argument);
                    break;
                }
                snapshotStateList.add(this.argument);
                break;
            }
            case 164: {
                ((TextSubmitListener)this.target).onTextSubmitted(this.argument);
                break;
            }
            case 166: {
                // Returns the lookup's value, or null when the lookup finds nothing; Unit is never
                // returned here.
                LookupResult lookupResult = ((ItemLookup2)this.target).lookup(this.argument);
                if (lookupResult != null) {
                    return lookupResult.value;
                }
                return null;
            }
            case 167: {
                String itemKey = this.argument;
                PostItem postItem = (PostItem)this.target;
                String itemId = postItem.getItemId();
                // Kinds 167 and 168 build an ItemReference from argument as key, the item's id,
                // and an immutable one-element list holding its author.
                List list = Collections.singletonList(postItem.author);
                return new ItemReference(itemKey, itemId, list);
            }
            case 168: {
                String itemKey = this.argument;
                ReplyItem replyItem = (ReplyItem)this.target;
                String itemId = replyItem.getItemId();
                List list = Collections.singletonList(replyItem.author);
                return new ItemReference(itemKey, itemId, list);
            }
            case 169: {
                LoadTracker loadTracker = (LoadTracker)this.target;
                PerfMarkerLogger logger = loadTracker.logger;
                int instanceKey = loadTracker.instanceKey;
                // The error message is annotated before markerEnd closes the marker with a fixed
                // short status.
                logger.markerAnnotate(613289445, instanceKey, "error_message", this.argument);
                logger.markerEnd(613289445, instanceKey, (short) 3);
                break;
            }
            case 174:
            case 175: {
                Set set = ((KeyRegistry)this.target).pendingKeys;
                String key = this.argument;
                // Locks on the set itself, so this removal is serialized with any other code that
                // synchronizes on the same set; removing a key that is absent leaves the set
                // unchanged.
                synchronized (set) {
                    set.remove(key);
                }
                break;
            }
            case 176:
            case 177: {
                ((AsrSession)this.target).resultListener.onResult(this.argument);
                break;
            }
            case 185: {
                // Returns a new ScrollRequest for the list state instead of scrolling here.
                return new ScrollRequest((LazyListState)this.target, this.argument);
            }
            case 189:
            case 191: {
                ((DialogPresenter2)this.target).onResult.invoke(this.argument);
                break;
            }
            case 190: {
                ((ChatSession3)this.target).remove(this.argument);
                break;
            }
            case 192: {
                ((Function1)this.target).invoke(new TextMessage(this.argument));
                break;
            }
            case 193: {
                ((NavigationController)this.target).navigateTo(new HatchLegalWebPageScreenKey(StringTable.get(564), this.argument), false);
                break;
            }
            case 194: {
                ((ComposeViewStateC)this.target).onValue.invoke(this.argument);
                break;
            }
            case 195: {
                ((PendingMedia)this.target).caption = this.argument;
                break;
            }
            case 196: {
                ((PendingMedia)this.target).coverPath = this.argument;
                break;
            }
            case 197:
            case 198: {
                ((PendingMedia)this.target).tagText = this.argument;
                break;
            }
            case 199:
            case 205:
            case 206: {
                ((PendingMedia)this.target).mentionText = this.argument;
                break;
            }
            case 202: {
                ((PendingMedia)this.target).locationId = this.argument;
                break;
            }
            case 203: {
                // Kind 203 delegates to AlbumUtils instead of assigning a field.
                AlbumUtils.resetToNotUploaded((PendingMedia)this.target, this.argument);
                break;
            }
            case 204: {
                ((PendingMedia)this.target).audioId = this.argument;
                break;
            }
            case 207: {
                ((PendingMedia)this.target).sourceTag = this.argument;
                break;
            }
            case 208: {
                TextCallbackHost.deliverText((TextCallbackHost)this.target, this.argument);
                break;
            }
            default: {
                ((Function1)this.target).invoke(this.argument);
                break;
            }
        }
        // Shared result for every branch that breaks out of the switch.
        return Unit.INSTANCE;
    }
}
