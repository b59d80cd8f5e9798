// Stand-in for an ExoPlayer listener parameter class.
package c4; public class a_2 {}
