/*
 * Static helpers over lists of TrackMember: finding the member whose sample id matches a Session3,
 * and extracting every member's sample into a Session3 array.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public abstract class MediaListUtils {
    /**
     * Returns the first member in list order whose sample.id equals mediaInfo.id. It returns null
     * when mediaInfo is null or nothing matches. Members with a null id never match, and a null
     * mediaInfo.id matches nothing.
     */
    public static TrackMember findMatchingMedia(Session3 mediaInfo, List trackMembers) {
        if (mediaInfo != null) {
            Iterator it = trackMembers.iterator();
            while (it.hasNext()) {
                TrackMember member = (TrackMember) it.next();
                String id = member.sample.id;
                if (id != null && id.equals(mediaInfo.id)) {
                    return member;
                }
            }
        }
        return null;
    }

    /**
     * The list must be non-null. Element i of the array is member i's sample, so list order is
     * kept.
     */
    public static Session3[] toMediaArray(List trackMembers) {
        Session3[] mediaArray = new Session3[trackMembers.size()];
        for (int i = 0; i < trackMembers.size(); i++) {
            mediaArray[i] = ((TrackMember) trackMembers.get(i)).sample;
        }
        return mediaArray;
    }

    /**
     * Makes the same copy, but a null or empty list yields a new zero-length array.
     */
    public static Session3[] toMediaArrayOrEmpty(List trackMembers) {
        Session3[] mediaArray;
        if (trackMembers != null && !trackMembers.isEmpty()) {
            mediaArray = new Session3[trackMembers.size()];
            for (int i = 0; i < trackMembers.size(); i++) {
                mediaArray[i] = ((TrackMember) trackMembers.get(i)).sample;
            }
        } else {
            mediaArray = new Session3[0];
        }
        return mediaArray;
    }
}
