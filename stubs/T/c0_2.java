// Stub: Compose's MutableIntState under its short name; h() reads it, set() writes it.
package T;

import androidx.compose.runtime.MutableIntState;

public final class c0_2 {
    private final MutableIntState state;

    c0_2(MutableIntState state) {
        this.state = state;
    }

    public int h() {
        return state.getIntValue();
    }

    public void set(int value) {
        state.setIntValue(value);
    }
}
