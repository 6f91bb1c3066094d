/*
 * Converts banner prompt options to and from JSON objects with the fields display_text, hint and
 * prompt. serializeOption writes the non-null fields of a ProfileIdentityProvider.
 * unsafeParseFromJson reads an object from the parser into a new BannerPromptOptionModel. Writer
 * and reader share the same field names but work on different model types.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class BannerPromptOptionSerializer extends BaseJsonParser implements JsonParser3 {
    public static final BannerPromptOptionSerializer INSTANCE = new BannerPromptOptionSerializer(0);

    public BannerPromptOptionSerializer() {
    }

    public static final void serializeOption(JsonWriter3 writer, ProfileIdentityProvider option) {
        // A null option writes nothing at all, neither an empty object nor a JSON null.
        if (option != null) {
            writer.writeStartObject();
            String displayText = option.getDisplayText();
            if (displayText != null) {
                writer.writeStringField("display_text", displayText);
            }
            String hint = option.getHint();
            if (hint != null) {
                writer.writeStringField("hint", hint);
            }
            BannerPromptType prompt = option.getPrompt();
            if (prompt != null) {
                // The prompt enum goes out through putObjectAsString under the prompt key, and the
                // parser reads it back with getText.
                ViewHelpers2.putObjectAsString(writer, prompt, "prompt");
            }
            writer.writeEndObject();
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        String hint = null;
        String display_text = null;
        BannerPromptType prompt = null;
        // Any other starting token gives null after skipChildren, so a non-object value is
        // consumed rather than left half-read.
        if (CollectionUtils4.currentToken(jp) != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String atomicParserResult = JsonFieldReader.readFieldName(jp);
            // Field names are dispatched by hash. The prompt case then confirms the exact name
            // with equals, and the string cases pass the expected name to readStringIfMatch along
            // with the name actually read.
            switch (atomicParserResult.hashCode()) {
                case -979805852:
                    if (atomicParserResult.equals("prompt")) {
                        // Prompt text that parseEnum cannot map uses
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is passed in as the fallback.
                        prompt = (BannerPromptType) LayoutInflaterUtils.parseEnum(jp.getText(), BannerPromptType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case 3202695:
                    hint = BaseJsonParser.readStringIfMatch(jp, "hint", atomicParserResult, hint);
                    break;
                case 1615269514:
                    display_text = BaseJsonParser.readStringIfMatch(jp, "display_text", atomicParserResult, display_text);
                    break;
            }
            // Runs after every field, so an object or array value that no case consumed is skipped
            // before the next nextToken.
            jp.skipChildren();
        }
        // Any field absent from the JSON stays null in the model.
        BannerPromptOptionModel bannerPromptOptionModel = new BannerPromptOptionModel("XDTQAFreeformBannerPromptOption");
        bannerPromptOptionModel.displayText = display_text;
        bannerPromptOptionModel.hint = hint;
        bannerPromptOptionModel.prompt = prompt;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bannerPromptOptionModel;
    }

    public BannerPromptOptionSerializer(int i) {
    }
}
