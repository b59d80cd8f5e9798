// Stand-in for the Mobile Ads AdRequest and its Builder.
package l5;

public class d_2 {
    /**
     * Ignores the builder, unlike the Mobile Ads AdRequest, which takes its settings from it.
     */
    public d_2(a_2 builder) {}

    public static class a_2 {}
}
