/*
 * Maps a personality-type-axes record to and from JSON: four numeric axis scores (creator,
 * initiator, niche, spicy) and eight text labels. unsafeParseFromJson collects each known key into
 * a local and passes all twelve values to the TextAppPersonalityTypeAxesImpl constructor at the
 * end. serialize reads the same twelve values through getters, writes the keys in alphabetical
 * order and skips nulls. Unknown keys are ignored when parsing, so payloads with extra keys still
 * parse.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppPersonalityTypeAxes;
import com.dalnera.api.schemas.TextAppPersonalityTypeAxesImpl;

public final class PersonalityTypeAxesJson extends BaseJsonParser implements ModelJsonParser {
    /**
     * Shared parser instance built through the int constructor.
     */
    public static final PersonalityTypeAxesJson INSTANCE = new PersonalityTypeAxesJson(0);

    public PersonalityTypeAxesJson() {}

    /**
     * Parses a JSON representation into a TextAppPersonalityTypeAxes object.
     */
    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // Input that does not start an object is skipped and yields null.
        if (CollectionUtils4.nextToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        // Local variables to hold field values.
        Double creator = null;
        Double initiator = null;
        Double niche = null;
        Double spicy = null;
        String creatorLabel = null;
        String curatorLabel = null;
        String explorerLabel = null;
        String initiatorLabel = null;
        String nicheLabel = null;
        String reactorLabel = null;
        String spicyLabel = null;
        String thoughtfulLabel = null;

        // Iterate until END_OBJECT token is reached.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Keys are matched by String.hashCode alone, with no equals check in any case, and
            // each helper is given both the expected key and the actual fieldName.
            switch (fieldName.hashCode()) {
                case -1830509545: // "reactor_label"
                    reactorLabel = ModelHelpers.readStringField(parser, "reactor_label", fieldName, reactorLabel);
                    break;
                case -248987089: // "initiator"
                    // readDoubleField takes the current value second and the key third, unlike
                    // readStringField, which takes the key second and the current value last; a
                    // new case must follow its own helper's order.
                    initiator = ComposeRenderHelpers.readDoubleField(parser, initiator, "initiator", fieldName);
                    break;
                case 104813829: // "niche"
                    niche = ComposeRenderHelpers.readDoubleField(parser, niche, "niche", fieldName);
                    break;
                case 109645602: // "spicy"
                    spicy = ComposeRenderHelpers.readDoubleField(parser, spicy, "spicy", fieldName);
                    break;
                case 250516747: // "curator_label"
                    curatorLabel = ModelHelpers.readStringField(parser, "curator_label", fieldName, curatorLabel);
                    break;
                case 1024052980: // "explorer_label"
                    explorerLabel = ModelHelpers.readStringField(parser, "explorer_label", fieldName, explorerLabel);
                    break;
                case 1028554796: // "creator"
                    creator = ComposeRenderHelpers.readDoubleField(parser, creator, "creator", fieldName);
                    break;
                case 1030135610: // "niche_label"
                    nicheLabel = ModelHelpers.readStringField(parser, "niche_label", fieldName, nicheLabel);
                    break;
                case 1250952420: // "initiator_label"
                    initiatorLabel = ModelHelpers.readStringField(parser, "initiator_label", fieldName, initiatorLabel);
                    break;
                case 1745981335: // "spicy_label"
                    spicyLabel = ModelHelpers.readStringField(parser, "spicy_label", fieldName, spicyLabel);
                    break;
                case 1748799777: // "creator_label"
                    creatorLabel = ModelHelpers.readStringField(parser, "creator_label", fieldName, creatorLabel);
                    break;
                case 1971068857: // "thoughtful_label"
                    thoughtfulLabel = ModelHelpers.readStringField(parser, "thoughtful_label", fieldName, thoughtfulLabel);
                    break;
                default:
                    // Unknown field: ignore.
                    break;
            }
            // This runs after every key, known or not, so a value the switch did not consume, such
            // as an object under an unknown key, is passed over before the next nextToken.
            parser.skipChildren();
        }
        // The arguments are positional: the four Doubles, then the eight labels in alphabetical
        // order from creator to thoughtful. Swapping two arguments of the same type still compiles
        // but assigns the wrong field, and keys absent from the input arrive as null.
        return new TextAppPersonalityTypeAxesImpl(
                creator,
                initiator,
                niche,
                spicy,
                creatorLabel,
                curatorLabel,
                explorerLabel,
                initiatorLabel,
                nicheLabel,
                reactorLabel,
                spicyLabel,
                thoughtfulLabel
        );
    }

    /**
     * Serializes a TextAppPersonalityTypeAxes object into JSON format.
     */
    public static final void serialize(JsonWriter3 writer, TextAppPersonalityTypeAxes source) {
        writer.writeStartObject();

        // Write "creator" as a double if available.
        Number creator = source.getCreator();
        if (creator != null) {
            // Numbers go through doubleValue, so an axis score held as an Integer 2 is written as
            // the double 2.0.
            writer.writeDoubleField("creator", creator.doubleValue());
        }

        // Write "creator_label".
        String creatorLabel = source.getCreatorLabel();
        if (creatorLabel != null) {
            writer.writeStringField("creator_label", creatorLabel);
        }

        // Write "curator_label".
        String curatorLabel = source.getCuratorLabel();
        if (curatorLabel != null) {
            writer.writeStringField("curator_label", curatorLabel);
        }

        // Write "explorer_label".
        String explorerLabel = source.getExplorerLabel();
        if (explorerLabel != null) {
            writer.writeStringField("explorer_label", explorerLabel);
        }

        // Write "initiator".
        Number initiator = source.getInitiator();
        if (initiator != null) {
            writer.writeDoubleField("initiator", initiator.doubleValue());
        }

        // Write "initiator_label".
        String initiatorLabel = source.getInitiatorLabel();
        if (initiatorLabel != null) {
            writer.writeStringField("initiator_label", initiatorLabel);
        }

        // Write "niche".
        Number niche = source.getNiche();
        if (niche != null) {
            writer.writeDoubleField("niche", niche.doubleValue());
        }

        // Write "niche_label".
        String nicheLabel = source.getNicheLabel();
        if (nicheLabel != null) {
            writer.writeStringField("niche_label", nicheLabel);
        }

        // Write "reactor_label".
        String reactorLabel = source.getReactorLabel();
        if (reactorLabel != null) {
            writer.writeStringField("reactor_label", reactorLabel);
        }

        // Write "spicy".
        Number spicy = source.getSpicy();
        if (spicy != null) {
            writer.writeDoubleField("spicy", spicy.doubleValue());
        }

        // Write "spicy_label".
        String spicyLabel = source.getSpicyLabel();
        if (spicyLabel != null) {
            writer.writeStringField("spicy_label", spicyLabel);
        }

        // Write "thoughtful_label".
        String thoughtfulLabel = source.getThoughtfulLabel();
        if (thoughtfulLabel != null) {
            writer.writeStringField("thoughtful_label", thoughtfulLabel);
        }

        // Closes the object opened at the top; every field above is written only when non-null, so
        // an all-null source becomes {}.
        writer.writeEndObject();
    }

    /**
     * Same as the no-argument constructor; used by INSTANCE.
     */
    public PersonalityTypeAxesJson(int ignored) {}
}
