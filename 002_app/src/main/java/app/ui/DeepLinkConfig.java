/*
 * Base that holds a deep-link destination's scope, section and feed names and its host and
 * link-pattern lists, each in a final field and the lists stored as passed.
 */
package app.ui;

import java.util.List;

public abstract class DeepLinkConfig {
    public final AppScope visibility;
    public final List hosts;
    public final List linkPatterns;
    public final String section;
    public final String feedName;

    public DeepLinkConfig(AppScope visibility, String section, String feedName, List hosts, List linkPatterns) {
        this.section = section;
        this.feedName = feedName;
        this.hosts = hosts;
        this.linkPatterns = linkPatterns;
        this.visibility = visibility;
    }
}
