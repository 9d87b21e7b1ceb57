/*
 * Adds nothing of its own and passes space unchanged to SpaceItemDecoration.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

/**
 * Equal spacing around each item; the public name under which SpaceItemDecoration is used.
 */
public class SpacesItemDecoration extends SpaceItemDecoration {

    public SpacesItemDecoration(int space) {
        super(space);
    }
}
