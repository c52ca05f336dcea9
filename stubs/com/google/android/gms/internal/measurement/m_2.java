// Stand-in for the measurement SDK's script call expression (not served here).
package com.google.android.gms.internal.measurement;

import java.util.List;

/** A call of a named function with its arguments, evaluated later. */
public class m_2 implements n_2 {
    public final String name;
    public final List<n_2> args;

    public m_2(String name, List<n_2> args) {
        this.name = name;
        this.args = args;
    }
}
