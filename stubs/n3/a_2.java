// Stand-in for an ExoPlayer listener parameter class.
package n3; public class a_2 {}
