/*
 * Read contract for social-context data, implemented by SocialContextInfo. getPosition is the only
 * getter that returns a primitive; the rest return reference types.
 */
package com.dalnera.api.schemas;

import X.GraphUserItem;
import X.ModelInterface;
import X.SocialContextType;

import android.os.Parcelable;

import java.util.List;

public interface SocialContextInfoIntf extends ModelInterface, Parcelable {
    List getLeadingItems();

    List getTrailingItems();

    String getTitle();

    TextWithEntitiesIntf getText();

    List getSubitems();

    GraphUserItem getIcon();

    List getEntities();

    SocialContextType getContext();

    int getPosition();

    Boolean getLoggingEnabled();
}
