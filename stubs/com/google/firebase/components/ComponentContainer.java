// Stand-in for Firebase's ComponentContainer (get, setOf, getProvider, get(Qualified)), under the R8 member names
// the merged code calls (R8 merged it into androidx.appcompat.widget.c4_2, which the app uses as a binding holder).
package com.google.firebase.components;

import java.util.Set;

import l9.u_2;

public interface ComponentContainer {
    Object a(Class type);
    Set b(u_2 qualified);
    v9.a_2 c(Class type);
    Object e(u_2 qualified);
}
