/*
 * Holder that pairs a day with the summed money of that day.
 */
package com.lanlenex.note.database.entity;

import java.math.BigDecimal;
import java.util.Date;

/** The sum of one day's records of one kind. */
public class DailySum {
    public Date date;
    public BigDecimal sumMoney;
}
