/*
 * Contract for upcoming-event media: caption, reminder and live flags, duration, id, image info,
 * product image container, video versions and video URL. The flags and the duration are boxed, so
 * an implementation can return null for them.
 */
package com.dalnera.model.upcomingeventsmetadata;

import X.Model;

import android.os.Parcelable;

import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainer;

import java.util.List;

public interface UpcomingEventMedia extends Parcelable, Model {
    String getCaption();

    Boolean getHasReminder();

    Boolean getIsLive();

    Double getDuration();

    String getId();

    ImageInfo getImageInfo();

    ProductImageContainer getProductImageContainer();

    List getVideoVersions();

    String getVideoUrl();
}
