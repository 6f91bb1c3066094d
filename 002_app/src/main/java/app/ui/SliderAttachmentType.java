/*
 * Singleton media type with code 43 and the name SLIDER.
 */
package app.ui;

public final class SliderAttachmentType extends MediaType9 {
  public static final SliderAttachmentType INSTANCE = new SliderAttachmentType();

  public SliderAttachmentType() {
    super(43, "SLIDER");
  }
}
