// Stand-in for an SDK placeholder type that no value ever has.
package stubs;

/** Never instantiated. */
public final class StubType {
    private StubType() {
    }
}
