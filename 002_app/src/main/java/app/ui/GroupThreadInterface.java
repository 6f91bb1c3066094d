/*
 * Describes a group thread: its id, name, description, avatar, owner, settings, permissions,
 * config, state, count and member roles.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface GroupThreadInterface extends GraphQLModelInterface {

    /**
     * Members, admins, moderators, rules and media items come back as raw ImmutableLists, so
     * callers must cast each element.
     */
    ImmutableList getMembers();

    GroupThreadMember getOwner();

    String getName();

    ImmutableList getAdmins();

    ImmutableList getModerators();

    String getDescription();

    ImmutableList getRules();

    CountedHolder getCount();

    String getAvatarUrl();

    ThreadSettings getSettings();

    ThreadPermissions getPermissions();

    ImmutableList getMediaItems();

    GroupConfigHolder getConfig();

    GroupStateHolder getState();

    String getThreadId();
}
