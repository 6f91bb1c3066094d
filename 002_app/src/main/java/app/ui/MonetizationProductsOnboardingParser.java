/*
 * Turns monetization onboarding JSON into a data model, either from a stream through TreeJniLoader
 * or token by token from a JSON parser. The token path reads one field per pass of the loop into
 * local variables and routes unrecognised fields into a holder. At the closing brace it builds the
 * implementation, copies the holder's contents into it and returns it. Two fields are required,
 * the next steps list and the value kept in stringFactory; the header, footer and settings are
 * optional.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class MonetizationProductsOnboardingParser extends BaseJsonParser implements JsonParser3, StreamParser {

    public static final MonetizationProductsOnboardingParser INSTANCE = new MonetizationProductsOnboardingParser(0);

    public MonetizationProductsOnboardingParser() {
    }

    @Override
    public final Object parse(UserSession userSession, InputStream inputStream) {
        return TreeJniLoader.load(userSession, inputStream).recreateWithoutFragment(MonetizationProductsOnboardingData.class);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonReadException {
        // A value that is not an object is skipped whole and yields null rather than an error.
        if (CollectionUtils4.firstToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        // Receives every unrecognised field during the loop; its contents reach the model only on
        // success.
        EmptyHolder32 createEmptyHolder = SerializationHelpers.createEmptyHolder();
        ArrayList list = null;
        OnboardingHeader onboardingHeader = null;
        OnboardingFooter onboardingFooter = null;
        StringFactory stringFactory = null;
        OnboardingSettings onboardingSettings = null;
        while (true) {
            JsonToken nextToken = jsonParser2.nextToken();
            JsonToken jsonToken = JsonToken.END_OBJECT;
            if (nextToken == jsonToken) {
                // The required fields are checked in this order, so input that lacks both reports
                // next_steps first.
                if (list != null) {
                    if (stringFactory != null) {
                        MonetizationProductsOnboardingDataImpl impl = new MonetizationProductsOnboardingDataImpl(StringConstants2.getStringByIndex(318));
                        impl.header = onboardingHeader;
                        impl.nextSteps = list;
                        impl.footer = onboardingFooter;
                        impl.cursor = stringFactory;
                        impl.settings = onboardingSettings;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // These three copy steps move what the holder collected into the finished
                        // model before it is returned.
                        ModelHelpers.copyPlaybackFields(createEmptyHolder, impl);
                        ModelHelpers.copyAllFields(impl, createEmptyHolder, createEmptyHolder.extras);
                        ModelHelpers.copyCoreFields(createEmptyHolder, impl);
                        return impl;
                    }
                    JsonFieldReader.throwMissingField(StringTable.getString(1372), "MonetizationProductsOnboardingData");
                    throw ExceptionFactory.createAndThrow();
                }
                JsonFieldReader.throwMissingField("next_steps", "MonetizationProductsOnboardingData");
                throw ExceptionFactory.createAndThrow();
            } else if (nextToken != jsonToken) {
                String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
                // The switch on String.hashCode picks a candidate case and equals confirms it,
                // because different names can share a hash; a failed match is handled as an
                // unknown field.
                switch (readFieldName.hashCode()) {
                    case 1424958851:
                        if (readFieldName.equals(StringConstants2.getStringByIndex(492))) {
                            // An explicit JSON null clears the field. A repeated key overwrites
                            // the earlier value, so the last occurrence wins.
                            onboardingSettings = jsonParser2.currentToken() == JsonToken.VALUE_NULL ? null : (OnboardingSettings) OnboardingSettingsParser.INSTANCE.parseFromJsonParser(jsonParser2);
                            break;
                        }
                        DefaultSource.handleUnknownField(jsonParser2, createEmptyHolder, readFieldName);
                        break;
                    case -921338149:
                        if (readFieldName.equals("next_steps")) {
                            // Any non-array value, including null, leaves list null, and the parse
                            // then fails at the end. An empty array [] gives an empty list that
                            // passes. Null elements are skipped without calling the element
                            // parser.
                            if (jsonParser2.currentToken() == JsonToken.START_ARRAY) {
                                list = CollectionUtils4.newArrayList();
                                while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                                    if (jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                                        BaseJsonParser.parseIntoList(jsonParser2, NextStepParser.INSTANCE, list);
                                    }
                                }
                            } else {
                                list = null;
                            }
                            break;
                        }
                        DefaultSource.handleUnknownField(jsonParser2, createEmptyHolder, readFieldName);
                        break;
                    case -444786542:
                        if (readFieldName.equals(StringConstants2.getStringByIndex(477))) {
                            onboardingFooter = jsonParser2.currentToken() == JsonToken.VALUE_NULL ? null : (OnboardingFooter) OnboardingFooterParser.INSTANCE.parseFromJsonParser(jsonParser2);
                            break;
                        }
                        DefaultSource.handleUnknownField(jsonParser2, createEmptyHolder, readFieldName);
                        break;
                    case 1014577290:
                        if (readFieldName.equals(StringTable.getString(1372))) {
                            stringFactory = StringFactory.create(jsonParser2.getText());
                            break;
                        }
                        DefaultSource.handleUnknownField(jsonParser2, createEmptyHolder, readFieldName);
                        break;
                    case 1562644590:
                        if (readFieldName.equals(StringConstants2.getStringByIndex(407))) {
                            onboardingHeader = jsonParser2.currentToken() == JsonToken.VALUE_NULL ? null : (OnboardingHeader) OnboardingHeaderParser.INSTANCE.parseFromJsonParser(jsonParser2);
                            break;
                        }
                        DefaultSource.handleUnknownField(jsonParser2, createEmptyHolder, readFieldName);
                        break;
                    default:
                        DefaultSource.handleUnknownField(jsonParser2, createEmptyHolder, readFieldName);
                        break;
                }
                // Skips any nested content the branch left unread, so the next nextToken call
                // lands on the following field name.
                jsonParser2.skipChildren();
            }
        }
    }

    public MonetizationProductsOnboardingParser(int i) {
    }
}
