/*
 * Writes and reads a small card object holding a card type, stored as its enum name, and a
 * disclaimer string. The static writer emits only non-null keys. The parser gathers the same two
 * keys into locals, ignoring other keys, then builds a ClickToMessagingCardModel and sets its
 * fields before returning it.
 */
package app.ui;

import static app.ui.JsonTokenType.END_OBJECT;
import static app.ui.JsonTokenType.START_OBJECT;

import redex.$StoreFenceHelper;

public final class ClickToMessagingCardSerializer extends BaseJsonParser implements JsonParser3 {
    public static final ClickToMessagingCardSerializer INSTANCE = new ClickToMessagingCardSerializer(0);

    public ClickToMessagingCardSerializer() {}

    public static final void writeClickToMessagingCard(JsonWriter3 jsonWriter, EffectInfo value) {
        jsonWriter.writeStartObject();

        ClickToMessagingCardType cardType = value.getCardType();
        if (cardType != null) {
            // The enum goes out as a string under cardType, which the parser maps back by name.
            ViewHelpers2.putObjectAsString(jsonWriter, cardType, "cardType");
        }

        String icebreakerDisclaimerText = value.getIcebreakerDisclaimerText();
        if (icebreakerDisclaimerText != null) {
            jsonWriter.writeStringField("icebreakerDisclaimerText", icebreakerDisclaimerText);
        }

        jsonWriter.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        if (CollectionUtils4.getCurrentToken(jp) != START_OBJECT) {
            jp.skipChildren();
            return null;
        }

        ClickToMessagingCardType cardType = null;
        String icebreakerDisclaimerText = null;

        while (jp.nextToken() != END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jp);
            // The unrecognized-value constant is passed as the fallback for text that matches no
            // constant.
            if ("cardType".equals(fieldName)) {
                cardType = (ClickToMessagingCardType) LayoutInflaterUtils.enumValueOrDefault(
                        jp.getText(),
                        ClickToMessagingCardType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                );
            } else {
                // Every key other than cardType is routed here along with the expected key and the
                // current value.
                icebreakerDisclaimerText = LayoutInflaterUtils.readStringIfField(
                        jp,
                        fieldName,
                        "icebreakerDisclaimerText",
                        icebreakerDisclaimerText
                );
            }
            jp.skipChildren();
        }

        // Built with a fixed type-name string, then filled by field assignment rather than through
        // the constructor.
        ClickToMessagingCardModel effectInfo = new ClickToMessagingCardModel("XDTIGClickToMessagingCardDict");
        effectInfo.cardType = cardType;
        effectInfo.icebreakerDisclaimerText = icebreakerDisclaimerText;
        // Store fence so the fields are published before the object is returned
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return effectInfo;
    }

    public ClickToMessagingCardSerializer(int i) {}
}
