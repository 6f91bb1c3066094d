/*
 * Groups an image, a video and a call-to-action button in one container.
 */
package app.ui;

public interface ContainerSource extends BaseValueSource {

    ImageSource getImage();

    VideoInfo getVideo();

    ButtonSource getCta();
}
