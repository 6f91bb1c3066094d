/*
 * Turns a JSON object, read token by token, into a DirectThreadThemeInfo holding thread theme
 * settings with separate light and dark values. Parsing must start with the parser on the object's
 * START_OBJECT token; for any other token the value is skipped and null is returned. Each field
 * name is routed by its String hashCode and then confirmed with equals, and its value is read into
 * the matching field. After every field, skipChildren passes over any nested value that was not
 * read, which keeps the loop aligned on field names. Fields missing from the input keep whatever a
 * new DirectThreadThemeInfo starts with.
 */
package app.ui;

import com.dalnera.direct.model.DirectThreadThemeInfo;

import java.util.ArrayList;

public final class DirectThreadThemeInfoParser extends BaseJsonParser implements JsonModelParser {
  /**
   * Shared parser built through the int constructor. The class keeps no instance fields, so one
   * object can serve every call.
   */
  public static final DirectThreadThemeInfoParser INSTANCE = new DirectThreadThemeInfoParser(0);

  public DirectThreadThemeInfoParser() {}

  @Override
  public final Object unsafeParseFromJson(JsonStreamParser jSONParser) {
    Preconditions.requireNonNull(jSONParser);
    // The model is created before the token check so every branch below can fill it in directly.
    // When the input is not an object, it is dropped.
    DirectThreadThemeInfo directThreadThemeInfo = new DirectThreadThemeInfo();
    if (jSONParser.currentToken() != JsonToken.START_OBJECT) {
      // Returning null rather than an empty model lets callers tell a non-object value from an
      // object with no known keys. skipChildren first passes over a nested value so the caller's
      // stream stays aligned.
      jSONParser.skipChildren();
      return null;
    }
    // Each pass starts on the next field name. readFieldName must leave the parser on that field's
    // value, because the branches call getIntValue, getBooleanValue or readStringOrNull directly
    // after it.
    while (jSONParser.nextToken() != JsonToken.END_OBJECT) {
      String readFieldName = JsonFieldReader.readFieldName(jSONParser);
      // Switching on hashCode narrows the name to one candidate in a single step. The equals check
      // in each case then rejects a different name that happens to share that hash. Unknown names,
      // and names that fail equals, do nothing here and are handled only by the skipChildren after
      // the switch.
      switch (readFieldName.hashCode()) {
        case -1026417912:
          if (readFieldName.equals("thread_view_mode")) {
            // The raw wire code is read once and then compared with the encoded form of each
            // candidate mode.
            int code = jSONParser.getIntValue();
            Integer[] modes = IntEnums.values(3);
            // Mode constants 1 and 2 are sent as 2 and 3, every other mode as 1; unmatched codes fall back to the first mode
            Integer threadViewMode = IntEnums.FIRST;
            // The loop stops at the first match. If several modes encode as 1, a code of 1 picks
            // whichever comes first in the array from IntEnums.values(3). Worked case: code 3
            // picks the mode whose intValue is 2.
            for (Integer mode : modes) {
              int intValue = mode.intValue();
              if ((intValue != 1 ? intValue != 2 ? 1 : 3 : 2) == code) {
                threadViewMode = mode;
                break;
              }
            }
            // Whenever this key is present, the field is written with either the matched mode or
            // IntEnums.FIRST. An unrecognised code therefore replaces an earlier value instead of
            // leaving it in place.
            directThreadThemeInfo.threadViewMode = threadViewMode;
          }
          break;
        case -162275582:
          if (readFieldName.equals("light_theme_incoming_message_bubble_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            // When readStringOrNull gives null, the assignment is skipped and the field keeps its
            // prior value; the same guard applies to every string field below. With duplicate
            // keys, a later non-null value overwrites an earlier one, but a later null does not.
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightThemeIncomingMessageBubbleColor = readStringOrNull;
            }
          }
          break;
        case -123900402:
          if (readFieldName.equals("dark_emphasized_action_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkEmphasizedActionColor = readStringOrNull;
            }
          }
          break;
        case 531656196:
          if (readFieldName.equals("light_large_background_image_uri")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightLargeBackgroundImageUri = readStringOrNull;
            }
          }
          break;
        case -1865411048:
          if (readFieldName.equals("light_primary_button_text_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightPrimaryButtonTextColor = readStringOrNull;
            }
          }
          break;
        case -296016361:
          if (readFieldName.equals("accessibility_label_id")) {
            // Integer fields are assigned straight from getIntValue with no null guard, unlike the
            // strings. What a JSON null or text value becomes here depends on the parser's
            // getIntValue.
            directThreadThemeInfo.accessibilityLabelId = jSONParser.getIntValue();
          }
          break;
        case -156773857:
          if (readFieldName.equals("dark_bottom_gradient_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkBottomGradientColor = readStringOrNull;
            }
          }
          break;
        case 3355:
          if (readFieldName.equals("id")) {
            // Unlike the other string fields, id goes through JsonReadHelpers.readText and is
            // assigned unconditionally. Whatever that helper returns, including null, replaces the
            // current id.
            directThreadThemeInfo.id = JsonReadHelpers.readText(jSONParser);
          }
          break;
        case 2036780306:
          // This key is fetched from StringTable by index at parse time instead of being written
          // inline. It only reaches this branch if its hashCode equals the case label, so the
          // label and the table entry must stay in step.
          if (readFieldName.equals(StringTable.getString(93))) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.keyedStringValue = readStringOrNull;
            }
          }
          break;
        case -1552201436:
          if (readFieldName.equals("light_large_background_video_uri")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightLargeBackgroundVideoUri = readStringOrNull;
            }
          }
          break;
        case -1126013907:
          if (readFieldName.equals("light_background_preview_uri")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightBackgroundPreviewUri = readStringOrNull;
            }
          }
          break;
        case -239668701:
          if (readFieldName.equals("dark_theme_nav_bar_subtitle_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkThemeNavBarSubtitleColor = readStringOrNull;
            }
          }
          break;
        case -757914057:
          if (readFieldName.equals("dark_composer_secondary_button_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkComposerSecondaryButtonColor = readStringOrNull;
            }
          }
          break;
        case 683874865:
          // Array fields are read only when the value is actually an array. A scalar or null under
          // this key leaves the list untouched, and the skipChildren after the switch steps past
          // it.
          if (readFieldName.equals("light_composer_icon_background_colors") && jSONParser.currentToken() == JsonToken.START_ARRAY) {
            ArrayList arrayList = CollectionFactory.newArrayList();
            // Elements are added without a null guard, so ["x", null] yields a two-entry list
            // whose second entry is null, and [] yields an empty list. The loop ends with the
            // parser on END_ARRAY, so the outer nextToken moves on to the next field name.
            while (jSONParser.nextToken() != JsonToken.END_ARRAY) {
              arrayList.add(JsonFieldReader.readStringOrNull(jSONParser));
            }
            // A new list is built for each occurrence, so a repeated key replaces the whole list
            // instead of adding to it.
            directThreadThemeInfo.lightComposerIconBackgroundColors = arrayList;
          }
          break;
        case 1910458929:
          if (readFieldName.equals("light_preview_icon_drawable_resource_id")) {
            directThreadThemeInfo.lightPreviewIconDrawableResourceId = jSONParser.getIntValue();
          }
          break;
        case -1526384570:
          if (readFieldName.equals("dark_composer_circle_button_diagonal_gradient")) {
            // Boolean flags come straight from getBooleanValue. An absent key leaves the model's
            // initial value in place.
            directThreadThemeInfo.darkComposerCircleButtonDiagonalGradient = jSONParser.getBooleanValue();
          }
          break;
        case -1179281594:
          if (readFieldName.equals("light_preview_icon_uri")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightPreviewIconUri = readStringOrNull;
            }
          }
          break;
        case -163923123:
          if (readFieldName.equals("light_primary_text_message_from_me_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightPrimaryTextMessageFromMeColor = readStringOrNull;
            }
          }
          break;
        case 365774406:
          if (readFieldName.equals("dark_composer_border_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkComposerBorderColor = readStringOrNull;
            }
          }
          break;
        case 691192904:
          if (readFieldName.equals("ungroupable_bubble_corner_radius")) {
            // Read as a plain int. groupable_bubble_corner_radius below is read the same way into
            // its own, separate field.
            directThreadThemeInfo.ungroupableBubbleCornerRadius = jSONParser.getIntValue();
          }
          break;
        case 1861812804:
          if (readFieldName.equals("light_composer_circle_button_colors") && jSONParser.currentToken() == JsonToken.START_ARRAY) {
            ArrayList arrayList = CollectionFactory.newArrayList();
            while (jSONParser.nextToken() != JsonToken.END_ARRAY) {
              arrayList.add(JsonFieldReader.readStringOrNull(jSONParser));
            }
            // Same array handling as light_composer_icon_background_colors above: elements keep
            // their order, and nulls are kept.
            directThreadThemeInfo.lightComposerCircleButtonColors = arrayList;
          }
          break;
        case -1533766061:
          if (readFieldName.equals("dark_composer_icon_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkComposerIconColor = readStringOrNull;
            }
          }
          break;
        case -1507822499:
          if (readFieldName.equals("light_theme_background_drawable_resource_id")) {
            directThreadThemeInfo.lightThemeBackgroundDrawableResourceId = jSONParser.getIntValue();
          }
          break;
        case -1476702881:
          if (readFieldName.equals("gradient_colors") && jSONParser.currentToken() == JsonToken.START_ARRAY) {
            ArrayList arrayList = CollectionFactory.newArrayList();
            while (jSONParser.nextToken() != JsonToken.END_ARRAY) {
              arrayList.add(JsonFieldReader.readStringOrNull(jSONParser));
            }
            // gradient_colors and dark_gradient_colors are separate keys filled into separate
            // lists. Neither is copied into the other when missing.
            directThreadThemeInfo.gradientColors = arrayList;
          }
          break;
        case -1366541224:
          if (readFieldName.equals("light_primary_text_message_from_others_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightPrimaryTextMessageFromOthersColor = readStringOrNull;
            }
          }
          break;
        case 230045787:
          if (readFieldName.equals("dark_input_placeholder_text_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkInputPlaceholderTextColor = readStringOrNull;
            }
          }
          break;
        case -283146385:
          if (readFieldName.equals("groupable_bubble_corner_radius")) {
            // Independent of ungroupable_bubble_corner_radius; each key sets only its own field.
            directThreadThemeInfo.groupableBubbleCornerRadius = jSONParser.getIntValue();
          }
          break;
        case 1155194733:
          if (readFieldName.equals("dark_composer_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkComposerColor = readStringOrNull;
            }
          }
          break;
        case 1434052962:
          if (readFieldName.equals("dark_theme_incoming_message_bubble_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkThemeIncomingMessageBubbleColor = readStringOrNull;
            }
          }
          break;
        case 665688184:
          if (readFieldName.equals("dark_primary_button_text_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkPrimaryButtonTextColor = readStringOrNull;
            }
          }
          break;
        case 1805160571:
          if (readFieldName.equals("dark_action_bar_badge_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkActionBarBadgeColor = readStringOrNull;
            }
          }
          break;
        case 2134349692:
          if (readFieldName.equals("light_theme_nav_bar_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightThemeNavBarColor = readStringOrNull;
            }
          }
          break;
        case -1895474302:
          if (readFieldName.equals("light_message_attribution_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightMessageAttributionColor = readStringOrNull;
            }
          }
          break;
        case -1771040637:
          if (readFieldName.equals("light_theme_nav_bar_subtitle_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightThemeNavBarSubtitleColor = readStringOrNull;
            }
          }
          break;
        case -419628156:
          if (readFieldName.equals("composer_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              // composer_color, like fallback_color and blurred_composer_bg_olor, has no light_ or
              // dark_ prefix. It is stored in its own field, and this parser never copies it into
              // a dark_ field.
              directThreadThemeInfo.composerColor = readStringOrNull;
            }
          }
          break;
        case 1226439049:
          if (readFieldName.equals("dark_message_context_line_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkMessageContextLineColor = readStringOrNull;
            }
          }
          break;
        case 98166422:
          if (readFieldName.equals("dark_gradient_colors") && jSONParser.currentToken() == JsonToken.START_ARRAY) {
            ArrayList arrayList = CollectionFactory.newArrayList();
            while (jSONParser.nextToken() != JsonToken.END_ARRAY) {
              arrayList.add(JsonFieldReader.readStringOrNull(jSONParser));
            }
            directThreadThemeInfo.darkGradientColors = arrayList;
          }
          break;
        case 642602129:
          if (readFieldName.equals("dark_composer_icon_background_colors") && jSONParser.currentToken() == JsonToken.START_ARRAY) {
            ArrayList arrayList = CollectionFactory.newArrayList();
            while (jSONParser.nextToken() != JsonToken.END_ARRAY) {
              arrayList.add(JsonFieldReader.readStringOrNull(jSONParser));
            }
            directThreadThemeInfo.darkComposerIconBackgroundColors = arrayList;
          }
          break;
        case 902065297:
          if (readFieldName.equals("dark_preview_icon_drawable_resource_id")) {
            directThreadThemeInfo.darkPreviewIconDrawableResourceId = jSONParser.getIntValue();
          }
          break;
        case 1941797273:
          if (readFieldName.equals("dark_blurred_composer_bg_olor")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              // The key is compared exactly as written, dark_blurred_composer_bg_olor, and its
              // value goes into darkBlurredComposerBgColor. A key spelled any other way falls to
              // the default skip.
              directThreadThemeInfo.darkBlurredComposerBgColor = readStringOrNull;
            }
          }
          break;
        case -937179482:
          if (readFieldName.equals("light_composer_circle_button_diagonal_gradient")) {
            directThreadThemeInfo.lightComposerCircleButtonDiagonalGradient = jSONParser.getBooleanValue();
          }
          break;
        case 92459950:
          if (readFieldName.equals("light_emphasized_action_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightEmphasizedActionColor = readStringOrNull;
            }
          }
          break;
        case 745104302:
          if (readFieldName.equals("force_dark_naviation_bar")) {
            // The key force_dark_naviation_bar is matched exactly as written and stored in
            // forceDarkNavigationBar.
            directThreadThemeInfo.forceDarkNavigationBar = jSONParser.getBooleanValue();
          }
          break;
        case 1686321060:
          if (readFieldName.equals("dark_large_background_image_uri")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkLargeBackgroundImageUri = readStringOrNull;
            }
          }
          break;
        case 1835854767:
          if (readFieldName.equals("dark_fallback_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkFallbackColor = readStringOrNull;
            }
          }
          break;
        case 2089702564:
          if (readFieldName.equals("dark_composer_circle_button_colors") && jSONParser.currentToken() == JsonToken.START_ARRAY) {
            ArrayList arrayList = CollectionFactory.newArrayList();
            while (jSONParser.nextToken() != JsonToken.END_ARRAY) {
              arrayList.add(JsonFieldReader.readStringOrNull(jSONParser));
            }
            directThreadThemeInfo.darkComposerCircleButtonColors = arrayList;
          }
          break;
        case -1301326149:
          if (readFieldName.equals("light_input_placeholder_text_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightInputPlaceholderTextColor = readStringOrNull;
            }
          }
          break;
        case -739416387:
          if (readFieldName.equals("dark_theme_background_drawable_resource_id")) {
            // Resource ids are taken as raw ints. Nothing here checks that they refer to an
            // existing resource.
            directThreadThemeInfo.darkThemeBackgroundDrawableResourceId = jSONParser.getIntValue();
          }
          break;
        case -681878853:
          if (readFieldName.equals("dark_background_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkBackgroundColor = readStringOrNull;
            }
          }
          break;
        case 183115711:
          if (readFieldName.equals("light_bottom_gradient_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightBottomGradientColor = readStringOrNull;
            }
          }
          break;
        case -1136218938:
          if (readFieldName.equals("bubble_border_width")) {
            // Border width is read as a plain int, with no range check.
            directThreadThemeInfo.bubbleBorderWidth = jSONParser.getIntValue();
          }
          break;
        case -397536572:
          if (readFieldName.equals("dark_large_background_video_uri")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkLargeBackgroundVideoUri = readStringOrNull;
            }
          }
          break;
        case 261031878:
          if (readFieldName.equals("fallback_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.fallbackColor = readStringOrNull;
            }
          }
          break;
        case 1222311373:
          if (readFieldName.equals("dark_background_preview_uri")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkBackgroundPreviewUri = readStringOrNull;
            }
          }
          break;
        case 1746464963:
          if (readFieldName.equals("accessibility_label")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.accessibilityLabel = readStringOrNull;
            }
          }
          break;
        case -716641321:
          if (readFieldName.equals("light_composer_secondary_button_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightComposerSecondaryButtonColor = readStringOrNull;
            }
          }
          break;
        case -543164709:
          if (readFieldName.equals("light_action_bar_badge_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightActionBarBadgeColor = readStringOrNull;
            }
          }
          break;
        case -511811108:
          if (readFieldName.equals("dark_theme_nav_bar_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkThemeNavBarColor = readStringOrNull;
            }
          }
          break;
        case 1723072733:
          if (readFieldName.equals("extra_theme_info_string")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              // Separate from extra_theme_info further down, which is read as an int into its own
              // field. The two keys never share a value.
              directThreadThemeInfo.extraThemeInfoString = readStringOrNull;
            }
          }
          break;
        case -1359354643:
          if (readFieldName.equals("dark_primary_text_message_from_me_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkPrimaryTextMessageFromMeColor = readStringOrNull;
            }
          }
          break;
        case 71774185:
          if (readFieldName.equals("light_message_context_line_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightMessageContextLineColor = readStringOrNull;
            }
          }
          break;
        case 635624930:
          if (readFieldName.equals("dark_message_attribution_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkMessageAttributionColor = readStringOrNull;
            }
          }
          break;
        case 705663974:
          if (readFieldName.equals("light_composer_border_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightComposerBorderColor = readStringOrNull;
            }
          }
          break;
        case 1812588774:
          if (readFieldName.equals("dark_preview_icon_uri")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkPreviewIconUri = readStringOrNull;
            }
          }
          break;
        case -1216830224:
          if (readFieldName.equals("blurred_composer_bg_olor")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.blurredComposerBgColor = readStringOrNull;
            }
          }
          break;
        case -847580431:
          if (readFieldName.equals("custom_background_drawable_url")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              // Despite the _url suffix, this is handled like any other nullable string; its
              // format is not checked.
              directThreadThemeInfo.customBackgroundDrawableUrl = readStringOrNull;
            }
          }
          break;
        case -131828493:
          if (readFieldName.equals("extra_theme_info")) {
            // Integer counterpart to extra_theme_info_string above. It is assigned directly with
            // no null guard.
            directThreadThemeInfo.extraThemeInfo = jSONParser.getIntValue();
          }
          break;
        case 549259248:
          if (readFieldName.equals("theme_type")) {
            // The int is used as a position in ThemeType.VALUES, not matched against a code. With
            // a three-entry VALUES, index 1 picks the second constant.
            int index = jSONParser.getIntValue();
            ThemeType themeType = (ThemeType) ListUtils.getOrNull(ThemeType.VALUES, index);
            // A null result from getOrNull falls back to ThemeType.DEFAULT, so this branch never
            // stores null.
            if (themeType == null) {
              themeType = ThemeType.DEFAULT;
            }
            directThreadThemeInfo.themeType = themeType;
          }
          break;
        case 979211768:
          if (readFieldName.equals("dark_primary_text_message_from_others_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.darkPrimaryTextMessageFromOthersColor = readStringOrNull;
            }
          }
          break;
        case 1112394739:
          if (readFieldName.equals("light_composer_icon_color")) {
            String readStringOrNull = JsonFieldReader.readStringOrNull(jSONParser);
            if (readStringOrNull != null) {
              directThreadThemeInfo.lightComposerIconColor = readStringOrNull;
            }
          }
          break;
        // Unknown keys are not an error. They fall through to the skipChildren below.
        default:
          break;
      }
      // Runs after every field, matched or not. For an unread object or array value it moves to
      // that value's closing token, so the next nextToken lands on the following field name
      // instead of inside the nested value.
      jSONParser.skipChildren();
    }
    // Returned even when no key matched, so {} yields a model holding only its initial values.
    return directThreadThemeInfo;
  }

  /**
   * Constructor used by INSTANCE. The int argument is not stored.
   */
  public DirectThreadThemeInfoParser(int i) {}
}
