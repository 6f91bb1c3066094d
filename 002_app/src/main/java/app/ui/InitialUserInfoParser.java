/*
 * Reads a JSON object into an InitialUserInfo, normally through the shared INSTANCE.
 * unsafeParseFromJson walks the object one field at a time and keeps each recognised value in a
 * local. Every other field goes to UnknownFieldHandler, which records it in holder. Nested objects
 * are handed to TermsScreenParser, ExperimentInfoParser, OnboardingSetUpScreenParser and
 * TextAppPostOnboardingFlowInfoParser. After END_OBJECT, five boolean fields must be present or a
 * missing-field error is raised; the rest may be absent and stay null. The result and holder then
 * go through three MapFactory copy calls before the result is returned.
 */
package app.ui;

import com.dalnera.api.schemas.OnboardingInitialUserExperimentInfoImpl;
import com.dalnera.api.schemas.TextAppOnboardingSetUpScreenImpl;
import com.dalnera.api.schemas.TextAppPostOnboardingFlowInfoImpl;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class InitialUserInfoParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
   /**
    * Built with the int constructor, whose argument is ignored. Callers share this one instance,
    * and that works because all parse state lives in locals, not fields.
    */
   public static final InitialUserInfoParser INSTANCE = new InitialUserInfoParser(0);

   public InitialUserInfoParser() {
   }

   @Override
   public final Object parse(UserSession session, InputStream stream) {
      // Hands whole-stream parsing to ParsedResponseFactory, then calls recreateWithoutFragment
      // with InitialUserInfoFragment.class on what it returns.
      return ParsedResponseFactory.fromStream(session, stream).recreateWithoutFragment(InitialUserInfoFragment.class);
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonReadException {
      // A JSON null or any value other than an object is skipped and yields null rather than an
      // error, so callers must handle a null result.
      if(ComposerUtils.firstToken(parser) != TokenType.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         // Collects, through UnknownFieldHandler, every field this parser does not recognise; it
         // is later passed to the MapFactory copy calls.
         BaseValue holder = ParcelListReader.createEmptyHolder();
         TermsScreenInfo hs = null;
         OnboardingInitialUserExperimentInfoImpl experimentInfo = null;
         TextAppPostOnboardingFlowInfoImpl postOnboardingFlowInfo = null;
         TextAppOnboardingSetUpScreenImpl setupScreen = null;
         // b through b4 end up required. b5 through b14 are optional and stay null when their
         // field is absent, so true, false and missing remain distinguishable.
         Boolean b = null;
         Boolean b1 = null;
         Boolean b2 = null;
         Boolean b3 = null;
         Boolean b4 = null;
         Boolean b5 = null;
         Boolean b6 = null;
         Boolean b7 = null;
         Boolean b8 = null;
         Boolean b9 = null;
         Boolean b10 = null;
         Boolean b11 = null;
         Boolean b12 = null;
         Boolean b13 = null;
         Boolean b14 = null;
         // terms and hs both hold TermsScreenInfo: hs takes eu_terms, and terms takes terms.
         TermsScreenInfo terms = null;

         // Two field names come from lookup tables rather than literals. Reading them once before
         // the loop lets the same strings serve both the name match and the missing-field error
         // below.
         String flagBKey = StringTable.get(1202);
         String flagAKey = StringLookup.getString(175);
         // Each pass handles one field. If a field appears twice, the later value overwrites the
         // earlier one.
         while (parser.nextToken() != TokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Switching on the name's hashCode only narrows the choice; each case still compares
            // the full name. A different name that shares the hash falls to handleUnknown, like
            // any other unknown field.
            switch (fieldName.hashCode()) {
            case -2078436786:
               if (!fieldName.equals("should_show_great_accounts")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  b4 = MapFactory.getBooleanValue(parser);
               }
               break;
            case -2063401238:
               if (!fieldName.equals("should_skip_graph_import")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  b10 = MapFactory.getBooleanValue(parser);
               }
               break;
            case -2056311698:
               if ("setup_screen".equals(fieldName)) {
                  // A JSON null sets the local to null without calling the nested parser; any
                  // other value goes to that parser. eu_terms, the experiment info, terms and
                  // post_onboarding_flow_info follow the same pattern.
                  setupScreen = parser.getCurrentToken() == TokenType.VALUE_NULL ? null : (TextAppOnboardingSetUpScreenImpl)OnboardingSetUpScreenParser.INSTANCE.parseFromJsonParser(parser);
               } else {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               }
               break;
            case -799817403:
               if(fieldName.equals(flagAKey)) {
                  b = MapFactory.getBooleanValue(parser);
               } else {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
                }
               break;
            case -776047304:
               if (!fieldName.equals("eu_terms")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  hs = parser.getCurrentToken() == TokenType.VALUE_NULL ? null : (TermsScreenInfo)TermsScreenParser.INSTANCE.parseFromJsonParser(parser);
               }
               break;
            case -751735041:
               if (!fieldName.equals("show_progress_indicator")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  b13 = MapFactory.getBooleanValue(parser);
               }
               break;
            case -651348048:
               // This name is looked up each time the case is hit, unlike flagAKey and flagBKey,
               // which are read once.
               if (fieldName.equals(StringTable.get(540))) {
                  experimentInfo = parser.getCurrentToken() == TokenType.VALUE_NULL ? null : (OnboardingInitialUserExperimentInfoImpl)ExperimentInfoParser.INSTANCE.parseFromJsonParser(parser);
               } else {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               }
               break;
            case -48081833:
               if (!fieldName.equals("should_skip_privacy_step")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  b11 = MapFactory.getBooleanValue(parser);
               }
               break;
            case 110250375:
               if (!fieldName.equals("terms")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  terms = parser.getCurrentToken() == TokenType.VALUE_NULL ? null : (TermsScreenInfo)TermsScreenParser.INSTANCE.parseFromJsonParser(parser);
               }
               break;
            case 211097642:
               if (!fieldName.equals("is_fediverse_functionality_enabled")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  b2 = MapFactory.getBooleanValue(parser);
               }
               break;
            case 425793085:
               if("is_blocked_from_onboarding_text_post_app".equals(fieldName)) {
                  b7 = MapFactory.getBooleanValue(parser);
               } else {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               }
               break;
            case 452321929:
               if (!fieldName.equals("should_default_to_private")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  b3 = MapFactory.getBooleanValue(parser);
               }
               break;
            case 635198010:
               if (!fieldName.equals("post_onboarding_flow_info")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  postOnboardingFlowInfo = parser.getCurrentToken() == TokenType.VALUE_NULL ? null : (TextAppPostOnboardingFlowInfoImpl)TextAppPostOnboardingFlowInfoParser.INSTANCE.parseFromJsonParser(parser);
               }
               break;
            case 813995509:
               if (!fieldName.equals("should_skip_profile")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  b12 = MapFactory.getBooleanValue(parser);
               }
               break;
            case 972193635:
               if (!fieldName.equals("alternative_graph_import_title_enabled")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  b5 = MapFactory.getBooleanValue(parser);
               }
               break;
            case 1076514417:
               if (!fieldName.equals("is_threads_session_sync_enabled")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  b8 = MapFactory.getBooleanValue(parser);
               }
               break;
            case 1176048929:
               if (!fieldName.equals("enable_setup_screen_only")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  b6 = MapFactory.getBooleanValue(parser);
               }
               break;
            case 1405023918:
               if(fieldName.equals(flagBKey)) {
                  b1 = MapFactory.getBooleanValue(parser);
               } else {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
                }
               break;
            case 1454250634:
               if (!fieldName.equals("should_show_privacy_step_first")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  b9 = MapFactory.getBooleanValue(parser);
               }
               break;
            case 2106129383:
               if (!fieldName.equals("show_push_prompt")) {
                  UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
               } else {
                  b14 = MapFactory.getBooleanValue(parser);
               }
               break;
            default:
               UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
            }

            // Runs after every field, whichever branch handled it, so the parser is positioned for
            // the next field name.
            parser.skipChildren();
         }

         // Required flags are checked in a fixed order: flagAKey, flagBKey,
         // is_fediverse_functionality_enabled, should_default_to_private,
         // should_show_great_accounts. Only one missing-field call is made, for the first missing
         // flag in that order. For example, an object lacking both should_default_to_private and
         // should_show_great_accounts reports should_default_to_private.
         if (b != null) {
            boolean firstRequiredFlag = b;
            if (b1 != null) {
               boolean secondRequiredFlag = b1;
               if (b2 != null) {
                  boolean isFediverseFunctionalityEnabled = b2;
                  if (b3 != null) {
                     boolean shouldDefaultToPrivate = b3;
                     if (b4 != null) {
                        boolean shouldShowGreatAccounts = b4;
                        // Built only when all five required flags are present. Those five are
                        // unboxed to boolean, while b5 to b14 are stored as Boolean and may be
                        // null.
                        InitialUserInfo info = new InitialUserInfo("XDTTextPostAppOnboardingInitialUserInfo");
                        // Example: input with the five required flags and only show_push_prompt
                        // set to true gives showPushPrompt TRUE, and every other optional Boolean
                        // stays null.
                        info.alternativeTitleEnabled = b5;
                        info.enableSetupScreenOnly = b6;
                        info.euTerms = hs;
                        info.experimentInfo = experimentInfo;
                        info.firstRequiredFlag = firstRequiredFlag;
                        info.secondRequiredFlag = secondRequiredFlag;
                        info.blockedFromTextPostApp = b7;
                        info.fediverseEnabled = isFediverseFunctionalityEnabled;
                        info.threadsSessionSyncEnabled = b8;
                        info.postOnboardingFlowInfo = postOnboardingFlowInfo;
                        info.setupScreen = setupScreen;
                        info.defaultToPrivate = shouldDefaultToPrivate;
                        info.showGreatAccounts = shouldShowGreatAccounts;
                        info.showPrivacyStepFirst = b9;
                        info.skipGraphImport = b10;
                        info.skipPrivacyStep = b11;
                        info.skipProfile = b12;
                        info.showProgressIndicator = b13;
                        info.showPushPrompt = b14;
                        info.terms = terms;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // holder, filled by UnknownFieldHandler during the loop, goes with the
                        // result to all three MapFactory calls, in this order.
                        MapFactory.copyPlaybackFields(holder, info);
                        MapFactory.copyAllFields(info, holder, holder.source);
                        MapFactory.copyCoreFields(holder, info);
                        return info;
                     } else {
                        JsonFieldReader.throwMissingField("should_show_great_accounts", "TextPostAppOnboardingInitialUserInfo");
                     }
                  } else {
                     JsonFieldReader.throwMissingField("should_default_to_private", "TextPostAppOnboardingInitialUserInfo");
                  }
               } else {
                  JsonFieldReader.throwMissingField("is_fediverse_functionality_enabled", "TextPostAppOnboardingInitialUserInfo");
               }
            } else {
               JsonFieldReader.throwMissingField(flagBKey, "TextPostAppOnboardingInitialUserInfo");
            }
         } else {
            JsonFieldReader.throwMissingField(flagAKey, "TextPostAppOnboardingInitialUserInfo");
         }

         // Reached only when a required flag is missing. The throw ends the method on that path,
         // so no return value is needed after the missing-field call.
         throw ExceptionFactory2.createAndThrow();
      }
   }

   /**
    * Used to build INSTANCE; the int argument is not read.
    */
   public InitialUserInfoParser(int unused) {
   }
}
