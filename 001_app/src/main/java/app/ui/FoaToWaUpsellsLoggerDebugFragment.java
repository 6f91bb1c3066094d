/*
 * Builds a debug screen with a header of explanatory rows followed by one row per FoaGate value,
 * each row carrying a button backed by a FoaFireListener bound to that gate. The first time
 * onViewCreated sees a gate, it draws a row id from UiHelpers3.incrementCount and stores it in
 * loggedGates. buildFoaRow reads that id back, so a gate's row keeps the same id when the list is
 * rebuilt. getComponent and getModuleName both delegate to the SearchLogName instance.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import X._232;

public final class FoaToWaUpsellsLoggerDebugFragment extends Counter implements AnalyticsLogger10, ComponentProvider2 {
    public static final String __redex_internal_original_name = "IgFxFoaToWaUpsellsLoggerDebugFragment";
    /**
     * Maps each FoaGate to the row id it was given on first display. It is an instance field, so
     * the ids last for the life of this fragment across repeated onViewCreated calls.
     */
    public final Map loggedGates = CollectionUtils4.newLinkedHashMap();
    public final AnalyticsLogger10 debugTool = new SearchLogName("ig_fx_foa_to_wa_upsells_logger_debug_tool");

    /**
     * Expects the gate to already have an entry in loggedGates, which onViewCreated puts there
     * just before calling. That stored id becomes the container's last argument, and the click
     * action fires through a FoaFireListener holding both the gate and this fragment.
     */
    public static final DebugSection buildFoaRow(FoaGate gate, FoaToWaUpsellsLoggerDebugFragment foaToWaUpsellsLoggerDebugFragment) {
        int uiCount = CollectionUtils4.toInt(MapLookups.getValue(gate, foaToWaUpsellsLoggerDebugFragment.loggedGates));
        DebugSection item_container = UiHelpers3.createItemContainer(StringUtils.concat("FOA (gate=ON): ", gate.name()), null, UiHelpers3.createClickAction("Fire FOA (gate=ON)", new FoaFireListener(42, gate, foaToWaUpsellsLoggerDebugFragment)), uiCount);
        return item_container;
    }

    public final String getToolTitle() {
        return "FOA to WA Upsells Logger Debug";
    }

    public final AnalyticsLogger10 getComponent() {
        return this.debugTool;
    }

    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return this.debugTool.getModuleName();
    }

    public final String getModuleNameV2() {
        return null;
    }

    public final void onViewCreated(View view, Bundle bundle) {
        ArrayList items = CollectionUtils4.newArrayList();
        // The header draws a fresh id on every build, unlike the gate rows, which reuse their
        // stored ids.
        int uiCount = UiHelpers3.incrementCount(this);
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        ArrayList rows = CollectionUtils4.newArrayList();
        DebugSection header = new DebugSection("FOA to WA Upsells Logger Debug", rows, map, null, null, uiCount);
        header.addRow("event", "fx_foa_to_wa_upsells_product");
        header.addRow("fires", "the shared FOA logger (gate=ON transport) once per row");
        header.addRow("verify", "no logcat tag - confirm in Scuba filtered to this account");
        header.addRow("isSampled", "FOA arm drops when unsampled; each fire shows the verdict");
        items.add(header);
        // The four gates come in a fixed order. The resulting list is the header, then for each
        // gate its row followed by the entries of _232.A00.
        Iterator iterator = MediaHelpers.iterateArray(new FoaGate[]{FoaGate.FIRST_UPSELL, FoaGate.SECOND_UPSELL, FoaGate.THIRD_UPSELL, FoaGate.FOURTH_UPSELL});
        while (iterator.hasNext()) {
            FoaGate gate = (FoaGate) iterator.next();
            Map gates = this.loggedGates;
            // Each gate keeps a stable row id across rebuilds.
            if (gates.get(gate) == null) {
                gates.put(gate, Integer.valueOf(UiHelpers3.incrementCount(this)));
            }
            items.add(buildFoaRow(gate, this));
            items.addAll(_232.A00);
        }
        setItems(items);
    }
}
