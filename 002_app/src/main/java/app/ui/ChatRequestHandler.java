/*
 * Handles a chat request with its context, taking a continuation and returning
 * CoroutineSingletons.
 */
package app.ui;

public interface ChatRequestHandler {
    CoroutineSingletons handleRequest(ChatRequest chatRequest, ChatContext chatContext, Continuation continuation);
}
