/*
 * Wrapper that gives Gson one object holding the menu tiles; the list starts empty.
 */
package com.gartatra.lntelli.lsland.is_main.is_bean.bean;

import java.util.ArrayList;

// The power-menu quick controls, stored as Gson JSON.
public class ListBean {

    public ArrayList<MenuBean> list = new ArrayList<>();
}
