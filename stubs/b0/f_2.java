// Stub: rememberComposableLambda under its short name.
package b0;

import T.p_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    public static a_2 b(int key, Object block, p_2 composer) {
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.composer, 54));
    }
}
