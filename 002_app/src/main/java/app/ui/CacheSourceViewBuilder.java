/*
 * Fills a given ViewGroup with a debug panel that describes where an image came from. First it
 * works out a source string from the holder's callback host. It reads the "origin" extra for
 * network sources and the load state for remote drawables. That string selects a color-based
 * indicator glyph and a readable label, which together form a bold, clickable header. Below the
 * header come key/value rows built from the image descriptor, plus any extra rows defined in
 * debugInfo. When no row was collected, a "Source is Empty" note is shown instead.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CacheSourceViewBuilder extends LambdaBase implements Function1 {
    /**
     * Supplies both the image source holder that is inspected and the optional list of extra rows.
     */
    public final DebugColors debugInfo;
    public final Context context;

    public CacheSourceViewBuilder(Context context, DebugColors debugInfo) {
        super(1);
        this.debugInfo = debugInfo;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Preconditions.checkIndex(viewGroup, 0);
        DebugColors debugInfo = this.debugInfo;
        Context context = this.context;
        ImageSourceHolder imageSourceHolder = debugInfo.sourceHolder;
        // Stays "unknown" in any of these cases: no holder, no host, a host of another type, an
        // unlisted load state, or no origin extra.
        String source = "unknown";
        if (imageSourceHolder != null) {
            CallbackHost callbackHost = imageSourceHolder.callbackHost;
            if (callbackHost != null) {
                if (callbackHost instanceof NetworkImageSource) {
                    NetworkImageSource networkImageSource = (NetworkImageSource) callbackHost;
                    RequestExtras requestExtras = (RequestExtras) networkImageSource.extrasLazy.value;
                    Map map;
                    // Prefer the request's own extras, else resolve them from the image source
                    if (requestExtras != null && (map = requestExtras.params) != null
                            || (map = ExtrasFallback.resolve(null, null, networkImageSource, null).extras) != null) {
                        Object origin = map.get("origin");
                        if (origin != null) {
                            // Any object stored under "origin" is accepted and turned into text
                            // with toString.
                            source = origin.toString();
                        }
                    }
                } else if (callbackHost instanceof RemoteImageDrawable) {
                    // Only load states 2 to 7 name a cache level. Any other value keeps "unknown".
                    switch (((RemoteImageDrawable) callbackHost).loadState) {
                        case 2:
                            source = "network";
                            break;
                        case 3:
                            source = "disk";
                            break;
                        case 4:
                            source = "memory_encoded";
                            break;
                        case 5:
                            source = "memory_bitmap";
                            break;
                        case 6:
                            source = "memory_bitmap_shortcut";
                            break;
                        case 7:
                            source = "local";
                            break;
                    }
                }
            }
        }
        // The shortcut source is colored like a plain bitmap-memory hit, while the label below
        // still names the shortcut.
        int colorFor = CacheLevelColor.colorFor("memory_bitmap_shortcut".equals(source) ? "memory_bitmap" : source);
        // Four known colors each pick their own glyph. Any other color returned by colorFor falls
        // through to the last glyph.
        String indicator = colorFor != -16711936
                ? colorFor != -7829368 ? colorFor != -65536 ? colorFor != -256 ? "\u26aa" : "\ud83d\udfe1" : "\ud83d\udd34" : "\u26ab"
                : "\ud83d\udfe2";
        String label;
        switch (source) {
            case "disk":
                label = "Disk cache";
                break;
            case "local":
                label = "Local";
                break;
            case "memory_bitmap_shortcut":
                label = "Bitmap memory cache (shortcut)";
                break;
            case "memory_encoded":
                label = "Encoded memory cache";
                break;
            case "memory_bitmap":
                label = "Bitmap memory cache";
                break;
            case "network":
                label = StringTable.get(140);
                break;
            default:
                label = "Unknown";
                break;
        }
        TextView textView = new TextView(context);
        textView.setText(indicator + ' ' + label + " \ud83d\udccb");
        textView.setTextSize(16.0f);
        // Style 1 is Typeface.BOLD, applied on top of the current typeface.
        textView.setTypeface(textView.getTypeface(), 1);
        textView.setTextColor(DebugColors.textColor(context));
        // 12 dp is converted to pixels and truncated to int. It pads the left, right and bottom,
        // but not the top.
        int dpToPixels = (int) ParcelBooleanReader.dpToPixels(context, (float) 12, 1);
        textView.setPadding(dpToPixels, 0, dpToPixels, dpToPixels);
        // The click listener is built from the label, so the action works with the same text that
        // is shown.
        ClickBinder.bind(new MultiActionClickListener(label, context, 0), textView);
        viewGroup.addView(textView);
        ImageSourceHolder imageSourceHolder2 = debugInfo.sourceHolder;
        List rows;
        if (imageSourceHolder2 != null) {
            ImageDescriptor2 imageDescriptor = imageSourceHolder2.callbackHost != null
                    ? imageSourceHolder2.callbackHost.getDescriptor() : null;
            BoardImage boardImage;
            if (imageDescriptor != null) {
                boardImage = imageDescriptor.boardImage;
            } else {
                // With no descriptor, or no callback host, the EMPTY board image is used in its
                // place.
                boardImage = ImageLoader3.EMPTY;
            }
            // The source-type row is built for every board image, including the empty one.
            List singletonList = Collections.singletonList(CollectionUtils4.pairOf("Source type", boardImage.getSourceType()));
            String key;
            String value;
            List imageRows;
            if (boardImage instanceof UrlSourceType) {
                key = StringConcat.concat("Image URL", "");
                value = ((UrlSourceType) boardImage).getUrl().toString();
                imageRows = Collections.singletonList(CollectionUtils4.pairOf(key, value));
            } else if (boardImage instanceof BitmapSourceType) {
                key = StringConcat.concat("Image (bitmap)", "");
                Bitmap bitmap = ((BitmapSourceType) boardImage).bitmap;
                value = StringConcat.joinInts("x", bitmap.getWidth(), bitmap.getHeight());
                imageRows = Collections.singletonList(CollectionUtils4.pairOf(key, value));
            } else if (boardImage instanceof DrawableSourceType) {
                key = StringConcat.concat("Image (drawable)", "");
                value = ((DrawableSourceType) boardImage).drawable.toString();
                imageRows = Collections.singletonList(CollectionUtils4.pairOf(key, value));
            } else if (boardImage instanceof EmptySourceType) {
                // An empty source contributes no image row, only the source-type row.
                imageRows = EmptyList2.EMPTY;
            } else {
                key = StringConcat.concat("Image (source)", "");
                value = boardImage.toString();
                imageRows = Collections.singletonList(CollectionUtils4.pairOf(key, value));
            }
            rows = ListUtils4.concatLists(imageRows, singletonList);
        } else {
            rows = EmptyList2.EMPTY;
        }
        // Extra rows are read only when a holder exists, since each row's value comes from that
        // holder's callback host.
        if (imageSourceHolder2 != null) {
            List list = debugInfo.extraRows;
            if (list != null) {
                for (DebugRow debugRow : (List<DebugRow>) list) {
                    String rowLabel = ((LabeledRow) debugRow).label;
                    CallbackHost callbackHost = imageSourceHolder2.callbackHost;
                    // The host must be non-null at this point, because every value function is
                    // invoked with it.
                    Preconditions.checkIndex(callbackHost, 0);
                    // Each extra row is added through prependItem, one per entry, in list order.
                    rows = ListUtils4.prependItem(CollectionUtils4.pairOf(rowLabel, debugRow.valueFunction.invoke(callbackHost, null)), rows);
                }
            }
        }
        // Placeholder shown when nothing was collected. In that case the loop below adds no row
        // views.
        if (rows.isEmpty()) {
            TextView textView2 = new TextView(context);
            textView2.setText("Source is Empty");
            textView2.setTextColor(DebugColors.textColor(context));
            viewGroup.addView(textView2);
        }
        Iterator it = rows.iterator();
        while (it.hasNext()) {
            // Each key/value pair becomes its own row view, appended after the header.
            viewGroup.addView(DebugRowViewFactory.create(context, viewGroup, MiscHelpers.nextPair(it)));
        }
        return Unit.INSTANCE;
    }
}
