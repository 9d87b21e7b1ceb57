/*
 * Write-only holder of clientCode, idCard and mobilePhone: it has setters and no getters, so these
 * fields are never read back through its own methods.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class BindPhoneSub implements Serializable {
    private String clientCode;
    private String idCard;
    private String mobilePhone;

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
