package strings;

public final class StringBuilders {
    public static StringBuilder concat(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }
}
