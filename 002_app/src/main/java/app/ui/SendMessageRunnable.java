/*
 * Sends a MessageRequest when run. It builds a logger factory from the request's owner and config
 * and wraps it in a RequestSender. It then sends to the request's target with the stored callback,
 * a SerpResultBuilder for the query, and the request's tag.
 */
package app.ui;

public final class SendMessageRunnable implements Runnable {
    public final MessageRequest request;
    public final SendCallback listener;

    public SendMessageRunnable(SendCallback sendCallback, MessageRequest messageRequest) {
        this.request = messageRequest;
        this.listener = sendCallback;
    }

    @Override
    public final void run() {
        MessageRequest messageRequest = this.request;
        RequestBuilder5 builder = RequestBuilder5.create(messageRequest.owner);
        builder.config = messageRequest.config;
        EventLoggerFactory loggerFactory = builder.build();
        RequestSender sender = new RequestSender(loggerFactory);
        SendCallback sendCallback = this.listener;
        // The same SendCallback is passed both directly and inside the SerpResultBuilder.
        sender.send(messageRequest.target, sendCallback, new SerpResultBuilder(sendCallback, messageRequest.query), messageRequest.tag);
    }
}
