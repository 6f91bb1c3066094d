/*
 * Contract resolving a draft with a continuation argument into an Object result.
 */
package app.ui;

public interface Resolver2 {
    Object resolve(SchematizedClipsDraft schematizedClipsDraft, _2cf continuation);
}
