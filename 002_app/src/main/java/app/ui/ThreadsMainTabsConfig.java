/*
 * Singleton deep-link config for the main tabs section, with an empty host list and slash variants
 * of two bare hosts.
 */
package app.ui;

public final class ThreadsMainTabsConfig extends DeepLinkConfig {
    public static final ThreadsMainTabsConfig instance = new ThreadsMainTabsConfig();

    public ThreadsMainTabsConfig() {
        super(AppScope.PUBLIC, "main_tabs", "ig_text_feed_timeline", EmptyList2.instance, ThreadsDeepLinks.buildLinkVariants("www.threads.com", "www.threads.net"));
    }
}
