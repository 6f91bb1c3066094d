/*
 * Summarizes a thread: id, name, summary, message, unread and member counts, and a pinned flag.
 */
package app.ui;

public interface ThreadMetadataInterface extends GraphQLModelInterface {

    int getMessageCount();

    ThreadSummary getSummary();

    String getThreadName();

    String getThreadId();

    int getUnreadCount();

    int getMemberCount();

    boolean isPinned();

    /**
     * Both activity values are primitive ints, so neither one can be null.
     */
    int getLastActivity();

    int getCreatedAt();
}
