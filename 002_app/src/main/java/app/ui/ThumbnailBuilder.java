/*
 * Builds an insights UI state that shows only a thumbnail. The builder's image URL string is
 * converted to a simple image URL and wrapped, the type is set to the carry-on constant, and each
 * item list gets the same shared empty content instance. Only imageUrl is read from the builder;
 * its source, links, callbacks, extras and caption are not used here.
 */
package app.ui;

import com.dalnera.common.typedurl.SimpleImageUrl;

import redex.$StoreFenceHelper;

public final class ThumbnailBuilder extends BaseViewModel {

    public GraphQLClient source;

    public String imageUrl;

    public MutableStateHolder primaryLink;

    public MutableStateHolder secondaryLink;

    public StateFlow2 onClick;

    public StateFlow2 onLongClick;

    public Cancellable7 extras;

    public String caption;

    public static final InsightsUiState buildThumbnail(ThumbnailBuilder builder) {
        SimpleImageUrl url = ChampionStringHelper.toSimpleImageUrl(builder.imageUrl);
        ImageUrlHolder3 image = new ImageUrlHolder3(url);
        Integer type = Constants2.CARRY_ON_TYPE;
        EmptyContent empty = EmptyContent.INSTANCE;
        InsightsUiState state = new InsightsUiState(0);
        state.type = type;
        state.image = image;
        state.headerItems = empty;
        state.highlightItems = empty;
        state.actionItems = empty;
        state.linkItems = empty;
        state.detailItems = empty;
        state.summaryItems = empty;
        state.footerItems = empty;
        state.chartItems = empty;
        state.tagItems = empty;
        state.metricItems = empty;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }
}
