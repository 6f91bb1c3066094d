/*
 * Holds a fixed-length Integer array whose size is read once from the length of
 * Constants2.create(10); each new instance starts with every element null.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.io.Serializable;

public class IntegerArrayHolder implements Serializable
{
    public static final int SIZE;
    public final Integer[] values;
    
    static {
        SIZE = Constants2.create(10).length;
    }
    
    @NeverInline
    public IntegerArrayHolder() {
        this.values = new Integer[IntegerArrayHolder.SIZE];
    }
}
