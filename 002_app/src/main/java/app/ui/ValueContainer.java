/*
 * Immutable bundle of optional size, payload and text fields, plus a count and a flag. Only the
 * name goes through a null check; every other reference is stored as given.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ValueContainer {
    public final Integer height;
    public final Integer width;


    public final String description;
    public final String name;
    public final Object payload;



    public final int count;
    public final boolean flagged;

    public final String tag;


    @NeverInline
    public ValueContainer(
        Integer width,
        Integer height,
        Object payload,

        String name,

        String description,
        String tag,
        int count,
        boolean flagged
    ) {

        // The check runs before any assignment, so a null name stops construction before any field
        // is written.
        Preconditions.requireNonNull(name);

        this.name = name;
        this.width = width;

        this.count = count;
        this.flagged = flagged;

        this.payload = payload;
        this.height = height;
        this.description = description;
        this.tag = tag;
    }
}
