/*
 * Fills a list scope in one of two layouts chosen by variant, with the same fields cast
 * differently in each. Any nonzero variant builds the community picker: title and subtitle
 * headers, an optional follow item, then a section of community rows. Its size is taken from the
 * members of the CommunityPickerState2 inside a StateHolder31. Variant 0 builds template cards: an
 * optional add-yours card, two loading placeholders while loading, then one row per template. The
 * Boolean flags are passed into the row content in the picker layout but only gate items in the
 * template layout.
 */
package app.ui;

import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerV2ViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommunityPickerListBuilder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int variant;
    /**
     * In the picker layout it gates the follow item and is also handed to every row. In the
     * template layout it gates the add-yours card.
     */
    public final boolean showFollowButton;
    public final Object userSession;
    /**
     * A StateHolder31 in the picker layout, but a Function0 click callback in the template layout.
     */
    public final Object state;
    public final Object viewModel;
    public final Object items;
    public final Object extraState;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final Object onItemClick;

    public CommunityPickerListBuilder(Object state, Object viewModel, Object userSession, Object items, Object onItemClick, Object extraState, int variant, boolean showFollowButton, boolean isLoading, boolean isEnabled) {
        super(1);
        this.variant = variant;
        this.showFollowButton = showFollowButton;
        this.userSession = userSession;
        this.state = state;
        this.viewModel = viewModel;
        this.items = items;
        this.extraState = extraState;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any value other than 0 takes this branch, not only 1.
        if (this.variant != 0) {
            Frame2 listScope = ComposeUtils2.asCheckedValue(obj);
            listScope.addItem("title", "title", "header", HeaderStyles.titleStyle);
            listScope.addItem("subtitle", "subtitle", "header", HeaderStyles.subtitleStyle);
            final boolean z = this.showFollowButton;
            if (z) {
                Object session = this.userSession;
                Object pickerState = this.state;
                Object model = this.viewModel;
                Object communityItems = this.items;
                Object extra = this.extraState;
                boolean z2 = this.isLoading;
                boolean z3 = this.isEnabled;
                BadgeContent followContent = ComposableLambdaFactory.composable(new CommunityFollowLambda(extra, model, communityItems, pickerState, session, 0, z3, z2), 202067710);
                // The same looked-up string is used for both the key and the second argument of
                // the follow item.
                String followKey = StringTable3.lookupString(573);
                listScope.addItem(followKey, followKey, "community_picker_v2_follow", followContent);
            }
            final StateHolder31 stateHolder31 = (StateHolder31) this.state;
            // The row count comes from the members list as it stands at build time. A change in
            // size needs another invoke to change the count.
            final int i = ((CommunityPickerState2) stateHolder31.getValue()).members.size();
            ActionHandler8 itemKey = new ActionHandler8(stateHolder31, 5);
            final UserSession session = (UserSession) this.userSession;
            final NuxCommunityPickerV2ViewModel ctaVm = (NuxCommunityPickerV2ViewModel) this.viewModel;
            final boolean z4 = this.isLoading;
            final boolean z5 = this.isEnabled;
            final Function1 function13 = (Function1) this.onItemClick;
            ElementComparisonUtils3.addSection(listScope, "community_picker_v2_community", itemKey, ComposableLambdaFactory.composable(new CommunityPickerListLambda(stateHolder31, ctaVm, session, function13, z, z4, z5), -708949070), i);
        } else {
            Frame2 listScope = ComposeUtils2.asCheckedValue(obj);
            if (this.showFollowButton) {
                final boolean z6 = this.isEnabled;
                // Here state is cast to Function0 and passed as the card's callback along with
                // isEnabled.
                listScope.addItem("community-template-card-placeholder", "community-template-card-add-yours", "community-template-card-add-yours", ComposableLambdaFactory.composable(new SettingsRowLambda((Function0) this.state, 0, z6), -264030174));
            }
            if (this.isLoading) {
                // Adds exactly 2 placeholder cards ahead of the template rows.
                listScope.addCountedItem("community_template_card_loading", ImageUrlFactory.createPaginationSpec(28), new TagSwitchFunction(27), LoadingPlaceholders.loadingPlaceholder, 2);
            }
            SubListableList templates = (SubListableList) this.items;
            // Template rows are added regardless of isLoading, so placeholders and real rows can
            // appear together.
            listScope.addRowItems("community_template_card_response", TemplateKeyFunction.INSTANCE, new ValueMapper3(57), ComposableLambdaFactory.composable(new RenderSwitchLambda(1, this.onItemClick, this.extraState, this.viewModel, this.userSession), -609155830), templates);
        }
        return Unit.INSTANCE;
    }
}
