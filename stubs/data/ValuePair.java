// Stand-in for a library pair holder.
package data;

public class ValuePair {
    public Object first;
    public Object second;
}
