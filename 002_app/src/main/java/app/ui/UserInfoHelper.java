/*
 * Formats follower counts into short forms and builds the ordered list of profile tags shown for a
 * user. buildProfileTags calls formatCount for the follower tag, then adds tags in a fixed order:
 * follower count, follow relationship, each community tag, then join date. Each tag is a
 * SortFilterEntry with a type, a string key and display text.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class UserInfoHelper {
    /**
     * Counts below 1000, including zero and negatives, use the plural resource. Counts from 1000
     * up to 999999 become thousands, and larger counts millions: 2000 gives "2K", 1500 gives
     * "1.5K", and 1999999 rounds to "2.0M", which becomes "2M". The short form is then put into a
     * formatted string resource.
     */
    public static final String formatCount(Context context, int count) {
        String formatted;
        if (count < 1000000) {
            if (count < 1000) {
                String quantity = ResourceHelpers.quantityString(context.getResources(), count, R.plurals.slide_trust_indicator_followers_count);
                Preconditions.checkNotNullValue(quantity);
                return quantity;
            }
            double d = ((double) count) / 1000.0d;
            // The value is whole when casting to long and back leaves it unchanged; then it is
            // written with no decimal point.
            if (d == ((double) ((long) d))) {
                StringBuilder builder = ObjectHelpers.newStringBuilder();
                builder.append((long) d);
                formatted = RuntimeHelpers.appendToString("K", builder);
            } else {
                // One decimal place, with a trailing ".0" dropped.
                formatted = SearchStringUtils.replace(String.format(Locale.US, "%.1fK", Boxing.boxDouble(d)), ".0K", "K", false);
            }
        } else {
            double d2 = ((double) count) / 1000000.0d;
            if (d2 == ((double) ((long) d2))) {
                StringBuilder builder2 = ObjectHelpers.newStringBuilder();
                builder2.append((long) d2);
                formatted = RuntimeHelpers.appendToString("M", builder2);
            } else {
                formatted = SearchStringUtils.replace(String.format(Locale.US, "%.1fM", Boxing.boxDouble(d2)), ".0M", "M", false);
            }
        }
        return StringResolver.formatString(context, formatted, 2131970201);
    }

    /**
     * Follower and relationship tags are added only when includeFollowInfo is true; community and
     * join-date tags are always considered.
     */
    public static final ArrayList buildProfileTags(Context context, ProfileInfo profileInfo, boolean includeFollowInfo) {
        String label;
        Type type;
        String key;
        boolean notNull = RuntimeHelpers.checkNotNullPair(profileInfo, context);
        ArrayList tags = RuntimeHelpers.newArrayList();
        if (includeFollowInfo) {
            Number followerCount = profileInfo.getFollowerCount();
            if (followerCount != null) {
                tags.add(new SortFilterEntry(Type.FOLLOWER_COUNT, "follower_count", formatCount(context, followerCount.intValue())));
            }
            Boolean isFollowing = profileInfo.isFollowing();
            Boolean expected = notNull;
            // equals never matches null, so a null flag from the profile never yields a following
            // or followed-back tag.
            boolean following = expected.equals(isFollowing);
            boolean followedBack = expected.equals(profileInfo.followsViewer());
            // Following plus followed back gives one mutual tag instead of two; followed back
            // alone gives the follows-viewer tag, and neither gives no relationship tag.
            if (following) {
                if (followedBack) {
                    label = context.getString(2131970200);
                    type = Type.MUTUAL_FOLLOWING;
                    key = "mutual_following";
                } else {
                    label = context.getString(2131970202);
                    type = Type.FOLLOWING;
                    key = "following";
                }
                tags.add(new SortFilterEntry(type, key, label));
            } else if (followedBack) {
                label = context.getString(2131970203);
                tags.add(new SortFilterEntry(Type.FOLLOWS_VIEWER, "follows_viewer", label));
            }
        }
        List communityTags = profileInfo.getCommunityTags();
        if (communityTags != null) {
            Iterator it = communityTags.iterator();
            while (it.hasNext()) {
                String tag = RuntimeHelpers.nextString(it);
                // Keys come from the tag's hashCode, so two equal tag strings in the list get the
                // same key.
                tags.add(new SortFilterEntry(Type.COMMUNITY_TAG, StringUtils.concat("community_tag_", tag.hashCode()), tag));
            }
        }
        // A null timestamp becomes zero, and only positive values are formatted; it is read as
        // epoch seconds in the device's default time zone.
        long joinTimestamp = StateHelpers.longOrZero(profileInfo.getJoinTimestamp());
        String joinDate = "";
        if (joinTimestamp > 0) {
            try {
                joinDate = context.getString(2131970204, Instant.ofEpochSecond(joinTimestamp).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(StringConstants.get(108), ((LocaleProvider) ServiceLocator.get(163858)).getLocale())));
            } catch (Exception e) {
                // The join date is left out when it can't be formatted.
            }
        }
        // Skips the join-date tag when the timestamp was not positive or formatting threw, since
        // joinDate is still empty then.
        if (joinDate.length() > 0) {
            tags.add(new SortFilterEntry(Type.JOIN_DATE, "join_date", joinDate));
        }
        return tags;
    }
}
