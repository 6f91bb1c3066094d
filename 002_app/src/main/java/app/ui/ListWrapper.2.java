/*
 * Converts lists of content items into lists of VideoUrlImpl. toVideoModels wraps the nested field
 * of each item in a NestedModel and passes the new list to toVideoUrls. That method builds one
 * VideoUrlImpl per model from its string, integer and long fields, and attaches a fallback built
 * from the cached child when there is one. A null input list makes both methods return null.
 */
package app.ui;

import com.dalnera.model.mediasize.VideoUrlImpl;

import java.util.ArrayList;
import java.util.List;

public abstract class ListWrapper {
    public static final List toVideoUrls(final List list) {
        if (list != null) {
            final ArrayList listCopy = new ArrayList<>();
            for (final NestedModel item : (List<NestedModel>) list) {
                final FieldReader2 model = item.node;
                // Models whose first string field is null are skipped, so the result can hold
                // fewer entries than the input.
                if (model.getStringObject(116079) == null) {
                    continue;
                }
                final ContentItem child = item.getCachedChild();
                VideoUrlImpl fallback = null;
                if (child != null) {
                    final String childUrl = child.node.getStringField(116079);
                    final String mime = model.getStringObject(3355);
                    final Number w1 = model.getIntegerObject(113126854);
                    // Missing integer fields default to -1, here and in the main entry below; a
                    // model with no height, for example, passes -1 in that argument position.
                    int i1 = -1;
                    if (w1 != null) {
                        i1 = w1.intValue();
                    }

                    final Number h = model.getIntegerObject(-1221029593);
                    int i2 = -1;
                    if (h != null) {
                        i2 = h.intValue();
                    }

                    final Number dur1 = model.getIntegerObject(3575610);
                    int i3 = -1;
                    if (dur1 != null) {
                        i3 = dur1.intValue();
                    }

                    // The fallback takes its first string from the child node but every other
                    // field from the parent model, and it gets no fallback or long value of its
                    // own.
                    fallback = new VideoUrlImpl(null, null, childUrl, mime, i1, i2, i3);
                }

                String mimeSvc = model.getStringObject(116079);
                String pageId = model.getStringObject(3355);
                final Number w2 = model.getIntegerObject(113126854);
                int width = -1;
                if (w2 != null) {
                    width = w2.intValue();
                }

                final Number h2 = model.getIntegerObject(-1221029593);
                int height = -1;
                if (h2 != null) {
                    height = h2.intValue();
                }

                final Number dur2 = model.getIntegerObject(3575610);
                int duration = -1;
                if (dur2 != null) {
                    duration = dur2.intValue();
                }

                final Long long2 = model.getLongObject(773655335);
                listCopy.add(new VideoUrlImpl(fallback, long2, mimeSvc, pageId, width, height, duration));
            }

            return listCopy;
        }

        return null;
    }

    public static final List toVideoModels(final List list) {
        List videoUrls = null;
        if (list != null) {
            List target = new ArrayList<>(CollectionUtil.capacityFor(list, 10));

            for (final ContentItem item : (List<ContentItem>) list) {
                final FieldReader2 model = item.node.withFieldAt(-1678723693);
                target.add(new NestedModel(model));
            }

            videoUrls = target;
        }

        return toVideoUrls(videoUrls);
    }
}
