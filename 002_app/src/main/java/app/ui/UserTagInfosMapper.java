/*
 * Merges tag info holders by taking the other holder's list outright, after checking it with
 * requireNonNull; the base holder's list is read but not used.
 */
package app.ui;

import java.util.List;

public abstract class UserTagInfosMapper {
    public static UserTagInfosImpl mergeUserTags(final UserTagInfos base, final UserTagInfos other) {
        base.getUserTagInfos();
        final List tagInfos = other.getUserTagInfos();
        Preconditions.requireNonNull(tagInfos);
        final UserTagInfosImpl merged = new UserTagInfosImpl("XDTFBUserTagInfosDict");
        merged.userTagInfos = tagInfos;
        return merged;
    }
}
