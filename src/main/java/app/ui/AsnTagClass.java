/*
 * ASN.1 tag classes, each storing the bit pattern for the top two bits of an identifier byte.
 */
package app.ui;

public enum AsnTagClass {
    Universal(0),
    Application(64),
    ContextSpecific(128),
    Private(192);
    
    public int tagClassBits;

    AsnTagClass(int tagClassBits) {
        this.tagClassBits = tagClassBits;
    }
}
