/*
 * Exposes one int resource ID, view_tree_lifecycle_owner, in a nested id class that, like its
 * outer class, cannot be instantiated.
 */
package androidx.lifecycle.runtime;

public final class LifecycleResourceIds {

    public static final class id {

        public static final int view_tree_lifecycle_owner;

        static {
            view_tree_lifecycle_owner = 2131297458;
        }

        private id() {
        }
    }

    private LifecycleResourceIds() {
    }
}
