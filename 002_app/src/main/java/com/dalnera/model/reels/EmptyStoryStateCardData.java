/*
 * Declares the seven card accessors, implemented by EmptyStoryStateCardDataImpl through plain
 * fields and by ImmutablePandoEmptyStoryStateCardData through tree reads.
 */
package com.dalnera.model.reels;

import X.MediaItem3;
import X.ModelInterface;

import android.os.Parcelable;

import java.util.List;

public interface EmptyStoryStateCardData extends ModelInterface, Parcelable {
    String getTitle();

    String getSubtitle();

    List getSuggestedUsers();

    MediaItem3 getMedia();

    List getActions();

    String getCaption();

    String getFooter();
}
