/*
 * Sends a byte array over the chat stream's current socket and, only when the send succeeds, adds
 * its length to the session's byte counter.
 */
package app.ui;

import com.brirenex.tigonhttp.websocket.TigonHttpWebSocket;

public final class WebSocketSender {
    public final ChatStream socketHolder;
    public final ChatSession stats;

    public WebSocketSender(ChatStream socketHolder, ChatSession stats) {
        this.socketHolder = socketHolder;
        this.stats = stats;
    }

    public final boolean sendBytes(byte[] bytes) {
        boolean sent = false;
        TigonHttpWebSocket socket = this.socketHolder.socket;
        // No socket means no send, a false result and no count.
        if (socket != null ? socket.send(bytes) : false) {
            sent = true;
        }
        if (sent) {
            ConnectionCounters counters = this.stats.getStats();
            int length = bytes.length;
            // The counter is updated under the counters object's lock.
            synchronized (counters) {
                counters.bytesSent += (long) length;
            }
        }
        return sent;
    }
}
