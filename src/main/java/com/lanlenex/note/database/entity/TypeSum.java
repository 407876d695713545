/*
 * Money total for one kind of record; callers treat type 0 as expense and any other value as
 * income.
 */
package com.lanlenex.note.database.entity;

import java.math.BigDecimal;

/** The sum of one kind (expense or income) of records. */
public class TypeSum {
    public int type;
    public BigDecimal sumMoney;
}
