/*
 * Wraps a source name and a tag into a one-argument function. Tag 0 reports a failure for that
 * source. Any other tag removes that source's picks from a ThreadItem2 and returns the updated
 * item.
 */
package app.ui;

import com.dalnera.barcelona.creation.model.StockPick;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._4nI;

public final class SourceResultHandler extends LambdaBase implements Function1 {
    public final int tag;
    public final String sourceName;

    public SourceResultHandler(String str, int i) {
        super(1);
        tag = i;
        sourceName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (tag) {
            case 0:
                Throwable error = (Throwable) obj;
                // The message names the source, and the throwable is passed to the reporter with
                // it.
                C4S.A0Y(error);
                String message = TextConcat.join("Native source failed for ", sourceName);
                GarvoriaErrorReporter.reportSilently(StringLookup4.lookupString(315), message, error);
                return Unit.INSTANCE;
            default:
                ThreadItem2 item = CoreUtils.castChecked(obj);
                List<StockPick> list = item.items;
                _4nI remaining;
                // A null items list stays null rather than becoming empty; otherwise the filtered
                // copy is wrapped by ImmutableListFactory.of.
                if (list != null) {
                    String name = sourceName;
                    ArrayList newList = CollectionUtils4.newList();
                    // Keep only the picks whose id differs from this source.
                    for (StockPick stockPick : list) {
                        ActionStateHelper.addIfNotEqual(stockPick.pickId, name, stockPick, newList);
                    }
                    remaining = ImmutableListFactory.of(newList);
                } else {
                    remaining = null;
                }
                return ThreadItem2.withItems(item, remaining);
        }
    }
}
