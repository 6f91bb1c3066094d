/*
 * Chains four CardText fields through helper calls that each take the previous total; footer alone
 * is optional and is skipped when null.
 */
package app.ui;

// Computes the serialized size of a CardText.
public abstract class ItemSizes {
    public static final int computeSize(CardText cardText) {
        int leadingSize2 = ChampionFlowHelper.leadingSize(cardText.title) + 0;
        int appendSize = ChampionFlowHelper.appendSize(cardText.subtitle, leadingSize2);
        int appendFieldSize = ChampionFlowHelper.appendFieldSize(cardText.body, appendSize);
        String str = cardText.footer;
        return str != null ? SharedHelpers.sizeOfStringField(4, str, appendFieldSize) : appendFieldSize;
    }
}
