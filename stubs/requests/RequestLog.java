// Stand-in for an unidentified library's debug flag.
package requests;

public final class RequestLog {
    public static boolean debug;
}
