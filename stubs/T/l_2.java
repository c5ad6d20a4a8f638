// Stub: holds the "nothing remembered yet" marker that T.p_2.H() gives for Composer.Companion.getEmpty().
package T;

public final class l_2 {
    public static final S_2 a = new S_2();
}
