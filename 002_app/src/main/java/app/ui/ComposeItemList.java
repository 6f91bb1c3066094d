/*
 * Renders a row of list entries followed by an optional footer. Each LabeledEntry becomes a list
 * item, and each GroupEntry becomes a section plus a group header; any other entry type throws. An
 * entry is selected when hasSelection is set and its key equals selectedKey, and only then does it
 * get an onSelect callback. highlightMatches, together with query and activeKey, sets the
 * highlight flags and can trigger a callback during composition. Callbacks are cached in the
 * composer's remember slots and rebuilt only when their inputs change or nothing is stored yet.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two-argument lambda over a composer and change bits; fields are fixed at construction and read
 * on every recomposition.
 */
public final class ComposeItemList extends LambdaBase implements SuspendFunction2 {
    public final List items;
    public final ListConfig config;
    public final SuspendFunction2 footerContent;
    public final boolean hasSelection;
    public final String selectedKey;
    public final ChatSession3 store;
    public final boolean highlightMatches;
    public final String query;
    public final Function1 onItemClick;
    public final ChatMessage3 itemViewModel;
    public final String activeKey;
    public final CartAnalytics theme;
    public final java.util.Set selectedIds;

    /**
     * The constructor's parameter order differs from field order: store, itemViewModel and config
     * come first and the two flags last.
     */
    public ComposeItemList(ChatSession3 store, ChatMessage3 itemViewModel, ListConfig config, String selectedKey, String query, String activeKey, List items, java.util.Set selectedIds, Function1 onItemClick, SuspendFunction2 footerContent, CartAnalytics theme, boolean hasSelection, boolean highlightMatches) {
        super(2);
        this.items = items;
        this.config = config;
        this.footerContent = footerContent;
        this.hasSelection = hasSelection;
        this.selectedKey = selectedKey;
        this.store = store;
        this.highlightMatches = highlightMatches;
        this.query = query;
        this.onItemClick = onItemClick;
        this.itemViewModel = itemViewModel;
        this.activeKey = activeKey;
        this.theme = theme;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Composer $composer = (Composer) v1;
        int $changed = CollectionUtils4.changedBits(v2);
        // When shouldRecompose rejects the change bits, the else branch skips to the group end and
        // the previous output is kept.
        if (CollectionUtils4.shouldRecompose($composer, $changed, HashUtils3.changeMask($changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1072188842);
            }
            CornerSpec spec = AlignmentHelper.createSpec();
            List items = this.items;
            ListConfig config = this.config;
            SuspendFunction2 function2 = this.footerContent;
            boolean z = this.hasSelection;
            String str = this.selectedKey;
            ChatSession3 chatSession3 = this.store;
            boolean z2 = this.highlightMatches;
            String str2 = this.query;
            Function1 function1 = this.onItemClick;
            ChatMessage3 chatMessage3 = this.itemViewModel;
            String str3 = this.activeKey;
            CartAnalytics cartAnalytics = this.theme;
            java.util.Set set = this.selectedIds;
            Modifier3 modifier = Modifier.Companion;
            // The spec from createSpec and CENTER alignment build the measure policy for every
            // child emitted in the loop below.
            MeasurePolicy measurePolicy = AnimationState6.rowMeasure(spec, $composer, AlignmentConstants.CENTER, 6);
            int compositeKeyHash = CompositionLocals2.compositeKeyHash($composer);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize($composer, modifier);
            Function0 nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            NodeCreation.createNode($composer, composerImpl, nodeFactory);
            LayoutUpdaters.update($composer, measurePolicy, localMap, materialized, compositeKeyHash);
            // Items are walked in list order through rememberIterator; an empty list emits no
            // entries, but the footer check still runs.
            Iterator it = ComposeUtils.rememberIterator($composer, items, 11641996);
            while (it.hasNext()) {
                ListEntry entry = (ListEntry) it.next();
                boolean selectedPress;
                Function0 onSelect;
                // Selection needs both conditions; with hasSelection false, no entry is selected
                // even if its key equals selectedKey.
                if (z && Preconditions.areEqual(entry.key(), str)) {
                    selectedPress = true;
                    $composer.startGroup(-1870851013);
                    boolean changed = CollectionUtils4.isChangedValue($composer, chatSession3, entry);
                    Object rememberedValue = $composer.rememberedValue();
                    // The binding is rebuilt when store or entry has changed or the slot still
                    // holds EMPTY, as on first composition; otherwise the stored one is reused, so
                    // onSelect keeps its identity across recompositions.
                    if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                        rememberedValue = ComposerHelpers.rememberEntryBinding($composer, entry, chatSession3, 89);
                    }
                    onSelect = ComposeUtils2.wrapFunction(composerImpl, rememberedValue, false);
                } else {
                    selectedPress = false;
                    $composer.startGroup(-1870815116);
                    ComposerImpl.endGroup(composerImpl, false);
                    // Unselected entries pass a null click handler to both renderers.
                    onSelect = null;
                }
                ListEntry item = entry;
                if (!(item instanceof LabeledEntry)) {
                    if (item instanceof GroupEntry) {
                        $composer.startGroup(-1869798315);
                        // a selected, highlighted group is hidden when one of its ids is not selected
                        boolean hideGroup = false;
                        // Only a selected group in highlight mode is checked. For example, ids [1,
                        // 2] with selectedIds {1} hides the group because 2 is missing, while an
                        // empty id list never hides it.
                        if (selectedPress && z2) {
                            IdList ids = ((GroupEntry) item).ids;
                            // Iteration is skipped only for an empty Collection; an ids value that
                            // is not a Collection is always iterated.
                            if (!(ids instanceof Collection) || !ids.isEmpty()) {
                                Iterator idIterator = ids.iterator();
                                while (idIterator.hasNext()) {
                                    if (!set.contains(idIterator.next())) {
                                        hideGroup = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!hideGroup) {
                            $composer.startGroup(-1869676826);
                            CheckoutButton.renderSection($composer, PipelineContext.composableLambda($composer, new ComposeLambda3(chatMessage3, item, 28, z2), -29503978), 6);
                            GroupRenderer.render($composer, ((GroupEntry) item).title, onSelect, 0);
                        } else {
                            $composer.startGroup(-1869289543);
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                    } else {
                        // An entry that is neither LabeledEntry nor GroupEntry stops composition
                        // with an exception.
                        throw IllegalStateError.fail($composer, composerImpl, -337441382, false);
                    }
                } else {
                    $composer.startGroup(-1870708630);
                    // The item callback runs during composition, only in highlight mode, only for
                    // an entry whose key equals query, and only when onItemClick is non-null.
                    if (z2 && Preconditions.areEqual(((LabeledEntry) item).key, str2) && function1 != null) {
                        $composer.startGroup(-1870586025);
                        String messageId = chatMessage3.messageId;
                        boolean changed2 = CollectionUtils4.isChangedValue($composer, function1, chatMessage3);
                        Object value = $composer.rememberedValue();
                        // The callback is recreated when onItemClick or itemViewModel changes or
                        // nothing is stored yet, then invoked with the message id and the entry
                        // key.
                        if (changed2 || value == EmptyMarker19.EMPTY) {
                            value = ComposeLambdaFactory.createCallback($composer, chatMessage3, function1, 43);
                        }
                        ComposeUtils2.runWithTwoArgs($composer, value, messageId, ((LabeledEntry) item).key);
                    } else {
                        $composer.startGroup(-1870399591);
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                    String label = ((LabeledEntry) item).label;
                    // z3 marks the active entry in highlight mode, and z4 also covers the selected
                    // entry but uses the activeKey rule only when no selection is set. With
                    // highlightMatches=true and activeKey "b": when hasSelection=false, entry "b"
                    // gets z3 and z4; when hasSelection=true and selectedKey="a", entry "b" gets
                    // only z3 and entry "a" gets z4.
                    boolean z3 = z2 && Preconditions.areEqual(((LabeledEntry) item).key, str3);
                    boolean z4 = selectedPress || (!z && z2 && Preconditions.areEqual(((LabeledEntry) item).key, str3));
                    // The item id joins messageId, ":" and the entry key, so each entry's id is
                    // scoped to the message.
                    ListItemRenderer.render($composer, null, null, null, null, null, label, StringUtils.join(chatMessage3.messageId, ":", ((LabeledEntry) item).key), null, onSelect, cartAnalytics, 805306368, 0, 486, z3, true, z4);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Footer content is drawn only when config.showFooter is set and footerContent is
            // non-null; with the flag set but no content, only an empty group is opened.
            if (config.showFooter) {
                $composer.startGroup(11698527);
                if (function2 == null) {
                    $composer.startGroup(362654338);
                } else {
                    $composer.startGroup(11698527);
                    ComposeUtils.renderFooter($composer, function2, 0);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                $composer.startGroup(362662027);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.endTrace(-1489046081);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
