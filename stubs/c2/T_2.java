// Stand-in for the crash SDK's native session static data (not served here).
package c2;

/** Static data of a native crash session. */
public class T_2 {
}
