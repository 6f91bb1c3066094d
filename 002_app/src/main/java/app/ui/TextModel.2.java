package app.ui;

/**
 * Value source exposing a headline, body, footer, hint, label and text format.
 */
public interface TextModel extends BaseValueSource {
    String getBody();

    String getFooter();

    TextFormat getFormat();

    String getHeadline();

    String getHint();

    String getLabel();
}
