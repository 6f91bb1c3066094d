/*
 * Holds up to thirty-six UI callback bodies plus a fallback in one Function3 class, where each
 * instance runs the one body picked by the caseIndex fixed at construction. Most bodies take a
 * composer as the second argument and int change flags as the third, then either draw or skip to
 * the group end. Others hand back a value: a label string, Modifier3.Companion or a Boolean. One
 * body handles a key event for a View, and the default body resizes a CompositeTextDrawable.
 * Tracing is opened when tracing is active or shouldTrace allows it, and closed only if
 * ComposerTracing.isTracingActive() is still true.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.dalnera.barcelona.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda4 extends LambdaBase implements Function3 {
    /**
     * Chooses the branch of invoke that runs on every call. It is final, so one instance always
     * runs the same body. Values 0 to 35 pick a numbered case, and any other value, negative ones
     * included, falls to the drawable-resizing default.
     */
    public final int caseIndex;

    /**
     * The constructor stores the case selector and passes 3 to LambdaBase, the same count as the
     * parameters of Function3.invoke.
     */
    public ComposableLambda4(int i) {
        this.caseIndex = i;
        super(3);
    }

    /**
     * Binds the resolved color of Modifier3.Companion through SpacerComposable, then reports
     * whether tracing is active. Cases 4, 15, 17, 19, 21, 23 and 24 use that result to decide
     * whether to close their own trace section, so changing the return value changes when
     * endTracing is called.
     */
    public static boolean bindBannerState(Composer composer) {
        SpacerComposable.bindBannerState(composer, ComposeStateValue.resolveColor(composer, Modifier3.Companion));
        return ComposerTracing.isTracingActive();
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // These locals are declared once, outside the switch, so every case can reuse them. Cases
        // that do not return early fall through to the Unit.INSTANCE result at the end.
        Composer composer;
        int endKey;
        ComposerImpl restartGroup;
        boolean returnValue;
        int endKeyAlt;
        switch (this.caseIndex) {
            case 0: {
                // Case 0 casts first to ItemState3 and renders it unless the composer can skip it.
                ItemState3 state = (ItemState3) first;
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                // When neither bit 1 nor bit 2 (mask 6) of the flags is set, the change bits for
                // state are computed from the composer and ORed in. When the caller already
                // supplied them, they are kept as they are.
                if ((changed & 6) == 0) {
                    changed |= HashUtils3.changeBits(composer, state);
                }
                // Skipping needs the masked bits 16, 2 and 1 to equal exactly 18, and also needs
                // the composer to report isSkipping. For example, flags 18 give 18 & 19 = 18 and
                // can skip, but flags 19 give 19 and always render.
                if ((changed & 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1202667239);
                    }
                    // Only bits 1 to 3 of the flags (mask 14) are forwarded to the renderer. For
                    // example, flags 22 become 6. The remaining arguments are fixed constants and
                    // zero colors.
                    ItemStateRenderer.render(state, composer, null, null, changed & 14, 510, 0L, 0L, 0L, 0L, 0L, false);
                    // Tracing is closed only if it is still active. With tracing off, the case
                    // breaks straight to the Unit result.
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -1024556757;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                }
            }
            case 1: {
                // Case 1 ignores all three arguments. It records event 35 on the logger and
                // returns the placeholder instead of Unit.
                EventLogger10.get(35).record();
                return ComposeUtils.placeholder();
            }
            case 2: {
                Modifier3 modifier = (Modifier3) first;
                Composer composer1 = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                // Case 2 checks the modifier at index 0 before anything reads it.
                Preconditions.checkIndex(modifier, 0);
                if (ImageUrlFactory.shouldTrace(composer1, -256782777)) {
                    ComposerTracing.startTracing(1119876319);
                }
                Boolean flag;
                // When the composition local is absent, nothing is drawn. A restart group is
                // opened and flag stays null, so the Boolean result comes from asBoolean's
                // handling of null with default true.
                if (CompositionLocalConsumer.readLocal(CompositionLocals.Key, (ComposerImpl) composer1) == null) {
                    restartGroup = ChangeTracker2.startRestartGroup(composer1, -478910418, false);
                    flag = null;
                } else {
                    // A present local takes this replace-group path, which draws the phone handset
                    // outline icon tinted with the chat color.
                    composer1.startReplaceGroup(-1955111373);
                    int mask = changed & 14;
                    if (ImageUrlFactory.shouldTrace(composer1, -377986140)) {
                        ComposerTracing.startTracing(2008014802);
                    }
                    Painter3 painter = PainterResources.painterResource(composer1, R.drawable.hatch_card_phone_handset_wght400_outline_24);
                    // The last argument packs the forwarded change bits into bits 7 to 9 and adds
                    // the constant 56. For example, mask 6 gives (6 << 6) & 896 = 384, and 384 |
                    // 56 = 440.
                    ImageBinder2.bindImage(composer1, modifier, ImageHelper2.chatColor(composer1, DimensionTokens.defaultDimension), painter, ((mask << 6) & 896) | 56);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(192496304);
                    }
                    // After drawing, a restart-group slot is opened and finished at once, and flag
                    // becomes true.
                    restartGroup = ImageUrlFactory.startRestartGroupSlot(composer1, false);
                    ComposerImpl.finishGroup(restartGroup, false);
                    flag = true;
                }
                // The Boolean result is derived from flag, which is null on the no-local path and
                // true on the drawing path.
                returnValue = CollectionUtils4.asBoolean(flag, true);
                // Both exits finish restartGroup. The tracing-active exit differs only in calling
                // endTracing first.
                if (ComposerTracing.isTracingActive()) {
                    endKeyAlt = 1181508473;
                    ComposerTracing.endTracing(endKeyAlt);
                    ComposerImpl.finishGroup(restartGroup, false);
                    return returnValue;
                }
                ComposerImpl.finishGroup(restartGroup, false);
                return returnValue;
            }
            case 3: {
                // Case 3 follows the same shape as case 2, with its own group keys. It draws the
                // share icon instead of a painter resource.
                Modifier3 modifier = (Modifier3) first;
                Composer composer1 = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                Preconditions.checkIndex(modifier, 0);
                if (ImageUrlFactory.shouldTrace(composer1, 1396094555)) {
                    ComposerTracing.startTracing(-675933302);
                }
                Boolean flag;
                // A missing composition local again skips drawing, and flag stays null.
                if (CompositionLocalConsumer.readLocal(CompositionLocals.Key, (ComposerImpl) composer1) == null) {
                    restartGroup = ChangeTracker2.startRestartGroup(composer1, -1410361322, false);
                    flag = null;
                } else {
                    composer1.startReplaceGroup(1617072459);
                    int mask = changed & 14;
                    if (ImageUrlFactory.shouldTrace(composer1, 1631083704)) {
                        ComposerTracing.startTracing(-546785753);
                    }
                    int zeroCheck = (new int[]{0})[0];
                    Integer boxedCheck = zeroCheck;
                    if (zeroCheck != 0) {
                        throw UiHelpers.noImplementationError(boxedCheck);
                    }
                    // Here mask already holds only bits 1 to 3, so the extra & 14 leaves it
                    // unchanged before it is passed to the icon renderer.
                    WhatsAppShareIcon.INSTANCE.renderIcon(composer1, modifier, mask & 14);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1214342978);
                    }
                    restartGroup = ImageUrlFactory.startRestartGroupSlot(composer1, false);
                    ComposerImpl.finishGroup(restartGroup, false);
                    flag = true;
                }
                // The result and group finishing mirror case 2. On the drawing path flag is true,
                // and on the no-local path it is null.
                returnValue = CollectionUtils4.asBoolean(flag, true);
                if (ComposerTracing.isTracingActive()) {
                    endKeyAlt = -1520139301;
                    ComposerTracing.endTracing(endKeyAlt);
                    ComposerImpl.finishGroup(restartGroup, false);
                    return returnValue;
                }
                ComposerImpl.finishGroup(restartGroup, false);
                return returnValue;
            }
            case 4: {
                // Case 4 uses only the composer and flags. first is ignored.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                // changedAndSkippable decides between drawing and skipToGroupEnd, using the
                // default mask derived from the same flags. The same test appears in most composer
                // cases below.
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(426807489);
                    }
                    // bindBannerState does the drawing. Its true result, which means tracing is
                    // active, is what triggers endTracing here.
                    if (bindBannerState(composer)) {
                        endKey = 416167845;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                // Case 5 builds the composer from second and third together. It draws nothing and
                // returns Modifier3.Companion.
                Composer composer1 = CollectionUtils4.asComposer(second, third);
                if (ImageUrlFactory.shouldTrace(composer1, 1274111404)) {
                    ComposerTracing.startTracing(1180863359);
                }
                ModifierCompanion companion = Modifier3.Companion;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1845973533);
                }
                // endCompose runs on every exit of this case, after any trace end, so the composer
                // is closed whether or not tracing was on.
                ImageUrlFactory.endCompose(composer1);
                return companion;
            }
            case 6: {
                // Case 6 draws through checkModifierChanged. endTracing runs only when that call
                // returns true.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(410695755);
                    }
                    // The modifier passed in is the resolved state of Modifier3.Companion. Its
                    // Boolean result stands in for a direct tracing check.
                    if (ComposeModifierHelpers.checkModifierChanged(composer, ComposeStateValue.resolveState(composer, Modifier3.Companion))) {
                        endKey = -1956420168;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                // Case 7 reads an int from first and picks one of two string resources by it.
                int changed = CollectionUtils4.asInt(first);
                Composer composer1 = CollectionUtils4.asComposer(second, third);
                if (ImageUrlFactory.shouldTrace(composer1, -315623451)) {
                    ComposerTracing.startTracing(-75953046);
                }
                int resId;
                // Zero selects the first resource and any other value selects the second. Each
                // branch opens its own replace-group key, so switching between zero and non-zero
                // changes which group is used.
                if (changed == 0) {
                    composer1.startReplaceGroup(1628542787);
                    resId = 2131956441;
                } else {
                    composer1.startReplaceGroup(1628545219);
                    resId = 2131956442;
                }
                // The label is looked up through the composer for whichever resource id was chosen
                // above.
                String label = StringResources3.stringResource(composer1, resId);
                ComposerImpl composer2 = (ComposerImpl) composer1;
                // checkChangedAndClear decides whether to close the trace. finishGroupRecord then
                // always closes the replace group opened in the branch above, before the label is
                // returned.
                if (ComposeModifierHelpers.checkChangedAndClear(composer2)) {
                    ComposerTracing.endTracing(848108692);
                }
                ComposerImpl.finishGroupRecord(composer2);
                return label;
            }
            case 8: {
                // Case 8 returns a label for the int in first, remembered across calls. third
                // holds the change mask for that int.
                int changed = CollectionUtils4.asInt(first);
                Composer composer1 = (Composer) second;
                int mask = CollectionUtils4.asInt(third);
                if (ImageUrlFactory.shouldTrace(composer1, -642193718)) {
                    ComposerTracing.startTracing(515168978);
                }
                int dirty;
                // In this expression & binds tighter than ^, so it reads ((mask & 14) ^ 6) <= 4,
                // which holds for masked values 2, 4 and 6. In those cases, or when changedInt
                // reports no change, the value is dirty only if (mask & 6) == 4. For example, mask
                // 4 gives dirty 1, mask 2 gives dirty 0, and mask 0 with a changed int gives dirty
                // 1.
                if ((mask & 14 ^ 6) <= 4 || !composer1.changedInt(changed)) {
                    dirty = 0;
                    if ((mask & 6) == 4) {
                        dirty = 1;
                    }
                } else {
                    dirty = 1;
                }
                Object value = composer1.rememberedValue();
                // The label is rebuilt when the flags say the int changed or when nothing has been
                // remembered yet (the EMPTY marker). Otherwise the remembered value is returned
                // unchanged.
                if (dirty != 0 || value == EmptyMarker19.EMPTY) {
                    // Zero maps to the fixed text "12", and any other value becomes its decimal
                    // text. For example, 5 gives "5" and -3 gives "-3".
                    if (changed == 0) {
                        value = "12";
                    } else {
                        value = String.valueOf(changed);
                    }
                    composer1.updateRememberedValue(value);
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-2083259422);
                }
                ImageUrlFactory.endCompose(composer1);
                return value;
            }
            case 9: {
                // Case 9 uses the same dirty test as case 8 but formats the int to two digits.
                int changed = CollectionUtils4.asInt(first);
                Composer composer1 = (Composer) second;
                int mask = CollectionUtils4.asInt(third);
                if (ImageUrlFactory.shouldTrace(composer1, -1892481941)) {
                    ComposerTracing.startTracing(1867599587);
                }
                int dirty;
                if ((mask & 14 ^ 6) <= 4 || !composer1.changedInt(changed)) {
                    dirty = 0;
                    if ((mask & 6) == 4) {
                        dirty = 1;
                    }
                } else {
                    dirty = 1;
                }
                Object value = composer1.rememberedValue();
                if (dirty != 0 || value == EmptyMarker19.EMPTY) {
                    // %02d pads single digits with a leading zero and leaves longer numbers alone.
                    // For example, 5 gives "05", 12 gives "12" and 123 gives "123".
                    value = StringFormatUtil.formatStrLocaleSafe("%02d", Integer.valueOf(changed));
                    composer1.updateRememberedValue(value);
                }
                // The remembered value must be non-null before it is returned. This covers the
                // path where the stored value is reused without formatting.
                Preconditions.checkNotNullValue(value);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-2118066403);
                }
                ImageUrlFactory.endCompose(composer1);
                return value;
            }
            case 10: {
                // Case 10 is the same remembered two-digit formatter as case 9. Only its trace
                // keys differ.
                int changed = CollectionUtils4.asInt(first);
                Composer composer1 = (Composer) second;
                int mask = CollectionUtils4.asInt(third);
                if (ImageUrlFactory.shouldTrace(composer1, 234346069)) {
                    ComposerTracing.startTracing(-1210589538);
                }
                int dirty;
                if ((mask & 14 ^ 6) <= 4 || !composer1.changedInt(changed)) {
                    dirty = 0;
                    if ((mask & 6) == 4) {
                        dirty = 1;
                    }
                } else {
                    dirty = 1;
                }
                Object value = composer1.rememberedValue();
                if (dirty != 0 || value == EmptyMarker19.EMPTY) {
                    value = StringFormatUtil.formatStrLocaleSafe("%02d", Integer.valueOf(changed));
                    composer1.updateRememberedValue(value);
                }
                Preconditions.checkNotNullValue(value);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-914938799);
                }
                ImageUrlFactory.endCompose(composer1);
                return value;
            }
            case 11: {
                // Case 11 launches with freshly built typeahead defaults on each non-skipped call,
                // using a long-color modifier based on the small scale.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(424271857);
                    }
                    TypeaheadDefaultParams params = new TypeaheadDefaultParams();
                    // The final 15 is passed through to launch as-is.
                    ScopeLauncher.launch(composer, ComposerFlags.modifierWithLongColor(composer, SheetModifiers.scaleSmall), params, 15);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -1418479631;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                // Case 12 checks a width modifier built from the large-scale alignment with top
                // padding of 8. The call's result gates endTracing.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-258451409);
                    }
                    Alignment4 alignment = SheetModifiers.scaleLarge;
                    // spacing is read here but not passed to any call in this case.
                    float spacing = CreationTagTypeaheadList.dividerSpacing;
                    if (ComposeModifierHelpers.checkModifierChanged(composer, ComposeUtils3.widthModifier(composer, SheetModifiers.padTop8(alignment)))) {
                        endKey = 1964746935;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                // Case 13 builds a color modifier from the small scale and the theme's colors
                // converted to a color value. The change check on it gates endTracing.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1770263552);
                    }
                    if (ComposeModifierHelpers.checkModifierChanged(composer, ImageUrlFactory.modifierForColor(SheetModifiers.scaleSmall, ColorValue3.toColorValue(ThemeProvider2.themeOf(composer).colors)))) {
                        endKey = 1553013843;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                // Case 14 matches case 5: it draws nothing and returns Modifier3.Companion, but
                // with its own trace keys.
                Composer composer1 = CollectionUtils4.asComposer(second, third);
                if (ImageUrlFactory.shouldTrace(composer1, -1185781016)) {
                    ComposerTracing.startTracing(-451579956);
                }
                ModifierCompanion companion = Modifier3.Companion;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1513775672);
                }
                ImageUrlFactory.endCompose(composer1);
                return companion;
            }
            case 15: {
                // Case 15 draws the same banner state as case 4 through bindBannerState.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(283139971);
                    }
                    if (bindBannerState(composer)) {
                        endKey = -1620093730;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                // Case 16 binds the banner state with a resolved color built from
                // Modifier3.Companion padded by 132 on all sides. Unlike bindBannerState, it
                // checks tracing separately afterwards.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1226952204);
                    }
                    SpacerComposable.bindBannerState(composer, ComposeStateValue.resolveColor(composer, SheetModifiers.padAll(Modifier3.Companion, 132.0f)));
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -1317662173;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                // Case 17 repeats the bindBannerState drawing of case 4 with its own trace keys.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-57999272);
                    }
                    if (bindBannerState(composer)) {
                        endKey = -1465475292;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                // Case 18 repeats case 16, the banner padded by 132, with different trace keys.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-26973418);
                    }
                    SpacerComposable.bindBannerState(composer, ComposeStateValue.resolveColor(composer, SheetModifiers.padAll(Modifier3.Companion, 132.0f)));
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -1685918194;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 19: {
                // Case 19 is another bindBannerState drawing, like case 4.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(852180833);
                    }
                    if (bindBannerState(composer)) {
                        endKey = 657976593;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 20: {
                // Case 20 turns the zero-based int in first into one-based label text.
                int changed = CollectionUtils4.asInt(first);
                Composer composer1 = CollectionUtils4.asComposer(second, third);
                if (ImageUrlFactory.shouldTrace(composer1, 497485758)) {
                    ComposerTracing.startTracing(1716878541);
                }
                // For example, 0 gives "1" and 9 gives "10". Integer.MAX_VALUE wraps under Java
                // int arithmetic and gives "-2147483648".
                String label = String.valueOf(changed + 1);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-56277071);
                }
                ImageUrlFactory.endCompose(composer1);
                return label;
            }
            case 21: {
                // Case 21 is another bindBannerState drawing, like case 4.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-5775025);
                    }
                    if (bindBannerState(composer)) {
                        endKey = -199272778;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 22: {
                // Case 22 applies a float modifier of 76 to the resolved state of the large-scale
                // alignment.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2097667922);
                    }
                    ImageUrlFactory.applyFloatModifier(composer, ComposeStateValue.resolveState(composer, SheetModifiers.scaleLarge), 76.0f);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -249995204;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                // Case 23 is another bindBannerState drawing, like case 4.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1615797527);
                    }
                    if (bindBannerState(composer)) {
                        endKey = -725466107;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 24: {
                // Case 24 is another bindBannerState drawing, like case 4.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(969341317);
                    }
                    if (bindBannerState(composer)) {
                        endKey = 1682822558;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 25: {
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                // Cases 25 to 27 test skipping against a mask built from bits 16 and 1 of the
                // flags combined with 16, not the default mask used elsewhere.
                if (CollectionUtils4.changedAndSkippable(composer, changed, CollectionUtils4.combineFlags(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1668067072);
                    }
                    Modifier3 modifier = PaddingModifiers.paddingFor(Modifier3.Companion);
                    // The theme's current scale and session value 1 are read during each
                    // non-skipped call and fed into animateValue, together with the padded
                    // modifier and two zero arguments.
                    long scale = ThemeProvider2.themeOf(composer).currentScale();
                    AnimationHelper2.animateValue(composer, modifier, SessionProvider5.getSession(composer).getValue(1), 0, 0, scale);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -1477110328;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 26: {
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, CollectionUtils4.combineFlags(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1580118907);
                    }
                    // Case 26 looks up a label resource, then builds a centered, wrapped, clipped,
                    // height-limited and scrollable modifier for a box layout.
                    String label = StringResources3.stringResource(composer, 2131957225);
                    Modifier3 modifier = PaddingModifiers.fromAlignment(SheetModifiers.scaleLarge);
                    Modifier3 modifier1 = ScrollHelper.create(composer,
                            ComposeUtils3.heightModifier(composer, ClipHelper.clip(SheetModifiers.wrap(SheetModifiers.align(AlignmentConstants.Center, modifier, false)), ColorHelper2.defaultSpacing())));
                    // The label's named value is rebuilt when changedString reports a new label or
                    // nothing has been remembered yet. Otherwise the remembered value is passed to
                    // padTopRoundedOrDefault.
                    boolean hasText = composer.changedString(label);
                    Object value = composer.rememberedValue();
                    BoxAlignment.boxLayout(composer, ImageUrlFactory.padTopRoundedOrDefault(modifier1, hasText || value == EmptyMarker19.EMPTY ? ChangeTracker2.createNamedStringValue(composer, label, 120) : value), 0);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -1419355420;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 27: {
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, CollectionUtils4.combineFlags(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2004802955);
                    }
                    // Case 27 repeats the padded, scale-driven animation of case 25 with its own
                    // trace keys.
                    Modifier3 modifier = PaddingModifiers.paddingFor(Modifier3.Companion);
                    long scale = ThemeProvider2.themeOf(composer).currentScale();
                    AnimationHelper2.animateValue(composer, modifier, SessionProvider5.getSession(composer).getValue(1), 0, 0, scale);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -2034556168;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 28: {
                // Case 28 always returns an empty label. Only tracing and endCompose run around
                // it.
                Composer composer1 = CollectionUtils4.asComposer(second, third);
                if (ImageUrlFactory.shouldTrace(composer1, 1272730079)) {
                    ComposerTracing.startTracing(-541062199);
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1731443743);
                }
                ImageUrlFactory.endCompose(composer1);
                return "";
            }
            case 29: {
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1661696655);
                    }
                    // Case 29 draws the thread-details chevron icon at size 20, tinted with a
                    // color chosen below.
                    Integer integer = Constants2.defaultValue;
                    ThemeHolder themeHolder = (ThemeHolder) CompositionLocalConsumer.readLocal(ColorSchemes.styleKey, (ComposerImpl) composer);
                    ColorScheme colorScheme;
                    long color;
                    // The primary color of the provided color scheme is used only when both the
                    // theme holder and its color scheme are non-null. Otherwise the default color
                    // applies. Each branch opens a distinct replace-group key.
                    if (themeHolder != null && (colorScheme = themeHolder.colorScheme) != null) {
                        color = colorScheme.primaryColor;
                        long transparentColor = ColorValue3.transparent;
                        composer.startReplaceGroup(-1240356953);
                    } else {
                        composer.startReplaceGroup(-1240353729);
                        color = ImageHelper2.defaultColor(composer);
                    }
                    // Session visibility is passed to the icon renderer as 1 or 0, not as a
                    // Boolean.
                    int visibleFlag = SessionProvider5.isVisible(composer) ? 1 : 0;
                    IconRenderer.render(composer, StringResources2.tagged(Modifier3.Companion, "hatch_thread_details_chevron"), integer, 20.0f, 3462, visibleFlag, color);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = 731043292;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 30: {
                // Case 30 applies a float modifier sized by the default theme's text size.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1171017679);
                    }
                    ImageUrlFactory.applyFloatModifier(composer, Modifier3.Companion, ColorSchemes.defaultTheme(composer).theme.textSize);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -1824200421;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 31: {
                // Case 31 renders the theme with the title of the current session state, read
                // again on each non-skipped call.
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                if (CollectionUtils4.changedAndSkippable(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(625254540);
                    }
                    ThemeRenderer.render(composer, SessionProvider5.getSessionState(composer).title);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = 854453759;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 32: {
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                // Cases 32 to 34 check first at index 0, then add its change bits to the flags
                // when bits 1 and 2 are both clear, as case 0 does.
                Preconditions.checkIndex(first, 0);
                if ((changed & 6) == 0) {
                    changed |= HashUtils3.changeBits(composer, first);
                }
                // Here the skip test uses HashUtils3.changedMask of the updated flags, not the
                // default mask.
                if (CollectionUtils4.changedAndSkippable(composer, changed, HashUtils3.changedMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(204960750);
                    }
                    // Each of cases 32 to 34 updates one named group under its own key and draws
                    // nothing else directly.
                    ChangeTracker2.updateNamedGroup(composer, -1618016467, false);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -1544910125;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 33: {
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                Preconditions.checkIndex(first, 0);
                if ((changed & 6) == 0) {
                    changed |= HashUtils3.changeBits(composer, first);
                }
                if (CollectionUtils4.changedAndSkippable(composer, changed, HashUtils3.changedMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(124951888);
                    }
                    ChangeTracker2.updateNamedGroup(composer, -258907898, false);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -860812761;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 34: {
                composer = (Composer) second;
                int changed = CollectionUtils4.asInt(third);
                Preconditions.checkIndex(first, 0);
                if ((changed & 6) == 0) {
                    changed |= HashUtils3.changeBits(composer, first);
                }
                if (CollectionUtils4.changedAndSkippable(composer, changed, HashUtils3.changedMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(270483687);
                    }
                    ChangeTracker2.updateNamedGroup(composer, 473111192, false);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = 278101056;
                        ComposerTracing.endTracing(endKey);
                        break;
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 35: {
                // Case 35 takes a View, an int key code from second and a KeyEvent from third, in
                // a different order from the composer cases.
                View view = (View) first;
                int changed = CollectionUtils4.asInt(second);
                KeyEvent event = (KeyEvent) third;
                // Both view and event must be non-null before the event's action is read.
                Preconditions.requireNonNull(view);
                Preconditions.checkNotNull(event);
                // Action 1 is KeyEvent.ACTION_UP, so a click fires once when the key is released,
                // not also when it is pressed.
                int action = event.getAction();
                returnValue = true;
                // Click on key-up of Enter, Space, numpad Enter or D-pad center
                if (action == 1 && (changed == 66 || changed == 62 || changed == 160 || changed == 23)) {
                    view.performClick();
                    return returnValue;
                }
                // Any other action or key returns false without clicking.
                returnValue = false;
                return returnValue;
            }
            default: {
                // The default case handles a DrawableProvider, with second as the new width and
                // third, passed through sanitizeIndex, as the new height.
                DrawableProvider provider = (DrawableProvider) first;
                int changed = CollectionUtils4.asInt(second);
                int mask = ChangeTracker2.sanitizeIndex(third, provider);
                EventLogger10.log(653);
                // The drawable must be non-null. Drawables of any other type pass through
                // unchanged and still return Unit.
                Drawable drawable = provider.getDrawable();
                Preconditions.requireNonNull(drawable);
                if (drawable instanceof CompositeTextDrawable) {
                    CompositeTextDrawable textDrawable = (CompositeTextDrawable) drawable;
                    // A relayout happens only when the width or height actually differs. For
                    // example, a drawable already at 100 by 40 given 100 and 40 is left as it is.
                    if (changed != textDrawable.width || mask != textDrawable.height) {
                        textDrawable.width = changed;
                        textDrawable.height = mask;
                        // Both fields are set before layoutItems, so the relayout uses the new
                        // size.
                        CompositeTextDrawable.layoutItems(textDrawable);
                        break;
                    }
                }
                break;
            }
        }
        // Every case that breaks out of the switch returns Unit.INSTANCE. Cases with a value
        // return it directly above.
        return Unit.INSTANCE;
    }
}
