/*
 * Builds the fare-option section for a FlightRowData. renderFareOptions takes the row's fare
 * options, or one option built from the row itself when the list is empty. It asks
 * fareOptionSubtitle for each option's subtitle and keeps only options that have a subtitle or a
 * badge. If any remain, it emits a full-width column holding a caption from fareOptionsTitle and a
 * card whose content captures the kept options, the selection set, str and the callback.
 * renderSelectionCheckbox draws a checked or unchecked circle icon, or only a spacer when z2 is
 * false. Each composable collects change flags, runs or skips its body, then registers a
 * recomposer holding its arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.meta.hatch.model.FareCondition;
import com.meta.hatch.model.FlightFareOption;
import com.meta.hatch.model.FlightFareOptionSlice;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.FlightRowSlice;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FareOptionSections {
    /**
     * Returns the section caption. A positive i selects a plural string formatted with that count,
     * while zero or a negative i falls back to a fixed string resource; for example, i = 2 takes
     * the plural path and i = 0 the fixed one. Each branch opens its own replaceable group key, so
     * the composer keeps the two lookups apart.
     */
    public static final String fareOptionsTitle(ComposerHandle composer, int i) {
        String stringResource;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-86932726);
        }
        if (i > 0) {
            composer.startReplaceableGroup(-659881083);
            stringResource = ComposeUtils3.pluralString(composer, i, R.plurals.hatch_flight_detail_fare_options_travelers);
        } else {
            composer.startReplaceableGroup(-659725773);
            stringResource = StringResources3.stringResource(composer, 2131962448);
        }
        // checkReplaceableGroupEnd closes whichever group the branch above opened, and its result
        // only gates the tracing end.
        if (ComposerHelpers.checkReplaceableGroupEnd(composer, false)) {
            ComposerTracing.traceEnd(-53484549);
        }
        return stringResource;
    }

    /**
     * Picks the subtitle for one fare option. A brand text shared by every slice wins; failing
     * that, a cabin text shared by every non-mixed slice; failing that, a fixed string resource
     * when the slices are mixed; otherwise null. Examples: brands "Basic" and "Basic" give
     * "Basic". Brands "Basic" and "Plus" with cabins "Economy" and "Economy" give "Economy".
     * Cabins "Economy" and "Business" give the fixed string. An empty slice list gives null.
     */
    public static final String fareOptionSubtitle(ComposerHandle composer, FlightFareOption flightFareOption) {
        if (ModifierChain2.checkChangedSlot(0, flightFareOption)) {
            ComposerTracing.traceStart(684688086);
        }
        List list = flightFareOption.slices;
        boolean isCollection = list instanceof Collection;
        // A slice flagged as mixed, or more than one distinct cabin, counts as mixed
        boolean anySliceMixed = false;
        // For an empty list the loop is skipped, so the flag keeps its starting value.
        if (!isCollection || !list.isEmpty()) {
            for (FlightFareOptionSlice slice : (List<FlightFareOptionSlice>) list) {
                if (slice.mixedCabins) {
                    anySliceMixed = true;
                    break;
                }
            }
        }
        boolean mixed = true;
        if (!anySliceMixed) {
            // mixed starts true and is cleared only when no slice is flagged and the collection of
            // non-null cabin texts has at most one element. A slice with a null cabin adds
            // nothing, so one named cabin plus unnamed ones counts as not mixed. mixed only
            // matters when no shared brand or cabin is found below.
            AbstractCollection cabins = CollectionUtils4.createCollection();
            for (FlightFareOptionSlice slice : (List<FlightFareOptionSlice>) list) {
                String cabin = slice.cabinText;
                if (cabin != null) {
                    cabins.add(cabin);
                }
            }
            if (ListUtils4.copyOf(cabins).size() <= 1) {
                mixed = false;
            }
        }
        // Prefer a brand shared by all slices, then a cabin shared by all slices
        String commonValue = null;
        Object firstSlice = ListUtils4.firstItemOrNull(list);
        if (firstSlice != null) {
            // The first slice's brand is the candidate, and the loop compares it with every slice,
            // including the first. Any differing or null brand later in the list rejects it. A
            // null brand on the first slice skips the brand check entirely.
            String brand = ((FlightFareOptionSlice) firstSlice).brandText;
            if (brand != null) {
                boolean allSame = true;
                if (!isCollection || !list.isEmpty()) {
                    for (FlightFareOptionSlice slice : (List<FlightFareOptionSlice>) list) {
                        if (!brand.equals(slice.brandText)) {
                            allSame = false;
                            break;
                        }
                    }
                }
                if (allSame) {
                    commonValue = brand;
                }
            }
        }
        if (commonValue == null) {
            Object firstSliceAgain = ListUtils4.firstItemOrNull(list);
            if (firstSliceAgain != null) {
                FlightFareOptionSlice first = (FlightFareOptionSlice) firstSliceAgain;
                String cabin = first.cabinText;
                // A common cabin requires the first slice to be unflagged and to have a non-null
                // cabin text.
                if (!first.mixedCabins && cabin != null) {
                    boolean allSame = true;
                    if (!isCollection || !list.isEmpty()) {
                        for (FlightFareOptionSlice slice : (List<FlightFareOptionSlice>) list) {
                            String otherCabin = slice.cabinText;
                            // A flagged slice's cabin is treated as null so it can never match,
                            // which means any mixed slice blocks a common cabin.
                            if (slice.mixedCabins) {
                                otherCabin = null;
                            }
                            if (!cabin.equals(otherCabin)) {
                                allSame = false;
                                break;
                            }
                        }
                    }
                    if (allSame) {
                        commonValue = cabin;
                    }
                }
            }
        }
        String subtitle;
        if (commonValue != null) {
            subtitle = commonValue;
        } else {
            subtitle = null;
            // Only the mixed branch sets a subtitle. When not mixed, subtitle stays null, and
            // renderFareOptions then drops the option unless it carries a badge.
            if (mixed) {
                composer.startReplaceableGroup(-1098249466);
                subtitle = StringResources3.stringResource(composer, 2131962453);
            } else {
                composer.startReplaceableGroup(314069620);
            }
            ImageUrlFactory.recordBoolean(composer, false);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(334804055);
        }
        return subtitle;
    }

    /**
     * Each argument's change flag goes into dirty at its own slot; the bits 6, 48, 384, 3072,
     * 24576 and 196608 mark slots zero to five. The composer is asked only for slots whose bits
     * the caller left clear in i2. Bit 32 of i3 means m was defaulted, and it is then replaced by
     * Modifier3.Companion. set and function1 are checked for null before any group is opened.
     */
    public static final void renderFareOptions(ComposerHandle composer, Modifier3 m, FlightRowData flightRowData, String str, java.util.Set set, Function1 function1, int i, int i2, int i3) {
        int dirty;
        int i6;
        Modifier3 m2 = m;
        ArgChecks.checkNotNull(set);
        ArgChecks.checkNotNullValue(function1);
        composer.startGroup(1624017727);
        if ((i2 & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, flightRowData) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 48) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, i);
        }
        if ((i2 & 384) == 0) {
            dirty |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.readChangedObjectMasked(composer, set, i2) ? 1 : 0);
        }
        if ((i2 & 3072) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, str);
        }
        if ((i2 & 24576) == 0) {
            dirty |= HashUtils3.changedSlot4(composer, function1);
        }
        int i4 = i3 & 32;
        // When m is defaulted, slot five is set to 196608 directly instead of comparing m through
        // the composer.
        int i5 = 196608;
        if (i4 == 0) {
            if ((i2 & 196608) == 0) {
                i5 = ComposeChangeBits.changedSlot5(composer, m2);
                dirty |= i5;
            }
        } else {
            dirty |= i5;
        }
        // 74899 is 74898 plus the low bit, so the masked compare fails whenever bit 0 of dirty is
        // set or any masked slot bit differs from 74898. shouldExecute combines that result with
        // the composer to choose between the body and skipCurrentGroup.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.maskedEquals(dirty & 74899, 74898))) {
            if (i4 != 0) {
                m2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1274468098);
            }
            composer.startReplaceableGroup(1607915332);
            List list = flightRowData.fareOptions;
            if (list.isEmpty()) {
                // Without fare options, build a single one from the row itself
                String fareName = flightRowData.fareName;
                List rowSlices = flightRowData.slices;
                ArrayList optionSlices = ListFactory2.newArrayListFrom(rowSlices);
                // Each row slice is appended as a FlightFareOptionSlice carrying its cabin text,
                // mixed flag and brand. This lets fareOptionSubtitle apply the same brand and
                // cabin rules to the row.
                for (FlightRowSlice slice : (List<FlightRowSlice>) rowSlices) {
                    String cabinText = slice.cabinText;
                    boolean mixedCabins = slice.mixedCabins;
                    String brandText = slice.brandText;
                    optionSlices.add(new FlightFareOptionSlice(cabinText, mixedCabins, brandText));
                }
                FareCondition primaryCondition = flightRowData.primaryCondition;
                FareCondition secondaryCondition = flightRowData.secondaryCondition;
                String priceText = flightRowData.priceText;
                String priceValue = flightRowData.priceValue;
                String perTravelerText = flightRowData.perTravelerText;
                String perTravelerValue = flightRowData.perTravelerValue;
                // The single option takes the row's two conditions, fare name, price and
                // per-traveler texts and the converted slices, with null, empty and false for the
                // remaining fields.
                list = Collections.singletonList(new FlightFareOption(primaryCondition, secondaryCondition, null, "", "", fareName, null, priceText, priceValue, perTravelerText, perTravelerValue, optionSlices, false));
            }
            // Each option with a non-null subtitle or a non-null badge is passed, together with
            // its subtitle, to ComposeUtils.addOption. An option whose subtitle and badge are both
            // null is left out.
            ArrayList createCollection = CollectionUtils4.createCollection();
            for (FlightFareOption flightFareOption : (List<FlightFareOption>) list) {
                String fareOptionSubtitle = fareOptionSubtitle(composer, flightFareOption);
                if (fareOptionSubtitle != null || flightFareOption.badge != null) {
                    ComposeUtils.addOption(flightFareOption, fareOptionSubtitle, createCollection);
                }
            }
            ComposerCore composerCore = ImageUrlFactory.rememberComposerState(composer, false);
            // When no option survives, neither the caption nor the card is emitted, and only the
            // tracing end runs.
            if (createCollection.isEmpty()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(193111408);
                }
                i6 = 4;
            } else {
                Modifier3 fillWidth = ImageUrlFactory.fillWidth(m2);
                MeasureRules columnMeasurePolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
                int compositionKey = ComposeNodeHelper.getCompositionKey(composer);
                LocalsMap compositionLocalMapOf = ComposerCore.compositionLocalMapOf(composerCore);
                Modifier3 applyChain = ModifierChain.applyChain(composer, fillWidth);
                Function0 function0 = EmptyLambda.emptyFunction0;
                // A composer without an applier cannot host the column node, so the function
                // throws before any node is set up.
                if (composerCore.applier == null) {
                    ComposeNodeHelper.invalidComposerState();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposeNodeSetter.setNodeUpdater(composer, composerCore, function0);
                NodeUpdater3.initNode(composer, columnMeasurePolicy, compositionLocalMapOf, applyChain, compositionKey);
                // The caption is emitted first in the column. The card follows, with a composable
                // lambda that captures the kept options, function1, the selection set and str.
                FlightRowComposables.renderCaption(composer, null, fareOptionsTitle(composer, i), 0.0f, 0, 6);
                CardComposables.showCard(composer, null, ComposableLambdaFactory.composableLambda(composer, new LoginFlowLambda(createCollection, function1, set, str, 18), -1960525484), 48, 1);
                if (ComposerTracing.shouldTrace(composerCore, true)) {
                    ComposerTracing.traceEnd(334754165);
                }
                i6 = 5;
            }
        } else {
            composer.skipCurrentGroup();
            i6 = 5;
        }
        // The restart scope stores every argument, including the resolved m2, so the section can
        // be run again with the same inputs.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FareOptionsRecomposer(flightRowData, function1, set, m2, str, i, i2, i3, i6);
        }
    }

    /**
     * Draws the selection mark for one option: z is the checked state, and z2 decides whether the
     * mark is shown at all. When z2 is false, only a spacer with horizontal padding is emitted.
     * Otherwise a checked or unchecked circle icon is drawn, tinted with the theme's primary color
     * or icon tint, with a callback built from function0. Bit 8 of i2 defaults m to
     * Modifier3.Companion.
     */
    public static final void renderSelectionCheckbox(ComposerHandle composer, Modifier3 m, Function0 function0, int i, int i2, boolean z, boolean z2) {
        int dirty;
        Modifier3 m2 = m;
        ArgChecks.checkIndex(function0, 2);
        composer.startGroup(1656512020);
        if ((i & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, z) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, z2);
        }
        if ((i & 384) == 0) {
            dirty |= HashUtils3.changedSlot2(composer, function0);
        }
        int i3 = i2 & 8;
        if (i3 != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, m2);
        }
        // As in renderFareOptions, 1171 is 1170 plus the low bit. The compare fails whenever bit 0
        // is set or a masked slot bit differs from 1170.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.maskedEquals(dirty & 1171, 1170))) {
            if (i3 != 0) {
                m2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(470947746);
            }
            // The spacer path ends the restart group and registers its own recomposer before
            // returning. It has to, because the early return skips the shared endRestartGroup at
            // the bottom.
            if (!z2) {
                composer.startReplaceableGroup(-24501486);
                SpacerComposable.renderSpacer(composer, SheetModifiers.padHorizontal20(m2));
                if (ComposerHelpers.checkReplaceableGroupEnd(composer, false)) {
                    ComposerTracing.traceEnd(-21921169);
                }
                ScopeUpdate spacerScope = composer.endRestartGroup();
                if (spacerScope != null) {
                    RecomposeBlock spacerBlock = new CheckboxSpacerRecomposer(m2, function0, i, i2, 97, z);
                    ComposeModifiers.setUpdateBlock(spacerScope, spacerBlock);
                }
                return;
            }
            ComposerCore composerCore = ComposerHelpers.startGroupCore(composer, -24443826, false);
            // Both the icon and the tint depend on z. The two tint branches open separate group
            // keys, which endGroup closes just after.
            Painter3 painterForCheckbox = PainterResources.painterForCheckbox(composer, z ? R.drawable.credentials_check_circle_checked : R.drawable.credentials_check_circle_unchecked, 0, 2, false);
            long tintColor;
            if (z) {
                composer.startReplaceableGroup(-1524797702);
                tintColor = ThemeLocals.currentTheme(composer).primaryColor;
            } else {
                composer.startReplaceableGroup(-1524796704);
                tintColor = ThemeLocals.currentTheme(composer).iconTint;
            }
            ComposerCore.endGroup(composerCore, false);
            TintFilter tint = ComposeUtils.textStyleFromLong(tintColor);
            // A slot holding the EMPTY marker means nothing has been stored yet, so the value is
            // created once; later runs reuse the stored value.
            Object nextSlot = composer.nextSlot();
            Object obj = EmptyMarker19.EMPTY;
            Modifier3 modifierWithValue = ImageUrlFactory.modifierWithValue(m2, nextSlot == obj ? SessionProvider5.createRemembered(composer, 28) : nextSlot);
            ComposeSpacer spacerOf = ImageUrlFactory.spacerOf(1);
            // The callback is rebuilt when isChangedFlag reports a change in dirty or when the
            // slot is still empty. Otherwise the stored callback is reused.
            boolean callbackChanged = SessionProvider5.isChangedFlag(dirty);
            Object nextSlot2 = composer.nextSlot();
            ImageBinder2.bindImageAlt(composer, ImageModelFactory.create(null, null, modifierWithValue, spacerOf, (Function1) (callbackChanged || nextSlot2 == obj ? SessionProvider5.createCallback(composer, function0, 241) : nextSlot2), z, true), tint, painterForCheckbox);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1574430188);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The recomposer stores m2, function0, both flag words and both booleans, so the checkbox
        // can be run again with the same inputs.
        RecomposeBlock block = new SelectionCheckboxRecomposer(m2, function0, i, i2, 30, z, z2);
        ComposeModifiers.setUpdateBlock(endRestartGroup, block);
    }
}
