// Stand-in for kotlin.jvm.functions.Function2 (Kotlin standard library, not on the class path): a function
// of two arguments, the type of the colour picker's `(Int, String) -> Unit` listener.
package kotlin.jvm.functions;

public interface Function2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
