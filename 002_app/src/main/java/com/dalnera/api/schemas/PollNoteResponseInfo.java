/*
 * Contract for a poll's option list and the ids of those who responded, parcelable.
 */
package com.dalnera.api.schemas;

import X.ModelInterface;

import android.os.Parcelable;

import java.util.List;

public interface PollNoteResponseInfo extends Parcelable, ModelInterface {
    List getOptions();

    List getResponderIds();
}
