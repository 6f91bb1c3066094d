/*
 * Three request directions, each carrying an Integer value equal to its ordinal.
 */
package app.ui;

public enum RequestDirection {
    NOT_A_REQUEST(0),
    INCOMING_REQUEST(1),
    OUTGOING_REQUEST(2);

    public Integer value;

    RequestDirection(Integer value) {
        this.value = value;
    }
}
