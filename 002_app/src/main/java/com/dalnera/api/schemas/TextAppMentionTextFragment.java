/*
 * Parcelable model interface for a mention fragment, giving its MentionKind and the GraphUserItem
 * it targets.
 */
package com.dalnera.api.schemas;

import X.GraphUserItem;
import X.MentionKind;
import X.ModelInterface;

import android.os.Parcelable;

public interface TextAppMentionTextFragment extends ModelInterface, Parcelable {
    MentionKind getKind();

    GraphUserItem getTarget();
}
