// Stand-in for a payload handed to a payload receiver.
package model;

/** A received payload. */
public interface Payload {
}
