/*
 * Builds the API request for a live broadcast's info endpoint. The broadcast id goes into the
 * path, and guest and media inclusion are always sent as false.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class LiveInfoRequestBuilder {
   public static final LiveInfoRequestBuilder INSTANCE = new LiveInfoRequestBuilder(0);

   public LiveInfoRequestBuilder() {
   }

   public final ApiRequest2 buildLiveInfoRequest(UserSession session, String broadcastId, boolean viewExpired) {
      // This flag is computed up front but sent only when the experiment gate below is on.
      boolean includeMoqUrl = ComposerUtils.checkArgumentsFlag(session, broadcastId);
      LiveBroadcastJsonParser parser = LiveBroadcastJsonParser.INSTANCE;
      RequestBuilder builder = ParcelObjectReader.newRequestBuilder(GraphQLClientHolder.factory, parser, session);
      builder.setPath("live/%s/info/", broadcastId);
      builder.addParam("view_expired_broadcast", viewExpired);
      builder.addParam("include_guests_in_vod", false);
      builder.addParam("include_media", false);
      // With the gate off, the request omits include_moq_playback_url entirely rather than sending
      // false.
      if (ComposerUtils.isEnabled(ExperimentGate3.getConfig(session, false), 36329427566028275L)) {
         builder.addParam("include_moq_playback_url", includeMoqUrl);
      }

      return builder.build();
   }

   public LiveInfoRequestBuilder(int i) {
   }
}
