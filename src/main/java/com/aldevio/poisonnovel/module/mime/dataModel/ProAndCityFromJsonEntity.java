/*
 * Root holder of a province list, each ProvinceEntity carrying its cities; the list is null until
 * filled.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.List;

public class ProAndCityFromJsonEntity implements Serializable {
    private List<ProvinceEntity> province;

    public List<ProvinceEntity> getProvince() {
        return province;
    }
}
