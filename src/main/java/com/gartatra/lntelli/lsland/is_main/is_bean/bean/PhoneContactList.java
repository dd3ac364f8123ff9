/*
 * Single-field wrapper that stores the contact list as one Gson object; the list starts empty.
 */
package com.gartatra.lntelli.lsland.is_main.is_bean.bean;

import java.util.ArrayList;

// The power-menu contacts, stored as Gson JSON.
public class PhoneContactList {

    public ArrayList<ContactBean> list = new ArrayList<>();
}
