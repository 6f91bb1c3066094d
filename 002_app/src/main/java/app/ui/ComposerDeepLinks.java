/*
 * Holds, in static constants, the route templates and key classes used by the composer and chat
 * screens. deepLinkPatterns holds four URI templates, one each for create, reply, create_live_chat
 * and chat, and every query parameter maps to a {placeholder} of the same name. composerKeys holds
 * class holders for three navigation key types. Both sets are built once in the static initializer
 * and are only read after that.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.CreateQuoteKey;
import com.dalnera.barcelona.creation.navigation.key.EditPostKey;
import com.dalnera.barcelona.creation.navigation.key.SnippetsComposerKey;

import java.util.Set;

/**
 * Abstract and holding only static members, so it is used through its fields and never
 * instantiated.
 */
public abstract class ComposerDeepLinks {
    /**
     * Raw Set of String templates. A caller filling one in supplies a value for each {name}
     * placeholder, and each name equals its query key, as in threadId={threadId} in the chat
     * route.
     */
    public static final Set deepLinkPatterns;
    public static final Set composerKeys;

    static {
        // Reading each INSTANCE field makes the JVM initialize that route class, if it has not
        // been initialized yet, before the sets below are built.
        ChatRouteLauncher chatRouteLauncher = ChatRouteLauncher.INSTANCE;
        ReplyRoute replyRoute = ReplyRoute.INSTANCE;
        CreateLiveChatRoute createLiveChatRoute = CreateLiveChatRoute.INSTANCE;
        ChatRouteBuilder chatRouteBuilder = ChatRouteBuilder.INSTANCE;
        
        // Parameter names mix camelCase and snake_case, as in creation_source and
        // contextual_post_id. They must stay exactly as written because each placeholder repeats
        // its query key.
        deepLinkPatterns = SetFactory.setOf(new String[]{
            "create?text={text}&mediaFilePaths={mediaFilePaths}&mediaTappableElements={mediaTappableElements}&sourceNamespace={sourceNamespace}&isMusicDisabled={isMusicDisabled}&musicInfo={musicInfo}&tag={tag}&locationTagId={locationTagId}&creation_source={creation_source}&attachmentRequest={attachmentRequest}&gifInitialEntryPoint={gifInitialEntryPoint}&url={url}&searchQuery={searchQuery}&searchUrl={searchUrl}&feedId={feedId}&openWithGhostMode={openWithGhostMode}&useGhostTrayPresentation={useGhostTrayPresentation}&shouldStubGhostPostAttachments={shouldStubGhostPostAttachments}&placeholderTopic={placeholderTopic}&placeholderTopicVerbatim={placeholderTopicVerbatim}&keepTagWithEmptyText={keepTagWithEmptyText}&initialAudience={initialAudience}&myStickerId={myStickerId}&threadsFriendsApplication={threadsFriendsApplication}&gizmoSourcePostId={gizmoSourcePostId}&gizmoSourceShareUrl={gizmoSourceShareUrl}&preloadDraftId={preloadDraftId}",
            "reply?postId={postId}&repostId={repostId}&text={text}&prefillTag={prefillTag}&prefillSpoiler={prefillSpoiler}&attachmentRequest={attachmentRequest}&customFeedSessionId={customFeedSessionId}&serpSessionId={serpSessionId}&mediaFilePaths={mediaFilePaths}&composerSessionId={composerSessionId}&composerSessionStartEmitted={composerSessionStartEmitted}&contextPostIds={contextPostIds}&stockPicks={stockPicks}&inlineReplyComposerRequestKey={inlineReplyComposerRequestKey}&threadsFriendsApplication={threadsFriendsApplication}&creationSource={creationSource}&gizmoSourcePostId={gizmoSourcePostId}&gizmoSourceShareUrl={gizmoSourceShareUrl}",
            "create_live_chat?communityTagFbid={communityTagFbid}&communityName={communityName}&communityFaviconUrl={communityFaviconUrl}&isEditChatScreen={isEditChatScreen}&threadName={threadName}&chatStartTime={chatStartTime}&chatEndTime={chatEndTime}&inviteMode={inviteMode}&speakerRoleRequestsEnabled={speakerRoleRequestsEnabled}&qnaEnabled={qnaEnabled}&participantMediaSendEnabled={participantMediaSendEnabled}&threadId={threadId}&threadEmoji={threadEmoji}&threadEmojiGradientColors={threadEmojiGradientColors}&entryPoint={entryPoint}&communityCardId={communityCardId}&upsellEventType={upsellEventType}&originTrendSummaryFbid={originTrendSummaryFbid}&requiredTrendTitle={requiredTrendTitle}&suggestedCommunityTagFbids={suggestedCommunityTagFbids}",
            "chat?threadId={threadId}&recipientIds={recipientIds}&entryPoint={entryPoint}&threadName={threadName}&messageId={messageId}&contextual_post_id={contextual_post_id}&captionText={captionText}&prefillText={prefillText}&promptSessionId={promptSessionId}&trendAttachmentTitle={trendAttachmentTitle}&trendAttachmentSummaryId={trendAttachmentSummaryId}&trendAttachmentSummary={trendAttachmentSummary}&trendAttachmentTargetUrl={trendAttachmentTargetUrl}"
        });
        
        // Wraps each key class with BundleUtils2.newClassHolder, so the set holds ClassKey2 values
        // rather than Class objects.
        composerKeys = SetFactory.setOf(new ClassKey2[]{
            BundleUtils2.newClassHolder(EditPostKey.class),
            BundleUtils2.newClassHolder(CreateQuoteKey.class),
            BundleUtils2.newClassHolder(SnippetsComposerKey.class)
        });
    }
}
