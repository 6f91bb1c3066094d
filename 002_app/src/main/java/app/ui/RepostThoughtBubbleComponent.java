/*
 * Builds a 146-wide column with corner radius 8 that stacks a repost bubble above one centred line
 * of text. The bubble is built in a single constructor call from the session, params, state
 * manager, ui state, handlers, actions, badge data and caption. The text comes from a nested
 * GraphQL field of the ui state. Children are pushed to the end of the main axis.
 */
package app.ui;

import android.graphics.Typeface;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;

import java.util.ArrayList;

public final class RepostThoughtBubbleComponent extends BaseCommand {
    public UserSession userSession;
    public ActionBarConfigurable sessionParams;
    public StateManager stateManager;
    public RepostThoughtBubbleUiState uiState;
    public RepostSource handlers;
    public ClipsProvider actions;
    public BadgeData badgeData;
    public String caption;

    @Override
    public final ComponentDescriptor buildLayout(BuildContext buildContext) {
        Checks.checkIndex(buildContext, 0);
        // uiState must be non-null, because its model is dereferenced on the next line.
        RepostThoughtBubbleUiState repostThoughtBubbleUiState = this.uiState;
        GraphQLData graphQLData = repostThoughtBubbleUiState.graphQlModel.getField(362151111, "ig4a-instagram-schema");
        // The column stretches its children on the cross axis, while the text below overrides this
        // with its own CENTER alignment modifier.
        Alignment2 alignment2 = Alignment2.STRETCH;
        Justification justification = Justification.FLEX_END;
        EmptyModifier emptyModifier = Modifier2.DEFAULT;
        Modifier2 modifier2WithWidth = ModifierFactory3.withWidth(ModifierFactory3.withCornerRadius(emptyModifier, DimensionValues.createDoubleValue(8.0d)), Double.doubleToRawLongBits(146.0d));
        ArrayList arrayListAddList = CollectionUtils4.newArrayList();
        StateManager stateManager = this.stateManager;
        UserSession userSession = this.userSession;
        ActionBarConfigurable actionBarConfigurable = this.sessionParams;
        String str = this.caption;
        RepostDisplayPolicy repostDisplayPolicy = RepostDisplayPolicy.INSTANCE;
        RepostLayoutPolicy repostLayoutPolicy = RepostLayoutPolicy.INSTANCE;
        // A new callback set is created on every build, so repost bubbles never share one
        // instance.
        ClipsCallbackSet clipsCallbackSet = new ClipsCallbackSet(null);
        ClipsProvider clipsProvider = this.actions;
        BadgeData badgeData = this.badgeData;
        RepostSource repostSource = this.handlers;
        // The trailing arguments start the bubble at position 0 with all three flags false. The
        // leading three slots and one later slot are null.
        arrayListAddList.add(new RepostThoughtBubbleComponent2(null, null, null, userSession, actionBarConfigurable, stateManager, repostThoughtBubbleUiState, clipsCallbackSet, repostSource, repostLayoutPolicy, repostDisplayPolicy, clipsProvider, badgeData, str, null, 0L, false, false,
                false));
        // Only the text is centred. The bubble keeps the column's stretch alignment.
        Modifier2 modifier2Aligned = SizeFactory.aligned(emptyModifier, Alignment2.CENTER);
        String urlString = GraphQLFields.getUrlString(graphQLData);
        int color = BaseCommand.resolveColor(buildContext.componentContext.androidContext, buildContext);
        long defaultSpacing = SpacingFactory.defaultSpacing();
        Typeface typeface = Typeface.DEFAULT;
        long zeroLongBits = Spacing.zeroLongBits();
        // The caption uses the default typeface, a colour resolved from the context and default
        // spacing, with the zero spacing value in the last five positions.
        arrayListAddList.add(TextLayoutFactory.createText(typeface, buildContext, modifier2Aligned, urlString, Constants2.STYLE_DEFAULT, color, defaultSpacing, zeroLongBits, zeroLongBits, zeroLongBits, zeroLongBits, zeroLongBits));
        return new FlexColumnContainer(modifier2WithWidth, null, null, alignment2, justification, arrayListAddList, false);
    }

    public RepostThoughtBubbleComponent() {
        super(0);
    }
}
