/*
 * Value source contract that supplies an icon URL and a subtitle text.
 */
package app.ui;

public interface ChannelsIconTitleSource extends BaseValueSource {
    String getIconUrl();

    String getSubtitleText();
}
