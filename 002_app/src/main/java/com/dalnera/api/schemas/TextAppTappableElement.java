/*
 * Exposes a tappable element: its ID, label, integer type, text style, background and placement
 * transform, plus one getter for each payload kind (comment, custom, music, photo, post and
 * video).
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.TextAppBackground;
import X.TextAppTextStyle;

import android.os.Parcelable;

public interface TextAppTappableElement extends GraphQLMediaFetcher, Parcelable {
    TextAppBackground getBackground();

    TextAppTappableCommentPayload getCommentPayload();

    TextAppTappableCustomPayload getCustomPayload();

    String getId();

    String getLabel();

    TextAppTappableMusicPayload getMusicPayload();

    TextAppTappablePhotoPayload getPhotoPayload();

    TextAppTappablePostPayload getPostPayload();

    TextAppTextStyle getTextStyle();

    TextAppTappableElementTransform getTransform();

    Integer getType();

    TextAppTappableVideoPayload getVideoPayload();
}
