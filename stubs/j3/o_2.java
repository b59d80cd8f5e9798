// Stand-in for the ExoPlayer playback error.
package j3;
public class o_2 extends Exception { public o_2(Throwable c) { super(c); } }
