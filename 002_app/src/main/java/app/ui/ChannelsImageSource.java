/*
 * Value source contract that supplies a primary and a secondary image.
 */
package app.ui;

public interface ChannelsImageSource extends BaseValueSource {
    PrimaryImage getImageOne();

    SecondaryImage getImageTwo();
}
