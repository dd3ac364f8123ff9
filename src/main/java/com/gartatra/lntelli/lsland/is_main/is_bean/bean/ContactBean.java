/*
 * Public-field record of one phone contact; isSelected holds the contact's checked state in the
 * picker.
 */
package com.gartatra.lntelli.lsland.is_main.is_bean.bean;

import android.net.Uri;

// One phone contact (photo uri, number, name), kept in the power-menu contact list.
public class ContactBean {

    public Uri uri;
    public String id;
    public String phoneName;
    public String phoneNumber;
    public boolean isSelected;
}
