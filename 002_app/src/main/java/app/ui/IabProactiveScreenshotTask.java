/*
 * Runs once to submit a captured in-app browser page. It waits for the screenshot upload future
 * and, if present, the HTML upload future, and writes their handles into the mutation input. It
 * then copies the page fields and a nomination reason into the same input and builds the
 * xfb_create_iab_proactive_screenshot GraphQL request, which is dispatched for the user session.
 * The result callback receives "success" or the text of the exception. The local screenshot and
 * HTML files are removed in every case.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.util.concurrent.ListenableFuture;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.util.List;
import java.util.TreeMap;

public final class IabProactiveScreenshotTask implements Runnable {
    public final ListenableFuture $screenshotFuture;
    /**
     * The holder's value is read only when run executes, so a future stored in it after
     * construction is still awaited. When the value is null, no html_handle is sent.
     */
    public final ValueHolder $htmlHandleHolder;
    public final ResultCallback $resultCallback;
    public final File $screenshotFile;
    public final File $htmlFile;

    /**
     * Only the sticky and archived flags are read, and only to choose nomination_reason.
     */
    public final FeatureFlags $nominationState;
    public final UserSession $userSession;
    public final ScreenshotLogger $screenshotLogger;
    public final DraftSaveRequest $graphQlInput;
    public final String $pageBodyText;
    public final String $pageTitle;
    public final List $imageUrls;
    public final List $outboundLinks;
    public final List $urlChain;
    public final String $trackingCodes;
    public final Integer $screenshotTriggerType;
    public final Integer $organicChainLength;
    public final String $simHash;
    public final String $simHashText;
    public final String $simHashDom;
    public final String $iabSessionId;
    public final String $commentId;
    public final Integer $extraIntValue;
    public final Integer $scrollX;
    public final Integer $scrollY;
    public final List $ncaPageSignals;
    public final List $externalUrlRequests;
    public final Boolean $hasSessionInteraction;
    public final Integer $interactionCount;

    /**
     * The constructor only stores references. Lists and the input object are shared with the
     * caller, not copied.
     */
    public IabProactiveScreenshotTask(final FeatureFlags nominationState, final ResultCallback resultCallback, final DraftSaveRequest graphQlInput, final ListenableFuture screenshotFuture, final UserSession userSession, final ScreenshotLogger screenshotLogger, final File screenshotFile, final File htmlFile, final Boolean hasSessionInteraction, final Integer screenshotTriggerType, final Integer organicChainLength, final Integer extraIntValue, final Integer scrollX, final Integer scrollY, final Integer interactionCount, final String pageBodyText, final String pageTitle, final String trackingCodes, final String simHash, final String simHashText, final String simHashDom, final String iabSessionId, final String commentId, final List imageUrls, final List outboundLinks, final List urlChain, final List ncaPageSignals, final List externalUrlRequests, final ValueHolder htmlHandleHolder) {
        this.$nominationState = nominationState;
        this.$resultCallback = resultCallback;
        this.$graphQlInput = graphQlInput;
        this.$screenshotFuture = screenshotFuture;
        this.$userSession = userSession;
        this.$screenshotLogger = screenshotLogger;
        this.$screenshotFile = screenshotFile;
        this.$htmlFile = htmlFile;
        this.$hasSessionInteraction = hasSessionInteraction;
        this.$interactionCount = interactionCount;
        this.$organicChainLength = organicChainLength;
        this.$extraIntValue = extraIntValue;
        this.$scrollX = scrollX;
        this.$scrollY = scrollY;
        this.$screenshotTriggerType = screenshotTriggerType;
        this.$pageBodyText = pageBodyText;
        this.$pageTitle = pageTitle;
        this.$simHash = simHash;
        this.$simHashDom = simHashDom;
        this.$simHashText = simHashText;
        this.$iabSessionId = iabSessionId;
        this.$trackingCodes = trackingCodes;
        this.$commentId = commentId;
        this.$imageUrls = imageUrls;
        this.$ncaPageSignals = ncaPageSignals;
        this.$externalUrlRequests = externalUrlRequests;
        this.$outboundLinks = outboundLinks;
        this.$urlChain = urlChain;
        this.$htmlHandleHolder = htmlHandleHolder;
    }

    @Override
    public final void run() {
        try {
            try {
                // get() blocks this thread until the upload finishes. A failed or interrupted
                // upload throws, and the catch below reports that throwable's text instead of
                // sending the mutation.
                UploadContext screenshotUploadContext = (UploadContext) $screenshotFuture.get();
                if (screenshotUploadContext != null) {
                    // A null upload context leaves screenshot_handle unset, and the mutation is
                    // still sent.
                    $graphQlInput.A0B("screenshot_handle", screenshotUploadContext.handle);
                }

                Object htmlFuture = $htmlHandleHolder.value;
                if (htmlFuture != null) {
                    UploadContext htmlUploadContext = (UploadContext) ((ListenableFuture) htmlFuture).get();
                    if (htmlUploadContext != null) {
                        $graphQlInput.A0B("html_handle", htmlUploadContext.handle);
                    }
                }

                GraphQlCallInput input = $graphQlInput;
                input.A0B("page_body_text", $pageBodyText);
                input.A0B("page_title", $pageTitle);
                input.put("image_urls", $imageUrls);
                input.put("outbound_links", $outboundLinks);
                input.put("url_chain", $urlChain);
                input.A0B("tracking_codes", $trackingCodes);
                input.A0A("screenshot_trigger_type", $screenshotTriggerType);
                input.A0A("organic_chain_length", $organicChainLength);
                input.A0B("sim_hash", $simHash);
                input.A0B("sim_hash_text", $simHashText);
                input.A0B("sim_hash_dom", $simHashDom);
                input.A0B("iab_session_id", $iabSessionId);
                input.A0B("comment_id", $commentId);
                input.A0A(StringTable.get(332), $extraIntValue);
                input.A0A("scroll_x", $scrollX);
                input.A0A("scroll_y", $scrollY);
                input.put("nca_page_signals", $ncaPageSignals);
                input.put("external_url_requests", $externalUrlRequests);
                input.A09("has_session_interaction", $hasSessionInteraction);
                input.A0A("interaction_count", $interactionCount);

                // Sticky takes precedence. Sticky gives 0, archived without sticky gives 1, and
                // neither flag leaves nomination_reason unset.
                if ($nominationState.sticky) {
                    input.A0A("nomination_reason", 0);
                } else if ($nominationState.archived) {
                    input.A0A("nomination_reason", 1);
                }

                QueryParamMap variableParams = BundleUtils2.newEmptyHolder();
                // Nothing is added to contextParams, so the context map passed to the request is
                // empty. Both maps are copied into TreeMaps, which order their entries by key.
                QueryParamMap contextParams = BundleUtils2.newEmptyHolder();
                PandoConfig pandoConfig = ParcelObjectReader.readObject(input, variableParams, "input");
                TreeMap<String, Object> treeMapVariablesCopy = CollectionUtils4.createTreeMap(variableParams);
                TreeMap<String, Object> treeMapContextCopy = CollectionUtils4.createTreeMap(contextParams);
                GraphQLPandoDefaults graphQLPando = GraphQLPandoDefaults.INSTANCE;

                PandoGraphQLRequest request = GraphQLRequestFactory2.create(
                        pandoConfig,
                        "CloakingProactiveMutation",
                        "xfb_create_iab_proactive_screenshot",
                        CollectionUtils4.createEmptyArgs(),
                        treeMapVariablesCopy,
                        treeMapContextCopy,
                        graphQLPando
                );
                ConversationState conversationState = CommonUtils.getConversationState($userSession);

                NoOpListenerTwo noOpListener = NoOpListenerTwo.INSTANCE;
                ContextUtils.dispatch(RequestRootNode.INSTANCE, noOpListener, conversationState, request, $userSession);

                // Success is reported only after dispatch returns without throwing. Any exception
                // from building or dispatching is reported through the catch as its toString text.
                ScreenshotLogger.report($resultCallback, "success");
            } catch (Exception e) {
                ScreenshotLogger.report($resultCallback, e.toString());
            }
        } finally {
            // The screenshot file is deleted whether the upload succeeded or failed. The HTML file
            // may be null and is deleted only if it exists.
            $screenshotFile.delete();
            if ($htmlFile != null) {
                if ($htmlFile.exists()) {
                    $htmlFile.delete();
                }
            }
        }
    }
}
