/*
 * Read-only view of a paged entity-card list: count, edges, nodes, page info and a has-more flag.
 */
package com.dalnera.api.schemas;

import X.PlainModelInterface;

import android.os.Parcelable;

import java.util.List;

public interface TextAppCommunityEntityCardConnection extends PlainModelInterface, Parcelable {
    Integer getCount();
    List getEdges();
    List getNodes();
    PageInfo getPageInfo();
    Boolean getHasMore();
}
