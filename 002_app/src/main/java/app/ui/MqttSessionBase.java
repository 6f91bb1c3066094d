/*
 * Abstract session source holding shared connection info, keep-alive timer and send queue.
 */
package app.ui;

public abstract class MqttSessionBase implements SessionSource {
    public ConnectionInfo connectionInfo;
    public KeepAliveTimer keepAliveTimer;
    public MessageQueue2 sendQueue;
}
