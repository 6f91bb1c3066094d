/*
 * Singleton topic sink that records each added topic in the shared TopicStore.TOPICS collection.
 */
package app.ui;

public final class TopicRegistrar implements TopicSink {
    public static final TopicRegistrar INSTANCE = new TopicRegistrar();

    @Override
    public final void addTopic(String topic) {
        TopicStore.TOPICS.add(topic);
    }
}
