/*
 * Public-field record that Gson maps by name; IslandPositionBinding.setState always changes
 * isSelected and startAnim together.
 */
package com.gartatra.lntelli.lsland.is_main.is_bean.bean;

// One quick-control tile: label, title, Lottie icon (raw resource) and its marker pair.
public class MenuBean {

    public String label;
    public String title;
    public int icon;
    public String startAnim;
    public boolean isSelected;
}
