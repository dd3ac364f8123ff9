// Stand-in for Pangle's video cache cleaner, under its R8 name.
package f2;

public class m_2 implements s2.b_2 {
    public void d() {
    }
}
