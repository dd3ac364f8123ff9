// Stand-in for Firebase's com.google.firebase.components.ComponentFactory (create), under its R8 name.
package l9;

import com.google.firebase.components.ComponentContainer;

public interface f_2 {
    Object a(ComponentContainer container);
}
