/*
 * Sums a byte count for a RequestConfig2 by passing one running total through each field in turn.
 * The flag fields add fixed amounts. Optional scalars go through SharedHelpers calls. The route
 * list, name list and each option are measured by ListSizes, StringListSizes and EntrySizes and
 * folded in with addSizes. Nothing is written, so the result depends only on which fields are set
 * and what they hold.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

// Computes the serialized size of a RequestConfig2.
public abstract class ConfigSizes {
    public static final int computeSize(RequestConfig2 requestConfig2) {
        int size = 0;
        Boolean bool = requestConfig2.secure;
        if (bool != null) {
            boolean isEnabledAsm = CodedOutputStream.A01;
            // The value of secure is never read; its presence alone adds the fixed 2 that starts
            // the total.
            size = 2;
        }
        int sizeIfPresent = SharedHelpers.sizeIfPresent(requestConfig2.muted, size);
        int sizeIfPresent2 = SharedHelpers.sizeIfPresent(requestConfig2.autoPlay, sizeIfPresent);
        RouteList routeList = requestConfig2.source;
        if (routeList != null) {
            sizeIfPresent2 = ChampionFlowHelper.addSizes(sizeIfPresent2, ListSizes.computeSize(routeList));
        }
        NameList nameList = requestConfig2.target;
        if (nameList != null) {
            sizeIfPresent2 = ChampionFlowHelper.addSizes(sizeIfPresent2, StringListSizes.computeSize(nameList));
        }
        // options must be a non-null list. Each element is cast to EntryInfo and sized by
        // EntrySizes, so an empty list adds nothing.
        for (int i = 0; i < requestConfig2.options.size(); i++) {
            EntryInfo entryInfo = (EntryInfo) requestConfig2.options.get(i);
            sizeIfPresent2 = ChampionFlowHelper.addSizes(sizeIfPresent2, EntrySizes.computeSize(entryInfo));
        }
        ExtraPair extraPair = requestConfig2.context;
        if (extraPair != null) {
            // context is sized inline from its key and value rather than through a separate sizes
            // class, and is then added like the other nested parts.
            int leadingSize2 = ChampionFlowHelper.leadingSize(extraPair.key) + 0;
            sizeIfPresent2 = ChampionFlowHelper.addSizes(sizeIfPresent2, ChampionFlowHelper.appendSize(extraPair.value, leadingSize2));
        }
        String str = requestConfig2.name;
        if (str != null) {
            sizeIfPresent2 = SharedHelpers.sizeOfStringField(8, str, sizeIfPresent2);
        }
        // enabled is checked last and, like secure, its value is ignored: presence alone adds 2.
        if (requestConfig2.enabled != null) {
            boolean isEnabledAsm = CodedOutputStream.A01;
            return sizeIfPresent2 + 2;
        }
        return sizeIfPresent2;
    }
}
