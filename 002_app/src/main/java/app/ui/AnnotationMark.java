/*
 * Holds a span given by start and end positions together with a type string and a label. Equality
 * and hashing use all four values. addMark takes the next IntItem from an iterator and appends a
 * mark built from its start, end and label, with the caller's type, to a collection.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * An annotation mark with a start, end, type and label.
 */
public final class AnnotationMark
{
    /**
     * The starting index of the mark.
     */
    public int start;

    /**
     * The ending index of the mark.
     */
    public int end;

    /**
     * Type of the mark. equals calls equals on it directly, so comparing a mark whose type is null
     * throws.
     */
    public String type;

    /**
     * The label for the annotation mark.
     */
    public String label;

    /**
     * The label is checked for null before any field is set. The type argument is stored in the
     * type field without a check.
     */
    public AnnotationMark(int start, int end, String f_audio_clips_module, String label)
    {
        Preconditions.checkNotNullArgument(label);
        this.start = start;
        this.end = end;
        this.type = f_audio_clips_module;
        this.label = label;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves start and end at 0 and type and label null, so the fields must be filled before
     * equals is used on the mark.
     */
    public AnnotationMark() {
    }

    @Override
    public final boolean equals(Object obj)
    {
        if ( this == obj )
        {
            return true;
        }
        if ( !(obj instanceof AnnotationMark) )
        {
            return false;
        }
        AnnotationMark annotationMark = (AnnotationMark) obj;
        return start == annotationMark.start && end == annotationMark.end && type.equals(annotationMark.type) &&
            label.equals(annotationMark.label);
    }

    @Override
    public final int hashCode()
    {
        // Folds the positions as start*31+end and multiplies the result by 31, then mixes in type
        // and label through the helpers. For example, start 2 and end 5 give 67 and then 2077
        // before mixing.
        return ComposerUtils.hashWith(label, ChangeTracker.mixString(type, (start * 31 + end) * 31));
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = ComposerUtils.newStringBuilder(start, "AnnotationMark(start=").append(", end=").append(end).append(", type=")
                .append(type);
        return MapFactory.appendLastString(StringTable.getString(1566), label, sb);
    }

    public static void addMark(String fIdTypesModule, final AbstractCollection dst, final Iterator inSpanItr)
    {
       // Consumes exactly one element, so the caller must check hasNext first. The element must be
       // an IntItem whose label is a String, or the casts fail.
       final IntItem it = (IntItem) inSpanItr.next();
       dst.add(new AnnotationMark(it.start, it.end, fIdTypesModule, (String) it.label));
    }
}
