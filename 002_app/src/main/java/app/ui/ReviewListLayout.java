/*
 * Creates a remembered connection holder, reads a delay from mobile config and registers a
 * remembered background task with that delay. The delay is clamped to 1 to 60 seconds and then
 * converted to milliseconds. The task is tied to the ui state key, the number of reviews and the
 * delay. An index stored in the connection selects a review modulo the list size. With an empty
 * review list the method returns null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.ClipsFriendlyBubbleUiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReviewListLayout extends BaseCommand {

    public UserSession userSession;
    public BubbleCallbacks profileAction;
    public GestureDetectorImpl userHandler;
    public Modifier2 rootModifier;
    public AnalyticsLogger10 rowStyle;
    public ClipsFriendlyBubbleUiState uiState;
    public PogAvatarUiState avatarData;
    public Modifier2 footerModifier;
    public Function1 onReviewSelected;
    public List reviews;

    @Override
    public final ComponentDescriptor createLayout(BuildContext buildContext) {
        NullChecks.checkIndex(buildContext, 0);
        // endMemo runs on both the throwing path and the normal path, keeping the memo stack
        // balanced.
        buildContext.startMemo(-1143056775, 0);
        ConnectionManager connection;
        try {
            connection = BaseCommand.createConnection(buildContext, 278);
        } catch (Throwable e) {
            buildContext.endMemo();
            throw e;
        }
        buildContext.endMemo();
        // The seconds value is clamped before scaling. For example, 0.5 becomes 1.0, giving 1000
        // ms, and 90 becomes 60.0, giving 60000 ms.
        long delayMs = (long) (CoerceKt.coerceInDouble(BundleUtils2.getMobileConfigDouble(
                CollectionUtils4.getSessionFlag(this.userSession, false), 37173126630540270L), 1.0,
                60.0) * 1000.0);
        buildContext.startMemo(-1143056774, 0);
        List reviews;
        try {
            String key = this.uiState.key;
            reviews = this.reviews;
            int count = reviews.size();
            // These are the dependencies passed with the task: the key, the list size and the
            // delay.
            Object[] deps = {key, Integer.valueOf(count), Long.valueOf(delayMs)};
            RememberEffect.remember(buildContext, new BackgroundTask5(10, delayMs, connection, this), deps);
        } catch (Throwable e) {
            buildContext.endMemo();
            throw e;
        }
        buildContext.endMemo();
        if (!reviews.isEmpty()) {
            // The review is picked by the remembered index
            reviews.get(StateValues.getInt(connection) % reviews.size());
            throw ExceptionFactory.create("getReview");
        }
        return null;
    }

    public ReviewListLayout() {
        super(0);
    }
}
