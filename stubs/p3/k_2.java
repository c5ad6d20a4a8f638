// Stub: kotlin.collections joinToString, last and list-plus-element under short names.
package p3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    /** joinToString; a null prefix or postfix is the default "", a null transform is none */
    public static String g0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<Object, CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    public static <T> T h0(List<T> items) {
        return CollectionsKt.last(items);
    }

    /** items + element */
    public static <T> ArrayList<T> j0(T element, Collection<? extends T> items) {
        return (ArrayList<T>) CollectionsKt.plus(items, element);
    }
}
