/*
 * Plain serializable record pairing a numeric id with a display name.
 */
package com.ixvilor.ayurveda.homeremedies.bean;

import java.io.Serializable;

public class SubCategoryBean implements Serializable {

    public int id;
    public String name;

}
