// Stand-in for material's NavigationMenuPresenter (com.google.android.material.internal), whose fields are not
// public: the fields NotifyListAdapter mode 1 (its merged NavigationMenuAdapter) reads, nothing else.
package com.google.android.material.internal;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

public class o_2 {
    public LinearLayout d; // headerLayout
    public MenuBuilder e; // menu
    public LayoutInflater h; // layoutInflater
    public int i; // subheaderTextAppearance
    public ColorStateList j; // subheaderColor
    public int k; // textAppearance
    public ColorStateList l; // textColor
    public ColorStateList m; // iconTintList
    public Drawable n; // itemBackground
    public RippleDrawable o; // itemForeground
    public int p; // itemHorizontalPadding
    public int q; // itemVerticalPadding
    public int r; // itemIconPadding
    public int s; // itemIconSize
    public int t; // dividerInsetStart
    public int u; // dividerInsetEnd
    public int v; // subheaderInsetStart
    public boolean w; // hasCustomItemIconSize
    public int y; // itemMaxLines
    public int A; // paddingSeparator
    public View.OnClickListener C; // onClickListener
}
