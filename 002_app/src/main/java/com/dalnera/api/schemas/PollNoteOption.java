/*
 * Contract for one poll option's id, text, vote count and voters, parcelable for Android IPC.
 */
package com.dalnera.api.schemas;

import X.ModelInterface;

import android.os.Parcelable;

import java.util.List;

public interface PollNoteOption extends Parcelable, ModelInterface {
    String getOptionId();

    String getOptionText();

    Integer getVoteCount();

    List getVoters();
}
