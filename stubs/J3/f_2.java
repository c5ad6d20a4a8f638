// Stub: kotlin.text split(vararg delimiters) under its short name.
package J3;

import java.util.List;
import kotlin.text.StringsKt;

public final class f_2 {
    public static List<String> j0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
