/*
 * Runs one of four suspending bodies selected by $type. Type 0 launches a task in the scope it is
 * given. Type 1 turns a lead-gen result into a success, error or failure event and passes it to a
 * callback. Type 2 sets up the fragment's tabs while the fragment is added. Type 3 posts a tab
 * action to the fragment's handler. create hands its argument to input for types 0 and 1, while
 * types 2 and 3 keep the pager in input.
 */
package app.ui;

import android.view.View;

import com.dalnera.ui.viewpager.ScrollingOptionalViewPager;
import com.dalnera.ui.widget.fixedtabbar.FixedTabBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TabSetupContinuation extends SuspendLambdaBase implements SuspendBlock {
    public final int $type;
    public final Object receiver;
    public final Object second;
    /**
     * Not final because create writes the incoming scope (type 0) or lead-gen result (type 1) into
     * it.
     */
    public Object input;
    public final Object first;

    public TabSetupContinuation(Object obj, Object obj1, Object obj2, CoroutineContinuation continuation, int i) {
        super(2, continuation);
        this.$type = i;
        this.receiver = obj2;
        this.first = obj;
        this.second = obj1;
    }

    /**
     * Used by types 2 and 3; the pager goes into input and the tab bar into first.
     */
    public TabSetupContinuation(View view, ScrollingOptionalViewPager pager, FixedTabBar tabBar, CompositeSerpTabbedFragment fragment, CoroutineContinuation continuation, int i) {
        super(2, continuation);
        this.$type = i;
        this.receiver = fragment;
        this.second = view;
        this.input = pager;
        this.first = tabBar;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        int v = this.$type;
        TabSetupContinuation tabSetupContinuation;
        if(v == 0) {
            tabSetupContinuation = new TabSetupContinuation(this.first, this.second, this.receiver, continuation, 0);
            tabSetupContinuation.input = obj;
            return tabSetupContinuation;
        }
        if(v != 1) {
            // Every type other than 0 and 1 lands here; 2 stays 2 and anything else becomes 3.
            return new TabSetupContinuation(((View)this.second), ((ScrollingOptionalViewPager)this.input), ((FixedTabBar)this.first), ((CompositeSerpTabbedFragment)this.receiver), continuation, (v == 2 ? 2 : 3));
        }
        tabSetupContinuation = new TabSetupContinuation(this.first, this.second, this.receiver, continuation, 1);
        tabSetupContinuation.input = obj;
        return tabSetupContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((TabSetupContinuation) KotlinOutlines.createLambda(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int v = this.$type;
        if(v == 0) {
            ScopeHandle scope = (ScopeHandle)this.input;
            ResultChecks.throwOnFailure(obj);
            SuspendTaskRunner4 task = new SuspendTaskRunner4(this.first, this.second, this.receiver, null, 5);
            // Returns whatever launch returns rather than Unit.
            return CoroutineBuilders.launch(DispatchersHolder.dispatcher, task, scope);
        }
        if(v == 1) {
            LeadGenResult leadGenResult = (LeadGenResult)this.input;
            ResultChecks.throwOnFailure(obj);
            Function1 function1;
            ConnectorEvent event;
            if(leadGenResult instanceof LoadedResult) {
                LeadGenController controller = (LeadGenController)this.receiver;
                StateKey2 state = (StateKey2)((LoadedResult)leadGenResult).data;
                LeadGenChannel channel = (LeadGenChannel)this.second;
                function1 = (Function1)this.first;
                boolean z1 = state.flag;
                LeadGenController.applyResult(channel, controller, state.first, z1);
                // Logs an SMS fallback event when WhatsApp was the requested channel but the
                // result came back on SMS.
                if(channel == LeadGenChannel.WHATSAPP && state.mode == LeadGenChannel.SMS) {
                    LeadGenAnalyticsLogger logger = controller.otpLogger;
                    String channelName = controller.otpChannel.getChannel();
                    String source = logger.source;
                    LoggingHelpers.logEvent(LeadGenAnalyticsLogger.buildEvent(logger, null, channelName), logger, source, "lead_gen_wa_otp_verification_sms_fallback");
                }
                // The result flag picks the event: success carries the result's mode, and error
                // also carries its text.
                if(z1) {
                    LeadGenChannel mode = state.mode;
                    LeadGenSuccess success = new LeadGenSuccess();
                    event = success;
                    success.channel = mode;
                }
                else {
                    String errorText = state.second;
                    // A null error text becomes an empty string.
                    TextHolder7 text = new TextHolder7((errorText == null ? "" : errorText));
                    LeadGenChannel mode = state.mode;
                    LeadGenError error = new LeadGenError();
                    event = error;
                    error.message = text;
                    error.channel = mode;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(event);
            }
            else if(!(leadGenResult instanceof Loading)) {
                // Refresh produces no event; a type other than Loaded, Loading or Refresh is
                // rejected.
                if(!(leadGenResult instanceof Refresh)) {
                    throw KotlinOutlines.noWhenBranchMatched();
                }
            }
            else {
                LeadGenController controller = (LeadGenController)this.receiver;
                LeadGenChannel channel = (LeadGenChannel)this.second;
                function1 = (Function1)this.first;
                // Records the fixed text "API failed" as unsuccessful, then sends a failure event
                // with a plural text resource that has no format arguments.
                LeadGenController.applyResult(channel, controller, "API failed", false);
                PluralTextResource text = new PluralTextResource(2131964157, new Object[0]);
                LeadGenFailure failure = new LeadGenFailure();
                event = failure;
                failure.message = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(event);
            }
            return Unit.INSTANCE;
        }
        ResultChecks.throwOnFailure(obj);
        CompositeSerpTabbedFragment fragment = (CompositeSerpTabbedFragment)this.receiver;
        // Type 3 posts an action that carries the tab bar, view, pager and fragment; if the
        // fragment has no handler, nothing happens.
        if(v != 2) {
            HandlerWrapper handler = fragment.activeJob;
            if(handler != null) {
                handler.post(new DisclosureActionLambda(17, this.first, this.second, this.input, fragment));
            }
        }
        else if(fragment.isAdded()) {
            CompositeSerpTabbedFragment.setupTabs(((View)this.second), ((ScrollingOptionalViewPager)this.input), ((FixedTabBar)this.first), fragment);
        }
        return Unit.INSTANCE;
    }
}
