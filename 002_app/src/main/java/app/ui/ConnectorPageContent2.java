/*
 * Lays out a connector page as a full-size lazy column inside a composable that receives a width
 * and a height as floats. invoke merges the two size arguments' change bits, then checks every
 * captured input against its remembered slot in a chain. It rebuilds the ConnectorListContent item
 * builder only when something changed or the forced flag is set, and otherwise reuses the cached
 * builder. The column itself is drawn on each pass that is not skipped.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * super(4) sets the arity. The fields are captured for one composition site and copied into each
 * ConnectorListContent that invoke builds.
 */
public final class ConnectorPageContent2 extends LambdaBase implements QuadFunction {
    public final LazyListState listState;
    public final String searchQuery;
    public final boolean showHeader;
    public final List connectors;
    public final StateHolder31 onConnectClick;
    public final StateHolder31 onDisconnectClick;
    public final HatchConnectorCatalogRepository catalogRepository;
    public final AnalyticsLogger6 navigator;
    public final Function1 onItemClick;
    public final Function1 onFilterChange;
    public final StateHolder31 onLearnMore;
    public final HatchConnectorPageViewModel viewModel;

    /**
     * The parameter order differs from the field order, so a caller must pass onConnect,
     * onDisconnect and onLearn in this sequence.
     */
    public ConnectorPageContent2(LazyListState state, StateHolder31 onConnect, StateHolder31 onDisconnect, StateHolder31 onLearn, AnalyticsLogger6 nav, HatchConnectorPageViewModel model, HatchConnectorCatalogRepository repository, String query, List list, Function1 function, Function1 function1, boolean z) {
        super(4);
        this.listState = state;
        this.searchQuery = query;
        this.showHeader = z;
        this.connectors = list;
        this.onConnectClick = onConnect;
        this.onDisconnectClick = onDisconnect;
        this.catalogRepository = repository;
        this.navigator = nav;
        this.onItemClick = function;
        this.onFilterChange = function1;
        this.onLearnMore = onLearn;
        this.viewModel = model;
    }

    @Override
    public final Object invoke(Object widthArg, Object heightArg, Object composerArg, Object changedArg) {
        // Both sizes arrive wrapped in EffectAction, and only their float value is used.
        float width = ((EffectAction) widthArg).value;
        float height = ((EffectAction) heightArg).value;
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.toInt(changedArg);
        int intValue;
        // Mask 6 is the width's field and mask 48 is the height's. A zero field means the flag is
        // computed from the composer.
        if ((changed & 6) == 0) {
            intValue = changed | ChangedFlags.floatFlag(composer, width);
        } else {
            intValue = changed;
        }
        if ((changed & 48) == 0) {
            intValue |= ChangedFlags.floatFlagHigh(composer, height);
        }
        // The body is skipped only when shouldRecompose allows it. For example, intValue 146 gives
        // 146 & 147 = 146, so notEqual is false.
        if (CollectionUtils4.shouldRecompose(composer, intValue, CollectionUtils4.notEqual(intValue & 147, 146))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1340513277);
            }
            Modifier modifier = PaddingModifiers.fillMaxSize(SizeModifiers.DEFAULT);
            LazyListState lazyListState = this.listState;
            // The chain starts from the width and height bits, and each later comparison ORs in the
            // earlier result. The comparisons must run in the same order on every pass so each one
            // reads its own stored value.
            boolean widthChanged = ChangedFlags.hasFlag(intValue, 4) | ChangedFlags.hasFlag(intValue, 32);
            String str = this.searchQuery;
            boolean queryChanged = CollectionUtils4.changedOr(composer, str, widthChanged);
            boolean z = this.showHeader;
            boolean headerChanged = ComposerChanges.booleanChangedOr(composer, z, queryChanged);
            List list = this.connectors;
            boolean listChanged = CollectionUtils4.instanceChangedOr(composer, list, headerChanged);
            StateHolder31 onConnect = this.onConnectClick;
            boolean connectChanged = CollectionUtils4.changedOr(composer, onConnect, listChanged);
            StateHolder31 onDisconnect = this.onDisconnectClick;
            boolean disconnectChanged = CollectionUtils4.changedOr(composer, onDisconnect, connectChanged);
            HatchConnectorCatalogRepository hatchConnectorCatalogRepository = this.catalogRepository;
            boolean repositoryChanged = CollectionUtils4.instanceChangedOr(composer, hatchConnectorCatalogRepository, disconnectChanged);
            AnalyticsLogger6 nav = this.navigator;
            boolean navigatorChanged = CollectionUtils4.instanceChangedOr(composer, nav, repositoryChanged);
            Function1 itemClick = this.onItemClick;
            boolean itemClickChanged = CollectionUtils4.changedOr(composer, itemClick, navigatorChanged);
            Function1 filterChange = this.onFilterChange;
            boolean filterChanged = CollectionUtils4.changedOr(composer, filterChange, itemClickChanged);
            StateHolder31 learnMore = this.onLearnMore;
            boolean learnMoreChanged = CollectionUtils4.changedOr(composer, learnMore, filterChanged);
            HatchConnectorPageViewModel hatchConnectorPageViewModel = this.viewModel;
            // hasForcedFlag lets the changed bits force a rebuild even when no captured value
            // changed.
            boolean invalid = CollectionUtils4.instanceChangedOr(composer, hatchConnectorPageViewModel, learnMoreChanged) | SessionProvider5.hasForcedFlag(intValue);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptyMarker19.EMPTY) {
                // width and height go into the builder as plain floats, so a new size only reaches
                // the items through this rebuild.
                remembered = new ConnectorListContent(onConnect, onDisconnect, learnMore, nav, hatchConnectorPageViewModel, hatchConnectorCatalogRepository, str, list, itemClick, filterChange, width, height, z);
                composer.updateRememberedValue(remembered);
            }
            // The remembered builder becomes the column's content, and listState is passed so the
            // scroll position persists across rebuilds.
            LazyKt.lazyColumn(null, lazyListState, composer, modifier, (Function1) remembered, 6, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-1950500776);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
