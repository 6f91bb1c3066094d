/*
 * Provides sections by index with a count, key, style and boxed index, and can create a section
 * for a Context.
 */
package app.ui;

import android.content.Context;

public interface SectionProvider {
    Object createSection(Context context);
    SectionItem getSectionAt(int index);
    SectionStyle getSectionStyle();
    Object getSectionKey();
    Integer getSectionIndex();
    int getSectionCount();
    boolean hasSection();
}
