/*
 * Composes a list section that, for a flight-list presentation, turns its rows into a
 * FlightSearchResult and draws it with FlightRowRenderer. The result is remembered in the composer
 * slot and rebuilt only when it is flagged as stale or the slot is empty. For other presentations,
 * null is remembered and nothing is drawn, but a restart block is still stored. The two paths
 * store it with different restart ids.
 */
package app.ui;

import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.GenericListPresentation;
import com.meta.hatch.model.GenericListRow;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class GenericListSection {
    public static final GenericListSection INSTANCE = new GenericListSection(0);

    public GenericListSection() {}

    public final void renderList(UiComposer composer, UiModifier modifier, GenericListPresentation presentation,
            FlightRowParams params, int changed) {
        // This is computed before the restart group opens and is passed straight to
        // renderFlightRow.
        int modifierMatch = GroupChecks.matchesModifier(presentation, modifier) ? 1 : 0;
        composer.startRestartGroup(968758911);
        int dirtyFlags;
        if ((changed & 6) == 0) {
            dirtyFlags = ComposeHelpers.changedFlags0(composer, presentation) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFlags |= ComposeHelpers.changedFlags1(composer, params);
        }
        if ((changed & 0x180) == 0) {
            dirtyFlags |= ChangeTracking.changedFlags2(composer, modifier);
        }
        RestartScope restartScope;
        int restartId;
        restart: {
            if (ComposeSupport.shouldExecute(composer, dirtyFlags, ComposeSupport.differs(dirtyFlags & 0x93, 146))) {
                if (TraceUtils.isTraceInProgress()) {
                    TraceUtils.traceEventStart(-413389243);
                }
                String rowId = params.rowId;
                // hasBits(dirtyFlags, 4) tests a bit inside the presentation slot (mask 6). The
                // remembered result is therefore rebuilt when either the row id changed or the
                // presentation is flagged as changed.
                boolean rowChanged = GroupHelpers.changedOrForced(composer, rowId, CompositionUtils.hasBits(dirtyFlags, 4));
                Object remembered = composer.rememberedValue();
                if (rowChanged || remembered == EmptySlot.INSTANCE) {
                    NullChecks.checkNotNullField(rowId);
                    boolean isFlightList = FlightListSupport.isFlightList(presentation);
                    // The value is reset to null so that a non-flight presentation stores null.
                    // The null check below then ends the group early without drawing.
                    remembered = null;
                    if (isFlightList) {
                        String title = presentation.title;
                        List primaryRows = presentation.primaryRows;
                        ArrayList allFlights = ComposeSupport.newArrayList();
                        // Every primary row that carries flight data goes into allFlights, with no
                        // further filter.
                        for (GenericListRow row : (List<GenericListRow>) primaryRows) {
                            FlightRowData data = row.flightData;
                            if (data != null) {
                                allFlights.add(data);
                            }
                        }
                        List secondaryRows = presentation.secondaryRows;
                        ArrayList bookableFlights = ComposeSupport.newArrayList();
                        for (GenericListRow row : (List<GenericListRow>) secondaryRows) {
                            FlightRowData data = row.flightData;
                            // A secondary row counts as bookable only if it has a non-empty
                            // identifier, at least one segment and status 0. For example, a row
                            // with status 1 or an empty segment list is dropped.
                            if (data != null && data.identifier.length() > 0 && !data.segments.isEmpty() && data.status == 0) {
                                bookableFlights.add(data);
                            }
                        }
                        FlightSearchResult created = new FlightSearchResult();
                        remembered = created;
                        created.id = rowId;
                        created.title = title;
                        created.allFlights = allFlights;
                        created.bookableFlights = bookableFlights;
                        // combinedFlights puts bookableFlights ahead of allFlights in the
                        // ListUtils.plus call.
                        created.combinedFlights = ListUtils.plus(bookableFlights, allFlights);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    composer.updateRememberedValue(remembered);
                }
                FlightSearchResult flightSearchResult = (FlightSearchResult) remembered;
                // The early exit records restart id 70 and the normal path records 69. Both reach
                // the same SectionRecompose constructor after the labeled block.
                if (flightSearchResult == null) {
                    if (TraceUtils.isTraceInProgress()) {
                        TraceUtils.traceEventEnd(-66919522);
                    }
                    restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        restartId = 70;
                        break restart;
                    }
                    // With no restart scope there is nothing to attach, so the method returns
                    // here, just as the normal path does.
                    return;
                }
                String label = params.label;
                long timestamp = params.timestamp;
                FlightRowRenderer.renderFlightRow(composer, modifier, params.config, flightSearchResult, label, FlagMasks.forwardFlags(dirtyFlags), modifierMatch, timestamp);
                if (TraceUtils.isTraceInProgress()) {
                    TraceUtils.traceEventEnd(1548730641);
                }
            } else {
                composer.skipToGroupEnd();
            }
            restartScope = composer.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            restartId = 69;
        }
        // This is reached by the break or by falling through the block, and restartId carries
        // which path was taken.
        restartScope.block = new SectionRecompose(changed, restartId, presentation, modifier, params, this);
    }

    public GenericListSection(int variant) {}
}
