// Stub: the type of the "nothing remembered yet" marker (Composer.Companion.getEmpty()).
package T;

public final class S_2 {
}
