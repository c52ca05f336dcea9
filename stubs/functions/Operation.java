// Stand-in for the Kotlin runtime's two-argument function type used to fold a context element.
package functions;

/** Folds one element into an accumulated value. */
public interface Operation {
    Object invoke(Object accumulated, scope.Element element);
}
