// Stub: mutableIntStateOf under its short name.
package T;

import androidx.compose.runtime.SnapshotIntStateKt;

public final class d_2 {
    public static c0_2 I(int value) {
        return new c0_2(SnapshotIntStateKt.mutableIntStateOf(value));
    }
}
