/*
 * Authenticated list item that exposes its subtitle, timestamp, status, active flag and token.
 */
package app.ui;

public interface ListItemModel2 extends Authenticated
{
    String getSubtitle();
    long getTimestamp();
    ItemStatus getStatus();
    boolean isActive();
    @Override
    String getToken();
}
