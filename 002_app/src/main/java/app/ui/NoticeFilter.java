/*
 * Abstract filter base that shares one fixed set holding the notice and peer id keys.
 */
package app.ui;

public abstract class NoticeFilter implements FilterSpec {
   public static final java.util.Set noticeKeys = StringResolver2.setOf("notice_id", "peer_id");
}
