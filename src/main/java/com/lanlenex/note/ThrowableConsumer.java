/*
 * Narrows RxJava's Consumer to Object values, with an accept that declares no checked exception.
 */
package com.lanlenex.note;

import io.reactivex.functions.Consumer;

/** An error handler that screens hand to subscribe. */
public interface ThrowableConsumer extends Consumer<Object> {
    @Override
    void accept(Object t);
}
