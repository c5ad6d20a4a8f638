// Stub: kotlin.collections listOf(vararg) under its short name.
package p3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    @SafeVarargs
    public static <T> List<T> U(T... items) {
        return CollectionsKt.listOf(items);
    }
}
