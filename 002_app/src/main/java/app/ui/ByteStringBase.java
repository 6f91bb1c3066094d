/*
 * Abstract layer between ByteStringParent and ByteString2 that adds no members.
 */
package app.ui;

public abstract class ByteStringBase extends ByteStringParent {

}
