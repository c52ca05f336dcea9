// Stand-in for the vision SDK's driver licence fields (not served here).
package com.google.android.gms.internal.ads;

/** Driver licence fields: a document kind, then names, address, dates and numbers. */
public class hg {
    public int a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public Object o;
}
