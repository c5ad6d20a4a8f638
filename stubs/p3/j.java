// Stub: kotlin.collections filterNotNull of an array under its short name.
package p3;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class j {
    @SafeVarargs
    public static <T> ArrayList<T> d0(T... items) {
        return ArraysKt.filterNotNullTo(items, new ArrayList<T>());
    }
}
