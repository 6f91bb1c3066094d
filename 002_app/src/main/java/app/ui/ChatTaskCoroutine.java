/*
 * Runs one of six small coroutine bodies on behalf of the chat and composer screens: a thread-open
 * prompt check, a text-field sync, a product share, a deadline watcher that cancels a scope, a
 * reply post with event publishing and logging, and a product prompt append. Each instance stores
 * its captured values in four untyped fields whose meaning depends on kind. invoke obtains a fresh
 * instance through CollectionUtils4.createFor and starts it with Unit, and create copies the
 * captured fields into that new instance. For some kinds, create also stores the incoming value.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadOpenPromptCoordinator;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.productactions.PreparedProductShare;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One suspend lambda class shared by several bodies; kind selects which body runs.
public final class ChatTaskCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Its type depends on kind: kind 3 reads a ChatRepository here, kind 4 a ProductShareState,
     * and kind 0 only takes its hash code.
     */
    public final Object repositoryArg;
    public final Object contextArg;
    /**
     * Not final because create fills it from the incoming value for kinds 1 and 5.
     */
    public Object stateArg;
    /**
     * Not final because create fills it from the incoming value for kind 4, where it holds the
     * PreparedProductShare.
     */
    public Object primaryArg;
    public final int kind;

    /**
     * Used by create for kinds 1 and 5; stateArg stays null here and is set right after
     * construction.
     */
    public ChatTaskCoroutine(Object primaryArg, Object repositoryArg, Object contextArg, Continuation completionContinuation, int kind) {
        super(2, completionContinuation);
        this.kind = kind;
        this.contextArg = contextArg;
        this.primaryArg = primaryArg;
        this.repositoryArg = repositoryArg;
    }

    /**
     * Used for kinds 0, 2 and 3, which keep all four captured values; note that repositoryArg
     * comes first, unlike the other constructor.
     */
    public ChatTaskCoroutine(Object repositoryArg, Object stateArg, Object contextArg, Object primaryArg, Continuation completionContinuation, int kind) {
        super(2, completionContinuation);
        this.kind = kind;
        this.stateArg = stateArg;
        this.repositoryArg = repositoryArg;
        this.primaryArg = primaryArg;
        this.contextArg = contextArg;
    }

    /**
     * Fixes kind 4 and leaves primaryArg null until create stores the share to send.
     */
    public ChatTaskCoroutine(Context contextArg, ProductShareState repositoryArg, ShoppingLoadAction stateArg, Continuation completionContinuation) {
        super(2, completionContinuation);
        this.kind = 4;
        this.repositoryArg = repositoryArg;
        this.stateArg = stateArg;
        this.contextArg = contextArg;
    }

    @Override
    public final Continuation create(Object result, Continuation completionContinuation) {
        int currentKind = this.kind;
        switch (currentKind) {
            case 2: {
                return new ChatTaskCoroutine(this.repositoryArg, this.stateArg, this.contextArg, this.primaryArg, completionContinuation, 2);
            }
            case 1: {
                ChatTaskCoroutine t1 = new ChatTaskCoroutine(this.primaryArg, this.repositoryArg, this.contextArg, completionContinuation, 1);
                t1.stateArg = result;
                return t1;
            }
            case 4: {
                ChatTaskCoroutine shareTask = new ChatTaskCoroutine((Context) this.contextArg, (ProductShareState) this.repositoryArg, (ShoppingLoadAction) this.stateArg, completionContinuation);
                shareTask.primaryArg = result;
                return shareTask;
            }
            case 0: {
                return new ChatTaskCoroutine(this.repositoryArg, this.stateArg, this.contextArg, this.primaryArg, completionContinuation, 0);
            }
            case 3: {
                return new ChatTaskCoroutine(this.repositoryArg, this.stateArg, this.contextArg, this.primaryArg, completionContinuation, 3);
            }
            // Any kind other than 0 to 4 is copied as kind 5, which is why invokeSuspend sends
            // every unmatched kind to the product prompt body.
            default: {
                ChatTaskCoroutine promptTask = new ChatTaskCoroutine(this.primaryArg, this.repositoryArg, this.contextArg, completionContinuation, 5);
                promptTask.stateArg = result;
                return promptTask;
            }
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each call builds a fresh instance and starts it with Unit, so concurrent invocations
        // never share mutable state.
        return ((ChatTaskCoroutine) CollectionUtils4.createFor(p1, p0, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentKind = this.kind;
        switch (currentKind) {
            case 2: {
                ResultUtils.checkResult(result);
                ThreadOpenPromptCoordinator coordinator = (ThreadOpenPromptCoordinator) this.stateArg;
                // A missing prompt counts as handled and sets the shared flag; otherwise the
                // predicate held in contextArg decides the result.
                PendingItems prompt = ThreadOpenPromptCoordinator.resolvePrompt((ThreadKeyRef) this.primaryArg, coordinator);
                boolean handled;
                if (prompt == null) {
                    BooleanFlag flag = (BooleanFlag) this.repositoryArg;
                    handled = true;
                    flag.value = true;
                } else {
                    handled = HashUtils3.applyPredicate(prompt, (Function1) this.contextArg);
                }
                return handled;
            }
            case 1: {
                ValuePair pair = (ValuePair) this.stateArg;
                ResultUtils.checkResult(result);
                String text = (String) pair.first;
                // The selection is carried as a long, and a changed selection alone is enough to
                // trigger a report even when the text is equal.
                long selection = ((NoTimeout) pair.second).value;
                StateHolder8 holder = (StateHolder8) this.contextArg;
                TextFieldValue current;
                // Prefers the holder's live value and falls back to reading primaryArg when there
                // is no holder or its provider returns null.
                if (holder == null || (current = (TextFieldValue) holder.provider.invoke()) == null) {
                    current = (TextFieldValue) CollectionUtils4.readValue(this.primaryArg);
                }
                // Only report when the text or the selection actually changed.
                if (!Preconditions.areEqual(text, current.text.value) || selection != current.selection) {
                    ((Function1) (ValueCallback) CollectionUtils4.readValue(this.repositoryArg)).invoke(new TextFieldValue(text, selection));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PreparedProductShare share = (PreparedProductShare) this.primaryArg;
                ResultUtils.checkResult(result);
                ((ProductShareState) this.repositoryArg).callback.invoke();
                ShoppingLoadAction action = (ShoppingLoadAction) this.stateArg;
                ShareEventLogger.log(AnalyticsEventName.PRODUCT_SHARE, action.context, action.resultHolder, false);
                Context context = (Context) this.contextArg;
                // share needs a real Context, so a null one fails here before anything is shared.
                Preconditions.checkNotNull(context);
                share.share(context);
                return Unit.INSTANCE;
            }
            case 0: {
                // No resume point is kept, so each resume re-enters the loop from the top and
                // simply rereads the deadline.
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultUtils.checkResult(result);
                // Waits until the deadline has passed, then cancels the scope with a timeout.
                while (true) {
                    TimeoutTracker tracker = (TimeoutTracker) this.stateArg;
                    Object deadline = tracker.deadline.get();
                    Preconditions.checkNotNull(deadline);
                    // The deadline is compared as epoch milliseconds, and equality counts as
                    // passed: with a deadline of 1000 and a clock of 1000, the loop stops at once.
                    if (CollectionUtils4.toLong(deadline) <= System.currentTimeMillis()) {
                        break;
                    }
                    // When delay suspends, its marker is returned so the caller suspends too; the
                    // deadline is checked again after resuming.
                    if (DelayUtils.delay(this, tracker.getPollDelay()) == suspended) {
                        return suspended;
                    }
                }
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.primaryArg;
                // The exception is tagged with repositoryArg's hash code and carries the same
                // message both in its constructor and in its field.
                int hashCode = this.repositoryArg.hashCode();
                BlockTimeoutException timeout = new BlockTimeoutException("Timed out of executing block.");
                timeout.message = "Timed out of executing block.";
                timeout.blockHash = hashCode;
                JobUtils.cancel(timeout, scope);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultUtils.checkResult(result);
                // Posts the draft text as a reply to the watcher's thread with the POST_MSG_REPLY
                // tag, then publishes a send request, logs the action, and finally resets the
                // stored draft.
                ChatRepository repository = (ChatRepository) this.repositoryArg;
                ComposerDraft draft = (ComposerDraft) this.primaryArg;
                String text = draft.state.text.value;
                MediaModel4 media = (MediaModel4) this.contextArg;
                ComposerTextWatcher watcher = (ComposerTextWatcher) this.stateArg;
                repository.postMessage(watcher.threadKey, media, text, null, "POST_MSG_REPLY", null, null);
                EventBus4 eventBus = watcher.eventBus;
                Integer requestKind = BoxedInts.ONE;
                ThreadSource2 source = ThreadSource2.Threads;
                List list = Collections.singletonList(draft.placeholder);
                String label = draft.label;
                // The request uses the Threads source, request kind one, the draft label, a
                // one-item list holding the draft placeholder, and all three flags false.
                eventBus.publish(new SendRequest(source, requestKind, null, label, list, false, false, false));
                PrivatePostActionLogger logger = PrivatePostActionLogger.INSTANCE;
                UserSession session = watcher.session;
                LazyValue stateRef = watcher.stateRef;
                // The session key and placeholder come from the draft currently held by stateRef,
                // which may differ from the draft that was just posted.
                SessionKey sessionKey = ObjectHelpers.newSessionKey(((ComposerDraft) stateRef.getValue()).title);
                MessageKind messageKind = MessageKind.MESSAGE_POSTER;
                String placeholder = ((ComposerDraft) stateRef.getValue()).placeholder;
                logger.logPrivatePostAction(EntryPoint10.POST_REPLY, messageKind, sessionKey, session, placeholder);
                StateFlowRef draftState = watcher.draftState;
                Object value;
                // Retry until the updated draft is stored without a concurrent change.
                while (!draftState.accept(value = draftState.getValue(), ComposerDraft.copyWith(null, (ComposerDraft) value, 511, false, true))) {}
                return Unit.INSTANCE;
            }
            default: {
                // The prompt text is taken from stateArg, checked against the resumed result, and
                // then handed to the prompt action together with the navigation controller and
                // sink.
                String text = ComposeUtils2.asCheckedString(this.stateArg, result);
                ((ProductReplyPromptAction) this.primaryArg).appendProductPrompt((NavigationController) this.contextArg, (ComposerPromptSink) this.repositoryArg, text);
                return Unit.INSTANCE;
            }
        }
    }
}
