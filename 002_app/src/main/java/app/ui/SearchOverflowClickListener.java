/*
 * Handles clicks for search screens and a media overflow menu by switching on `type` and casting
 * the single `target` to the class that case expects. Cases cover tapping a search journey header,
 * re-running or collapsing the bottom search, submitting the typeahead text, and dismissing a
 * bottom sheet. Overflow menu cases show, hide, dismiss or collapse the menu, report media, enter
 * picture-in-picture or send a user-experience query. Every case starts a trace with
 * ClickTracer.begin and, when it completes, breaks to the single ClickTracer.end after the switch
 * with its own marker. Cases whose required media is unset throw instead and never end the trace.
 */
package app.ui;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.util.Rational;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.searchedittext.SearchEditText;

import java.util.List;
import java.util.TreeMap;

public final class SearchOverflowClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    public final Object target;

    public SearchOverflowClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Typed overload of the generic constructor. Both only store `target` and `type`, so the cast
     * in onClick still decides whether the pairing is valid.
     */
    public SearchOverflowClickListener(OverflowMenuController controller, int type) {
        this.type = type;
        this.target = controller;
    }

    @Override
    public final void onClick(View view) {
        int traceToken;
        int traceMarker;
        switch (this.type) {
            case 0: {
                traceToken = ClickTracer.begin(1963541753);
                // Each null check below ends the case silently. The tap does something only when
                // there is a journey with a current query and a title holder listing serp session
                // ids.
                SearchBarHolder searchBarHolder = (SearchBarHolder) this.target;
                SearchBarDefaults defaults = SearchBarHolder.DEFAULTS;
                CompositeSerpTabbedFragment serpFragment = searchBarHolder.serpFragment;
                SearchSessionModel sessionModel = serpFragment.getViewModel().sessionModel;
                if (sessionModel != null) {
                    SearchJourneyController journey = sessionModel.journeyController;
                    if (journey != null) {
                        JourneyQuery currentQuery = journey.currentQuery;
                        if (currentQuery != null) {
                            SearchTitleHolder searchTitleHolder = (SearchTitleHolder) journey.titleProvider.invoke();
                            List list = searchTitleHolder.serpSessionIds;
                            if (list != null) {
                                String serpSessionId = currentQuery.serpSessionId;
                                // The position of the current serp session in the list serves as
                                // both the logged turn id and the index of the presentation mode.
                                // For example, ids [a, b, c] with current b give 1; an id not in
                                // the list gives -1, and nothing happens.
                                int indexOf = list.indexOf(serpSessionId);
                                if (indexOf >= 0) {
                                    String queryId = searchTitleHolder.queryId;
                                    String sessionToken = searchTitleHolder.sessionToken;
                                    String queryText = currentQuery.queryText;
                                    String rankToken = searchTitleHolder.rankToken;
                                    KeywordSearchLoggerResolver keywordSearchLoggerResolver = journey.loggerResolver;
                                    String sessionId = journey.sessionId;
                                    long turnId = indexOf;
                                    JourneyHeaderTapEvent event = SharedHelpers.wrapEvent(
                                            keywordSearchLoggerResolver.resolve("ig_search_journey_header_tap"), 443);
                                    // The event is filled and logged only when sampled, and a null
                                    // query id or session token becomes an empty string. The
                                    // presentation mode below is applied whether or not the event
                                    // was logged.
                                    if (SharedHelpers.isSampled(event)) {
                                        event.setSessionId(sessionId);
                                        event.setQueryId(queryId == null ? "" : queryId);
                                        event.putString("serp_session_id", serpSessionId);
                                        String token = sessionToken != null ? sessionToken : "";
                                        event.putString(StringTable.get(598), token);
                                        event.putLong("turn_id", turnId);
                                        event.putString("rank_token", rankToken);
                                        event.putString("query_text", queryText);
                                        event.putString("journey_header_query_text", queryText);
                                        event.log();
                                    }
                                    String headerTitle = searchTitleHolder.headerTitle;
                                    boolean headerEnabled = ValueHelpers.isTrue(journey.headerEnabled);
                                    serpFragment.applyPresentationMode(
                                            new JourneyPresentationMode(indexOf, queryText, headerEnabled, true, headerTitle));
                                }
                            }
                        }
                    }
                }
                traceMarker = 225578764;
                break;
            }
            case 1: {
                traceToken = ClickTracer.begin(76379624);
                CompositeSerpTabbedFragment serpFragment = ((BottomSearchController) this.target).serpFragment;
                // With keyword search enabled, the view model's current presentation mode is
                // re-applied if there is one. Otherwise the list state holder resubmits its
                // current query from its entry point.
                if (CoreHelpers.isTrue(serpFragment.keywordSearchEnabled)) {
                    PresentationMode presentationMode = serpFragment.getViewModel().getPresentationMode();
                    if (presentationMode != null) {
                        serpFragment.applyPresentationMode(presentationMode);
                    }
                } else {
                    ListStateHolder listStateHolder = serpFragment.getListStateHolder();
                    String query = listStateHolder.query;
                    ListStateHolder.submitQuery(listStateHolder.entryPoint, listStateHolder, query);
                }
                traceMarker = 158193290;
                break;
            }
            case 2: {
                traceToken = ClickTracer.begin(-2088859338);
                ListStateHolder listStateHolder = ((BottomSearchController) this.target).serpFragment.getListStateHolder();
                SearchEditText searchEditText = listStateHolder.searchEditText;
                if (searchEditText != null) {
                    // Focus is cleared and the keyboard hidden before the list state collapses; a
                    // missing edit text skips only those two steps.
                    searchEditText.clearFocus();
                    searchEditText.hideKeyboard();
                }
                listStateHolder.collapse();
                traceMarker = -495913372;
                break;
            }
            case 3: {
                traceToken = ClickTracer.begin(-1713385353);
                SingleSearchTypeaheadTabFragment typeaheadFragment = (SingleSearchTypeaheadTabFragment) this.target;
                SearchEditText searchEditText = typeaheadFragment.searchEditText;
                String searchString;
                // A missing edit text and a null search string both become "", so performSearch
                // always receives a non-null string. Case 4 below does the same with different
                // trace ids.
                if (searchEditText == null || (searchString = searchEditText.getSearchString()) == null) {
                    searchString = "";
                }
                SingleSearchTypeaheadTabFragment.performSearch(typeaheadFragment, searchString);
                traceMarker = -1220144341;
                break;
            }
            case 4: {
                traceToken = ClickTracer.begin(-214374294);
                SingleSearchTypeaheadTabFragment typeaheadFragment = (SingleSearchTypeaheadTabFragment) this.target;
                SearchEditText searchEditText = typeaheadFragment.searchEditText;
                String searchString;
                if (searchEditText == null || (searchString = searchEditText.getSearchString()) == null) {
                    searchString = "";
                }
                SingleSearchTypeaheadTabFragment.performSearch(typeaheadFragment, searchString);
                traceMarker = 1586405608;
                break;
            }
            case 5: {
                traceToken = ClickTracer.begin(1386493602);
                // requireActivity throws if the target fragment is not attached. When no bottom
                // sheet is found for the activity, nothing is dismissed.
                BottomSheetBase bottomSheet = BottomSheetBase.from(((Fragment) this.target).requireActivity());
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                traceMarker = -755439398;
                break;
            }
            case 6:
                traceToken = ClickTracer.begin(1876523002);
                ((OverflowMenuController) this.target).dismiss();
                traceMarker = -979636576;
                break;
            case 7:
                traceToken = ClickTracer.begin(-1576831903);
                OverflowMenuController.showMenu((OverflowMenuController) this.target);
                traceMarker = -1045723955;
                break;
            case 8: {
                traceToken = ClickTracer.begin(-1269925761);
                OverflowMenuController overflowMenuController = (OverflowMenuController) this.target;
                // Reports the current media under its media type; the default case repeats this
                // with different trace ids. overflowMenuMedia must be set before the click, or
                // throwUninitialized throws.
                String mediaType = OverflowMenuController.getMediaType(overflowMenuController);
                OverflowMenuMedia overflowMenuMedia = overflowMenuController.overflowMenuMedia;
                if (overflowMenuMedia == null) {
                    KotlinChecks.throwUninitialized("overflowMenuMedia");
                    throw Unreachable.createAndThrow();
                }
                OverflowMenuController.reportMedia(overflowMenuController, mediaType, overflowMenuMedia.getMediaId());
                traceMarker = 301291714;
                break;
            }
            case 9:
                traceToken = ClickTracer.begin(-190066235);
                OverflowMenuController.showMenu((OverflowMenuController) this.target);
                traceMarker = -1779078563;
                break;
            case 10:
                traceToken = ClickTracer.begin(-529313736);
                ((OverflowMenuController) this.target).hide();
                traceMarker = 123726850;
                break;
            case 11:
                traceToken = ClickTracer.begin(-350657383);
                ((OverflowMenuController) this.target).hide();
                traceMarker = 2068548038;
                break;
            case 12:
                traceToken = ClickTracer.begin(-711871672);
                ((OverflowMenuController) this.target).collapse();
                traceMarker = 1072715799;
                break;
            case 13: {
                traceToken = ClickTracer.begin(-1331230711);
                OverflowMenuController overflowMenuController = (OverflowMenuController) this.target;
                MediaItem media = overflowMenuController.overflowMenuMedia;
                if (media == null) {
                    KotlinChecks.throwUninitialized("overflowMenuMedia");
                    throw Unreachable.createAndThrow();
                }
                // Picture-in-picture is entered only when the video subtree carries the checked
                // flag and the decoded boolean is false; otherwise the click only traces.
                MediaTree mediaTree = TreeAccess.childTree(media.tree, -1054753278);
                MediaTree videoTree = TreeAccess.childTree(mediaTree, -1612802277);
                if (TreeFlags.hasFlag(videoTree, 461)
                        && !TreeValues.readBoolean(videoTree, new BooleanDecoder(220), -919700045)) {
                    Number widthValue = mediaTree.getNumber(1933097432);
                    // A missing width or height falls back to 9 or 16 independently. No data gives
                    // 9:16, while width 1080 and height 1920 give 1080:1920.
                    int aspectWidth = widthValue != null ? widthValue.intValue() : 9;
                    Number heightValue = mediaTree.getNumber(-636516523);
                    int aspectHeight = heightValue != null ? heightValue.intValue() : 16;
                    Rational rational = new Rational(aspectWidth, aspectHeight);
                    PictureInPictureParams params = new PictureInPictureParams.Builder().setAspectRatio(rational)
                            .build();
                    // Any exception from entering picture-in-picture, such as an activity that
                    // does not support it, is soft-reported instead of escaping the click handler.
                    try {
                        overflowMenuController.activity.enterPictureInPictureMode(params);
                    } catch (Exception e) {
                        ErrorLogger.softReport(StringTable.get(2695), "Error entering PiP mode", e);
                    }
                }
                traceMarker = -1693153328;
                break;
            }
            case 14:
                traceToken = ClickTracer.begin(357218708);
                ((OverflowMenuController) this.target).dismiss();
                traceMarker = 1938438733;
                break;
            case 15:
                traceToken = ClickTracer.begin(1386665461);
                ((OverflowMenuController) this.target).collapse();
                traceMarker = 129631322;
                break;
            case 16: {
                traceToken = ClickTracer.begin(744912075);
                OverflowMenuController overflowMenuController = (OverflowMenuController) this.target;
                OverflowMenuMedia overflowMenuMedia = overflowMenuController.overflowMenuMedia;
                if (overflowMenuMedia == null) {
                    KotlinChecks.throwUninitialized("overflowMenuMedia");
                    throw Unreachable.createAndThrow();
                }
                String mediaId = overflowMenuMedia.getMediaId();
                Activity activity = overflowMenuController.activity;
                // The controller's activity must be a FragmentActivity, or this cast throws.
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                UserSession userSession = overflowMenuController.session;
                // The holder starts with a fixed string and is shared with both callbacks along
                // with the session and media id. If constructing the callbacks or calling execute
                // throws synchronously, the launcher opens directly with whatever value the holder
                // has at that point.
                Holder valueHolder = new Holder(0);
                valueHolder.value = ConstantStrings.get(280);
                GraphQLClient client = GraphQLClients.forSession(userSession);
                QueryParamsBuilder queryParams = SharedHelpers.newParamsBuilder();
                QueryParamsBuilder clientParams = SharedHelpers.newParamsBuilder();
                RequestContext requestContext = RequestContexts.of("itas-android");
                TreeMap queryParamMap = CoreHelpers.toTreeMap(queryParams);
                TreeMap clientParamMap = CoreHelpers.toTreeMap(clientParams);
                DefaultResponseHandler responseHandler = DefaultResponseHandler.INSTANCE;
                // The query is sent through the session's GraphQL client with the default response
                // handler and request options derived from the request and session.
                PandoGraphQLRequest request = PandoRequests.create(requestContext, "FxCalGetKitKatUserExperienceQuery",
                        "xfb_kitkat_user_experience", CoreHelpers.newQueryParams(), queryParamMap, clientParamMap,
                        responseHandler);
                try {
                    UserExperienceFailureCallback failureCallback = new UserExperienceFailureCallback(fragmentActivity,
                            userSession, valueHolder, mediaId, 4);
                    client.execute(new UserExperienceSuccessCallback(fragmentActivity, userSession, valueHolder, mediaId, 4),
                            failureCallback, request, RequestOptions.forRequest(request, userSession));
                } catch (Exception e) {
                    UserExperienceLauncher.launch(fragmentActivity, userSession, (String) valueHolder.value, mediaId);
                }
                traceMarker = -1394705406;
                break;
            }
            case 17:
                traceToken = ClickTracer.begin(-610304269);
                ((OverflowMenuController) this.target).dismiss();
                traceMarker = -1480307667;
                break;
            case 18:
                traceToken = ClickTracer.begin(-1044203275);
                OverflowMenuController.showMenu((OverflowMenuController) this.target);
                traceMarker = -1644758950;
                break;
            case 19:
                traceToken = ClickTracer.begin(1561501701);
                OverflowMenuController.showMenu((OverflowMenuController) this.target);
                traceMarker = -587602701;
                break;
            case 20:
                traceToken = ClickTracer.begin(-1210135241);
                ((OverflowMenuController) this.target).hide();
                traceMarker = -23970965;
                break;
            case 21:
                traceToken = ClickTracer.begin(2029815084);
                ((OverflowMenuController) this.target).hide();
                traceMarker = -1269139256;
                break;
            default: {
                traceToken = ClickTracer.begin(-1574913293);
                OverflowMenuController overflowMenuController = (OverflowMenuController) this.target;
                String mediaType = OverflowMenuController.getMediaType(overflowMenuController);
                OverflowMenuMedia overflowMenuMedia = overflowMenuController.overflowMenuMedia;
                if (overflowMenuMedia == null) {
                    KotlinChecks.throwUninitialized("overflowMenuMedia");
                    throw Unreachable.createAndThrow();
                }
                OverflowMenuController.reportMedia(overflowMenuController, mediaType, overflowMenuMedia.getMediaId());
                traceMarker = 1704707905;
                break;
            }
        }
        // Single exit for every completing case, pairing the token from begin with the marker that
        // case set.
        ClickTracer.end(traceMarker, traceToken);
    }
}
