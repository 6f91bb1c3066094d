/*
 * Posts a local push notification after media from the archive reel fragment has been shared, then
 * clears the fragment's pending share. The text starts with a label picked from the story targets,
 * followed by the formatted names of the direct share targets, with a comma between them when both
 * are present. The image is the first recipient's picture from the first share target, or an image
 * derived from the session when there are no share targets or that target has no recipients. A
 * dismiss listener receives both target lists.
 */
package app.ui;

import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.archive.fragment.ArchiveReelFragment;
import com.dalnera.common.notifications.push.intf.PushChannelType;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.pendingmedia.model.UserStoryTarget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class MediaPostedNotificationRunnable implements Runnable {
    public final ArchiveReelFragment fragment;
    public final ArrayList storyTargets;
    public final ArrayList shareTargets;

    public MediaPostedNotificationRunnable(ArchiveReelFragment archiveReelFragment, ArrayList arrayList, ArrayList arrayList2) {
        this.fragment = archiveReelFragment;
        this.storyTargets = arrayList;
        this.shareTargets = arrayList2;
    }

    @Override
    public final void run() {
        ImageUrl imageUrl;
        // Logged before any checks, so it is recorded even if the session check below throws.
        EventLogger.logEvent(648);
        FragmentActivity fragmentActivity = this.fragment.requireActivity();
        UserSession userSession = this.fragment.session;
        // A fragment with no session fails here; nothing is posted and the pending share stays
        // set.
        if (userSession == null) {
            ObjectHelpers.failUserSession();
            throw ExceptionFactory.createAndThrow();
        }
        ArrayList arrayList = this.storyTargets;
        ArrayList arrayList2 = this.shareTargets;
        StringBuilder newStringBuilder = ObjectHelpers.newStringBuilder();
        String string = "";
        // One label is chosen in priority order: any of the three listed user-story targets, then
        // the group target, then any target whose type is GROUP; a null list or no match leaves
        // the label empty.
        if (arrayList != null) {
            if (arrayList.contains(UserStoryTarget.PRIMARY) || arrayList.contains(UserStoryTarget.SECONDARY)
                    || arrayList.contains(UserStoryTarget.TERTIARY)) {
                string = fragmentActivity.getString(2131968223);
            } else if (arrayList.contains(UserStoryTarget.GROUP_TARGET)) {
                string = fragmentActivity.getString(2131968220);
            } else if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
                // Any story target of type "GROUP"
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    String type = ((UserStoryTarget) iterator.next()).getType();
                    if (type != null && "GROUP".equals(type)) {
                        string = fragmentActivity.getString(2131968221);
                        break;
                    }
                }
            }
        }
        newStringBuilder.append(string);
        // No share targets: the image comes from the session's profile image with the default
        // avatar, and the text is just the story label.
        if (arrayList2 == null || arrayList2.isEmpty()) {
            imageUrl = AppUtils.getProfilePicUrl(ViewUtils.getProfileImage(userSession, DefaultAvatarResource.DEFAULT));
        }
        else {
            // The comma is added only when the label has non-blank text; an empty label with two
            // targets gives just the formatted names.
            if (StringHelpers.trim(string).length() > 0) {
                newStringBuilder.append(", ");
            }
            Resources resources = fragmentActivity.getResources();
            if (arrayList2.isEmpty()) {
                throw CollectionUtils4.illegalArgument("Share targets cannot be empty");
            }
            // Target names are joined with ", " through the name transform and inserted into a
            // formatted string resource.
            newStringBuilder.append(ViewHelpers2.getFormattedString(resources, ListUtils4.joinWithTransform(", ", "", "", arrayList2, new DefaultNameRes(163)), 2131960616));
            // Only the first share target supplies the image, taken from the first of its
            // recipients.
            if (!arrayList2.isEmpty()) {
                DirectShareTarget directShareTarget = (DirectShareTarget) arrayList2.get(0);
                Preconditions.checkIndex(directShareTarget, 1);
                ImageHolder recipient = (ImageHolder) ListUtils4.getOrNull(Collections.unmodifiableList(directShareTarget.recipients), 0);
                if (recipient == null) {
                    imageUrl = ImageUrlFactory2.create(HighlighterSession.create(userSession));
                }
                else {
                    imageUrl = recipient.getImageUrl();
                }
            }
            else {
                imageUrl = AppUtils.getProfilePicUrl(ViewUtils.getProfileImage(userSession, DefaultAvatarResource.DEFAULT));
            }
        }
        // The listener gets the activity, fragment, session and both original lists, including a
        // null story list.
        ArchiveShareDismissListener archiveShareDismissListener = new ArchiveShareDismissListener(fragmentActivity, this.fragment, userSession, arrayList, arrayList2);
        ResourcesLoader2 notificationManager = ResourcesLoader2.getInstance();
        PushNotificationBuilder notificationBuilder = PushNotification.create(userSession.userId);
        notificationBuilder.type = "media_posted_notification_type";
        notificationBuilder.text = newStringBuilder.toString();
        notificationBuilder.image = imageUrl;
        notificationBuilder.listener = archiveShareDismissListener;
        // A fixed type string and the LOCAL channel mark the notification built for the session's
        // user id.
        notificationBuilder.channel = PushChannelType.LOCAL;
        notificationManager.push(new PushNotification(notificationBuilder));
        // Cleared only after the push, so an earlier throw leaves the pending share in place.
        this.fragment.pendingShare = null;
    }
}
