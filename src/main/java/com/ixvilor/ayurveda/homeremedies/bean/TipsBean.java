/*
 * Serializable record holding one tip row: its id, text, favourite flag and related names.
 */
package com.ixvilor.ayurveda.homeremedies.bean;

import java.io.Serializable;

public class TipsBean implements Serializable {
    public int id;
    public String heading;
    public String content;
    public int fav;
    public String disease;
    public String herbs;
}
