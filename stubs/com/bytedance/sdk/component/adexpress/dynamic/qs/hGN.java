// Stand-in for the Pangle dynamic layout node (not served here).
package com.bytedance.sdk.component.adexpress.dynamic.qs;

/** A node of a dynamic ad layout; mWd() gives its values. */
public class hGN {
    public final Values values;

    public hGN(String type) {
        this.values = new Values(type);
    }

    public Values mWd() {
        return values;
    }

    /** Values of a node; oUa() is its type name. */
    public static final class Values {
        private final String type;

        public Values(String type) {
            this.type = type;
        }

        public String oUa() {
            return type;
        }
    }
}
