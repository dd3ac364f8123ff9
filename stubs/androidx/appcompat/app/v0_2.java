// Stand-in for appcompat's package-private ToolbarActionBar (mDecorToolbar, mWindowCallback), under its R8 name.
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

public class v0_2 {
    public DecorToolbar m;
    public Window.Callback n;
}
