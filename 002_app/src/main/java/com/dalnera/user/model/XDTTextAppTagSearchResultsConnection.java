/*
 * Read-only view of a paged tag search result: count, edge list, more-results flag and paging
 * info.
 */
package com.dalnera.user.model;

import X.ModelInterface;

import android.os.Parcelable;

import com.dalnera.api.schemas.PageInfo;

import java.util.List;

public interface XDTTextAppTagSearchResultsConnection extends Parcelable, ModelInterface {
    Integer getCount();
    List getEdges();
    Boolean getHasMore();
    PageInfo getPageInfo();
}
