/*
 * Runs one of many small actions on the single value given to invoke, using the one string held in
 * argument, with the int kind fixed at construction choosing the action. Many kinds treat the
 * input as an Input2 and set its text, label, tag, visibility, max lines or announcement from the
 * string. Others write the string under a key into a ConfigEvent, an Alignment5 tracker or a JSON
 * builder, navigate from an AccountSwitcher2, compare the string with a field of the input, or
 * build a new value from both. Kinds that build or compare return that result; every other kind
 * returns Unit.INSTANCE. Both fields are final, so an instance always repeats the same action.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.LruCache;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.dalnera.api.schemas.MediaNoteResponseIntf;
import com.dalnera.barcelona.feed.post.navigation.key.ShareToFoAUpsellKey;
import com.dalnera.barcelona.login.data.LoggedOutIgThOnboardingRepository;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingSetUpKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingTermsKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingProfileKey;
import com.dalnera.barcelona.onboarding.navigation.key.GraphImportSheetKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Single-argument lambda holding one string; {@code kind} selects what it does with its input.
 */
public final class ActionHandlerLambda extends LambdaBase implements Function1 {
   /**
    * The string every branch uses. It may be null: kinds such as 3, 14, 59, 72 and 153 test for
    * that before using it, while 58 and 132 write "null" and "" in its place.
    */
   public final String argument;
   /**
    * Chooses the branch of invoke and never changes. A value with no case of its own, for example
    * 107, 120 or any negative number, falls through to default, which casts the input to Input2
    * and sets its visibility and text.
    */
   public final int kind;
   /**
    * Stores both values with no checks. An input of the wrong type for a kind makes the explicit
    * casts in invoke throw ClassCastException.
    */
   public ActionHandlerLambda(String argument, int kind) {
      super(1);
      this.kind = kind;
      this.argument = argument;
   }

   /**
    * Same as the constructor; case 44 uses it to build a kind-43 instance that carries this
    * argument.
    */
   public static ActionHandlerLambda of(String argument, int kind) {
      return new ActionHandlerLambda(argument, kind);
   }



   /**
    * The input's expected type depends on the case: Input2, ConfigEvent, Alignment5,
    * AccountSwitcher2, JSONObject, a builder, a holder or a data record. Returning cases produce a
    * key, a comparison result, a copied record or a string; cases that break reach the final
    * return of Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object it) {
      Input2 placeholder = null;
      ConfigEvent provider = null;
      AccountSwitcher2 ctx = null;
      Alignment5 tracker = null;
      Input2 view = null;
      switch (kind) {

         // Kinds 0 and 1 differ only in the property key, PRIMARY or SECONDARY, under which the
         // argument is stored.
         case 0: placeholder = ViewMathUtils.asPlaceholder(it); placeholder.setProperty(KeyDefaults.PRIMARY, argument); break;
         case 1: placeholder = ViewMathUtils.asPlaceholder(it); placeholder.setProperty(KeyDefaults.SECONDARY, argument); break;
         // Casts directly rather than going through asPlaceholder, sets the label, and then fixes
         // ALPHA at 0.0f whatever the argument is.
         case 2: placeholder = (Input2)it; placeholder.setProperty(PropertyKeys.LABEL, argument); placeholder.setProperty(PropertyKeys.ALPHA, 0.0f); break;
         // A null argument leaves the input untouched; otherwise text is set and max lines is set
         // to 5. Kinds 30, 34 and 41 do the same without the null test.
         case 3: placeholder = ViewMathUtils.asPlaceholder(it); if (argument != null) { Coroutines.setText(placeholder, argument); Coroutines.setMaxLines(placeholder, 5); } break;
         // Builds a key in the order (uid, value, argument). optString returns "" for a missing
         // key, so an object without uid reaches requireNonEmpty with "", while a missing value is
         // accepted as "". Example: {"uid":"u1"} with argument "a" gives ThreeStringKey2("u1", "",
         // "a"). Unlike kind 5, the argument goes through requireNonBlank first.
         case 4: JSONObject jsonObjectValue = (JSONObject)it;Preconditions.requireNonNull(jsonObjectValue);String optString = jsonObjectValue.optString("uid", "");Preconditions.requireNonEmpty(optString);String str = argument;Preconditions.requireNonBlank(str);String optString2 = jsonObjectValue.optString("value", "");return new ThreeStringKey2(optString, optString2, str);
         // Same key as kind 4, but the argument is passed on with no check.
         case 5: JSONObject jsonObjectValue2 = (JSONObject)it;Preconditions.requireNonNull(jsonObjectValue2);String optString3 = jsonObjectValue2.optString("uid", "");Preconditions.requireNonEmpty(optString3);String optString4 = jsonObjectValue2.optString("value", "");String str2 = argument;return new ThreeStringKey2(optString3, optString4, str2);
         // Kinds 6 and 7 are identical: they compare the holder's token with the argument through
         // InteropHelpers.equalsValue and return that result instead of Unit.
         case 6: TokenHolder tokenHolder = (TokenHolder)it;Preconditions.requireNonNull(tokenHolder);return InteropHelpers.equalsValue(tokenHolder.token, argument);
         case 7: TokenHolder tokenHolder2 = (TokenHolder)it;Preconditions.requireNonNull(tokenHolder2);return InteropHelpers.equalsValue(tokenHolder2.token, argument);
         case 8: placeholder = ViewMathUtils.asPlaceholder(it); placeholder.setProperty(PropertyKeys.LABEL, argument); break;
         // Provider kinds write the argument under a fixed field name on the event. Several kinds
         // share a name, such as message in 9, 27, 28, 94, 133, 188 and 194.
         case 9: provider = ViewMathUtils.asProvider(it); provider.annotateString("message", argument); break;
         // getEvent may return null, and then the throwable is dropped; otherwise it is attached
         // before report is called, so the report carries it.
         case 10: Throwable th = (Throwable)it;Preconditions.requireNonNull(th);ConfigEvent errorField = ErrorReporter3.INSTANCE.getEvent(argument, 817896479);if (errorField != null) { errorField.attachThrowable(th); errorField.report();} break;
         // Reads the item's value through fetchValue, turns it into a string with toStringValue,
         // and compares that string with the argument.
         case 11: ContentItem contentItem = (ContentItem)it;Preconditions.requireNonNull(contentItem);return InteropHelpers.equalsValue(ViewUtils.toStringValue(LayoutInflaterUtils.fetchValue(contentItem.value, 1955131610)), argument);
         case 12: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setLabel(placeholder, argument); break;
         case 13: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setText(placeholder, argument); Coroutines.setVisibility(placeholder, 1); break;
         // Text is set only for a non-null argument, but clearState runs every time and after the
         // text; kind 100 is the same.
         case 14: placeholder = ViewMathUtils.asPlaceholder(it); String str3 = argument;if (str3 != null) {Coroutines.setText(placeholder, str3);} Coroutines.clearState(placeholder); break;
         case 15: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         // The reverse order of kind 14: state is cleared first and the label is set afterwards
         // only for a non-null argument, so a null argument leaves just the cleared state.
         case 16: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.clearState(placeholder); if (argument != null) { Coroutines.setLabel(placeholder, argument); } break;
         case 17: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         // Copies every field of the input except the first two, which become VALUE_C and the
         // argument; repository must pass requireNotNullValue before the copy.
         case 18: ChannelConfig channelConfig = (ChannelConfig)it;Preconditions.requireNonNull(channelConfig);Preconditions.requireNotNullValue(channelConfig.repository);return new ChannelConfig(Constants2.VALUE_C, argument, channelConfig.label, channelConfig.repository, channelConfig.source, channelConfig.enabled);
         // When StringUtils2.isBlank returns true, the input's label, repository, source and
         // enabled flag are kept beside VALUE_A and the argument, and repository is checked first.
         // Otherwise the input is discarded and the result starts from a null label, the default
         // repository and source, and enabled false.
         case 19: ChannelConfig channelConfig3 = (ChannelConfig)it;Preconditions.checkIndex(channelConfig3, 0);String str4 = argument;if (StringUtils2.isBlank(str4)) {Preconditions.requireNotNullValue(channelConfig3.repository);return new ChannelConfig(Constants2.VALUE_A, str4, channelConfig3.label, channelConfig3.repository, channelConfig3.source, channelConfig3.enabled);}return new ChannelConfig(Constants2.VALUE_A, str4, null, RepositoryDefaults.DEFAULT, SourceDefaults.DEFAULT, false);
         case 20: provider = ViewMathUtils.asProvider(it); provider.annotateString("stage", argument); break;
         case 21: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setLabel(placeholder, argument); break;
         // Kinds 22, 23 and 55 put the argument on a tracker as a named parameter rather than on
         // an event.
         case 22: tracker = ViewMathUtils.asTracker(it); tracker.putParam("submitted_composer_session_id_result", argument); break;
         case 23: tracker = ViewMathUtils.asTracker(it); tracker.putParam("gallery_camera_capture_result", argument); break;
         // Writes a fixed message plus the argument under model_path. Kinds 26, 50 and 134 follow
         // the same pattern with their own keys.
         case 24: provider = ViewMathUtils.asProvider(it); provider.annotateString("message", "Smart crop settings configuration failed"); provider.annotateString("model_path", argument); break;
         case 25: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setLabel(placeholder, argument); break;
         case 26: provider = ViewMathUtils.asProvider(it); provider.annotateString("message", "Draft attachment entrypoint hydration failed"); provider.annotateString("tag_name", argument); break;
         case 27: provider = ViewMathUtils.asProvider(it); provider.annotateString("message", argument); break;
         case 28: provider = ViewMathUtils.asProvider(it); provider.annotateString("message", argument); break;
         case 29: provider = ViewMathUtils.asProvider(it); provider.annotateString("message", StringUtils.concat("Cannot add ", argument, " to a full Ultra Carousel")); break;
         case 30: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setText(placeholder, argument); Coroutines.setMaxLines(placeholder, 5); break;
         case 31: provider = ViewMathUtils.asProvider(it); provider.annotateString("reason", argument); break;
         // Same as kind 15 plus markReady at the end; kind 98 is identical.
         case 32: view = (Input2)it;Preconditions.checkIndex(view, 0);Coroutines.setText(view, argument);Coroutines.setMaxLines(view, 0);Coroutines.markReady(view);break;
         case 33: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         case 34: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setText(placeholder, argument); Coroutines.setMaxLines(placeholder, 5); break;
         case 35: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         case 36: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         // The argument fills both code and message, so the built JSON repeats the same string
         // under the two keys.
         case 37: JsonBuilder jsonBuilder = (JsonBuilder)it;Preconditions.requireNonNull(jsonBuilder);String argument2 = argument;JsonBuilders.putString("code", argument2, jsonBuilder);JsonBuilders.putString("message", argument2, jsonBuilder);break;
         // requireNonBlank runs before the text is set. Kinds 39, 42, 45 and 112 to 114 do the
         // same but do not call markReady.
         case 38: placeholder = ViewMathUtils.asPlaceholder(it); String str5 = argument;Preconditions.requireNonBlank(str5);Coroutines.setText(placeholder, str5);Coroutines.markReady(placeholder);break;
         case 39: placeholder = ViewMathUtils.asPlaceholder(it); String str6 = argument;Preconditions.requireNonBlank(str6);Coroutines.setText(placeholder, str6);break;
         case 40: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setLabel(placeholder, argument);Coroutines.setVisibility(placeholder, 0);break;
         case 41: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setText(placeholder, argument); Coroutines.setMaxLines(placeholder, 5); break;
         case 42: placeholder = ViewMathUtils.asPlaceholder(it); String str7 = argument;Preconditions.requireNonBlank(str7);Coroutines.setText(placeholder, str7);break;
         case 43: provider = ViewMathUtils.asProvider(it); provider.annotateString("recommendationId", argument); break;
         // Reports a warning with a fixed tag and the throwable, and passes the reporter a new
         // kind-43 lambda over the same argument; that lambda, run on a provider, writes the
         // argument under recommendationId.
         case 44: Throwable th2 = (Throwable)it;Preconditions.checkIndex(th2, 0);ErrorReporter3.INSTANCE.reportWarning(Constants2.VALUE_D, "MagicWordRecsDetailReplies::load", th2, of(argument, 43));break;
         case 45: placeholder = ViewMathUtils.asPlaceholder(it); String str8 = argument;Preconditions.requireNonBlank(str8);Coroutines.setText(placeholder, str8);break;
         case 46: provider = ViewMathUtils.asProvider(it); provider.annotateString("recommendationId", argument); break;
         case 47: provider = ViewMathUtils.asProvider(it); provider.annotateString("cell_type", argument); break;
         // Navigates from the given context to an onboarding screen chosen by matching the
         // argument against constants in Constants2; some arguments dispatch nothing.
         case 48: ctx = (AccountSwitcher2)it;Preconditions.requireNonNull(ctx);Object onboardingKey = null;
            // Pick the onboarding screen that matches the requested step
            if (LoggedOutIgThOnboardingRepository.instance != null) {if (StepMatcher.matches(Constants2.VALUE_B, argument)) {onboardingKey = LoggedOutIgThOnboardingSetUpKey.INSTANCE;} else if (StepMatcher.matches(Constants2.VALUE_C, argument) || StepMatcher.matches(Constants2.VALUE_D, argument)) {onboardingKey = LoggedOutIgThOnboardingTermsKey.INSTANCE;}}
            // Fallback when no key was chosen above, whether because the repository instance is
            // null or because the argument matched neither branch. Only a VALUE_A match
            // dispatches, to the profile key; any other argument breaks without navigating.
            if (onboardingKey == null) {if (!StepMatcher.matches(Constants2.VALUE_A, argument)) {break;}onboardingKey = LoggedOutOnboardingProfileKey.INSTANCE;}
            // The cast is needed because onboardingKey is held as Object so that it can take any
            // of the three key types.
            ContextActions.dispatch(ctx, (NavigationKey)onboardingKey);break;
         case 49: provider = ViewMathUtils.asProvider(it); provider.annotateString("error", argument); provider.annotateString("surface", "caa_nta_terms"); break;
         case 50: provider = ViewMathUtils.asProvider(it); provider.annotateString("error", "onboarding_mutation_failed"); provider.annotateString("surface", "caa_nta_terms"); provider.annotateString("flow", argument); break;
         case 51: provider = ViewMathUtils.asProvider(it); provider.annotateString("recommendationId", argument); break;
         case 52: provider = ViewMathUtils.asProvider(it); provider.annotateString("recommendationId", argument); break;
         // The argument, checked non-null, becomes the post id and the source is a fixed string;
         // both fields are filled before the key is dispatched.
         case 53: ctx = (AccountSwitcher2)it;Preconditions.requireNonNull(ctx);String str9 = argument;Preconditions.requireNonNull(str9);ShareToFoAUpsellKey upsellKey = new ShareToFoAUpsellKey();upsellKey.postId = str9;upsellKey.source = "client_share_upsell_post_created";$StoreFenceHelper.DUMMY_VOLATILE = 0;ContextActions.dispatch(ctx, upsellKey);break;
         // The sheet key gets a fixed string, null, and the argument as its three constructor
         // values.
         case 54: ctx = (AccountSwitcher2)it;Preconditions.requireNonNull(ctx);ContextActions.dispatch(ctx, new GraphImportSheetKey("push_pymf_profile", null, argument));break;
         // A blank argument adds nothing. The parameter name comes from StringTable4 entry 284.
         case 55: tracker = ViewMathUtils.asTracker(it); String str10 = argument;if (!StringUtils2.isBlank(str10)) {tracker.putParam(StringTable4.lookupString(284), str10);}break;
         case 56: provider = ViewMathUtils.asProvider(it); provider.annotateString("route", argument); break;
         case 57: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setVisibility(placeholder, 0);break;
         // A null argument is written as the four-character string "null" rather than passed on;
         // kind 132 writes "" instead.
         case 58: provider = ViewMathUtils.asProvider(it); provider.annotateString("typeName", argument != null ? argument : "null"); break;
         case 59: placeholder = ViewMathUtils.asPlaceholder(it); if (argument != null) { Coroutines.setLabel(placeholder, argument); } break;
         case 60: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         case 61: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         case 62: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         case 63: provider = ViewMathUtils.asProvider(it); provider.annotateString("field", argument); break;
         case 64: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         case 65: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setVisibility(placeholder, 0);break;
         case 66: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         case 67: provider = ViewMathUtils.asProvider(it); provider.annotateString("kind", argument); break;
         case 68: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         case 69: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setLabel(placeholder, argument); break;
         case 70: FeedEntry feedEntry = (FeedEntry)it;Preconditions.requireNonNull(feedEntry);return InteropHelpers.equalsValue(feedEntry.link, argument);
         case 71: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setLabel(placeholder, argument); break;
         // dispatchPfEvent runs before any text change, even when the argument is null, and text
         // is set only for a non-null argument. Kinds 103, 184 to 186 and 192 set the text every
         // time.
         case 72: view = (Input2)it;InteropUtils.dispatchPfEvent(view);if (argument != null) {Coroutines.setText(view, argument);}break;
         // An argument that is null or blank leaves the existing text, but max lines is still set
         // to 0. The null test comes first, so isBlank never receives null. Kind 75 behaves the
         // same.
         case 73: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);String str11 = argument;if (str11 != null && !StringUtils2.isBlank(str11)) {Coroutines.setText(placeholder, str11);}Coroutines.setMaxLines(placeholder, 0);break;
         case 74: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         case 75: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);String str12 = argument;if (str12 != null && !StringUtils2.isBlank(str12)) {Coroutines.setText(placeholder, str12);}Coroutines.setMaxLines(placeholder, 0);break;
         case 76: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         case 77: provider = ViewMathUtils.asProvider(it); provider.annotateString("buttonText", argument); break;
         // Returns the argument and the event's name joined by an underscore; for example "feed"
         // and "tap" give "feed_tap".
         case 78: AnalyticsEvent6 analyticsEvent6 = (AnalyticsEvent6)it;Preconditions.requireNonNull(analyticsEvent6);return StringUtils.concat(argument, "_", analyticsEvent6.eventName());
         // Sets the fixed tag before any announcement, and announces the argument only when it is
         // non-null; kind 82 follows the same order with its own tag.
         case 79: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setTag(placeholder, "reset_button"); if (argument != null) { Announcer.announce(placeholder, argument); } break;
         case 80: placeholder = ViewMathUtils.asPlaceholder(it); Announcer.announce(placeholder, argument); break;
         // The announced hint is fixed text; the argument supplies only the displayed text.
         case 81: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setText(placeholder, argument); Coroutines.setTag(placeholder, "color_picker_hex_input"); Announcer.announce(placeholder, "Set custom color as a 6-digit hex value such as #FF2D55"); break;
         case 82: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setTag(placeholder, "top_nav_back"); if (argument != null) { Announcer.announce(placeholder, argument); } break;
         // Tag and announcement come from StringTable entries; kind 84 uses the neighbouring
         // entries in the same order.
         case 83: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setTag(placeholder, StringTable.getString(2580)); Announcer.announce(placeholder, StringTable.getString(1686)); Coroutines.setText(placeholder, argument); break;
         case 84: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setTag(placeholder, StringTable.getString(2581)); Announcer.announce(placeholder, StringTable.getString(1685)); Coroutines.setText(placeholder, argument); break;
         case 85: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setText(placeholder, argument); Coroutines.setTag(placeholder, "text_composer_format_customize"); Announcer.announce(placeholder, "Customize selected text font"); break;
         case 86: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setTag(placeholder, "composer_done_button"); Announcer.announce(placeholder, argument); break;
         // Returns a copy of the spec whose final flag is true only when the argument is "end".
         // With the literal as the receiver of equals, a null argument gives false rather than an
         // exception.
         case 87: MotionSpec motionSpec = (MotionSpec)it;Preconditions.requireNonNull(motionSpec);return MotionSpec.copyWithOptions(null, motionSpec, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1021, "end".equals(argument));
         // The argument is turned into an easing with EasingType.valueOf, so it must be a name
         // that lookup accepts; the other values passed are fixed.
         case 88: MotionSpec motionSpec2 = (MotionSpec)it;Preconditions.checkIndex(motionSpec2, 0);return MotionSpec.copyWithDefaults(EasingType.valueOf(argument), motionSpec2, 0.0f, 0.0f, 0.0f, 991);
         // The hint flag is whatever isEmptyValue reports for the argument.
         case 89: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setTag(placeholder, "caption_highlight_font_none"); Announcer.announce(placeholder, "Use the caption font for highlighted words"); Coroutines.setHint(placeholder, ComposeLambdaFactory.isEmptyValue(argument)); break;
         case 90: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setTag(placeholder, argument); Announcer.announce(placeholder, "Confirm the typed value"); break;
         // Kinds 91 to 93 are identical. The filter's value must be non-null for equals to be
         // called on it, and under the equals contract a null argument gives false. Kinds 118 and
         // 119 do the same with a TextFilter's text.
         case 91: MentionFilter mentionFilter = (MentionFilter)it;Preconditions.requireNonNull(mentionFilter);return mentionFilter.value.equals(argument);
         case 92: MentionFilter mentionFilter2 = (MentionFilter)it;Preconditions.requireNonNull(mentionFilter2);return mentionFilter2.value.equals(argument);
         case 93: MentionFilter mentionFilter3 = (MentionFilter)it;Preconditions.requireNonNull(mentionFilter3);return mentionFilter3.value.equals(argument);
         case 94: provider = ViewMathUtils.asProvider(it); provider.annotateString("message", argument); break;
         case 95: provider = ViewMathUtils.asProvider(it); provider.annotateString("type", argument); break;
         case 96: placeholder = ViewMathUtils.asPlaceholder(it); placeholder.setProperty(PropertyKeys.VALUE, argument); break;
         case 97: placeholder = ViewMathUtils.asPlaceholder(it); placeholder.setProperty(PropertyKeys.VALUE, argument); break;
         case 98: view = (Input2)it;Preconditions.checkIndex(view, 0);Coroutines.setText(view, argument);Coroutines.setMaxLines(view, 0);Coroutines.markReady(view);break;
         case 99: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setLabel(placeholder, argument); break;
         case 100: placeholder = ViewMathUtils.asPlaceholder(it); String str13 = argument;if (str13 != null) {Coroutines.setText(placeholder, str13);}Coroutines.clearState(placeholder);break;
         case 101: provider = ViewMathUtils.asProvider(it); provider.annotateString(PaddingProvider.getConstantString(26), argument); break;
         case 102: provider = ViewMathUtils.asProvider(it); provider.annotateString("sticker_type", argument); break;
         case 103: view = (Input2)it;InteropUtils.dispatchPfEvent(view);Coroutines.setText(view, argument);break;
         case 104: provider = ViewMathUtils.asProvider(it); provider.annotateString("exception", argument); break;
         case 105: provider = ViewMathUtils.asProvider(it); provider.annotateString("filter", argument); break;
         case 106: provider = ViewMathUtils.asProvider(it); provider.annotateString("invalid_merchant_id", argument); break;
         case 111: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setLabel(placeholder, argument); break;
         case 112: placeholder = ViewMathUtils.asPlaceholder(it); String str14 = argument;Preconditions.requireNonBlank(str14);Coroutines.setText(placeholder, str14);break;
         case 113: placeholder = ViewMathUtils.asPlaceholder(it); String str15 = argument;Preconditions.requireNonBlank(str15);Coroutines.setText(placeholder, str15);break;
         case 114: placeholder = ViewMathUtils.asPlaceholder(it); String str16 = argument;Preconditions.requireNonBlank(str16);Coroutines.setText(placeholder, str16);break;
         // Kinds 115 and 116 set the tag after the text, and 116 then announces fixed text.
         case 115: view = (Input2)it;InteropUtils.dispatchPfEvent(view);Coroutines.setText(view, argument);Coroutines.setTag(view, "audio_bar_playback_tap_target");break;
         case 116: Input2 voiceOverActionView = (Input2)it;InteropUtils.dispatchPfEvent(voiceOverActionView);Coroutines.setText(voiceOverActionView, argument);Coroutines.setTag(voiceOverActionView, "audio_bar_select_tap_target");Announcer.announce(voiceOverActionView, "Confirm the previewed track");break;
         // Logs the throwable with a message built from the argument, for example "cache.bin"
         // gives "Corrupted file: cache.bin, clearing cache", and returns EmptyResult.instance()
         // instead of Unit.
         case 117: Throwable th3 = (Throwable)it;Preconditions.requireNonNull(th3);String corruptMessage = StringUtils.concat("Corrupted file: ", argument, ", clearing cache");Logger9.logError(StringTable2.getString(658), corruptMessage, th3);return EmptyResult.instance();
         case 118: TextFilter textFilter = (TextFilter)it;Preconditions.requireNonNull(textFilter);return textFilter.text.equals(argument);
         case 119: TextFilter textFilter2 = (TextFilter)it;Preconditions.requireNonNull(textFilter2);return textFilter2.text.equals(argument);
         case 122: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setVisibility(placeholder, 0);break;
         case 123: provider = ViewMathUtils.asProvider(it); provider.annotateString("site", argument); break;
         case 124: MediaNoteResponseIntf mediaNoteResponse = (MediaNoteResponseIntf)it;Preconditions.requireNonNull(mediaNoteResponse);return InteropHelpers.equalsValue(mediaNoteResponse.getId(), argument);
         // A null media note gives a null id, which is still passed to equalsValue rather than
         // causing a failure; kind 124 compares the response id directly.
         case 125: NoteHolder noteHolder = (NoteHolder)it;Preconditions.requireNonNull(noteHolder);MediaNoteResponseIntf mediaNote = noteHolder.getMediaNote();String id = mediaNote == null ? null : mediaNote.getId();return InteropHelpers.equalsValue(id, argument);
         // putMessage receives the fixed prefix and the argument separately; kinds 130 and 190 use
         // it the same way.
         case 126: provider = ViewMathUtils.asProvider(it); InteropUtils.putMessage(provider, "GraphQL repost mutation reported terminal failure: ", argument); break;
         case 127: provider = ViewMathUtils.asProvider(it); provider.annotateString("site", argument); break;
         case 128: provider = ViewMathUtils.asProvider(it); provider.annotateString("query", argument); break;
         case 129: provider = ViewMathUtils.asProvider(it); provider.annotateString("serp_entry_point", argument); break;
         case 130: provider = ViewMathUtils.asProvider(it); InteropUtils.putMessage(provider, "SERP deferred chunk merge: ", argument); break;
         case 131: JsonBuilder jsonBuilder2 = (JsonBuilder)it;Preconditions.requireNonNull(jsonBuilder2);JsonBuilders.putString("url", argument, jsonBuilder2);break;
         case 132: provider = ViewMathUtils.asProvider(it); provider.annotateString("playlistId", argument != null ? argument : ""); break;
         case 133: provider = ViewMathUtils.asProvider(it); provider.annotateString("message", argument); break;
         case 134: provider = ViewMathUtils.asProvider(it); provider.annotateString("message", "Entity ID conversion to Long failed"); provider.annotateString("entityId", argument); break;
         // Builds an icon and puts it before the argument. The drawable's bounds are a square
         // whose side is toPx of 16.0, passed as raw long bits. In right-to-left layout, which is
         // layout direction 1, the gap becomes the left inset and the right inset is zero;
         // otherwise the gap is the right inset. The start length is read before
         // BuilderActionLambda(170) appends to the builder, so the span with flag 17,
         // Spanned.SPAN_INCLUSIVE_EXCLUSIVE, covers exactly what it appended. A null drawable
         // skips the icon, and the argument is appended either way.
         case 135: StyledTextBuilder styledBuilder = (StyledTextBuilder)it;SpannableStringBuilder spannableStringBuilder = styledBuilder;Preconditions.checkIndex(spannableStringBuilder, 0);IconStyle iconStyle = IconStyle.DEFAULT;ColorToken colorToken = ColorToken.PRIMARY;ShapeStyle shapeStyle = ShapeStyle.FILLED;long gap = SpacingDefaults.iconGap();long noGap = InteropHelpers.zeroLongBits();IconSize iconSize = IconSize.SIZE_16;ProviderSource2 providerSpan = styledBuilder.provider;ComponentService resolveService = ContainerServiceResolver.resolveService(providerSpan);HashUtils3.setupStyle(iconStyle, shapeStyle, iconSize, colorToken);IconBuilder iconBuilder = new IconBuilder();iconBuilder.style = iconStyle;iconBuilder.shape = shapeStyle;iconBuilder.size = iconSize;iconBuilder.color = colorToken;iconBuilder.tint = null;$StoreFenceHelper.DUMMY_VOLATILE = 0;Drawable drawable = iconBuilder.render(providerSpan.getProvider().context, resolveService).drawable;if (drawable != null) {int m93 = providerSpan.toPx(Double.doubleToRawLongBits(16.0d));drawable.setBounds(0, 0, m93, m93);
            // Keep the gap on the text side of the icon in both layout directions
            long leftGap;if (LayoutInflaterUtils.resolveContext(providerSpan.getProvider().context).getConfiguration().getLayoutDirection() == 1) {leftGap = gap;gap = noGap;} else {leftGap = noGap;}int px = providerSpan.toPx(leftGap);int px2 = providerSpan.toPx(noGap);int px3 = providerSpan.toPx(gap);int px4 = providerSpan.toPx(noGap);DrawableReplacementSpan drawableReplacementSpan = new DrawableReplacementSpan(new Rect(px, px2, px3, px4), drawable, 2);Function1 spanContent = new BuilderActionLambda(170);int length = spannableStringBuilder.length();spanContent.invoke(spannableStringBuilder);spannableStringBuilder.setSpan(drawableReplacementSpan, length, spannableStringBuilder.length(), 17);}spannableStringBuilder.append(argument);break;
         // Appends the argument with no icon; compare kind 135.
         case 136: SpannableStringBuilder contentBuilder = (SpannableStringBuilder)it;Preconditions.requireNonNull(contentBuilder);contentBuilder.append(argument);break;
         // superDelegate, host and info are checked in that order, and the first null one is named
         // to requireNotNullNamed before an exception is thrown. The delegate initializes the node
         // info before the NodeAction built from the argument is added, so the action goes on top
         // of what the delegate filled in; info is read from the holder and checked again after
         // that call.
         case 137: AccessibilityHolder accessibilityHolder = (AccessibilityHolder)it;Preconditions.requireNonNull(accessibilityHolder);SuperAccessibilityDelegate accessibilityDelegate = accessibilityHolder.superDelegate;if (accessibilityDelegate == null) {Preconditions.requireNotNullNamed("superDelegate");throw ExceptionFactory.createAndThrow();}View hostView = accessibilityHolder.host;if (hostView == null) {Preconditions.requireNotNullNamed("host");throw ExceptionFactory.createAndThrow();}AccessibilityNodeInfoCompat accessibilityNodeInfoCompat = accessibilityHolder.info;if (accessibilityNodeInfoCompat == null) {Preconditions.requireNotNullNamed("info");throw ExceptionFactory.createAndThrow();}accessibilityDelegate.onInitializeAccessibilityNodeInfo(hostView, accessibilityNodeInfoCompat);NodeAction accessibilityAction = new NodeAction(16, argument);AccessibilityNodeInfoCompat accessibilityNodeInfoCompat2 = accessibilityHolder.info;if (accessibilityNodeInfoCompat2 != null) {accessibilityNodeInfoCompat2.A0B(accessibilityAction);break;} else {Preconditions.requireNotNullNamed("info");throw ExceptionFactory.createAndThrow();}
         case 143: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setLabel(placeholder, argument); break;
         // Tests whether the map entry's key equals the argument with Preconditions.areEqual and
         // returns the boxed result.
         case 149: java.util.Map.Entry entry = (java.util.Map.Entry)it;Preconditions.requireNonNull(entry);return ViewMathUtils.box(Preconditions.areEqual(entry.getKey(), argument));
         case 152: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setLabel(placeholder, argument); Coroutines.resetState(placeholder); break;
         // Visibility is set every time; text only when the argument is non-null.
         case 153: view = (Input2)it;Preconditions.checkIndex(view, 0);Coroutines.setVisibility(view, 0);if (argument != null) {Coroutines.setText(view, argument);}break;
         case 154: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setLabel(placeholder, argument); break;
         case 155: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setVisibility(placeholder, 0);break;
         case 156: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setVisibility(placeholder, 0);break;
         case 157: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setVisibility(placeholder, 0);break;
         // Splits the packed size into width and height and caches width divided by height under
         // the argument. Both must be positive, which rules out division by zero and negative
         // ratios; otherwise nothing is stored. Example: 1080 by 1350 stores 0.8. The division is
         // done in float because width is cast first.
         case 159: LongPair6 longPair6 = (LongPair6)it;long packedSize = longPair6.value;String str27 = argument;int width = SizeUtils.computeWidth(packedSize);int height = ComposeUtils.computeHeight(packedSize);LruCache cache = LruCacheHolder2.bitmapCache;if (width > 0 && height > 0) {LruCacheHolder2.bitmapCache.put(str27, (float) width / height);}break;
         case 163: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setText(placeholder, argument); Coroutines.setMaxLines(placeholder, 5); break;
         // Same as kind 155 plus a fixed tag set last.
         case 164: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setVisibility(placeholder, 0);Coroutines.setTag(placeholder, "space_building_progress");break;
         case 169: placeholder = ViewMathUtils.asPlaceholder(it); Coroutines.setLabel(placeholder, argument); break;
         // Kinds 170 to 173 build name and value JSON for a field: 170 and 172 take the name from
         // getDefaultName, 171 and 173 use "password", and only 170 and 171 add the protected
         // boolean from FlagValues.
         case 170: JsonBuilder jsonBuilder3 = (JsonBuilder)it;Preconditions.requireNonNull(jsonBuilder3);JsonBuilders.putString("name", JvmReflectionProvider.getDefaultName(), jsonBuilder3);JsonBuilders.putString("value", argument, jsonBuilder3);JsonBuilders.putBoolean(FlagValues.getProtectedFlag(), "protected", jsonBuilder3);break;
         case 171: JsonBuilder jsonBuilder4 = (JsonBuilder)it;Preconditions.requireNonNull(jsonBuilder4);JsonBuilders.putString("name", "password", jsonBuilder4);JsonBuilders.putString("value", argument, jsonBuilder4);JsonBuilders.putBoolean(FlagValues.getProtectedFlag(), "protected", jsonBuilder4);break;
         case 172: JsonBuilder jsonBuilder5 = (JsonBuilder)it;Preconditions.requireNonNull(jsonBuilder5);JsonBuilders.putString("name", JvmReflectionProvider.getDefaultName(), jsonBuilder5);JsonBuilders.putString("value", argument, jsonBuilder5);break;
         case 173: JsonBuilder jsonBuilder6 = (JsonBuilder)it;Preconditions.requireNonNull(jsonBuilder6);JsonBuilders.putString("name", "password", jsonBuilder6);JsonBuilders.putString("value", argument, jsonBuilder6);break;
         case 174: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setVisibility(placeholder, 0);break;
         case 177: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setVisibility(placeholder, 0);break;
         // Same steps as kind 40 but with visibility set before the label.
         case 178: view = (Input2)it;Preconditions.checkIndex(view, 0);Coroutines.setVisibility(view, 0);Coroutines.setLabel(view, argument);break;
         case 181: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setVisibility(placeholder, 0);break;
         case 182: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setVisibility(placeholder, 0);break;
         case 183: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setVisibility(placeholder, 0);break;
         case 184: view = (Input2)it;InteropUtils.dispatchPfEvent(view);Coroutines.setText(view, argument);break;
         case 185: view = (Input2)it;InteropUtils.dispatchPfEvent(view);Coroutines.setText(view, argument);break;
         case 186: view = (Input2)it;InteropUtils.dispatchPfEvent(view);Coroutines.setText(view, argument);break;
         case 187: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         case 188: provider = ViewMathUtils.asProvider(it); provider.annotateString("message", argument); break;
         case 189: provider = ViewMathUtils.asProvider(it); provider.annotateString("kind", argument); break;
         case 190: provider = ViewMathUtils.asProvider(it); InteropUtils.putMessage(provider, "Burned in a blank avatar: ", argument); break;
         // Returns a board item for the argument and otherwise keeps auxState. No entry for the
         // name, an auxState already named the same, an unpinned StaticBoardItem on the entry's
         // slot, or a null result from BoardItems.create each returns auxState unchanged. When an
         // entry is found and auxState is a NamedBoardItem, equals is called on the argument, so
         // it must be non-null there.
         case 191: DetailsArgs detailsArgs = (DetailsArgs)it;Preconditions.requireNonNull(detailsArgs);BoardData boardData = detailsArgs.state;BoardItem auxState = detailsArgs.auxState;String itemName = argument;BoardEntry boardEntry = BoardLookup.findEntry(boardData, itemName);
            // Resolve a new item unless the current one already stands for this name or slot
            if (boardEntry != null && (!(auxState instanceof NamedBoardItem) || !itemName.equals(((NamedBoardItem) auxState).getName()))) {if (auxState instanceof StaticBoardItem && !(auxState instanceof PinnedBoardItem) && BoardLookup.entrySlot(boardData, boardEntry) == BoardItem.slotOf(boardData, auxState)) {return auxState;}ResolvedBoardItem resolvedItem = BoardItems.create(boardData, itemName, auxState.getPayload());if (resolvedItem != null) {return resolvedItem;}}return auxState;
         case 192: view = (Input2)it;InteropUtils.dispatchPfEvent(view);Coroutines.setText(view, argument);break;
         case 193: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setText(placeholder, argument);Coroutines.setMaxLines(placeholder, 0);break;
         case 194: provider = ViewMathUtils.asProvider(it); provider.annotateString("message", argument); break;
         // Reached for every kind with no case. Unlike kinds such as 57, which set the text before
         // visibility, this sets visibility first.
         default: placeholder = (Input2)it;Preconditions.checkIndex(placeholder, 0);Coroutines.setVisibility(placeholder, 0);Coroutines.setText(placeholder, argument);break;
      }
      // Result for every case that breaks rather than returns, default included, so callers get
      // Unit for all kinds that only have side effects.
      return Unit.INSTANCE;
   }
}
