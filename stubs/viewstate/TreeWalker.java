// Stand-in for the ad SDK's view tree walker type (not served here).
package viewstate;

/** Walks a view tree on behalf of a ViewStateProcessor. */
public interface TreeWalker {
}
