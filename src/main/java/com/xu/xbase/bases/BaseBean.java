/*
 * Serializable response holder with a numeric status and message.
 */
package com.xu.xbase.bases;

import java.io.Serializable;

public class BaseBean implements Serializable {
    public int status;
    public String msg;


}
