/*
 * Wrapper that gives Gson one object with a single list field; the list starts empty.
 */
package com.gartatra.lntelli.lsland.is_main.is_bean.bean;

import java.util.ArrayList;

// A list of apps, stored as Gson JSON.
public class AppListBean {

    public ArrayList<AppDetailsBean> list = new ArrayList<>();
}
