/*
 * Converts a response Details object into an ErrorDetails2 value and computes a hash over that
 * value's fields. mapFromResponse copies the optional section and turns its link source into an
 * immutable list of UrlEntry items, then reads each scalar field into the new value. hashCodeOf
 * chains the per-field hash helpers, each taking the previous result as its seed, so the order of
 * fields changes the result.
 */
package app.ui;

import java.util.AbstractCollection;

import redex.$StoreFenceHelper;

public abstract class MediaInfoMapper {
    public static final int hashCodeOf(ErrorDetails2 details) {
        SectionPayload section = details.section;
        // A null section starts the chain with a seed of 0 instead of a hashed section.
        int hash = section != null ? FieldHashing.hashField1(SectionHasher.hash(section)) : 0;
        int hash2 = IndexedFieldHashing.hashField2(details.value, hash);
        int hash3 = NestedFieldHashing.hashField3(details.name, hash2);
        int hash4 = IndexedFieldHashing.hashField4(details.description, hash3);
        int hash5 = IndexedFieldHashing.hashField5(details.tag, hash4);
        int result = IndexedFieldHashing.hashField6(details.key, hash5);
        String extra = details.extra;
        // The last four string fields are folded in only when non-null, each tagged with its own
        // field number from 7 to 10, so a null field leaves the running hash unchanged.
        if (extra != null) {
            result = FieldHashing.hashStringField(7, extra, result);
        }
        String extraDetail = details.extraDetail;
        if (extraDetail != null) {
            result = FieldHashing.hashStringField(8, extraDetail, result);
        }
        String hint = details.hint;
        if (hint != null) {
            result = FieldHashing.hashStringField(9, hint, result);
        }
        String note = details.note;
        if (note != null) {
            return FieldHashing.hashStringField(10, note, result);
        }
        return result;
    }

    public static final ErrorDetails2 mapFromResponse(Details details) {
        DetailsSection section = details.getSection();
        SectionPayload payload;
        if (section != null) {
            String title = section.getTitle();
            String subtitle = section.getSubtitle();
            String header = section.getHeader();
            String footer = section.getFooter();
            LinksSource linksSource = section.getLinksSource();
            UrlListHolder holder;
            if (linksSource != null) {
                AbstractCollection urls = linksSource.getUrls();
                AbstractCollection entries = ListUtils.newArrayListSized(urls);
                for (Object item : urls) {
                    JsonUrlSource source = (JsonUrlSource) item;
                    String url = source.getUrl();
                    UrlEntry entry = new UrlEntry(0);
                    entry.url = url;
                    // Writing the volatile field after filling the entry orders that store before
                    // the entry is handed on; the holder below repeats the same step.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    entries.add(entry);
                }
                // The collected entries are copied into an immutable list before they are stored
                // in the holder.
                SubListableList copies = ImmutableList2.copyOf(entries);
                holder = new UrlListHolder(0);
                holder.urls = copies;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                holder = null;
            }
            // A section with no link source still yields a payload, only with a null holder.
            payload = new SectionPayload(holder, title, subtitle, header, footer);
        } else {
            payload = null;
        }
        // hasValue guards the primitive getter, so an absent value becomes null rather than a
        // default number.
        Long value = details.hasValue() ? Long.valueOf(details.getValue()) : null;
        String name = details.getName();
        String description = details.getDescription();
        String tag = details.getTag();
        String key = details.getKey();
        String extra = details.getExtra();
        String extraDetail = details.getExtraDetail();
        String hint = details.getHint();
        String note = details.getNote();
        return new ErrorDetails2(payload, value, name, description, tag, key, extra, extraDetail, hint, note);
    }
}
