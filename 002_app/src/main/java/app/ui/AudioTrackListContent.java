/*
 * Composes the audio track list panel: a fixed-height layout node whose content depends on
 * showHeader and on whether playlistSource has sections. Non-empty sections are drawn row by row
 * through SectionRowRenderer, using an entry lookup map built from allItems. Otherwise a single
 * HatchSectionSimple block is drawn, either from a remembered SectionCallback or, when the header
 * is on and there is no source at all, from a loading toggle handler. The remembered values are
 * recreated only when their inputs change, so recomposing with the same inputs reuses them.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A two-argument Compose content lambda whose inputs are all captured as final fields at
 * construction, so a new instance is needed whenever any of them changes.
 */
public final class AudioTrackListContent extends Lambda implements Function2 {
    public final Modifier3 modifier;
    public final boolean showHeader;
    public final SectionData playlistSource;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final PageState itemCallback;
    public final Function1 onItemClick;
    public final Function0 onDismiss;

    public AudioTrackListContent(Modifier3 modifier, SectionData playlistSource, Function0 onDismiss, Function1 onItemClick, PageState itemCallback, boolean showHeader, boolean isLoading, boolean isEnabled) {
        super(2);
        this.modifier = modifier;
        this.showHeader = showHeader;
        this.playlistSource = playlistSource;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.itemCallback = itemCallback;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
    }

    /**
     * The first argument is the Composer and the second is the boxed change mask; the method
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = CollectionUtils4.unboxInt(obj2);
        // The low two bits of the mask, compared with 2, are passed with the composer to
        // shouldSkipComposition. When it returns false, the whole group is skipped and the
        // previous output stays in place.
        if (CollectionUtils4.shouldSkipComposition(composer, intValue, CollectionUtils4.intEquals(intValue & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1624944493);
            }
            // The node gets a height of 320 on top of the caller's modifier and is measured with
            // the policy from createRowPolicy using center alignment; this layout applies to every
            // branch below.
            Modifier3 applyModifier = SessionProvider5.applyModifier(composer, SheetModifiers.height(ImageUrlFactory.asModifier(this.modifier), 320.0f), true);
            CornerSpec cornerSpec = AlignmentHelper.createDefaultSpec();
            MeasurePolicy createRowPolicy = AnimationState6.createRowPolicy(cornerSpec, composer, AlignmentConstants.ALIGN_CENTER, 6);
            int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 materializeForClackaGrid = ModifierChain.materialize(composer, applyModifier);
            Function0 function0 = EmptyLambda.NO_OP;
            // Emitting the node needs an applier; without one the composer throws instead of
            // writing a node.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, createRowPolicy, currentCompositionLocalMap, materializeForClackaGrid, compositeKeyHash);
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            // With the header on, a null source shows the loading toggle, an empty or null section
            // list shows the callback block, and a non-empty list shows the rows. With the header
            // off, a null source and an empty list both fall through to the callback block.
            if (this.showHeader) {
                SectionData sectionData = this.playlistSource;
                if (sectionData != null) {
                    List list = sectionData.sections;
                    if (list == null || list.isEmpty()) {
                        composer.startGroup(1247364739);
                        // The callback is rebuilt when any of the six inputs it captures has
                        // changed, or on first composition when nothing is remembered yet;
                        // otherwise the stored callback is reused.
                        boolean changedObjectFirst = BooleanHelper.changedAll(composer, this.onItemClick, BooleanHelper.changedAll(composer, this.itemCallback, ActionStateHelper.changedObjectFirst(composer, this.playlistSource, this.isEnabled), this.showHeader), this.isLoading);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedObjectFirst || rememberedValue == EmptyMarker19.EMPTY) {
                            rememberedValue = new SectionCallback(this.playlistSource, this.onItemClick, this.itemCallback, this.isEnabled, this.showHeader, this.isLoading);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        HatchSectionLayouts.HatchSectionSimple(columnScope, composer, (Function1) rememberedValue);
                        ComposerImpl.endGroupWithFlag(composerImpl, false);
                    } else {
                        // The lookup map depends only on playlistSource, so it is rebuilt only
                        // when that source changes.
                        boolean changedSectionData = ComposeFactory.changedSectionData(composer, this.playlistSource, 1247795887);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changedSectionData || rememberedValue2 == EmptyMarker19.EMPTY) {
                            List list3 = this.playlistSource.allItems;
                            // A LinkedHashMap sized for allItems keeps the items' order, and when
                            // two entries share a key the later one replaces the earlier.
                            AbstractMap entriesByKey = ObjectHelpers.newLinkedHashMap(MapUtils2.mapCapacity(list3));
                            for (Object obj3 : list3) {
                                entriesByKey.put(((SectionEntry) obj3).key, obj3);
                            }
                            rememberedValue2 = ImmutableListFactory.wrapMap(entriesByKey);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        CartAnalytics cartAnalytics = (CartAnalytics) rememberedValue2;
                        // Each row is composed under a group keyed by its own key, so Compose
                        // matches rows by key across recompositions even when the list is
                        // reordered. The rows get !showHeader as a flag, which is false in this
                        // branch.
                        for (SectionRow sectionRow : (List<SectionRow>) list) {
                            composer.startKeyed(-1650514601, sectionRow.key);
                            SectionRowRenderer.render(composer, null, sectionRow, this.onDismiss, this.onItemClick, cartAnalytics, this.itemCallback, 0, 128, this.isEnabled, !this.showHeader, this.isLoading);
                            ComposerImpl.advanceGroup(composerImpl);
                        }
                        ComposerImpl.endGroupWithFlag(composerImpl, false);
                    }
                } else {
                    composer.startGroup(1247213769);
                    boolean changed = composer.changed(this.isLoading);
                    Object rememberedValue3 = composer.rememberedValue();
                    // The toggle handler depends only on isLoading, so it is recreated only when
                    // that flag changes.
                    if (changed || rememberedValue3 == EmptyMarker19.EMPTY) {
                        rememberedValue3 = ComposerHelpers.createToggleHandler(composer, 80, this.isLoading);
                    }
                    HatchSectionLayouts.HatchSectionSimple(columnScope, composer, (Function1) rememberedValue3);
                    ComposerImpl.endGroupWithFlag(composerImpl, false);
                }
            } else {
                SectionData sectionData2 = this.playlistSource;
                List list4 = sectionData2 != null ? sectionData2.sections : null;
                if (list4 != null && !list4.isEmpty()) {
                    // Builds the same map and renders the rows the same way as the header branch,
                    // except that the rows receive true for !showHeader.
                    boolean changedSectionData2 = ComposeFactory.changedSectionData(composer, this.playlistSource, 1247795887);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedSectionData2 || rememberedValue4 == EmptyMarker19.EMPTY) {
                        List list6 = this.playlistSource.allItems;
                        AbstractMap entriesByKey2 = ObjectHelpers.newLinkedHashMap(MapUtils2.mapCapacity(list6));
                        for (Object obj4 : list6) {
                            entriesByKey2.put(((SectionEntry) obj4).key, obj4);
                        }
                        rememberedValue4 = ImmutableListFactory.wrapMap(entriesByKey2);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    CartAnalytics cartAnalytics2 = (CartAnalytics) rememberedValue4;
                    for (SectionRow sectionRow2 : (List<SectionRow>) list4) {
                        composer.startKeyed(-1650514601, sectionRow2.key);
                        SectionRowRenderer.render(composer, null, sectionRow2, this.onDismiss, this.onItemClick, cartAnalytics2, this.itemCallback, 0, 128, this.isEnabled, !this.showHeader, this.isLoading);
                        ComposerImpl.advanceGroup(composerImpl);
                    }
                    ComposerImpl.endGroupWithFlag(composerImpl, false);
                } else {
                    // Reached when the source is null or has no sections, so the callback can
                    // capture a null playlistSource.
                    composer.startGroup(1247364739);
                    boolean changedObjectFirst2 = BooleanHelper.changedAll(composer, this.onItemClick, BooleanHelper.changedAll(composer, this.itemCallback, ActionStateHelper.changedObjectFirst(composer, this.playlistSource, this.isEnabled), this.showHeader), this.isLoading);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedObjectFirst2 || rememberedValue5 == EmptyMarker19.EMPTY) {
                        rememberedValue5 = new SectionCallback(this.playlistSource, this.onItemClick, this.itemCallback, this.isEnabled, this.showHeader, this.isLoading);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    HatchSectionLayouts.HatchSectionSimple(columnScope, composer, (Function1) rememberedValue5);
                    ComposerImpl.endGroupWithFlag(composerImpl, false);
                }
            }
            // Closes the trace opened at the start of the rendering branch when tracing is
            // pending.
            if (ComposerTracing.hasPendingTrace(composerImpl, true)) {
                ComposerTracing.traceEnd(1776260817);
            }
        } else {
            // Nothing in the group is recomposed; the composer keeps what it emitted last time.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
