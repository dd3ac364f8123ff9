/*
 * Stores five references once, in constructor order: a root DrawerLayout, a drawerLayout field of
 * the same type, two c4_2 views named navigation and home, and an int kind. It performs no lookup
 * and no checks.
 */
package ui;

import androidx.appcompat.widget.c4_2;
import androidx.drawerlayout.widget.DrawerLayout;

// View binding of is_activity_main_page: the drawer layout, its navigation panel (c4_2) and the home content (c4_2).
public final class MainBinding {
    public final DrawerLayout root;
    public final c4_2 navigation;
    public final DrawerLayout drawerLayout;
    public final c4_2 home;
    public final int kind;

    public MainBinding(DrawerLayout root, c4_2 navigation, DrawerLayout drawerLayout, c4_2 home, int kind) {
        this.root = root;
        this.navigation = navigation;
        this.drawerLayout = drawerLayout;
        this.home = home;
        this.kind = kind;
    }
}
