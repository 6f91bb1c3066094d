package app.ui;

public abstract class ItasTextExtractor {
    /**
     * Never returns null. A missing text node throws, and missing text in both fields gives an
     * empty string.
     */
    public static final String extractText(ItasModel2 model) {
        TreeNode4 textNode = model.innerData.getNodeAt(248108175);

        if (textNode == null) {
            Preconditions.requireNullValue(textNode);
            throw ExceptionFactory.createAndThrow();
        }

        // Prefer the first field; fall back to the second when it is missing or empty.
        String firstText = textNode.getStringObject(-1677176261);
        if (firstText == null || firstText.length() == 0) {
            firstText = textNode.getStringObject(-265713450);
        }
        if (firstText == null) {
            firstText = "";
        }
        return firstText;
    }
}
