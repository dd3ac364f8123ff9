// Stand-in for Firebase's FirebaseApp (getPersistenceKey), under its R8 name.
package e9;

public class g_2 {
    public String c() {
        return "";
    }
}
