/*
 * Parcelable model interface for a popular keyword thread: keyword and user lists, a Long count,
 * and strings such as title, label and thread id.
 */
package com.dalnera.api.schemas;

import X.ModelInterface;

import android.os.Parcelable;

import java.util.List;

public interface TextAppNullstatePopularKeywordThread extends ModelInterface, Parcelable {
    List getKeywords();

    String getTitle();

    Long getCount();

    String getSubtitle();

    String getAvatarUrl();

    String getThreadId();

    String getLabel();

    String getDescription();

    List getUsers();
}
