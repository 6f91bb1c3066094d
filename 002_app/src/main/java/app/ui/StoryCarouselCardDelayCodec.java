/*
 * Converts story carousel card-delay data to and from JSON objects with three optional keys:
 * animation_type, card_delay_time and is_dwell_based_card. serializeCardDelay writes only the
 * non-null values. unsafeParseFromJson reads them into a CardDelayData, leaving absent keys null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StoryCarouselCardDelayCodec extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * Shared instance; the int constructor ignores its argument.
     */
    public static final StoryCarouselCardDelayCodec INSTANCE = new StoryCarouselCardDelayCodec(0);

    public static final void serializeCardDelay(JsonWriter3 writer, CardDelayInfo info) {
        writer.writeStartObject();
        AnimationType animationType = info.getAnimationType();
        if (animationType != null) {
            ViewHelpers2.putObjectAsString(writer, animationType, "animation_type");
        }
        Number cardDelayTime = info.getCardDelayTime();
        if (cardDelayTime != null) {
            writer.writeIntField("card_delay_time", cardDelayTime.intValue());
        }
        Boolean isDwellBasedCard = info.isDwellBasedCard();
        if (isDwellBasedCard != null) {
            writer.writeBooleanField("is_dwell_based_card", isDwellBasedCard.booleanValue());
        }
        writer.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // Input that is not an object yields null after skipChildren moves past it.
        JsonToken current = CollectionUtils4.advanceToken(parser);
        if (current != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        AnimationType animationType = null;
        Integer cardDelayTime = null;
        Boolean isDwellBasedCard = null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = JsonFieldReader.readFieldName(parser);
            // Cases switch on String.hashCode of the key, and each branch also passes or checks
            // the exact name, so a colliding key is not taken.
            switch (field.hashCode()) {
                case -1608894018:
                    isDwellBasedCard = ViewHelpers2.getBooleanIfEqual(parser, isDwellBasedCard, "is_dwell_based_card", field);
                    break;
                case -1447117035:
                    if (field.equals("animation_type")) {
                        String raw = parser.getText();
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback for text that
                        // names no constant.
                        animationType = (AnimationType) LayoutInflaterUtils.parseEnum(raw, AnimationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case 1800805528:
                    cardDelayTime = BaseJsonParser.parseIntOrKeep(parser, cardDelayTime, "card_delay_time", field);
                    break;
            }
            // Runs after every key, known or not, so a nested value that no branch consumed is
            // passed over.
            parser.skipChildren();
        }

        CardDelayData dst = new CardDelayData("XDTStoryCarouselCardDelayData");
        dst.animationType = animationType;
        dst.cardDelayTime = cardDelayTime;
        dst.isDwellBasedCard = isDwellBasedCard;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return dst;
    }

    public StoryCarouselCardDelayCodec() {
    }

    public StoryCarouselCardDelayCodec(int i) {
    }
}
