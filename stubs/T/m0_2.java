// Stub: a restart scope under its short name; d is the block that Compose's updateScope reruns.
package T;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class m0_2 {
    public Function2<Composer, Integer, Unit> d;
}
