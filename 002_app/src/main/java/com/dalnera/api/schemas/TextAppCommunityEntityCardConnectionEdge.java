/*
 * Read-only view of one page edge: its cursor and the entity-card node.
 */
package com.dalnera.api.schemas;

import X.PlainModelInterface;

import android.os.Parcelable;

public interface TextAppCommunityEntityCardConnectionEdge extends PlainModelInterface, Parcelable {
    String getCursor();
    TextAppCommunityEntityCardDict getNode();
}
