/*
 * Builds one content row on each invoke: the stored screen dependencies and three texts are packed
 * into a fresh ContentRowData, that data is bound to the host, and a RowBuilder wrapping it is
 * returned. The argument passed to invoke is never read, so every call depends only on the values
 * fixed in the constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class ContentRowFactory extends LambdaBase implements Function1 {
    public final ScreenHost host;
    public final ViewState11 viewState;
    public final StateHolder31 stateHolder;
    public final UserSession userSession;
    public final AnalyticsLogger10 logger;
    public final String primaryText;
    public final String secondaryText;
    public final RowSource rowSource;
    public final MediaRepository mediaRepository;
    public final String tertiaryText;
    public final EventBus4 eventBus;

    public ContentRowFactory(
            final StateHolder31 stateHolder,
            final ScreenHost host,
            final MediaRepository mediaRepository,
            final RowSource rowSource,
            final ViewState11 viewState,
            final AnalyticsLogger10 logger,
            final EventBus4 eventBus,
            final UserSession userSession,
            final String primaryText,
            final String secondaryText,
            final String tertiaryText) {
        super(1);
        this.host = host;
        this.viewState = viewState;
        this.stateHolder = stateHolder;
        this.userSession = userSession;
        this.logger = logger;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.rowSource = rowSource;
        this.mediaRepository = mediaRepository;
        this.tertiaryText = tertiaryText;
        this.eventBus = eventBus;
    }

    @Override
    public final Object invoke(final Object o) {
        // A new ContentRowData is made on every call, so rows built by one factory never share a
        // data object; it receives all three texts but neither the host nor the event bus.
        final ContentRowData rowData =
                new ContentRowData(
                        this.stateHolder,
                        this.mediaRepository,
                        this.rowSource,
                        this.viewState,
                        this.logger,
                        this.userSession,
                        this.primaryText,
                        this.secondaryText,
                        this.tertiaryText);
        // Binding runs before RowBuilder is created, so the builder only ever receives data that
        // has already gone through CommonHelpers.bindTo with this host.
        CommonHelpers.bindTo(rowData, this.host);
        // Of the three texts only primaryText reaches the builder directly, while host and
        // eventBus go only here; the trailing 0 is passed through unchanged.
        return new RowBuilder(
                this.logger,
                rowData,
                this.viewState,
                this.host,
                this.eventBus,
                this.primaryText,
                0);
    }
}
