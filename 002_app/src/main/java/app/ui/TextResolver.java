package app.ui;

/**
 * Resolves title text from an AbstractFeedSource and body text from a ModelBase4. Each has a
 * presence check and a method that writes it to a JsonWriter2, and the interface also supplies
 * fallback text.
 */
public interface TextResolver {
    boolean hasTitle(AbstractFeedSource source);
    String resolveTitle(AbstractFeedSource source);
    String getFallbackText();
    boolean hasBody(ModelBase4 message);
    String resolveBody(ModelBase4 message);
    void applyBody(ModelBase4 message, JsonWriter2 writer);
    void applyTitle(AbstractFeedSource source, JsonWriter2 writer);
}
