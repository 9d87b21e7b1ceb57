package com.aldevio.poisonnovel.module.bookcity.dataModel;

/**
 * A mutable public flag with no getter, read and written directly by list code to track selection.
 */
public class GroupEntity {
    //书籍选择状态  是否选中
    public boolean isChecked;//是否被选中
}
