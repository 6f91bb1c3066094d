package app.ui;

import com.facebook.rti.notifgateway.streamhandler.NotifGatewayStreamHandler;

/**
 * Stream handler that passes its logger, retry policy and connection handler to the base class and
 * names its stream with a fixed path.
 */
public final class MsgAckStreamHandler extends NotifGatewayStreamHandler {
   public MsgAckStreamHandler(EventLogger2 eventLogger, StreamRetryPolicy retryPolicy, ConnectionHandler connectionHandler) {
      super(eventLogger, retryPolicy, connectionHandler);
   }

   @Override
   public final String getStreamName() {
      return "/fbns_msg_ack";
   }
}
