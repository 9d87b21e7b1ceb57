/*
 * Names a city and lists its DistrictEntity entries; unlike most models here, both getters return
 * null when unset instead of an empty default.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.List;

public class CityEntity implements Serializable {
    private String name;
    private List<DistrictEntity> district;

    public String getName() {
        return name;
    }

    public List<DistrictEntity> getDistrict() {
        return district;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDistrict(List<DistrictEntity> district) {
        this.district = district;
    }
}
