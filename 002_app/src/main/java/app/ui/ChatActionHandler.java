/*
 * Turns each ChatAction delivered to emit into one navigation step on the held ActionDispatcher7,
 * using strings fixed at construction. The profile, group, help, privacy, terms and report actions
 * each open their stored URL through launchUrl. The thread action calls launchWithFlag with
 * threadId and Constants2.CONST_UP, and a ReportMessageAction starts a SendMessageTask in the held
 * coroutine scope. Every handled action returns Unit.INSTANCE, and any other action throws the
 * exception built by CollectionUtils4.newException.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

import X._2cf;

public final class ChatActionHandler implements Emitter {
    public final CoroutineScopeHolder coroutineScope;
    public final Context context;
    public final String groupUrl;
    public final String helpUrl;
    public final String messageText;
    public final ActionDispatcher7 navigator;
    public final String privacyUrl;
    public final String profileUrl;
    public final String reportUrl;
    public final String senderName;
    public final View anchorView;
    public final String termsUrl;
    public final String threadId;

    public ChatActionHandler(Context context, View view, ActionDispatcher7 actionDispatcher7, String profileUrl, String groupUrl, String helpUrl, String privacyUrl, String termsUrl, String threadId, String reportUrl, String messageText, String senderName, CoroutineScopeHolder coroutineScopeHolder) {
        this.navigator = actionDispatcher7;
        this.context = context;
        this.profileUrl = profileUrl;
        this.groupUrl = groupUrl;
        this.helpUrl = helpUrl;
        this.privacyUrl = privacyUrl;
        this.termsUrl = termsUrl;
        this.coroutineScope = coroutineScopeHolder;
        this.threadId = threadId;
        this.reportUrl = reportUrl;
        this.messageText = messageText;
        this.senderName = senderName;
        this.anchorView = view;
    }

    /**
     * Singleton actions are matched with Preconditions.areEqual, while ReportMessageAction is
     * matched by type, so any instance of it is handed whole to the task.
     */
    @Override
    public final Object emit(Object obj, _2cf continuation) {
        String str;
        String str2;
        // The cast throws ClassCastException when the emitted value is not a ChatAction.
        ChatAction chatAction = (ChatAction) obj;
        ActionDispatcher7 actionDispatcher7 = this.navigator;
        Context context = this.context;
        if (Preconditions.areEqual(chatAction, OpenProfileAction.INSTANCE)) {
            str = this.profileUrl;
            actionDispatcher7.launchUrl(context, str);
        } else if (Preconditions.areEqual(chatAction, OpenGroupAction.INSTANCE)) {
            str = this.groupUrl;
            actionDispatcher7.launchUrl(context, str);
        } else if (Preconditions.areEqual(chatAction, OpenHelpAction.INSTANCE)) {
            str = this.helpUrl;
            actionDispatcher7.launchUrl(context, str);
        } else if (Preconditions.areEqual(chatAction, OpenPrivacyAction.INSTANCE)) {
            str = this.privacyUrl;
            actionDispatcher7.launchUrl(context, str);
        } else if (Preconditions.areEqual(chatAction, OpenTermsAction.INSTANCE)) {
            str = this.termsUrl;
            actionDispatcher7.launchUrl(context, str);
        } else {
            if (chatAction instanceof ReportMessageAction) {
                // The task receives the context, anchor view, navigator, the action itself, the
                // message text, profileUrl and senderName, with null as its last argument.
                CollectionUtils4.launchCoroutine(new SendMessageTask(context, this.anchorView, actionDispatcher7, chatAction, this.messageText, this.profileUrl, this.senderName, null), this.coroutineScope);
            } else if (Preconditions.areEqual(chatAction, OpenThreadAction.INSTANCE)) {
                // Unlike the URL actions, the thread action passes threadId with
                // Constants2.CONST_UP to launchWithFlag instead of launchUrl.
                actionDispatcher7.launchWithFlag(context, this.threadId, Constants2.CONST_UP);
            } else if (Preconditions.areEqual(chatAction, OpenReportAction.INSTANCE)) {
                str2 = this.reportUrl;
                actionDispatcher7.launchUrl(context, str2);
                return Unit.INSTANCE;
            } else {
                // Reached only by a ChatAction that none of the eight checks above accepts.
                throw CollectionUtils4.newException();
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
