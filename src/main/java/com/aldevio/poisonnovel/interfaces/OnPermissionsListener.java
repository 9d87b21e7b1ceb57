/*
 * Callback with two methods: one receives a permission string, the other takes no argument.
 */
package com.aldevio.poisonnovel.interfaces;

public interface OnPermissionsListener {

    void jumpPermissionPage(String permission);

    void cancle();
}
