/*
 * Mutable record row; implementing Serializable lets it travel whole in a Bundle or an Intent.
 */
package com.lanlenex.note.database.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One expense or income: its amount, remark, the day it belongs to (time), the moment it was saved
 * (createTime) and its type.
 */
public class Record implements Serializable {
    public int id;
    public BigDecimal money;
    public String remark;
    public Date time;
    public Date createTime;
    public int recordTypeId;
}
