/*
 * Handles a click on the lead-gen thank-you screen's secondary action. When the fragment has an
 * activity, it logs one of two events through the content holder from the fragment's sessionLazy.
 * It then either navigates within the fragment to the action from the paint config, or launches
 * LeadGenNavigator with the fragment's arguments, analytics module and ad click context.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalnera.common.session.UserSession;

public final class LeadGenThankYouClickListener extends ClickDispatchBase {
    public final Integer actionType;
    public final String entryPoint;
    public final LeadGenThankYouFragment fragment;
    public final LaunchParams launchParams;

    public LeadGenThankYouClickListener(
            final LeadGenThankYouFragment fragment,
            final LaunchParams launchParams,
            final Integer actionType,
            final String entryPoint,
            final int index) {
        // The index is passed boxed to the base class; nothing in this class reads it again.
        super(Integer.valueOf(index));
        this.fragment = fragment;
        this.actionType = actionType;
        this.entryPoint = entryPoint;
        this.launchParams = launchParams;
    }

    @Override
    public void onClick(final View view) {
        final LeadGenThankYouFragment fragment = this.fragment;
        final Activity activity = fragment.getActivityOrNull();
        // With no activity, the click does nothing and logs nothing.
        if (activity == null) return;
        final Integer actionType = this.actionType;
        final String entryPoint = this.entryPoint;
        final LaunchParams launchParams = this.launchParams;
        // The first path needs actionType to be Constants2.PRIMARY_ACTION and
        // SheetContextUtils.hasContext to report a context; if either fails, the launch path below
        // runs.
        if (actionType == Constants2.PRIMARY_ACTION
                && SheetContextUtils.hasContext(fragment.sessionLazy)) {
            final LazyValue3 sessionLazy = fragment.sessionLazy;
            final ContentHolder3 holder = SheetContextUtils.getContentHolder(sessionLazy);
            EventLogger14.logEvent(
                    ContentHolder3.getHolderSession(holder),
                    holder.logger,
                    holder.moduleName,
                    "lead_gen_thank_you_screen_with_multi_submit",
                    "consumer_thank_you_screen_ctwa_secondary_action");
            // Returns right after navigating, so this path never reaches LeadGenNavigator and
            // takes its target from the paint config read from the same sessionLazy.
            fragment.navigateTo(PaintFactory.readPaintConfig(sessionLazy).action);
            return;
        }
        final LazyValue3 sessionLazy = fragment.sessionLazy;
        final ContentHolder3 holder = SheetContextUtils.getContentHolder(sessionLazy);
        EventLogger14.logEvent(
                ContentHolder3.getHolderSession(holder),
                holder.logger,
                holder.moduleName,
                "lead_gen_thank_you_screen_with_multi_submit",
                "consumer_thank_you_screen_secondary_action");
        final LeadGenNavigator navigator = LeadGenNavigator.INSTANCE;
        final UserSession userSession = SheetContextUtils.getUserSession(sessionLazy);
        final Bundle arguments = fragment.requireArguments();
        // On this path actionType is not used beyond the check above, while launchParams and
        // entryPoint are passed through unchanged.
        navigator.launch(
                activity,
                arguments,
                ((LeadGenBaseFragment) fragment).analyticsModule,
                userSession,
                ((LeadGenBaseFragment) fragment).adClickContext,
                launchParams,
                null,
                entryPoint);
    }
}
