// Stand-in for the payload kinds of an event record.
package app.payload;

/** Payload kinds. */
public enum PayloadKinds {
    DEFAULT
}
