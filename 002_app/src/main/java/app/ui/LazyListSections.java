/*
 * Renders a list of items grouped into sections, plus the small label, title, button and semantics
 * pieces used around such a list. Each composable follows the same pattern: it opens a group on
 * the composer and builds a dirty bit mask of the arguments that changed. It then either renders
 * or skips, and registers a block that can run it again with the same arguments. groupedLazyList
 * caches the grouping in the composer's remembered slot, so the grouping is rebuilt only when the
 * item list changes.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._0VN;

public abstract class LazyListSections {

    /**
     * Renders the grouped list. Callers set bits in changed for arguments already known to be
     * stable or changed, and set bits in defaults for arguments they left out: bit 16 means
     * modifier and bit 32 means lazyListState.
     */
    public static final void groupedLazyList(
            LazyListState lazyListState,
            _0VN composer,
            Modifier3 modifier,
            SectionType sectionType,
            StringHolder6 holder,
            SectionItem sectionItem,
            Function0 onPrimary,
            Function0 onSecondary,
            Function1 onSelect,
            SubListableList items,
            int changed,
            int defaults) {
        // The null and callback checks run before any composer group is opened, so a bad argument
        // fails without leaving a group half started.
        ParamGuards.checkAllNotNull(0, sectionItem, items, holder);
        ArgumentChecks.checkEnumArgument(sectionType, 3);
        ArgumentChecks.checkSelectCallback(onSelect);
        ArgumentChecks.checkPrimaryCallback(onPrimary);
        ArgumentChecks.checkSecondaryCallback(onSecondary);
        composer.EtO(-301266593);
        // Each parameter owns a bit group in dirty that records whether it changed.
        int dirty = changed;
        // A zero bit group means the caller gave no change information, so the value is compared
        // with the one from the last composition. The groups are three bits wide: 6, 48, 384 and
        // 3072 cover parameters 0 to 3.
        if ((changed & 6) == 0) {
            dirty |= ChangedBits.firstSlot(ChangeTracker.isChanged(composer, sectionItem, changed) ? 1 : 0);
        }
        if ((changed & 48) == 0) {
            dirty |= CollectionUtils4.secondSlot(ChangeTracker.isInstanceChanged(composer, items, changed) ? 1 : 0);
        }
        if ((changed & 384) == 0) {
            dirty |= ChangedMasks.thirdSlot(ChangeTracker.isValueChanged(composer, holder, changed) ? 1 : 0);
        }
        if ((changed & 3072) == 0) {
            dirty |= IntChanges.ordinalFlags(composer, sectionType.ordinal());
        }
        // When modifier is defaulted, both of its bits (24576) are set, so the default value is
        // never compared.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ChangeTracker.modifierFlags(composer, modifier);
        }
        if ((196608 & changed) == 0) {
            // When lazyListState is defaulted, it gets the 65536 flag and is not compared with the
            // remembered state.
            dirty |= (defaults & 32) == 0 && composer.ALi(lazyListState) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= ChangeTracker.selectCallbackFlags(composer, onSelect);
        }
        if ((12582912 & changed) == 0) {
            dirty |= ChangeTracker.primaryCallbackFlags(composer, onPrimary);
        }
        if ((100663296 & changed) == 0) {
            dirty |= ChangeTracker.secondaryCallbackFlags(composer, onSecondary);
        }
        int defaultState = defaults & 32;
        if (CollectionUtils4.shouldCompose(composer, dirty, ChangeTracker.needsUpdate(dirty))) {
            composer.Eso();
            // Default values are filled in only on this branch. The other branch keeps the
            // arguments that were passed in.
            if ((changed & 1) == 0 || composer.BC1()) {
                if ((defaults & 16) != 0) {
                    modifier = Modifier3.Companion;
                }
                if (defaultState != 0) {
                    lazyListState = LazyListStateHelper.rememberLazyListState(composer, 0, 0, 3);
                    // -458753 is ~0x70000. It clears the lazyListState bit group, because the
                    // state now comes from a remembered value inside this call and not from the
                    // caller.
                    dirty &= -458753;
                }
            } else {
                composer.Erx();
                if (defaultState != 0) {
                    dirty &= -458753;
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.startTracing(-1537840445);
            }
            // A value of 32 in the items group means the list is known to have changed. Bit 64
            // means it is uncertain, and then the list is compared with the remembered one.
            boolean listChanged = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.ALi(items));
            Object rememberedValue = composer.EUR();
            // The map is rebuilt on the first composition, when the slot still holds the empty
            // marker, or when the item list changed. Otherwise the remembered map is reused.
            if (listChanged || rememberedValue == EmptyMarker19.EMPTY) {
                // Group the items by section, keeping the order of the known sections.
                List groups = SectionIds.GROUPS;
                LinkedHashMap linkedHashMap = MapBuilders.newLinkedHashMap(MapFactory2.capacityFor(groups));
                for (Object obj : groups) {
                    AbstractCollection matching = CollectionUtils4.newArrayList();
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((SectionItem) next).section == obj) {
                            matching.add(next);
                        }
                    }
                    linkedHashMap.put(obj, ImmutableListFactory.copyOf(matching));
                }
                rememberedValue = linkedHashMap;
                // Stores the new map in the slot just read, so the next composition finds it
                // there.
                composer.EzV(rememberedValue);
            }
            long animationDuration = ImageUrlFactory.getAnimationDuration(composer);
            // dirty >> 12 & 14 moves the modifier's change bits (bits 13 and 14) down to the first
            // parameter slot of renderEffect.
            RenderImpl.renderEffect(null, composer, modifier, null, ComposableLambdaFactory.composableLambda(composer, new ScreenContentLambda3(15, sectionType, rememberedValue, sectionItem, holder, onSelect, onPrimary, onSecondary, lazyListState), -562896867), 0.0f, dirty >> 12 & 14 | 1572864, 58, animationDuration, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(214942949);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // Lets the restart scope run this composable again with the same arguments.
            scopeUpdate.updateBlock = new ContainerHeaderKt3(items, onSelect, holder, onSecondary, lazyListState, sectionItem, modifier, onPrimary, sectionType, changed, defaults, 12);
        }
    }

    /**
     * Renders a string resource as a label in the current theme's text color. It recomposes only
     * when textRes is reported or found to have changed.
     */
    public static final void labelText(_0VN composer, int textRes, int changed) {
        composer.EtO(1217352662);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = IntChanges.intFlags(composer, textRes) | changed;
        } else {
            dirty = changed;
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, IntChanges.shouldRecompose(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(49212116);
            }
            String text = StringResources3.getString(composer, textRes);
            ComposeHelpers.renderLabel(composer, SheetModifiers.scaleLarge, null, null, null, text, null, 48, 67104764, ThemeProvider2.getCurrentTheme(composer).text);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(405922128);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new GroupRewritesKt3(textRes, changed, 12);
        }
    }

    /**
     * Renders str as a body-style title with fixed padding. Its change bits are passed on to the
     * text call through dirty & 14.
     */
    public static final void sectionTitle(_0VN composer, String str, int changed) {
        int dirty;
        composer.EtO(-1692852215);
        if ((changed & 6) == 0) {
            dirty = changed | HashUtils3.stringFlags(composer, str);
        } else {
            dirty = changed;
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1140825241);
            }
            Modifier3 padded = PaddingModifiers.paddingOf(SheetModifiers.scaleLarge, 16.0f, 4.0f, 16.0f, 12.0f);
            long bodyColor = ImageUrlFactory.getBodyColor(composer);
            TextStyleSpec bodyStyle = ImageUrlFactory.getBodyStyle(composer);
            long defaultColor = ColorPalette5.defaultColor;
            MaterialText.M3TextStyleText(composer, padded,
                    TextStyleSpec.withOverrides(null, null, new TextOptions(true), bodyStyle, null, null, null, null, null, null, null, null, null, 0, 0,
                    0, 0, 16121855, 0L, 0L, 0L, 0L, defaultColor), str, dirty & 14, bodyColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1012589678);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // Registers a rerun of this title with the same str and changed values.
            StringTaggedFunction.installAction(scopeUpdate, str, changed, 29);
        }
    }

    /**
     * Renders a full-width button labelled by a string resource. onClick uses the second bit group
     * (48), and textRes uses the first.
     */
    public static final void actionButton(_0VN composer, Function0 onClick, int textRes, int changed) {
        int dirty;
        composer.EtO(-235597668);
        if ((changed & 6) == 0) {
            dirty = changed | IntChanges.intFlags(composer, textRes);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ChangeTracker.callbackFlags(composer, onClick);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, HashUtils3.shouldRun(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1963455814);
            }
            String text = StringResources3.getString(composer, textRes);
            CheckboxComposable.renderSizedButton(composer, SheetModifiers.withHeader48(ImageUrlFactory.wrapModifier(PaddingModifiers.paddingOf(Modifier3.Companion, 16.0f, 16.0f, 16.0f, 0.0f))),
                    PrismColorProvider.INSTANCE.getGrayTextColors(composer, 7, false, false), Constants2.defaultIcon, text, onClick, ButtonFlags.fromCallbackFlags(dirty >> 3));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1286192821);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new AppListItemKt2(onClick, textRes, changed, 129);
        }
    }

    /**
     * Adds a separator entry whose key is str with ":separator" appended. The same string is
     * passed for both key arguments, so it stays stable across recompositions.
     */
    public static final void addSeparatorSemantics(Frame2 frame, String str) {
        String key = StringConcat.appendSuffix(str, ":separator");
        frame.addItem("separator", key, key, SemanticsKeys.SEPARATOR);
    }

    /**
     * Adds a header entry keyed by str with ":header" appended. Its content lambda carries
     * headerId.
     */
    public static final void addHeaderSemantics(Frame2 frame, String str, int headerId) {
        String key = StringConcat.appendSuffix(str, ":header");
        frame.addItem("header", key, key, ComposableLambdaFactory.composableLambdaKeyed(new SemanticsLambda(headerId, 10), -1112944664));
    }
}
