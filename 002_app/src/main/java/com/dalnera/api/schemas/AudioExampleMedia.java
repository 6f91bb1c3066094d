/*
 * Read side of a media example: source and composition objects, image and media info, text fields,
 * boxed width, height and duration, and a tag list. Like the other models here, it is Parcelable.
 */
package com.dalnera.api.schemas;

import X.GraphUserItem;
import X.ModelInterface;
import X.MediaSource;

import android.os.Parcelable;

import com.dalnera.model.mediasize.ImageInfo;

import java.util.List;

public interface AudioExampleMedia extends ModelInterface, Parcelable {
   BaselVideoCompositionModel getVideoComposition();

   MediaSource getSource();

   String getCaption();

   ImageInfo getImageInfo();

   String getSubtitle();

   Integer getWidth();

   GraphUserItem getMediaInfo();

   String getLabel();

   String getUrl();

   Double getDuration();

   List getTags();

   Integer getHeight();
}
