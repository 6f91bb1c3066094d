package app.ui;

import com.facebook.rti.notifgateway.streamhandler.NotifGatewayStreamHandler;

/**
 * Stream handler that passes its logger, a second connection handler, the retry policy and the
 * main connection handler to the base class, and names its stream with a fixed path.
 */
public final class MsgHpStreamHandler extends NotifGatewayStreamHandler {
   public MsgHpStreamHandler(EventLogger2 eventLogger, ConnectionHandler2 secondaryHandler, StreamRetryPolicy retryPolicy, ConnectionHandler connectionHandler) {
      super(eventLogger, secondaryHandler, retryPolicy, connectionHandler);
   }

   @Override
   public final String getStreamName() {
      return "/fbns_msg_hp";
   }
}
