/*
 * Gson wrapper whose galleries key yields gallery News items.
 */
package com.talrinex.network.model;

import java.util.ArrayList;

public class GalleriesResponse {

    public ArrayList<News> galleries;

}
