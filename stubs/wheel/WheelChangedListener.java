// Stand-in for the date picker library's wheel listener type (not served); the picker's handle implements it.
package wheel;

/** Marks a listener of wheel events. */
public interface WheelChangedListener {
}
