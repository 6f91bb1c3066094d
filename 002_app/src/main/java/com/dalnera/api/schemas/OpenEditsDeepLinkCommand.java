/*
 * Parcelable command contract for opening edits: source, target id, launch URL, tab index, and
 * nullable save-enabled and editable flags.
 */
package com.dalnera.api.schemas;

import shared.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface OpenEditsDeepLinkCommand extends Parcelable, GraphQLMediaFetcher {
    String getSource();

    Boolean getIsSaveEnabled();

    Boolean getIsEditable();

    String getTargetId();

    String getLaunchUrl();

    Integer getTabIndex();
}
