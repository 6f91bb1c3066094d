/*
 * Renders a column showing a member count in a typeface fetched from the Context's font store.
 * When showSeeAll is set, an uppercased label comes first and an icon button may follow. The
 * button also needs a config flag, and isBold picks the label text and the button tint. Nothing is
 * drawn inside the column when memberCount is 0.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

public abstract class TypefaceCountText {
    /**
     * Slots in $changed: mask 6 is memberCount, 0x30 isBold, 0x180 showSeeAll, 0xc00 onSeeAllClick
     * and 0x6000 modifier. Bit 0x10 of $default marks modifier as omitted; it then defaults to the
     * empty modifier and counts as unchanged.
     */
    public static final void RenderTypefaceCount(UiComposer $composer, Modifier3 modifier, Function0 onSeeAllClick, int memberCount, int $changed, int $default, boolean isBold, boolean showSeeAll) {
        Modifier3 localModifier = modifier;
        ArgChecks.requireNotNull(onSeeAllClick);
        $composer.startRestartGroup(1779942473);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposeValues.changedInt0($composer, memberCount) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ComposeValues.changedBool1($composer, isBold);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ComposeValues.changedBool2($composer, showSeeAll);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ComposeParams.changedInstance3($composer, onSeeAllClick);
        }
        int defaultModifier = $default & 0x10;
        if (defaultModifier != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= ComposeParams.changedObject4($composer, modifier);
        }
        // 9362 is 0x2492, the middle bit of each of the five slots. The comparison is false only
        // when all five slots show that bit and bit 0 is clear, which leaves shouldExecute to
        // decide on skipping.
        if (CommonUtils.shouldExecute($composer, $dirty, CommonUtils.notEqual($dirty & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                localModifier = Modifier3.Companion;
            }
            if (ComposerFlags.isTraceInProgress()) {
                ComposerFlags.traceEventStart(-1614861798);
            }
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            // The Context read from the composition local is used only to reach the font store
            // below.
            Context context = ComposeValues.readLocal(contextKey, composerImpl);
            LayoutPolicy columnPolicy = ComposeUtils.createColumnPolicy($composer);
            int hash = ComposeNodeHelper.compositeKeyHash($composer);
            LocalValueMap localMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 finalModifier = ModifierChain.materialize($composer, localModifier);
            Function0 constructor = ScopeInvalidated.constructor;
            // Without an applier no node can be created, so this throws before the column is
            // emitted.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setCreator($composer, composerImpl, constructor);
            NodeUpdater.setAll($composer, columnPolicy, localMap, finalModifier, hash);
            // A count of 0 takes the empty-group branch, so the column stays empty.
            if (memberCount != 0) {
                // The typeface is fetched from the store only on the first composition and is then
                // kept in the remembered slot for later ones.
                Object remembered = ImageUrlFactory.rememberedValueInGroup($composer, -553566291);
                if (remembered == EmptyMarker19.EMPTY) {
                    remembered = FontKit.getStore(context).get(ManagerKey.KEY);
                    $composer.updateRememberedValue(remembered);
                }
                // A null typeface leaves the font family null, so no family is passed to the text.
                Typeface typeface = (Typeface) remembered;
                if (showSeeAll) {
                    $composer.startReplaceGroup(-553433797);
                    // isBold picks which string becomes the uppercased label.
                    String label = StringUtils.toUpperCaseLocale(StringResources3.getString($composer, isBold ? 2131956837 : 2131956828));
                    TextStyleSpec baseStyle = ImageUrlFactory.readTextStyle($composer);
                    long fontSize = TextUnits.captionSize();
                    FontWeightSpec weight = FontWeightSpec.LABEL;
                    TextComposable.renderLabel($composer, TextStyleSpec.copy(baseStyle, TextAligns.LABEL, weight, 16777177, 0L, fontSize), label);
                } else {
                    $composer.startReplaceGroup(-552749565);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // For memberCount 42 the text is "42". Its colour is the primary one when
                // showSeeAll is set and the secondary one otherwise.
                String countText = String.valueOf(memberCount);
                long color = showSeeAll ? ComposeReads.primaryColor($composer, -1957490134) : ComposeReads.secondaryColor($composer, -1957489108);
                UiComposerImpl.endGroup(composerImpl, false);
                TextComposable.renderTypefaceText(null, $composer, null, null, typeface != null ? FontFamilyFactory.createFontFamily(typeface) : null, null, null, countText, null, 0, 0,
                        0, 0, 3072, 0, 65458, color, TextUnits.fromInt(100), 0L, false);
                if (showSeeAll) {
                    $composer.startReplaceGroup(-1957482278);
                    // The button also depends on a config flag, which is read from the local
                    // config inside its own group.
                    boolean buttonEnabled = CommonUtils.isEnabled(ComposeParams.readConfig(ConfigLocals.LOCAL, composerImpl), 36324466862934779L);
                    UiComposerImpl.endGroup(composerImpl, false);
                    if (buttonEnabled) {
                        $composer.startReplaceGroup(-552325826);
                        IconTint tint;
                        if (isBold) {
                            tint = StyleReaders.readButtonStyle($composer, -1957475763);
                        } else {
                            $composer.startReplaceGroup(-1957474096);
                            tint = FolderFriendsInviteItemItemState.defaultButtonStyle($composer);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        // Shifting $dirty right by 9 and masking with 0xe moves onSeeAllClick's
                        // slot from bits 10–12 down to bits 1–3, so only its change bits reach the
                        // button.
                        IconButtons.render($composer, null, tint, onSeeAllClick, NoopLambda.INSTANCE, $dirty >> 9 & 0xe, 1006);
                    } else {
                        $composer.startReplaceGroup(-551798237);
                    }
                } else {
                    // When showSeeAll is false, empty groups take the place of the config read and
                    // the button, so the group ends below stay balanced.
                    $composer.startReplaceGroup(-552407237);
                    UiComposerImpl.endGroup(composerImpl, false);
                    $composer.startReplaceGroup(-551798237);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                $composer.startReplaceGroup(-551792285);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            if (ComposerFlags.isTracing(composerImpl)) {
                ComposerFlags.traceEventEnd(-2105541080);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier along with the original arguments
            // and flags.
            endRestartGroup.block = new RecomposeLambda(localModifier, onSeeAllClick, memberCount, $changed, $default, 0, isBold, showSeeAll);
        }
    }
}
