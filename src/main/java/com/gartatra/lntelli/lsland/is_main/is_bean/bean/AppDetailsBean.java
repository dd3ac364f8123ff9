/*
 * Plain record of one launcher app; its public fields let Gson read and write them by name.
 */
package com.gartatra.lntelli.lsland.is_main.is_bean.bean;

// One launcher app (package, activity and label), kept in the app lists as Gson JSON.
public class AppDetailsBean {

    public String label;
    public String pckName;
    public String infoName;
    public boolean sorted;
    public boolean isSelected;
}
