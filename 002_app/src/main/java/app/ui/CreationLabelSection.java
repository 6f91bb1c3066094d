/*
 * Draws composable rows for a creation screen. showLabeledRow draws a padded secondary-styled row
 * with an icon, a headline, supporting text and trailing content, and hands all of it to
 * CardDetailContent.render. showJoinedLabels turns a list of co-creator label resources into one
 * locale-formatted sentence and passes it to showLabeledRow as the supporting text.
 * showMagicWordsList shows a lazy typeahead list whose item content reports selections to a
 * callback. Each function runs in a restart group: it computes per-parameter change bits, skips
 * its body when nothing changed, and stores a restarter holding its arguments.
 */
package app.ui;

import android.content.res.Configuration;
import android.icu.text.ListFormatter;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CreationLabelSection {

    /**
     * id reaches RowIcon along with the row style and iconColor; the one shown caller passes a
     * drawable resource. showSupporting reaches RowTrailing. defaultFlags bits 32, 64 and 128 ask
     * for the defaults of modifier2, showDivider and iconColor.
     */
    public static final void showLabeledRow(final Composer composer,
                                            Modifier2 modifier2, final String headline, final String supporting,
                                            final Function0 function0, int id,
                                            int flags, int defaultFlags, long iconColor, boolean showSupporting,
                                            boolean showDivider) {
        composer.startRestartGroup(-1491085271);

        // changed starts from the caller's flags. For each parameter whose slot in flags is zero,
        // the composer is asked whether that argument changed, and the answer is ORed into the
        // slot. The slot masks 6, 48, 384, 3072, 24576 and so on step by a factor of eight.
        int changed;
        if ((flags & 6) == 0) {
            changed = ComposerFlags.intChangeFlag2(composer, id) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 48) == 0) {
            changed |= ChangeTracker.changedSlot1(composer, headline);
        }
        if ((flags & 384) == 0) {
            changed |= ComposerHelpers.changedSlot2(composer, supporting);
        }
        if ((flags & 3072) == 0) {
            changed |= ComposerFlags.boolChangeFlag1024(composer, showSupporting);
        }
        if ((flags & 24576) == 0) {
            changed |= ChangeTracker.changedInstanceSlot4(composer, function0);
        }

        // A defaulted modifier has its slot marked with 196608 without asking the composer,
        // because the default is substituted further down anyway.
        boolean modifierDefault = (defaultFlags & 32) != 0;
        if (modifierDefault) {
            changed |= 196608;
        } else if ((flags & 196608) == 0) {
            changed |= ComposerHelpers.changedSlot5(composer, modifier2);
        }

        boolean dividerDefault = (defaultFlags & 64) != 0;
        if (dividerDefault) {
            changed |= 1572864;
        } else if ((flags & 1572864) == 0) {
            changed |= ComposerFlags.boolChangeFlag524288(composer, showDivider);
        }

        // When the color is defaulted (defaultFlags bit 128) or unchanged, the color slot gets
        // 4194304; a changed color gets 8388608 instead.
        if ((flags & 12582912) == 0) {
            int colorBits;
            if ((defaultFlags & 128) == 0) {
                colorBits = composer.changed(iconColor) ? 8388608 : 4194304;
            } else {
                colorBits = 4194304;
            }
            changed |= colorBits;
        }

        // The body runs only when shouldRecompose accepts the change bits. Otherwise the whole
        // group is skipped and the previous output stays.
        if (ComposerUtils.shouldRecompose(composer, changed, ComposerHelpers.paramsChanged8(changed))) {
            composer.startDefaults();
            // Flag bit 1 with still-valid defaults means the defaults were already resolved, so
            // that block is skipped. -29360129 is the complement of 0x1C00000 and clears the
            // iconColor slot bits, so a defaulted color never counts as changed.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 128) != 0) {
                    changed &= -29360129;
                }
            } else {
                // The defaults are the empty Modifier2.Companion, no divider and a zero icon
                // color.
                if (modifierDefault) {
                    modifier2 = Modifier2.Companion;
                }
                if (dividerDefault) {
                    showDivider = false;
                }
                if ((defaultFlags & 128) != 0) {
                    iconColor = 0L;
                    changed &= -29360129;
                }
            }
            composer.endDefaults();

            if (ComposeFactory.isTracing(composer)) {
                ComposerTracing.traceStart(-170718218);
            }

            // The SECONDARY colors are kept while the padding becomes space3 on the left and right
            // and zero on the top and bottom.
            ButtonStyle5 style = ButtonStyle5.SECONDARY;
            float space3 = TdsSpacing.space3;
            ButtonStyle5 rowStyle = ButtonStyle5.withPadding(new PaddingValues(space3, 0.0F, space3, 0.0F), style.colors);
            // The change bits are repacked for the callee. For example, changed << 3 & 29360128
            // moves showDivider's slot from bits 19-21 up to bits 22-24.
            CardDetailContent.render(
                    composer, ImageUrlFactory.orDefault(modifier2), rowStyle, null, null,
                    headline, supporting, function0,
                    ComposeLambdaFactory.create(composer, new RowIcon(rowStyle, id, iconColor), -722683223),
                    ComposeLambdaFactory.create(composer, new RowTrailing(showSupporting, 3), -2064411437),
                    ImageUrlFactory.mergeFlags(changed << 9, changed & 112 | 6), changed << 3 & 29360128,
                    805306368 | changed >> 3 & 7168, 6,
                    524156888, false, false, false, showDivider);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1780927671);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope gets a LabeledRowRestarter holding every argument. modifier2,
        // showDivider and iconColor already hold their resolved defaults at this point, so a
        // restart reuses them.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabeledRowRestarter(modifier2, headline, supporting, function0, id, flags,
                    defaultFlags, iconColor, showSupporting, showDivider);
        }

    }

    /**
     * Shows an add-co-creator row whose supporting text joins the labels of coCreators;
     * addCoCreator is the row's click callback. Only modifier2 has a default, requested by
     * defaultFlags bit 4.
     */
    public static final void showJoinedLabels(final Composer composer,
                                              Modifier2 modifier2, Function0 addCoCreator, ItemList2 coCreators,
                                              int flags, int defaultFlags) {
        // addCoCreator is checked before the restart group opens.
        Preconditions.checkNotNull(addCoCreator, 1);
        composer.startRestartGroup(-1253099743);
        int changed;
        if ((flags & 6) == 0) {
            changed = ChangeTracker.changedSlot0(composer, coCreators) | flags;
        } else {
            changed = flags;
        }

        if ((flags & 48) == 0) {
            changed |= ComposerHelpers.changedInstanceSlot1(composer, addCoCreator);
        }
        boolean modifierDefault = (defaultFlags & 4) != 0;
        if (modifierDefault) {
            changed |= 384;
        } else if ((flags & 384) == 0) {
            changed |= ComposerHelpers.changedSlot2(composer, modifier2);
        }

        if (ComposerUtils.shouldRecompose(composer, changed, ComposerHelpers.paramsChanged3(changed))) {
            if (modifierDefault) {
                modifier2 = Modifier2.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1803600274);
            }

            LocalKey configurationKey = AndroidCompositionLocals_androidKt.LocalConfiguration;
            ComposerImpl composer2 = (ComposerImpl) composer;
            // The first locale of the current Configuration drives list formatting. If that lookup
            // yields null, the JVM default locale is used instead.
            Locale locale = ((Configuration) CompositionLocalReader.read(configurationKey, composer2)).getLocales().get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }

            composer.startReplaceGroup(-1638002904);
            // Each item's labelRes is resolved to a string in iteration order and added to the
            // collection made by ListFactory5.create(coCreators).
            AbstractCollection outlined = ListFactory5.create(coCreators);
            Iterator iterator = coCreators.iterator();
            while (iterator.hasNext()) {
                outlined.add(StringResources.get(composer, ((CoCreatorItem) iterator.next()).labelRes));
            }

            ComposerImpl.endGroup(composer2, false);
            // The joined string is cached in the composer and rebuilt only when the locale or the
            // label collection changes. For example, labels A, B and C in an English locale format
            // as "A, B, and C".
            boolean formatInvalid = ComposerUtils.changedBoth(composer, locale, outlined);
            Object remembered = composer.rememberedValue();
            if (formatInvalid || remembered == ComposerEmpty.empty) {
                remembered = ListFormatter.getInstance(locale).format(outlined);
                composer.updateRememberedValue(remembered);
            }
            String format = (String) remembered;
            String title = StringResources.get(
                    composer,
                    R.string.creation_create_co_creator_addition_title);
            Preconditions.checkResultNotNull(format);
            // Two floats packed into one long.
            long iconColor = ImageUrlFactory.floatBits(1.0F) << 32 | 0xffffffffL & ImageUrlFactory.floatBits(-1.0F);
            int shifted = changed << 9;
            // The row always shows its trailing content and never a divider. defaultFlags 64 makes
            // showLabeledRow take its own showDivider default, which is also false.
            showLabeledRow(
                    composer,
                    modifier2,
                    title,
                    format, addCoCreator,
                    R.drawable.instagram_sparkles_outline_24,
                    ImageUrlFactory.mergeFlags(shifted, 57344 & shifted | 12585984),
                    64, iconColor, true, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-983420924);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter keeps the resolved modifier and the original flags, so a restart
            // reformats the labels from scratch.
            endRestartGroup.block = new JoinedLabelsRestarter(modifier2, addCoCreator, coCreators, flags, defaultFlags, 39);
        }

    }

    /**
     * Shows words in a lazy list tagged "creation_magic_words_typeahead_list", using a default
     * list state and vertical alignment. Item content and selection handling come from a
     * remembered RenderTask built from onSelected and words.
     */
    public static final void showMagicWordsList(final Composer composer, final Function1 onSelected,
                                                final ItemList2 words, int flags) {
        Preconditions.requireNonNullValue(onSelected);
        composer.startRestartGroup(-2018023132);

        int changed;
        if ((flags & 6) == 0) {
            changed = ChangeTracker.changedSlot0(composer, words) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 48) == 0) {
            changed |= ComposerHelpers.changedInstanceSlot1(composer, onSelected);
        }
        if (ComposerUtils.shouldRecompose(composer, changed, ComposerUtils.changedBitsFor(changed & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1262599708);
            }

            LazyListState composerCompLocal = LazyListStateFactory.createDefault(composer);
            VerticalAlignment alignment = Alignment4.DEFAULT;

            // The RenderTask is rebuilt when the words slot equals 4 or the instance-change flag
            // is set; otherwise the remembered one is reused.
            boolean invalid = ComposerFlags.flagEquals(changed, 4) | ComposeFactory.isInstanceFlagSet(changed);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposerEmpty.empty) {
                rememberedValue = new RenderTask(onSelected, words, 8);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeNavigationHelper.showList(composerCompLocal, composer, alignment, null,
                    "creation_magic_words_typeahead_list", (Function1) rememberedValue, 1572870, 1978);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-246230939);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionRowUpdater(onSelected, words, flags, 32);
        }
    }
}
