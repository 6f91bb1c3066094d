/*
 * Declares the single route configuration used to create or edit a live chat. The constructor
 * gives the base class a same-app scope, a route template with 20 query placeholders, a module
 * name, 23 typed parameters and one external link pattern. The INSTANCE singleton is what
 * CreateLiveChatDestination hands out.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;

public final class CreateLiveChatRoute extends DeepLinkConfig {
    /**
     * Shared instance; the destination class reads this field instead of constructing its own.
     */
    public static final CreateLiveChatRoute INSTANCE = new CreateLiveChatRoute();

    /**
     * The parameter list holds more than the template does: deeplinkEntryPoint,
     * suggestedEventStartTime and suggestedEventEndTime have no placeholder in the in-app template
     * and are bound only by the external link pattern.
     */
    public CreateLiveChatRoute() {
        // In the external pattern, query names differ from parameter names: entry_point fills
        // deeplinkEntryPoint, not entryPoint, and suggested_event_title fills threadName. For
        // example, a link carrying communityTagFbid=5 and suggested_event_title=Trivia binds
        // communityTagFbid to 5 and threadName to Trivia, while fields the pattern does not name,
        // such as chatStartTime, stay unbound. The IntParamType arguments are distinct across all
        // 23 entries.
        super(
                AppScope.SAME_APP,
                "create_live_chat?communityTagFbid={communityTagFbid}&communityName={communityName}&communityFaviconUrl={communityFaviconUrl}"
                        + "&isEditChatScreen={isEditChatScreen}&threadName={threadName}&chatStartTime={chatStartTime}&chatEndTime={chatEndTime}"
                        + "&inviteMode={inviteMode}&speakerRoleRequestsEnabled={speakerRoleRequestsEnabled}&qnaEnabled={qnaEnabled}"
                        + "&participantMediaSendEnabled={participantMediaSendEnabled}&threadId={threadId}&threadEmoji={threadEmoji}"
                        + "&threadEmojiGradientColors={threadEmojiGradientColors}&entryPoint={entryPoint}&communityCardId={communityCardId}"
                        + "&upsellEventType={upsellEventType}&originTrendSummaryFbid={originTrendSummaryFbid}&requiredTrendTitle={requiredTrendTitle}"
                        + "&suggestedCommunityTagFbids={suggestedCommunityTagFbids}",
                "ig_text_feed_slide_live_chat_creation",
                Arrays.asList(
                        RouteParam.of("communityTagFbid", new IntParamType(46)),
                        RouteParam.of("communityName", new IntParamType(51)),
                        RouteParam.of("communityFaviconUrl", new IntParamType(52)),
                        RouteParam.of("isEditChatScreen", new IntParamType(53)),
                        RouteParam.of("threadName", new IntParamType(54)),
                        RouteParam.of("chatStartTime", new IntParamType(55)),
                        RouteParam.of("chatEndTime", new IntParamType(56)),
                        RouteParam.of("inviteMode", new IntParamType(57)),
                        RouteParam.of("speakerRoleRequestsEnabled", new IntParamType(58)),
                        RouteParam.of("qnaEnabled", new IntParamType(36)),
                        RouteParam.of("participantMediaSendEnabled", new IntParamType(37)),
                        RouteParam.of("threadId", new IntParamType(38)),
                        RouteParam.of("threadEmoji", new IntParamType(39)),
                        RouteParam.of("threadEmojiGradientColors", new IntParamType(40)),
                        RouteParam.of("entryPoint", new IntParamType(41)),
                        RouteParam.of("communityCardId", new IntParamType(42)),
                        RouteParam.of("upsellEventType", new IntParamType(43)),
                        RouteParam.of("originTrendSummaryFbid", new IntParamType(44)),
                        RouteParam.of("requiredTrendTitle", new IntParamType(45)),
                        RouteParam.of("suggestedCommunityTagFbids", new IntParamType(47)),
                        RouteParam.of("deeplinkEntryPoint", new IntParamType(48)),
                        RouteParam.of("suggestedEventStartTime", new IntParamType(49)),
                        RouteParam.of("suggestedEventEndTime", new IntParamType(50))
                ),
                Collections.singletonList(
                        new DeepLinkPattern(
                                "barcelona://create_live_chat?communityTagFbid={communityTagFbid}"
                                        + "&entry_point={deeplinkEntryPoint}"
                                        + "&suggested_event_title={threadName}"
                                        + "&suggested_event_start_time={suggestedEventStartTime}"
                                        + "&suggested_event_end_time={suggestedEventEndTime}"
                        )
                )
        );
    }
}
