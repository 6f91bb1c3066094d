/*
 * Maps a small integer index onto one of 71 target classes, so that one converter class can serve
 * many reference types. Each instance holds a single index fixed at construction, and convert,
 * getType and getId each switch on that same index. convert passes the raw reference to the chosen
 * class's static createFromMcfType factory. getType reports the matching Class. getId returns a
 * native type id cached in a static field of the chosen class, fetching it the first time it is
 * needed. The three switches share one numbering, so a given index must pick the same row in every
 * method.
 */
package app.ui;

import com.facebook.djinni.msys.infra.McfReference;
import com.facebook.rsys.livevideo.gen.LiveVideoModel;
import com.facebook.rsys.livevideo.gen.LiveVideoStartParameters;
import com.facebook.rsys.log.gen.LogModel;
import com.facebook.rsys.media.gen.StreamInfo;
import com.facebook.rsys.media.gen.UserStreamInfo;
import com.facebook.rsys.mediastats.gen.DedicatedStunQualityStats;
import com.facebook.rsys.mediastats.gen.MediaStats;
import com.facebook.rsys.mediastats.gen.ScreenShareStats;
import com.facebook.rsys.mediastats.gen.VideoStreamStats;
import com.facebook.rsys.mediasync.gen.ActionMetadata;
import com.facebook.rsys.mediasync.gen.AudioAttribution;
import com.facebook.rsys.mediasync.gen.CaptionLocales;
import com.facebook.rsys.mediasync.gen.FacebookVideoContent;
import com.facebook.rsys.mediasync.gen.Fallback;
import com.facebook.rsys.mediasync.gen.InitialMediaSyncInfo;
import com.facebook.rsys.mediasync.gen.InstagramContent;
import com.facebook.rsys.mediasync.gen.InstagramContentOwner;
import com.facebook.rsys.mediasync.gen.MediaSyncApi;
import com.facebook.rsys.mediasync.gen.MediaSyncApi$CProxy;
import com.facebook.rsys.mediasync.gen.MediaSyncContent;
import com.facebook.rsys.mediasync.gen.MediaSyncModel;
import com.facebook.rsys.mediasync.gen.MediaSyncOutboundWireState;
import com.facebook.rsys.mediasync.gen.MediaSyncState;
import com.facebook.rsys.mediasync.gen.Placeholder;
import com.facebook.rsys.mediasync.gen.SizedUrl;
import com.facebook.rsys.mediasync.gen.Video;
import com.facebook.rsys.messagequeue.gen.MessageQueue;
import com.facebook.rsys.messagequeue.gen.MessageQueueItem;
import com.facebook.rsys.metaaivoicestate.api.gen.ChatHistory;
import com.facebook.rsys.metaaivoicestate.api.gen.ChatMessage;
import com.facebook.rsys.metaaivoicestate.api.gen.Conversation;
import com.facebook.rsys.metaaivoicestate.api.gen.LocationData;
import com.facebook.rsys.metaaivoicestate.api.gen.MetaAiToolCallResult;
import com.facebook.rsys.metaaivoicestate.api.gen.MetaAiVoiceStateApi;
import com.facebook.rsys.metaaivoicestate.api.gen.MetaAiVoiceStateApi$CProxy;
import com.facebook.rsys.metaaivoicestate.api.gen.PsiToolData;
import com.facebook.rsys.metaaivoicestate.api.gen.ReadAloudData;
import com.facebook.rsys.metaaivoicestate.api.gen.RelevantMessage;
import com.facebook.rsys.metaaivoicestate.api.gen.SummarizeUnreadToolData;
import com.facebook.rsys.metaaivoicestate.api.gen.UnreadMessage;
import com.facebook.rsys.metaaivoicestate.api.gen.VoiceCommandExecutionResult;
import com.facebook.rsys.metaaivoicestate.gen.ClientInstruction;
import com.facebook.rsys.metaaivoicestate.gen.CommandData;
import com.facebook.rsys.metaaivoicestate.gen.DeepDiveDiscussedSubject;
import com.facebook.rsys.metaaivoicestate.gen.DeepDiveDiscussedSubjectSource;
import com.facebook.rsys.metaaivoicestate.gen.DeepDivePlaybackSection;
import com.facebook.rsys.metaaivoicestate.gen.DeepDiveSnapshot;
import com.facebook.rsys.metaaivoicestate.gen.DeepDiveState;
import com.facebook.rsys.metaaivoicestate.gen.DeepDiveTopic;
import com.facebook.rsys.metaaivoicestate.gen.GenAiBizAgentViewModel;
import com.facebook.rsys.metaaivoicestate.gen.GenAiTextPromptViewModel;
import com.facebook.rsys.metaaivoicestate.gen.MediaUploadComplete;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiBotContent;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiCaption;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiConnectState;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiSessionInfo;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiToolCallCancel;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiToolCallRequest;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiUserContent;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceCommand;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceState;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceStateProxy;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceStateProxy$CProxy;
import com.facebook.rsys.metaaivoicestate.gen.PsiToolQueryPlan;
import com.facebook.rsys.metaaivoicestate.gen.PsiToolRequest;
import com.facebook.rsys.metaaivoicestate.gen.RealtimeaiInternalDebugContent;
import com.facebook.rsys.metaaivoicestate.gen.SendMessageCommandData;
import com.facebook.rsys.metaaivoicestate.gen.ShapeOfFeedCommandData;
import com.facebook.rsys.metaaivoicestate.gen.StandardizedResponseItem;
import com.facebook.rsys.metaaivoicestate.gen.ThreadSummaryCommandData;
import com.facebook.rsys.metaaivoicestate.gen.TurnMetaData;
import com.facebook.rsys.metaaivoicestate.gen.UgcBotChangeResult;
import com.facebook.rsys.moderator.gen.ModeratorActionInfo;
import com.facebook.rsys.moderator.gen.ModeratorClientModel;

/**
 * Implements ReferenceConverter by table lookup instead of one subclass per type: the only state
 * is an index. Indices 0 to 69 name a class explicitly. Every other int, including 70, negatives
 * and large values, falls through to the default branch, so no index is ever rejected.
 */
public final class McfTypeDispatcher implements ReferenceConverter {
    /**
     * Selects the row used by all three switches. It is public and final, so it cannot change
     * after construction and callers can read which row an instance serves. Example: an instance
     * built with 6 converts through MediaStats, reports MediaStats.class and returns the type id
     * cached on MediaStats.
     */
    public final int typeIndex;

    /**
     * Stores the index without checking its range. An out-of-range value such as -1 or 500 is
     * accepted here and later handled exactly like the default case, ModeratorClientModel, in
     * every method.
     */
    public McfTypeDispatcher(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    /**
     * Static factory equivalent to the constructor. Each call makes a new instance, so two
     * dispatchers built with the same index are distinct objects, but they still share the
     * per-class type id cache that getId reads and fills.
     */
    public static McfTypeDispatcher create(int typeIndex) {
        return new McfTypeDispatcher(typeIndex);
    }

    /**
     * Turns a native reference into a Java object by calling the static createFromMcfType factory
     * of the class that typeIndex selects. This method does no check on mcfRef itself, so whatever
     * that factory does with a null or mismatched reference decides the outcome. The result is
     * typed only as Object; getType on the same instance names the class the index selects.
     */
    @Override
    public final Object convert(final McfReference mcfRef) {
        // Indices follow the alphabetical order of the imported fully qualified names. Cases 0 and
        // 1 are livevideo, 2 is log, 3 and 4 are media, and 5 to 8 are mediastats. Inserting a
        // class anywhere in that order would shift every later index in all three switches.
        switch (this.typeIndex) {
            case 0:
                return LiveVideoModel.createFromMcfType(mcfRef);
            case 1:
                return LiveVideoStartParameters.createFromMcfType(mcfRef);
            case 2:
                return LogModel.createFromMcfType(mcfRef);
            case 3:
                return StreamInfo.createFromMcfType(mcfRef);
            case 4:
                return UserStreamInfo.createFromMcfType(mcfRef);
            case 5:
                return DedicatedStunQualityStats.createFromMcfType(mcfRef);
            case 6:
                return MediaStats.createFromMcfType(mcfRef);
            case 7:
                return ScreenShareStats.createFromMcfType(mcfRef);
            case 8:
                return VideoStreamStats.createFromMcfType(mcfRef);
            // Cases 9 to 24 cover the sixteen mediasync classes. Within the package they are in
            // alphabetical order, which is why Fallback at 13 comes right after
            // FacebookVideoContent at 12.
            case 9:
                return ActionMetadata.createFromMcfType(mcfRef);
            case 10:
                return AudioAttribution.createFromMcfType(mcfRef);
            case 11:
                return CaptionLocales.createFromMcfType(mcfRef);
            case 12:
                return FacebookVideoContent.createFromMcfType(mcfRef);
            case 13:
                return Fallback.createFromMcfType(mcfRef);
            case 14:
                return InitialMediaSyncInfo.createFromMcfType(mcfRef);
            case 15:
                return InstagramContent.createFromMcfType(mcfRef);
            case 16:
                return InstagramContentOwner.createFromMcfType(mcfRef);
            // Index 17 builds through MediaSyncApi$CProxy rather than MediaSyncApi. For this
            // index, getType reports MediaSyncApi.class while getId reads the id cached on
            // MediaSyncApi$CProxy, so the three methods refer to two related classes.
            case 17:
                return MediaSyncApi$CProxy.createFromMcfType(mcfRef);
            case 18:
                return MediaSyncContent.createFromMcfType(mcfRef);
            case 19:
                return MediaSyncModel.createFromMcfType(mcfRef);
            case 20:
                return MediaSyncOutboundWireState.createFromMcfType(mcfRef);
            case 21:
                return MediaSyncState.createFromMcfType(mcfRef);
            case 22:
                return Placeholder.createFromMcfType(mcfRef);
            case 23:
                return SizedUrl.createFromMcfType(mcfRef);
            case 24:
                return Video.createFromMcfType(mcfRef);
            // Cases 25 and 26 come from the messagequeue package. Cases 27 to 38 come from the
            // metaaivoicestate.api package, which sorts before metaaivoicestate.gen and so takes
            // the lower indices.
            case 25:
                return MessageQueue.createFromMcfType(mcfRef);
            case 26:
                return MessageQueueItem.createFromMcfType(mcfRef);
            case 27:
                return ChatHistory.createFromMcfType(mcfRef);
            case 28:
                return ChatMessage.createFromMcfType(mcfRef);
            case 29:
                return Conversation.createFromMcfType(mcfRef);
            case 30:
                return LocationData.createFromMcfType(mcfRef);
            case 31:
                return MetaAiToolCallResult.createFromMcfType(mcfRef);
            // Index 32 follows the same proxy pattern as index 17. Construction and the id both go
            // through MetaAiVoiceStateApi$CProxy, while getType reports MetaAiVoiceStateApi.class.
            case 32:
                return MetaAiVoiceStateApi$CProxy.createFromMcfType(mcfRef);
            case 33:
                return PsiToolData.createFromMcfType(mcfRef);
            case 34:
                return ReadAloudData.createFromMcfType(mcfRef);
            case 35:
                return RelevantMessage.createFromMcfType(mcfRef);
            case 36:
                return SummarizeUnreadToolData.createFromMcfType(mcfRef);
            case 37:
                return UnreadMessage.createFromMcfType(mcfRef);
            case 38:
                return VoiceCommandExecutionResult.createFromMcfType(mcfRef);
            // Cases 39 to 68 are the thirty classes of the metaaivoicestate package, the longest
            // run in the table. They run alphabetically from ClientInstruction to
            // UgcBotChangeResult.
            case 39:
                return ClientInstruction.createFromMcfType(mcfRef);
            case 40:
                return CommandData.createFromMcfType(mcfRef);
            case 41:
                return DeepDiveDiscussedSubject.createFromMcfType(mcfRef);
            case 42:
                return DeepDiveDiscussedSubjectSource.createFromMcfType(mcfRef);
            case 43:
                return DeepDivePlaybackSection.createFromMcfType(mcfRef);
            case 44:
                return DeepDiveSnapshot.createFromMcfType(mcfRef);
            case 45:
                return DeepDiveState.createFromMcfType(mcfRef);
            case 46:
                return DeepDiveTopic.createFromMcfType(mcfRef);
            case 47:
                return GenAiBizAgentViewModel.createFromMcfType(mcfRef);
            case 48:
                return GenAiTextPromptViewModel.createFromMcfType(mcfRef);
            case 49:
                return MediaUploadComplete.createFromMcfType(mcfRef);
            case 50:
                return MetaAiBotContent.createFromMcfType(mcfRef);
            case 51:
                return MetaAiCaption.createFromMcfType(mcfRef);
            case 52:
                return MetaAiConnectState.createFromMcfType(mcfRef);
            case 53:
                return MetaAiSessionInfo.createFromMcfType(mcfRef);
            case 54:
                return MetaAiToolCallCancel.createFromMcfType(mcfRef);
            case 55:
                return MetaAiToolCallRequest.createFromMcfType(mcfRef);
            case 56:
                return MetaAiUserContent.createFromMcfType(mcfRef);
            case 57:
                return MetaAiVoiceCommand.createFromMcfType(mcfRef);
            case 58:
                return MetaAiVoiceState.createFromMcfType(mcfRef);
            // Index 59 is the third proxy case. It builds and takes its id through
            // MetaAiVoiceStateProxy$CProxy, but getType reports MetaAiVoiceStateProxy.class.
            case 59:
                return MetaAiVoiceStateProxy$CProxy.createFromMcfType(mcfRef);
            case 60:
                return PsiToolQueryPlan.createFromMcfType(mcfRef);
            case 61:
                return PsiToolRequest.createFromMcfType(mcfRef);
            case 62:
                return RealtimeaiInternalDebugContent.createFromMcfType(mcfRef);
            case 63:
                return SendMessageCommandData.createFromMcfType(mcfRef);
            case 64:
                return ShapeOfFeedCommandData.createFromMcfType(mcfRef);
            case 65:
                return StandardizedResponseItem.createFromMcfType(mcfRef);
            case 66:
                return ThreadSummaryCommandData.createFromMcfType(mcfRef);
            case 67:
                return TurnMetaData.createFromMcfType(mcfRef);
            case 68:
                return UgcBotChangeResult.createFromMcfType(mcfRef);
            // Index 69 is the last explicit case. It and the default branch cover the two classes
            // of the moderator package.
            case 69:
                return ModeratorActionInfo.createFromMcfType(mcfRef);
            // Catches every index not listed, so ModeratorClientModel is built for 70 and also for
            // any negative or larger number. A bad index raises no exception here and quietly
            // produces this type.
            default:
                return ModeratorClientModel.createFromMcfType(mcfRef);
        }
    }

    /**
     * Reports the Class that the same index selects in convert, without touching any reference or
     * native code. For most indices this is the class whose factory convert calls. For 17, 32 and
     * 59 it is the class named without the $CProxy suffix that convert and getId use.
     */
    @Override
    public final Class getType() {
        // Keep this switch in step with convert and getId. For example, index 23 must give
        // SizedUrl.class here because convert builds a SizedUrl for 23. Moving a case in one
        // switch alone would make the reported type disagree with the object actually built.
        switch (this.typeIndex) {
            case 0:
                return LiveVideoModel.class;
            case 1:
                return LiveVideoStartParameters.class;
            case 2:
                return LogModel.class;
            case 3:
                return StreamInfo.class;
            case 4:
                return UserStreamInfo.class;
            case 5:
                return DedicatedStunQualityStats.class;
            case 6:
                return MediaStats.class;
            case 7:
                return ScreenShareStats.class;
            case 8:
                return VideoStreamStats.class;
            case 9:
                return ActionMetadata.class;
            // Indices 10 to 24 continue the mediasync rows that convert uses, with the same class
            // at each index.
            case 10:
                return AudioAttribution.class;
            case 11:
                return CaptionLocales.class;
            case 12:
                return FacebookVideoContent.class;
            case 13:
                return Fallback.class;
            case 14:
                return InitialMediaSyncInfo.class;
            case 15:
                return InstagramContent.class;
            case 16:
                return InstagramContentOwner.class;
            // Reports the class without the $CProxy suffix, whereas convert for index 17 calls
            // MediaSyncApi$CProxy.createFromMcfType.
            case 17:
                return MediaSyncApi.class;
            case 18:
                return MediaSyncContent.class;
            case 19:
                return MediaSyncModel.class;
            case 20:
                return MediaSyncOutboundWireState.class;
            case 21:
                return MediaSyncState.class;
            case 22:
                return Placeholder.class;
            case 23:
                return SizedUrl.class;
            case 24:
                return Video.class;
            // Indices 25 and 26 report the messagequeue classes, and 27 to 38 report the
            // metaaivoicestate.api classes, matching convert.
            case 25:
                return MessageQueue.class;
            case 26:
                return MessageQueueItem.class;
            case 27:
                return ChatHistory.class;
            case 28:
                return ChatMessage.class;
            case 29:
                return Conversation.class;
            case 30:
                return LocationData.class;
            case 31:
                return MetaAiToolCallResult.class;
            // Reports MetaAiVoiceStateApi.class, whereas convert for 32 builds through
            // MetaAiVoiceStateApi$CProxy.
            case 32:
                return MetaAiVoiceStateApi.class;
            case 33:
                return PsiToolData.class;
            case 34:
                return ReadAloudData.class;
            case 35:
                return RelevantMessage.class;
            case 36:
                return SummarizeUnreadToolData.class;
            case 37:
                return UnreadMessage.class;
            case 38:
                return VoiceCommandExecutionResult.class;
            // Indices 39 to 68 report the metaaivoicestate classes in the same alphabetical order
            // as convert.
            case 39:
                return ClientInstruction.class;
            case 40:
                return CommandData.class;
            case 41:
                return DeepDiveDiscussedSubject.class;
            case 42:
                return DeepDiveDiscussedSubjectSource.class;
            case 43:
                return DeepDivePlaybackSection.class;
            case 44:
                return DeepDiveSnapshot.class;
            case 45:
                return DeepDiveState.class;
            case 46:
                return DeepDiveTopic.class;
            case 47:
                return GenAiBizAgentViewModel.class;
            case 48:
                return GenAiTextPromptViewModel.class;
            case 49:
                return MediaUploadComplete.class;
            case 50:
                return MetaAiBotContent.class;
            case 51:
                return MetaAiCaption.class;
            case 52:
                return MetaAiConnectState.class;
            case 53:
                return MetaAiSessionInfo.class;
            case 54:
                return MetaAiToolCallCancel.class;
            case 55:
                return MetaAiToolCallRequest.class;
            case 56:
                return MetaAiUserContent.class;
            case 57:
                return MetaAiVoiceCommand.class;
            case 58:
                return MetaAiVoiceState.class;
            // Reports MetaAiVoiceStateProxy.class, whereas convert and getId for 59 use
            // MetaAiVoiceStateProxy$CProxy.
            case 59:
                return MetaAiVoiceStateProxy.class;
            case 60:
                return PsiToolQueryPlan.class;
            case 61:
                return PsiToolRequest.class;
            case 62:
                return RealtimeaiInternalDebugContent.class;
            case 63:
                return SendMessageCommandData.class;
            case 64:
                return ShapeOfFeedCommandData.class;
            case 65:
                return StandardizedResponseItem.class;
            case 66:
                return ThreadSummaryCommandData.class;
            case 67:
                return TurnMetaData.class;
            case 68:
                return UgcBotChangeResult.class;
            case 69:
                return ModeratorActionInfo.class;
            // The default mirrors the other two switches, so an unmatched index reports
            // ModeratorClientModel.class, the same class convert builds for it.
            default:
                return ModeratorClientModel.class;
        }
    }

    // Returns the native type id, fetching and caching it on first use.
    @Override
    public final long getId() {
        // Holds either the value read from the chosen class's static sMcfTypeId field or, if that
        // was 0, the value fetched from native code. In every branch it is the value returned.
        long typeId;
        // Each case repeats the same three steps on its own class: read the static sMcfTypeId
        // field, call that class's nativeGetMcfTypeId if the field is 0, and store the result
        // back. The cache lives on the target class rather than on this dispatcher, so every
        // instance with the same index, and any other code reading that field, sees the stored
        // value. Example: the first call with index 2 reads 0 from LogModel, fetches natively and
        // stores the id; a second call returns the stored id with no native call.
        switch (this.typeIndex) {
            case 0:
                typeId = LiveVideoModel.sMcfTypeId;
                // Zero marks an id that has not been fetched yet. If the native lookup itself
                // returned 0, that value would look the same as the unset state, and every later
                // call would repeat the native lookup.
                if (typeId == 0) {
                    typeId = LiveVideoModel.nativeGetMcfTypeId();
                    // The id is written back before returning, so the next call for any index that
                    // maps to LiveVideoModel skips the native call.
                    LiveVideoModel.sMcfTypeId = typeId;
                }
                return typeId;
            case 1:
                typeId = LiveVideoStartParameters.sMcfTypeId;
                if (typeId == 0) {
                    typeId = LiveVideoStartParameters.nativeGetMcfTypeId();
                    LiveVideoStartParameters.sMcfTypeId = typeId;
                }
                return typeId;
            case 2:
                typeId = LogModel.sMcfTypeId;
                if (typeId == 0) {
                    typeId = LogModel.nativeGetMcfTypeId();
                    LogModel.sMcfTypeId = typeId;
                }
                return typeId;
            case 3:
                typeId = StreamInfo.sMcfTypeId;
                if (typeId == 0) {
                    typeId = StreamInfo.nativeGetMcfTypeId();
                    StreamInfo.sMcfTypeId = typeId;
                }
                return typeId;
            case 4:
                typeId = UserStreamInfo.sMcfTypeId;
                if (typeId == 0) {
                    typeId = UserStreamInfo.nativeGetMcfTypeId();
                    UserStreamInfo.sMcfTypeId = typeId;
                }
                return typeId;
            case 5:
                typeId = DedicatedStunQualityStats.sMcfTypeId;
                if (typeId == 0) {
                    typeId = DedicatedStunQualityStats.nativeGetMcfTypeId();
                    DedicatedStunQualityStats.sMcfTypeId = typeId;
                }
                return typeId;
            // Indices 6 to 8 cache on the remaining mediastats classes, each in its own static
            // field, so fetching one class's id does not fill the cache of another.
            case 6:
                typeId = MediaStats.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MediaStats.nativeGetMcfTypeId();
                    MediaStats.sMcfTypeId = typeId;
                }
                return typeId;
            case 7:
                typeId = ScreenShareStats.sMcfTypeId;
                if (typeId == 0) {
                    typeId = ScreenShareStats.nativeGetMcfTypeId();
                    ScreenShareStats.sMcfTypeId = typeId;
                }
                return typeId;
            case 8:
                typeId = VideoStreamStats.sMcfTypeId;
                if (typeId == 0) {
                    typeId = VideoStreamStats.nativeGetMcfTypeId();
                    VideoStreamStats.sMcfTypeId = typeId;
                }
                return typeId;
            // Indices 9 to 24 read and fill the caches of the mediasync classes, in the same order
            // as convert.
            case 9:
                typeId = ActionMetadata.sMcfTypeId;
                if (typeId == 0) {
                    typeId = ActionMetadata.nativeGetMcfTypeId();
                    ActionMetadata.sMcfTypeId = typeId;
                }
                return typeId;
            case 10:
                typeId = AudioAttribution.sMcfTypeId;
                if (typeId == 0) {
                    typeId = AudioAttribution.nativeGetMcfTypeId();
                    AudioAttribution.sMcfTypeId = typeId;
                }
                return typeId;
            case 11:
                typeId = CaptionLocales.sMcfTypeId;
                if (typeId == 0) {
                    typeId = CaptionLocales.nativeGetMcfTypeId();
                    CaptionLocales.sMcfTypeId = typeId;
                }
                return typeId;
            case 12:
                typeId = FacebookVideoContent.sMcfTypeId;
                if (typeId == 0) {
                    typeId = FacebookVideoContent.nativeGetMcfTypeId();
                    FacebookVideoContent.sMcfTypeId = typeId;
                }
                return typeId;
            case 13:
                typeId = Fallback.sMcfTypeId;
                if (typeId == 0) {
                    typeId = Fallback.nativeGetMcfTypeId();
                    Fallback.sMcfTypeId = typeId;
                }
                return typeId;
            case 14:
                typeId = InitialMediaSyncInfo.sMcfTypeId;
                if (typeId == 0) {
                    typeId = InitialMediaSyncInfo.nativeGetMcfTypeId();
                    InitialMediaSyncInfo.sMcfTypeId = typeId;
                }
                return typeId;
            case 15:
                typeId = InstagramContent.sMcfTypeId;
                if (typeId == 0) {
                    typeId = InstagramContent.nativeGetMcfTypeId();
                    InstagramContent.sMcfTypeId = typeId;
                }
                return typeId;
            case 16:
                typeId = InstagramContentOwner.sMcfTypeId;
                if (typeId == 0) {
                    typeId = InstagramContentOwner.nativeGetMcfTypeId();
                    InstagramContentOwner.sMcfTypeId = typeId;
                }
                return typeId;
            case 17:
                // Reads the id cached on MediaSyncApi$CProxy, the class convert uses for index 17,
                // and not on MediaSyncApi, the class getType reports.
                typeId = MediaSyncApi$CProxy.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MediaSyncApi$CProxy.nativeGetMcfTypeId();
                    MediaSyncApi$CProxy.sMcfTypeId = typeId;
                }
                return typeId;
            case 18:
                typeId = MediaSyncContent.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MediaSyncContent.nativeGetMcfTypeId();
                    MediaSyncContent.sMcfTypeId = typeId;
                }
                return typeId;
            case 19:
                typeId = MediaSyncModel.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MediaSyncModel.nativeGetMcfTypeId();
                    MediaSyncModel.sMcfTypeId = typeId;
                }
                return typeId;
            case 20:
                typeId = MediaSyncOutboundWireState.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MediaSyncOutboundWireState.nativeGetMcfTypeId();
                    MediaSyncOutboundWireState.sMcfTypeId = typeId;
                }
                return typeId;
            case 21:
                typeId = MediaSyncState.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MediaSyncState.nativeGetMcfTypeId();
                    MediaSyncState.sMcfTypeId = typeId;
                }
                return typeId;
            case 22:
                typeId = Placeholder.sMcfTypeId;
                if (typeId == 0) {
                    typeId = Placeholder.nativeGetMcfTypeId();
                    Placeholder.sMcfTypeId = typeId;
                }
                return typeId;
            case 23:
                typeId = SizedUrl.sMcfTypeId;
                if (typeId == 0) {
                    typeId = SizedUrl.nativeGetMcfTypeId();
                    SizedUrl.sMcfTypeId = typeId;
                }
                return typeId;
            case 24:
                typeId = Video.sMcfTypeId;
                if (typeId == 0) {
                    typeId = Video.nativeGetMcfTypeId();
                    Video.sMcfTypeId = typeId;
                }
                return typeId;
            // Indices 25 and 26 cache on the messagequeue classes. From 27 the
            // metaaivoicestate.api classes begin.
            case 25:
                typeId = MessageQueue.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MessageQueue.nativeGetMcfTypeId();
                    MessageQueue.sMcfTypeId = typeId;
                }
                return typeId;
            case 26:
                typeId = MessageQueueItem.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MessageQueueItem.nativeGetMcfTypeId();
                    MessageQueueItem.sMcfTypeId = typeId;
                }
                return typeId;
            case 27:
                typeId = ChatHistory.sMcfTypeId;
                if (typeId == 0) {
                    typeId = ChatHistory.nativeGetMcfTypeId();
                    ChatHistory.sMcfTypeId = typeId;
                }
                return typeId;
            case 28:
                typeId = ChatMessage.sMcfTypeId;
                if (typeId == 0) {
                    typeId = ChatMessage.nativeGetMcfTypeId();
                    ChatMessage.sMcfTypeId = typeId;
                }
                return typeId;
            case 29:
                typeId = Conversation.sMcfTypeId;
                if (typeId == 0) {
                    typeId = Conversation.nativeGetMcfTypeId();
                    Conversation.sMcfTypeId = typeId;
                }
                return typeId;
            case 30:
                typeId = LocationData.sMcfTypeId;
                if (typeId == 0) {
                    typeId = LocationData.nativeGetMcfTypeId();
                    LocationData.sMcfTypeId = typeId;
                }
                return typeId;
            case 31:
                typeId = MetaAiToolCallResult.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MetaAiToolCallResult.nativeGetMcfTypeId();
                    MetaAiToolCallResult.sMcfTypeId = typeId;
                }
                return typeId;
            case 32:
                // Like index 17, index 32 reads and fills the cache on the $CProxy class that
                // convert uses, MetaAiVoiceStateApi$CProxy.
                typeId = MetaAiVoiceStateApi$CProxy.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MetaAiVoiceStateApi$CProxy.nativeGetMcfTypeId();
                    MetaAiVoiceStateApi$CProxy.sMcfTypeId = typeId;
                }
                return typeId;
            case 33:
                typeId = PsiToolData.sMcfTypeId;
                if (typeId == 0) {
                    typeId = PsiToolData.nativeGetMcfTypeId();
                    PsiToolData.sMcfTypeId = typeId;
                }
                return typeId;
            case 34:
                typeId = ReadAloudData.sMcfTypeId;
                if (typeId == 0) {
                    typeId = ReadAloudData.nativeGetMcfTypeId();
                    ReadAloudData.sMcfTypeId = typeId;
                }
                return typeId;
            case 35:
                typeId = RelevantMessage.sMcfTypeId;
                if (typeId == 0) {
                    typeId = RelevantMessage.nativeGetMcfTypeId();
                    RelevantMessage.sMcfTypeId = typeId;
                }
                return typeId;
            case 36:
                typeId = SummarizeUnreadToolData.sMcfTypeId;
                if (typeId == 0) {
                    typeId = SummarizeUnreadToolData.nativeGetMcfTypeId();
                    SummarizeUnreadToolData.sMcfTypeId = typeId;
                }
                return typeId;
            case 37:
                typeId = UnreadMessage.sMcfTypeId;
                if (typeId == 0) {
                    typeId = UnreadMessage.nativeGetMcfTypeId();
                    UnreadMessage.sMcfTypeId = typeId;
                }
                return typeId;
            case 38:
                typeId = VoiceCommandExecutionResult.sMcfTypeId;
                if (typeId == 0) {
                    typeId = VoiceCommandExecutionResult.nativeGetMcfTypeId();
                    VoiceCommandExecutionResult.sMcfTypeId = typeId;
                }
                return typeId;
            // Indices 39 to 68 cache on the metaaivoicestate classes. Each class is fetched at
            // most once while its stored value stays nonzero.
            case 39:
                typeId = ClientInstruction.sMcfTypeId;
                if (typeId == 0) {
                    typeId = ClientInstruction.nativeGetMcfTypeId();
                    ClientInstruction.sMcfTypeId = typeId;
                }
                return typeId;
            case 40:
                typeId = CommandData.sMcfTypeId;
                if (typeId == 0) {
                    typeId = CommandData.nativeGetMcfTypeId();
                    CommandData.sMcfTypeId = typeId;
                }
                return typeId;
            case 41:
                typeId = DeepDiveDiscussedSubject.sMcfTypeId;
                if (typeId == 0) {
                    typeId = DeepDiveDiscussedSubject.nativeGetMcfTypeId();
                    DeepDiveDiscussedSubject.sMcfTypeId = typeId;
                }
                return typeId;
            case 42:
                typeId = DeepDiveDiscussedSubjectSource.sMcfTypeId;
                if (typeId == 0) {
                    typeId = DeepDiveDiscussedSubjectSource.nativeGetMcfTypeId();
                    DeepDiveDiscussedSubjectSource.sMcfTypeId = typeId;
                }
                return typeId;
            case 43:
                typeId = DeepDivePlaybackSection.sMcfTypeId;
                if (typeId == 0) {
                    typeId = DeepDivePlaybackSection.nativeGetMcfTypeId();
                    DeepDivePlaybackSection.sMcfTypeId = typeId;
                }
                return typeId;
            case 44:
                typeId = DeepDiveSnapshot.sMcfTypeId;
                if (typeId == 0) {
                    typeId = DeepDiveSnapshot.nativeGetMcfTypeId();
                    DeepDiveSnapshot.sMcfTypeId = typeId;
                }
                return typeId;
            case 45:
                typeId = DeepDiveState.sMcfTypeId;
                if (typeId == 0) {
                    typeId = DeepDiveState.nativeGetMcfTypeId();
                    DeepDiveState.sMcfTypeId = typeId;
                }
                return typeId;
            case 46:
                typeId = DeepDiveTopic.sMcfTypeId;
                if (typeId == 0) {
                    typeId = DeepDiveTopic.nativeGetMcfTypeId();
                    DeepDiveTopic.sMcfTypeId = typeId;
                }
                return typeId;
            case 47:
                typeId = GenAiBizAgentViewModel.sMcfTypeId;
                if (typeId == 0) {
                    typeId = GenAiBizAgentViewModel.nativeGetMcfTypeId();
                    GenAiBizAgentViewModel.sMcfTypeId = typeId;
                }
                return typeId;
            case 48:
                typeId = GenAiTextPromptViewModel.sMcfTypeId;
                if (typeId == 0) {
                    typeId = GenAiTextPromptViewModel.nativeGetMcfTypeId();
                    GenAiTextPromptViewModel.sMcfTypeId = typeId;
                }
                return typeId;
            case 49:
                typeId = MediaUploadComplete.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MediaUploadComplete.nativeGetMcfTypeId();
                    MediaUploadComplete.sMcfTypeId = typeId;
                }
                return typeId;
            case 50:
                typeId = MetaAiBotContent.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MetaAiBotContent.nativeGetMcfTypeId();
                    MetaAiBotContent.sMcfTypeId = typeId;
                }
                return typeId;
            case 51:
                typeId = MetaAiCaption.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MetaAiCaption.nativeGetMcfTypeId();
                    MetaAiCaption.sMcfTypeId = typeId;
                }
                return typeId;
            case 52:
                typeId = MetaAiConnectState.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MetaAiConnectState.nativeGetMcfTypeId();
                    MetaAiConnectState.sMcfTypeId = typeId;
                }
                return typeId;
            case 53:
                typeId = MetaAiSessionInfo.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MetaAiSessionInfo.nativeGetMcfTypeId();
                    MetaAiSessionInfo.sMcfTypeId = typeId;
                }
                return typeId;
            case 54:
                typeId = MetaAiToolCallCancel.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MetaAiToolCallCancel.nativeGetMcfTypeId();
                    MetaAiToolCallCancel.sMcfTypeId = typeId;
                }
                return typeId;
            case 55:
                typeId = MetaAiToolCallRequest.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MetaAiToolCallRequest.nativeGetMcfTypeId();
                    MetaAiToolCallRequest.sMcfTypeId = typeId;
                }
                return typeId;
            case 56:
                typeId = MetaAiUserContent.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MetaAiUserContent.nativeGetMcfTypeId();
                    MetaAiUserContent.sMcfTypeId = typeId;
                }
                return typeId;
            case 57:
                typeId = MetaAiVoiceCommand.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MetaAiVoiceCommand.nativeGetMcfTypeId();
                    MetaAiVoiceCommand.sMcfTypeId = typeId;
                }
                return typeId;
            case 58:
                typeId = MetaAiVoiceState.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MetaAiVoiceState.nativeGetMcfTypeId();
                    MetaAiVoiceState.sMcfTypeId = typeId;
                }
                return typeId;
            case 59:
                // Index 59 caches on MetaAiVoiceStateProxy$CProxy, matching convert and differing
                // from the class getType reports.
                typeId = MetaAiVoiceStateProxy$CProxy.sMcfTypeId;
                if (typeId == 0) {
                    typeId = MetaAiVoiceStateProxy$CProxy.nativeGetMcfTypeId();
                    MetaAiVoiceStateProxy$CProxy.sMcfTypeId = typeId;
                }
                return typeId;
            case 60:
                typeId = PsiToolQueryPlan.sMcfTypeId;
                if (typeId == 0) {
                    typeId = PsiToolQueryPlan.nativeGetMcfTypeId();
                    PsiToolQueryPlan.sMcfTypeId = typeId;
                }
                return typeId;
            case 61:
                typeId = PsiToolRequest.sMcfTypeId;
                if (typeId == 0) {
                    typeId = PsiToolRequest.nativeGetMcfTypeId();
                    PsiToolRequest.sMcfTypeId = typeId;
                }
                return typeId;
            case 62:
                typeId = RealtimeaiInternalDebugContent.sMcfTypeId;
                if (typeId == 0) {
                    typeId = RealtimeaiInternalDebugContent.nativeGetMcfTypeId();
                    RealtimeaiInternalDebugContent.sMcfTypeId = typeId;
                }
                return typeId;
            case 63:
                typeId = SendMessageCommandData.sMcfTypeId;
                if (typeId == 0) {
                    typeId = SendMessageCommandData.nativeGetMcfTypeId();
                    SendMessageCommandData.sMcfTypeId = typeId;
                }
                return typeId;
            case 64:
                typeId = ShapeOfFeedCommandData.sMcfTypeId;
                if (typeId == 0) {
                    typeId = ShapeOfFeedCommandData.nativeGetMcfTypeId();
                    ShapeOfFeedCommandData.sMcfTypeId = typeId;
                }
                return typeId;
            case 65:
                typeId = StandardizedResponseItem.sMcfTypeId;
                if (typeId == 0) {
                    typeId = StandardizedResponseItem.nativeGetMcfTypeId();
                    StandardizedResponseItem.sMcfTypeId = typeId;
                }
                return typeId;
            case 66:
                typeId = ThreadSummaryCommandData.sMcfTypeId;
                if (typeId == 0) {
                    typeId = ThreadSummaryCommandData.nativeGetMcfTypeId();
                    ThreadSummaryCommandData.sMcfTypeId = typeId;
                }
                return typeId;
            case 67:
                typeId = TurnMetaData.sMcfTypeId;
                if (typeId == 0) {
                    typeId = TurnMetaData.nativeGetMcfTypeId();
                    TurnMetaData.sMcfTypeId = typeId;
                }
                return typeId;
            case 68:
                typeId = UgcBotChangeResult.sMcfTypeId;
                if (typeId == 0) {
                    typeId = UgcBotChangeResult.nativeGetMcfTypeId();
                    UgcBotChangeResult.sMcfTypeId = typeId;
                }
                return typeId;
            // Index 69 fills ModeratorActionInfo's cache, which is separate from the
            // ModeratorClientModel cache used by the default branch.
            case 69:
                typeId = ModeratorActionInfo.sMcfTypeId;
                if (typeId == 0) {
                    typeId = ModeratorActionInfo.nativeGetMcfTypeId();
                    ModeratorActionInfo.sMcfTypeId = typeId;
                }
                return typeId;
            // Unmatched indices read and fill ModeratorClientModel's cache. A stray index such as
            // -1 therefore still returns a nonzero id once one is stored, and it fills the same
            // cache that index 70 reads.
            default:
                typeId = ModeratorClientModel.sMcfTypeId;
                if (typeId == 0) {
                    typeId = ModeratorClientModel.nativeGetMcfTypeId();
                    ModeratorClientModel.sMcfTypeId = typeId;
                }
                return typeId;
        }
    }
}
