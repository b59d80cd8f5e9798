// Stand-in for the core library's ResourcesCompat: its shared lock object.
package b0;

public final class a_2 {
    public static final Object a = new Object();
}
