// Stub: kotlin.jvm.functions.Function0 under its short name (the back callback).
package A3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Unit> {
}
