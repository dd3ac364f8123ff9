/*
 * Public pair of a display label and a launch intent; nothing checks either field for null.
 */
package com.gartatra.lntelli.lsland.is_main.is_bean.bean;

import android.content.Intent;

// A system tile entry: its label and the intent that opens it.
public class TitleBean {

    public String label;
    public Intent intent;
}
