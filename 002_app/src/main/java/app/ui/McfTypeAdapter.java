/*
 * Maps one small integer index onto one of 59 generated MCF types and answers three questions for
 * that type: how to build a Java object from a native reference, what its native type id is, and
 * what Java class it reports. The single int fixed at construction drives three parallel switches
 * in convert, getId and getType. Indices 0 to 57 each name one type, and every other value,
 * negative or too large, falls to the SignalingHttpSenderCallback branches. The switches must keep
 * the same order so that one index means the same type in all three. Type ids are cached in static
 * fields of the generated classes, so every adapter for an index shares one cache.
 */
package app.ui;

import com.facebook.djinni.msys.infra.McfReference;
import com.facebook.rsys.moderator.gen.ModeratorModel;
import com.facebook.rsys.moderator.gen.ModeratorSoftMuteModel;
import com.facebook.rsys.mosaicgrid.gen.FrameSize;
import com.facebook.rsys.mosaicgrid.gen.GridParticipantMediaInfo;
import com.facebook.rsys.mosaicgrid.gen.MosaicGridApi;
import com.facebook.rsys.mosaicgrid.gen.MosaicGridApi$CProxy;
import com.facebook.rsys.mosaicgrid.gen.MosaicGridModel;
import com.facebook.rsys.mosaicgrid.gen.MosaicGridParams;
import com.facebook.rsys.netobject.gen.NetObjectSessionCreationConfig;
import com.facebook.rsys.odin.gen.LiteInferenceEngineHolder;
import com.facebook.rsys.odin.gen.PredictionResult;
import com.facebook.rsys.outgoingcallconfig.gen.OutgoingCallConfig;
import com.facebook.rsys.outgoingcallconfig.gen.StateSyncMessage;
import com.facebook.rsys.perf.holders.gen.PerfLoggerHolder;
import com.facebook.rsys.reactions.gen.EmojiModel;
import com.facebook.rsys.reactions.gen.EmojiReactionsModel;
import com.facebook.rsys.reactions.gen.EmojiReactionsParticipantModel;
import com.facebook.rsys.reactions.gen.PendingReactionModel;
import com.facebook.rsys.reactions.gen.ReactionModel;
import com.facebook.rsys.reactions.gen.SendEmojiInputModel;
import com.facebook.rsys.realtimesession.gen.RealtimeSessionCreateParams;
import com.facebook.rsys.roomtypecalling.gen.CallingAppContext;
import com.facebook.rsys.screenshare.gen.PeerScreenShareStates;
import com.facebook.rsys.screenshare.gen.ScreenShareModel;
import com.facebook.rsys.state.gen.State;
import com.facebook.rsys.stream.gen.LocalVideoStream;
import com.facebook.rsys.stream.gen.StreamModel;
import com.facebook.rsys.stream.gen.VideoStreamParams;
import com.facebook.rsys.stream.gen.VideoStreamSendParams;
import com.facebook.rsys.transport.gen.MetricIdentifiers;
import com.facebook.rsys.transport.gen.SignalingMessage;
import com.facebook.rsys.transport.gen.SignalingProtocolParams;
import com.facebook.rsys.transport.gen.UllcEdgerayAddress;
import com.facebook.rsys.transport.gen.UllcParams;
import com.facebook.rsys.video.gen.VideoStream;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationApi;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationApi$CProxy;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationCallLayoutRemovingState;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationEffectMatchMessage;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationEffectSyncMessage;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationGroupEffectSharingState;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationModel;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationMultipeerMessage;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationParticipant;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationSharedEffectInfo;
import com.facebook.rsys.voiceads.gen.AdContext;
import com.facebook.rsys.voiceads.gen.CallAdsContext;
import com.facebook.rsys.voiceads.gen.LeadAdsContext;
import com.dalnera.rtc.rsys.models.AnalyticsEvent;
import com.dalnera.rtc.rsys.models.CallEndedModel;
import com.dalnera.rtc.rsys.models.DismissNotification;
import com.dalnera.rtc.rsys.models.EngineModel;
import com.dalnera.rtc.rsys.models.HttpRequest;
import com.dalnera.rtc.rsys.models.HttpRequestFile;
import com.dalnera.rtc.rsys.models.IGMediaStats;
import com.dalnera.rtc.rsys.models.IgCallModel;
import com.dalnera.rtc.rsys.models.ParsedMwsBinaryMessage;
import com.dalnera.rtc.rsys.models.ParticipantModel;
import com.dalnera.rtc.rsys.models.RingNotification;
import com.dalnera.rtc.rsys.proxies.IGRTCSignalingCoordinator;
import com.dalnera.rtc.rsys.proxies.IGRTCSignalingCoordinator$CProxy;
import com.dalnera.rtc.rsys.proxies.SignalingHttpSenderCallback;
import com.dalnera.rtc.rsys.proxies.SignalingHttpSenderCallback$CProxy;

/**
 * Implements ReferenceConverter with one instance per type slot. Besides the index it holds no
 * state, so two adapters built with the same index give the same answers, and the id cache they
 * touch lives on the generated classes.
 */
public final class McfTypeAdapter implements ReferenceConverter {
   /**
    * Selects the slot for all three methods and never changes after construction. It is not
    * range-checked, so an out-of-range value still works and selects the default slot in each
    * switch.
    */
   public final int typeIndex;

   /**
    * Builds a fresh adapter on each call rather than reusing one per index. For example,
    * forIndex(13) yields an adapter whose convert builds EmojiModel objects, whose getType reports
    * EmojiModel.class and whose getId reads EmojiModel's cached id.
    */
   public static McfTypeAdapter forIndex(int typeIndex) {
      return new McfTypeAdapter(typeIndex);
   }

   /**
    * Accepts any int. No validation happens here or later, because each switch's default branch
    * absorbs indices it does not know.
    */
   public McfTypeAdapter(int typeIndex) {
      this.typeIndex = typeIndex;
   }

   /**
    * Delegates to the createFromMcfType factory of the selected type and passes the reference
    * through with no check in this method. The result is typed as Object, so a caller that needs
    * the concrete type casts it to the class that getType reports for the same index.
    */
   @Override
   public final Object convert(final McfReference reference) {
      // Case order follows the import list grouped by package. The packages are moderator at 0 to
      // 1, mosaicgrid at 2 to 6, netobject at 7, odin at 8 to 9, outgoingcallconfig at 10 to 11
      // and perf at 12. They continue with reactions at 13 to 18, realtimesession at 19,
      // roomtypecalling at 20, screenshare at 21 to 22, state at 23, stream at 24 to 27, transport
      // at 28 to 32 and video at 33. They end with videoeffectcommunication at 34 to 42, voiceads
      // at 43 to 45, the models package at 46 to 56, and the proxies package at 57 and the
      // default.
      switch(this.typeIndex) {
      case 0:
         return ModeratorModel.createFromMcfType(reference);
      case 1:
         return ModeratorSoftMuteModel.createFromMcfType(reference);
      case 2:
         return FrameSize.createFromMcfType(reference);
      case 3:
         return GridParticipantMediaInfo.createFromMcfType(reference);
      // This slot is built through the MosaicGridApi$CProxy class, which holds the factory, while
      // getType reports the MosaicGridApi interface. The same split applies at index 34, index 57
      // and the default branch.
      case 4:
         return MosaicGridApi$CProxy.createFromMcfType(reference);
      case 5:
         return MosaicGridModel.createFromMcfType(reference);
      case 6:
         return MosaicGridParams.createFromMcfType(reference);
      case 7:
         return NetObjectSessionCreationConfig.createFromMcfType(reference);
      case 8:
         return LiteInferenceEngineHolder.createFromMcfType(reference);
      case 9:
         return PredictionResult.createFromMcfType(reference);
      case 10:
         return OutgoingCallConfig.createFromMcfType(reference);
      case 11:
         return StateSyncMessage.createFromMcfType(reference);
      case 12:
         return PerfLoggerHolder.createFromMcfType(reference);
      case 13:
         return EmojiModel.createFromMcfType(reference);
      case 14:
         return EmojiReactionsModel.createFromMcfType(reference);
      case 15:
         return EmojiReactionsParticipantModel.createFromMcfType(reference);
      case 16:
         return PendingReactionModel.createFromMcfType(reference);
      case 17:
         return ReactionModel.createFromMcfType(reference);
      case 18:
         return SendEmojiInputModel.createFromMcfType(reference);
      case 19:
         return RealtimeSessionCreateParams.createFromMcfType(reference);
      case 20:
         return CallingAppContext.createFromMcfType(reference);
      case 21:
         return PeerScreenShareStates.createFromMcfType(reference);
      case 22:
         return ScreenShareModel.createFromMcfType(reference);
      case 23:
         return State.createFromMcfType(reference);
      case 24:
         return LocalVideoStream.createFromMcfType(reference);
      case 25:
         return StreamModel.createFromMcfType(reference);
      case 26:
         return VideoStreamParams.createFromMcfType(reference);
      case 27:
         return VideoStreamSendParams.createFromMcfType(reference);
      case 28:
         return MetricIdentifiers.createFromMcfType(reference);
      case 29:
         return SignalingMessage.createFromMcfType(reference);
      case 30:
         return SignalingProtocolParams.createFromMcfType(reference);
      case 31:
         return UllcEdgerayAddress.createFromMcfType(reference);
      case 32:
         return UllcParams.createFromMcfType(reference);
      case 33:
         return VideoStream.createFromMcfType(reference);
      case 34:
         return VideoEffectCommunicationApi$CProxy.createFromMcfType(reference);
      case 35:
         return VideoEffectCommunicationCallLayoutRemovingState.createFromMcfType(reference);
      case 36:
         return VideoEffectCommunicationEffectMatchMessage.createFromMcfType(reference);
      case 37:
         return VideoEffectCommunicationEffectSyncMessage.createFromMcfType(reference);
      case 38:
         return VideoEffectCommunicationGroupEffectSharingState.createFromMcfType(reference);
      case 39:
         return VideoEffectCommunicationModel.createFromMcfType(reference);
      case 40:
         return VideoEffectCommunicationMultipeerMessage.createFromMcfType(reference);
      case 41:
         return VideoEffectCommunicationParticipant.createFromMcfType(reference);
      case 42:
         return VideoEffectCommunicationSharedEffectInfo.createFromMcfType(reference);
      case 43:
         return AdContext.createFromMcfType(reference);
      case 44:
         return CallAdsContext.createFromMcfType(reference);
      case 45:
         return LeadAdsContext.createFromMcfType(reference);
      // Adding or moving a type anywhere in this switch needs a matching case at the same index in
      // getId and getType. Otherwise one index would build one type while reporting the id or
      // class of another.
      case 46:
         return AnalyticsEvent.createFromMcfType(reference);
      case 47:
         return CallEndedModel.createFromMcfType(reference);
      case 48:
         return DismissNotification.createFromMcfType(reference);
      case 49:
         return EngineModel.createFromMcfType(reference);
      case 50:
         return HttpRequest.createFromMcfType(reference);
      case 51:
         return HttpRequestFile.createFromMcfType(reference);
      case 52:
         return IGMediaStats.createFromMcfType(reference);
      case 53:
         return IgCallModel.createFromMcfType(reference);
      case 54:
         return ParsedMwsBinaryMessage.createFromMcfType(reference);
      case 55:
         return ParticipantModel.createFromMcfType(reference);
      case 56:
         return RingNotification.createFromMcfType(reference);
      case 57:
         return IGRTCSignalingCoordinator$CProxy.createFromMcfType(reference);
      // Reached for index 58 and for every index outside 0 to 57, negatives included. A wrong
      // index therefore yields a SignalingHttpSenderCallback proxy rather than an exception.
      default:
         return SignalingHttpSenderCallback$CProxy.createFromMcfType(reference);
      }
   }

   // Returns the cached MCF type id, fetching it from native code on first use.
   @Override
   public final long getId() {
      // Holds either the cached id read from the static field or, in the default branch only, the
      // freshly fetched id. Every path that leaves the switch through break ends at the shared
      // return at the bottom.
      long typeId;
      // Each case reads its class's static sMcfTypeId, treats 0 as not yet fetched, calls
      // nativeGetMcfTypeId, stores the answer and returns it. With index 2, a first call finds
      // FrameSize.sMcfTypeId at 0, stores the native id and returns it. A later call finds the
      // stored id nonzero, breaks out and returns that id from the local.
      switch(this.typeIndex) {
      case 0:
         typeId = ModeratorModel.sMcfTypeId;
         // A native answer of 0 leaves the field at 0, so the next call asks native code again. No
         // lock is taken, so concurrent first calls may each call the native method, and the last
         // write wins.
         if (typeId == 0L) {
            ModeratorModel.sMcfTypeId = ModeratorModel.nativeGetMcfTypeId();
            // Returns the field just written, because the local typeId still holds 0 at this
            // point.
            return ModeratorModel.sMcfTypeId;
         }
         // Reached only on a cache hit. The shared return then yields the nonzero id read above.
         break;
      case 1:
         typeId = ModeratorSoftMuteModel.sMcfTypeId;
         if (typeId == 0L) {
            ModeratorSoftMuteModel.sMcfTypeId = ModeratorSoftMuteModel.nativeGetMcfTypeId();
            return ModeratorSoftMuteModel.sMcfTypeId;
         }
         break;
      case 2:
         typeId = FrameSize.sMcfTypeId;
         if (typeId == 0L) {
            FrameSize.sMcfTypeId = FrameSize.nativeGetMcfTypeId();
            return FrameSize.sMcfTypeId;
         }
         break;
      case 3:
         typeId = GridParticipantMediaInfo.sMcfTypeId;
         if (typeId == 0L) {
            GridParticipantMediaInfo.sMcfTypeId = GridParticipantMediaInfo.nativeGetMcfTypeId();
            return GridParticipantMediaInfo.sMcfTypeId;
         }
         break;
      case 4:
         // The cache used here belongs to the proxy class, not the MosaicGridApi interface,
         // matching the class whose factory convert calls. Indices 34 and 57 and the default
         // branch do the same with their CProxy classes.
         typeId = MosaicGridApi$CProxy.sMcfTypeId;
         if (typeId == 0L) {
            MosaicGridApi$CProxy.sMcfTypeId = MosaicGridApi$CProxy.nativeGetMcfTypeId();
            return MosaicGridApi$CProxy.sMcfTypeId;
         }
         break;
      case 5:
         typeId = MosaicGridModel.sMcfTypeId;
         if (typeId == 0L) {
            MosaicGridModel.sMcfTypeId = MosaicGridModel.nativeGetMcfTypeId();
            return MosaicGridModel.sMcfTypeId;
         }
         break;
      case 6:
         typeId = MosaicGridParams.sMcfTypeId;
         if (typeId == 0L) {
            MosaicGridParams.sMcfTypeId = MosaicGridParams.nativeGetMcfTypeId();
            return MosaicGridParams.sMcfTypeId;
         }
         break;
      case 7:
         typeId = NetObjectSessionCreationConfig.sMcfTypeId;
         if (typeId == 0L) {
            NetObjectSessionCreationConfig.sMcfTypeId = NetObjectSessionCreationConfig.nativeGetMcfTypeId();
            return NetObjectSessionCreationConfig.sMcfTypeId;
         }
         break;
      case 8:
         typeId = LiteInferenceEngineHolder.sMcfTypeId;
         if (typeId == 0L) {
            LiteInferenceEngineHolder.sMcfTypeId = LiteInferenceEngineHolder.nativeGetMcfTypeId();
            return LiteInferenceEngineHolder.sMcfTypeId;
         }
         break;
      case 9:
         typeId = PredictionResult.sMcfTypeId;
         if (typeId == 0L) {
            PredictionResult.sMcfTypeId = PredictionResult.nativeGetMcfTypeId();
            return PredictionResult.sMcfTypeId;
         }
         break;
      case 10:
         typeId = OutgoingCallConfig.sMcfTypeId;
         if (typeId == 0L) {
            OutgoingCallConfig.sMcfTypeId = OutgoingCallConfig.nativeGetMcfTypeId();
            return OutgoingCallConfig.sMcfTypeId;
         }
         break;
      case 11:
         typeId = StateSyncMessage.sMcfTypeId;
         if (typeId == 0L) {
            StateSyncMessage.sMcfTypeId = StateSyncMessage.nativeGetMcfTypeId();
            return StateSyncMessage.sMcfTypeId;
         }
         break;
      case 12:
         typeId = PerfLoggerHolder.sMcfTypeId;
         if (typeId == 0L) {
            PerfLoggerHolder.sMcfTypeId = PerfLoggerHolder.nativeGetMcfTypeId();
            return PerfLoggerHolder.sMcfTypeId;
         }
         break;
      case 13:
         typeId = EmojiModel.sMcfTypeId;
         if (typeId == 0L) {
            EmojiModel.sMcfTypeId = EmojiModel.nativeGetMcfTypeId();
            return EmojiModel.sMcfTypeId;
         }
         break;
      case 14:
         typeId = EmojiReactionsModel.sMcfTypeId;
         if (typeId == 0L) {
            EmojiReactionsModel.sMcfTypeId = EmojiReactionsModel.nativeGetMcfTypeId();
            return EmojiReactionsModel.sMcfTypeId;
         }
         break;
      case 15:
         typeId = EmojiReactionsParticipantModel.sMcfTypeId;
         if (typeId == 0L) {
            EmojiReactionsParticipantModel.sMcfTypeId = EmojiReactionsParticipantModel.nativeGetMcfTypeId();
            return EmojiReactionsParticipantModel.sMcfTypeId;
         }
         break;
      case 16:
         typeId = PendingReactionModel.sMcfTypeId;
         if (typeId == 0L) {
            PendingReactionModel.sMcfTypeId = PendingReactionModel.nativeGetMcfTypeId();
            return PendingReactionModel.sMcfTypeId;
         }
         break;
      case 17:
         typeId = ReactionModel.sMcfTypeId;
         if (typeId == 0L) {
            ReactionModel.sMcfTypeId = ReactionModel.nativeGetMcfTypeId();
            return ReactionModel.sMcfTypeId;
         }
         break;
      case 18:
         typeId = SendEmojiInputModel.sMcfTypeId;
         if (typeId == 0L) {
            SendEmojiInputModel.sMcfTypeId = SendEmojiInputModel.nativeGetMcfTypeId();
            return SendEmojiInputModel.sMcfTypeId;
         }
         break;
      case 19:
         typeId = RealtimeSessionCreateParams.sMcfTypeId;
         if (typeId == 0L) {
            RealtimeSessionCreateParams.sMcfTypeId = RealtimeSessionCreateParams.nativeGetMcfTypeId();
            return RealtimeSessionCreateParams.sMcfTypeId;
         }
         break;
      case 20:
         typeId = CallingAppContext.sMcfTypeId;
         if (typeId == 0L) {
            CallingAppContext.sMcfTypeId = CallingAppContext.nativeGetMcfTypeId();
            return CallingAppContext.sMcfTypeId;
         }
         break;
      case 21:
         typeId = PeerScreenShareStates.sMcfTypeId;
         if (typeId == 0L) {
            PeerScreenShareStates.sMcfTypeId = PeerScreenShareStates.nativeGetMcfTypeId();
            return PeerScreenShareStates.sMcfTypeId;
         }
         break;
      case 22:
         typeId = ScreenShareModel.sMcfTypeId;
         if (typeId == 0L) {
            ScreenShareModel.sMcfTypeId = ScreenShareModel.nativeGetMcfTypeId();
            return ScreenShareModel.sMcfTypeId;
         }
         break;
      case 23:
         // Because sMcfTypeId is static, an id fetched through one adapter is seen by every other
         // adapter with index 23 and by any other code that reads State.sMcfTypeId.
         typeId = State.sMcfTypeId;
         if (typeId == 0L) {
            State.sMcfTypeId = State.nativeGetMcfTypeId();
            return State.sMcfTypeId;
         }
         break;
      case 24:
         typeId = LocalVideoStream.sMcfTypeId;
         if (typeId == 0L) {
            LocalVideoStream.sMcfTypeId = LocalVideoStream.nativeGetMcfTypeId();
            return LocalVideoStream.sMcfTypeId;
         }
         break;
      case 25:
         typeId = StreamModel.sMcfTypeId;
         if (typeId == 0L) {
            StreamModel.sMcfTypeId = StreamModel.nativeGetMcfTypeId();
            return StreamModel.sMcfTypeId;
         }
         break;
      case 26:
         typeId = VideoStreamParams.sMcfTypeId;
         if (typeId == 0L) {
            VideoStreamParams.sMcfTypeId = VideoStreamParams.nativeGetMcfTypeId();
            return VideoStreamParams.sMcfTypeId;
         }
         break;
      case 27:
         typeId = VideoStreamSendParams.sMcfTypeId;
         if (typeId == 0L) {
            VideoStreamSendParams.sMcfTypeId = VideoStreamSendParams.nativeGetMcfTypeId();
            return VideoStreamSendParams.sMcfTypeId;
         }
         break;
      case 28:
         typeId = MetricIdentifiers.sMcfTypeId;
         if (typeId == 0L) {
            MetricIdentifiers.sMcfTypeId = MetricIdentifiers.nativeGetMcfTypeId();
            return MetricIdentifiers.sMcfTypeId;
         }
         break;
      case 29:
         typeId = SignalingMessage.sMcfTypeId;
         if (typeId == 0L) {
            SignalingMessage.sMcfTypeId = SignalingMessage.nativeGetMcfTypeId();
            return SignalingMessage.sMcfTypeId;
         }
         break;
      case 30:
         typeId = SignalingProtocolParams.sMcfTypeId;
         if (typeId == 0L) {
            SignalingProtocolParams.sMcfTypeId = SignalingProtocolParams.nativeGetMcfTypeId();
            return SignalingProtocolParams.sMcfTypeId;
         }
         break;
      case 31:
         typeId = UllcEdgerayAddress.sMcfTypeId;
         if (typeId == 0L) {
            UllcEdgerayAddress.sMcfTypeId = UllcEdgerayAddress.nativeGetMcfTypeId();
            return UllcEdgerayAddress.sMcfTypeId;
         }
         break;
      case 32:
         typeId = UllcParams.sMcfTypeId;
         if (typeId == 0L) {
            UllcParams.sMcfTypeId = UllcParams.nativeGetMcfTypeId();
            return UllcParams.sMcfTypeId;
         }
         break;
      case 33:
         typeId = VideoStream.sMcfTypeId;
         if (typeId == 0L) {
            VideoStream.sMcfTypeId = VideoStream.nativeGetMcfTypeId();
            return VideoStream.sMcfTypeId;
         }
         break;
      case 34:
         typeId = VideoEffectCommunicationApi$CProxy.sMcfTypeId;
         if (typeId == 0L) {
            VideoEffectCommunicationApi$CProxy.sMcfTypeId = VideoEffectCommunicationApi$CProxy.nativeGetMcfTypeId();
            return VideoEffectCommunicationApi$CProxy.sMcfTypeId;
         }
         break;
      case 35:
         typeId = VideoEffectCommunicationCallLayoutRemovingState.sMcfTypeId;
         if (typeId == 0L) {
            VideoEffectCommunicationCallLayoutRemovingState.sMcfTypeId = VideoEffectCommunicationCallLayoutRemovingState.nativeGetMcfTypeId();
            return VideoEffectCommunicationCallLayoutRemovingState.sMcfTypeId;
         }
         break;
      case 36:
         typeId = VideoEffectCommunicationEffectMatchMessage.sMcfTypeId;
         if (typeId == 0L) {
            VideoEffectCommunicationEffectMatchMessage.sMcfTypeId = VideoEffectCommunicationEffectMatchMessage.nativeGetMcfTypeId();
            return VideoEffectCommunicationEffectMatchMessage.sMcfTypeId;
         }
         break;
      case 37:
         typeId = VideoEffectCommunicationEffectSyncMessage.sMcfTypeId;
         if (typeId == 0L) {
            VideoEffectCommunicationEffectSyncMessage.sMcfTypeId = VideoEffectCommunicationEffectSyncMessage.nativeGetMcfTypeId();
            return VideoEffectCommunicationEffectSyncMessage.sMcfTypeId;
         }
         break;
      case 38:
         typeId = VideoEffectCommunicationGroupEffectSharingState.sMcfTypeId;
         if (typeId == 0L) {
            VideoEffectCommunicationGroupEffectSharingState.sMcfTypeId = VideoEffectCommunicationGroupEffectSharingState.nativeGetMcfTypeId();
            return VideoEffectCommunicationGroupEffectSharingState.sMcfTypeId;
         }
         break;
      case 39:
         typeId = VideoEffectCommunicationModel.sMcfTypeId;
         if (typeId == 0L) {
            VideoEffectCommunicationModel.sMcfTypeId = VideoEffectCommunicationModel.nativeGetMcfTypeId();
            return VideoEffectCommunicationModel.sMcfTypeId;
         }
         break;
      case 40:
         typeId = VideoEffectCommunicationMultipeerMessage.sMcfTypeId;
         if (typeId == 0L) {
            VideoEffectCommunicationMultipeerMessage.sMcfTypeId = VideoEffectCommunicationMultipeerMessage.nativeGetMcfTypeId();
            return VideoEffectCommunicationMultipeerMessage.sMcfTypeId;
         }
         break;
      case 41:
         typeId = VideoEffectCommunicationParticipant.sMcfTypeId;
         if (typeId == 0L) {
            VideoEffectCommunicationParticipant.sMcfTypeId = VideoEffectCommunicationParticipant.nativeGetMcfTypeId();
            return VideoEffectCommunicationParticipant.sMcfTypeId;
         }
         break;
      case 42:
         typeId = VideoEffectCommunicationSharedEffectInfo.sMcfTypeId;
         if (typeId == 0L) {
            VideoEffectCommunicationSharedEffectInfo.sMcfTypeId = VideoEffectCommunicationSharedEffectInfo.nativeGetMcfTypeId();
            return VideoEffectCommunicationSharedEffectInfo.sMcfTypeId;
         }
         break;
      case 43:
         typeId = AdContext.sMcfTypeId;
         if (typeId == 0L) {
            AdContext.sMcfTypeId = AdContext.nativeGetMcfTypeId();
            return AdContext.sMcfTypeId;
         }
         break;
      case 44:
         typeId = CallAdsContext.sMcfTypeId;
         if (typeId == 0L) {
            CallAdsContext.sMcfTypeId = CallAdsContext.nativeGetMcfTypeId();
            return CallAdsContext.sMcfTypeId;
         }
         break;
      case 45:
         typeId = LeadAdsContext.sMcfTypeId;
         if (typeId == 0L) {
            LeadAdsContext.sMcfTypeId = LeadAdsContext.nativeGetMcfTypeId();
            return LeadAdsContext.sMcfTypeId;
         }
         break;
      case 46:
         typeId = AnalyticsEvent.sMcfTypeId;
         if (typeId == 0L) {
            AnalyticsEvent.sMcfTypeId = AnalyticsEvent.nativeGetMcfTypeId();
            return AnalyticsEvent.sMcfTypeId;
         }
         break;
      case 47:
         typeId = CallEndedModel.sMcfTypeId;
         if (typeId == 0L) {
            CallEndedModel.sMcfTypeId = CallEndedModel.nativeGetMcfTypeId();
            return CallEndedModel.sMcfTypeId;
         }
         break;
      case 48:
         typeId = DismissNotification.sMcfTypeId;
         if (typeId == 0L) {
            DismissNotification.sMcfTypeId = DismissNotification.nativeGetMcfTypeId();
            return DismissNotification.sMcfTypeId;
         }
         break;
      case 49:
         typeId = EngineModel.sMcfTypeId;
         if (typeId == 0L) {
            EngineModel.sMcfTypeId = EngineModel.nativeGetMcfTypeId();
            return EngineModel.sMcfTypeId;
         }
         break;
      case 50:
         typeId = HttpRequest.sMcfTypeId;
         if (typeId == 0L) {
            HttpRequest.sMcfTypeId = HttpRequest.nativeGetMcfTypeId();
            return HttpRequest.sMcfTypeId;
         }
         break;
      case 51:
         typeId = HttpRequestFile.sMcfTypeId;
         if (typeId == 0L) {
            HttpRequestFile.sMcfTypeId = HttpRequestFile.nativeGetMcfTypeId();
            return HttpRequestFile.sMcfTypeId;
         }
         break;
      case 52:
         typeId = IGMediaStats.sMcfTypeId;
         if (typeId == 0L) {
            IGMediaStats.sMcfTypeId = IGMediaStats.nativeGetMcfTypeId();
            return IGMediaStats.sMcfTypeId;
         }
         break;
      case 53:
         typeId = IgCallModel.sMcfTypeId;
         if (typeId == 0L) {
            IgCallModel.sMcfTypeId = IgCallModel.nativeGetMcfTypeId();
            return IgCallModel.sMcfTypeId;
         }
         break;
      case 54:
         typeId = ParsedMwsBinaryMessage.sMcfTypeId;
         if (typeId == 0L) {
            ParsedMwsBinaryMessage.sMcfTypeId = ParsedMwsBinaryMessage.nativeGetMcfTypeId();
            return ParsedMwsBinaryMessage.sMcfTypeId;
         }
         break;
      case 55:
         typeId = ParticipantModel.sMcfTypeId;
         if (typeId == 0L) {
            ParticipantModel.sMcfTypeId = ParticipantModel.nativeGetMcfTypeId();
            return ParticipantModel.sMcfTypeId;
         }
         break;
      case 56:
         typeId = RingNotification.sMcfTypeId;
         if (typeId == 0L) {
            RingNotification.sMcfTypeId = RingNotification.nativeGetMcfTypeId();
            return RingNotification.sMcfTypeId;
         }
         break;
      case 57:
         typeId = IGRTCSignalingCoordinator$CProxy.sMcfTypeId;
         if (typeId == 0L) {
            IGRTCSignalingCoordinator$CProxy.sMcfTypeId = IGRTCSignalingCoordinator$CProxy.nativeGetMcfTypeId();
            return IGRTCSignalingCoordinator$CProxy.sMcfTypeId;
         }
         break;
      // Unlike cases 0 to 57, this branch stores the fetched id in the local first, then copies it
      // to the field, and exits through the shared return. The caller gets the same value either
      // way. It also serves every out-of-range index, so all of them share this one cache.
      default:
         typeId = SignalingHttpSenderCallback$CProxy.sMcfTypeId;
         if (typeId == 0L) {
            typeId = SignalingHttpSenderCallback$CProxy.nativeGetMcfTypeId();
            SignalingHttpSenderCallback$CProxy.sMcfTypeId = typeId;
         }
         break;
      }

      // Reached on cache hits and from the default branch. The cases 0 to 57 that have just
      // fetched an id have already returned.
      return typeId;
   }

   /**
    * Reports the class for the selected slot. For the four proxy slots (4, 34, 57 and the default)
    * it names the interface rather than the CProxy class that convert and getId use. It touches no
    * cache and no native code, so it can be called in any order relative to the other two methods.
    */
   @Override
   public final Class getType() {
      // Must stay index-aligned with the other two switches. For example, index 23 gives
      // State.class here, State.createFromMcfType in convert and State.sMcfTypeId in getId. Index
      // 45 gives LeadAdsContext in all three.
      switch(this.typeIndex) {
      case 0:
         return ModeratorModel.class;
      case 1:
         return ModeratorSoftMuteModel.class;
      case 2:
         return FrameSize.class;
      case 3:
         return GridParticipantMediaInfo.class;
      case 4:
         return MosaicGridApi.class;
      case 5:
         return MosaicGridModel.class;
      case 6:
         return MosaicGridParams.class;
      case 7:
         return NetObjectSessionCreationConfig.class;
      case 8:
         return LiteInferenceEngineHolder.class;
      case 9:
         return PredictionResult.class;
      case 10:
         return OutgoingCallConfig.class;
      case 11:
         return StateSyncMessage.class;
      case 12:
         return PerfLoggerHolder.class;
      case 13:
         return EmojiModel.class;
      case 14:
         return EmojiReactionsModel.class;
      case 15:
         return EmojiReactionsParticipantModel.class;
      case 16:
         return PendingReactionModel.class;
      case 17:
         return ReactionModel.class;
      case 18:
         return SendEmojiInputModel.class;
      case 19:
         return RealtimeSessionCreateParams.class;
      case 20:
         return CallingAppContext.class;
      case 21:
         return PeerScreenShareStates.class;
      case 22:
         return ScreenShareModel.class;
      case 23:
         return State.class;
      case 24:
         return LocalVideoStream.class;
      case 25:
         return StreamModel.class;
      case 26:
         return VideoStreamParams.class;
      case 27:
         return VideoStreamSendParams.class;
      case 28:
         return MetricIdentifiers.class;
      case 29:
         return SignalingMessage.class;
      case 30:
         return SignalingProtocolParams.class;
      case 31:
         return UllcEdgerayAddress.class;
      case 32:
         return UllcParams.class;
      case 33:
         return VideoStream.class;
      case 34:
         // Index 34 reports the VideoEffectCommunicationApi interface, although convert builds
         // objects through VideoEffectCommunicationApi$CProxy.
         return VideoEffectCommunicationApi.class;
      case 35:
         return VideoEffectCommunicationCallLayoutRemovingState.class;
      case 36:
         return VideoEffectCommunicationEffectMatchMessage.class;
      case 37:
         return VideoEffectCommunicationEffectSyncMessage.class;
      case 38:
         return VideoEffectCommunicationGroupEffectSharingState.class;
      case 39:
         return VideoEffectCommunicationModel.class;
      case 40:
         return VideoEffectCommunicationMultipeerMessage.class;
      case 41:
         return VideoEffectCommunicationParticipant.class;
      case 42:
         return VideoEffectCommunicationSharedEffectInfo.class;
      case 43:
         return AdContext.class;
      case 44:
         return CallAdsContext.class;
      case 45:
         return LeadAdsContext.class;
      // Indices 46 through 56 map to classes from the models package, and 57 plus the default map
      // to interfaces from the proxies package. Those are the only two groups here not taken from
      // the rsys gen packages.
      case 46:
         return AnalyticsEvent.class;
      case 47:
         return CallEndedModel.class;
      case 48:
         return DismissNotification.class;
      case 49:
         return EngineModel.class;
      case 50:
         return HttpRequest.class;
      case 51:
         return HttpRequestFile.class;
      case 52:
         return IGMediaStats.class;
      case 53:
         return IgCallModel.class;
      case 54:
         return ParsedMwsBinaryMessage.class;
      case 55:
         return ParticipantModel.class;
      case 56:
         return RingNotification.class;
      case 57:
         return IGRTCSignalingCoordinator.class;
      // As in convert and getId, any unmatched index lands here, including negatives and values of
      // 58 and above. Such an index therefore reports SignalingHttpSenderCallback.class.
      default:
         return SignalingHttpSenderCallback.class;
      }
   }
}
