// Stand-in for an ExoPlayer listener parameter class.
package l4; public class k0_2 {}
