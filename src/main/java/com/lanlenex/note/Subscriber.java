/*
 * Callbacks a consumer implements to receive its subscription, elements, errors and completion.
 */
package com.lanlenex.note;

public interface Subscriber<T> {

  void onSubscribe(Subscription s);

  void onNext(T element);

  void onError(Throwable t);

  void onComplete();
}
