/*
 * Builds the header model for a section when the header is not hidden and returns null otherwise.
 * The title is a plural string resource chosen by the count of header items, read through the host
 * environment's context.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SectionHeaderAction extends LambdaBase implements Function0 {
    public final boolean headerHidden;
    public final AnimTarget target;
    public final SectionConfig config;
    public final ComponentHost host;
    public final SectionState state;
    public final List topItems;
    public final List middleItems;
    public final List headerItems;
    public final List bottomItems;
    public final List trailingItems;

    public SectionHeaderAction(ComponentHost host, AnimTarget target, SectionState state, SectionConfig config,
            List topItems, List middleItems, List headerItems, List bottomItems, List trailingItems,
            boolean headerHidden) {
        this.headerHidden = headerHidden;
        this.target = target;
        this.config = config;
        this.host = host;
        this.state = state;
        this.topItems = topItems;
        this.middleItems = middleItems;
        this.headerItems = headerItems;
        this.bottomItems = bottomItems;
        this.trailingItems = trailingItems;
        super(0);
    }

    @Override
    public final Object invoke() {
        if (!headerHidden) {
            ComponentHost r = host;
            List list = headerItems;
            Context context = r.environment.context;
            int size = list.size();
            // getQuantityString picks the plural form from size, e.g. the one-item form versus the
            // several-items form; this overload takes no format arguments, so the string is used
            // as written.
            String quantityString = context.getResources()
                    .getQuantityString(R.plurals.xmds_bottom_section_f3_header_text, size);
            HeaderModel header = new HeaderModel();
            // The subtitle is set to an empty string rather than left unset, and the header is
            // marked visible.
            header.subtitle = "";
            header.title = quantityString;
            header.visible = true;
            return header;
        }
        return null;
    }
}
