// Stub: the Compose composer under its short name, wrapping androidx.compose.runtime.Composer.
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class p_2 {
    public final Composer composer;

    public p_2(Composer composer) {
        this.composer = composer;
    }

    /** startRestartGroup */
    public void T(int key) {
        composer.startRestartGroup(key);
    }

    /** startReplaceGroup */
    public void R(int key) {
        composer.startReplaceGroup(key);
    }

    /** endReplaceGroup */
    public void p(boolean unused) {
        composer.endReplaceGroup();
    }

    /** changed */
    public boolean f(Object value) {
        return composer.changed(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return composer.changedInstance(value);
    }

    /** skipping */
    public boolean y() {
        return composer.getSkipping();
    }

    /** skipToGroupEnd */
    public void M() {
        composer.skipToGroupEnd();
    }

    /** rememberedValue, with Compose's "nothing remembered" marker given as T.l_2.a */
    public Object H() {
        Object value = composer.rememberedValue();
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    /** updateRememberedValue */
    public void b0(Object value) {
        composer.updateRememberedValue(value);
    }

    /** endRestartGroup; the scope's block d runs on recomposition */
    public m0_2 s() {
        ScopeUpdateScope real = composer.endRestartGroup();
        if (real == null) {
            return null;
        }
        m0_2 scope = new m0_2();
        real.updateScope((c, changed) -> {
            scope.d.invoke(c, changed);
            return Unit.INSTANCE;
        });
        return scope;
    }
}
