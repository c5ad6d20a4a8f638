// Stub: kotlin.collections listOf(element) under its short name.
package i4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class b_2 {
    public static <T> List<T> I(T item) {
        return CollectionsKt.listOf(item);
    }
}
