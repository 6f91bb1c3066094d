/*
 * Callbacks for MQTT topic selection, connection config updates and dropped messages.
 */
package app.ui;

import com.facebook.mqtt.service.ConnectionConfig;

public interface MqttMessageListener {
    boolean shouldHandleTopic(MqttTopic mqttTopic, String topicName);

    void onConfigUpdated(ConnectionConfig connectionConfig, Integer value);

    void onMessageDropped(String topic, byte[] payload, long timestamp);
}
