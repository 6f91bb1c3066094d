/*
 * Parcelable contract for community-notes permissions: four nullable Booleans for viewing,
 * editing, replying to and deleting notes.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface CommunityNotesInfo extends Parcelable, GraphQLMediaFetcher {
    Boolean getCanDeleteNotes();

    Boolean getCanEditNotes();

    Boolean getCanReplyNotes();

    Boolean getCanViewNotes();
}
