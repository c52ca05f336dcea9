/*
 * Keeps a map from keys that subclasses derive via getMemberKey, holding either allowed
 * upper-bound classes per member or values computed on demand. addAllowedClass registers a class
 * that must be the member's declaring class or a subtype of it. isAllowed checks a class against
 * those bounds: an exact match, or, when usesSuperTypes is true, also through superclasses and,
 * when any bound is an interface, through implemented interfaces. getOrComputeValue caches
 * computeValue results under a lock on the map.
 */
package app.common;

import java.lang.reflect.Member;
import java.util.HashMap;

import app.access.UpperBounds;

public abstract class ReflectionCache {
    public final HashMap cache;

    public ReflectionCache(int i) {
        if (i != 1) {
            this.cache = new HashMap();
        } else {
            this.cache = new HashMap();
        }
    }

    /**
     * Checks cls, then its superclass chain recursively, then each direct interface recursively
     * when includesInterfaces is set; a null class ends a branch. For example, bounds {Number}
     * match Integer through its superclass.
     */
    public static boolean matchesType(UpperBounds bounds, Class cls) {
        if (cls == null) {
            return false;
        }
        if (bounds.classes.contains(cls)) {
            return true;
        }
        if (matchesType(bounds, cls.getSuperclass())) {
            return true;
        }
        if (bounds.includesInterfaces) {
            for (Class<?> cls2 : cls.getInterfaces()) {
                if (matchesType(bounds, cls2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final void addAllowedClass(Class cls, Member member) {
        if (member.getDeclaringClass().isAssignableFrom(cls)) {
            Object memberKey = getMemberKey(member);
            HashMap hashMap = this.cache;
            UpperBounds bounds = (UpperBounds) hashMap.get(memberKey);
            if (bounds == null) {
                bounds = new UpperBounds();
                hashMap.put(memberKey, bounds);
            }
            bounds.classes.add(cls);
            // Registering any interface switches on interface walking for every later check of
            // this member.
            if (cls.isInterface()) {
                bounds.includesInterfaces = true;
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Upper bound class " + cls.getName() + " is not the same type or a subtype of the declaring type of member " + member + ".");
    }

    public abstract Object computeValue(Object obj);

    public final Object getOrComputeValue(Object key) {
        Object result;
        synchronized (this.cache) {
            Object value = this.cache.get(key);
            // Tests containsKey rather than null, so a computed null is cached too and
            // computeValue runs at most once per key.
            if (!this.cache.containsKey(key)) {
                value = computeValue(key);
                this.cache.put(key, value);
            }
            result = value;
        }
        return result;
    }

    public abstract Object getMemberKey(Member member);

    public final boolean isAllowed(Class cls, Member member) {
        Object memberKey = getMemberKey(member);
        UpperBounds bounds = (UpperBounds) this.cache.get(memberKey);
        // A member that was never registered allows no class.
        if (bounds != null) {
            return usesSuperTypes() ? matchesType(bounds, cls) : cls != null && bounds.classes.contains(cls);
        }
        return false;
    }

    public abstract boolean usesSuperTypes();
}
