/*
 * Plain holder for an ID, an image string and a text.
 */
package com.dratarex.pingwu_android.entity.im;

public class MessageInteractExtra {
    public long id;
    public String image;
    public String text;
}
