package app.ui;

/**
 * Read-only view of a scheduled post: its type, status, title, link, flags, position, account,
 * timestamp and id.
 */
public interface ScheduledPostInfo extends ChatInteractive {
   PostMediaType getMediaType();

   String getPermalink();

   boolean getPinned();

   PostStatus getStatus();

   String getTitle();

   boolean isEnabled();

   boolean isPublished();

   int getIndex();

   LinkedAccount getAccount();

   long getTimestamp();

   long getId();
}
