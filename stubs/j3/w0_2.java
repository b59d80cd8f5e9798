// Stand-in for an ExoPlayer listener parameter class.
package j3; public class w0_2 {}
