/*
 * Picks up to two avatar image URLs for one row. With no participants it uses the owner's profile
 * picture. With one participant it uses that participant's URL. With more, the first slot is the
 * preferred URL or the first participant, and the second slot comes from the participants that
 * follow. Only the URLs are returned as a pair, and the second is null when nothing fills it.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import java.util.Iterator;
import java.util.List;

import X.C3U;
import X.C4S;

public abstract class AvatarUrlPicker {
    public static final C3U pickAvatarUrls(ImageUrl preferredUrl, TreeFactoryPsi treeFactoryPsi, String preferredId, List participants) {
        C4S.A0Y(treeFactoryPsi);
        TreeNode4 owner = treeFactoryPsi.owner;
        String ownerId = UserFields.getId(owner);
        ProfilePicImageUrl ownerUrl = AppUtils.getProfilePicUrl(owner);
        List candidates = ListUtils4.toList(participants);
        boolean empty = candidates.isEmpty();
        AvatarCandidate second = null;
        AvatarCandidate first;
        if (empty) {
            // With an empty participant list the owner's own picture fills the first slot and the
            // second slot stays null.
            first = new AvatarCandidate(ownerUrl, ownerId);
        } else if (candidates.size() == 1) {
            ImageUrl url = ((AvatarSource) candidates.get(0)).getAvatarUrl();
            String id = ((AvatarSource) candidates.get(0)).getId();
            first = new AvatarCandidate(url, id);
        } else {
            Iterator it = candidates.iterator();
            // The preferred URL wins only when preferredId and preferredUrl are both non-null and
            // the id is not the owner's. The iterator is then not advanced, so the first
            // participant can still fill the second slot.
            if (preferredId != null && preferredUrl != null && !preferredId.equals(ownerId)) {
                first = new AvatarCandidate(preferredUrl, preferredId);
            } else {
                AvatarSource source = (AvatarSource) it.next();
                String id = source.getId();
                ImageUrl url = source.getAvatarUrl();
                first = new AvatarCandidate(url, id);
            }
            // Take the next candidate whose image differs from the first one
            String id;
            ImageUrl url;
            // The loop ends at the first candidate whose URL differs from the first, or when the
            // list runs out. If the list runs out first, second keeps the last candidate read even
            // when its URL matches. Example: A(u1), B(u1), C(u2) with no preference give u1 and
            // u2, while A(u1), B(u1) give u1 twice.
            for (; it.hasNext() && (second == null || first.imageUrl.equals(second.imageUrl)); second = new AvatarCandidate(url, id)) {
                AvatarSource source = (AvatarSource) it.next();
                id = source.getId();
                url = source.getAvatarUrl();
            }
        }
        // The candidates' ids are dropped here; only their image URLs reach the caller.
        C3U pair = CollectionUtils4.pairOf(first, second);
        AvatarCandidate firstCandidate = (AvatarCandidate) pair.A00;
        ImageUrl firstUrl = firstCandidate != null ? firstCandidate.imageUrl : null;
        AvatarCandidate secondCandidate = (AvatarCandidate) pair.A01;
        return CollectionUtils4.pairOf(firstUrl, secondCandidate != null ? secondCandidate.imageUrl : null);
    }
}
