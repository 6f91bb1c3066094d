/*
 * Contract for posting and accepting Android Message objects, and for invoking and recording
 * reflective Method calls along with their argument arrays.
 */
package app.ui;

import android.os.Message;

import java.lang.reflect.Method;

public interface MessageInvoker {
    void postMessage(Message message, MessageTarget target, String timestamp);

    InvocationResult invokeRequest(InvocationRequest request, String id, Method method, Object[] args);

    void recordInvocation(Object mediaId, String clientId, Method requestType, Object[] args, long timestamp);

    boolean acceptsMessage(Message message, String type);
}
