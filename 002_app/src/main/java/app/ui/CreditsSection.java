/*
 * Builds a credits block for the stickers in paintSource by mapping each entry to a label/value
 * pair. GIPHY-sourced entries get fixed resource strings, and other entries with a non-blank
 * username get a user title and a formatted username; every other entry gets null. The pair list
 * is remembered and rebuilt only when the items, the per-item credits or the resource strings
 * change. A scaffold with CreditsContent is rendered only when at least one pair is non-null. Both
 * the rendered path and the empty path end the restart group and install a restarter with the same
 * arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class CreditsSection {
    public static final void showCredits(Composer composer, UiModifier modifier, PaintSource paintSource, int changedFlags,
            int defaultFlags) {
        UiModifier actualModifier = modifier;
        // paintSource must be non-null, since its items and initial page feed everything below.
        Preconditions.checkNotNull(paintSource, 0);
        composer.startRestartGroup(-429743268);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposeOutlines.changedAt0(composer, paintSource) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bit 2 of defaultFlags marks the modifier as defaulted, in which case slot 1 (0x30) is
        // filled instead of compared.
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeOutlines.changedAt1(composer, modifier);
        }
        RestartScope restartScope;
        ScopeUpdater updater;
        if (CommonOutlines.shouldExecute(composer, dirty, ComposeOutlines.isDirty2(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-670481516);
            }
            List items = paintSource.label;
            int initialPage = paintSource.initialPage;
            String giphyTitle = StringResources.get(composer, 2131970394);
            String giphyCredit = StringResources.get(composer, 2131970385);
            String userTitle = StringResources.get(composer, 2131970383);
            composer.startReplaceGroup(-666406429);
            // One credit per item: the formatted username, or null where there is none.
            ArrayList credits = ListUtil.withCapacityOf(items);
            Iterator iterator = items.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // credit starts as null for each item, so entries without a usable username add
                // null to the list.
                String credit = null;
                if (!hasNext) {
                    break;
                }
                StickerEntry entry = (StickerEntry) iterator.next();
                String username;
                // GIPHY-sourced entries and entries with a null or blank username skip formatting.
                // Each case opens its own replace group, so the group structure differs only by
                // key.
                if (entry.source != CreditSource.GIPHY && (username = entry.username) != null && !TextUtil.isBlank(username)) {
                    composer.startReplaceGroup(-1879207468);
                    credit = ComposeUtils.formatString(composer, ChampionModifierHelper.withAtPrefix(username), 2131970382);
                } else {
                    composer.startReplaceGroup(-1879046237);
                }
                // Closes the per-item group opened in either branch above.
                ImageUrlFactory.endGroup(composer, false);
                credits.add(credit);
            }
            ImageUrlFactory.endGroup(composer, false);
            // The pair list is rebuilt when the user title, the items, the credits or either GIPHY
            // string changed, or on first composition.
            boolean invalid = CommonOutlines.changedOr(composer, userTitle,
                    CreditOutlines.changedCredits(composer, items, credits, giphyTitle, giphyCredit));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == RememberSentinel.EMPTY) {
                AbstractCollection pairs = ListUtil.withCapacityOf(items);
                int index = 0;
                for (Object item : items) {
                    // index is checked before it is used and only turns negative once an int
                    // overflows, which throws.
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionHelpers.throwIndexOverflow();
                        throw Thrower.createAndThrow();
                    }
                    ValuePair pair;
                    // Example: the entries GIPHY, a user with a blank name, and a user with a name
                    // give credits null, null, formatted and pairs GIPHY pair, null, user pair.
                    if (((StickerEntry) item).source == CreditSource.GIPHY) {
                        pair = CommonOutlines.pairOf(giphyTitle, giphyCredit);
                    } else if (credits.get(index) != null) {
                        Object userCredit = credits.get(index);
                        if (userCredit == null) {
                            throw CommonOutlines.illegalStateWith("a credit is resolved for exactly the non-GIPHY items with a username");
                        }
                        pair = CommonOutlines.pairOf(userTitle, userCredit);
                    } else {
                        pair = null;
                    }
                    pairs.add(pair);
                    index = nextIndex;
                }
                remembered = ComposeUtils.rememberList(composer, pairs);
            }
            PersistentItems rows = (PersistentItems) remembered;
            rendered: {
                allNull: {
                    // A pair list that is empty or holds only null pairs leaves through allNull
                    // and renders nothing. The first non-null pair falls through to the render.
                    if (!(rows instanceof Collection) || !rows.isEmpty()) {
                        Iterator rowIterator = rows.iterator();
                        do {
                            if (!rowIterator.hasNext()) {
                                break allNull;
                            }
                        } while (rowIterator.next() == null);
                        ScrollStateHolder scrollState = ScrollStates.remember(composer, 0, 0, 1);
                        ScreenDensity density = (ScreenDensity) LocalReader.consume(UiLocals.DENSITY, (ComposerImpl) composer);
                        TextStyleSpec labelStyle = ModifierOutlines.labelStyle(composer);
                        TextStyleSpec valueStyle = StringOutlines.valueStyle(composer);
                        float space4 = TdsSpacing.space4;
                        float space0_5 = TdsSpacing.space0_5;
                        // dirty >> 3 & 0xe moves the modifier's slot (0x30) into the scaffold's
                        // slot 0 (0x6), and 0xc00 fills slot 3 of the scaffold call.
                        ComposableScaffold.renderScaffold(composer, actualModifier,
                                ComposableLambdaFactory.create(composer, new CreditsContent(scrollState, labelStyle, valueStyle,
                                        density, rows, space4, space0_5, initialPage), 664488774),
                                dirty >> 3 & 0xe | 0xc00);
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventEnd(1869640573);
                        }
                        break rendered;
                    }
                }
                // Nothing to credit: end without rendering.
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd(-2042203674);
                }
                // The early exit must still end the restart group before returning, just as the
                // normal path does further down.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    // The trailing int (100 here, 101 below) is the only difference between the
                    // two restarters.
                    updater = ActionStateHelper.creditsRestarter(paintSource, actualModifier, changedFlags, defaultFlags, 100);
                    restartScope.updateBlock = updater;
                    return;
                }
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        updater = ActionStateHelper.creditsRestarter(paintSource, actualModifier, changedFlags, defaultFlags, 101);
        restartScope.updateBlock = updater;
    }
}
