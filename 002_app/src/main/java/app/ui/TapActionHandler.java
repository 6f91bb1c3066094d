/*
 * Runs one tap action on a string, chosen by kind. Kinds 0, 1 and any unlisted value pass the text
 * to a callback, and kind 2 does so only for non-empty text. Kinds 3 to 5 log an event, then open
 * a help center page in an in-app browser, passing it the text.
 */
package app.ui;

import android.content.Context;

import com.facebook.browser.iabcontext.IABOrganicContext;

import kotlin.jvm.functions.Function1;

public final class TapActionHandler implements ClickHandler6 {
    public final int kind;
    public final Object target;
    public final String text;

    /**
     * For kinds 3 to 5, whose target is an action context; pairing a kind with the wrong
     * constructor fails with a ClassCastException in onAction.
     */
    public TapActionHandler(ActionContext2 actionContext2, String str, int i) {
        this.kind = i;
        this.target = actionContext2;
        this.text = str;
    }

    /**
     * For the callback kinds 0 to 2 and any other value.
     */
    public TapActionHandler(String str, int i, Function1 function1) {
        this.kind = i;
        this.target = function1;
        this.text = str;
    }

    @Override
    public final void onAction(ActionEvent actionEvent) {
        String str = this.text;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((Function1) target).invoke(str);
                return;
            case 1:
                ((Function1) target).invoke(str);
                return;
            case 2:
                // Null or empty text is dropped without calling the callback.
                if (str == null || str.length() == 0) {
                    return;
                }
                ((Function1) target).invoke(str);
                return;
            // Kinds 3 to 5 differ only in the event they log: a guidelines tap on the community
            // card, or a how-it-works or guidelines tap on the result card.
            case 3:
                ActionContext2 actionContext2 = (ActionContext2) target;
                actionContext2.logger.bindCommunityCard(CommunityVoteEvent.GUIDELINES_TAP);
                IabLauncher iabLauncher = new IabLauncher(actionContext2.context, IABOrganicContext.HELP_CENTER, actionContext2.session, AiTermsType.BARCELONA_UPCOMING_COMMUNITY_HELP_CENTER, str, false);
                iabLauncher.listener = actionContext2.listener;
                iabLauncher.launch();
                return;
            case 4:
                ActionContext2 actionContext22 = (ActionContext2) target;
                actionContext22.logger.bindResultCard(CommunityVoteEvent.HOW_IT_WORKS_TAP, null, null);
                IabLauncher iabLauncher2 = new IabLauncher(actionContext22.context, IABOrganicContext.HELP_CENTER, actionContext22.session, AiTermsType.BARCELONA_UPCOMING_COMMUNITY_HELP_CENTER, str, false);
                iabLauncher2.listener = actionContext22.listener;
                iabLauncher2.launch();
                return;
            case 5:
                ActionContext2 actionContext23 = (ActionContext2) target;
                actionContext23.logger.bindResultCard(CommunityVoteEvent.GUIDELINES_TAP, null, null);
                Context context = actionContext23.context;
                IabLauncher iabLauncher3 = new IabLauncher(context, IABOrganicContext.HELP_CENTER, actionContext23.session, AiTermsType.BARCELONA_UPCOMING_COMMUNITY_HELP_CENTER, str, false);
                iabLauncher3.listener = actionContext23.listener;
                iabLauncher3.launch();
                return;
            default:
                ((Function1) target).invoke(str);
                return;
        }
    }
}
