// Stand-in for a class R8 merged into the billing client's package, here a Typeface receiver.
package com.android.billingclient.api;

import android.graphics.Typeface;

public class a_2 {
    public void n(Typeface typeface) {
    }
}
