/*
 * Provides a session holder and a payload serializer that are looked up lazily from
 * `serviceLocator`. Each getter locks on the holder, returns the cached field if it is set, and
 * otherwise asks the locator and stores the result. `serviceLocator` must be assigned before
 * either getter is called.
 */
package app.ui;

public final class ServiceLocatorHolder extends FeedCreationDaoBuilder {
    public ConversationSourceHolder serviceLocator;
    public SessionHolder3 sessionHolder;
    public InsertHelper config;
    public PublishPayloadSerializer payloadSerializer;

    public ServiceLocatorHolder() {
        super(0);
    }

    public static SessionHolder3 getSessionHolder(ServiceLocatorHolder serviceLocatorHolder) {
        SessionHolder3 sessionHolder3;
        synchronized (serviceLocatorHolder) {
            sessionHolder3 = serviceLocatorHolder.sessionHolder;
            if (sessionHolder3 == null) {
                // The first lookup is cached. If the locator returns null, the field stays null
                // and the next call looks again.
                sessionHolder3 = (SessionHolder3) serviceLocatorHolder.serviceLocator.getService(SessionHolder3.class);
                serviceLocatorHolder.sessionHolder = sessionHolder3;
            }
        }
        return sessionHolder3;
    }

    public static PublishPayloadSerializer getPayloadSerializer(ServiceLocatorHolder serviceLocatorHolder) {
        PublishPayloadSerializer publishPayloadSerializer;
        synchronized (serviceLocatorHolder) {
            publishPayloadSerializer = serviceLocatorHolder.payloadSerializer;
            if (publishPayloadSerializer == null) {
                // This works the same way as the session lookup: the first result is cached, and a
                // null result causes a new lookup on the next call.
                publishPayloadSerializer = (PublishPayloadSerializer) serviceLocatorHolder.serviceLocator.getService(PublishPayloadSerializer.class);
                serviceLocatorHolder.payloadSerializer = publishPayloadSerializer;
            }
        }
        return publishPayloadSerializer;
    }
}
