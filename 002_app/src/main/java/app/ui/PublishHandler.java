/*
 * Contract for publishing a request within a user session, taking a key kind, three boxed Long
 * values and three strings; DEFAULT exposes PublishDefaults.INSTANCE.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public interface PublishHandler {
    PublishDefaults DEFAULT = PublishDefaults.INSTANCE;

    void publish(UserSession session, PublishRequest request, KeyKind key, Long duration, Long totalBytes, Long estimatedSize, String overrideCaption, String renderVersion, String mediaId);
}
