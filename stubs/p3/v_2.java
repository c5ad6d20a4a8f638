// Stub: kotlin.collections mapOf(vararg pairs) under its short name.
package p3;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class v_2 {
    public static Map<Object, Object> e0(o3.f_2... pairs) {
        Pair<?, ?>[] real = new Pair<?, ?>[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            real[index] = new Pair<>(pairs[index].k, pairs[index].l);
        }
        return MapsKt.mapOf((Pair<Object, Object>[]) real);
    }
}
