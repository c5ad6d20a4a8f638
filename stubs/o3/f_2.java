// Stub: kotlin.Pair under its short name; k is the first value, l the second.
package o3;

public final class f_2 {
    public final Object k;
    public final Object l;

    public f_2(Object k, Object l) {
        this.k = k;
        this.l = l;
    }
}
