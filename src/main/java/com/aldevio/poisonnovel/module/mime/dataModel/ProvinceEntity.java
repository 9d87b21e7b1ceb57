/*
 * One province: its name and its list of CityEntity entries, both read-only here and null unless
 * filled by deserialization.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.List;

public class ProvinceEntity implements Serializable {
    private List<CityEntity> city;
    private String name;

    public List<CityEntity> getCity() {
        return city;
    }

    public String getName() {
        return name;
    }
}
