/*
 * Lays out the header for a place as one column: a title, or a placeholder bar when the title is
 * null, and below it an optional subtitle line with an optional star drawn before it. PlaceHeader
 * builds the column node and calls PlaceHeaderEmptyTitle or PlaceHeaderSubtitle, and
 * PlaceHeaderSubtitle calls PlaceHeaderStar when its flag is set. Each function follows the same
 * restart-group shape: it merges change flags, renders or skips, then registers an updater so its
 * scope can be rerun with the same arguments. Elements carry test tags such as
 * "place_header_title" that UI tests can look up.
 */
package app.ui;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PlaceHeaderComposables {
    /**
     * Bit 2 of i2 selects the default modifier and bit 4 the default style. The caller's i holds
     * change flags for the data (mask 6), modifier (mask 48) and style (mask 384). A slot the
     * caller left at zero is filled by asking the composer whether that argument changed.
     */
    public static final void PlaceHeader(Composer composer, Modifier modifier, PlaceHeaderData placeHeaderData, PlaceHeaderStyle placeHeaderStyle, int i, int i2) {
        Preconditions.checkIndex(placeHeaderData, 0);
        composer.startRestartGroup(933211305);
        // Only data equality is checked here. When the caller already supplied bits under mask 6,
        // they are trusted as they are.
        int i3 = (i & 6) == 0 ? HashUtils3.changedFlag(composer, placeHeaderData) | i : i;
        int i4 = i2 & 2;
        // A defaulted modifier is marked with the fixed 48 bits instead of being compared, because
        // Modifier.Companion is substituted below on every run.
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedModifierFlag(composer, modifier);
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, placeHeaderStyle);
        }
        // When shouldRender is false, the else branch skips to the group end and keeps the
        // previous output.
        if (CollectionUtils4.shouldRender(composer, i3, ComposeChangeBits.isChangedBitsDifferentD(i3))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            if (i5 != 0) {
                placeHeaderStyle = new PlaceHeaderStyle(null, null, 0.0f, 8191, 0L, 0L, 0L);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2076139429);
            }
            // Section modifier order: fill the width, tag it "place_header_section", then pad it
            // by the style's contentPadding.
            Modifier sectionModifier = PaddingModifiers.padding(StringResources2.testTag(ImageUrlFactory.fillWidth(modifier), "place_header_section"), placeHeaderStyle.contentPadding);
            MeasurePolicy measurePolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized = ModifierChain.materialize(composer, sectionModifier);
            Function0 function0 = EmptyLambda.INSTANCE;
            // A node cannot be created without an applier, so the call throws here before
            // createNode runs.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materialized, keyHash);
            String str = placeHeaderData.title;
            // A null title shows the placeholder bar instead of text. An empty but non-null title
            // still goes down the text branch.
            if (str == null) {
                PlaceHeaderEmptyTitle(composer, placeHeaderStyle, GroupBits.startGroupAndShiftFlags(composer, 1145240106, i3));
            } else {
                TextRenderer2.text(composer, StringResources2.testTag(ImageUrlFactory.startGroupModifier(composer, 1145284498), "place_header_title"), placeHeaderStyle.titleTextStyle, str);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(304251225);
            }
            PlaceHeaderStyle placeHeaderStyle3 = placeHeaderStyle;
            // Collects the pieces of the subtitle line, which are later joined with a separator.
            // Only the data's subtitle is ever added, so the list holds at most one entry.
            AbstractCollection parts = ImageUrlFactory.newList(3);
            composer.startReplaceGroup(1602667111);
            ComposerImpl.endGroup(composerImpl, false);
            String str2 = placeHeaderData.subtitle;
            // Null or blank subtitles are dropped, so a header whose subtitle is "   " gets no
            // spacer and no subtitle row.
            if (str2 != null && !StringUtils2.isBlank(str2)) {
                parts.add(str2);
            }
            composer.startReplaceGroup(1602871463);
            if (ComposerTracing.endGroupAndCheckTracing(composerImpl, false)) {
                ComposerTracing.traceEventStart(-1992092794);
            }
            composer.startReplaceGroup(1801948478);
            ComposerImpl.endGroup(composerImpl, false);
            composer.startReplaceGroup(1997795439);
            ComposerImpl.endGroup(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(11460957);
            }
            // With nothing to show, only an empty replace group is opened, keeping the group
            // structure steady between the two branches.
            if (parts.isEmpty()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(407193206);
                }
                composer.startReplaceGroup(1145574255);
            } else {
                // The separator comes from a string resource. With a single part such as "Open
                // now", joinToString gives "Open now" with no separator in it.
                String separator = StringResources.stringResource(composer, 2131967604);
                AnnotatedBuilder builder = ComposeUtils.newTextBuilder();
                builder.append(MutableCollectionUtilsKt.joinToString(separator, parts));
                AnnotatedText subtitle = builder.build();
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1100253206);
                }
                // The spacer of subtitleSpacing height is emitted only together with a subtitle,
                // so a header without one has no trailing gap.
                ImageUrlFactory.spacer(composer, ImageUrlFactory.startGroupModifier(composer, 1145450286), placeHeaderStyle3.subtitleSpacing);
                // The mask i3 & 896 forwards only the style's flags, which take the same bit slot
                // in PlaceHeaderSubtitle.
                PlaceHeaderSubtitle(composer, subtitle, placeHeaderStyle3, i3 & 896, CollectionUtils4.toFlag(null));
            }
            if (ComposerHelpers.endGroupsAndCheckTracing(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(853641702);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can trigger a rerun, in
        // which case no updater is stored.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The updater captures the original i and i2, not the merged i3, so a rerun recomputes
            // the flags from scratch.
            scopeUpdate.updater = new DispatchLambda6(i, i2, 9, placeHeaderStyle, modifier, placeHeaderData);
        }
    }

    /**
     * Lays out an optional star and the annotated subtitle text side by side with a custom measure
     * policy. z decides whether the star is shown and is also captured by that policy.
     */
    public static final void PlaceHeaderSubtitle(Composer composer, AnnotatedText annotatedText, PlaceHeaderStyle placeHeaderStyle, int i, boolean z) {
        composer.startRestartGroup(317100084);
        int i2 = (i & 6) == 0 ? HashUtils3.changedFlag(composer, annotatedText) | i : i;
        if ((i & 48) == 0) {
            i2 |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if ((i & 384) == 0) {
            i2 |= ComposeChangeBits.changedBitForObjectH(composer, placeHeaderStyle);
        }
        // Skipping is considered only from the bits under mask 147, which cover the text, flag and
        // style slots.
        if (CollectionUtils4.shouldRender(composer, i2, CollectionUtils4.differs(i2 & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-20653743);
            }
            // The TextLayoutState is created once, when the slot still holds the EMPTY marker, and
            // then reused. The measure policy and the text-layout callback both share it.
            Object layoutState = composer.rememberedValue();
            Object obj = EmptyMarker19.EMPTY;
            if (layoutState == obj) {
                layoutState = new TextLayoutState(0);
                ((ComposerImpl) composer).updateCachedValue(layoutState);
            }
            boolean inputsChanged = CollectionUtils4.changedOrFlagged(composer, layoutState, ComposeHelpers.isFlag32Mask(i2), SessionProvider5.thirdParamChanged(i2));
            Object measurePolicy = composer.rememberedValue();
            // The policy is rebuilt when the layout state, the style or z changes, so a new style
            // or star setting reaches measurement.
            if (inputsChanged || measurePolicy == obj) {
                measurePolicy = new SubtitleLayoutPolicy(layoutState, placeHeaderStyle, 0, z);
                composer.updateRememberedValue(measurePolicy);
            }
            ModifierCompanion modifier = Modifier.Companion;
            int keyHash = ComposerHelpers.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized = ModifierChain.materialize(composer, modifier);
            Function0 function0 = EmptyLambda.INSTANCE;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materialized, keyHash);
            // The replace-group key differs between the two branches so the star's slot table
            // entries do not collide with the empty branch.
            if (z) {
                PlaceHeaderStar(composer, placeHeaderStyle, GroupBits.startGroupAndShiftFlags(composer, 1036526518, i2));
            } else {
                composer.startReplaceGroup(1036558231);
            }
            ComposerImpl.endGroup(composerImpl, false);
            Modifier subtitleModifier = StringResources2.testTag(modifier, "place_header_subtitle");
            TextStyle5 textStyle5 = placeHeaderStyle.subtitleTextStyle;
            // The onTextLayout callback is bound to layoutState, so a new state instance gets a
            // new callback.
            boolean layoutChanged = composer.changed(layoutState);
            Object onTextLayout = composer.rememberedValue();
            if (layoutChanged || onTextLayout == obj) {
                onTextLayout = ComposeUtils.rememberBoundLambda(composer, layoutState, 33);
            }
            // The flags passed on keep the text's change bits (mask 14) and add 48.
            TextRenderer2.annotatedText(composer, subtitleModifier, annotatedText, textStyle5, (Function1) onTextLayout, 0, (i2 & 14) | 48, 2032);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(120442542);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new RevealUpdateLambda(i, 1, annotatedText, placeHeaderStyle, z);
        }
    }

    /**
     * Draws the star on a canvas with 12 horizontal padding, tagged "place_header_star", using a
     * draw lambda built from the style.
     */
    public static final void PlaceHeaderStar(Composer composer, PlaceHeaderStyle placeHeaderStyle, int i) {
        composer.startRestartGroup(1549477427);
        int i2 = (i & 6) == 0 ? HashUtils3.changedFlag(composer, placeHeaderStyle) | i : i;
        if (CollectionUtils4.shouldRender(composer, i2, CollectionUtils4.differs(i2 & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-586021105);
            }
            Modifier starModifier = StringResources2.testTag(SheetModifiers.padHorizontal12(Modifier.Companion), "place_header_star");
            boolean styleChanged = SessionProvider5.firstParamChanged(i2);
            Object drawAction = composer.rememberedValue();
            // The draw lambda is rebuilt only when the style's change flag is set or nothing is
            // remembered yet.
            if (styleChanged || drawAction == EmptyMarker19.EMPTY) {
                drawAction = new DrawActionLambda(placeHeaderStyle, 1);
                composer.updateRememberedValue(drawAction);
            }
            if (SharedHelpers2.canvasAndCheckTracing(composer, starModifier, drawAction, 0)) {
                ComposerTracing.traceEventEnd(1921169195);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeUtils.setUpdateScope(scopeUpdate, placeHeaderStyle, i, 7);
        }
    }

    /**
     * Draws a placeholder for a missing title: an empty text in the title style, clipped and
     * filled with the style's placeholderColor.
     */
    public static final void PlaceHeaderEmptyTitle(Composer composer, PlaceHeaderStyle placeHeaderStyle, int i) {
        composer.startRestartGroup(1029486442);
        int i2 = (i & 6) == 0 ? HashUtils3.changedFlag(composer, placeHeaderStyle) | i : i;
        if (CollectionUtils4.shouldRender(composer, i2, ComposeHelpers.isNotFlagTwo(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(720397280);
            }
            ModifierCompanion companion = Modifier.Companion;
            // The 0.6f scale is applied before clip and background, so the fill covers the scaled
            // box.
            Modifier placeholderModifier = ImageUrlFactory.background(SharedHelpers.clip(SheetModifiers.scaleLargeBy(companion, 0.6f)), placeHeaderStyle.placeholderColor);
            Object callback = composer.rememberedValue();
            // This callback has no keys and is created only when the slot is empty, so it stays
            // the same for the life of the composition.
            if (callback == EmptyMarker19.EMPTY) {
                callback = ComposeUtils.rememberLambda(composer, 39);
            }
            TextRenderer2.basicText(composer, ImageUrlFactory.withCallback(placeholderModifier, callback), placeHeaderStyle.titleTextStyle, "");
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-817876187);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeUtils.setUpdateScope(scopeUpdate, placeHeaderStyle, i, 8);
        }
    }
}
