/*
 * Builds the profile insights list: invoked with a list scope, it adds keyed items in a fixed
 * order, namely header, optional AI summary, then a profile status or metric tiles with chart,
 * featured link, link clicks, posts header, sort pills and finally the posts section in one of its
 * load states. Every value it uses is captured once in the constructor and only read in invoke.
 * Item keys embed the period, metric, sort field and order, link id or posts cursor, so a change
 * in any of these changes the matching key.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Adds the profile insights sections as separate keyed list items.
public final class ProfileContentRenderer extends LambdaBase implements Function1 {
   public final ContentIdentity metricData;
   public final ReplyKind selectedMetric;
   public final LocationBounds chartData;
   public final HeaderData featuredLink;
   public final SubListableList linkClicks;
   public final ActionData2 postsResult;
   public final SubListableList posts;
   public final StateHolder31 state;
   /**
    * Shared by the header, featured link header, link clicks header and posts header lambdas.
    */
   public final Function1 onEvent;
   public final SuspendFunction2 onHeaderAction;
   public final UserSession session;
   public final ActionBarConfigurable actionBar;
   public final InsightsMetricSelector metricSelector;
   public final SubListableList metricTiles;
   public final String linkTitle;
   public final Function0 onLinkClicksAction;
   public final boolean linkClicksEnabled;
   public final boolean sortEnabled;
   public final Density2 density;
   /**
    * Passed with postsCompact to the lambda that keys each post row.
    */
   public final long postsKeyBase;
   public final boolean postsCompact;
   public final boolean hasError;
   public final java.util.Map postValues;
   public final java.util.Set selectedPosts;
   public final SuspendFunction2 onPostAction;
   public final Density layoutDensity;

   public ProfileContentRenderer(Density2 density, StateHolder31 state, Density layoutDensity, ContentIdentity metricData, LocationBounds chartData, ReplyKind selectedMetric, HeaderData featuredLink, ActionData2 postsResult, InsightsMetricSelector metricSelector, UserSession session, ActionBarConfigurable actionBar, String linkTitle, java.util.Map postValues, java.util.Set selectedPosts, Function0 onLinkClicksAction, Function1 onEvent, SuspendFunction2 onHeaderAction, SuspendFunction2 onPostAction, SubListableList linkClicks, SubListableList posts, SubListableList metricTiles, long postsKeyBase, boolean hasError, boolean linkClicksEnabled, boolean sortEnabled, boolean postsCompact) {
      super(1);
      this.metricData = metricData;
      this.selectedMetric = selectedMetric;
      this.chartData = chartData;
      this.featuredLink = featuredLink;
      this.linkClicks = linkClicks;
      this.postsResult = postsResult;
      this.posts = posts;
      this.state = state;
      this.onEvent = onEvent;
      this.onHeaderAction = onHeaderAction;
      this.session = session;
      this.actionBar = actionBar;
      this.metricSelector = metricSelector;
      this.metricTiles = metricTiles;
      this.linkTitle = linkTitle;
      this.onLinkClicksAction = onLinkClicksAction;
      this.linkClicksEnabled = linkClicksEnabled;
      this.sortEnabled = sortEnabled;
      this.density = density;
      this.postsKeyBase = postsKeyBase;
      this.postsCompact = postsCompact;
      this.hasError = hasError;
      this.postValues = postValues;
      this.selectedPosts = selectedPosts;
      this.onPostAction = onPostAction;
      this.layoutDensity = layoutDensity;
   }

   @Override
   public Object invoke(Object item) {
      // Items are added to the scope in the order of the calls below; nothing is returned but
      // Unit.
      ListItemScope scope = TypeCasts.asListScope(item);
      StateHolder31 state = this.state;
      // The key joins the prefix with the current period key, so switching period gives the header
      // a new key.
      String headerKey = StringConcat.concat("profile_header_", PeriodKeys.toKey(TypeCasts.stateOf(state).period));
      Function1 onEvent = this.onEvent;
      SuspendFunction2 onHeaderAction = this.onHeaderAction;
      UserSession session = this.session;
      ActionBarConfigurable actionBar = this.actionBar;
      InsightsMetricSelector metricSelector = this.metricSelector;
      // The header is added in every case, whatever the load or error state.
      scope.item("profile_header", headerKey, headerKey, ComposableLambdas.create(new ProfileHeaderLambda(5, onEvent, onHeaderAction, actionBar, metricSelector, session, state), -1203311671, true));
      // The summary needs the feature flag in state and no error; its key tracks both the period
      // and the summary input.
      if (TypeCasts.stateOf(state).aiSummaryEnabled && !this.hasError) {
         String summaryKey = StringConcat.concat4("overview_ai_summary_", PeriodKeys.toKey(TypeCasts.stateOf(state).period), "_",
               SummaryKeys.toKey(TypeCasts.stateOf(state).summaryInput));
         scope.item("overview_ai_summary", summaryKey, summaryKey, ComposableLambdas.create(new SectionContentLambda(state, session, actionBar, 9), -1992658802, true));
      }
      Function3 stateContent;
      String stateKey;
      // At most one of these runs: rate limiting wins over hasError, which wins over metric data.
      // With neither error nor metric data, a loading item appears only in the LOADING state,
      // otherwise no status item is added.
      if (TypeCasts.stateOf(state).profileLoadState == StateConstants.RATE_LIMITED) {
         stateContent = StateContents.PROFILE_RATE_LIMITED;
         stateKey = "profile_rate_limited";
         scope.item("profile_state", stateKey, stateKey, stateContent);
      } else if (this.hasError) {
         stateContent = ComposableLambdas.create(new ErrorContentLambda(metricSelector, 4), 1995560238, true);
         stateKey = "profile_error";
         scope.item("profile_state", stateKey, stateKey, stateContent);
      } else {
         ReplyKind selectedMetric;
         // Tiles need both metricData and a selected metric; metricData is only tested for null
         // here, never read.
         if (this.metricData != null && (selectedMetric = this.selectedMetric) != null) {
            String periodKey = PeriodKeys.toKey(TypeCasts.stateOf(state).period);
            String metricName = selectedMetric.name();
            String tilesKey = StringConcat.concat4("metric_tiles_", periodKey, "_", metricName);
            SubListableList metricTiles = this.metricTiles;
            scope.item("metric_tiles", tilesKey, tilesKey, ComposableLambdas.create(new SectionContentLambda(10, selectedMetric, metricTiles, metricSelector), 1437576175, true));
            LocationBounds chartData = this.chartData;
            // The chart is optional and follows the tiles; its key carries the period and metric
            // name, so switching either changes it.
            if (chartData != null) {
               String chartKey = StringConcat.concat4("metric_chart_", PeriodKeys.toKey(TypeCasts.stateOf(state).period), "_", metricName);
               scope.item("metric_chart", chartKey, chartKey, ComposableLambdas.create(new ChartContentLambda(4, chartData, selectedMetric), 1241838580, true));
            }
         } else if (TypeCasts.stateOf(state).profileLoadState == StateConstants.LOADING) {
            stateContent = StateContents.PROFILE_LOADING;
            stateKey = "profile_loading";
            scope.item("profile_state", stateKey, stateKey, stateContent);
         }
      }
      HeaderData featuredLink = this.featuredLink;
      // The featured link header and its item are added together; the item key is the prefix plus
      // the link id.
      if (featuredLink != null) {
         String linkTitle = this.linkTitle;
         scope.item("featured_link_header", "featured_link_header", "featured_link_header",
               ComposableLambdas.create(new LinkHeaderLambda(linkTitle, onEvent, 4), -2124079274, true));
         String linkKey = StringConcat.concat("featured_link:", featuredLink.id);
         scope.item("featured_link", linkKey, linkKey, ComposableLambdas.create(new FeaturedLinkLambda(featuredLink, 13), 45867327, true));
      }
      SubListableList linkClicks = this.linkClicks;
      // Link click rows go through items with a per-row key lambda built from state and content
      // type 409; their header still receives featuredLink, which may be null at this point.
      if (linkClicks != null) {
         String linkTitle = this.linkTitle;
         Function0 onLinkClicksAction = this.onLinkClicksAction;
         boolean linkClicksEnabled = this.linkClicksEnabled;
         scope.item("link_clicks_header", "link_clicks_header", "link_clicks_header",
               ComposableLambdas.create(new LinkClicksHeaderLambda(onLinkClicksAction, onEvent, featuredLink, linkTitle, 2, linkClicksEnabled), -1223011339, true));
         ItemKeyLambda linkClickKey = new ItemKeyLambda(state, 6);
         scope.items("insights_link_clicks", new ContentTypeLambda(409), linkClickKey, ComposableLambdas.create(new LinkClickItemLambda(linkClicks, 9), 366593158, true), linkClicks);
      }
      // The posts header key changes with the posts metric; the sort pills key changes with both
      // sort field and sort order.
      String postsHeaderKey = StringConcat.concat("posts_header_", TypeCasts.stateOf(state).postsMetric.name());
      scope.item("posts_header", postsHeaderKey, postsHeaderKey, ComposableLambdas.create(new SectionContentLambda(8, onEvent, state, metricSelector), -376798414, true));
      String sortKey = StringConcat.concat4("sort_pills_", TypeCasts.stateOf(state).sortField.name(), "_", TypeCasts.stateOf(state).sortOrder.name());
      boolean sortEnabled = this.sortEnabled;
      Density2 density = this.density;
      scope.item("sort_pills", sortKey, sortKey, ComposableLambdas.create(new SortPillsLambda(session, actionBar, metricSelector, state, density, 2, sortEnabled), 524269521, true));
      ActionData2 postsResult = this.postsResult;
      // A loaded page of posts overrides the stored posts load state.
      int postsState = (postsResult != null ? StateConstants.LOADED : TypeCasts.stateOf(state).postsLoadState).intValue();
      Function3 postsContent;
      String postsKey;
      // The branches cover values 0 to 3: 0 shows the loading item, 1 the posts or empty state, 2
      // the error item, 3 the rate-limited item; any other value throws.
      if (postsState != 0) {
         if (postsState != 1) {
            if (postsState != 2) {
               if (postsState != 3) {
                  throw CollectionUtils4.unexpectedBranch();
               }
               postsContent = StateContents.POSTS_RATE_LIMITED;
               postsKey = "posts_rate_limited";
            } else {
               postsContent = ComposableLambdas.create(new ErrorContentLambda(metricSelector, 3), -1285850424, true);
               postsKey = "posts_error";
            }
            scope.item("posts_state", postsKey, postsKey, postsContent);
         } else {
            SubListableList posts = this.posts;
            // A null or empty posts list shows the empty-state item instead, even though the state
            // is the loaded one.
            if (posts != null && !posts.isEmpty()) {
               long postsKeyBase = this.postsKeyBase;
               boolean postsCompact = this.postsCompact;
               // Rows use content type 410 and keys derived from postsKeyBase and postsCompact.
               PostKeyLambda postKey = new PostKeyLambda(postsKeyBase, 1, postsCompact);
               ContentTypeLambda postContentType = new ContentTypeLambda(410);
               java.util.Map postValues = this.postValues;
               java.util.Set selectedPosts = this.selectedPosts;
               SuspendFunction2 onPostAction = this.onPostAction;
               Density layoutDensity = this.layoutDensity;
               scope.items("insights_posts", postContentType, postKey,
                     ComposableLambdas.create(new PostItemLambda(actionBar, posts, postValues, session, layoutDensity, state, selectedPosts, onPostAction, 1, postsCompact), 222422630, true), posts);
               // The end marker needs a page result that reports reachedEnd; a loaded state taken
               // from stored state with no postsResult never shows it. Its key includes the
               // cursor.
               if (postsResult != null && postsResult.reachedEnd) {
                  String endKey = StringConcat.concatValue("posts_end_of_content_", TypeCasts.stateOf(state).postsCursor);
                  scope.item("posts_end_of_content", endKey, endKey, ComposableLambdas.create(new EndOfContentLambda(20, state, metricSelector), 1959234347, true));
               }
            } else {
               // The empty state receives sortEnabled along with state.
               postsContent = ComposableLambdas.create(new EmptyPostsLambda(7, state, sortEnabled), 1697411151, true);
               postsKey = "posts_empty";
               scope.item("posts_state", postsKey, postsKey, postsContent);
            }
         }
      } else {
         postsContent = StateContents.POSTS_LOADING;
         postsKey = "posts_loading";
         scope.item("posts_state", postsKey, postsKey, postsContent);
      }
      return Unit.INSTANCE;
   }
}
