// Stand-in for an unidentified library constant holder.
package constants;

public final class SharedValues {
    public static Object defaultValue;
}
