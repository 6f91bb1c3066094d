/*
 * Contract for a consideration mid-card model exposing card count, card list, position and display
 * order, a dismissible flag, and two nested info models for specific card formats.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface ReelsConsiderationMidCardInfoDict extends GraphQLMediaFetcher, Parcelable {
    Integer getCardCount();

    List getCardList();

    ReelsConsiderationMidCardL1VideoAdToImageCardInfoDict getL1VideoAdToImageCard();

    Integer getDisplayOrder();

    ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict getParticipatoryFormatsQAndA();

    Integer getCardPosition();

    Boolean getDismissible();
}
