/*
 * Drives a chat screen's view-model flow through two nested coroutine bodies chosen by kind. A
 * kind 1 instance waits for a lifecycle to reach STARTED by handing a kind 0 copy to
 * LifecycleFlows.whenStateAtLeast. The kind 0 instance collects the view model's chatFlow with a
 * ChatFlowCollector built from the context, view, action handler, scope and the nine URL and
 * message strings. create copies every captured value into a new instance of the same kind, and
 * invoke runs that copy from its start. Each body has a single suspension point, tracked by label.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import X._0lq;
import X._2ai;
import X._2cc;
import X._2cf;
import X._2et;
import X._3jz;
import X.kpk;

import kotlin.Unit;

public final class ChatViewLaunchContinuation extends _2cc implements kpk {
    /**
     * Holds the ActionHandler3 for kind 1 and the View for kind 0, so it must be read through the
     * cast that matches kind.
     */
    public final Object $binding;
    public final Object $context;
    /**
     * Holds the HatchChatViewModel for kind 1 and the ActionHandler3 for kind 0.
     */
    public final Object $handler;
    /**
     * Holds the _0lq argument for kind 1 and the HatchChatViewModel for kind 0.
     */
    public final Object $lifecycle;
    public final String $helpUrl;
    public final String $messageText;
    /**
     * Holds the View for kind 1. For kind 0, create stores the coroutine's value here, and
     * invokeSuspend reads it as the _2ai scope and then clears it before suspending.
     */
    public Object L$0;
    public final String $privacyUrl;
    public final String $profileUrl;

    public final String $reportUrl;
    public final String $senderName;
    public final String $threadId;
    public final String $termsUrl;
    public final String $groupUrl;
    /**
     * 0 before the body's one suspension and 1 after it; any nonzero value makes invokeSuspend
     * check the resumed result and return Unit.
     */
    public int label;
    // Selects which of the two coroutine bodies this instance runs.
    public final int kind;

    /**
     * Builds a kind 1 instance: the view model goes to $handler, the action handler to $binding
     * and the view to L$0, a layout that differs from the kind 0 constructor's.
     */
    public ChatViewLaunchContinuation(Context context, View view, _0lq lifecycle, ActionHandler3 actionHandler, HatchChatViewModel viewModel, String privacyUrl, String helpUrl, String senderName, String messageText, String threadId, String termsUrl, String profileUrl, String reportUrl, String groupUrl, _2cf continuation) {
        super(2, continuation);
        this.kind = 1;
        this.$lifecycle = lifecycle;
        this.$handler = viewModel;
        this.$binding = actionHandler;
        this.$context = context;
        this.$privacyUrl = privacyUrl;
        this.$helpUrl = helpUrl;
        this.$senderName = senderName;
        this.$messageText = messageText;
        this.$threadId = threadId;
        this.$termsUrl = termsUrl;
        this.$profileUrl = profileUrl;
        this.$reportUrl = reportUrl;
        this.$groupUrl = groupUrl;
        this.L$0 = view;
    }

    /**
     * Builds a kind 0 instance with L$0 left null; create fills L$0 with the scope value
     * afterwards.
     */
    public ChatViewLaunchContinuation(Context context, View view, ActionHandler3 actionHandler, HatchChatViewModel viewModel, String privacyUrl, String helpUrl, String senderName, String messageText, String threadId, String termsUrl, String profileUrl, String reportUrl, String groupUrl, _2cf continuation) {
        super(2, continuation);
        this.kind = 0;
        this.$lifecycle = viewModel;
        this.$handler = actionHandler;
        this.$context = context;
        this.$privacyUrl = privacyUrl;
        this.$helpUrl = helpUrl;
        this.$senderName = senderName;
        this.$messageText = messageText;
        this.$threadId = threadId;
        this.$termsUrl = termsUrl;
        this.$profileUrl = profileUrl;
        this.$reportUrl = reportUrl;
        this.$groupUrl = groupUrl;
        this.$binding = view;
    }

    @Override
    public final _2cf create(Object value, _2cf completion) {
        // Kind 1 copies ignore value, because L$0 is already taken by the view.
        if (this.kind != 0) {
            _0lq lifecycle = (_0lq) this.$lifecycle;
            HatchChatViewModel viewModel = (HatchChatViewModel) this.$handler;
            ActionHandler3 actionHandler = (ActionHandler3) this.$binding;
            Context context = (Context) this.$context;
            String privacyUrl = this.$privacyUrl;
            String helpUrl = this.$helpUrl;
            String senderName = this.$senderName;
            String messageText = this.$messageText;
            String threadId = this.$threadId;
            String termsUrl = this.$termsUrl;
            String profileUrl = this.$profileUrl;
            String reportUrl = this.$reportUrl;
            String groupUrl = this.$groupUrl;
            View view = (View) this.L$0;
            return new ChatViewLaunchContinuation(context, view, lifecycle, actionHandler, viewModel, privacyUrl, helpUrl, senderName, messageText, threadId, termsUrl, profileUrl, reportUrl, groupUrl, completion);
        }
        HatchChatViewModel viewModel = (HatchChatViewModel) this.$lifecycle;
        ActionHandler3 actionHandler = (ActionHandler3) this.$handler;
        Context context = (Context) this.$context;
        String privacyUrl = this.$privacyUrl;
        String helpUrl = this.$helpUrl;
        String senderName = this.$senderName;
        String messageText = this.$messageText;
        String threadId = this.$threadId;
        String termsUrl = this.$termsUrl;
        String profileUrl = this.$profileUrl;
        String reportUrl = this.$reportUrl;
        String groupUrl = this.$groupUrl;
        View view = (View) this.$binding;
        ChatViewLaunchContinuation created = new ChatViewLaunchContinuation(context, view, actionHandler, viewModel, privacyUrl, helpUrl, senderName, messageText, threadId, termsUrl, profileUrl, reportUrl, groupUrl, completion);
        // The scope arrives as value and is stored after construction, because the kind 0
        // constructor has no parameter for it.
        created.L$0 = value;
        return created;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the instance returned by OutlinedCalls.createLambda from its start, with Unit as
        // the first result.
        return ((ChatViewLaunchContinuation) OutlinedCalls.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended;
        Object outcome;
        if (this.kind != 0) {
            coroutine_suspended = _2et.COROUTINE_SUSPENDED;
            // Reached on resumption after the single suspension; the work is already done, so only
            // the resumed result is checked.
            if (this.label != 0) {
                _3jz.A01($result);
                return Unit.INSTANCE;
            }
            _3jz.A01($result);
            _0lq lifecycle = (_0lq) this.$lifecycle;
            LifecycleState lifecycleState = LifecycleState.STARTED;
            HatchChatViewModel viewModel = (HatchChatViewModel) this.$handler;
            ActionHandler3 actionHandler = (ActionHandler3) this.$binding;
            Context context = (Context) this.$context;
            String privacyUrl = this.$privacyUrl;
            String helpUrl = this.$helpUrl;
            String senderName = this.$senderName;
            String messageText = this.$messageText;
            String threadId = this.$threadId;
            String termsUrl = this.$termsUrl;
            String profileUrl = this.$profileUrl;
            String reportUrl = this.$reportUrl;
            String groupUrl = this.$groupUrl;
            View view = (View) this.L$0;
            // The nested kind 0 body is built with a null completion; whenStateAtLeast receives it
            // together with this instance as the outer continuation.
            ChatViewLaunchContinuation created = new ChatViewLaunchContinuation(context, view, actionHandler, viewModel, privacyUrl, helpUrl, senderName, messageText, threadId, termsUrl, profileUrl, reportUrl, groupUrl, null);
            // Set before the call so that a later resumption takes the completed branch instead of
            // starting a second collection.
            this.label = 1;
            // Runs the collecting body only while the lifecycle is at least started.
            outcome = LifecycleFlows.whenStateAtLeast(lifecycleState, lifecycle, this, created);
        } else {
            // Read before the label check because the scope is needed only on the first pass, when
            // the collector is built.
            _2ai scope = (_2ai) this.L$0;
            coroutine_suspended = _2et.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                _3jz.A01($result);
                return Unit.INSTANCE;
            }
            _3jz.A01($result);
            // The view model was stored in $lifecycle by the kind 0 constructor, so its chatFlow
            // is reached through that field.
            ChatFlow chatFlow = ((HatchChatViewModel) this.$lifecycle).chatFlow;
            ActionHandler3 actionHandler = (ActionHandler3) this.$handler;
            Context context = (Context) this.$context;
            String privacyUrl = this.$privacyUrl;
            String helpUrl = this.$helpUrl;
            String senderName = this.$senderName;
            String messageText = this.$messageText;
            String threadId = this.$threadId;
            String termsUrl = this.$termsUrl;
            String profileUrl = this.$profileUrl;
            String reportUrl = this.$reportUrl;
            String groupUrl = this.$groupUrl;
            View view = (View) this.$binding;
            ChatFlowCollector collector = new ChatFlowCollector(context, view, actionHandler, privacyUrl, helpUrl, senderName, messageText, threadId, termsUrl, profileUrl, reportUrl, groupUrl, scope);
            // The scope is already captured by the collector, and the field is not read again
            // after this point.
            this.L$0 = null;
            this.label = 1;
            outcome = chatFlow.collect(collector, this);
        }
        // Propagates suspension to the caller; a non-suspending return from either call means the
        // body finished inline.
        if (outcome == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
