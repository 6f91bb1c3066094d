/*
 * Converts an IAB info record to and from JSON; it has three optional nested objects,
 * browser_peek, persistent_iab and story_caption_and_browser, each holding one or two fields. The
 * writer emits each nested object only when present, and the parser hands each one to its own
 * parser, BrowserPeekParser, PersistentIabParser or StoryCaptionBrowserParser. Null parts are left
 * out on write and absent ones stay null on read.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class IabInfoSerializer
    extends BaseJsonParser
    implements JsonParser3 {

    /**
     * Shared instance built through the int constructor; parsing keeps its state in locals only.
     */
    public static final IabInfoSerializer INSTANCE =
            new IabInfoSerializer(0);

    public IabInfoSerializer() {}

    public final static void writeIabInfo(
            JsonWriter3 jsonWriter,
            IabInfoDict obj) {

        // obj must not be null; when all three parts are null the output is just an empty object
        // {}.
        jsonWriter.writeStartObject();
        {
            BrowserPeekDict browserPeek = obj.getBrowserPeek();
            // browser_peek nests its ineligibility reason, written through putObjectAsString, and
            // its should_disable flag, each of them optional.
            if (browserPeek != null) {
                jsonWriter.writeFieldName("browser_peek");
                jsonWriter.writeStartObject();
                {
                    BrowserPeekIneligibility browserPeekIneligibility = browserPeek.getIneligibilityReason();
                    if (browserPeekIneligibility != null) {
                        ViewHelpers2.putObjectAsString(
                            jsonWriter, browserPeekIneligibility,
                            "ineligibility_reason");
                    }
                }
                {
                    Boolean shouldDisable = browserPeek.getShouldDisable();
                    if (shouldDisable != null) {
                        // The flag is unboxed only after the null check, so a false value is still
                        // written.
                        jsonWriter.writeBooleanField(
                                "should_disable",
                                (boolean) shouldDisable);
                    }
                }
                jsonWriter.writeEndObject();
            }
        }
        {
            PersistentIabDict persistentIab = obj.getPersistentIab();
            if (persistentIab != null) {
                jsonWriter.writeFieldName("persistent_iab");
                jsonWriter.writeStartObject();
                {
                    Boolean shouldDisable = persistentIab.getShouldDisable();
                    if (shouldDisable != null) {
                        jsonWriter.writeBooleanField(
                                "should_disable",
                                (boolean) shouldDisable);
                    }
                }
                jsonWriter.writeEndObject();
            }
        }
        {
            StoryCaptionBrowserDict storyCaptionAndBrowser = obj.getStoryCaptionAndBrowser();
            if (storyCaptionAndBrowser != null) {
                jsonWriter.writeFieldName("story_caption_and_browser");
                jsonWriter.writeStartObject();
                {
                    Boolean shouldEnable = storyCaptionAndBrowser.getShouldEnable();
                    if (shouldEnable != null) {
                        jsonWriter.writeBooleanField(
                                "should_enable",
                                (boolean) shouldEnable);
                    }
                }
                jsonWriter.writeEndObject();
            }
        }
        jsonWriter.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(
            JsonParser2 jsonParser) {

        // Any value other than an object, including JSON null, is skipped and yields null.
        if (CollectionUtils4.currentOrNextToken(jsonParser)
                != ParserToken.START_OBJECT) {

            jsonParser.skipChildren();
            return null;
        }

        BrowserPeekInfo browserPeek;
        PersistentIabInfo persistentIab;
        StoryCaptionBrowserInfo storyCaptionandbrowser;

        browserPeek = null;
        persistentIab = null;
        storyCaptionandbrowser = null;

        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);
            // Each case confirms the exact name with equals after the hash matches; names matching
            // no case are skipped by skipChildren below.
            switch (fieldName.hashCode()) {
                case 390548893:
                    if (fieldName.equals("story_caption_and_browser")) {
                        // A JSON null clears the part; any other value is parsed by the matching
                        // parser and cast to its info type, here and in the two cases below.
                        storyCaptionandbrowser =
                        jsonParser.nextValue() == ParserToken.VALUE_NULL
                        ? null
                        : (StoryCaptionBrowserInfo) StoryCaptionBrowserParser.INSTANCE.parseFromJsonParser(jsonParser);
                    }
                    break;

                case 1752479762:
                    if (fieldName.equals("browser_peek")) {
                        browserPeek =
                        jsonParser.nextValue() == ParserToken.VALUE_NULL
                        ? null
                        : (BrowserPeekInfo) BrowserPeekParser.INSTANCE.parseFromJsonParser(jsonParser);
                    }
                    break;

                case -1164889950:
                    if (fieldName.equals("persistent_iab")) {
                        persistentIab =
                        jsonParser.nextValue() == ParserToken.VALUE_NULL
                        ? null
                        : (PersistentIabInfo) PersistentIabParser.INSTANCE.parseFromJsonParser(jsonParser);
                    }
                    break;
            }
            // Skips any object or array value left unread, such as one under an unknown name,
            // before the next field.
            jsonParser.skipChildren();
        }

        // The record is built after the whole object is read, and all three parts are assigned
        // even when null.
        TargetRecord result =
                new TargetRecord(
                        "XDTIGIABInfo");
        result.browserPeek = browserPeek;
        result.persistentIab = persistentIab;
        result.storyCaptionAndBrowser = storyCaptionandbrowser;

        // volatile write acts as a store fence before the result is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public IabInfoSerializer(int i) {}
}
