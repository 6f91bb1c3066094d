/*
 * Immutable bundle of eight emitters, one field for each type from Emitter1 to Emitter8.
 */
package app.ui;

public final class EmitterBundle {
    public final Emitter1 firstEmitter;
    public final Emitter2 secondEmitter;
    public final Emitter3 thirdEmitter;
    public final Emitter4 fourthEmitter;
    public final Emitter5 fifthEmitter;
    public final Emitter6 sixthEmitter;
    public final Emitter7 seventhEmitter;
    public final Emitter8 eighthEmitter;

    /**
     * Parameters are not in field order: fifth comes first and third comes last, so call sites
     * must follow this signature, not the field list.
     */
    public EmitterBundle(Emitter5 fifth, Emitter1 first, Emitter7 seventh, Emitter4 fourth, Emitter6 sixth, Emitter8 eighth, Emitter2 second, Emitter3 third) {
        this.firstEmitter = first;
        this.secondEmitter = second;
        this.thirdEmitter = third;
        this.fourthEmitter = fourth;
        this.fifthEmitter = fifth;
        this.sixthEmitter = sixth;
        this.seventhEmitter = seventh;
        this.eighthEmitter = eighth;
    }
}
