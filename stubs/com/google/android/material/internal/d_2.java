// Stand-in for an unidentified material-internal interface R8 named d_2 (no members left).
package com.google.android.material.internal;

public interface d_2 {
}
