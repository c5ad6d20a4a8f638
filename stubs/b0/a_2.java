// Stub: Compose's ComposableLambda under its short name; invoke runs it in the caller's composition.
package b0;

import T.p_2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class a_2 {
    private final ComposableLambda lambda;

    a_2(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    public void invoke(p_2 composer, int changed) {
        lambda.invoke(composer.composer, changed);
    }
}
