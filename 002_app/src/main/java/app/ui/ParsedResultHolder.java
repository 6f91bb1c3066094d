/*
 * Reads an optional JSON object into a holder, gated by an experiment check on the parser's
 * config.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ParsedResultHolder {
    public ParsedValue parsedValue;

    /**
     * Only a START_OBJECT token, with the experiment enabled, is parsed. In every other case the
     * subtree is skipped and parsedValue stays null.
     */
    public static final ParsedResultHolder parseFromJson(JsonParserImpl parser) {
        ParsedValueImpl value = null;
        boolean experimentEnabled;
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
            experimentEnabled = CollectionUtils4.isExperimentEnabled(
                    CollectionUtils4.unwrapConfig(parser.config), 36330445458336544L);

            if (experimentEnabled) {
                ParsedValueParser parserInstance = ParsedValueParser.INSTANCE;
                value = (ParsedValueImpl) parserInstance.parseFromJsonParser(parser);
            } else {
                parser.skipChildren();
            }
        } else {
            parser.skipChildren();
        }
        ParsedResultHolder result = new ParsedResultHolder();
        result.parsedValue = value;
        // A volatile write placed after the field store, so that store cannot be reordered past it
        // before the holder is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
