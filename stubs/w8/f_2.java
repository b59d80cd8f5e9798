// Stand-in for Firebase Crashlytics: not rebuilt.
package w8;

public class f_2 {}
