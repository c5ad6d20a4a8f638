// Stub: kotlin.collections collectionSizeOrDefault(10) under its short name.
package p3;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static int X(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
