// Stand-in for an ExoPlayer listener parameter class.
package f5; public class k_2 {}
