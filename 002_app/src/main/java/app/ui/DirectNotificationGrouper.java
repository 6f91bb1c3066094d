/*
 * Rebuilds the summary notification for grouped direct messages. For a summary whose extras
 * category is "direct", it filters the given list, adds up each notification's number into a
 * message count and counts the entries as threads. It rebuilds the summary with an inbox-style
 * summary line only when either count differs from what the extras last recorded. It returns null
 * when the category does not match or neither count changed. The new counts are written into the
 * original notification's extras bundle, and the rebuilt notification reuses that same bundle.
 */
package app.ui;

import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat$InboxStyle;

import com.dalnera.barcelona.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DirectNotificationGrouper {
    public static final DirectNotificationGrouper INSTANCE;
    
    public DirectNotificationGrouper() {
    }
    
    public DirectNotificationGrouper(int i) {
    }
    
    public final Notification buildSummaryNotification(Context context, StatusBarNotification statusBarNotification, List list) {
        Notification resultNotification = null;
        
        InteropUtils.requireNonNullPair2(statusBarNotification, 1, list);
        Notification statusNotification = statusBarNotification.getNotification();
        BaseBundle extras = statusNotification.extras;
        
        String category = extras.getString("category");
        if ("direct".equals(category)) {
            ArrayList threadCounterList = CollectionUtils4.newArrayList();
            
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) break;
                
                StatusBarNotification nextNotification = (StatusBarNotification) it.next();
                Object nullableObject = nextNotification.getTag();
                String defaultValue = nextNotification.getNotification().getGroup();
                // addIfNotEqual decides from each notification's tag and group whether it joins
                // the thread list.
                ComposeHelpers2.addIfNotEqual(nullableObject, defaultValue, nextNotification, threadCounterList);
            }
            
            int messageCounter = 0;
            Iterator counterIt = threadCounterList.iterator();
            while (counterIt.hasNext()) {
                StatusBarNotification counterNotif = (StatusBarNotification) counterIt.next();
                // Example: three kept notifications with numbers 2, 0 and 5 give a message count
                // of 7 and a thread count of 3.
                int notificationNumber = counterNotif.getNotification().number;
                int currentCounter = messageCounter + notificationNumber;
                messageCounter = currentCounter;
            }
            
            int threadCounter = threadCounterList.size();
            
            String messageTitle = StringTable.lookup(308);
            // Bundle.getInt returns 0 for a missing key, so a first call with nonzero counts
            // rebuilds, while counts of zero with no stored values return null.
            int extrasMessageCount = extras.getInt(messageTitle);
            boolean messageCountChanged = extrasMessageCount != messageCounter;
            
            boolean shouldCreate = false;
            // The thread count is compared only when the message count matches, because either
            // change alone is enough to rebuild.
            if (messageCountChanged) {
                shouldCreate = true;
            } else {
                int extrasThreadCount = extras.getInt("chat_count");
                if (extrasThreadCount != threadCounter) {
                    shouldCreate = true;
                }
            }
            
            if (shouldCreate) {
                Resources resources = context.getResources();
                int messageTitleId = R.plurals.direct_messages;
                // Each count selects its own plural form, and both texts are then combined into a
                // single line by a format resource.
                String messagesText = ViewHelpers2.getQuantityText(resources, messageCounter, messageTitleId);
                
                Preconditions.requireNonNullValue(messagesText);
                Resources resources2 = context.getResources();
                int chats = R.plurals.direct_threads;
                String threadsText = ViewHelpers2.getQuantityText(resources2, threadCounter, chats);
                
                Preconditions.requireNonNullValue(threadsText);
                int unreadMessages = 2131961870;
                Context localContext = context;
                int length = unreadMessages;
                String formattedTitle = MapUtils.formatSummary(localContext, messagesText, threadsText, length);
                
                Notification notificationObject = statusBarNotification.getNotification();
                Bundle newExtras = notificationObject.extras;
                // These counts go into the existing extras bundle, so the next call compares
                // against them; this also changes the original notification's extras.
                newExtras.putInt(messageTitle, messageCounter);
                newExtras.putInt("chat_count", threadCounter);
                
                Notification templateNotif = statusBarNotification.getNotification();
                NotificationBuilderCompat propsBuilder = new NotificationBuilderCompat(templateNotif, context);
                
                NotificationStyle notificationStyle = new NotificationCompat$InboxStyle();
                notificationStyle.summaryText = NotificationBuilderCompat.wrapText(formattedTitle);
                notificationStyle.summaryTextSet = true;
                
                propsBuilder.setStyle(notificationStyle);
                
                propsBuilder.extras = newExtras;
                
                // 8 is the value of Notification.FLAG_ONLY_ALERT_ONCE.
                int groupFlag = 8;
                NotificationBuilderCompat.setFlag(propsBuilder, groupFlag, true);
                
                resultNotification = propsBuilder.build();
            }
        }
        
        return resultNotification;
    }
    
    static {
        DirectNotificationGrouper grouperInstance = new DirectNotificationGrouper(0);
        INSTANCE = grouperInstance;
    }
}
