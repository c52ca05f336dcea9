// Stand-in for the consent SDK's instance factory: makes a new object on each call.
package consent;

/** Makes a new instance on each call. */
public interface InstanceFactory {
    Object create();
}
