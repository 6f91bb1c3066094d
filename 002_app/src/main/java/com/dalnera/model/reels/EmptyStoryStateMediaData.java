/*
 * Declares one accessor for the card list, shared by the plain and the tree-backed media data
 * types.
 */
package com.dalnera.model.reels;

import X.ModelInterface;

import android.os.Parcelable;

import java.util.List;

public interface EmptyStoryStateMediaData extends ModelInterface, Parcelable {
    List getCards();
}
