// Stand-in for an ExoPlayer listener parameter class.
package j5; public class t_2 {}
