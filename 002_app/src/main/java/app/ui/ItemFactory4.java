/*
 * Builds an item model for a direct-message reachability option. The factory's context supplies
 * the label text and a 5dp size converted to pixels.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;

import com.dalnera.settings.privacy.messages.DirectMessageInteropReachabilityOptions;

public final class ItemFactory4 {
    public Context context;
    public ItemOptions options;
    public boolean selected;

    /**
     * The context field must be set on the factory before calling, because both the label lookup
     * and the dimension read it.
     */
    public static final ItemModel createItem(DirectMessageInteropReachabilityOptions option, ItemData data, ItemFactory4 factory, String id, int index, boolean hasOptions) {
        ItemSource source = new ItemSource(id, data, 4);
        ItemModel model = new ItemModel(source, index);
        // An item with options is created hidden.
        model.visible = !hasOptions;
        // A null option gives an empty label and skips the resource lookup.
        if (option != null) {
            model.label = factory.context.getString(option.textResId);
        } else {
            model.label = "";
        }
        // Example: at display density 2.0, 5dp becomes 10.0 pixels.
        model.dimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, LayoutInflaterUtils.getDisplayMetrics(factory.context));
        return model;
    }
}
