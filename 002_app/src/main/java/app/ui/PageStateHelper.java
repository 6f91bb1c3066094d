/*
 * Compose helpers around a page-state object. rememberPageState creates and remembers an
 * ItemHolder12 holding a scope holder, a ComposerSettings and an int snapshot state starting at 0.
 * PageStateContent draws nothing while that int is 0; otherwise it renders an ExpandableContainer
 * whose content lambda captures the page state. SectionTitle builds a box node, runs an effect
 * keyed on pageStateKey resolved against a remembered state item, and renders a list.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class PageStateHelper {
    public static final LocalKey pageStateKey = ComposeHelpers2.makeAnimState(588);

    /**
     * Returns the same ItemHolder12 across recompositions. A new one, with its int back at 0, is
     * built only on first composition or when composer.changed reports a different scope holder.
     */
    public static final ItemHolder12 rememberPageState(Composer composer) {
        Object remembered;
        if(ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-542211367);
        }
        Object slot = composer.nextSlot();
        Object empty = EmptyMarker19.EMPTY;
        CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder)ComposeHelpers.rememberSessionOr(composer, slot, empty);
        boolean changed = composer.changed(scopeHolder);
        Object current = composer.nextSlot();
        if(!changed && current != empty) {
            remembered = current;
        }
        else {
            Preconditions.checkIndex(scopeHolder, 0);
            ItemHolder12 pageState = new ItemHolder12();
            pageState.scope = scopeHolder;
            pageState.queue = new ComposerSettings();
            // The int starts at 0, which PageStateContent treats as nothing to show.
            pageState.state = new ParcelableSnapshotMutableIntState(0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            remembered = pageState;
            ((ComposerImpl)composer).recordSlot(remembered);
        }
        if(ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1176026618);
        }
        return (ItemHolder12)remembered;
    }

    /**
     * pageState's change field is at 0x6 in changed and dirty.
     */
    public static final void PageStateContent(Composer composer, ItemHolder12 pageState, int changed) {
        Preconditions.checkIndex(pageState, 0);
        composer.startRestartGroup(1014658888);
        int dirty;
        if((changed & 6) == 0) {
            dirty = HashUtils3.changedFlagA(composer, pageState) | changed;
        }
        else {
            dirty = changed;
        }
        ScopeUpdate scopeUpdate;
        // dirty & 3 keeps bit 0 and the lowest bit of pageState's field. The comparison with 2
        // tests for bit 0 clear and that bit set.
        if(CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskMatches(dirty & 3, 2))) {
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1211158774);
            }
            // Reading a snapshot state during composition records the read, so a later change to
            // the int restarts this scope and the content appears once the value leaves 0.
            if(pageState.state.getIntValue() == 0) {
                if(ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1208453106);
                }
                // This early return must close the restart group itself and attach its own restart
                // block (97 here, 98 on the normal path). Skipping that would leave the composer's
                // groups unbalanced.
                scopeUpdate = composer.endRestartGroup();
                if(scopeUpdate != null) {
                    ComposeFactory.attachUpdateBlock(scopeUpdate, pageState, changed, 97);
                }
                return;
            }
            int themeValue = ComposeThemeHelper.getThemeContext(composer).resolveWith(SessionProvider5.getSession(composer));
            boolean themeChanged = composer.changed(themeValue);
            Object slot = composer.nextSlot();
            // The IndexHolder is rebuilt only when the resolved theme value changes or on first
            // composition, so ExpandableContainer keeps the same holder while the value stays the
            // same.
            if(themeChanged || slot == EmptyMarker19.EMPTY) {
                IndexHolder indexHolder = new IndexHolder();
                slot = indexHolder;
                indexHolder.index = themeValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl)composer).recordSlot(slot);
            }
            ExpandableContainer.render(composer, ((IndexHolder)slot), new ExpandableOptions(262664, true, true), null, ComposableLambdaFactory.create(composer, new ComposeContentLambda6(pageState, 9), -553171994), 3456, 2);
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-245723665);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate == null) {
            return;
        }
        ComposeFactory.attachUpdateBlock(scopeUpdate, pageState, changed, 98);
    }

    /**
     * content's change field is at 0x6. The group is skipped when the check on dirty fails, as in
     * the other functions here.
     */
    public static final void SectionTitle(Composer composer, ComposableContent content, int changed) {
        composer.startRestartGroup(-1500247894);
        int dirty;
        if((changed & 6) == 0) {
            dirty = HashUtils3.changedFlagE(composer, content) | changed;
        }
        else {
            dirty = changed;
        }
        if(CollectionUtils4.shouldRecompose(composer, dirty, ComposeHelpers.isNotFlagTwo(dirty))) {
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2109344289);
            }
            Object slot = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            ComposerSettings composerSettings = (ComposerSettings)ComposeUtils3.rememberOrDefault(composer, slot, empty);
            Object remembered = ComposeChangeBits.rememberObjectWithCallback(composer, empty);
            String title = StringResources3.resolveString(composer, 2131954864);
            boolean inputsChanged = CollectionUtils4.changedObjectOrString(composer, remembered, title);
            Object stateItem = composer.nextSlot();
            // The state item is recomputed only when the remembered object or the resolved title
            // string changes, or on first composition. Otherwise the value from the slot is
            // reused.
            if(inputsChanged || stateItem == empty) {
                stateItem = ComposeLambdaFactory.createStateItem(composer, remembered, composerSettings, title, 16);
            }
            ModifierCompanion companion = Modifier3.Companion;
            MeasurePolicy measurePolicy = ImageUrlFactory.createBoxPolicy(false);
            int keyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl)composer;
            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, companion);
            Function0 nodeFactory = ComposeLambdas.NO_OP;
            // Node creation needs an applier; this branch never continues.
            if(composerImpl.applier == null) {
                ComposeNodeHelper.throwIfNoApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.initNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materializedModifier, keyHash);
            ArrangementHolder arrangementHolder = ArrangementHolder.DEFAULT;
            // pageStateKey is resolved against the state item built above, so the effect follows
            // the title string and remembered object that item was made from.
            ImageUrlFactory.runEffect(composer, PageStateHelper.pageStateKey.resolveValue(stateItem), new VideoInfo(content, 13), 895672356);
            // The list gets the same ComposerSettings that was passed to createStateItem, so both
            // work on one instance.
            ListComposables.renderList(composer, CompositionLocalReader.readLocal(arrangementHolder.wrapWithModifier(companion)), composerSettings);
            if(ComposerTracing.shouldTraceComposer(composerImpl)) {
                ComposerTracing.traceEnd(-1337528531);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate == null) {
            return;
        }
        ComposeFactory.attachUpdateBlock(scopeUpdate, content, changed, 96);
    }
}
