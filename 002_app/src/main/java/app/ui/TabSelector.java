/*
 * Renders a tab strip backed by a remembered pager state built from every TabKind entry, and draws
 * each tab as a full-size box with a label and a cropped icon. renderTabs passes both selection
 * callbacks, the entries and the pager state into a composable content lambda. renderTabItem reads
 * one TabKind's label, description and icon resources. Both methods open a restart group, fold
 * argument change state into a dirty bitmask, skip to the group end when no work is needed, and
 * register a restarter.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;

public abstract class TabSelector {

    public static final void renderTabs(UiComposer composer, UiModifier modifier, Function0 onMetaTabSelected,
            Function0 onSubtypeTabSelected, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        // argsPresent is 1 when checkNotNullPair accepts both callbacks, and it is passed twice to
        // the pager state factory.
        int argsPresent = ComposerUtils.checkNotNullPair(onMetaTabSelected, onSubtypeTabSelected) ? 1 : 0;
        composer.startRestartGroup(-1641410516);
        // Bitmask of the arguments that changed since the last composition
        int dirty;
        // Slots are onMetaTabSelected 0x6, onSubtypeTabSelected 0x30 and modifier 0x180. Bit 4 of
        // defaults fills the modifier slot with 0x180 and swaps in UiModifier.NONE.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.functionFlagsSlot0(composer, onMetaTabSelected) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.functionFlagsSlot1(composer, onSubtypeTabSelected);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.modifierFlagsSlot2(composer, modifier);
        }
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerHelpers.hasDirtyArgsOfThree(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.NONE;
            }
            if (TraceSupport.isTracing()) {
                TraceSupport.startTrace(-868569867);
            }
            EnumEntries entries = TabKind.ENTRIES;
            // The selector over the tab entries is rebuilt only when entries changes or the slot
            // is empty, and it feeds the pager state factory.
            boolean entriesChanged = composer.changed(entries);
            Object remembered = composer.rememberedValue();
            if (entriesChanged || remembered == ComposerSlots.EMPTY) {
                remembered = new StateSelectorFunction(entries, 136);
                composer.updateRememberedValue(remembered);
            }
            TabPagerState pagerState = TabStateFactory.remember(composer, (Function0) remembered, argsPresent, argsPresent, 3);
            // The tab content fills the width of currentModifier and captures both callbacks, the
            // entries and the pager state.
            StateHolder5.content(composer, ComposeUtils2.fillWidth(currentModifier), ComposableLambdaFactory.create(composer,
                    new TabsContent(15, onMetaTabSelected, onSubtypeTabSelected, entries, pagerState), 830859438));
            if (TraceSupport.isTracing()) {
                TraceSupport.endTrace(-1018249132);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter captures currentModifier, which is UiModifier.NONE when the modifier
            // was defaulted.
            restartScope.updateBlock = new TabsRestarter(currentModifier, onMetaTabSelected, onSubtypeTabSelected, changed,
                    defaults, 38);
        }
    }

    public static final void renderTabItem(UiComposer composer, TabKind tab, int changed) {
        composer.startRestartGroup(881696029);
        int dirty;
        // The tab is the only argument, so only slot 0x6 is tracked.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedFlagsSlot0(composer, tab) | changed;
        } else {
            dirty = changed;
        }
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerSupport.hasDirtyArgOfOne(dirty))) {
            if (TraceSupport.isTracing()) {
                TraceSupport.startTrace(675955961);
            }
            EmptyModifier base = UiModifier.NONE;
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            LayoutPolicy boxPolicy = ComposeFactory.boxPolicyDefault(composer);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillSize);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.startNode(composer, composerImpl, nodeFactory);
            // setAll applies the box policy, locals, the full-size modifier and the key hash in
            // one call.
            NodeUpdater3.setAll(composer, boxPolicy, locals, materialized, keyHash);
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            // Label and description text come from the tab's labelRes and descriptionRes.
            String label = StringResources3.getString(composer, tab.labelRes);
            Integer labelStyle = IntConstants.STYLE_DEFAULT;
            TabLabel.render(null, composer, null, null, StringResources3.getString(composer, tab.descriptionRes), null,
                    labelStyle, labelStyle, label, 384, 3072, 253930, 0L);
            PainterResources icon = IconResources.painter(composer, tab.iconRes);
            // The icon fills the remaining column space wrapped to its content size, and is drawn
            // centred and cropped.
            UiModifier iconModifier = ImageUrlFactory.wrapSize(columnScope.fillRemaining(base));
            ImageRenderer.image(composer, AlignmentConstants.BOX_CENTER, iconModifier, null, icon, ContentScaleValues.CROP,
                    null, 0.0F, 27704, 96);
            if (TraceSupport.closeNodeWithTrace(composerImpl)) {
                TraceSupport.endTrace(-1906785634);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter keeps the tab and the original changed flags for recomposition.
            ComposeFactory.setTabItemRestarter(restartScope, tab, changed, 76);
        }
    }
}
