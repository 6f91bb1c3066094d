/*
 * Wraps one repost thought-bubble component in a row that is end-aligned and vertically centered.
 * The row modifier starts from bubbleModifier, is positioned with anchorY and sized with anchorX.
 * The component receives uiState, userSession, eventSink, rowStyle, bubbleStyle and actionHandler,
 * along with default sender and theme styles. It also gets a new animation spec and a new chaining
 * session on every build.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;

import java.util.ArrayList;

public final class RepostThoughtBubbleLayout extends BaseCommand {

    public BadgeData actionHandler;
    public ActionBarConfigurable eventSink;
    public Modifier2 bubbleModifier;
    public RepostThoughtBubbleUiState uiState;
    public AnalyticsLogger10 rowStyle;
    public UserSession userSession;
    public BubbleStyle bubbleStyle;
    public long anchorX;
    public long anchorY;

    @Override
    public final ComponentDescriptor createLayout(BuildContext buildContext) {
        NullChecks.checkIndex(buildContext, 0);
        // anchorY goes to positioned and anchorX to withSize. The two longs are passed straight
        // through without conversion.
        Modifier2 modifier = ModifierFactory3.withSize(
                ModifierFactory3.positioned(bubbleModifier, anchorY),
                anchorX
        );
        Alignment2 alignment2 = Alignment2.FLEX_END;
        VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
        ArrayList arrayList = CollectionUtils4.newArrayList();
        RepostThoughtBubbleUiState state = uiState;
        UserSession session = userSession;
        ActionBarConfigurable sink = eventSink;
        AnalyticsLogger10 style = rowStyle;
        SenderInfoDefaults defaults = SenderInfoDefaults.DEFAULT;
        ThemeStyleDefaults themeStyle = ThemeStyleDefaults.DEFAULT;
        // Both the animation spec and the chaining session are created fresh on each build rather
        // than remembered.
        AnimationSpec animationSpec = new AnimationSpec(null);
        ChainingSession chainingSession = ChainingSessionFactory.create();
        BadgeData badgeData = actionHandler;
        BubbleStyle bubbleStyle = this.bubbleStyle;
        // The three trailing flags are false and the long slot is 0L.
        arrayList.add(new RepostThoughtBubbleComponent2(
                null,
                null,
                style,
                session,
                sink,
                null,
                state,
                animationSpec,
                bubbleStyle,
                themeStyle,
                defaults,
                chainingSession,
                badgeData,
                null,
                null,
                0L,
                false,
                false,
                false
        ));
        return new FlexRowContainer(
                modifier,
                null,
                null,
                alignment2,
                verticalAlignment,
                null,
                arrayList,
                false
        );
    }

    public RepostThoughtBubbleLayout() {
        super(0);
    }
}
