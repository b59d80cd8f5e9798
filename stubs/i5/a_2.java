// Stand-in for the ExoPlayer assertions.
package i5;
public class a_2 { public static void d(boolean b) { if (!b) throw new IllegalStateException(); } }
