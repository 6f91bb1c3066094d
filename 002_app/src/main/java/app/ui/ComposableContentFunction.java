/*
 * Renders one of fourteen small composable bodies against the UiComposer passed as the first
 * argument. Each body reads change flags from the second argument and uses them to decide whether
 * to draw or to jump to the group end. Each body then wraps its work in optional trace events and
 * casts the single captured value to the type it needs. Bodies with conditional output open a
 * separate keyed group for each branch, so the composer can tell the layouts apart. invoke returns
 * Unit.INSTANCE once a body finishes.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Several composable content lambdas share this class; $wrapperId selects which body runs.
public final class ComposableContentFunction extends LambdaBase implements SuspendFunction2 {
    /**
     * Holds the value each body reads. Despite the name, its type depends on the case: a
     * ContentNode, a NumericChange, a Function0, a DraftTextState and so on. Pairing a value with
     * the wrong $wrapperId therefore fails with ClassCastException.
     */
    public final Object $capturedModifier;
    /**
     * Values 0 to 12 pick a numbered case. Any other value, negative ones included, runs the
     * default body.
     */
    public final int $wrapperId;

    public ComposableContentFunction(Object capturedModifier, int wrapperId) {
        // The 2 passed up equals the number of arguments invoke accepts.
        super(2);
        this.$wrapperId = wrapperId;
        this.$capturedModifier = capturedModifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int wrapperId = this.$wrapperId;
        Object capValue = this.$capturedModifier;
        UiComposer composer = (UiComposer) p1;
        boolean shouldSkip;
        switch (wrapperId) {
            case 0:
                // Case 0 skips only when the low two flag bits equal 2 and the composer reports it
                // is skipping. For example, flags 6 give 6 & 3 = 2, so a skipping composer jumps
                // to the group end without drawing.
                if ((CollectionUtils4.getFlags(p2) & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-355101028);
                }
                // The captured value is read as a TextItemHolder whose item is a TextItem, and
                // only its text is shown. The remaining arguments are fixed values.
                PlainTextComposable.render(composer, null, ((TextItem) ((TextItemHolder) (ContentNode) capValue).item).text, 0, 0, 131070, 0L);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1083233497);
                }
                break;
            case 1:
                int fl1 = CollectionUtils4.getFlags(p2);
                // From this case on, a true result from shouldSkipGroup means the body is drawn,
                // and false sends the composer to skipToGroupEnd. Here the mask comes from
                // HashUtils3.changedMask of the same flags.
                shouldSkip = CollectionUtils4.shouldSkipGroup(composer, fl1, HashUtils3.changedMask(fl1));
                if (shouldSkip) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-313380207);
                    }
                    CommunityItem communityItem = ((Group9) CollectionUtils4.unwrapValue(capValue)).item;
                    String communityName;
                    // A missing community item and a null name both fall back to an empty string,
                    // so the banner title still renders.
                    if (communityItem == null || (communityName = communityItem.name) == null) {
                        communityName = "";
                    }
                    TextStyle5 titleStyle = BannerTokens.getBannerStyle(composer).titleStyle;
                    TextComposable.renderAlignedText(composer, SheetModifiers.scaleLarge, titleStyle, communityName);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-931253633);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                int fl2 = CollectionUtils4.getFlags(p2);
                shouldSkip = CollectionUtils4.shouldSkipGroup(composer, fl2, HashUtils3.changedMask(fl2));
                if (shouldSkip) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-821957846);
                    }
                    // The captured value's flags act as a kind. Kinds 0 and 1 each pick a string
                    // resource id. Any other kind throws the exception built by unknownKind before
                    // anything is drawn.
                    int kind = CollectionUtils4.getFlags(capValue);
                    int titleRes;
                    if (kind != 0) {
                        if (kind != 1) {
                            throw CollectionUtils4.unknownKind();
                        }
                        titleRes = 2131955044;
                    } else {
                        titleRes = 2131953764;
                    }
                    TextComposable.renderText(composer, StringResources.get(composer, titleRes));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1798227430);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                int fl3 = CollectionUtils4.getFlags(p2);
                // Unlike cases 1 and 2, the mask here merges the low two flag bits with 2 instead
                // of using changedMask. Cases 4, 10, 12 and the default do the same.
                shouldSkip = CollectionUtils4.shouldSkipGroup(composer, fl3, CollectionUtils4.mergeFlags(fl3 & 3, 2));
                if (shouldSkip) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(716215947);
                    }
                    // Both branches open a group, each with its own key, so the labelled and the
                    // empty layouts stay distinct. Only the showLabel branch draws text.
                    if (((LabelState) CollectionUtils4.unwrapValue(capValue)).showLabel) {
                        composer.startGroup(2018402441);
                        TextComposable.renderTextWithColor(composer, StringResources.get(composer, 2131955508), ImageUrlFactory.defaultColor(composer));
                    } else {
                        composer.startGroup(2018680170);
                    }
                    if (ComposerHelpers.needsTraceEnd(composer, false)) {
                        ComposerTracing.traceEventEnd(-228871878);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 4:
                int fl4 = CollectionUtils4.getFlags(p2);
                shouldSkip = CollectionUtils4.shouldSkipGroup(composer, fl4, CollectionUtils4.mergeFlags(fl4 & 3, 2));
                if (shouldSkip) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(572390188);
                    }
                    StatusLabel statusLabel = (StatusLabel) capValue;
                    // Two nested choices each open a keyed group. No content gives an empty outer
                    // group, and content with a null status gives an empty inner group. Text is
                    // drawn only when content and status are both present.
                    if (statusLabel.content != null) {
                        composer.startGroup(468542284);
                        Integer status = statusLabel.status;
                        if (status == null) {
                            composer.startGroup(1639908917);
                        } else {
                            composer.startGroup(1639908918);
                            // The same status integer picks both the string resource and the text
                            // color, so wording and color always match one status.
                            String statusText = StringResources.get(composer, StatusResources.textResFor(status));
                            TextComposable.renderTextColored(composer, ImageUrlFactory.bodyTextStyle(composer), statusText, StatusColors.colorFor(composer, status));
                        }
                        ImageUrlFactory.endGroupWithFlag(composer, false);
                    } else {
                        composer.startGroup(1640118602);
                    }
                    if (ComposerHelpers.needsTraceEnd(composer, false)) {
                        ComposerTracing.traceEventEnd(-978180361);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 5:
                int fl5 = CollectionUtils4.getFlags(p2);
                shouldSkip = CollectionUtils4.shouldSkipGroup(composer, fl5, HashUtils3.changedMask(fl5));
                if (shouldSkip) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1327225266);
                    }
                    // A null amount opens an empty group. Otherwise the amount is formatted and
                    // drawn inside a separately keyed group.
                    Number amount = ((NumericChange) capValue).amount;
                    if (amount == null) {
                        composer.startGroup(-114343812);
                    } else {
                        composer.startGroup(-114343811);
                        double dDoubleValue = amount.doubleValue();
                        // The formatted string lives in the composer's remembered slot. It is
                        // rebuilt only when the locale changed, the double value changed, or
                        // nothing has been remembered yet. Otherwise the cached string is reused
                        // without formatting again.
                        boolean zChangedWithLocale = ImageUrlFactory.changedWithLocale(composer, LocaleProvider.currentLocale(), composer.changedDouble(dDoubleValue));
                        Object next = composer.rememberedValue();
                        if (zChangedWithLocale || next == EmptyMarker19.Empty) {
                            next = NumberFormatter.instance.format(dDoubleValue);
                            composer.updateRememberedValue(next);
                        }
                        String formatted = (String) next;
                        TextStyle5 textStyle = ImageUrlFactory.bodyTextStyle(composer);
                        // A positive result from diffFromZero(0, value) selects the color from
                        // colorState. Zero or a negative result selects ComposerHelpers.colorFor
                        // instead.
                        long textColor = NumberFormatter.diffFromZero(0, dDoubleValue) > 0.0d ? ImageUrlFactory.colorState(composer, -1120324420).value : ComposerHelpers.colorFor(composer, -1120262730);
                        ImageUrlFactory.endGroupWithFlag(composer, false);
                        TextComposable.renderTextColored(composer, textStyle, formatted, textColor);
                    }
                    if (ComposerHelpers.isPlaceholder(composer)) {
                        ComposerTracing.traceEventEnd(1376925877);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 6:
                int fl6 = CollectionUtils4.getFlags(p2);
                shouldSkip = CollectionUtils4.shouldSkipGroup(composer, fl6, HashUtils3.changedMask(fl6));
                if (shouldSkip) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1121703173);
                    }
                    // Null handling matches the amount case. The weight, however, is formatted on
                    // every pass instead of being remembered, and its color comes from
                    // DimensionSource for the same double.
                    Number weight = ((GeniusLayoutAlgorithm) capValue).mWeight;
                    if (weight == null) {
                        composer.startGroup(-2040800522);
                    } else {
                        composer.startGroup(-2040800521);
                        double dDoubleValue = weight.doubleValue();
                        String strCurrent = NumberFormatter.instance.format(dDoubleValue);
                        TextComposable.renderTextColored(composer, ImageUrlFactory.bodyTextStyle(composer), strCurrent, DimensionSource.dimensionFor(composer, dDoubleValue));
                    }
                    if (ComposerHelpers.isPlaceholder(composer)) {
                        ComposerTracing.traceEventEnd(-18928352);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 7:
                int fl7 = CollectionUtils4.getFlags(p2);
                shouldSkip = CollectionUtils4.shouldSkipGroup(composer, fl7, HashUtils3.changedMask(fl7));
                if (shouldSkip) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(610565969);
                    }
                    // The captured value is unwrapped to a Group11. Its title is drawn with the
                    // large scale modifier, the body style and the default color.
                    String title = ((Group11) CollectionUtils4.unwrapValue(capValue)).title;
                    ModifierElement modifier = SheetModifiers.scaleLarge;
                    long textColor = ImageUrlFactory.defaultColor(composer);
                    TextComposable.renderAlignedStyledText(composer, modifier, ImageUrlFactory.bodyTextStyle(composer), title, textColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-100170344);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 8:
                int fl8 = CollectionUtils4.getFlags(p2);
                shouldSkip = CollectionUtils4.shouldSkipGroup(composer, fl8, HashUtils3.changedMask(fl8));
                if (shouldSkip) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1333933386);
                    }
                    TextStyle5 baseStyle = ImageUrlFactory.defaultTextStyle(composer);
                    long textColor = ImageUrlFactory.defaultColor(composer);
                    long fontSize = TextUnits.bodySize();
                    TextStyle5 defaultStyle = TextStyle5.DEFAULT;
                    long unset = ColorPalette5.unset;
                    // The field style starts from the default text style and replaces color and
                    // font size with the default color and body size. The remaining slots get
                    // unset or default values.
                    TextStyle5 textStyleMerge = baseStyle.copyWith(textColor, fontSize, unset, ColorValue3.defaultColor, unset);
                    UiModifier paddingFor = PaddingModifiers.paddingFor(SheetModifiers.scaleLarge, TdsSpacing.space1_5);
                    LineLimits limits = LineLimits.SINGLE_LINE;
                    DraftTextState draftState = (DraftTextState) capValue;
                    // The captured DraftTextState is passed both as the field's state and into the
                    // DraftCallback. The field is single-line and padded by space1_5.
                    DraftCallback draftCallback = new DraftCallback(draftState, 1);
                    long cursorColor = ImageUrlFactory.defaultColor(composer);
                    ExpiryTextField.render(draftCallback, limits, draftState, composer, paddingFor, new ColorBrush(cursorColor), textStyleMerge, 100663296, 22236);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-177422441);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 9:
                int fl10 = CollectionUtils4.getFlags(p2);
                shouldSkip = CollectionUtils4.shouldSkipGroup(composer, fl10, HashUtils3.changedMask(fl10));
                if (shouldSkip) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(2074477367);
                    }
                    // The Panel ordinal picks the caption resource. Ordinals 0 and 1 map to two
                    // different ids, and any other ordinal throws before anything is drawn.
                    int ordinal = ((Panel) capValue).ordinal();
                    int labelRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw CollectionUtils4.unknownKind();
                        }
                        labelRes = 2131954652;
                    } else {
                        labelRes = 2131954644;
                    }
                    String label = StringResources.get(composer, labelRes);
                    TextComposable.renderSubText(composer, BannerTokens.getBannerStyle(composer).captionStyle, label);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1123263610);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 10:
                int fl11 = CollectionUtils4.getFlags(p2);
                shouldSkip = CollectionUtils4.shouldSkipGroup(composer, fl11, CollectionUtils4.mergeFlags(fl11 & 3, 2));
                if (shouldSkip) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1056698202);
                    }
                    Function0 function0 = (Function0) capValue;
                    ModifierElement modifier = SheetModifiers.scaleLarge;
                    // The captured Function0 is handed to the community button. The description
                    // text that follows gets space4 for the first three padding values and space2
                    // for the last.
                    CommunityComposables.StartCommunityButton(composer, modifier, function0, 48, 0);
                    String strStringResource = StringResources.get(composer, 2131954605);
                    TextStyle5 infoTextStyle = ImageUrlFactory.headerTextStyle(composer);
                    long descriptionColor = ImageUrlFactory.defaultColor(composer);
                    float space4 = TdsSpacing.space4;
                    TextComposable.renderPaddedText(composer, PaddingModifiers.paddingValues(modifier, space4, space4, space4, TdsSpacing.space2), infoTextStyle, strStringResource, descriptionColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1882613981);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 11:
                int fl12 = CollectionUtils4.getFlags(p2);
                shouldSkip = CollectionUtils4.shouldSkipGroup(composer, fl12, HashUtils3.changedMask(fl12));
                if (shouldSkip) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(317293273);
                    }
                    TextStyle5 privateUsersTextStyle = IteratorUtils.getPrimaryInset(composer);
                    long fontSize = TextUnits.bodySize();
                    long lineHeight = TextUnits.sp(22);
                    TextStyle5 defaultStyle = TextStyle5.DEFAULT;
                    long defaultColor = ColorValue3.defaultColor;
                    long unset = ColorPalette5.unset;
                    // The primary inset style is merged with a style that sets the body font size
                    // and a 22 sp line height. The nested content draws under the merged result.
                    TextStyle5 textStyleMerge = privateUsersTextStyle.merge(new TextStyle5(null, null, null, null, null, null, 0, 0, defaultColor, fontSize, unset, defaultColor, lineHeight));
                    Object stateful = capValue;
                    // The captured value is passed on, together with 18, to a new
                    // ComposeContentLambda6. renderContent draws that lambda under the merged
                    // style.
                    TextComposable.renderContent(composer, textStyleMerge, ComposableLambdaFactory.create(composer, new ComposeContentLambda6(stateful, 18), 802239514), 48);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(1227563139);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 12:
                int fl13 = CollectionUtils4.getFlags(p2);
                shouldSkip = CollectionUtils4.shouldSkipGroup(composer, fl13, CollectionUtils4.mergeFlags(fl13 & 3, 2));
                if (shouldSkip) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1543373800);
                    }
                    String stringResourceRenderTextWithClickHandler = StringResources.get(composer, 2131956146);
                    long lineStyle = IteratorUtils.shiftToHighBits(4287985843L);
                    TextStyle5 clickablePrivateAccountTextStyle = ImageUrlFactory.bodyTextStyle(composer);
                    ModifierRoot modifierRoot = UiModifier.ROOT;
                    Object remembered = composer.rememberedValue();
                    Object empty = EmptyMarker19.Empty;
                    // A ButtonShape is obtained from the remembered slot, or created when the slot
                    // holds the empty marker.
                    ButtonShape clickableShape = (ButtonShape) ComposeHelpers.rememberNewMapOr(composer, remembered, empty);
                    ThemeDefaults editorialDefaults = ThemeDefaults.DEFAULT;
                    ComposeSpacer spacer = ImageUrlFactory.spacer(0);
                    // The click lambda is rebuilt through ComposeLambdaFactory when the captured
                    // value changed or nothing is remembered. Otherwise the remembered Function0
                    // is reused.
                    boolean changed = composer.changed(capValue);
                    Object obj = composer.rememberedValue();
                    TextComposable.renderClickableText(composer,
                            ClickableModifier2.create(editorialDefaults, clickableShape, modifierRoot, spacer, null,
                                    (Function0) (changed || obj == empty ? ComposeLambdaFactory.lambda(composer, capValue, 38) : obj), true),
                            clickablePrivateAccountTextStyle, stringResourceRenderTextWithClickHandler, lineStyle);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(719139165);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                int fl14 = CollectionUtils4.getFlags(p2);
                if (CollectionUtils4.shouldSkipGroup(composer, fl14, CollectionUtils4.mergeFlags(fl14 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-54784270);
                    }
                    SessionLocalKey sessionKey = SessionLocal.key;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // The feature gate is checked against the user session resolved from the
                    // composition. When the gate is enabled, only a text resource is drawn.
                    // Otherwise a flair info note is drawn, with a click lambda remembered on the
                    // same terms as case 12.
                    if (FeatureGate14.isEnabled(ComposeHelpers.resolveUserSession(sessionKey, composerImpl))) {
                        composer.startGroup(-857592669);
                        TextComposable.renderText(composer, StringResources.get(composer, 2131953566));
                    } else {
                        ModifierRoot modifierRoot = ImageUrlFactory.startGroupWithModifier(composer, -857351148);
                        ThemeDefaults editorialDefaults2 = ThemeDefaults.DEFAULT;
                        ComposeSpacer spacer2 = ImageUrlFactory.spacer(0);
                        boolean changed2 = composer.changed(capValue);
                        Object next = composer.rememberedValue();
                        FlairInfoNote.renderFlairInfoNote(composer, ImageUrlFactory.composeSpaced(editorialDefaults2, modifierRoot, spacer2, changed2 || next == EmptyMarker19.Empty ? ComposeLambdaFactory.lambda(composer, capValue, 48) : next), 0, 0);
                    }
                    if (ComposerTracing.isTracingFor(composerImpl, false)) {
                        ComposerTracing.traceEventEnd(-693106945);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        // Every body that completes reaches this return. Cases 2 and 9 can throw instead.
        return Unit.INSTANCE;
    }
}
