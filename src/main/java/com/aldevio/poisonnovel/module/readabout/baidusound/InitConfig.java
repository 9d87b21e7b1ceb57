/*
 * Carries the synthesizer's start parameters as a string map, kept as given; only its own package
 * can read params.
 */
package com.aldevio.poisonnovel.module.readabout.baidusound;

import java.util.Map;

/**
 * Parameters the synthesizer is started with (built by PageLoader.initSound).
 */
public class InitConfig {

    final Map<String, String> params;

    public InitConfig(Map<String, String> params) {
        this.params = params;
    }
}
