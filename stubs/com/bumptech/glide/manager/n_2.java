// Stand-in for Glide's package-private first-frame waiter interface (registerSelf), under its R8 name.
package com.bumptech.glide.manager;

public interface n_2 {
    void f(Object activity);
}
