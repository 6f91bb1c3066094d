/*
 * Value source contract that supplies caption details and a thumbnail string.
 */
package app.ui;

public interface ChannelsThumbnailSource extends BaseValueSource {
    CaptionInfo getCaption();

    String getThumbnail();
}
