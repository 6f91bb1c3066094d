/*
 * Contract exposing a PlayerSnapshot, start and stop calls, profile module data, follow link
 * events, and binding or swapping FollowStatus holders.
 */
package app.ui;

public interface PlayerState3 {
    PlayerSnapshot getState();

    void bind(FollowStatus viewHolder, LinkedAccount item);

    void onEvent(FollowButtonState link);

    void onStart();

    void onItem(FollowStatus viewHolder);

    void setData(ProfileHeaderSecondaryModule data);

    void onStop();

    void swap(FollowStatus oldViewHolder, FollowStatus newViewHolder);
}
