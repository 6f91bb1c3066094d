/*
 * Model pairing a FrameSource3 frame with sheet text and a kind string.
 */
package app.ui;

public interface SheetSource extends GraphQLModelInterface {
    FrameSource3 frame();

    String sheetText();

    String sheetKind();
}
