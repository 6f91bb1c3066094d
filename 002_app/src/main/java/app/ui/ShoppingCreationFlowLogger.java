/*
 * Starts the shopping creation user flow for a tagging feed, first removing any pending flow of
 * that type, and joins it to the caller's flow key when one is given. It then adds session, role
 * and source metadata, marks a navigation-start point while the flow is pending, and logs event
 * 596. The role is seller or creator, chosen from a session experiment value.
 */
package app.ui;

import com.facebook.quicklog.PointEditor;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.shopping.intf.taggingfeed.ShoppingTaggingFeedArguments;

public final class ShoppingCreationFlowLogger {
    public ActionBarConfigurable actionBarConfigurable;
    public String sessionId;
    public UserSession userSession;

    public final void logFlowStart(ShoppingTaggingFeedArguments shoppingTaggingFeedArguments) {
        UserSession userSession = this.userSession;
        Preconditions.checkIndex(userSession, 0);
        String str = this.sessionId;
        String userFlow = shoppingTaggingFeedArguments.userFlow;
        String moduleName = this.actionBarConfigurable.getModuleName();
        Preconditions.checkIndex(str, 0);
        Preconditions.requireNonNullString(moduleName);
        FlowInitializer.init();
        ShoppingFlowTracker shoppingFlowTracker = ShoppingFlowTracker.getInstance(userSession);
        Session2 sessionValue = ViewUtils.getSessionValue(userSession, ExperimentParams.INSTANCE);
        // z is true only when the value exists and equals 2; a value of 1 or a missing value keeps
        // the creator role.
        Number number = sessionValue.getNumber(1091441164);
        boolean z = false;
        if (number != null) {
            z = number.intValue() == 2;
        }
        FlowType flowType = FlowType.SHOPPING_CREATION;
        // Removing the pending flow first means the new start never overlaps an existing flow of
        // this type.
        if (shoppingFlowTracker.pending.containsKey(flowType)) {
            shoppingFlowTracker.removeFlow(flowType);
        }
        UserFlowLoggerImpl flowLogger = shoppingFlowTracker.flowLogger;
        // userFlow is dereferenced, so it must be non-null; an empty key starts a standalone flow.
        if (userFlow.length() == 0) {
            flowLogger.flowStart(ShoppingFlowTracker.getFlowId(flowType, shoppingFlowTracker), new UserFlowConfig("shopping_creation", false));
        } else {
            // Start the flow joined to the caller's flow key
            long flowId = ShoppingFlowTracker.getFlowId(flowType, shoppingFlowTracker);
            UserFlowConfig userFlowConfig = new UserFlowConfig("shopping_creation", false);
            Preconditions.checkIndex(flowLogger, 0);
            flowLogger.flowStart(flowId, userFlow, userFlowConfig);
            // The key is added as an annotation only if the logger reports the flow as ongoing
            // after the start call.
            if (flowLogger.isOngoingFlow(flowId)) {
                UserFlowHelpers.annotate(flowLogger.withFlow(flowId), userFlow, false);
            }
        }
        shoppingFlowTracker.addMetadata(flowType, "shopping_session_id", str);
        String str2 = "creator";
        if (z) {
            str2 = "seller";
        }
        shoppingFlowTracker.addMetadata(flowType, StringConstants2.getStringByIndex(532), str2);
        shoppingFlowTracker.addMetadata(flowType, "shopping_session_id", str);
        shoppingFlowTracker.addMetadata(flowType, StringConstants2.getStringByIndex(441), "feed");
        // The point carries the module name as start_source_type and is added only while the
        // tracker still lists the flow as pending.
        if (shoppingFlowTracker.pending.containsKey(flowType)) {
            PointEditor markPoint = shoppingFlowTracker.flowLogger.markPointWithEditor(ShoppingFlowTracker.getFlowId(flowType, shoppingFlowTracker), "shopping_creation_navigate_start");
            markPoint.addPointData("start_source_type", moduleName);
            markPoint.pointEditingCompleted();
        }
        EventLogger10.logEvent(596);
    }
}
