// Stand-in for Firebase's com.google.firebase.components.Qualified (unqualified), under its R8 name.
package l9;

public final class u_2 {
    public final Class type;

    public u_2(Class type) {
        this.type = type;
    }

    public static u_2 a(Class type) {
        return new u_2(type);
    }
}
