// Stand-in for Firebase's com.google.firebase.inject.Provider (get), under its R8 name.
package v9;

public interface a_2 {
    Object get();
}
