/*
 * Dispatches one-argument callbacks by the integer type fixed at construction, casting the stored
 * receiver to a different owner in each case and acting on the argument. Most cases react to a
 * text-field edit or a selection by building a new immutable state value and writing it into a
 * MutableStateFlow through a read-then-accept loop, so a value written by someone else in between
 * causes a fresh read and rebuild. Several cases then start coroutine work in the owner's scope,
 * and case 6 cancels the previous job first. Cases 0, 9 and the default return a newly built
 * object, and every other case returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.facebook.arctextaisdk.mdcore.aisdk.AISDKConversationListSource;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview;
import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.barcelona.yourfeeds.viewmodel.AddToListTypeaheadViewModel;
import com.dalnera.quickpromotion.intf.Trigger;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.StandaloneCoroutine;

public final class ActionHandler16 extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 15 falls to the default branch, which
     * treats the receiver as a Fragment.
     */
    public final int type;
    /**
     * Owner the selected branch works on; its expected type depends on the type field, and a
     * mismatch fails with ClassCastException at the cast.
     */
    public final Object receiver;

    public ActionHandler16(Object obj, int i) {
        // Declares arity one to the Lambda base, matching the single argument of Function1.
        super(1);
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Ignores the argument and only wraps the receiver in a new factory.
                return new LambdaFactory(this.receiver, 0);
            case 1: {
                Function0 function0 = (Function0) obj;
                Preconditions.checkIndex(function0, 0);
                MegaphoneHandler megaphoneHandler = (MegaphoneHandler) this.receiver;
                Trigger trigger = Trigger.THREADS_ACTIVITY_FEED_OPEN;
                // Empties the handler's callback slot before anything else; the holder this
                // returns is discarded here.
                MegaphoneHandler.swapCallback(null, megaphoneHandler);
                // When something is already active, the passed callback is neither stored nor
                // invoked.
                if (megaphoneHandler.active.getValue() == null) {
                    OptionalCallbackHolder optionalCallbackHolder = new OptionalCallbackHolder();
                    optionalCallbackHolder.callback = function0;
                    megaphoneHandler.callback = optionalCallbackHolder;
                    // Asks the gate for the single activity-feed-open trigger; the new holder is
                    // already in the slot before this call.
                    if (megaphoneHandler.gate.tryAcquire(null, Collections.singleton(trigger), false)) {
                        OptionalCallbackHolder optionalCallbackHolder2 = megaphoneHandler.callback;
                        // Launches only if the slot still holds this exact holder, so a holder
                        // swapped in meanwhile gets no job from this call.
                        if (optionalCallbackHolder2 == optionalCallbackHolder) {
                            megaphoneHandler.job = CoroutineUtils.launch(new MultiTaskContinuation(optionalCallbackHolder, megaphoneHandler, null, 40), megaphoneHandler.scope);
                        }
                    } else {
                        // When the gate refuses, the slot is swapped again and the callback of
                        // whichever holder comes back runs at once, so the caller still gets
                        // called back without the launched job.
                        OptionalCallbackHolder optionalCallbackHolder3 = MegaphoneHandler.swapCallback(optionalCallbackHolder, megaphoneHandler);
                        if (optionalCallbackHolder3 != null && (function0 = optionalCallbackHolder3.callback) != null) {
                            function0.invoke();
                        }
                    }
                }
                break;
            }
            case 2: {
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                Preconditions.requireNonNull(textFieldValue);
                ((UserTypeaheadViewModel) this.receiver).searchUsers(textFieldValue.annotated.text);
                break;
            }
            case 3: {
                SubListableList subListableList = (SubListableList) obj;
                Preconditions.requireNonNull(subListableList);
                // Same receiver and update as case 4, differing only in the flag passed as true.
                UserTypeaheadViewModel.updateResults((UserTypeaheadViewModel) this.receiver, subListableList, true);
                break;
            }
            case 4: {
                SubListableList subListableList2 = (SubListableList) obj;
                Preconditions.checkIndex(subListableList2, 0);
                // Same update as case 3 with the flag false.
                UserTypeaheadViewModel.updateResults((UserTypeaheadViewModel) this.receiver, subListableList2, false);
                break;
            }
            case 5: {
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                Preconditions.requireNonNull(textFieldValue);
                AltTextViewModel altTextViewModel = (AltTextViewModel) this.receiver;
                String text = textFieldValue.annotated.text;
                // Logs the full current text on each edit before the state is rebuilt.
                altTextViewModel.analytics.logParam("current_alt_text", text);
                MutableStateFlow mutableStateFlow = altTextViewModel.state;
                Object current;
                StateValue3 updated;
                do {
                    current = mutableStateFlow.getValue();
                    StateValue3 previous = (StateValue3) current;
                    // Worked cases: 960 characters leaves 40, shown and valid; 1005 leaves -5,
                    // shown and invalid; 900 leaves 100, hidden as null and valid.
                    int remaining = 1000 - text.length();
                    Integer remainingCharacters = remaining;
                    boolean isValid;
                    // The remaining count is only shown close to the 1000 character limit
                    if (remaining <= 50) {
                        isValid = false;
                        if (remaining >= 0) {
                            isValid = true;
                        }
                    } else {
                        remainingCharacters = null;
                        isValid = true;
                    }
                    // Only the media preview is carried over from the previous state; text, count
                    // and validity are rebuilt from the new text.
                    AltTextMediaPreview mediaPreview = previous.mediaPreview;
                    updated = new StateValue3();
                    updated.textFieldValue = textFieldValue;
                    updated.mediaPreview = mediaPreview;
                    updated.remainingCharacters = remainingCharacters;
                    updated.isValid = isValid;
                } while (!mutableStateFlow.accept(current, updated));
                break;
            }
            case 6: {
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                Preconditions.requireNonNull(textFieldValue);
                JsonTreeParser jsonTreeParser = (JsonTreeParser) this.receiver;
                String text = textFieldValue.annotated.text;
                Preconditions.requireNonNull(text);
                MutableStateFlow mutableStateFlow2 = jsonTreeParser.stateFlow;
                Object value;
                ContentState contentState;
                // Rebuilds ContentState with every field copied except the fourth, which takes the
                // new text.
                do {
                    value = mutableStateFlow2.getValue();
                    contentState = (ContentState) value;
                } while (!mutableStateFlow2.accept(value, new ContentState(contentState.contentType, contentState.textA, contentState.textB, text, contentState.textC, contentState.stateA, contentState.stateB, contentState.index, contentState.active)));
                // Cancels the job started for earlier text before launching one for the new text,
                // so only the latest launched job is kept in the field.
                Cancellable7 cancellable7 = jsonTreeParser.job;
                if (cancellable7 != null) {
                    cancellable7.cancel(null);
                }
                jsonTreeParser.job = ConstListUpdate.launch(jsonTreeParser, text, null, ConjunctionState.getScope(jsonTreeParser), 2);
                break;
            }
            case 7: {
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                Preconditions.checkIndex(textFieldValue, 0);
                ProgressController progressController = (ProgressController) this.receiver;
                String str = textFieldValue.annotated.text;
                Preconditions.checkIndex(str, 0);
                ComposeLambdaFactory.prepare(progressController.context);
                // Captures the text held before this edit, so it can be compared after the state
                // is overwritten.
                String strSubstring = ((TextState) progressController.textState.getValue()).text.substring(0);
                MutableStateFlow mutableStateFlow3 = progressController.state;
                Object value2;
                TextState textState;
                // Writes the new text while keeping the current selection and composition values.
                do {
                    value2 = mutableStateFlow3.getValue();
                    textState = (TextState) value2;
                } while (!mutableStateFlow3.accept(value2, TextState.copy(textState.selection, textState.composition, str)));
                // Progress is updated only when the normalized new and old texts differ, so an
                // edit that normalizes to the same string skips it.
                if (!Preconditions.areEqual(HashUtil2.normalize(str), HashUtil2.normalize(strSubstring))) {
                    progressController.updateProgress(true);
                }
                break;
            }
            case 8: {
                // Mirrors the field's plain text into a Compose MutableState owned by the caller.
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                Preconditions.requireNonNull(textFieldValue);
                ((MutableState) this.receiver).setValue(textFieldValue.annotated.text);
                break;
            }
            case 9: {
                // The receiver is a supplier called anew on each invoke; the argument is not used.
                AISDKConversationListSource source = (AISDKConversationListSource) ((Function0) this.receiver).invoke();
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                Preconditions.checkIndex(source, 0);
                // Builds a fresh store whose state starts with a null first field, INITIAL status
                // and all four flags false.
                ConversationListStore store = new ConversationListStore();
                store.source = source;
                store.dispatchers = dispatchers;
                ConversationLoadStatus status = ConversationLoadStatus.INITIAL;
                store.state = CollectionUtils4.mutableStateFlowOf(new ConversationListState(null, status, false, false, false, false));
                return store;
            }
            case 10: {
                TopicCommunityFlairInfo topicCommunityFlairInfo = (TopicCommunityFlairInfo) obj;
                Preconditions.checkIndex(topicCommunityFlairInfo, 0);
                MutableStateFlow mutableStateFlow4 = ((FlairHost) this.receiver).state;
                // Reads the current and pending flair from two separate getValue calls.
                TopicCommunityFlairInfo topicCommunityFlairInfo2 = ((FlairSnapshot) mutableStateFlow4.getValue()).currentFlair;
                TopicCommunityFlairInfo topicCommunityFlairInfo3 = ((FlairSnapshot) mutableStateFlow4.getValue()).pendingFlair;
                String str2 = topicCommunityFlairInfo2 != null ? topicCommunityFlairInfo2.id : null;
                String str3 = topicCommunityFlairInfo.id;
                // Picking the current flair again clears the selection
                if (Preconditions.areEqual(str2, str3)) {
                    topicCommunityFlairInfo = null;
                    str3 = null;
                }
                // The flag is true when the resulting selection id differs from the pending id;
                // e.g. current "a", pick "a" gives null, so the flag is true only if something is
                // pending.
                boolean zAreEqual = !Preconditions.areEqual(str3, topicCommunityFlairInfo3 != null ? topicCommunityFlairInfo3.id : null);
                Object value;
                // Writes the new selection and flag through FlairSnapshot.copy, retrying until
                // accept succeeds.
                while (!mutableStateFlow4.accept(value = mutableStateFlow4.getValue(),
                        FlairSnapshot.copy(null, topicCommunityFlairInfo, null, null, (FlairSnapshot) value, null, 439, false, zAreEqual, false, false))) {}
                break;
            }
            case 11: {
                TopicCommunityFlairInfo topicCommunityFlairInfo4 = (TopicCommunityFlairInfo) obj;
                Preconditions.checkIndex(topicCommunityFlairInfo4, 0);
                MutableStateFlow mutableStateFlow5 = ((FlairState) this.receiver).stateFlow;
                // Unlike case 10, the toggle test here uses pendingFlair and the flag compares
                // against currentFlair.
                TopicCommunityFlairInfo topicCommunityFlairInfo5 = ((FlairScreenState) mutableStateFlow5.getValue()).pendingFlair;
                TopicCommunityFlairInfo topicCommunityFlairInfo6 = ((FlairScreenState) mutableStateFlow5.getValue()).currentFlair;
                String str4 = topicCommunityFlairInfo5 != null ? topicCommunityFlairInfo5.id : null;
                String str5 = topicCommunityFlairInfo4.id;
                // Picking the current flair again clears the selection
                if (Preconditions.areEqual(str4, str5)) {
                    topicCommunityFlairInfo4 = null;
                    str5 = null;
                }
                boolean zAreEqual2 = !Preconditions.areEqual(str5, topicCommunityFlairInfo6 != null ? topicCommunityFlairInfo6.id : null);
                Object value;
                // Stores the new pending selection and flag, retrying until accept succeeds for
                // the value read.
                while (!mutableStateFlow5.accept(value = mutableStateFlow5.getValue(),
                        FlairScreenState.withPendingFlair(topicCommunityFlairInfo4, (FlairScreenState) value, 471, zAreEqual2))) {}
                break;
            }
            case 12: {
                Preconditions.checkIndex(obj, 0);
                FlairState flairState = (FlairState) this.receiver;
                MutableStateFlow mutableStateFlow6 = flairState.stateFlow;
                Object value3;
                // Sets a flag in the state before the task starts, so it is already published when
                // the task runs.
                while (!mutableStateFlow6.accept(value3 = mutableStateFlow6.getValue(),
                        FlairScreenState.copy(null, null, null, null, (FlairScreenState) value3, null, null, 447, false, true, false))) {}
                // Starts the task with the incoming argument in the owner's scope.
                MultiTaskContinuation.startIn(obj, flairState, ConjunctionState.getScope(flairState), 51);
                break;
            }
            case 13: {
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                Preconditions.checkIndex(textFieldValue, 0);
                AddToListTypeaheadViewModel addToListTypeaheadViewModel = (AddToListTypeaheadViewModel) this.receiver;
                String str6 = textFieldValue.annotated.text;
                Preconditions.checkIndex(str6, 0);
                // Drops any pending request before recording the new query and searching.
                addToListTypeaheadViewModel.pendingRequest = null;
                MutableStateFlow mutableStateFlow7 = addToListTypeaheadViewModel.state;
                Object value;
                // Records the query text in the state, keeping other fields, retried until accept
                // succeeds.
                while (!mutableStateFlow7.accept(value = mutableStateFlow7.getValue(),
                        TypeaheadState.copy(null, (TypeaheadState) value, null, null, str6, null, null, null, null, 2045, false))) {}
                // Searches with the same text just written to state.
                AddToListTypeaheadViewModel.search(addToListTypeaheadViewModel, str6, true);
                break;
            }
            case 14: {
                // The argument is taken as a list index.
                int iAsInt = CollectionUtils4.asInt(obj);
                IndexSelector indexSelector = (IndexSelector) this.receiver;
                ChatCache chatCache = indexSelector.analytics;
                AdsTargetId adsTargetId = AdsTargetId.SELECTED;
                // The selection is logged before the lookup, so it is logged even when no item is
                // found.
                chatCache.logEvent(indexSelector.sourceId, adsTargetId);
                ListsHolder listsHolder = (ListsHolder) indexSelector.listState.getValue();
                String str7 = (String) ListUtils4.get(listsHolder.items, iAsInt);
                // A null lookup result launches nothing.
                if (str7 != null) {
                    CollectionUtils4.launchIn(new SelectItemTask(indexSelector, listsHolder, str7, null, iAsInt, 2), ConjunctionState.getScope(indexSelector));
                }
                break;
            }
            case 15: {
                Map map = (Map) obj;
                Preconditions.requireNonNull(map);
                BaseViewModel baseViewModel = (BaseViewModel) this.receiver;
                // Each entry gives a draft key and its text; one update task is launched per
                // entry, with no ordering between them.
                Iterator iterator = CollectionUtils4.entrySetIterator(map);
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String str8 = ((EditDraft) entry.getKey()).draftKey;
                    String str9 = (String) entry.getValue();
                    Preconditions.requireNonNull(str8);
                    Preconditions.requireNonNullValue(str9);
                    DispatcherLaunchers.launchIn(Dispatchers2.INSTANCE.getDispatcher(603422383), new UpdateDraftTask(baseViewModel, str8, str9, null, 1), ConjunctionState.getScope(baseViewModel));
                }
                break;
            }
            default: {
                Preconditions.requireNonNull(obj);
                // The coroutine is scoped to the fragment's view lifecycle owner rather than the
                // fragment itself, and the caller gets it wrapped in a handle.
                StandaloneCoroutine coroutine = CoroutineUtils.launch(new SuspendLambdaImpl2(obj, null, 28), ExecutorFactory3.scopeFor(((Fragment) this.receiver).getViewLifecycleOwner()));
                return new ComposeHandle(coroutine);
            }
        }
        // Reached by every case that breaks instead of returning its own object.
        return Unit.INSTANCE;
    }
}
