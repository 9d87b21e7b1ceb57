/*
 * A serializable id, name and parent-id entry, read and written through public fields with no
 * accessors.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class OptionAreaEntity implements Serializable {
    public int DictId;
    public String DictName;
    public int ParentID;
}
