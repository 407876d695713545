/*
 * Plain holder for one type's summed amount and record count, with the type's id, name and icon
 * name.
 */
package com.lanlenex.note.database.entity;

import java.math.BigDecimal;

/** One type's sum and record count over a period. */
public class AmountRecord {
    public String imgName;
    public String typeName;
    public int typeId;
    public BigDecimal typeSumMoney;
    public int count;
}
