/*
 * Handle a consumer uses to request more elements or cancel.
 */
package com.lanlenex.note;

public interface Subscription {

  void request(long elementNumber);

  void cancel();

}
