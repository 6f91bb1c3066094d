/*
 * Fills a shared ModelListState with view-model entries slot by slot and records where each data
 * object first lands and how often it is added. Each add writes at the state's cursor, reusing or
 * appending a ViewModelEntry, then advances the cursor; addItem reuses the data and extra fixed at
 * construction.
 */
package app.ui;

import java.util.List;

public final class ModelAppender implements ViewHolder2 {
    public final ModelListState state;
    public ViewAdapter renderer;
    public Object data;
    public Object extra;

    public ModelAppender(ViewAdapter viewAdapter, ModelListState modelListState, Object data, Object extra) {
        this.state = modelListState;
        this.data = data;
        this.extra = extra;
        this.renderer = viewAdapter;
    }

    @Override
    public final void addItem(int viewType) {
        addItemWithData(viewType, this.data, this.extra);
    }

    @Override
    public final void addItemWithData(int viewType, Object itemData, Object itemExtra) {
        ModelListState listState = this.state;
        ViewAdapter viewAdapter = this.renderer;
        boolean stillValid = true;
        List models = listState.models;
        // A cursor below the list size overwrites the entry already there, so rebuilding a list
        // reuses its entry objects.
        if (listState.position < models.size()) {
            ViewModelEntry entry = (ViewModelEntry) models.get(listState.position);
            entry.data = itemData;
            entry.extra = itemExtra;
            entry.renderer = viewAdapter;
            entry.viewType = viewType;
            entry.active = true;
        } else if (listState.position == models.size()) {
            ViewModelEntry newEntry = new ViewModelEntry();
            newEntry.data = itemData;
            newEntry.extra = itemExtra;
            newEntry.renderer = viewAdapter;
            newEntry.viewType = viewType;
            newEntry.active = true;
            models.add(newEntry);
            int size = models.size();
        } else {
            // A cursor beyond the end would leave a gap in the list, so it is rejected.
            throw CanvasFactory2.newRuntimeException("Adding new view model on invalid position");
        }
        listState.position++;
        // Each data object maps to {first position, occurrence count}.
        if (!listState.positions.containsKey(itemData)) {
            // Example: adding D at cursor 3 stores {3, 0}, then counted to 1 below; adding D again
            // at cursor 4 keeps 3 and makes the count 2.
            listState.positions.put(itemData, new int[]{listState.position - 1, 0});
        }
        int[] counts = (int[]) listState.positions.get(itemData);
        if (counts != null) {
            counts[1] = counts[1] + 1;
            if (!listState.valid) {
                stillValid = false;
            }
            listState.valid = stillValid;
            return;
        }
        // Reached only if the map holds itemData with a null value.
        throw ContextUtils.newNullPointerException();
    }
}
