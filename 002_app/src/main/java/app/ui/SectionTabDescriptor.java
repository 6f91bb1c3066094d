/*
 * Holds an immutable tab entry: title, subtitle, position index and section metadata.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SectionTabDescriptor extends SectionDescriptorBase {

    public final String title;

    public final String subtitle;
    public final SectionMetadata metadata;
    public final int index;

    /**
     * The metadata goes both into the inherited sectionMetadata field and into this class's final
     * metadata field, so the same object is reachable through either one.
     */
    public SectionTabDescriptor(SectionMetadata metadata, String str, String str2, int i) {
        super.sectionMetadata = metadata;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.title = str;
        this.subtitle = str2;
        this.metadata = metadata;
        this.index = i;
    }
}
