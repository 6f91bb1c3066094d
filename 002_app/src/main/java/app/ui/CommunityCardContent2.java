/*
 * Renders one of several Compose bodies, chosen by caseIndex when the instance is built: a
 * remaining-characters counter, a titled sheet whose content follows a status ordinal, a menu
 * entry row with a badge count, a section row with an optional click action, a PlayerSettings
 * section, a text field, annotated text, and an action row. invoke receives a value, the composer
 * and an int of change flags. Each body reads the three captured objects, casting them to the
 * types that case expects, so the objects a caller passes must match the case index. Each branch
 * first asks CollectionUtils4.shouldCompose whether to emit content. If not, it calls
 * composer.Erx() and does nothing else.
 */
package app.ui;

import android.content.res.Configuration;
import android.icu.text.NumberFormat;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import dalvik.annotation.optimization.NeverInline;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A single class serves eight specific cases plus a default. The branch is fixed by caseIndex for
 * the life of the instance, and each call to invoke runs only that branch before returning
 * Unit.INSTANCE.
 */
public final class CommunityCardContent2 extends LambdaBase implements Function3 {
    /**
     * Values 0 to 7 select a specific body. Any other value, negative ones included, falls through
     * to the default action-row branch.
     */
    public final int caseIndex;
    /**
     * The type depends on the case: CommunityTemplateCardAttachment, QuickPerformanceLogger,
     * MenuItemHolder, a nullable click target, PlayerSettings, ClickHandler5, AnnotatedText or
     * ActionType.
     */
    public final Object payload;
    public final Object model;
    public final Object callbackOrState;

    @NeverInline
    public CommunityCardContent2(int i, Object obj, Object obj2, Object obj3) {
        super(3);
        this.caseIndex = i;
        // Arguments are not stored in parameter order. The third argument becomes payload, the
        // first becomes model and the second becomes callbackOrState, so a call site must pass
        // (model, callbackOrState, payload).
        this.payload = obj3;
        this.model = obj;
        this.callbackOrState = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        _0VN composer;
        int traceKey;
        switch (this.caseIndex) {
            case 0:
                {
                    // For case 0 the first argument is a ColorValue3, and its packed long is used
                    // as the counter's text colour.
                    long packedValue = ((ColorValue3) obj).value;
                    composer = (_0VN) obj2;
                    int flags = CollectionUtils4.toInt(obj3);
                    // When the bits under mask 6 are clear, the flags carry no change information
                    // for the colour. The composer is then asked to compare the long itself, and
                    // the result is OR-ed into flags.
                    if ((flags & 6) == 0) {
                        flags |= ComposeUtils3.changedFlagForLong(composer, packedValue);
                    }
                    // The third argument is whether flags & 0x13 differs from 18. For example,
                    // flags 0x12 gives 18 and so false, while flags 0x16 gives 0x12 as well, and
                    // flags 0x13 gives 19 and so true.
                    if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.isNotEqual(flags & 0x13, 18))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(948268768);
                        }
                        // model holds a state whose value is a Map. It is looked up with the
                        // current value of the MutableState in callbackOrState, so changing that
                        // state switches which entry supplies the text.
                        java.util.Map map = (java.util.Map) BundleUtils2.getStateValue(this.model);
                        MutableState state = (MutableState) this.callbackOrState;
                        _0RN textFieldValue = (_0RN) map.get(state.getValue());
                        String text;
                        // Text comes from a three-step fallback. First the map entry's nested
                        // A01.A00 string. Otherwise the attachment's resolveText, given the string
                        // state or "" when that is null. Otherwise "". After this block text is
                        // never null.
                        if (textFieldValue == null || (text = textFieldValue.A01.A00) == null) {
                            CommunityTemplateCardAttachment attachment = (CommunityTemplateCardAttachment) this.payload;
                            String stringState = ComposeModifierHelpers.getStringState(state);
                            text = attachment.resolveText(stringState == null ? "" : stringState);
                            if (text == null) {
                                text = "";
                            }
                        }
                        // The count runs on grapheme clusters of the normalised text, not on
                        // chars. For example, maxLength 100 with 85 graphemes leaves 15, and 130
                        // graphemes leaves -30.
                        int remaining = ((CommunityTemplateCardAttachment) this.payload).maxLength() - GraphemeUtils.countGraphemes(GraphemeUtils.normalizeCodePoints(text));
                        // This stays 0 when remaining is negative, so an over-limit text shows a
                        // count of zero rather than a negative number.
                        int shownCount = 0;
                        // The labelled block lets the more-than-20 path emit its own group key and
                        // leave before any counter is built. Both paths emit exactly one EtM
                        // group, with different keys.
                        counter: {
                            if (remaining >= 0) {
                                shownCount = remaining;
                                // The counter only appears once 20 or fewer characters remain
                                if (remaining > 20) {
                                    // A separate group key for the hidden counter keeps the
                                    // composer's group structure consistent between the shown and
                                    // hidden states.
                                    composer.EtM(-736844459);
                                    break counter;
                                }
                            }
                            composer.EtM(-738071656);
                            CompositionLocalKey configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
                            ColumnBuilder composerImpl = (ColumnBuilder) composer;
                            // The first locale of the current Configuration decides digit shapes
                            // and grouping, so a locale change alone re-formats the count.
                            Locale locale = ((Configuration) CompositionLocalAccess.current(configurationLocal, composerImpl)).getLocales().get(0);
                            // The formatted string is rebuilt only when the locale or shownCount
                            // changed, or when nothing has been remembered yet. Otherwise the
                            // value from composer.EUR() is reused.
                            boolean changed = ComposeHelpers2.changedIntOrObject(composer, locale, shownCount);
                            Object formattedCount = composer.EUR();
                            if (changed || formattedCount == EmptyMarker19.empty) {
                                // The count goes through ICU NumberFormat's integer instance, so
                                // 15 renders in the locale's own digits.
                                formattedCount = NumberFormat.getIntegerInstance(locale).format(Integer.valueOf(shownCount));
                                composer.EzV(formattedCount);
                            }
                            C4S.A0a(formattedCount);
                            // The plural form is selected by the raw shownCount and the formatted
                            // string is inserted into it. A separate resource builds the
                            // accessibility text from the same formatted value.
                            String pluralString = SessionProvider5.pluralString(composer, formattedCount, R.plurals.barcelona_community_cards_characters_remaining, shownCount);
                            String accessibilityText = ComposeUtils.stringRes(composer, formattedCount, 2131953557);
                            ExpiryFont fontFamily = BaseDims.getFontFamily(composer);
                            Integer variant = Constants2.defaultVariant;
                            float fontScale = ((ColorScheme3) CompositionLocalAccess.current(_0XQ.A04, composerImpl)).getFontScale();
                            TextStyle5 textStyle = BaseDims.getTextStyle(fontFamily, variant);
                            // Sizes are divided by the font scale so the counter does not grow with larger system fonts
                            if (fontScale < 1.0F) {
                                fontScale = 1.0F;
                            }
                            _0ZX fontChoice = _0ZX.A04;
                            long packedSize = textStyle.spanStyle.packedSize;
                            _0ZM.A0G(packedSize);
                            // The size value is divided by the font scale and then recombined with
                            // the bits masked by 0xff00000000L from the original packed value.
                            // Line height is rescaled the same way on the next lines.
                            long fontSize = _0ZM.A0E(ColorPalette5.fontSizeOf(packedSize) / fontScale, packedSize & 0xff00000000L);
                            long lineHeight = textStyle.paragraphStyle.lineHeight;
                            _0ZM.A0G(lineHeight);
                            TextStyle5 scaledStyle = TextStyle5.copyWith(textStyle, fontChoice, fontSize, _0ZM.A0E(ColorPalette5.fontSizeOf(lineHeight) / fontScale, lineHeight & 0xff00000000L));
                            // The colour that reached this lambda as its first argument becomes
                            // the text colour here.
                            long color = ColorValue3.toColor(packedValue);
                            Modifier3 padding = PaddingModifiers.padding(Modifier3.Companion, TdsSpacing.space2, 0.0F, 0.0F, 0.0F);
                            // The modifier built from the plural text is remembered and is
                            // recreated only when pluralString changes.
                            boolean textChanged = composer.ALi(pluralString);
                            Object rememberedText = composer.EUR();
                            TextComposable.renderText(composer, ImageUrlFactory.withModifier(padding, textChanged || rememberedText == EmptyMarker19.empty ? ComposerHelpers.rememberText(composer, pluralString, 13) : rememberedText, false), scaledStyle, accessibilityText,
                                    color);
                        }
                        // The trace end key is not the same number as the start key above.
                        if (ComposerHelpers.shouldEnd(composer, false)) {
                            traceKey = 591082089;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    // This runs only when shouldCompose returned false, in place of all the case-0
                    // content.
                    composer.Erx();
                    break;
                }
            case 1:
                {
                    composer = (_0VN) obj2;
                    int flags = CollectionUtils4.toInt(obj3);
                    // Unlike most branches, this one decides via UiHelpers.isNotFlagSet16Copy,
                    // which also receives the first argument.
                    if (CollectionUtils4.shouldCompose(composer, flags, UiHelpers.isNotFlagSet16Copy(flags, obj))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-39642902);
                        }
                        String title = StringResources3.getString(composer, 2131954027);
                        SheetModifier sheetModifier = SheetModifiers.scaleLarge;
                        float space8 = TdsSpacing.space8;
                        float space9 = TdsSpacing.space9;
                        // callbackOrState is a SettingsToggle. Its showIcon flag controls both the
                        // title's bottom padding and whether the tip text is drawn.
                        boolean showIcon = ((SettingsToggle) this.callbackOrState).showIcon;
                        // The bottom padding is 16 when the icon is shown and 0 otherwise.
                        Modifier3 padding = PaddingModifiers.padding(sheetModifier, space9, space8, space9, showIcon ? 16.0F : 0.0F);
                        Object rememberedValue = composer.EUR();
                        // This remembered value has no key, so it is created once with 90 and
                        // reused on every later composition.
                        Modifier3 titleModifier = ImageUrlFactory.withModifier(padding, rememberedValue == EmptyMarker19.empty ? ComposeUtils.boxedInt(composer, 90) : rememberedValue, false);
                        TextStyle5 textStyle = ComposeUtils2.getSecondaryInset(composer);
                        long fontSize = _0ZM.A0A();
                        TextComposable.renderStyledText(composer, titleModifier, textStyle, title, ImageUrlFactory.getSecondaryColor(composer), fontSize);
                        // The tip string is drawn only when showIcon is false. Both paths open a
                        // group with distinct keys.
                        if (!showIcon) {
                            composer.EtM(287593492);
                            String tip = StringResources3.getString(composer, 2131954026);
                            float space1 = TdsSpacing.space1;
                            float space3 = TdsSpacing.space3;
                            float space6 = TdsSpacing.space6;
                            UiHelpers.drawTextWithColor(composer, PaddingModifiers.padding(sheetModifier, space6, space1, space6, space3), tip);
                        } else {
                            composer.EtM(288324224);
                        }
                        // The returned composerImpl is used afterwards, both by the error path and
                        // by traceChanged at the end.
                        ColumnBuilder composerImpl = ImageUrlFactory.startDefault(composer, false);
                        // The status ordinal picks the content. 2 launches a confirm action, 3
                        // ends a performance marker and shows a placeholder, and 0 or 1 only open
                        // a group. Any other ordinal throws.
                        int ordinal = ((StatusHolder) CollectionUtils4.unwrapValue(this.model)).status.ordinal();
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 0 && ordinal != 1) {
                                    throw ErrorThrower.newException(composer, composerImpl, 702038232, false);
                                }
                                composer.EtM(288755806);
                            } else {
                                composer.EtM(288588158);
                                ((QuickPerformanceLogger) this.payload).markerEnd(134752414, (short) 87);
                                ActionSheets2.showPlaceholder(composer, 0);
                            }
                        } else {
                            ScopeLauncher.launch(composer, ComposeUtils2.getConfirmAction(composer, 288403367), null, 8, 54, 60);
                        }
                        if (ComposerTracing.traceChanged(composerImpl, false)) {
                            traceKey = -147671032;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            case 2:
                {
                    composer = (_0VN) obj2;
                    int flags = CollectionUtils4.toInt(obj3);
                    if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.isNotEqual(flags & 0x11, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1809625785);
                        }
                        // payload is a MenuItemHolder, and its entry is what the row displays.
                        MenuEntry entry = ((MenuItemHolder) this.payload).entry;
                        Badge badge = ((BadgeHolder) CollectionUtils4.unwrapValue(this.model)).badge;
                        // A missing badge yields a null count rather than zero. The value is
                        // passed through rememberIntValue before use.
                        Integer badgeCount = SheetSlots.rememberIntValue(composer, badge != null ? Integer.valueOf(badge.count) : null);
                        boolean isEnabled = SheetSlots.isEnabled(composer);
                        ModifierCompanion companion = Modifier3.Companion;
                        float space5 = TdsSpacing.space5;
                        SheetContent.render(composer, PaddingModifiers.padding(companion, space5, TdsSpacing.space3, space5, TdsSpacing.space2), entry, badgeCount,
                                (Function0) this.callbackOrState, 0.0F, 0, 12, false, isEnabled);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 2030828674;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            case 3:
                {
                    composer = (_0VN) obj2;
                    int flags = CollectionUtils4.toInt(obj3);
                    if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.isNotEqual(flags & 0x11, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1658325821);
                        }
                        // model is a LiveSectionKind. Ordinal 0 selects one label resource, and
                        // every other ordinal selects the same second resource.
                        LiveSectionKind sectionKind = (LiveSectionKind) this.model;
                        int ordinal = sectionKind.ordinal();
                        String label = StringResources3.getString(composer, ordinal != 0 ? 2131954652 : 2131954644);
                        Object target = this.payload;
                        Function0 onClick = null;
                        // onClick stays null, so the row gets no action, unless payload is
                        // non-null and the DiscoverySection in callbackOrState reports isVisible.
                        if (target != null && ((DiscoverySection) this.callbackOrState).isVisible()) {
                            composer.EtM(-1216091244);
                            // The remembered callback is rebuilt when the target or the section
                            // ordinal changes. It captures both the target and the section kind.
                            boolean changed = ComposerHelpers.changedWith(composer, target, ordinal);
                            Object rememberedValue = composer.EUR();
                            onClick = (Function0) (changed || rememberedValue == EmptyMarker19.empty ? ComposerHelpers.rememberCallback(composer, target, sectionKind, 65) : rememberedValue);
                        } else {
                            composer.EtM(-1216091245);
                        }
                        // endNode runs on both the clickable and non-clickable paths, after one of
                        // the two EtM groups, before the row is drawn.
                        ImageUrlFactory.endNode(composer, false);
                        TextActionRow.renderTextActionRow(composer, ComposeModifierHelpers.paddingFourEdges(Modifier3.Companion, TdsSpacing.space5, TdsSpacing.space2), label, onClick, 0, 0);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -1258506839;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            case 4:
                {
                    composer = (_0VN) obj2;
                    int flags = CollectionUtils4.toInt(obj3);
                    if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.isNotEqual(flags & 0x11, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-682464355);
                        }
                        // Same logic as case 3. Only the group keys, the trace keys and the number
                        // given to rememberCallback differ (67 here, 65 there).
                        LiveSectionKind sectionKind = (LiveSectionKind) this.model;
                        int ordinal = sectionKind.ordinal();
                        String label = StringResources3.getString(composer, ordinal != 0 ? 2131954652 : 2131954644);
                        Object target = this.payload;
                        Function0 onClick = null;
                        if (target != null && ((DiscoverySection) this.callbackOrState).isVisible()) {
                            composer.EtM(-206783456);
                            boolean changed = ComposerHelpers.changedWith(composer, target, ordinal);
                            Object rememberedValue = composer.EUR();
                            onClick = (Function0) (changed || rememberedValue == EmptyMarker19.empty ? ComposerHelpers.rememberCallback(composer, target, sectionKind, 67) : rememberedValue);
                        } else {
                            composer.EtM(-206783457);
                        }
                        ImageUrlFactory.endNode(composer, false);
                        TextActionRow.renderTextActionRow(composer, ComposeModifierHelpers.paddingFourEdges(Modifier3.Companion, TdsSpacing.space5, TdsSpacing.space2), label, onClick, 0, 0);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -33323197;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            case 5:
                {
                    composer = (_0VN) obj2;
                    int flags = CollectionUtils4.toInt(obj3);
                    C4S.A0c(obj, 0);
                    if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.isNotEqual(flags & 0x11, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1579705127);
                        }
                        // payload is PlayerSettings. The branches below test its fields in a fixed
                        // priority order, and the first match wins.
                        PlayerSettings settings = (PlayerSettings) this.payload;
                        String codecName = settings.codecName;
                        String label = settings.label;
                        // First priority: a non-empty codecName is shown as a TextButton whose
                        // click handler is remembered, keyed only on callbackOrState.
                        if (codecName != null && codecName.length() != 0) {
                            composer.EtM(-2051976435);
                            Object callback = this.callbackOrState;
                            boolean changed = composer.ALi(callback);
                            Object state = this.model;
                            Object rememberedValue = composer.EUR();
                            Function1 onLinkClick = (Function1) (changed || rememberedValue == EmptyMarker19.empty ? ComposeHelpers2.rememberTaggedPair(composer, callback, state, 26) : rememberedValue);
                            Modifier3 modifier = PaddingModifiers.paddingAll(Modifier3.Companion, TdsSpacing.space1_5);
                            TextStyle5 subtitleStyle = ImageUrlFactory.getSubtitleStyle(composer);
                            long endPadding = ImageUrlFactory.getEndPadding(composer);
                            TextStyle5 defaultStyle = TextStyle5.defaultStyle;
                            long unspecifiedSize = ColorPalette5.unspecifiedSize;
                            long unspecifiedColor = ColorValue3.unspecified;
                            // The subtitle style is merged with a style whose only set values are
                            // the 3 and the end padding from the composer. The other fields are
                            // null or unspecified, so they keep the subtitle's values.
                            TextStyle5 merged = subtitleStyle.merge(new TextStyle5(null, null, null, null, null, null, 3, 0, endPadding, unspecifiedSize, unspecifiedSize, unspecifiedColor, unspecifiedSize));
                            long linkColor = ComposeModifierHelpers.getEndPaddingValue(composer);
                            TextButton.render(composer, modifier,
                                    new _0ZS(null, null, null, null, null, null, null, null, null, null, linkColor, unspecifiedSize, unspecifiedSize, unspecifiedColor),
                                    merged, codecName, onLinkClick);
                        } else {
                            ItemList items;
                            // Second priority: a non-null label with a non-empty policy list
                            // renders a HatchList that uses the settings listener.
                            if (label != null && !(items = settings.policy).isEmpty()) {
                                composer.EtM(-2051083201);
                                LabelSet listener = settings.listener;
                                HatchComposables.HatchList(composer, PaddingModifiers.paddingAll(Modifier3.Companion, TdsSpacing.space1_5), listener, label, items, 0, 0);
                            } else {
                                ItemList fallbackItems;
                                // Third priority: when the drm check passes and policy is
                                // non-empty, a summary is shown whose click lambda captures both
                                // the model state and the callback.
                                if (CollectionUtils4.valueOrTrue(settings.drm, true) && !(fallbackItems = settings.policy).isEmpty()) {
                                    composer.EtM(-2050628400);
                                    Function0 callback = (Function0) this.callbackOrState;
                                    boolean changed = composer.ALi(callback);
                                    MutableState state = (MutableState) this.model;
                                    Object rememberedValue = composer.EUR();
                                    Function0 onClick = (Function0) (changed || rememberedValue == EmptyMarker19.empty
                                            ? ComposeLambdaFactory.createLambda(composer, state, callback, 119) : rememberedValue);
                                    SummaryText2.show(composer, PaddingModifiers.paddingAll(Modifier3.Companion, TdsSpacing.space1_5), onClick, fallbackItems, 0, 0);
                                } else {
                                    // Last resort: a bordered CardSurface with the large shape,
                                    // whose content is a composable lambda built from the same
                                    // settings.
                                    Modifier3 modifier = PaddingModifiers.padding(ImageUrlFactory.spacerModifier(composer, -2050165043), 0.0F, TdsSpacing.space1_5, 0.0F, 0.0F);
                                    long borderColor = ImageUrlFactory.getBorderColor(composer);
                                    Shape2 large = TdsShape.large;
                                    CardSurface.render(BorderStrokes.of(ImageUrlFactory.getColorBorder(composer)), composer, modifier, large,
                                            ComposableLambdaFactory.composableLambda(composer, new ComposeContentLambda13(settings, 6), -1957416473), 0.0F, 12582912, 104, borderColor, 0L,
                                            false);
                                }
                            }
                        }
                        if (ComposerHelpers.shouldEnd(composer, false)) {
                            traceKey = -745993815;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            case 6:
                {
                    composer = (_0VN) obj2;
                    int flags = CollectionUtils4.toInt(obj3);
                    if (CollectionUtils4.shouldCompose(composer, flags, LambdaBase.hasChanges(flags))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(708313285);
                        }
                        // The same value from getEndPaddingValue is used both for the text style
                        // and for the TextColorValue passed to the field.
                        TextStyle5 textStyle = TextStyle5.styleOf(ImageUrlFactory.getSubtitleStyle(composer), ComposeModifierHelpers.getEndPaddingValue(composer));
                        long cursorColor = ComposeModifierHelpers.getEndPaddingValue(composer);
                        TextColorValue textColorValue = new TextColorValue(cursorColor);
                        // payload is a ClickHandler5 that becomes part of the field's modifier.
                        // model is the _0RN value being edited, and callbackOrState is the
                        // Function1 given the field's changes.
                        ExpiryTextField.render(null, composer, ModifierFactory.create(SheetModifiers.scaleLarge, (ClickHandler5) this.payload), textColorValue, textStyle, (_0RN) this.model, (Function1) this.callbackOrState, null,
                                100663296, 0, 48856, true);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -393660033;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            case 7:
                {
                    composer = (_0VN) obj2;
                    int flags = CollectionUtils4.toInt(obj3);
                    if (CollectionUtils4.shouldCompose(composer, flags, UiHelpers.isNotFlagSet16Copy(flags, obj))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(385227763);
                        }
                        // payload is the AnnotatedText, and the colour comes from the ColorHolder
                        // in callbackOrState.
                        AnnotatedText annotatedText = (AnnotatedText) this.payload;
                        Modifier3 modifier = PaddingModifiers.paddingAll(Modifier3.Companion, TdsSpacing.space1);
                        TextStyle5 textStyle = ImageUrlFactory.getTextStyle(composer);
                        TextStyle5 defaultStyle = TextStyle5.defaultStyle;
                        long color = ((ColorHolder) this.callbackOrState).value;
                        long fontSize = _0ZM.A08();
                        long unspecifiedSize = ColorPalette5.unspecifiedSize;
                        long unspecifiedColor = ColorValue3.unspecified;
                        ListUtils5.renderText(composer, modifier, annotatedText,
                                textStyle.merge(new TextStyle5(null, null, null, null, null, null, 5, 0, color, fontSize, unspecifiedSize, unspecifiedColor, unspecifiedSize)),
                                (java.util.Map) this.model, null, 0, 0, 0, 1784);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1662505082;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
            default:
                {
                    composer = (_0VN) obj2;
                    int flags = CollectionUtils4.toInt(obj3);
                    if (CollectionUtils4.shouldCompose(composer, flags, LambdaBase.hasChanges(flags))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1451335261);
                        }
                        // The ActionType ordinal picks the label resource, colour, modifier and
                        // click action. 0 and 1 are handled, and any other ordinal logs an error
                        // and throws.
                        int ordinal = ((ActionType) this.payload).ordinal();
                        Function0 onClick;
                        int labelRes;
                        long color;
                        Modifier3 modifier;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                ComposerHelpers.logError(composer, -1310187463);
                                throw CollectionUtils4.newIllegalState();
                            }
                            composer.EtM(-1310169187);
                            Object target = this.model;
                            boolean changed = composer.ALi(target);
                            Object rememberedValue = composer.EUR();
                            // The click action is keyed only on model, and this is the row tagged
                            // "settings_logout".
                            onClick = (Function0) (changed || rememberedValue == EmptyMarker19.empty ? ComposeLambdaFactory.createAction(composer, target, 46) : rememberedValue);
                            labelRes = 2131954849;
                            color = ComposeUtils2.getMaxLineCount(composer);
                            modifier = StringResources2.withTag(SheetModifiers.scaleLarge, "settings_logout");
                        } else {
                            composer.EtM(-1310185374);
                            Object callback = this.callbackOrState;
                            boolean changed = composer.ALi(callback);
                            Object target = this.model;
                            // The dispatcher is rebuilt when either the callback or the target
                            // changes. It is constructed inline and stored with EzV instead of
                            // through a remember helper.
                            boolean pairChanged = CollectionUtils4.changedPair(composer, target, changed);
                            Object rememberedValue = composer.EUR();
                            if (pairChanged || rememberedValue == EmptyMarker19.empty) {
                                rememberedValue = new ActionDispatcher26(14, target, callback);
                                composer.EzV(rememberedValue);
                            }
                            onClick = (Function0) rememberedValue;
                            labelRes = 2131956348;
                            color = ThemeProvider2.getTheme(composer).color;
                            modifier = SheetModifiers.scaleLarge;
                        }
                        // Both ordinal paths reach this single call, so both produce the same row
                        // with different inputs.
                        SettingsUiKt.SectionTitle(composer, modifier, onClick, labelRes, 3072, color);
                        if (ComposerHelpers.shouldEndGroup(composer)) {
                            traceKey = -1842939220;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.Erx();
                    break;
                }
        }
        // Every branch, including those where shouldCompose returned false, falls through to
        // return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
